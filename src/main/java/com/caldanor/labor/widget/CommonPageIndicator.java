/*
 * Builds a row of dot ImageViews inside a given LinearLayout and, as a ViewPager page-change
 * listener, marks the dot for the selected page. The constructor adds count dots at once, making
 * the first one selected: a 20 by 4 dp bar, while the rest are 4 dp squares. onPageSelected
 * restyles every dot, selecting the one at position modulo the count, so positions beyond the
 * count still map to a dot. For example, with 3 dots, position 7 selects dot 1. The object must be
 * added to the pager as a listener before it reacts to page changes.
 */
package com.caldanor.labor.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class CommonPageIndicator implements ViewPager.OnPageChangeListener {
    private List<ImageView> mImgList;
    private int mPageCount;
    /**
     * These 10 px sizes only seed each LayoutParams; the dp sizes set right after always replace
     * them.
     */
    private int mIndicatorWidth = 10;
    private int mIndicatorHeight = 10;
    private Context mContext;

    private int img_select;
    private int img_unSelect;

    public CommonPageIndicator(Context context, LinearLayout layout, int count) {
        mPageCount = count;
        mContext = context;
        mImgList = new ArrayList<>();
        img_select = R.drawable.sh_banner_dot_selected;
        img_unSelect = R.drawable.sh_banner_dot_unselected;
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mIndicatorWidth, mIndicatorHeight);
            // Margins are raw pixels, not dp, so the gap between dots depends on screen density.
            params.leftMargin = 10;
            params.rightMargin = 10;
            if (i == 0) {
                params.height = ScreenUtils.dip2px(mContext, 4);
                params.width = ScreenUtils.dip2px(mContext, 20);
                iv.setImageResource(img_select);
            } else {
                params.height = ScreenUtils.dip2px(mContext, 4);
                params.width = ScreenUtils.dip2px(mContext, 4);
                iv.setImageResource(img_unSelect);
            }
            layout.addView(iv, params);
            mImgList.add(iv);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With a count of zero the loop does not run, so the modulo is never evaluated and nothing
        // changes; each call builds fresh LayoutParams for every dot.
        for (int i = 0; i < mPageCount; i++) {
            if (position % mPageCount == i) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mIndicatorWidth, mIndicatorHeight);
                params.height = ScreenUtils.dip2px(mContext, 4);
                params.width = ScreenUtils.dip2px(mContext, 20);
                params.leftMargin = 10;
                params.rightMargin = 10;
                mImgList.get(i).setImageResource(img_select);
                mImgList.get(i).setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mIndicatorWidth, mIndicatorHeight);
                params.height = ScreenUtils.dip2px(mContext, 4);
                params.width = ScreenUtils.dip2px(mContext, 4);
                params.leftMargin = 10;
                params.rightMargin = 10;
                mImgList.get(i).setImageResource(img_unSelect);
                mImgList.get(i).setLayoutParams(params);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
