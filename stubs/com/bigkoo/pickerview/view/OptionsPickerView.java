/*
 * Stand-in for the Android-PickerView library, which no registry serves: only the members the app
 * calls. A one-column option picker: a dialog listing the options, each with the builder's unit,
 * size and colour; tapping one hands its position to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private List<T> options = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        List<String> items = new ArrayList<>();
        for (T option : options) {
            // Each option shows as its toString() plus the label; the library would show
            // getPickerViewText() for an IPickerViewData option, which this stub never calls.
            items.add(option + builder.label);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(builder.context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(builder.contentTextSize);
                view.setTextColor(builder.textColorCenter);
                return view;
            }
        };
        TextView title = new TextView(builder.context);
        title.setText("请选择");
        title.setTextColor(builder.titleColor);
        title.setPadding(48, 32, 48, 16);
        AlertDialog dialog = new AlertDialog.Builder(builder.context)
                .setCustomTitle(title)
                .setAdapter(adapter, (d, which) -> builder.listener.onOptionsSelect(which, 0, 0, null))
                .create();
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
    }
}
