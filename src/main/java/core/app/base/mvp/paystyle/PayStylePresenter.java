/*
 * The check runs only when init is called, reading the config from AppDataCache afresh on every
 * getter call, and its one possible outcome is a single message to the view.
 */
package core.app.base.mvp.paystyle;

import com.base.core.util.AppDataCache;

/** Checks that the config offers ways to pay, and tells the view when it offers none. */
public class PayStylePresenter {

    private final PayStyleView view;

    public PayStylePresenter(PayStyleView view) {
        this.view = view;
    }

    public void init() {
        // Short-circuit order keeps each getter from being called on a null parent.
        if (AppDataCache.getConfigResponse() == null || AppDataCache.getConfigResponse().getConfigVo() == null
                || AppDataCache.getConfigResponse().getConfigVo().getPayTypeModels() == null
                || AppDataCache.getConfigResponse().getConfigVo().getPayTypeModels().isEmpty()) {
            view.onMessage("暂无可用的支付方式");
        }
    }
}
