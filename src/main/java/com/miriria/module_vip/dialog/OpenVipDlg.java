/*
 * Presents a full-screen dialog where the user picks a VIP price plan and a pay way, then places
 * an order. onCreate picks one of two layouts by layoutType, binds the views and calls
 * setupPayWayList, which creates both presenters and fills the pay-way list from a copy of the
 * cached config. The presenters report back through the VipView and PayStyleView callbacks:
 * onVipItemsLoaded fills the price list, and onNetSuccess or onNetFail close the progress dialog.
 * selectedItemId and selectedPayType are shared state, written by list clicks and defaults and
 * read when the open button sends the order.
 */
package com.miriria.module_vip.dialog;

import com.miriria.module_vip.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.miriria.module_vip.adapter.OpenVipDlgStyleAdapter;
import com.miriria.module_vip.adapter.VipPriceItemAdapter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.yy.base.dialog.CustomProgressDlg;
import com.yy.base.model.VipItemResponse;
import com.yy.base.model.vo.PayWayModel;
import com.yy.base.model.vo.VipItemVo;
import com.yy.base.utils.SpacesItemDecoration;

import java.util.List;

import com.app.core.util.JsonUtils;
import com.base.core.util.AppDataCache;
import com.bumptech.glide.Glide;
import core.app.base.mvp.paystyle.PayStylePresenter;
import core.app.base.mvp.paystyle.PayStyleView;
import core.app.base.mvp.vip.VipPresenter;
import core.app.base.mvp.vip.VipView;
import core.pay.order.handler.ResultHandler;

public class OpenVipDlg extends Dialog implements VipView, PayStyleView {

    @BindView(R.id.priceRCV)
    public RecyclerView priceRCV;
    @BindView(R.id.pay_type_ll)
    public RelativeLayout payTypeLl;
    @BindView(R.id.pay_type)
    public TextView payType;
    @BindView(R.id.mPayWayIv)
    public ImageView mPayWayIv;
    @BindView(R.id.mPayWayRv)
    public RecyclerView mPayWayRv;

    /**
     * Optional; it is notified only after a success code has already been passed to ResultHandler.
     */
    public OnPayOrderSuccessListener onPayOrderSuccessListener;
    @BindView(R.id.av_payJoinTitle)
    public TextView payJoinTitle;

    public interface OnPayOrderSuccessListener {
        void onResultReceived(NetWordResult netWordResult, int args);
    }

    public Context context;
    public VipPriceItemAdapter priceAdapter;
    public CustomProgressDlg progressDlg;
    public VipPresenter vipPresenter;
    public PayStylePresenter payStylePresenter;
    /**
     * 1 selects the dialog_open_vip layout; any other value selects dialog_screen_recording_vip.
     */
    public int layoutType;
    /**
     * Stays 0 until a plan is clicked or onVipItemsLoaded finds the lifetime plan.
     */
    public long selectedItemId; // 选中套餐ID
    /**
     * Starts at 1, but setupPayWayList replaces it with the first configured pay way when the
     * config list is non-empty, and each pay-way click replaces it afterwards.
     */
    public int selectedPayType = 1; // 0支付宝1微信

    public void setOnPayOrderSuccessListener(OnPayOrderSuccessListener onPayOrderSuccessListener) {
        this.onPayOrderSuccessListener = onPayOrderSuccessListener;
    }

    public OpenVipDlg(@NonNull Context context, int  layoutType) {
        this(context, R.style.DialogStyle,layoutType);
    }

