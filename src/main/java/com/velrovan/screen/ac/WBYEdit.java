/*
 * Edits the logged-in user's profile row in memory and writes it back to the database in
 * onDestroy. loadUserData reads the row and fills each label, showing a placeholder text for unset
 * values (0 or an empty string). Each row in the layout routes to EditClickHandler, which opens a
 * date picker for birth, the Matisse image chooser after a storage-permission request, a nickname
 * dialog, option pickers for sex, job, education and height, region pickers for city and home, or
 * a social-will dialog. Each callback updates the label and, in most cases, the matching field of
 * user. Nothing is saved until the activity is destroyed.
 */
package com.velrovan.screen.ac;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.velrovan.screen.databinding.ActivityEditBinding;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.UserData;
import com.velrovan.screen.db.UserDataDao;
import com.velrovan.screen.dlg.EditNickDlg;
import com.velrovan.screen.dlg.WBYSocialWillDlg;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.npsylx.idquk.R;

import com.base.core.util.AppDataCache;
import lib.common.core.listener.InputListener;
import lib.common.core.util.CityData;
import lib.common.core.util.DateUtil;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@Route(path = "/app/edit_user_info_activity")
public class WBYEdit extends BaseActivity implements InputListener {

    public ActivityEditBinding binding;
    /**
     * The single profile row shared by every picker callback; all edits collect here until
     * onDestroy saves it.
     */
    public UserData user;

    @Override
    public void onViewReady(ViewGroup v) {

    }

