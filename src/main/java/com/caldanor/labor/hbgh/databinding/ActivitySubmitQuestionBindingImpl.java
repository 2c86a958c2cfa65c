/*
 * Fills in the abstract binding for activity_submit_question by finding its views and tracking
 * whether a rebind is pending. The static table maps each view id to a slot. The public
 * constructor has mapBindings walk the tree into an 18-slot array, and the private one casts each
 * slot into the parent's constructor and keeps slot 0 as the root layout. The dirty flag is the
 * shared state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, each under the instance lock.
 */
package com.caldanor.labor.hbgh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.hbgh.R;

public class ActivitySubmitQuestionBindingImpl extends ActivitySubmitQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps each view id to its slot in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.editAsk, 2);
        sViewsWithIds.put(R.id.recyclerViewPic, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
        sViewsWithIds.put(R.id.llType, 5);
        sViewsWithIds.put(R.id.tvType, 6);
        sViewsWithIds.put(R.id.flowLayout, 7);
        sViewsWithIds.put(R.id.rlAnonymous, 8);
        sViewsWithIds.put(R.id.tvAnonymous, 9);
        sViewsWithIds.put(R.id.ivAnonymousSwitch, 10);
        sViewsWithIds.put(R.id.rlPublic, 11);
        sViewsWithIds.put(R.id.tvPublic, 12);
        sViewsWithIds.put(R.id.ivPublicSwitch, 13);
        sViewsWithIds.put(R.id.rlAgreement, 14);
        sViewsWithIds.put(R.id.cbAgree, 15);
        sViewsWithIds.put(R.id.tvAgreement, 16);
        sViewsWithIds.put(R.id.btnSubmit, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySubmitQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 covers slot 0 for the root plus the 17 ids in the table. An id absent from the
        // tree leaves its slot null, and the casts below pass that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so no observables are watched. For example,
        // R.id.btnSubmit was put in slot 17, so bindings[17] becomes btnSubmit, the first view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (org.apmem.tools.layouts.FlowLayout) bindings[7]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
        // until executeBindings runs.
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
        boolean variableSet = true;
            // Nothing is stored, and the result is true for any id and any object, null included.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and updates no views. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
