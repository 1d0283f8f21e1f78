/*
 * Callbacks a view implements to receive CirclePresenter's result: the parsed list on success, or
 * a message on failure.
 */
package com.velrovan.screen.mvp.circle;

import com.app.core.base.BaseView;

import com.miriria.base_self_innovate.model.vo.CircleListRespone;

import java.util.List;

public interface CircleView extends BaseView {

    /**
     * 获取发现页成功
     */
    public void getCircleSuccess(List<CircleListRespone> list);

    /**
     * 获取发现页失败
     */
    public void getCircleFailed(String msg);

}
