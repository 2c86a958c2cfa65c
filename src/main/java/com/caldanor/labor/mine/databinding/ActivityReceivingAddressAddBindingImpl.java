/*
 * Concrete binding for activity_receiving_address_add: it maps eight view ids to array slots,
 * collects the views in one call to mapBindings, and passes them to the abstract parent. Slot 0
 * holds the root RelativeLayout, so the array has nine entries. A dirty-flag word guarded by this
 * object's lock tracks whether a rebind is pending. invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package com.caldanor.labor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.mine.R;

public class ActivityReceivingAddressAddBindingImpl extends ActivityReceivingAddressAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. For example, R.id.btnSave maps to 8, so bindings[8] is cast to Button
        // and passed as btnSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.mainPage, 2);
        sViewsWithIds.put(R.id.edName, 3);
        sViewsWithIds.put(R.id.edPhone, 4);
        sViewsWithIds.put(R.id.tvProvinces, 5);
        sViewsWithIds.put(R.id.edAddress, 6);
        sViewsWithIds.put(R.id.ivSwitch, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReceivingAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight ids; the size must stay one above the largest slot
        // number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReceivingAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is watched, so onFieldChange is never called
        // with a live id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept apart from mainPage, which is slot 2, a different RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding is stored on the root, so a later bind on the same view returns this object.
        setRootTag(root);
        // Last step, which overwrites the all-ones initial flag value with 0x1 once construction
        // is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock matches executeBindings, so a set and a clear cannot interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed together under the lock; there are no expressions, so nothing else
            // happens.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
