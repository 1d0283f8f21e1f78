/*
 * The activity creates the presenter, may set the two flags, and must call attachWebView before
 * loadUrl, since loadUrl uses the stored WebView. The clients installed by attachWebView read
 * showTitle and showLoading only when their events fire, so a flag changed later still applies to
 * the next page.
 */
package lib.web.pay.presenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.base.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows a pay page in a WebView: the page's title as the screen's, a loading dialog while it
 * loads, and the page's closing address idquk-pay://result?code=..&msg=.. as a PayResultEvent.
 */
public class WebPayPresenter {

    private final BaseActivity activity;
    /**
     * Both flags start false, so without the setters the screen shows neither the page title nor a
     * loading dialog.
     */
    private boolean showTitle;
    private boolean showLoading;
    private WebView webView;

    public WebPayPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void attachWebView(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Only this scheme is intercepted; returning true keeps the WebView from trying to
                // load it, and false lets every other address load normally.
                if ("idquk-pay".equals(uri.getScheme())) {
                    String code = uri.getQueryParameter("code");
                    EventBus.getDefault().post(new PayResultEvent(code == null ? -1 : Integer.parseInt(code), uri.getQueryParameter("msg")));
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (showLoading) {
                    activity.showLoading();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // hideLoading runs whatever showLoading is set to, so the end of each page hides
                // any dialog that its start showed.
                activity.hideLoading();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (showTitle) {
                    activity.setTitle(title);
                }
            }
        });
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
