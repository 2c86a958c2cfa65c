/*
 * Resolves the expert-details views into the parent's fields with one pass over the inflated tree.
 * A static id-to-slot table decides where each view lands in the bindings array, and slot 0 holds
 * the root RelativeLayout. The layout binds no variables, so setVariable, onFieldChange and
 * executeBindings keep no state except the dirty flag. The flag says whether a rebind is pending.
 */
package com.caldanor.labor.qa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.qa.R;

public class ActivityExpertDetailsBindingImpl extends ActivityExpertDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 25. For example, R.id.tvAsk maps to 25, so bindings[25] becomes tvAsk,
        // and mainPageAll (2) and mainPage (23) land in different slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.mainPageAll, 2);
        sViewsWithIds.put(R.id.smartRefresh, 3);
        sViewsWithIds.put(R.id.llHead, 4);
        sViewsWithIds.put(R.id.rlHeader, 5);
        sViewsWithIds.put(R.id.ivHeader, 6);
        sViewsWithIds.put(R.id.tvUserName, 7);
        sViewsWithIds.put(R.id.tvWorkYears, 8);
        sViewsWithIds.put(R.id.tvOnlineTime, 9);
        sViewsWithIds.put(R.id.rlAnswerCount, 10);
        sViewsWithIds.put(R.id.ivLawPoint, 11);
        sViewsWithIds.put(R.id.tvAnswerCountName, 12);
        sViewsWithIds.put(R.id.tvAnswerCount, 13);
        sViewsWithIds.put(R.id.rlFeedbackRate, 14);
        sViewsWithIds.put(R.id.ivLawPointTwo, 15);
        sViewsWithIds.put(R.id.tvFeedbackRate, 16);
        sViewsWithIds.put(R.id.tvFeedbackRateCount, 17);
        sViewsWithIds.put(R.id.rlFeedbackSatisfied, 18);
        sViewsWithIds.put(R.id.ivLawPointThree, 19);
        sViewsWithIds.put(R.id.tvFeedbackSatisfied, 20);
        sViewsWithIds.put(R.id.tvFeedbackSatisfiedCount, 21);
        sViewsWithIds.put(R.id.tvSynopsisContent, 22);
        sViewsWithIds.put(R.id.mainPage, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.tvAsk, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityExpertDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the 25 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityExpertDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's parameter order, not slot order; ivHeader is the first
        // argument but comes from slot 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root, cast to RelativeLayout, so the layout's root must be that type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a pending rebind, and requestRebind schedules
                // executeBindings.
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
        // Accepts any variable id and reports success while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll, run after this initializer,
     * narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
