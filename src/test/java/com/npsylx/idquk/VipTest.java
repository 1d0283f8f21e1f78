/*
 * Drives the VIP purchase flows against the backend object the tests read orders from. vipPage()
 * logs in through the app and reaches VipActivity from the person center. The tests pick a plan
 * and a pay way, click open, and read both the recorded order and the pay result dialog's text
 * through resultText(). PayService answers unpaid unless a test calls answerPaid(true), and the
 * @After hook sets it back.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.core.util.AppDataCache;
import com.miriria.module_vip.activity.PayWebActivity;
import com.miriria.module_vip.activity.VipActivity;
import com.miriria.module_vip.dialog.OpenVipDlg;
import com.velrovan.screen.ac.WBYPersonCenter;
import com.velrovan.screen.page.MyFragment;
import com.yy.base.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import payment.PayService;

/** The VIP page, the open-VIP dialog, payment and web pay. */
public class VipTest extends AppTest {

    @After
    public void unpaid() {
        // answerPaid is static state, so without this a test that sets paid would leak it into the
        // next one.
        PayService.answerPaid(false);
    }

    /** Logs in and opens the VIP page from the person center. */
    VipActivity vipPage() throws Exception {
        loginThroughApp();
        launch(WBYPersonCenter.class).findViewById(R.id.vip_center).performClick();
        // The click only asks for VipActivity; follow then starts the screen from that intent.
        Intent open = nextStarted();
        assertEquals(VipActivity.class.getName(), open.getComponent().getClassName());
        VipActivity vip = follow(open);
        // Plans load from the server in the background, so the page is ready only once all three
        // are in the adapter. The layout after it creates their view holders for clicks.
        waitFor(() -> vip.itemAdapter.getData().size() == 3);
        layout(vip.getWindow().getDecorView());
        return vip;
    }

    /** The text of the pay result dialog, once it shows. */
    static String resultText() {
        // The result dialog appears after the order round trip, so the wait checks that the newest
        // dialog is showing and has its content view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        return ((TextView) result.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void vipPageOrdersThePickedPlanAndPaymentAnswersUnpaid() throws Exception {
        VipActivity vip = vipPage();
        assertEquals("开通会员，解锁全部特权", vip.binding.payJoinTitle.getText().toString());
        assertEquals(3, vip.binding.payWayRv.getAdapter().getItemCount());
        assertEquals("终身", textIn(vip.binding.priceRv, 2, R.id.riapt_title));
        // As the recorded order shows, plan position 2 is ordered as item 13 and pay way position
        // 1 as payType 1.
        vip.binding.priceRv.findViewHolderForAdapterPosition(2).itemView.performClick();
        layout(vip.getWindow().getDecorView());
        vip.binding.payWayRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        vip.binding.openVipTv.performClick();
        assertEquals("支付已取消", resultText());
        assertEquals(13, backend.orders.get(0).get("itemId").getAsInt());
        assertEquals(1, backend.orders.get(0).get("payType").getAsInt());
        // With the unpaid answer, the account's vip stays 0.
        assertEquals(0, AppDataCache.getLoginResponse().getUserVo().getVip());
    }

    @Test
    public void paidAnswerIsReportedAsPaidAndReloadsTheServersVipState() throws Exception {
        PayService.answerPaid(true);
        VipActivity vip = vipPage();
        MyFragment my = host(new MyFragment());
        assertEquals("立即开通", my.binding.nickText.getText().toString());
        // The server marks the user VIP before the click, so the reload after a paid answer reads
        // vip 1 and MyFragment's label changes.
        backend.user(1587965L).addProperty("vip", 1);
        vip.binding.openVipTv.performClick();
        assertEquals("支付成功", resultText());
        waitFor(() -> "续费会员".equals(my.binding.nickText.getText().toString()));
        assertEquals(1, AppDataCache.getLoginResponse().getUserVo().getVip());
    }

    @Test
    public void openVipDialogPreselectsLifetimeAndSwitchesThePayWay() throws Exception {
        loginThroughApp();
        VipActivity host = launch(VipActivity.class);
        // Plan 13 is preselected without any click, the same item as position 2 on the VIP page.
        OpenVipDlg dialog = new OpenVipDlg(host, 1);
        dialog.show();
        waitFor(() -> dialog.priceAdapter != null);
        assertEquals(13, dialog.selectedItemId);
        assertEquals("支付宝", dialog.payType.getText().toString());
        dialog.payTypeLl.performClick();
        assertEquals(View.VISIBLE, dialog.mPayWayRv.getVisibility());
        layout(dialog.getWindow().getDecorView());
        dialog.mPayWayRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Choosing a pay way hides the list again and shows that way's name.
        assertEquals(View.GONE, dialog.mPayWayRv.getVisibility());
        assertEquals("微信支付", dialog.payType.getText().toString());
        idle();
        dialog.findViewById(R.id.open_vip).performClick();
        assertEquals("支付已取消", resultText());
        assertEquals(13, backend.orders.get(0).get("itemId").getAsInt());
        assertEquals(1, backend.orders.get(0).get("payType").getAsInt());
    }

    @Test
    public void webPayLoadsItsPageAndClosesOnTheResult() throws Exception {
        VipActivity vip = vipPage();
        vip.binding.payWayRv.findViewHolderForAdapterPosition(2).itemView.performClick();
        vip.binding.openVipTv.performClick();
        Intent[] web = new Intent[1];
        waitFor(() -> (web[0] = nextStarted()) != null);
        assertEquals(PayWebActivity.class.getName(), web[0].getComponent().getClassName());
        // The order answer's payUrl /files/pay.html is made into an address of the server, so the
        // page URL is the server URL plus files/pay.html.
        assertEquals(backend.url() + "files/pay.html", web[0].getStringExtra("ROUTER_PARAM_URL"));
        PayWebActivity page = follow(web[0]);
        WebView webView = page.findViewById(R.id.mWebView);
        assertEquals(backend.url() + "files/pay.html", shadowOf(webView).getLastLoadedUrl());
        // The pay result arrives through EventBus as a code -2 event, not through the web page.
        EventBus.getDefault().post(new PayResultEvent(-2, "支付已取消"));
        assertEquals("支付已取消", resultText());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming the result dialog closes the web page.
        assertTrue(page.isFinishing());
    }
}
