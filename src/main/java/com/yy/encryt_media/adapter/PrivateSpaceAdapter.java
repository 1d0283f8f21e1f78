/*
 * Binds PrivateSpaceEntity rows through BaseQuickAdapter and treats one entry as a special create
 * tile. An entry whose space name equals the R.string.chuangjianxinxiangce resource gets an add
 * icon, a fixed label, no count and no menu. Other entries show their photo count, with the cover
 * image when they have photos and a type-based placeholder when empty. Taps on the row's menu icon
 * reach the adapter's child-click listener.
 */
package com.yy.encryt_media.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.yy.base.db.PrivateSpaceEntity;
import com.yy.encryt_media.R;

import java.util.List;

public class PrivateSpaceAdapter extends BaseQuickAdapter<PrivateSpaceEntity, BaseViewHolder> {

    public PrivateSpaceAdapter(@Nullable List<PrivateSpaceEntity> data) {
        super(R.layout.item_rv_private_space, data);
        // Registering the menu view makes BaseQuickAdapter dispatch its taps as child clicks
        // instead of row clicks.
        addChildClickViewIds(R.id.ps_item_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PrivateSpaceEntity item) {
        boolean isCreateSpace = getContext().getString(R.string.chuangjianxinxiangce).equals(item.getSpaceName());
        // The create tile counts as zero photos. Example: a space holding 5 photos shows the image
        // and hides the placeholder, while a space holding 0 shows the placeholder and hides the
        // image.
        int mCount = isCreateSpace ? 0 : item.getPhotoListItemEntityList().size();
        // For empty spaces, a type of 0 selects the video placeholder and any other type selects
        // the picture placeholder.
        holder
                .setVisible(R.id.ps_item_img, !isCreateSpace&&mCount>0)
                .setVisible(R.id.placeholderIv, isCreateSpace||mCount==0)
                .setVisible(R.id.ps_item_menu,!isCreateSpace)
                .setImageResource(R.id.placeholderIv, isCreateSpace?R.mipmap.icon_add_file: (item.getType()==0?R.mipmap.not_file_video:R.mipmap.not_file_pic))
                .setText(R.id.ps_item_name, isCreateSpace?"创建新文件":item.getSpaceName())
                .setText(R.id.mCountTv, isCreateSpace?"":String.valueOf(item.getPhotoListItemEntityList().size()));
        // An empty cover URL loads the not_img resource. Any other value is loaded as given, even
        // while the image view is hidden.
        if("".equals(item.getCoverUrl())){
            Glide.with(BaseApplication.getInstance()).load(R.mipmap.not_img).into((ImageView)holder.getView(R.id.ps_item_img));
        }else {
            Glide.with(BaseApplication.getInstance()).load(item.getCoverUrl()).into((ImageView)holder.getView(R.id.ps_item_img));
        }
    }

}
