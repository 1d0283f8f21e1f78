package com.yy.base.model.vo;

import java.math.BigDecimal;

/** A VIP plan: its id, how long it lasts, its price and a line about it. */
public class VipItemVo {

    private long itemId;
    private String monthTip;
    private String singleTip;
    private BigDecimal rmb;

    public long getItemId() {
        return itemId;
    }

    public String getMonthTip() {
        return monthTip;
    }

    public String getSingleTip() {
        return singleTip;
    }

    public BigDecimal getRmb() {
        return rmb;
    }
}
