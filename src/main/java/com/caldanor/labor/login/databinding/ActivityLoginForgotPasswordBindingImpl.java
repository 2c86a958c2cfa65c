/*
 * Builds the concrete binding for the forgot-password layout. A static table assigns each view id
 * a slot in the array that mapBindings fills by walking the view tree. The constructor then casts
 * those slots into the base class fields, clears the root's tag and registers itself on the root.
 * The layout has no variables or observable fields, so the only binding state is mDirtyFlags. That
 * flag is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.caldanor.labor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.login.R;

public class ActivityLoginForgotPasswordBindingImpl extends ActivityLoginForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the ConstraintLayout root, so the id slots run from 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTop, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMust, 4);
        sViewsWithIds.put(R.id.rlPassword, 5);
        sViewsWithIds.put(R.id.ivPassword, 6);
        sViewsWithIds.put(R.id.edPassword, 7);
        sViewsWithIds.put(R.id.ivPasswordClean, 8);
        sViewsWithIds.put(R.id.rlPasswordCheck, 9);
        sViewsWithIds.put(R.id.ivPasswordCheck, 10);
        sViewsWithIds.put(R.id.edPasswordCheck, 11);
        sViewsWithIds.put(R.id.ivPasswordCheckClean, 12);
        sViewsWithIds.put(R.id.btnConfirm, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLoginForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the root slot plus the 13 id slots; a smaller count would leave
        // later slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order, not slot order. For example, btnConfirm
        // comes from slot 13 but is passed first, and tvTop from slot 1 is passed last. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (EditText) bindings[7]
            , (EditText) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (TitleBar) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root comes from slot 0, which mapBindings fills from the root view passed in.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag that mapping read from the root, leaving it free for other uses.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The monitor on this guards mDirtyFlags because rebind requests and
                // executeBindings may run on different threads. The value 1 is the single flag bit
                // this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Accepts any variable id and value and stores nothing; the result is true in every
            // case.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field listener is registered, and this reports that no
        // change was handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated from data here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
