/*
 * Fills in the view references for the ask-details layout by walking the inflated tree once.
 * sViewsWithIds maps each view id to a slot in a bindings array, and slot 0 is the root
 * LinearLayout. The layout has no binding variables, so executeBindings writes nothing to the
 * views. mDirtyFlags only records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.caldanor.labor.qa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.qa.R;

public class ActivityAskDetailsForLawBindingImpl extends ActivityAskDetailsForLawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot, 1 through 20. For example, R.id.edInput maps to 19, so
        // the view found with that id is stored in bindings[19] and becomes edInput.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.mainPage, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.ivHeaderQuestion, 4);
        sViewsWithIds.put(R.id.tvQuestionName, 5);
        sViewsWithIds.put(R.id.tvOrganization, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tvQuestionTime, 9);
        sViewsWithIds.put(R.id.tvPublic, 10);
        sViewsWithIds.put(R.id.rlTag, 11);
        sViewsWithIds.put(R.id.ivRedLine, 12);
        sViewsWithIds.put(R.id.tvTag, 13);
        sViewsWithIds.put(R.id.tvEvaluate, 14);
        sViewsWithIds.put(R.id.recyclerViewAnswer, 15);
        sViewsWithIds.put(R.id.rlBottom, 16);
        sViewsWithIds.put(R.id.tvReply, 17);
        sViewsWithIds.put(R.id.rlSend, 18);
        sViewsWithIds.put(R.id.edInput, 19);
        sViewsWithIds.put(R.id.tvSend, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAskDetailsForLawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 21 slots: the 20 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAskDetailsForLawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that id above and the parameter order of
        // the parent constructor. A mismatch causes a ClassCastException or puts the wrong view in
        // a field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then records this binding on the root view so a
        // later lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a concurrent invalidate and executeBindings from overwriting each other's
        // flag value.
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
        // Returns true for any id without storing the value, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Only clears the pending flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs right after the parent constructor returns, so the constructor's
     * invalidateAll later replaces all-ones with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
