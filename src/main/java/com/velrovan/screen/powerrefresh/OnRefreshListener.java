/*
 * Page callbacks; PowerRefreshLayout calls onRefresh each time a refresh starts.
 */
package com.velrovan.screen.powerrefresh;

public interface OnRefreshListener {
    void onRefresh();

    void onLoadMore();
}
