/*
 * Shows photo and video entries as RecyclerView rows, with an optional multi-select mode, and
 * deletes the selected entries. Two parallel lists stay index-aligned: entities holds the rows,
 * and selectedStates holds one flag per row; addItem and addItems grow them together. A click
 * either toggles that row's flag and the running counter and then tells SelectionListener whether
 * every row is selected, or, outside select mode, opens a viewer route for the clicked entity.
 * deleteSelected removes flagged rows from the database and disk on an io thread, then rebuilds
 * both lists on the main thread.
 */
package com.yy.encryt_media.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.base.database.DaoManager;
import com.helper.base.util.TimeUtil;
import com.yy.common.file.FileUtil;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.yy.base.db.PhotoListItemEntity;
import com.yy.encryt_media.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PhotoListItemAdapter extends RecyclerView.Adapter<PhotoListItemAdapter.PLIAHolder> {
    /**
     * Row data. Position i here pairs with flag i in selectedStates, so both lists must always
     * grow and shrink together.
     */
    public List<PhotoListItemEntity> entities = new ArrayList<>();
    public List<Boolean> selectedStates = new ArrayList<>();
    public boolean selectMode = false; // 初始为非选择模式
    public boolean allSelected = false;
    /**
     * Running count of set flags, changed by clicks, selectAll and deletions. It is compared with
     * selectedStates.size() to decide whether all rows are selected.
     */
    public int selectedCount = 0;
    /**
     * Set through setListener. onItemClicked skips its callback while this is null.
     */
    public SelectionListener listener;

    /**
     * Callbacks to the hosting screen: whether every row is selected after each toggle, and the
     * end of a delete pass.
     */
    public interface SelectionListener {
        void onAllSelectedChanged(boolean allSelected);
        void onLoadFinished();
    }

    @NonNull
    @Override
    public PLIAHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pl_rv, parent, false);
        return new PLIAHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PLIAHolder holder, int position) {
        // The thumbnail is loaded from the entity's resource path through Glide with the
        // application context, so the request follows the application lifecycle rather than a
        // screen's.
        PhotoListItemEntity item = entities.get(position);
        Glide.with(BaseApplication.getInstance()).load(item.getResPath()).into(holder.pvRvImg);
        // Only video rows show a formatted duration. Photo rows clear the text, because a recycled
        // holder may still show the previous row's value.
        if (item.getIsVideo()) {
            holder.mVideoTimeTv.setText(TimeUtil.formatDuration(item.getVideoTime()));
        } else {
            holder.mVideoTimeTv.setText("");
        }
        // The check overlay is visible exactly when this row's flag in selectedStates is set.
        for (int i = 0; i < selectedStates.size(); i++) {
            if (selectedStates.get(position)) {
                holder.mCheckLy.setVisibility(View.VISIBLE);
            } else {
                holder.mCheckLy.setVisibility(View.GONE);
            }
        }
        // The click lambda captures position, holder and item as they were at bind time.
        holder.cardView.setOnClickListener(v -> onItemClicked(position, holder, item, v));
    }

    /**
     * Changes only how later clicks are handled. Existing flags and selectedCount are left as they
     * are.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }


    /**
     * Each entity arrives with one false flag, which keeps both lists aligned and leaves
     * selectedCount unchanged.
     */
    public void addItem(PhotoListItemEntity item) {
        entities.add(item);
        selectedStates.add(false); // 默认未选择
        notifyDataSetChanged();
    }

    public List<PhotoListItemEntity> getData() {
        return entities;
    }

    /**
     * Recounts set flags by scanning selectedStates, independently of the running selectedCount.
     */
    public int countSelected() {
        int count = 0;
        for (Boolean state : selectedStates) {
            if (state) count++;
        }
        return count;
    }

    /**
     * Runs performDelete on an RxJava io thread and applies its result on the main thread.
     * Example: entities [a, b, c] with flags [true, false, true] delete a and c from the database
     * and disk. The observer receives [b], entities becomes [b], flags become [false], select mode
     * ends, and onLoadFinished fires.
     */
    public void deleteSelected() {
        // 首先执行所有选中项的删除
        Observable.create((ObservableOnSubscribe<List<PhotoListItemEntity>>) emitter -> {
            performDelete(emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<List<PhotoListItemEntity>>() {
                    // Kept so that the observer can dispose of its own subscription once the
                    // stream completes or fails.
                    public Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull List<PhotoListItemEntity> entities) {
                        // 更新RecyclerView
                        PhotoListItemAdapter.this.entities.clear();
                        PhotoListItemAdapter.this.entities.addAll(entities);
                        // Removing every true flag leaves one false flag per remaining entity,
                        // because only unselected rows were emitted.
                        selectedStates.removeIf(state -> state);
                        notifyDataSetChanged(); // 刷新RecyclerView
                        // Later clicks open the viewer again instead of toggling flags.
                        selectMode = false; // 退出选择模式
                        listener.onLoadFinished();
                    }

                    // If a delete throws, rows already removed stay removed in the database and on
                    // disk. onNext never runs, so the lists and flags are unchanged, and only the
                    // subscription is released.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 清理工作
                        disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        // 清理工作
                        disposable.dispose();
                    }
                });

    }

    /**
     * Walks selectedStates while reading entities at the same index. Neither list is changed here,
     * so index stays on the original positions. Example: flags [false, true, false] delete entity
     * 1 and emit [e0, e2]; onNext, on the main thread, then leaves flags [false, false], so both
     * lists have 2 entries.
     */
    private void performDelete(ObservableEmitter<List<PhotoListItemEntity>> emitter) throws Exception {
        List<PhotoListItemEntity> remainingItems = new ArrayList<>();
        int index = 0;
        for (Iterator<Boolean> iterator = selectedStates.iterator(); iterator.hasNext(); ) {
            Boolean state = iterator.next();
            if (state) {
                // 如果条目被选中，执行删除操作
                PhotoListItemEntity entity = entities.get(index);
                // Each selected entity is deleted from the database first, then its file at
                // getResPath is deleted, and selectedCount drops by one per row.
                DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao().delete(entity);
                FileUtil.deleteFile(entity.getResPath());
                selectedCount--;
            } else {
                // 如果条目未被选中，保留在列表中
                remainingItems.add(entities.get(index));
            }
            index++;
        }

        // 在完成删除操作后，如果没有异常发生，发送剩余项目
        emitter.onNext(remainingItems);
        // Exactly one list is emitted before completion, and completion lets the observer dispose.
        emitter.onComplete();
    }

    /**
     * Bulk form of addItem: one false flag per new entity, followed by a single refresh.
     */
    public void addItems(List<PhotoListItemEntity> items) {
        entities.addAll(items);
        for (PhotoListItemEntity item : items) {
            selectedStates.add(false); // 默认未选择
        }
        notifyDataSetChanged();
    }

    /**
     * Sets every flag to the same value and sets the counter directly. Example: with 12 rows,
     * selectedCount becomes 12 when select is true and 0 when it is false. The listener is not
     * notified here.
     */
    public void selectAll(boolean select) {
        for (int i = 0; i < selectedStates.size(); i++) {
            selectedStates.set(i, select);
        }
        selectedCount = select ? selectedStates.size() : 0; // 更新选中项计数

        notifyDataSetChanged();
    }


    /**
     * In select mode, this flips the flag at the bound position, shows or hides the overlay on
     * that holder immediately, and moves selectedCount by one. Example: with 3 rows and 2
     * selected, clicking the third raises the count to 3. That reaches selectedStates.size(), so
     * onAllSelectedChanged(true) is sent; clicking the same row again drops the count to 2 and
     * sends false.
     */
    private void onItemClicked(int position, PLIAHolder holder, PhotoListItemEntity item, View v) {
        if (selectMode) {
            if (selectedStates.get(position)) {
                selectedCount--;
                holder.mCheckLy.setVisibility(View.GONE);
                selectedStates.set(position, false);
            } else {
                selectedCount++;
                holder.mCheckLy.setVisibility(View.VISIBLE);
                selectedStates.set(position, true);
            }
            if (listener != null) {
                // 根据所有项是否被选中，来调用listener方法
                if (selectedCount >= selectedStates.size()) {
                    listener.onAllSelectedChanged(true);
                } else {
                    listener.onAllSelectedChanged(false);
                }
            }
        } else {
            // Outside select mode, ARouter passes the clicked entity as a Parcelable under the key
            // photo_entity_item to the /encryt/LOOK_IV route.
            ARouter.getInstance().build("/encryt/LOOK_IV").withParcelable("photo_entity_item", item).navigation();
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }


    /**
     * ButterKnife.bind fills the four view fields in the constructor, and onBindViewHolder and
     * onItemClicked read them.
     */
    public class PLIAHolder extends BaseViewHolder {
        @BindView(R.id.pv_rv_img)
        public ImageView pvRvImg;
        @BindView(R.id.card_view)
        public CardView cardView;
        @BindView(R.id.mCheckLy)
        public RelativeLayout mCheckLy;
        @BindView(R.id.mVideoTimeTv)
        public TextView mVideoTimeTv;

        public PLIAHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

}
