/*
 * A named picker entry that also carries a list of OccupationDataModel items; the picker shows its
 * name, and the list is kept as passed in, null until setData is called.
 */
package com.yy.base.model;

import java.util.ArrayList;

import com.contrarywind.interfaces.IPickerViewData;

public class OccupationModel implements IPickerViewData {
    private String name;
    private ArrayList<OccupationDataModel> data;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<OccupationDataModel> getData() {
        return data;
    }

    public void setData(ArrayList<OccupationDataModel> data) {
        this.data = data;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
