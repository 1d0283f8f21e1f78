/*
 * Runs the login screen. On creation it binds the layout, shows the terms dialog and seeds the
 * life-image table if that table is empty. The shared agreed flag is set by the dialog and by the
 * checkbox, and the login button checks it first. On login the handler makes sure a user row with
 * the fixed id 1587965 exists, then passes that id to LoginPresenter. The presenter calls back
 * onLoginSuccess, which caches the response, opens WBYMain and calls ActivityStack.finishAll(), or
 * showError, which shows the message as a toast.
 */
package com.velrovan.screen.ac;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.account.login.mvp.LoginPresenter;
import com.base.account.login.mvp.LoginView;
import com.base.core.util.AppDataCache;
import com.miriria.base_self_innovate.model.LoginResponse;

import common.lib.app.stack.ActivityStack;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.velrovan.screen.databinding.AppActivityLoginBinding;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.LifeImageData;
import com.velrovan.screen.db.LifeImageDataManager;
import com.velrovan.screen.db.UserData;
import com.velrovan.screen.db.UserDataDao;
import com.velrovan.screen.db.UserDataManager;
import com.velrovan.screen.dlg.WBYTermsDlg;
import com.npsylx.idquk.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;
import java.util.Random;

/**
 * ARouter registers this activity under the route path, so other modules can open it by that
 * string without a direct class reference.
 */
