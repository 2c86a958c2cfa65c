/*
 * Concrete binding for activity_login_apply_join_union_result that finds the root and 13
 * id-bearing views, then forwards them to its parent. Data is never bound. The constructor sets
 * the dirty bit and requests a rebind, and executeBindings just resets the bit. Because
 * setVariable and onFieldChange hold nothing, mDirtyFlags under this object's lock is the
 * binding's only mutable state.
 */
package com.caldanor.labor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.login.R;

public class ActivityLoginApplyJoinUnionResultBindingImpl extends ActivityLoginApplyJoinUnionResultBinding  {

    /**
     * No included layouts, so no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns ids to slots 1 to 13; slot 0 belongs to the root, so mapBindings is sized 14.
        sViewsWithIds = new SparseIntArray();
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

    /**
     * Fills a 14-entry array. For example, R.id.tvExamineOne goes to slot 2, and bindings[2] is
     * passed as tvExamineOne, the fourth view argument after titleBar, tvAgainApply and
     * tvExamineFour.
     */
    public ActivityLoginApplyJoinUnionResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginApplyJoinUnionResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the parent's parameter types in order; vThree and vTwo are cast only to
        // View.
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
        // The root in slot 0 is expected to be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so later DataBindingUtil lookups find it.
        setRootTag(root);
        // Starts with one dirty bit and a pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit; the lock matches the one in executeBindings and
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while the flag is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is acknowledged as set without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
