/*
 * Refresh header that hosts a TouchCircleView and maps the refresh callbacks onto it. The
 * constructor adds the circle 150 dp tall. Pull offsets are forwarded negated, the ready and
 * refreshing states switch the circle into refresh mode, and completion shows success or failure.
 * The cancel and after callbacks change nothing.
 */
package com.velrovan.screen.powerrefresh;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;


/**
 * 类的作用: 刷新时使用的头部视图View
 */
public class CircleHeaderView extends FrameLayout implements HeaderListener {

    //自定义的圆圈view
    public final TouchCircleView touchCircle;

    //构造方法
    public CircleHeaderView(Context context) {
        super(context);

        // Density turns 150 dp into pixels; at density 2.0 the circle is 300 px tall.
        float density = context.getResources().getDisplayMetrics().density;
        touchCircle = new TouchCircleView(context);
        //逻辑：动态添加一个view  TouchCircleView
        addView(touchCircle, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (density * 150.0f)));
    }

    //返回刷新的位移距离
    @Override
    public int getRefreshHeight() {
        //逻辑：touchCircle的位移距离是 自定义的控件的View的高度的0.8倍
        return (int) (getMeasuredHeight() * 0.8f);
    }

    /**
     * Leaves the circle as onRefreshComplete set it.
     */
    @Override
    public void onRefreshAfter(int headerHeight, int extendHeight) {

    }

    /**
     * Example: an offset of -120 reaches setPullOffset as 120. Each offset is also logged under
     * the tag "TAG".
     */
    @Override
    public void onRefreshBefore(int offset, int headerHeight) {
        Log.e("TAG", "onRefreshBefore: " + offset);

        // 以相反的方向传递位移
        touchCircle.setPullOffset(-offset);
    }

    @Override
    public void onRefreshReady(int headerHeight, int extendHeight) {
        touchCircle.setRefresh(true);
    }

    /**
     * 刷新结束，按结果显示成功或失败
     */
    @Override
    public void onRefreshComplete(int duration, int headerHeight, boolean success) {
        // The success flag alone picks which result the circle shows.
        if (success) {
            touchCircle.showRefreshSuccess();
        } else {
            touchCircle.showRefreshFailure();
        }
    }

    //刷新
    @Override
    public void onRefreshing(int headerHeight, int extendHeight) {
        // This has the same effect as onRefreshReady above.
        touchCircle.setRefresh(true);
    }

    /**
     * A cancelled refresh does not reset the circle here.
     */
    @Override
    public void onRefreshCancel(int headerHeight, int extendHeight) {

    }

    /**
     * Gives callers direct access to the circle so they can drive it outside these callbacks.
     */
    public TouchCircleView getTouchCircle() {
        return touchCircle;
    }
}
