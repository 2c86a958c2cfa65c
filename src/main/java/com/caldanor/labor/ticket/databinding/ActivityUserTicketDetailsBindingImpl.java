/*
 * Concrete binding for the ticket details layout. On construction it walks the inflated tree once
 * and collects the views whose ids appear in a static table into an array. It hands those views to
 * the parent constructor and tags the root. No variables or observable fields are bound, so the
 * dirty flag cycle only sets and clears one value, and executeBindings changes no view.
 */
package com.caldanor.labor.ticket.databinding;

import android.view.View;

import com.caldanor.labor.ticket.R;

public class ActivityUserTicketDetailsBindingImpl extends ActivityUserTicketDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the indices
        // run from 1 to 22 and mapBindings is asked for 23 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvShowMoney, 2);
        sViewsWithIds.put(R.id.tvShowName, 3);
        sViewsWithIds.put(R.id.tvUsedStatus, 4);
        sViewsWithIds.put(R.id.tvScoreExchange, 5);
        sViewsWithIds.put(R.id.llCode, 6);
        sViewsWithIds.put(R.id.tvMsg, 7);
        sViewsWithIds.put(R.id.ivLineCode, 8);
        sViewsWithIds.put(R.id.rlQrCode, 9);
        sViewsWithIds.put(R.id.ivQrCode, 10);
        sViewsWithIds.put(R.id.llRedeemCode, 11);
        sViewsWithIds.put(R.id.tvRedeemCode, 12);
        sViewsWithIds.put(R.id.llGoodsAddress, 13);
        sViewsWithIds.put(R.id.tvGoodsAddress, 14);
        sViewsWithIds.put(R.id.tvStartTime, 15);
        sViewsWithIds.put(R.id.tvTo, 16);
        sViewsWithIds.put(R.id.tvEndTime, 17);
        sViewsWithIds.put(R.id.tvCreateTime, 18);
        sViewsWithIds.put(R.id.tvApplicableStores, 19);
        sViewsWithIds.put(R.id.llApplicableStores, 20);
        sViewsWithIds.put(R.id.tvShop, 21);
        sViewsWithIds.put(R.id.tvCardDetails, 22);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and places each view whose id is in sViewsWithIds at its mapped
        // slot in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityUserTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root layout's own tag is cleared. setRootTag then stores this binding on root so
        // that a later bind call on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending state, and requestRebind schedules executeBindings, which sets
                // the flags back to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and only
     * executeBindings brings it to 0, the value that hasPendingBindings tests.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
