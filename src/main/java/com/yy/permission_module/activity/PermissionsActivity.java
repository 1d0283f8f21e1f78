package com.yy.permission_module.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.sdk.permission.desc.PermissionDescManager;
import com.yy.permission_module.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The permissions the app asks for, each with why it asks. */
public class PermissionsActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        List<String> rows = new ArrayList<>();
        for (Map.Entry<String, String> entry : PermissionDescManager.getInstance().getDescriptions().entrySet()) {
            rows.add(entry.getKey().substring(entry.getKey().lastIndexOf('.') + 1) + "\n" + entry.getValue());
        }
        ((ListView) findViewById(R.id.permissionList)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
