/*
 * A single named picker entry; the picker shows the same text that getName returns.
 */
package com.yy.base.model;

import com.contrarywind.interfaces.IPickerViewData;

public class OccupationDataModel implements IPickerViewData {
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
