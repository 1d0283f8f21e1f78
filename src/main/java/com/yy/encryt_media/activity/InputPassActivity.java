/*
 * Screen that either sets or checks a four-character password, which is stored encrypted in
 * preferences under "userPwdKey". initViews reads the stored value once and picks the prompt. Each
 * confirm click trims the input, requires exactly four characters, and hands it to
 * verifyOrSetPassword. With a stored value, a match routes to "/encryt/PRIVATE_SPACE" with
 * encryptKey. Without one, the password must be entered twice, and matching entries are saved and
 * shown in a confirmation dialog that routes onward.
 */
package com.yy.encryt_media.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.encryt_media.R;
import com.yy.encryt_media.databinding.ActivityInputPassBinding;
import com.yy.encryt_media.dialog.EncryptionConfirmDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import lib.util.security.codec.EncryptUtil;
import lib.util.storage.prefs.PreferencesUtil;

@Route(path = "/encryt/INPUT_PW")
public class InputPassActivity extends BaseActivity {

    public String pwdKey = "userPwdKey";
    public String firstInput = "";
    public String secondInput = "";
    public String savedPassword;
    public ActivityInputPassBinding binding;

    @Autowired(name = "encryt_arouter_key")
    public int encryptKey;

    public EncryptionConfirmDialog confirmDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_pass);
        // Injection runs before initViews and before any click, so encryptKey is set by the time a
        // navigation passes it on.
        ARouter.getInstance().inject(this);
        initViews();
    }


    public void verifyOrSetPassword(String password) {

        // savedPassword is loaded only in initViews, so this branch reflects what was stored when
        // the screen was created.
        if (!TextUtils.isEmpty(savedPassword)) {
            // The stored password is kept encrypted; decrypt it and compare with the input
            String result = EncryptUtil.decrypt(savedPassword);
            if (password.equals(result)) {
                ARouter.getInstance().build("/encryt/PRIVATE_SPACE")
                        .withInt("encryt_arouter_key", encryptKey)
                        .navigation();
                finish();
                return;
            } else {
                showToast(getString(R.string.mimacuowuqingchongxinshuru));
                return;
            }
        } else {
            // No password yet: it has to be entered twice before it is saved
            String result = EncryptUtil.encrypt(password);
            if (null != result && !"".equals(result)) {
                // The first successful entry fills firstInput and later entries fill secondInput.
                // After a mismatch, firstInput keeps the first ciphertext. Entering 1234 then 5678
                // shows the mismatch toast, and entering 1234 again then matches.
                if ("".equals(firstInput)) {
                    firstInput = result;
                    binding.tipTitle.setText(R.string.zaicishurumima);
                } else {
                    secondInput = EncryptUtil.encrypt(password);
                }
                if (!"".equals(firstInput) && !"".equals(secondInput)) {
                    if (firstInput.equals(secondInput)) {
                        // The encrypted value is saved, which is what the decrypt branch expects
                        // on the next visit.
                        PreferencesUtil.getInstance().putString(pwdKey, secondInput);
                        showToast(getString(R.string.shezhimimachenggong));
                        // The dialog message places the plain password between two string
                        // resources.
                        confirmDialog = new EncryptionConfirmDialog(this, getString(R.string.qinglaojinidemima)
                                + password + getString(R.string.nuowangjimima), () -> {
                            navigateToPrivateSpace();
                        });
                        confirmDialog.show();
                        // Returning here leaves the input field unchanged while the dialog is
                        // shown.
                        return;
                    } else {
                        showToast(getString(R.string.liangcimimabixuyizhi));
                    }
                }
                // The field is cleared after the first entry and after a mismatch, ready for the
                // next entry.
                binding.passwordInputView.clearInput();
            } else {
                // Reached when encrypt returns null or an empty string.
                showToast(getString(R.string.mimashezhishibaiqingchongshi));
            }
        }


    }

    private void navigateToPrivateSpace() {
        ARouter.getInstance().build("/encryt/PRIVATE_SPACE").withInt("encryt_arouter_key", encryptKey).navigation();
        // confirmDialog is set before this runs, because navigateToPrivateSpace is only called
        // from that dialog's action.
        confirmDialog.dismiss();
        finish();
    }

    public void initViews() {
        savedPassword = PreferencesUtil.getInstance().getString(pwdKey, "");
        if ("".equals(savedPassword)) {
            binding.tipTitle.setText(R.string.qingshezhimima);
        } else {
            binding.tipTitle.setText(R.string.qingshurumima);
        }
        binding.aipOpen.setOnClickListener(e -> onConfirmClick(e));
        binding.backIv.setOnClickListener(e -> onCancelClick(e));
    }

    private void onCancelClick(View e) {
        finish();
    }

    private void onConfirmClick(View e) {
        String password = binding.passwordInputView.getInputContent().trim();
        // Only exactly four characters after trimming pass, so both "123" and "12345" show the
        // toast.
        if (TextUtils.isEmpty(password) || password.length() != 4) {
            showToast("密码至少4位");
        } else {
            verifyOrSetPassword(password);
        }
    }

}
