/*
 * Callbacks from PowerRefreshLayout to its header view, which must implement them; heights and
 * offsets are in pixels.
 */
package com.velrovan.screen.powerrefresh;

/** The pull-to-refresh header: told how far the user pulls and how a refresh goes. */
public interface HeaderListener {

    /** How far the header must be pulled for a refresh. */
    int getRefreshHeight();

    /** The user pulls; offset grows downwards. */
    void onRefreshBefore(int offset, int headerHeight);

    /** Pulled far enough: a refresh is about to start. */
    void onRefreshReady(int headerHeight, int extendHeight);

    /**
     * Called right after onRefreshReady, once the header sits at its refresh height.
     */
    void onRefreshing(int headerHeight, int extendHeight);

    /**
     * Sent when finishRefresh is called; the header is put away duration milliseconds later.
     */
    void onRefreshComplete(int duration, int headerHeight, boolean success);

    /** The header went back after a refresh. */
    void onRefreshAfter(int headerHeight, int extendHeight);

    /** Released before the refresh height. */
    void onRefreshCancel(int headerHeight, int extendHeight);
}
