/*
 * Concrete binding for activity_login_register_info that collects the layout's twenty-one views by
 * id and hands them to ActivityLoginRegisterInfoBinding. The static id table drives mapBindings,
 * which walks the inflated tree and drops each matched view into its numbered slot, with the root
 * ConstraintLayout at slot 0. The private constructor then reorders those slots into the
 * superclass's parameter order. A dirty-flag word, guarded by the binding's monitor, records a
 * pending rebind: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package com.caldanor.labor.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldanor.labor.login.R;

public class ActivityLoginRegisterInfoBindingImpl extends ActivityLoginRegisterInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 21 in this table; an id missing from it would never reach the
        // bindings array.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMust, 3);
        sViewsWithIds.put(R.id.rlRegNickName, 4);
        sViewsWithIds.put(R.id.ivRegNickName, 5);
        sViewsWithIds.put(R.id.edRegNickName, 6);
        sViewsWithIds.put(R.id.ivRegNickNameClean, 7);
        sViewsWithIds.put(R.id.rlRegPassword, 8);
        sViewsWithIds.put(R.id.ivRegPassword, 9);
        // For example, the view with id edRegPassword is put in bindings[10], which the
        // constructor casts to EditText for the edRegPassword field.
        sViewsWithIds.put(R.id.edRegPassword, 10);
        sViewsWithIds.put(R.id.ivRegPasswordClean, 11);
        sViewsWithIds.put(R.id.rlRegPasswordCheck, 12);
        sViewsWithIds.put(R.id.ivRegPasswordCheck, 13);
        sViewsWithIds.put(R.id.edRegPasswordCheck, 14);
        sViewsWithIds.put(R.id.ivRegPasswordCheckClean, 15);
        sViewsWithIds.put(R.id.rlAreaCheck, 16);
        sViewsWithIds.put(R.id.ivAreaCheck, 17);
        sViewsWithIds.put(R.id.tvZcdq, 18);
        sViewsWithIds.put(R.id.ivArrowRight, 19);
        sViewsWithIds.put(R.id.tvAreaCheck, 20);
        sViewsWithIds.put(R.id.btnConfirm, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginRegisterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are needed: one for each of the 21 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRegisterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable data is watched. bindings[21], the Button, comes
        // first because btnConfirm leads the alphabetical parameter list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared now that the binding has read it.
        this.mboundView0.setTag(null);
        // The binding is attached to the root view, so a later bind on that view finds this
        // instance.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs;
        // this call resets it to bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so scheduling the rebind never holds the monitor.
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
        // Nothing is stored for any variableId, and the call always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions to evaluate, so executing bindings only clears the
            // flags and leaves hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change can reach this method's callers as a rebind
        // request.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
