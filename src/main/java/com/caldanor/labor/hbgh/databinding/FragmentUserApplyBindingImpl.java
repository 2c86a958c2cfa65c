/*
 * Concrete binding for fragment_user_apply. Here the root view itself is one of the public fields:
 * mapBindings fills a 3-slot array, slot 0 holds the root SmartRefreshLayout and slots 1 and 2
 * hold the mapped views. After passing the cast views to the base class, the constructor clears
 * the root's tag, registers the binding on the root and marks it dirty. No variables or observable
 * fields exist, so a rebind only clears mDirtyFlags.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldanor.labor.hbgh.R;

public class FragmentUserApplyBindingImpl extends FragmentUserApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.mainPage goes to slot 1 and R.id.recyclerView to slot 2, so bindings[1] becomes
        // mainPage.
        sViewsWithIds.put(R.id.mainPage, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentUserApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUserApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // smartRefresh comes from bindings[0], the root, since no id entry maps to slot 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The root is reached through the smartRefresh field because there is no separate root
        // field.
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded; any variableId yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
