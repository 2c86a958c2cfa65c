/*
 * Concrete binding for activity_apply_join_union_result. One pass of mapBindings over the inflated
 * tree puts the root in slot 0 and the thirteen id-mapped views in slots 1 to 13. These are then
 * passed to the parent constructor in its parameter order. With no binding expressions or
 * variables, the dirty flag only tracks whether a requested rebind has run yet.
 */
package com.caldanor.labor.union.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.union.R;

public class ActivityApplyJoinUnionResultBindingImpl extends ActivityApplyJoinUnionResultBinding  {

    /**
     * No included layouts, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to one slot, from 1 to 13, with 0 reserved for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvExamineOne, 2);
        sViewsWithIds.put(R.id.tvExamineOneContent, 3);
        sViewsWithIds.put(R.id.tvTwo, 4);
        sViewsWithIds.put(R.id.vTwo, 5);
        sViewsWithIds.put(R.id.tvExamineTwo, 6);
        sViewsWithIds.put(R.id.tvExamineTwoContent, 7);
        sViewsWithIds.put(R.id.vThree, 8);
        sViewsWithIds.put(R.id.tvThree, 9);
        sViewsWithIds.put(R.id.tvExamineThree, 10);
        sViewsWithIds.put(R.id.tvExamineThreeContent, 11);
        sViewsWithIds.put(R.id.tvExamineFour, 12);
        sViewsWithIds.put(R.id.tvAgainApply, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyJoinUnionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus 13 ids. For example, R.id.tvAgainApply maps to 13, so
        // bindings[13] becomes the tvAgainApply field, passed as the second parent parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityApplyJoinUnionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's alphabetical parameters, so the indices jump around
        // (1, 13, 12, 2, ...). Each one must match the id mapped above.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout-file tag is cleared once mapping is done, and setRootTag links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since any nonzero value counts as pending.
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
