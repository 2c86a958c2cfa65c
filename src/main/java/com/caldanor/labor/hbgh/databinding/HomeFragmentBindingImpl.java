/*
 * Binds the home screen layout to typed view references and carries no data variables. A static
 * table gives each view id a slot. The public constructor has the library walk the view tree into
 * a 27-slot array, and the private constructor casts each slot into the superclass fields. Slot 0
 * holds the root, the only view not in the table. The dirty-flag methods then schedule one rebind
 * pass, whose only work is to clear the flags, since no expressions are bound.
 */
package com.caldanor.labor.hbgh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.hbgh.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1 to 26 and leaves slot 0 for the root, which is why the
        // array size passed below is 27. For example, R.id.banner lands in slot 4 and is later
        // cast to MyBanner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.rlMain, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.rlMenu, 5);
        sViewsWithIds.put(R.id.recyclerViewMenu, 6);
        sViewsWithIds.put(R.id.bannerTwo, 7);
        sViewsWithIds.put(R.id.rlHotTopic, 8);
        sViewsWithIds.put(R.id.tvHotTopic, 9);
        sViewsWithIds.put(R.id.ivTopicOne, 10);
        sViewsWithIds.put(R.id.ivTopicTwo, 11);
        sViewsWithIds.put(R.id.ivTopicThree, 12);
        sViewsWithIds.put(R.id.llNews, 13);
        sViewsWithIds.put(R.id.tvNews, 14);
        sViewsWithIds.put(R.id.ivNews, 15);
        sViewsWithIds.put(R.id.rlHeader, 16);
        sViewsWithIds.put(R.id.blurTitle, 17);
        sViewsWithIds.put(R.id.llTitle, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.ivCityArrowDown, 20);
        sViewsWithIds.put(R.id.flScan, 21);
        sViewsWithIds.put(R.id.blurScan, 22);
        sViewsWithIds.put(R.id.ivScan, 23);
        sViewsWithIds.put(R.id.flSearch, 24);
        sViewsWithIds.put(R.id.blurSearch, 25);
        sViewsWithIds.put(R.id.ivSearch, 26);
    }

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by finding each listed id under root, so the array must
        // exist before the private constructor reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class at its slot; a view whose type changed in the
        // layout would throw ClassCastException here. The 0 is the count of observed local fields,
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (com.caldanor.labor.widget.MyBanner) bindings[4]
            , (com.caldanor.labor.widget.MyBanner) bindings[7]
            , (com.caldanor.labor.widget.blurview.ShapeBlurView) bindings[22]
            , (com.caldanor.labor.widget.blurview.ShapeBlurView) bindings[25]
            , (com.caldanor.labor.widget.blurview.ShapeBlurView) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag the library used to find the root while mapping, so it does not stay on
        // the view.
        this.mainPage.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, which keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and returns true without storing anything, because the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock that invalidateAll uses is the whole pass,
            // since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
