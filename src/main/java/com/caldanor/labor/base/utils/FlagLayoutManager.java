/*
 * Lays out RecyclerView items as wrapping tags. Each child is measured at its wrapped size and
 * placed left to right, starting a new row when it would pass the right padding. Every layout pass
 * scraps all views and places all items at once. The manager does not scroll, so items below the
 * visible height are still laid out.
 */
package com.caldanor.labor.base.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 标签流式布局：从左到右排列，一行放不下时换行
 */
public class FlagLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass starts from nothing, so any data change lays out every item again from the
        // top-left.
        detachAndScrapAttachedViews(recycler);
        // Rows must fit inside this right edge. left starts at the left padding and top at the top
        // padding.
        int maxWidth = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            // Wraps only when the row already holds an item, so an item wider than the row sits
            // alone on its row and overflows. Example with width 300, padding 10 and items 120
            // wide: the first goes at x=10 and the second at x=130. For the third, 250+120 > 290,
            // so it starts a new row at x=10.
            if (left + width > maxWidth && left > getPaddingLeft()) {
                left = getPaddingLeft();
                // The next row starts below the tallest item of the row just finished.
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(view, left + params.leftMargin, top + params.topMargin,
                    left + width - params.rightMargin, top + height - params.bottomMargin);
            left += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
