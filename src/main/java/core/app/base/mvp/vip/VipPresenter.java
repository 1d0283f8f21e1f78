/*
 * Both requests go through NetWorkRequest wrapped in NetWorkCallBack, and the inner Callback sends
 * the start and end of every request to the view's onBegin and onFinish. The plan request is fired
 * from the constructor, so it is already under way once the presenter exists. createOrder can be
 * called any number of times, and each call sends its own request.
 */
package core.app.base.mvp.vip;

import com.app.core.util.JsonUtils;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.VipItemResponse;
import com.yy.base.model.vo.VipItemVo;

/** Loads the VIP plans for its view as soon as it is made, and creates orders for them. */
public class VipPresenter {

    private final VipView view;

    public VipPresenter(VipView view) {
        this.view = view;
        NetWorkRequest.getVipItem(new NetWorkCallBack(new Callback() {
            @Override
            public void onSuccess(NetWordResult response) {
                // The response data is parsed as a JSON list of VipItemVo and wrapped in a
                // VipItemResponse before the view sees it.
                view.onVipItemsLoaded(new VipItemResponse(JsonUtils.fromJsonList(response.getData(), VipItemVo.class)));
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                view.onMessage(msg);
            }
        }));
    }

    /** Orders plan itemId for userId, paid in payType; type comes back to the view as args. */
    public void createOrder(long userId, int payType, long itemId, int type) {
        NetWorkRequest.payOrder(userId, payType, itemId, type, new NetWorkCallBack(new Callback() {
            @Override
            public void onSuccess(NetWordResult response) {
                // type is captured from createOrder's parameter and handed back unchanged, so the
                // view can tell which kind of order succeeded.
                view.onNetSuccess(response, type);
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                view.onNetFail(msg);
            }
        }));
    }

    /**
     * An inner class, not static, so onBegin and onEnd reach the outer view; each subclass only
     * supplies the success and failure handlers.
     */
    private abstract class Callback implements NetWorkCallBack.BaseCallBack {
        @Override
        public void onBegin() {
            view.onBegin();
        }

        @Override
        public void onEnd() {
            view.onFinish();
        }
    }
}
