package com.caldanor.labor.widget.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.caldanor.labor.widget.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Multi-level area choice: a row of tabs (one per level) over the list of the current level.
 * Picking a row names its tab after the pick, clears the tabs below and moves to the next tab,
 * whose list the caller supplies through setCities (usually after a request made in
 * OnItemClickListener). Tapping an earlier tab goes back to it through OnTabSelectedListener.
 */
public class AddressSelector extends LinearLayout {
    private static final String EMPTY_TAB = "请选择";

    private final LinearLayout mTabBar;
    private final ListView mListView;
    private Tab[] mTabs;
    /** Row picked on each tab, -1 for none. */
    private int[] mPicked;
    private int mCurrent;
    private ArrayList<? extends CityInterface> mCities = new ArrayList<>();
    private int mLineColor = Color.RED;
    private int mTextEmptyColor = Color.BLACK;
    private int mTextSelectedColor = Color.RED;
    private int mListTextColor = 0xFF333333;
    private int mListTextSelectedColor = Color.RED;
    private OnItemClickListener mOnItemClickListener;
    private OnTabSelectedListener mOnTabSelectedListener;

    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mCities.size();
        }

        @Override
        public Object getItem(int position) {
            return mCities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) convertView;
            if (tv == null) {
                tv = new TextView(getContext());
                tv.setTextSize(15);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                int padding = ScreenUtils.dip2px(getContext(), 15);
                tv.setPadding(padding, 0, padding, 0);
                tv.setMinHeight(ScreenUtils.dip2px(getContext(), 44));
            }
            tv.setText(mCities.get(position).getCityName());
            tv.setTextColor(position == mPicked[mCurrent] ? mListTextSelectedColor : mListTextColor);
            return tv;
        }
    };

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabBar = new LinearLayout(context);
        addView(mTabBar, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 44));
        mListView = new ListView(context);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> pick(position));
        addView(mListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setTabAmount(3);
    }

    /** Number of levels; starts over on the first tab. */
    public void setTabAmount(int tabAmount) {
        mTabBar.removeAllViews();
        mTabs = new Tab[tabAmount];
        mPicked = new int[tabAmount];
        Arrays.fill(mPicked, -1);
        for (int i = 0; i < tabAmount; i++) {
            mTabs[i] = new Tab(getContext(), i);
            mTabBar.addView(mTabs[i], new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            clearTab(i);
        }
        mCurrent = 0;
        mTabs[0].setText(EMPTY_TAB);
        mTabs[0].setVisibility(VISIBLE);
        refresh();
    }

    /** Colour of the line under the current tab. */
    public void setLineColor(int lineColor) {
        mLineColor = lineColor;
        refresh();
    }

    /** Colour of the tabs other than the current one. */
    public void setTextEmptyColor(int textEmptyColor) {
        mTextEmptyColor = textEmptyColor;
        refresh();
    }

    /** Colour of the current tab's text. */
    public void setTextSelectedColor(int textSelectedColor) {
        mTextSelectedColor = textSelectedColor;
        refresh();
    }

    /** Colour of the row picked on the current tab. */
    public void setListTextSelectedColor(int listTextSelectedColor) {
        mListTextSelectedColor = listTextSelectedColor;
        refresh();
    }

    /** Shows cities as the list of the current tab. */
    public void setCities(ArrayList<? extends CityInterface> cities) {
        mCities = cities;
        mAdapter.notifyDataSetChanged();
        mListView.setSelection(Math.max(0, mPicked[mCurrent]));
    }

    /** The list shown now, as last passed to setCities. */
    public ArrayList<? extends CityInterface> getCities() {
        return mCities;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mOnTabSelectedListener = onTabSelectedListener;
    }

    private void clearTab(int index) {
        mPicked[index] = -1;
        mTabs[index].setText("");
        mTabs[index].setVisibility(GONE);
    }

    private void refresh() {
        for (Tab tab : mTabs) {
            tab.setTextColor(tab.mIndex == mCurrent ? mTextSelectedColor : mTextEmptyColor);
            tab.invalidate();
        }
        mAdapter.notifyDataSetChanged();
    }

    private void pick(int position) {
        CityInterface city = mCities.get(position);
        int tab = mCurrent;
        mPicked[tab] = position;
        mTabs[tab].setText(city.getCityName());
        for (int i = tab + 1; i < mTabs.length; i++) {
            clearTab(i);
        }
        if (tab + 1 < mTabs.length) {
            mCurrent = tab + 1;
            mTabs[mCurrent].setText(EMPTY_TAB);
            mTabs[mCurrent].setVisibility(VISIBLE);
        }
        refresh();
        // The listener still sees the picked level's list in getCities().
        ArrayList<? extends CityInterface> picked = mCities;
        if (mOnItemClickListener != null) {
            mOnItemClickListener.itemClick(this, city, tab, position);
        }
        // The next level stays empty until the caller sets its list.
        if (mCurrent != tab && mCities == picked) {
            setCities(new ArrayList<CityInterface>());
        }
    }

    /** Called when a tab is tapped: onTabSelected for another tab, onTabReselected for the current one. */
    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector addressSelector, Tab tab);

        void onTabReselected(AddressSelector addressSelector, Tab tab);
    }

    /**
     * One level's tab: the name picked on it, or 请选择, underlined while it is the current tab.
     */
    public class Tab extends TextView {
        private final int mIndex;
        private final Paint mPaint = new Paint();

        Tab(Context context, int index) {
            super(context);
            mIndex = index;
            setGravity(Gravity.CENTER);
            setTextSize(14);
            int padding = ScreenUtils.dip2px(context, 12);
            setPadding(padding, 0, padding, 0);
            setOnClickListener(v -> {
                boolean reselected = mIndex == mCurrent;
                mCurrent = mIndex;
                refresh();
                if (mOnTabSelectedListener == null) {
                    return;
                }
                if (reselected) {
                    mOnTabSelectedListener.onTabReselected(AddressSelector.this, this);
                } else {
                    mOnTabSelectedListener.onTabSelected(AddressSelector.this, this);
                }
            });
        }

        public int getIndex() {
            return mIndex;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (mIndex == mCurrent) {
                mPaint.setColor(mLineColor);
                canvas.drawRect(getPaddingLeft(), getHeight() - ScreenUtils.dip2px(getContext(), 2), getWidth() - getPaddingRight(), getHeight(), mPaint);
            }
        }
    }
}
