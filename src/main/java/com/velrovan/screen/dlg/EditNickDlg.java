/*
 * Collects a nickname in a centred dialog. A text watcher keeps at most eight characters in nick
 * and updates the count label on each edit. Confirm rejects an empty or blank value; otherwise it
 * passes nick to the listener set through setOnConfirmClickListener and closes the dialog. The
 * close icon only dismisses.
 */
package com.velrovan.screen.dlg;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.npsylx.idquk.R;
import android.content.Context;

public class EditNickDlg extends Dialog {

    public ImageView closeButton;
    public EditText editText;
    public TextView confirmButton, editNumText;

    public OnConfirmListener confirmListener;
    /**
     * Latest typed text, cut to eight characters. It stays null until the first edit, and the
     * confirm check relies on that.
     */
    public String nick;

    public EditNickDlg(Context context) {
        super(context);
    }

    public void setOnConfirmClickListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_nick);
        ButterKnife.bind(this);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        }

        // Outside taps no longer close the dialog. The back key still can, because setCancelable
        // is left unchanged.
        setCanceledOnTouchOutside(false);

        closeButton = findViewById(R.id.close);
        editText = findViewById(R.id.edit);
        confirmButton = findViewById(R.id.confirm);
        editNumText = findViewById(R.id.edit_num);

        initListeners();
    }

    public final void initListeners() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length counts UTF-16 chars. For example, typing ten characters shows the toast,
                // nick keeps the first eight and the count reads 8. The field itself still shows
                // all ten, because the watcher never rewrites the Editable.
                boolean over8 = s.toString().length() > 8;
                if (over8) {
                    Toast.makeText(getContext(), "最多只能八个字符哦~", Toast.LENGTH_SHORT).show();
                }
                nick = over8 ? s.subSequence(0, 8).toString() : s.toString();
                // The kept length is passed as the single format argument of the edit_nick_num
                // string resource.
                editNumText.setText(getContext().getResources().getString(R.string.edit_nick_num, "" + nick.length()));
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is rejected. An accepted nick is still passed untrimmed,
                // so " ab" stays " ab".
                if (nick == null || TextUtils.isEmpty(nick.trim())) {
                    Toast.makeText(getContext(), "还没有输入要修改的昵称哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                // confirmListener must be set through setOnConfirmClickListener before confirm is
                // tapped.
                confirmListener.onConfirm(nick);
                dismiss();
            }
        });
    }

    public interface OnConfirmListener {
        public void onConfirm(String s);
    }
}
