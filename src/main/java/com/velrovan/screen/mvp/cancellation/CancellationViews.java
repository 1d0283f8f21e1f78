package com.velrovan.screen.mvp.cancellation;

import com.app.core.base.BaseView;

/**
 * Success callback for cancellation. Failures reach the view through showError, which it inherits
 * from BaseView.
 */
public interface CancellationViews extends BaseView {
    public void onCancellation();
}
