package com.velrovan.screen.mvp.feedback;

import com.app.core.base.BaseView;

/**
 * Success callback for feedback. Failures come through the inherited showError.
 */
public interface FeedbackView extends BaseView {
    public void onFeedBack();
}
