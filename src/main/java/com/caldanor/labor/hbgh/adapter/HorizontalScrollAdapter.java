/*
 * Pages a list of menu groups in a ViewPager, with each inner list becoming one page that holds a
 * four-column grid RecyclerView backed by MainMenuAdapter. A tap in a grid is mapped back through
 * the page index and the tapped index to the bean in maps, and that bean goes to the listener set
 * through setOnItemClickListener. Pages are built in instantiateItem and removed in destroyItem.
 */
package com.caldanor.labor.hbgh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.common.adapter.MainMenuAdapter;
import com.caldanor.labor.hbgh.R;

import java.util.List;

/**
 * 分页显示的菜单图标网格（每页四列）
 */
public class HorizontalScrollAdapter extends PagerAdapter {
    /**
     * One inner list per page; the caller decides how the items are split into pages.
     */
    private List<List<MainFragmentBean.DataBean.CommonAppModBean>> maps;
    private Context context;
    private OnItemClickListener itemClickListener;
    private RequestManager glide;

    public HorizontalScrollAdapter(RequestManager glide, Context context, List<List<MainFragmentBean.DataBean.CommonAppModBean>> maps) {
        this.context = context;
        this.maps = maps;
        this.glide = glide;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return maps.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new RecyclerView and adapter are built every time the pager instantiates a page, and
        // nothing is cached between calls.
        RecyclerView childRV = new RecyclerView(context);
        childRV.setLayoutManager(
                new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        MainMenuAdapter adapter = new MainMenuAdapter(R.layout.fragment_main_menu_item, maps.get(position), glide);
        childRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // The listener is read at tap time, so it may be set after the pages already
                // exist.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(maps.get(position).get(pos));
                }
            }
        });
        container.addView(childRV);
        // The page view itself is the key object, which is why isViewFromObject compares by
        // identity and destroyItem casts it back to View.
        return childRV;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnItemClickListener {
        void onItemClick(MainFragmentBean.DataBean.CommonAppModBean bean);
    }
}
