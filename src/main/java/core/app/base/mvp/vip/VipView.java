/*
 * Callbacks that a VipPresenter drives: onBegin and onFinish bracket each request, plan loading
 * answers through onVipItemsLoaded or onMessage, and ordering through onNetSuccess or onNetFail.
 */
package core.app.base.mvp.vip;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.yy.base.model.VipItemResponse;

public interface VipView {
    void onBegin();

    void onFinish();

    void onMessage(String msg);

    void onVipItemsLoaded(VipItemResponse vipItemResponse);

    /** An order was created; args is the order's type. */
    void onNetSuccess(NetWordResult netWordResult, int args);

    void onNetFail(String errMessage);
}
