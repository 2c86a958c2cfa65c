/*
 * Locates the views of fragment_mine and hands them to the abstract base; no data flows into them.
 * The static table assigns each view id a slot from 1 to 24, mapBindings walks the inflated tree
 * once to fill an array of 25, and the private constructor casts each slot to its view type in the
 * order the base constructor takes. The dirty-flag methods keep the rebind protocol of
 * ViewDataBinding, but executeBindings has nothing to apply, so a scheduled rebind only clears the
 * flag.
 */
package com.caldanor.labor.hbgh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.hbgh.R;

/**
 * Binding with no variables and no expressions: it only exposes the views with ids.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 24 in the same order as the base constructor parameters; slot 0 stays
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeader, 1);
        sViewsWithIds.put(R.id.ivSign, 2);
        sViewsWithIds.put(R.id.llCard, 3);
        sViewsWithIds.put(R.id.llMenuAssets, 4);
        sViewsWithIds.put(R.id.llMenuOne, 5);
        sViewsWithIds.put(R.id.llMenuTwo, 6);
        sViewsWithIds.put(R.id.llScoreShop, 7);
        sViewsWithIds.put(R.id.llUsername, 8);
        sViewsWithIds.put(R.id.rLContactUs, 9);
        sViewsWithIds.put(R.id.rLOption, 10);
        sViewsWithIds.put(R.id.recyclerViewMenuOne, 11);
        sViewsWithIds.put(R.id.recyclerViewMenuTwo, 12);
        sViewsWithIds.put(R.id.rlMemberCard, 13);
        sViewsWithIds.put(R.id.smartRefresh, 14);
        sViewsWithIds.put(R.id.tvAuthenticationState, 15);
        // The snake_case ids tv_card_count and tv_details still map to slots 16 and 17, which feed
        // tvCardCount and tvDetails.
        sViewsWithIds.put(R.id.tv_card_count, 16);
        sViewsWithIds.put(R.id.tv_details, 17);
        sViewsWithIds.put(R.id.tvEditProgress, 18);
        sViewsWithIds.put(R.id.tvIsAdmin, 19);
        sViewsWithIds.put(R.id.tvLogin, 20);
        sViewsWithIds.put(R.id.tvMemberCardDetail, 21);
        sViewsWithIds.put(R.id.tvOrganName, 22);
        sViewsWithIds.put(R.id.tvScore, 23);
        sViewsWithIds.put(R.id.tvUserName, 24);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 25 covers slot 0 for the root plus slots 1 to 24, so it must exceed the highest
        // slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual view class in the layout; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.caldanor.labor.widget.ShadowViewCard) bindings[5]
            , (com.caldanor.labor.widget.ShadowViewCard) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Removes the root tag that mapBindings used, then setRootTag links this binding to the
        // root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point the field initializer has already run, so this sets the flags to 0x1 and
        // queues one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so the id and value are ignored and true is returned anyway.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only pending work is the flag; resetting it makes hasPendingBindings report
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
