/*
 * Bottom-aligned, full-width input screen that hands one trimmed comment back to its caller
 * through a static CommentCallback. start stores the listener and launches the activity. Send
 * passes the text to the callback and finishes. onDestroy clears the static only when the activity
 * is finishing, so a recreated instance still finds the listener.
 */
package com.velrovan.screen.ac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import lib.common.core.callback.CommentCallback;

import com.velrovan.screen.databinding.ActivityInputCommentBinding;
import com.npsylx.idquk.R;

public class WBYInputCommentActivity extends Activity {

    /**
     * Held statically so the listener set in start reaches the new instance. It is cleared when
     * this screen finishes.
     */
    public static CommentCallback callback;
    /**
     * Trimmed text of the input, updated by onCommentChanged.
     */
    public String comment = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInputCommentBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_input_comment);
        binding.setInputData(new InputCommentActions());
        // Called after setContentView, so the window spans the full width and is only as tall as
        // its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is destroyed for recreation, so the callback is
        // kept for the new instance.
        if (isFinishing()) {
            callback = null;
        }
    }

    public static void start(Context context, CommentCallback listener){
        Intent intent = new Intent(context,WBYInputCommentActivity.class);
        // Set before startActivity so that it is in place when the new instance handles send.
        callback = listener;
        context.startActivity(intent);
    }

    public class InputCommentActions {

        public void onCommentChanged(Editable s) {
            comment = s.toString().trim();
        }

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.send:
                    // Empty or whitespace-only input is rejected, since comment is trimmed.
                    if ("".equals(comment)) {
                        Toast.makeText(getBaseContext(),"请输入内容",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // With no callback, send does nothing and the screen stays open.
                    if (callback != null) {
                        callback.onComment(comment);
                        finish();
                    }
                    break;
            }
        }
    }
}