    @Override
    public void onInput(String s) {
        // The trimmed nickname is stored without an emptiness check.
        user.setNick(s.trim());
        binding.nickText.setText(s.trim());
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser returns a different result code, so the head photo stays unchanged.
        if (resultCode == RESULT_OK) {
            // 852: result of the head photo picker
            if (requestCode == 852) {
                // maxSelectable(1) limits the choice to one path. Glide shows it round, and the
                // path string itself is stored as the head photo.
                if (data != null) {
                    Glide.with(this).load(Matisse.obtainPathResult(data).get(0)).placeholder(R.mipmap.nomarl_head_photo).error(R.mipmap.nomarl_head_photo).fallback(R.mipmap.nomarl_head_photo).circleCrop().into(binding.headPhoto);
                    user.setHeadPhoto(Matisse.obtainPathResult(data).get(0));
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit);
        binding.setClickHandler(new EditClickHandler());
        // Runs after setContentView because it writes into the bound views.
        loadUserData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Writes every field of the in-memory row, changed or not, on each destroy.
        DataManager.getINSTANCE().getDaoSession().getUserDataDao().update(user);
    }

    public final void loadUserData() {
        QueryBuilder<UserData> queryBuilder = DataManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder();
        queryBuilder.where(UserDataDao.Properties.UserId.eq(AppDataCache.getLoginResponse().getUserVo().getUserId()));
        // get(0) throws when the logged-in user has no UserData row.
        user = queryBuilder.list().get(0);

        Glide.with(this).load(user.getHeadPhoto()).placeholder(R.mipmap.nomarl_head_photo).error(R.mipmap.nomarl_head_photo).fallback(R.mipmap.nomarl_head_photo).circleCrop().into(binding.headPhoto);
        binding.nickText.setText(user.getNick());
        // Sex code 0 means unset, 1 shows as male, and any other value as female. The option
        // picker stores index+1, so index 0 becomes 1 and index 1 becomes 2.
        binding.sexText.setText(user.getSex() == 0 ? "未选择" : user.getSex() == 1 ? "男" : "女");
        // A birth value of 0 means unset; otherwise the stored milliseconds are formatted as a
        // date.
        binding.birthText.setText(user.getBirth() == 0 ? "请选择生日" : DateUtil.format(user.getBirth(), "yyyy-MM-dd"));
        // The string fields must be non-null, because equals is called on them directly; an empty
        // string shows the placeholder.
        binding.jobText.setText(user.getJob().equals("") ? "未选择" : user.getJob());
        binding.educationText.setText(user.getEducation().equals("") ? "未选择" : user.getEducation());
        binding.cityText.setText(user.getCity().equals("") ? "未选择" : user.getCity());
        binding.homeText.setText(user.getHome().equals("") ? "未选择" : user.getHome());
        // Height 0 means unset; a stored 170 shows as "170cm".
        binding.heightText.setText(user.getHeight() == 0 ? "未选择" : user.getHeight() + "cm");
        binding.socialWillText.setText(user.getSocialWill().equals("") ? "未选择" : user.getSocialWill());
    }

    public class EditClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.birthRl:
                    openBirthPicker();
                    break;
                case R.id.headPhotoRl:
                    // Matisse opens only after the permission is granted; a denial does nothing.
                    new RxPermissions(WBYEdit.this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            // Request code 852 is what onActivityResult checks to recognise this
                            // result.
                            Matisse.from(WBYEdit.this).choose(MimeType.ofImage()).countable(true).maxSelectable(1).imageEngine(new GlideEngine()).forResult(852);
                        }
                    });
                    break;
                case R.id.nickRl:
                    EditNickDlg nickDlg = new EditNickDlg(WBYEdit.this);
                    // A method reference, so the dialog's confirmed text goes through onInput like
                    // any other input.
                    nickDlg.setOnConfirmClickListener(WBYEdit.this::onInput);
                    nickDlg.show();
                    break;
                case R.id.sexRl:
                    // The list order fixes the sex code: index 0 stores 1 and index 1 stores 2.
                    openOptionPicker(Arrays.asList("男", "女"), binding.sexText);
                    break;
                case R.id.jobRl:
                    openOptionPicker(Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.job)),binding.jobText);
                    break;
                case R.id.educationRl:
                    openOptionPicker(Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.education)),binding.educationText);
                    break;
                case R.id.cityRl:
                    // Type 1 routes the choice to city and type 2 to home, as read in
                    // openRegionPicker.
                    openRegionPicker(CityData.getInstance().getCities(), 1);
                    break;
                case R.id.homeRl:
                    openRegionPicker(CityData.getInstance().getCities(), 2);
                    break;
                case R.id.heightRl:
                    openOptionPicker(buildHeightOptions(),binding.heightText);
                    break;
                case R.id.socialWillRl:
                    // The dialog receives the current value, and its callback replaces both the
                    // field and the label.
                    WBYSocialWillDlg dlg = new WBYSocialWillDlg(WBYEdit.this,user.getSocialWill());
                    dlg.setListener(new WBYSocialWillDlg.SocialTypeListener() {
                        @Override
                        public void onSelected(String tag) {
                            user.setSocialWill(tag);
                            binding.socialWillText.setText(tag);
                        }
                    });
                    dlg.show();
                    break;
            }
        }
    }

    public final void openBirthPicker() {
        // The callback rejects dates under 18. An accepted date stores birth in milliseconds and
        // the age derived from the same date.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Ages under 18 are refused. Only an accepted date stores both birth and the
                // derived age.
                if (DateUtil.getAge(date) < 18) {
                    showToast("年龄未满18~");
                } else {
                    user.setBirth(DateUtil.toMillis(date));
                    user.setAge(DateUtil.getAge(date));
                    binding.birthText.setText(DateUtil.format(date, "yyyy-MM-dd"));
                }
            }
        }).build().show();
    }

    /**
     * Builds 60 height strings from "150" (i = 0) to "209" (i = 59), all digits, for the height
     * picker.
     */
    public final List<String> buildHeightOptions() {
        List<String> options = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            options.add("" + (i + 150));
        }
        return options;
    }

    public final void openOptionPicker(List<String> options,final TextView target) {
        // The chosen text always goes to target. The user field is set only when target's id is
        // sex, job, education or height; any other id changes only the label.
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                target.setText(options.get(options1));
                switch (target.getId()) {
                    case R.id.sex:
                        binding.sexText.setText(options.get(options1));
                        // The index is shifted by one so that 0 stays free for unset: index 1
                        // stores 2.
                        user.setSex((byte)(options1 + 1));
                        break;
                    case R.id.job:
                        binding.jobText.setText(options.get(options1));
                        user.setJob(options.get(options1));
                        break;
                    case R.id.education:
                        binding.educationText.setText(options.get(options1));
                        user.setEducation(options.get(options1));
                        break;
                    case R.id.height:
                        binding.heightText.setText(options.get(options1) + "cm");
                        // The option is a digit string, so for example "170" parses to 170 and the
                        // label reads "170cm".
                        user.setHeight(Integer.parseInt(options.get(options1)));
                        break;
                }
            }
        });
        // This call is overridden by the later setOutSideCancelable(true), so a tap outside
        // dismisses this picker.
        pvOptions.setOutSideCancelable(false);
        pvOptions.setTextColorCenter(Color.BLACK);
        pvOptions.setTitleColor(Color.BLACK);
        // Empty labels, so no unit text appears beside the wheels.
        pvOptions.setLabels("","","");
        pvOptions.setOutSideCancelable(true);
        pvOptions.setContentTextSize(20);
        OptionsPickerView<String> pvOption = pvOptions.build();
        // A failure here is only printed, and the picker is still shown.
        try {
            pvOption.setPicker(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pvOption.show();
    }

    /**
     * Single-column picker for a region name. type 1 writes to city and any other value writes to
     * home.
     */
    public final void openRegionPicker(List<String> options,int type) {
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // type 1: city, otherwise: home
                if (type == 1) {
                    binding.cityText.setText(options.get(options1));
                    user.setCity(options.get(options1));
                } else {
                    binding.homeText.setText(options.get(options1));
                    user.setHome(options.get(options1));
                }
            }
        });
        // Unlike openOptionPicker, this is the only setting made, so a tap outside does not
        // dismiss the region picker.
        pvOptions.setOutSideCancelable(false);
        pvOptions.setTextColorCenter(Color.BLACK);
        pvOptions.setTitleColor(Color.BLACK);
        pvOptions.setContentTextSize(20);
        OptionsPickerView<String> pvOption = pvOptions.build();
        try {
            pvOption.setPicker(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pvOption.show();
    }
}
