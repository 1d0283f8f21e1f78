package com.miriria.module_vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.module_vip.R;

import java.util.Map;

import com.base.core.util.AppDataCache;

/**
 * Each row is a map read from the app config.
 */
public class VipPrivilegeAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    /**
     * The row list is taken from the saved config when the adapter is built.
     */
    public VipPrivilegeAdapter() {
        super(R.layout.item_vip_privilege, AppDataCache.getConfigResponse().getConfigVo().getVipPrivileges());
    }

    @Override
    public void convert(BaseViewHolder helper, Map<String, String> item) {
        // Each map needs a "title" key; without it the row text is null.
        helper.setText(R.id.mContentTv, item.get("title"));
    }
}
