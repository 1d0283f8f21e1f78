package com.yy.base.model;

import u15b1.u15b1.u12ef.u46c_2;

public class SelectModel implements u46c_2 {
    private String detail;
    /**
     * Boxed, so it may be null; unboxing an unset pos throws.
     */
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
