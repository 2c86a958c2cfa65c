/*
 * Concrete binding for activity_login_bind_wechat that gathers the root and 16 id-bearing views in
 * one pass and passes them to the abstract parent. No data is bound. The constructor sets a dirty
 * bit and requests a rebind, and executeBindings only clears that bit. setVariable and
 * onFieldChange have nothing to store or observe, so mDirtyFlags, guarded by this object's lock,
 * is all the state the rebind methods share.
 */
package com.caldanor.labor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.login.R;

public class ActivityLoginBindWechatBindingImpl extends ActivityLoginBindWechatBinding  {

    /**
     * No included layouts here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 are given to ids in layout order; slot 0 is the root, so 17 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTop, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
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
        sViewsWithIds.put(R.id.tvWechatLogin, 13);
        sViewsWithIds.put(R.id.rlPwdReg, 14);
        sViewsWithIds.put(R.id.tvForgetPassword, 15);
        sViewsWithIds.put(R.id.tvRegister, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 17-entry array. For example, R.id.edUsername maps to slot 7, and
     * bindings[7] becomes the edUsername argument, the second after edPassword from slot 11.
     */
    public ActivityLoginBindWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent's parameter type at that position, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Unlike the other login layouts, this root is cast to ConstraintLayout, so the XML root
        // must be one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can return it for that view.
        setRootTag(root);
        // Resets the flags to a single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone flag bit; the lock matches the one in executeBindings so a concurrent
                // reset cannot drop it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
