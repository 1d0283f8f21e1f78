/*
 * One shared instance does all the work. handleResult parses the result data as a JSON object,
 * reads payType, and then either passes the whole order JSON string to PayService or routes to the
 * web pay screen. When PayService answers code 0, a new LoginPresenter logs in the cached user's
 * id again, and its answer replaces the cached login before the refresh event is posted.
 */
package core.pay.order.handler;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.account.login.mvp.LoginPresenter;
import com.base.core.util.AppDataCache;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.yy.base.event.PayResultEvent;
import com.yy.base.event.RefreshUserEvent;

import org.greenrobot.eventbus.EventBus;

import payment.PayService;

/**
 * Hands a created order to the payment service of its pay way: Alipay (0) and WeChat (1) answer
 * through a PayResultEvent, and a paid answer reloads the user and posts a RefreshUserEvent; any
 * other way pays on the order's web page.
 */
public class ResultHandler {

    private static final ResultHandler INSTANCE = new ResultHandler();

    public static ResultHandler getInstance() {
        return INSTANCE;
    }

    public void handleResult(Context context, NetWordResult result, int args) {
        // The data must be a JSON object with an integer payType, plus a string payUrl for any pay
        // type other than 0 and 1.
        JsonObject order = JsonParser.parseString(result.getData()).getAsJsonObject();
        int payType = order.get("payType").getAsInt();
        if (payType == 0 || payType == 1) {
            PayService.pay(context, payType, order.toString(), (code, message) -> {
                if (code == 0) {
                    // The server's answer to a new auto-login tells whether the user is now VIP.
                    new LoginPresenter(loginResponse -> {
                        AppDataCache.saveLoginResponse(loginResponse);
                        EventBus.getDefault().post(new RefreshUserEvent());
                    }).login(AppDataCache.getLoginResponse().getUserVo().getUserId());
                }
                // Posted for every code, paid or not; the RefreshUserEvent comes separately, from
                // the login callback.
                EventBus.getDefault().post(new PayResultEvent(code, message));
            });
        } else {
            // The web pay screen is reached by its route path, with the pay page address passed as
            // the ROUTER_PARAM_URL string extra.
            ARouter.getInstance().build("/vip/webpay").withString("ROUTER_PARAM_URL", order.get("payUrl").getAsString()).navigation(context);
        }
    }
}
