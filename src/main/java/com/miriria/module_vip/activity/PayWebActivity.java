/*
 * Shows a payment web page at route "/vip/webpay". onCreate binds the WebView, injects url from
 * the route extras, registers with EventBus and hands the view and url to a WebPayPresenter that
 * loads the page. A PayResultEvent delivered while the activity is registered opens a
 * PayResultDialog, and confirming it closes the activity. onDestroy unregisters.
 */
package com.miriria.module_vip.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.module_vip.R;
import com.miriria.module_vip.dialog.PayResultDialog;
import com.miriria.base_self_innovate.base_.BaseActivity;

import lib.web.pay.presenter.WebPayPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.event.PayResultEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/vip/webpay")
public class PayWebActivity extends BaseActivity {
    @BindView(R.id.mWebView)
    public WebView mWebView;

    @Autowired(name = "ROUTER_PARAM_URL")
    public String url;
    public WebPayPresenter presenter;

    /**
     * EventBus calls this with each PayResultEvent; the dialog shows the event's content, and
     * finish() runs only after the user confirms.
     */
    @Subscribe
    public void onPayResultCallback(PayResultEvent event) {
        new PayResultDialog(this, event.getContent(), new PayResultDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        }).show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_web);
        ButterKnife.bind(this);

        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        // initPresenter needs mWebView from ButterKnife and url from ARouter, so it has to run
        // after both bind calls above.
        initPresenter();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching an activity that
        // is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void initPresenter(){
        presenter=new WebPayPresenter(this);
        presenter.setShowTitle(true);
        presenter.setShowLoading(false);
        presenter.attachWebView(mWebView);
        presenter.loadUrl(url);
    }
}
