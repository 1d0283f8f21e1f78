package com.velrovan.screen.mvp.cancellation;

import c.g.a.a.b_2;

/**
 * Success callback for cancellation. Failures reach the view through a, which it inherits from
 * b_2.
 */
public interface CancellationViews extends b_2 {
    public void onCancellation();
}
