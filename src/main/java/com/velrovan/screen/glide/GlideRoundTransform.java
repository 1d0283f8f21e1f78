/*
 * A Glide bitmap transformation that clips corners to a radius fixed in pixels at construction;
 * equals, hashCode and the disk cache key all depend on that radius alone.
 */
package com.velrovan.screen.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import vendor.common.base.utils.DensityUtils;

/** Rounds a picture's corners by a radius in dp. */
public class GlideRoundTransform extends BitmapTransformation {

    private final int radius;

    public GlideRoundTransform(Context context, int radiusDp) {
        // Converted once, so the radius follows the density of the context passed here.
        radius = DensityUtils.dp2px(context, radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the bitmap keeps its size and only its corners
        // change.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return GlideRoundTransform.class.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Equal radii give equal keys, so Glide shares cached results; for example radius 24
        // hashes the text GlideRoundTransform24.
        messageDigest.update(("GlideRoundTransform" + radius).getBytes(StandardCharsets.UTF_8));
    }
}
