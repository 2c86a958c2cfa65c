/*
 * Arranges RecyclerView items left to right and wraps to a new row when the next item would pass
 * the RecyclerView's width. Each layout pass scraps all attached views, then adds, measures and
 * places every item again. widthSum tracks the right edge of the current row, heightSum the top of
 * the current row, and height the tallest item in that row. Auto-measure is enabled, so a
 * wrap_content RecyclerView can be sized from this layout.
 */
package com.caldanor.labor.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets getViewForPosition reuse the views, so a re-layout does not stack
        // duplicate children.
        detachAndScrapAttachedViews(recycler);
        int height = 0;
        int heightSum = 0;
        int widthSum = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int itemWidth = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int itemHeight = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            widthSum += itemWidth;
            // An item fits while the running width stays within getWidth(). With a width of 300
            // and items 120 wide, the first two sit at 0 to 120 and 120 to 240; the third brings
            // widthSum to 360, so it wraps and starts the next row at x 0 with widthSum 120.
            if(widthSum <= getWidth()) {
                layoutDecorated(view, (widthSum - itemWidth) + params.leftMargin, heightSum + params.topMargin,
                        widthSum - params.rightMargin, heightSum + itemHeight - params.bottomMargin);

                //记录本行所占高度
                height = Math.max(height, itemHeight);
            } else {
                widthSum = itemWidth;

                //纵向增加的高度
                if(i > 0 && height == 0) {   //如果一行只有一个item的情况
                    height = itemHeight;
                }
                // The new row starts below the previous row by that row's tallest item.
                heightSum += height;
                layoutDecorated(view, params.leftMargin, heightSum + params.topMargin,
                        itemWidth - params.rightMargin, heightSum + itemHeight - params.bottomMargin);
                //换行后，换行item的高度作为新的一行的高度。
                height = itemHeight;
            }
        }
    }
}