    public OpenVipDlg(@NonNull Context context, int theme ,int  layoutType) {
        super(context, theme);
        this.context = context;
        this.layoutType = layoutType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutType == 1 ? R.layout.dialog_open_vip :    R.layout.dialog_screen_recording_vip );
        ButterKnife.bind(this);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setDimAmount(0);
        }


        setCanceledOnTouchOutside(false);

        // Must run after ButterKnife.bind because it touches mPayWayRv, payTypeLl and
        // payJoinTitle; it also creates vipPresenter, which the open button needs.
        setupPayWayList();
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Builds a fresh adapter on each call. The price list scrolls horizontally when there are more
     * than three plans and otherwise sits in a three-column grid: 4 plans give one horizontal row,
     * while 3 plans fill a single grid row.
     */
    public final void showPriceItems(List<VipItemVo> items) {
        priceAdapter = new VipPriceItemAdapter(getContext(), items);
        RecyclerView.LayoutManager mLayoutManager = items.size() > 3 ? new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
                : new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);

        priceRCV.setLayoutManager(mLayoutManager);
        priceRCV.setAdapter(priceAdapter);
        priceRCV.addItemDecoration(new SpacesItemDecoration(10, 0));
        priceAdapter.setOnVipPriceItemClickListener(new VipPriceItemAdapter.OnVipPriceItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, long itemId) {
                // Only the id is kept; it is combined with the separately chosen pay way when the
                // order is sent.
                selectedItemId = itemId;
            }
        });
    }

    @OnClick({R.id.close, R.id.open_vip, R.id.pay_type_ll})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            dismiss();
        } else if (id == R.id.open_vip) {
            // The progress dialog is created on the first click and reused on later clicks.
            if (progressDlg == null) {
                progressDlg = new CustomProgressDlg(getContext(), R.style.DialogStyle, false);
            }
            progressDlg.show();
            // Sends the current selections together with the logged-in user's id; the reply
            // arrives in onNetSuccess or onNetFail.
            vipPresenter.createOrder( AppDataCache.getLoginResponse().getUserVo().getUserId(),selectedPayType, selectedItemId,1);
        }else if (id == R.id.pay_type_ll){
            // Clicking the pay-way summary row puts the full pay-way list in its place; picking an
            // item in setupPayWayList collapses the list again.
            mPayWayRv.setVisibility(View.VISIBLE);
            payTypeLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetSuccess(NetWordResult netWordResult, int args) {
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
        }
        // Codes 0 and 1000 both count as success; any other code shows the server message as a
        // toast and skips the listener.
        if (netWordResult.getCode() == 0 || netWordResult.getCode() ==1000) {
            // args is passed unchanged to both ResultHandler and the listener.
            ResultHandler.getInstance().handleResult(context, netWordResult, args);
            if (onPayOrderSuccessListener != null) {
                onPayOrderSuccessListener.onResultReceived(netWordResult, args);
            }
        } else {
            Toast.makeText(getContext(), netWordResult.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetFail(String errMessage) {
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
        }
        Toast.makeText(getContext(), errMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVipItemsLoaded(VipItemResponse vipItemResponse) {
        showPriceItems(vipItemResponse.getData());
        //默认选中终生会员
        for (int i = 0; i < vipItemResponse.getData().size(); i++) {
            if(vipItemResponse.getData().get(i).getMonthTip().equals("终身")) {
                selectedItemId = vipItemResponse.getData().get(i).getItemId();
            }
        }
    }



    public final void setupPayWayList() {
        // Both presenters take this dialog as their view, so their callbacks land in the overrides
        // above.
        vipPresenter = new VipPresenter(this);
        payStylePresenter = new PayStylePresenter(this);
        payStylePresenter.init();

        OpenVipDlgStyleAdapter styleAdapter = new OpenVipDlgStyleAdapter();
        mPayWayRv.setNestedScrollingEnabled(false);
        mPayWayRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mPayWayRv.setAdapter(styleAdapter);

        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<PayWayModel> data = styleAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    // Checks only the clicked row and unchecks the rest, so exactly one pay way
                    // shows as selected after the refresh.
                    data.get(i).setCheck(position == i);
                }
                styleAdapter.notifyDataSetChanged();
                PayWayModel payWay = data.get(position);
                // Records the choice, collapses the list back to the summary row and shows the
                // chosen pay way in that row.
                selectedPayType = payWay.getPayType();
                payTypeLl.setVisibility(View.VISIBLE);
                mPayWayRv.setVisibility(View.GONE);
                payTypeLl.setVisibility(View.VISIBLE);
                showPayWay(payWay);

            }
        });

        // copy the configured pay ways through JSON so the shared config entries are not modified
        List<PayWayModel> models = JsonUtils.fromJsonList(JsonUtils.toJson(AppDataCache.getConfigResponse().getConfigVo().getPayTypeModels()), PayWayModel.class) ;
        // With no configured pay ways the list stays empty and selectedPayType keeps its default
        // of 1.
        if (models!=null&&models.size()>0){
            // The first pay way is preselected both in the list and in the summary row.
            PayWayModel model = models.get(0);
            model.setCheck(true);
            selectedPayType = model.getPayType();
            showPayWay(model);
            styleAdapter.setList(models);
        }

        payJoinTitle.setText(AppDataCache.getConfigResponse().getConfigVo().getPayJoinTitle());

    }

    /**
     * Shows the pay way's title and picks its icon: types 0 and 1 use the bundled Alipay and
     * WeChat icons, and any other type loads its homeIcon through Glide.
     */
    public final void showPayWay(PayWayModel payWay) {
        payType.setText(payWay.getTitle());
        if (payWay.getPayType() == 0){
            mPayWayIv.setImageResource(R.mipmap.icon_pay_ali);
        }else   if (payWay.getPayType() ==1){
            mPayWayIv.setImageResource(R.mipmap.icon_pay_wechat);
        }else {
            Glide.with(context).load(payWay.getHomeIcon()).into(mPayWayIv);
        }

    }

}
