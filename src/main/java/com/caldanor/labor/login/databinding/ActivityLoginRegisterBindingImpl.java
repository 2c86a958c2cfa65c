/*
 * Concrete binding for activity_login_register that finds the layout's views by id and passes them
 * to ActivityLoginRegisterBinding. The static table maps each view id to a slot in the array that
 * mapBindings fills while walking the inflated tree, and slot 0 holds the root ConstraintLayout.
 * One dirty-flag word tracks a pending rebind: invalidateAll raises it, executeBindings clears it
 * and hasPendingBindings reports it. With no variables or observed fields, a rebind touches no
 * views.
 */
package com.caldanor.labor.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldanor.labor.login.R;

public class ActivityLoginRegisterBindingImpl extends ActivityLoginRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTop, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAppName, 4);
        sViewsWithIds.put(R.id.tvPhoneNumber, 5);
        sViewsWithIds.put(R.id.rlPhone, 6);
        sViewsWithIds.put(R.id.ivPhone, 7);
        // For example, the view with id edPhone lands in bindings[8], and the private constructor
        // casts that slot to EditText for the edPhone field.
        sViewsWithIds.put(R.id.edPhone, 8);
        sViewsWithIds.put(R.id.ivPhoneClean, 9);
        sViewsWithIds.put(R.id.tvUnregistered, 10);
        sViewsWithIds.put(R.id.rlAgreement, 11);
        sViewsWithIds.put(R.id.cbAgree, 12);
        sViewsWithIds.put(R.id.tvAgreement, 13);
        sViewsWithIds.put(R.id.tvAnd, 14);
        sViewsWithIds.put(R.id.tvPolicy, 15);
        sViewsWithIds.put(R.id.btnSendCode, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: 16 for the mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's alphabetical order, so the slots are taken out of
        // sequence, with bindings[16] first for btnSendCode; 0 local fields means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stores the binding on the root, so a later lookup on that view returns this binding
        // instead of creating another.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this call narrows it to
        // bit 0 and schedules the first rebind.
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
            // The flags are read under the same lock their writers use, so a concurrent
            // invalidateAll or executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and every variableId is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole job; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
