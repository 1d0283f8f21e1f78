/*
 * Collects feedback text and a contact phone number, checks them, and passes them to
 * FeedbackPresenter. FeedBackActions is bound to the layout: its two change handlers keep trimmed
 * copies of both fields, and the ok click checks them in order (content, then contact, then phone
 * format), stopping with a toast at the first failure.
 */
package com.velrovan.screen.ac;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import lib.base.core.util.ValidateUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.velrovan.screen.databinding.ActivityFeedbackBinding;
import com.velrovan.screen.mvp.feedback.FeedbackPresenter;
import com.velrovan.screen.mvp.feedback.FeedbackView;
import com.npsylx.idquk.R;

/**
 * Feedback form. The presenter sends contact and text, and onFeedBack shows a success toast and
 * closes the screen.
 */
@Route(path = "/app/feedback")
public class WBYFeedBack extends BaseActivity implements FeedbackView {

    public ActivityFeedbackBinding binding;
    /**
     * Created with this activity as its view, so results come back through onFeedBack and
     * showError.
     */
    public FeedbackPresenter presenter;
    /**
     * Trimmed copies of the inputs, kept current by the change handlers below; they start empty,
     * so an untouched form fails the first check.
     */
    public String content = "";
    public String contact = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setFeedbackData(new FeedBackActions());
        presenter = new FeedbackPresenter(this);
    }

    @Override
    public void onFeedBack() {
        showToast("反馈成功，我们将跟进处理");
        finish();
    }

    /**
     * Empty, so a failure reported by the presenter shows nothing and the screen stays open.
     */
    @Override
    public void showError(String s) {

    }

    public class FeedBackActions {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.ok:
                    // Only the first failing check produces a toast; the later checks are not
                    // reached.
                    if (content.equals("")) {
                        showToast("内容不能为空哦");
                        return;
                    }
                    if (contact.equals("")) {
                        showToast("联系方式不能为空哦");
                        return;
                    }
                    // The number format is judged by ValidateUtil.isPhoneNumber, whose rules are
                    // not shown here.
                    if (!ValidateUtil.isPhoneNumber(contact)) {
                        showToast("请输入正确的手机号");
                        return;
                    }
                    // The screen is not closed here; it closes only when the presenter calls
                    // onFeedBack.
                    presenter.feedBack(contact,content);
                    break;
            }
        }

        public void onContentChanged(Editable s) {
            content = s.toString().trim();
        }

        public void onContactChanged(Editable s) {
            contact = s.toString().trim();
        }
    }
}
