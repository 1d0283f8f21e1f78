/*
 * Sets the spacing around RecyclerView items. For a grid, each item gets outer offsets that make
 * the gaps between columns (or rows) come out equal; for a linear list, every item gets fixed
 * offsets and the last one an extra closing gap. getItemOffsets picks the branch by layout manager
 * type, and because GridLayoutManager is a subclass of LinearLayoutManager, the grid check has to
 * come first.
 */
package com.yy.base.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public int horizontalSpace;//布局中的所有child的水平间距
    public int verticalSpace;//布局中的所有child的垂直间距


    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int spanCount = layoutManager.getSpanCount();
            if (layoutManager.getOrientation() == OrientationHelper.VERTICAL) {
                //获得group
                int spanGroupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount);
                // Only the first row gets a top gap, while every row gets a bottom gap, so two
                // rows are separated by one verticalSpace, not two.
                if (spanGroupIndex == 0) //第一排
                    outRect.top = verticalSpace;
                outRect.bottom = verticalSpace;
                // An item spanning the whole row simply gets horizontalSpace on both sides.
                if (params.getSpanSize() == spanCount) //占据了一整行
                    outRect.left = outRect.right = horizontalSpace;
                else { //占据了部分
                    // Left and right always add up to horizontalSpace*(spanCount+1)/spanCount, so
                    // every cell loses the same width. With 3 spans and a space of 30, span
                    // indexes 0, 1 and 2 get left/right of 30/10, 20/20 and 10/30, so the inner
                    // gaps are 10+20 = 30 and the outer edges are 30.
                    float v = (float) (spanCount - params.getSpanIndex()); //自己及右边的item数
                    outRect.left = (int) (v / spanCount * horizontalSpace);
                    outRect.right = (int) (horizontalSpace * (spanCount + 1) / (float) spanCount - outRect.left);
                }

            } else {//横向OrientationHelper.HORIZONTAL
                // Horizontal grids use the same scheme with the axes swapped: the first column
                // gets a left gap, every column a right gap, and top/bottom are shared out across
                // the spans.
                int spanGroupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount);

                if (spanGroupIndex == 0) //第一排
                    outRect.left = horizontalSpace;
                outRect.right = horizontalSpace;
                if (params.getSpanSize() == spanCount) //占据了一整行
                    outRect.top = outRect.bottom = verticalSpace;
                else { //占据了部分
                    float v = (float) (spanCount - params.getSpanIndex()); //自己及下方的item数
                    outRect.top = (int) (v / spanCount * verticalSpace);
                    outRect.bottom = (int) (verticalSpace * (spanCount + 1) / (float) spanCount - outRect.top);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            // Any other LinearLayoutManager is handled here, while a layout manager of another
            // type gets no offsets at all.
            applyLinearOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /**
     * In a vertical list, every item gets top and side gaps and the last item also a bottom gap,
     * so n items have n+1 vertical gaps. A horizontal list mirrors this, with the right gap added
     * only on the last item and top and bottom on every item.
     */
    public final void applyLinearOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int orientation = layoutManager.getOrientation();
        if (orientation == OrientationHelper.VERTICAL) {
            // The position is compared with the layout manager's item count, so the test is true
            // only for the last adapter item.
            if (parent.getChildAdapterPosition(view) == ((LinearLayoutManager) parent.getLayoutManager()).getItemCount() - 1) {
                outRect.bottom = verticalSpace;
            }
            outRect.top = verticalSpace;

            outRect.right = outRect.left = horizontalSpace;
        } else {

            if (parent.getChildAdapterPosition(view) == ((LinearLayoutManager) parent.getLayoutManager()).getItemCount() - 1) {
                outRect.right = horizontalSpace;
            }

            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.bottom = verticalSpace;
        }
    }

}
