/*
 * Lets the logged-in user pick up to four tags from the tags string-array resource, starting from
 * the labels already stored for that user in the greenDAO LabelData table. onCreate binds the
 * layout and a click handler, then loadLabels reads the stored rows, fills selectedLabels from
 * them and passes that list to a four-column grid adapter. Grid clicks toggle entries in
 * selectedLabels. Confirm deletes the rows read at load time and inserts one row per selected tag;
 * back leaves the table untouched.
 */
package com.velrovan.screen.ac;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.velrovan.screen.ada.WBYSelectLabelAda;
import com.velrovan.screen.databinding.ActivityLabelBinding;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.LabelData;
import com.velrovan.screen.db.LabelDataDao;
import com.velrovan.screen.db.LabelDataManager;
import com.yy.base.utils.SpacesItemDecoration;
import com.npsylx.idquk.R;

import com.base.core.util.AppDataCache;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.annotation.NonNull;

public class WBYLabel extends BaseActivity {

    public ActivityLabelBinding binding;
    public WBYSelectLabelAda adapter;

    /**
     * Replaced in loadLabels by a fixed-size list backed by the resource array; a grid position
     * indexes straight into it.
     */
    public List<String> tags = new ArrayList<>();
    /**
     * The user's rows as read at load time; confirm deletes exactly these entities.
     */
    public List<LabelData> labelDataList = new ArrayList<>();
    /**
     * Starts as the stored labels and is then edited in place by grid clicks; confirm writes
     * whatever it holds.
     */
    public List<String> selectedLabels = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_label);
        binding.setLabelData(new LabelClickHandler());
        // Must follow the binding setup, since loadLabels configures binding.labelList.
        loadLabels();
    }

    public final void loadLabels() {
        tags = Arrays.asList(getBaseContext().getResources().getStringArray(R.array.tags));
        QueryBuilder<LabelData> search = DataManager.getINSTANCE().getDaoSession().getLabelDataDao().queryBuilder();
        search.where(
                LabelDataDao.Properties.UserId.eq(AppDataCache.getLoginResponse().getUserVo().getUserId())
        );
        labelDataList = search.list();
        // A label stored twice appears twice here, and one tap then removes only one copy.
        for (LabelData labelData : labelDataList) {
            selectedLabels.add(labelData.getLabel());
        }
        adapter = new WBYSelectLabelAda(R.layout.rcv_select_label, tags);
        adapter.setSelectedLabels(selectedLabels);
        // Four tags per row, scrolling vertically.
        binding.labelList.setLayoutManager(new GridLayoutManager(getBaseContext(), 4, GridLayoutManager.VERTICAL, false));
        binding.labelList.setAdapter(adapter);
        binding.labelList.addItemDecoration(new SpacesItemDecoration(25, 15));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // At most four labels may be selected
                if (WBYLabel.this.adapter.getSelectedLabels().size() >= 4 && !selectedLabels.contains(tags.get(position))) {
                    showToast("最多只能选四个哦");
                    return;
                }
                // Toggle: with a, b, c, d selected, tapping b removes it because the limit check
                // is skipped for tags already chosen, while tapping e is refused above.
                if (selectedLabels.contains(tags.get(position))) {
                    selectedLabels.remove(tags.get(position));
                } else {
                    selectedLabels.add(tags.get(position));
                }
                WBYLabel.this.adapter.setSelectedLabels(selectedLabels);
                // Every cell is redrawn so each one shows its current selected state.
                WBYLabel.this.adapter.notifyDataSetChanged();
            }
        });
    }

    public class LabelClickHandler {

        /**
         * Reached through the data-binding variable set in onCreate; ids other than back and
         * confirm do nothing.
         */
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.confirm:
                    // Clears the session user's rows, as loaded in onCreate, and then writes one
                    // row per selected label. Leaving with back keeps the stored set as it was.
                    DataManager.getINSTANCE().getDaoSession().getLabelDataDao().deleteInTx(labelDataList);
                    for (String label : selectedLabels) {
                        LabelData entity = new LabelData();
                        // The user id is read from the login cache again for each row, matching
                        // the filter used in loadLabels.
                        entity.setUserId(AppDataCache.getLoginResponse().getUserVo().getUserId());
                        entity.setLabel(label);
                        LabelDataManager.getINSTANCE().insert(entity);
                    }
                    finish();
                    break;
            }
        }
    }
}
