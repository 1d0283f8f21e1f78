/* Part of the Matisse stand-in (see Matisse). */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.zhihu.matisse.engine.ImageEngine;

public class SelectionCreator {

    private final Activity activity;
    private boolean countable;
    private int maxSelectable = 1;

    SelectionCreator(Activity activity) {
        this.activity = activity;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /**
     * The engine is dropped, since the system picker draws its own thumbnails.
     */
    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    /** Opens the system's image picker; the result comes to the activity under requestCode. */
    public void forResult(int requestCode) {
        // maxSelectable is not enforced, and countable alone allows multiple picks here, while in
        // Matisse countable only numbers the picks.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, countable && maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
