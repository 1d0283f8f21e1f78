/*
 * A themed dialog for typing a short bullet-comment text. Data binding sends each text change and
 * each button click to a DanMuInputHandler, which keeps the latest text in the shared content
 * field and caps it at 15 characters. On confirm, non-empty content goes to the
 * ContentSubmitListener, then the dialog dismisses; on cancel it dismisses without calling the
 * listener. setListener must be called before the confirm button is used, since onSubmit is
 * invoked without a null check. A static table of file-header hex prefixes is filled once at class
 * load.
 */
package com.velrovan.screen.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velrovan.screen.databinding.DialogDanMuBinding;
import com.npsylx.idquk.R;

import java.util.HashMap;

//普通弹幕
public class WBYDanMuDlg extends Dialog {

    /**
     * Receives the final text; only set through setListener.
     */
    public ContentSubmitListener listener;
    private DialogDanMuBinding binding;
    /**
     * Starts empty, so confirming before any typing shows the prompt rather than submitting.
     */
    private String content = "";
    /**
     * Static lookup from an upper-case hex prefix of a file's leading bytes to an extension,
     * filled once when the class loads.
     */
    public static final HashMap<String, String> signatureToExtension = new HashMap<>();
    static {
        // 图片文件头
        signatureToExtension.put("FFD8FF", "jpg");// JPEG (jpg)
        signatureToExtension.put("89504E", "png");// PNG (png)
        signatureToExtension.put("474946", "gif");// GIF (gif)
        signatureToExtension.put("49492A", "tif");// TIFF (tif)
        signatureToExtension.put("424D38", "bmp");// 位图 (bmp)
        signatureToExtension.put("41433130", "dwg"); // CAD (dwg)
        signatureToExtension.put("38425053", "psd");// Adobe Photoshop (psd)
        signatureToExtension.put("7B5C727466", "rtf");// Rich Text Format (rtf)
        signatureToExtension.put("3C3F786D6C", "xml");// XML (xml)
        signatureToExtension.put("68746D6C3E", "html");// HTML (html)
        signatureToExtension.put("44656C69766572792D646174653A", "eml");// Email (eml)
        signatureToExtension.put("D0CF11E0", "doc");// MS Word/Excel (doc)，word 和 excel 的文件头一样
        signatureToExtension.put("5374616E64617264204A", "mdb");// MS Access (mdb)
        signatureToExtension.put("252150532D41646F6265", "ps"); //ps文件
        // PDF 与压缩文件
        signatureToExtension.put("255044462D312E", "pdf");// Adobe Acrobat (pdf)
        signatureToExtension.put("504B0304", "zip");// ZIP Archive (zip)
        signatureToExtension.put("52617221", "rar");// RAR Archive (rar)
        // 音视频
        signatureToExtension.put("57415645", "wav");// Wave (wav)
        signatureToExtension.put("41564920", "avi");// AVI (avi)
        signatureToExtension.put("2E524D46", "rm");// RealMedia (rm)
        signatureToExtension.put("000001BA", "mpg");// MPEG (mpg)
        signatureToExtension.put("000001B3", "mpg");// MPEG (mpg)
        signatureToExtension.put("6D6F6F76", "mov");// QuickTime (mov)
        signatureToExtension.put("3026B2758E66CF11", "asf");// Windows Media (asf)
        signatureToExtension.put("4D546864", "mid");// MIDI (mid)
        signatureToExtension.put("1F8B08", "gz");// gzip文件
        signatureToExtension.put("", "");// 默认

    }

    public WBYDanMuDlg(@NonNull Context context) {
        // Uses the shared DialogStyle theme; the second constructor accepts any theme.
        this(context, R.style.DialogStyle);
    }

    public WBYDanMuDlg(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public void setListener(ContentSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView below attaches the root to the dialog window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_dan_mu, null, false);
        // The handler must be set before the root is shown so the layout's bound text-change and
        // click expressions have a target.
        binding.setHandler(new DanMuInputHandler());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Both dimensions wrap the content, so the window is sized by the layout rather than
            // by the theme's default width.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }
    public interface ContentSubmitListener {
        void onSubmit(String content);
    }
    public class DanMuInputHandler {

        /**
         * Called on every edit of the input field; the result is stored in content for onClick to
         * read later.
         */
        public void onInputChanged(Editable editable) {
            // Length counts UTF-16 chars, so a character outside the basic plane counts as two.
            boolean tooLong = editable.toString().length() > 15;
            if (tooLong){
                Toast.makeText(getContext(), "您输入的字数不能超过15个字", Toast.LENGTH_SHORT).show();
            }
            // Over the limit, the Editable itself is cut back, e.g. 18 chars gives delete(15, 18)
            // leaving 15 in the field, and content takes them untrimmed; otherwise content is the
            // trimmed text, so "  hi " becomes "hi".
            content = tooLong ? editable.delete(15, editable.toString().length()).toString() : editable.toString().trim();
        }

        public void onClick(View view) {
            // Clicks from any other view id fall through and change nothing.
            switch (view.getId()) {
                case R.id.cancel:
                    dismiss();
                    break;
                case R.id.confirm:
                    // Whitespace-only input was trimmed to empty, so it also shows the prompt and
                    // the dialog stays open.
                    if (content.equals("")){
                        Toast.makeText(getContext(), "您输入弹幕", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The listener runs before dismiss, so it still sees the dialog showing.
                    listener.onSubmit(content);
                    dismiss();
                    break;
            }
        }


    }

}