@Route(path = "/module_login_register/login")
public class WBYLogin extends BaseActivity implements LoginView {
    /**
     * Assigned in onCreate and read later by both the dialog listener and ClickHandler, so neither
     * may run before onCreate has set it.
     */
    public AppActivityLoginBinding binding;
    /**
     * Starts true, so login is allowed even if the user never touches the dialog or checkbox; the
     * checkbox image must be kept in step with it by whoever changes it.
     */
    public boolean agreed = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the generated binding; this must come before setHandler
        // and before any listener that touches binding.checkBoxIv.
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_login);

        // Hands the layout its handler object; every click routed through it lands in
        // ClickHandler.onClick, which switches on the clicked view's id.
        binding.setHandler(new WBYLogin.ClickHandler());

        // The dialog is created on every onCreate, so a recreated activity shows it again.
        WBYTermsDlg dialog = new WBYTermsDlg(this);

        dialog.show();
        // The listener is attached after show(), but on the same main-thread pass, so no click can
        // arrive before it is in place.
        dialog.setOnItemClickListener(new WBYTermsDlg.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Position 0 counts as declining; any other position counts as accepting, and both
                // branches update the image and the flag together.
                if(pos == 0){
                    binding.checkBoxIv.setImageResource(R.mipmap.uncheck);
                    agreed = false;
                } else {
                    binding.checkBoxIv.setImageResource(R.mipmap.checked);
                    agreed = true;
                }

                // Dismissed in both branches, so any single choice closes the dialog.
                dialog.dismiss();
            }
        });

        // Runs synchronously on each creation but only writes when the table is empty, so later
        // launches add no duplicates.
        seedLifeImages();
    }

    /**
     * An inner, non-static class, so it can read and write the activity's binding and agreed
     * fields directly.
     */
    public class ClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                // Both agreement and privacy open the same WBYTermsText screen; only the "title"
                // extra differs between the two cases.
                case R.id.agreement:
                    Intent intent = new Intent(getBaseContext(), WBYTermsText.class);
                    intent.putExtra("title", "用户协议");

                    startActivity(intent);
                    break;

                case R.id.privacy:
                    Intent intent2 = new Intent(getBaseContext(), WBYTermsText.class);
                    intent2.putExtra("title", "隐私政策");

                    startActivity(intent2);
                    break;

                // Flips the flag and redraws the checkbox from the new value, the same pair of
                // updates the dialog listener makes.
                case R.id.checkBoxLl:
                    agreed = !agreed;
                    binding.checkBoxIv.setImageResource(agreed ? R.mipmap.checked : R.mipmap.uncheck);
                    break;

                case R.id.login:
                    // The return leaves onClick at once, so no user row is created and no login is
                    // attempted without agreement.
                    if(!agreed) {
                        showToast("请先阅读用户协议及隐私政策");
                        return;
                    }

                    // Builds a query on the user table that is filtered to a single id below.
                    QueryBuilder<UserData> query = DataManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder();

                    // The same fixed id is used for the login call and for the per-user rows that
                    // seedLifeImages inserts.
                    query.where(UserDataDao.Properties.UserId.eq(1587965L));

                    // Create the local user on first login
                    if(query.list().size() == 0){
                        // Inserted only when the query finds no row, so the random name is chosen
                        // once. For example, nextInt(10000) returning 42 gives "用户42". The suffix
                        // ranges from 0 to 9999 and may repeat.
                        UserDataManager.getINSTANCE().insert(
                                new UserData(null, 1587965L,
                                        "用户" + new Random().nextInt(10000), "",
                                        "", 0L, 0, (byte) 1, "", "",
                                        "", "", 0, ""));
                    }

                    // The local user logs in by id, and the login is saved for the screens after.
                    new LoginPresenter(WBYLogin.this).login(1587965L);

                    // After the presenter call the handler does nothing more; what follows depends
                    // on whether the presenter calls back onLoginSuccess or showError.
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        // Saved before WBYMain starts, so the next screen can read the cached login.
        AppDataCache.saveLoginResponse(loginResponse);
        Intent intent = new Intent(getBaseContext(), WBYMain.class);
        startActivity(intent);
        // Called after startActivity, so the new screen is already requested when finishAll runs.
        ActivityStack.finishAll();
    }

    @Override
    public void showError(String message) {
        // Presenter errors reach the user only as this toast; the screen stays open for another
        // try.
        showToast(message);
    }

    // Fills the life image table with default entries when it is empty
    public final void seedLifeImages(){
        // list() loads every row only to test for emptiness. The size check below treats a table
        // with any rows, even a partial set, as already seeded.
        QueryBuilder<LifeImageData> query = DataManager.getINSTANCE().getDaoSession().getLifeImageDataDao().queryBuilder();

        List<LifeImageData> images = query.list();

        // Inserts 42 rows when the table is empty: five rows for each of the category values 1 to
        // 7, each with a caption and an image path, then seven rows tied to the fixed user id.
        // Each insert is a separate call with no surrounding transaction.
        if(images.size() == 0){
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 1, "我手机里最有趣的一张照片", "用照片表达爱", "upload/100-151/1584933445633185.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 1, "我手机里最有趣的一张照片", "因为开心，所以有趣", "upload/100-151/15849334667349249.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 1, "我手机里最有趣的一张照片", "捕捉有趣的事物", "upload/100-151/1584933479581175.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 1, "我手机里最有趣的一张照片", "带有好奇的心态去拍照", "upload/100-151/15849334936019035.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 1, "我手机里最有趣的一张照片", "记录有趣的事物", "upload/100-151/15849335055487231.jpg"));

            // The fourth argument groups rows; every row in this block uses 2 and repeats the same
            // title string, the pattern each block of five follows.
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 2, "我拍过的城市一角", "这座城市有你的身影", "upload/100-151/15849335563791924.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 2, "我拍过的城市一角", "美丽的城市", "upload/100-151/158493357202037.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 2, "我拍过的城市一角", "我爱这座城市", "upload/100-151/15849335862385145.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 2, "我拍过的城市一角", "记录这座城市", "upload/100-151/15849335972637591.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 2, "我拍过的城市一角", "你，如此的美", "upload/100-151/15849336073235297.jpg"));

            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 3, "我喜欢的酒吧/餐厅", "舌尖上的享受", "upload/100-151/15849336393552294.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 3, "我喜欢的酒吧/餐厅", "品尝不同的味道", "upload/100-151/15849336509503632.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 3, "我喜欢的酒吧/餐厅", "人间美味", "upload/100-151/1584933660018251.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 3, "我喜欢的酒吧/餐厅", "精致的装潢", "upload/100-151/15849336710543882.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 3, "我喜欢的酒吧/餐厅", "让我放松的地方", "upload/100-151/15849336828917599.jpg"));

            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 4, "我最近看的书", "书中自有颜如玉", "upload/100-151/15849337181348735.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 4, "我最近看的书", "翻开一本书", "upload/100-151/15849337305019616.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 4, "我最近看的书", "阅读让我更加自信", "upload/100-151/1584933744302898.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 4, "我最近看的书", "汲取知识", "upload/100-151/15849337560179310.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 4, "我最近看的书", "不是文字，而是灵魂", "upload/100-151/15849337673969573.jpg"));

            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 5, "我养的花草植物", "用心浇灌每棵植物", "upload/100-151/15849337972038666.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 5, "我养的花草植物", "生命，希望", "upload/100-151/15849338085394600.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 5, "我养的花草植物", "这朵小花盛开了", "upload/100-151/15849338210262297.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 5, "我养的花草植物", "精心培育的绿植", "upload/100-151/15849338331649510.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 5, "我养的花草植物", "我爱这植物", "upload/100-151/15849338444341745.jpg"));

            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 6, "我健身/运动时的照片", "付出总有回报", "upload/100-151/15849338555522707.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 6, "我健身/运动时的照片", "一起运动吧", "upload/100-151/1584933869499617.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 6, "我健身/运动时的照片", "运动是一剂良药", "upload/100-151/15849338805272125.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 6, "我健身/运动时的照片", "运动让你更加开心", "upload/100-151/1584933890015654.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 6, "我健身/运动时的照片", "动起来", "upload/100-151/1584933901422118.jpg"));

            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 7, "我最喜欢的旅行照片", "看见不一样的地方", "upload/100-151/15849339132592.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 7, "我最喜欢的旅行照片", "换个心态去旅行", "upload/100-151/15849339238263538.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 7, "我最喜欢的旅行照片", "快乐旅行", "upload/100-151/15849339345194260.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 7, "我最喜欢的旅行照片", "在旅行的地方留下记忆", "upload/100-151/15849339462292420.jpg"));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 0L, 0L, 7, "我最喜欢的旅行照片", "体验各地风俗文化", "upload/100-151/15849339566177322.jpg"));

            // These seven rows carry the fixed user id in the second argument, and a third
            // argument that runs 1 to 7 in step with the category. The caption and path are left
            // empty.
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 1587965L, 1L, 1, "我手机里最有趣的一张照片", "", ""));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 1587965L, 2L, 2, "我拍过的城市一角", "", ""));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 1587965L, 3L, 3, "我喜欢的酒吧/餐厅", "", ""));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 1587965L, 4L, 4, "我最近看的书", "", ""));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 1587965L, 5L, 5, "我养的花草植物", "", ""));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 1587965L, 6L, 6, "我健身/运动时的照片", "", ""));
            LifeImageDataManager.getINSTANCE().insert(new LifeImageData(null, 1587965L, 7L, 7, "我最喜欢的旅行照片", "", ""));
        }

    }
}
