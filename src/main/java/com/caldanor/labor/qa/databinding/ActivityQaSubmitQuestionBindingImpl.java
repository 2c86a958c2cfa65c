/*
 * Links the views of the question-submission form to the fields of its binding base class: a
 * button, two checkboxes, the text box, a flow layout, a picture list and several rows and labels.
 * The constructor maps them once and hands them up by slot, then tags the root. After that, only a
 * dirty flag is kept, and each rebind clears it.
 */
package com.caldanor.labor.qa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.qa.R;

/**
 * Binding with no variables and no expressions: it only exposes the views with ids.
 */
public class ActivityQaSubmitQuestionBindingImpl extends ActivityQaSubmitQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a slot in the array built by mapBindings. Slot 0 is the root's, so the
        // thirteen ids fill slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.cbAgree, 2);
        sViewsWithIds.put(R.id.checkboxPublic, 3);
        sViewsWithIds.put(R.id.editAsk, 4);
        sViewsWithIds.put(R.id.flowLayout, 5);
        sViewsWithIds.put(R.id.llPublic, 6);
        sViewsWithIds.put(R.id.llType, 7);
        sViewsWithIds.put(R.id.recyclerViewPic, 8);
        sViewsWithIds.put(R.id.rlAgreement, 9);
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.tvAgreement, 11);
        sViewsWithIds.put(R.id.tvType, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityQaSubmitQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus thirteen id-mapped views. Adding an id to
        // sViewsWithIds without raising it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQaSubmitQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is bound. The thirteen casts must follow both
        // the slot numbers and the base constructor's parameter order. For example, slot 2 holds
        // cbAgree and slot 3 holds checkboxPublic, both cast to CheckBox, so swapping their ids
        // would hand each field the other box without any error.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (org.apmem.tools.layouts.FlowLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // The root must be a ViewGroup, or this cast fails.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the layout tag on the root, used only while mapping the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with one bit, since there is only one thing to
            // rebind.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, keeps nothing and always reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
