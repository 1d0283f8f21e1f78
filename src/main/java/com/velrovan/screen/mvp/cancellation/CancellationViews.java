package com.velrovan.screen.mvp.cancellation;

import com.app.core.base.BaseView;

/**
 * Success callback for cancellation. Failures reach the view through a, which it inherits from
 * b_2.
 */
public interface CancellationViews extends BaseView {
    public void onCancellation();
}
