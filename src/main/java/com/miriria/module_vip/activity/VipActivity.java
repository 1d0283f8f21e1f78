/*
 * Shows VIP plans in a three-column grid and the config's pay ways in a list, lets the user pick
 * one of each, and orders the pick through VipPresenter. The VipView methods receive the loading
 * state, messages, the plans and the order result, which ResultHandler turns into a payment. The
 * payment's outcome arrives later as a PayResultEvent on EventBus. The page shows it in a dialog
 * while registered, from onCreate to onDestroy.
 */
package com.miriria.module_vip.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.core.util.JsonUtils;
import com.base.core.util.AppDataCache;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.module_vip.R;
import com.miriria.module_vip.adapter.ActivityStyleAdapter;
import com.miriria.module_vip.adapter.ItemVipPayTypeAdapter;
import com.miriria.module_vip.databinding.ActivityVipBinding;
import com.miriria.module_vip.dialog.PayResultDialog;
import com.yy.base.event.PayResultEvent;
import com.yy.base.model.VipItemResponse;
import com.yy.base.model.vo.PayWayModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import core.app.base.mvp.vip.VipPresenter;
import core.app.base.mvp.vip.VipView;
import core.pay.order.handler.ResultHandler;

/**
 * The VIP page: the plans on sale and the config's ways to pay; opening orders the chosen plan with
 * the chosen way and hands the order to its payment, whose answer the page shows.
 */
@Route(path = "/vip/vip")
public class VipActivity extends BaseActivity implements VipView {

    public ActivityVipBinding binding;
    public ItemVipPayTypeAdapter itemAdapter;
    public ActivityStyleAdapter wayAdapter;
    public VipPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vip);
        findViewById(R.id.av_back).setOnClickListener(v -> finish());

        itemAdapter = new ItemVipPayTypeAdapter();
        binding.priceRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.priceRv.setAdapter(itemAdapter);
        // Only the plan index is kept; openVip reads it as the chosen plan.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> itemAdapter.setSelectedPosition(position));

        wayAdapter = new ActivityStyleAdapter();
        binding.payWayRv.setLayoutManager(new LinearLayoutManager(this));
        binding.payWayRv.setAdapter(wayAdapter);
        wayAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks only the tapped way, so exactly one stays checked; for example, a tap on index
            // 1 of three ways gives false, true, false.
            for (int i = 0; i < wayAdapter.getData().size(); i++) {
                wayAdapter.getData().get(i).setCheck(i == position);
            }
            wayAdapter.notifyDataSetChanged();
        });
        // a copy, so that the saved config keeps its own entries
        List<PayWayModel> ways = JsonUtils.fromJsonList(JsonUtils.toJson(AppDataCache.getConfigResponse().getConfigVo().getPayTypeModels()), PayWayModel.class);
        // The first way starts checked, so openVip has a pay type even if the user taps none; an
        // empty list leaves nothing checked.
        if (!ways.isEmpty()) {
            ways.get(0).setCheck(true);
        }
        wayAdapter.setList(ways);
        binding.payJoinTitle.setText(AppDataCache.getConfigResponse().getConfigVo().getPayJoinTitle());

        binding.openVipTv.setOnClickListener(v -> openVip());
        EventBus.getDefault().register(this);
        // The presenter takes this page as its VipView, through which the plans and order results
        // come back.
        presenter = new VipPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the page is destroyed keeps EventBus from calling a finished page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void openVip() {
        if (itemAdapter.getData().isEmpty()) {
            showToast("暂无可开通的会员");
            return;
        }
        // If several ways were checked, the last would win. The value stays 0 only when none is
        // checked, which the default check in onCreate prevents while the list has ways.
        int payType = 0;
        for (PayWayModel way : wayAdapter.getData()) {
            if (way.isCheck()) {
                payType = way.getPayType();
            }
        }
        // The plan at the adapter's selected index, set by taps on the grid, is the one ordered.
        long itemId = itemAdapter.getData().get(itemAdapter.selectedPosition).getItemId();
        // Sends the user id, pay type, plan id and a fixed 1 to the presenter; getUserVo() is used
        // directly, so a user must be logged in.
        presenter.createOrder(AppDataCache.getLoginResponse().getUserVo().getUserId(), payType, itemId, 1);
    }

    @Subscribe
    public void onPayResult(PayResultEvent event) {
        // The dialog's close action does nothing further, and the page stays open.
        new PayResultDialog(this, event.getContent(), () -> { }).show();
    }

    @Override
    public void onBegin() {
        showLoading();
    }

    @Override
    public void onFinish() {
        hideLoading();
    }

    @Override
    public void onMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onVipItemsLoaded(VipItemResponse vipItemResponse) {
        itemAdapter.setList(vipItemResponse.getData());
    }

    @Override
    public void onNetSuccess(NetWordResult netWordResult, int args) {
        // The reply and the presenter's args go unchanged to ResultHandler, which acts on them
        // with this page as context.
        ResultHandler.getInstance().handleResult(this, netWordResult, args);
    }

    @Override
    public void onNetFail(String errMessage) {
        showToast(errMessage);
    }
}
