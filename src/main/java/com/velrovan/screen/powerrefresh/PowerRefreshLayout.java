/*
 * A ViewGroup holding a header and one content view, both shifted down by offset.
 * onInterceptTouchEvent takes over a downward drag once the content cannot scroll up; onTouchEvent
 * moves offset by half the drag, reports it to the header, and on release either starts a refresh
 * or returns to zero. startRefresh parks the header at its refresh height and tells the header and
 * then the OnRefreshListener; finishRefresh later moves it back.
 */
package com.velrovan.screen.powerrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull to refresh: pulling the content down, while it is at its top, drags the header into view;
 * letting go past the header's refresh height starts a refresh, which the page ends with
 * finishRefresh.
 */
public class PowerRefreshLayout extends ViewGroup {

    /** True from the start of a refresh until finishRefresh has put the header away. */
    public boolean refreshing;

    private View header;
    private HeaderListener headerListener;
    private OnRefreshListener listener;
    private final int touchSlop;
    /**
     * Y of the last ACTION_DOWN; onTouchEvent measures the pull from it.
     */
    private float downY;
    private boolean dragging;
    /**
     * How far header and content are pushed down, in pixels; 0 hides the header.
     */
    private int offset;

    public PowerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The header, which must be a HeaderListener; it sits above the content. */
    public void setHeaderView(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        // A header that is not a HeaderListener throws ClassCastException here.
        this.headerListener = (HeaderListener) header;
        // Index 0 keeps the header first; content() skips it by identity, not by position.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Starts a refresh as if the user had pulled. */
    public void setAutoRefresh(boolean auto) {
        if (auto && !refreshing) {
            startRefresh();
        }
    }

    /** Shows the result in the header, and puts the header away after duration milliseconds. */
    public void finishRefresh(boolean success, int duration) {
        headerListener.onRefreshComplete(duration, headerHeight(), success);
        // refreshing stays true until this runs, so a new pull is ignored while the result is
        // showing.
        postDelayed(() -> {
            moveTo(0);
            refreshing = false;
            headerListener.onRefreshAfter(headerHeight(), 0);
        }, duration);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int headerHeight() {
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private void startRefresh() {
        // Set first so touch handling ignores the rest of the gesture that led here.
        refreshing = true;
        if (headerListener != null) {
            moveTo(headerListener.getRefreshHeight());
            headerListener.onRefreshReady(headerHeight(), 0);
            headerListener.onRefreshing(headerHeight(), 0);
        }
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void moveTo(int offset) {
        this.offset = offset;
        // requestLayout makes onLayout place both children again at the new offset.
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && header != null) {
            View content = content();
            // Intercepts only a downward move beyond the touch slop while the content is at its
            // top; for example with a slop of 24, a 30 pixel move with the list at its top takes
            // over.
            dragging = event.getY() - downY > touchSlop && (content == null || !content.canScrollVertically(-1));
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (header == null || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The header follows at half the finger's speed and never goes above 0; for
                // example a 300 pixel pull gives offset 150.
                moveTo((int) Math.max(0, (event.getY() - downY) / 2));
                headerListener.onRefreshBefore(offset, headerHeight());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Release at or beyond the refresh height starts a refresh; otherwise the header
                // snaps back and is told of the cancel.
                if (offset >= headerListener.getRefreshHeight()) {
                    startRefresh();
                } else {
                    moveTo(0);
                    headerListener.onRefreshCancel(headerHeight(), 0);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The header is measured at the height it wants; the content gets exactly this
            // layout's height.
            int height = child == header ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The header sits just above the content; for example a header 200 high with offset
            // 150 is placed at -50 and the content at 150.
            int top = child == header ? offset - child.getMeasuredHeight() : offset;
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
