package com.yy.base.web;

import android.content.Context;
import android.content.Intent;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.yy.base.util.MyApplication;

public class WebUtil {

    /** Opens the web screen on the address of the agreement of this type. */
    public static void openWeb(int type) {
        Context context = BaseApplication.getContext();
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("url", MyApplication.getPactUrl(type))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
