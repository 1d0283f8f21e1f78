package com.velrovan.screen.ada;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.R;

import c.d.a.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.velrovan.screen.db.LifeImageData;

import java.util.List;

/**
 * Editable life-photo row. The image shows only when the photo path is non-empty, and the text and
 * delete button only when the text is non-empty.
 */
public class WBYReleaseLifeImageAda extends BaseQuickAdapter<LifeImageData, BaseViewHolder> {
    public WBYReleaseLifeImageAda(int layoutResId, @Nullable List<LifeImageData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LifeImageData item) {
        helper.setText(R.id.title, item.getLifeTypeStr());
        helper.setGone(com.npsylx.idquk.R.id.img, !item.getPhoto().equals(""));
        helper.setGone(com.npsylx.idquk.R.id.context, !item.getContext().equals(""));
        helper.setGone(com.npsylx.idquk.R.id.delete, !item.getContext().equals(""));
        helper.setText(com.npsylx.idquk.R.id.context, item.getContext());
        b_2.d(BaseApplication.getContext()).a(item.getPhoto()).b().a((ImageView) helper.getView(com.npsylx.idquk.R.id.img));
        // Clicks on delete and add go to the adapter's child-click listener.
        helper.addOnClickListener(com.npsylx.idquk.R.id.delete, com.npsylx.idquk.R.id.add);
    }
}
