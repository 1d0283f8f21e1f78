package common.module.core.report.presenter;

import com.app.core.base.BasePresenter;
import com.base.core.util.AppDataCache;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

/** Reports what the user did with a tool as a behavior of the logged-in user. */
public class ReportPresenter implements BasePresenter {

    private final ReportCallback callback;

    public ReportPresenter(ReportCallback callback) {
        this.callback = callback;
    }

    /** The action on the tool, for the item tailId. */
    public void report(int toolType, int actionType, long tailId) {
        long userId = AppDataCache.getLoginResponse().getUserVo() == null ? 0 : AppDataCache.getLoginResponse().getUserVo().getUserId();
        NetWorkRequest.addBehavior(userId, actionType, toolType, tailId, "", new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                callback.onBegin();
            }

            @Override
            public void onEnd() {
                callback.onFinish();
            }

            @Override
            public void onFail(NetWordResult response, String Msg) {
                callback.showError(Msg);
            }

            @Override
            public void onSuccess(NetWordResult response) {
                callback.onResult(response.getData());
                callback.onSuccess();
            }
        }));
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
