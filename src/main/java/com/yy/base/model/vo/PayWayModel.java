package com.yy.base.model.vo;

/** A way to pay: 0 Alipay, 1 WeChat, other types pay on a web page; check marks the chosen one. */
public class PayWayModel {

    private int payType;
    private String title;
    private String homeIcon;
    private boolean check;

    public int getPayType() {
        return payType;
    }

    public String getTitle() {
        return title;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
