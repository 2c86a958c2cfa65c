/*
 * Binds the transfer-apply layout to its binding class. A static table gives each of the 25 view
 * ids a slot from 1 to 25, and mapBindings collects the inflated views into a 26-slot array. The
 * private constructor then casts each slot to its field type in slot order. The dirty-flag methods
 * share mDirtyFlags under this object's lock and rebind nothing.
 */
package com.caldanor.labor.union.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.union.R;

/**
 * Binding with no variables and no expressions: it only exposes the views with ids.
 */
public class ActivityTransferApplyInfoBindingImpl extends ActivityTransferApplyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the bindings index the private constructor casts, so the two
        // must change together.
        sViewsWithIds.put(R.id.ivTo, 1);
        sViewsWithIds.put(R.id.rlIdCard, 2);
        sViewsWithIds.put(R.id.rlMigrantWorker, 3);
        sViewsWithIds.put(R.id.rlName, 4);
        sViewsWithIds.put(R.id.rlNewCompanyArea, 5);
        sViewsWithIds.put(R.id.rlNewCompanyName, 6);
        sViewsWithIds.put(R.id.rlOldCompanyArea, 7);
        sViewsWithIds.put(R.id.rlOldCompanyName, 8);
        sViewsWithIds.put(R.id.rlPhone, 9);
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.tvConfirmTransfer, 11);
        sViewsWithIds.put(R.id.tvIdCard, 12);
        sViewsWithIds.put(R.id.tvMigrantWorker, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.tvNewCompanyArea, 15);
        sViewsWithIds.put(R.id.tvNewCompanyName, 16);
        sViewsWithIds.put(R.id.tvNewCounty, 17);
        sViewsWithIds.put(R.id.tvNewName, 18);
        // tvNewUnion (slot 19) and tvOldUnion (slot 24) are cast to CenterTextView, unlike the
        // other tv views. If the layout used another view type there, the cast would throw a
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.tvNewUnion, 19);
        sViewsWithIds.put(R.id.tvOldCompanyArea, 20);
        sViewsWithIds.put(R.id.tvOldCompanyName, 21);
        sViewsWithIds.put(R.id.tvOldCounty, 22);
        sViewsWithIds.put(R.id.tvOldName, 23);
        sViewsWithIds.put(R.id.tvOldUnion, 24);
        sViewsWithIds.put(R.id.tvPhone, 25);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityTransferApplyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the 25 ids plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTransferApplyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.caldanor.labor.widget.textview.CenterTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.caldanor.labor.widget.textview.CenterTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to the root so it
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initial value with a single pending bit; requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since the
            // constructor's invalidateAll leaves a bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; no variable exists, so nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes no view; resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
