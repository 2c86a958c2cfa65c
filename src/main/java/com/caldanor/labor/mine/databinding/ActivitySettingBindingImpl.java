/*
 * Connects the settings layout to its binding. A static table gives each of the thirteen views
 * with ids a slot in the array that mapBindings fills, and the constructor passes those slots to
 * the superclass as typed view fields. One dirty flag, guarded by the instance lock, records
 * whether a rebind is still due. Since nothing is bound to data, executeBindings only clears that
 * flag, and setVariable and onFieldChange leave all state alone.
 */
package com.caldanor.labor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.mine.R;

/**
 * Binding with no variables and no expressions: it only exposes the views with ids.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array; index 0 holds the root
        // view, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlAboutUs, 1);
        sViewsWithIds.put(R.id.rlAccountAndSecurity, 2);
        sViewsWithIds.put(R.id.rlAddress, 3);
        sViewsWithIds.put(R.id.rlCleanCache, 4);
        sViewsWithIds.put(R.id.rlCollect, 5);
        sViewsWithIds.put(R.id.rlInformation, 6);
        sViewsWithIds.put(R.id.rlInviteFriends, 7);
        sViewsWithIds.put(R.id.rlMainCase, 8);
        sViewsWithIds.put(R.id.rlPersonalPermissionList, 9);
        sViewsWithIds.put(R.id.rlShareList, 10);
        sViewsWithIds.put(R.id.titleBar, 11);
        sViewsWithIds.put(R.id.tvCacheSize, 12);
        sViewsWithIds.put(R.id.tvVersionCode, 13);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots: the 13 views in sViewsWithIds plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing here is observed. Each cast must match
        // that view's type in the layout or a ClassCastException is thrown, and the arguments
        // follow the index order of sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then records this binding on the
        // root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, which ends in executeBindings
        // clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings take, so a
        // concurrent write is not half seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value and stores nothing, since no field here holds a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks the binding clean; there are no expressions, so a rebind costs only the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
