package com.yy.base.model;

import com.yy.base.model.vo.VipItemVo;

import java.util.List;

/** The VIP plans on sale. */
public class VipItemResponse {

    private final List<VipItemVo> data;

    public VipItemResponse(List<VipItemVo> data) {
        this.data = data;
    }

    public List<VipItemVo> getData() {
        return data;
    }
}
