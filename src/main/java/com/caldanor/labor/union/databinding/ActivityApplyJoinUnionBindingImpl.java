/*
 * Concrete binding for activity_apply_join_union. At construction it walks the inflated tree once,
 * collects every view whose id is listed in sViewsWithIds into an array slot, and hands those
 * views to the parent constructor as typed fields. The layout has no binding expressions, so the
 * dirty flag only records whether a rebind was requested. invalidateAll sets the flag,
 * requestRebind schedules executeBindings, and executeBindings clears the flag without touching
 * any view.
 */
package com.caldanor.labor.union.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.union.R;

public class ActivityApplyJoinUnionBindingImpl extends ActivityApplyJoinUnionBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is kept for the root
     * LinearLayout, so the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvRealInfo, 2);
        sViewsWithIds.put(R.id.llNumber, 3);
        sViewsWithIds.put(R.id.rlUserName, 4);
        sViewsWithIds.put(R.id.rlName, 5);
        sViewsWithIds.put(R.id.edName, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.rlUserIdCard, 8);
        sViewsWithIds.put(R.id.rlIdCard, 9);
        sViewsWithIds.put(R.id.edIdCard, 10);
        sViewsWithIds.put(R.id.tvIdCard, 11);
        sViewsWithIds.put(R.id.rlLabourCounties, 12);
        sViewsWithIds.put(R.id.rlCounties, 13);
        sViewsWithIds.put(R.id.tvCounties, 14);
        sViewsWithIds.put(R.id.tvCountiesScan, 15);
        sViewsWithIds.put(R.id.tvCountiesName, 16);
        sViewsWithIds.put(R.id.rlLabourUnionName, 17);
        sViewsWithIds.put(R.id.rlUnionName, 18);
        sViewsWithIds.put(R.id.tvUnionName, 19);
        sViewsWithIds.put(R.id.tvUnionNameScan, 20);
        sViewsWithIds.put(R.id.tvLabourName, 21);
        sViewsWithIds.put(R.id.rlLabourUnitWork, 22);
        sViewsWithIds.put(R.id.rlUnitWork, 23);
        sViewsWithIds.put(R.id.edUnitWork, 24);
        sViewsWithIds.put(R.id.tvUnitWork, 25);
        sViewsWithIds.put(R.id.tvInstruction, 26);
        sViewsWithIds.put(R.id.btnNextStep, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyJoinUnionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root at slot 0 plus the 27 ids mapped above. mapBindings fills
        // slots by id lookup, so R.id.btnNextStep, stored under 27, lands in bindings[27] and
        // becomes the btnNextStep field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityApplyJoinUnionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent parameter, so every index must
        // agree with sViewsWithIds; a mismatch fails the cast or gives a field the wrong view. The
        // 0 tells the parent that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout file, which mapBindings has already
        // read. setRootTag then stores this binding on the root, so a later bind or
        // DataBindingUtil.getBinding on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is needed because there are no expressions to track, so a plain
                // assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes from invalidateAll and executeBindings
        // made on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
