/*
 * A non-dimming dialog that shows one of two gift images, picked by the banana flag, and closes
 * itself about one second after it is created. The flag must be set before onCreate runs, which
 * the boolean constructor does before the dialog is shown. The timed close runs on a plain
 * background thread, so a longer display time only means changing the sleep.
 */
package com.velrovan.screen.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velrovan.screen.databinding.DialogGiftBinding;
import com.npsylx.idquk.R;

import java.io.File;
import java.io.FileFilter;
import java.util.Comparator;

public class WBYGiftDlg extends Dialog {

    /**
     * Chains to the themed constructor first, then stores the flag and stops outside touches from
     * closing the dialog.
     */
    public WBYGiftDlg(@NonNull Context context, boolean banana) {
        this(context, R.style.DialogStyle);
        this.banana = banana;
        setCanceledOnTouchOutside(false);
    }

    /**
     * Used alone, this constructor leaves banana false, so the stick image is shown.
     */
    public WBYGiftDlg(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public boolean banana;
    public DialogGiftBinding binding;

    static {
        new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
            }
        };
        new FileFilter() {
            @Override
            public boolean accept(File file) {
                String name = file.getName();
                return file.isFile() && !name.startsWith(".");
            }
        };
        new FileFilter() {
            @Override
            public boolean accept(File file) {
                String name = file.getName();
                return file.isDirectory() && !name.startsWith(".");
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_gift, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A dim amount of zero keeps the screen behind the gift fully visible.
            window.setDimAmount(0F);
        }
        binding.giftImage.setImageResource(banana ? R.mipmap.banana_gift : R.mipmap.stick_gift);
        // The thread sleeps 1000 ms and then dismisses; if it is interrupted, dismiss is skipped
        // and the dialog stays open.
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
