/*
 * Builds the home_fragment binding by having mapBindings walk the root view and fill a 25-slot
 * array: slot 0 holds the root ViewGroup and slots 1 to 24 hold the views whose ids sViewsWithIds
 * maps to those indices. The private constructor casts slots 1 to 24 into the superclass
 * constructor in parameter order. It then clears the root's tag, stores this binding on the root
 * and marks the binding dirty. The dirty flag, read and written under synchronized(this), only
 * records whether a rebind is pending; executeBindings just clears it because the layout binds no
 * expressions.
 */
package com.caldanor.labor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.home.R;

/**
 * Binding with no variables and no expressions: it only exposes the views with ids.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * null because no included layouts are mapped into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, which must match the casts
        // in the private constructor. For example, R.id.tabLayout maps to 19, and slot 19 is cast
        // to SlidingTabLayout. A mismatched number puts a wrong view into a field or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.bannerPlaceHolder, 3);
        sViewsWithIds.put(R.id.bannerPlaceHolderTwo, 4);
        sViewsWithIds.put(R.id.bannerTwo, 5);
        sViewsWithIds.put(R.id.ivCityArrowDown, 6);
        sViewsWithIds.put(R.id.ivKefu, 7);
        sViewsWithIds.put(R.id.ivKefuClose, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.listPlaceHolder, 10);
        sViewsWithIds.put(R.id.llTitle, 11);
        sViewsWithIds.put(R.id.recyclerViewMenu, 12);
        sViewsWithIds.put(R.id.recyclerViewQuick, 13);
        sViewsWithIds.put(R.id.rlBg, 14);
        sViewsWithIds.put(R.id.rlMenu, 15);
        sViewsWithIds.put(R.id.rlSearch, 16);
        sViewsWithIds.put(R.id.rlViewPager, 17);
        sViewsWithIds.put(R.id.smartRefresh, 18);
        sViewsWithIds.put(R.id.tabLayout, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.toolbarLayout, 21);
        sViewsWithIds.put(R.id.tvTitle, 22);
        sViewsWithIds.put(R.id.viewPagerNews, 23);
        sViewsWithIds.put(R.id.viewToTop, 24);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    /**
     * 25 is the array size: one root slot plus the 24 id-mapped views. Adding an id to the map
     * means raising this count and adding a matching constructor argument.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.caldanor.labor.widget.MyBanner) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.caldanor.labor.widget.MyBanner) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (android.view.View) bindings[24]
            );
        // Slot 0 is the layout root; it is cast to ViewGroup, so the layout's root must be a
        // ViewGroup.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's existing tag so that setRootTag can store this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only dirty bit used; any nonzero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of binding at once; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag, so a concurrent reset is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though the binding has no variables, and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
