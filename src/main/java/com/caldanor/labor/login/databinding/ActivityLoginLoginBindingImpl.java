/*
 * Implements the sign-in layout binding. A static table gives each of 29 view ids a slot, and
 * mapBindings walks the view tree to fill an array of 30 entries with the root at slot 0. The
 * private constructor casts the slots into the base class fields, clears the root's tag, registers
 * this binding on the root and requests a first pass. With no variables or observed fields, the
 * binding state is just mDirtyFlags. invalidateAll sets the flag, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.caldanor.labor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.login.R;

public class ActivityLoginLoginBindingImpl extends ActivityLoginLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 29; slot 0 belongs to the ConstraintLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTop, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAppName, 4);
        sViewsWithIds.put(R.id.rlUsername, 5);
        sViewsWithIds.put(R.id.ivUsername, 6);
        sViewsWithIds.put(R.id.edUsername, 7);
        sViewsWithIds.put(R.id.ivUsernameClean, 8);
        sViewsWithIds.put(R.id.rlPassword, 9);
        sViewsWithIds.put(R.id.ivPassword, 10);
        sViewsWithIds.put(R.id.edPassword, 11);
        sViewsWithIds.put(R.id.ivPasswordClean, 12);
        sViewsWithIds.put(R.id.rlPwd, 13);
        sViewsWithIds.put(R.id.ivPasswordOpen, 14);
        sViewsWithIds.put(R.id.ivPasswordClose, 15);
        sViewsWithIds.put(R.id.rlAgreement, 16);
        sViewsWithIds.put(R.id.cbAgree, 17);
        sViewsWithIds.put(R.id.tvAgreement, 18);
        sViewsWithIds.put(R.id.tvAnd, 19);
        sViewsWithIds.put(R.id.tvPolicy, 20);
        sViewsWithIds.put(R.id.btnLogin, 21);
        sViewsWithIds.put(R.id.rlPwdReg, 22);
        sViewsWithIds.put(R.id.tvForgetPassword, 23);
        sViewsWithIds.put(R.id.tvRegister, 24);
        sViewsWithIds.put(R.id.llOther, 25);
        sViewsWithIds.put(R.id.rlOtherLogin, 26);
        sViewsWithIds.put(R.id.ivAlipay, 27);
        sViewsWithIds.put(R.id.ivWechat, 28);
        sViewsWithIds.put(R.id.ivAuthCode, 29);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLoginLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 is the root slot plus 29 id slots; each id placed in the table needs its
        // slot within this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityLoginLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example,
        // btnLogin is taken from slot 21 and passed first, ivAuthCode from slot 29 comes sixth,
        // and tvTop from slot 1 comes last. The leading 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[21]
            , (CheckBox) bindings[17]
            , (EditText) bindings[11]
            , (EditText) bindings[7]
            , (ImageView) bindings[27]
            , (ImageView) bindings[29]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[28]
            , (LinearLayout) bindings[25]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root view is read back from slot 0, where mapBindings stores the root it was given.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the plain tag that mapping used on the root, so the root no longer carries it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view later
        // returns this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, so pending bindings are reported until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Holding the monitor on this keeps mDirtyFlags consistent when a rebind is
                // requested from one thread and executed on another.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any bit is set, which includes the all-ones value present
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes any id and value without storing either, and returns true for all of them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field listeners exist when the local field count is 0, so this reports every change
        // as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view property is set from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
