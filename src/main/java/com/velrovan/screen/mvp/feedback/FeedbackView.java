package com.velrovan.screen.mvp.feedback;

import c.g.a.a.b_2;

/**
 * Success callback for feedback. Failures come through the inherited a.
 */
public interface FeedbackView extends b_2 {
    public void onFeedBakc();
}
