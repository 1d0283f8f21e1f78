package com.yy.base.model;

import u15b1.u15b1.u12ef.u46c_2;

public class OccupationDataModel implements u46c_2 {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
