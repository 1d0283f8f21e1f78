package com.miriria.module_vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.module_vip.R;

import java.util.Map;

import lib.common.core.config.ConfigManager;

/**
 * Each row is a map read from the app config.
 */
public class VipPrivilegeAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    /**
     * The row list is taken from ConfigManager when the adapter is built.
     */
    public VipPrivilegeAdapter() {
        super(R.layout.item_vip_privilege, ConfigManager.getInstance().getConfigVo().getVipPrivileges());
    }

    @Override
    public void convert(BaseViewHolder helper, Map<String, String> item) {
        // Each map needs a "title" key; without it the row text is null.
        helper.setText(R.id.mContentTv, item.get("title"));
    }
}
