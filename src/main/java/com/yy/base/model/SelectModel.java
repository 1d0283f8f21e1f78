/*
 * A picker option pairing display text with a boxed position; the picker shows detail, and pos
 * stays null until set, so unboxing it before then throws.
 */
package com.yy.base.model;

import com.contrarywind.interfaces.IPickerViewData;

public class SelectModel implements IPickerViewData {
    private String detail;
    private Integer pos;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Integer getPos() {
        return pos;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }

    @Override
    public String getPickerViewText() {
        return detail;
    }
}
