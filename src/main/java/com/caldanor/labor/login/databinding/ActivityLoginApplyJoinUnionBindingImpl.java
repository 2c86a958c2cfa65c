/*
 * Builds the concrete binding for activity_login_apply_join_union by collecting the root and 27
 * id-bearing views in one pass and handing them to the abstract parent. Nothing is bound from
 * data. The constructor marks the binding dirty and requestRebind schedules executeBindings, which
 * only clears the flag. setVariable and onFieldChange have nothing to store or observe.
 * mDirtyFlags, guarded by this object's lock, is the only state shared between the rebind methods.
 */
package com.caldanor.labor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.login.R;

public class ActivityLoginApplyJoinUnionBindingImpl extends ActivityLoginApplyJoinUnionBinding  {

    /**
     * Null because the layout pulls in no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids fill slots 1 to 27, which gives mapBindings 28 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvRealInfo, 2);
        sViewsWithIds.put(R.id.llNumber, 3);
        sViewsWithIds.put(R.id.rlUserName, 4);
        sViewsWithIds.put(R.id.rlName, 5);
        sViewsWithIds.put(R.id.edName, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.rlUserIdCard, 8);
        sViewsWithIds.put(R.id.rlIdCard, 9);
        sViewsWithIds.put(R.id.edIdCard, 10);
        sViewsWithIds.put(R.id.tvIdCard, 11);
        sViewsWithIds.put(R.id.rlLabourCounties, 12);
        sViewsWithIds.put(R.id.rlCounties, 13);
        sViewsWithIds.put(R.id.tvCounties, 14);
        sViewsWithIds.put(R.id.tvCountiesScan, 15);
        sViewsWithIds.put(R.id.tvCountiesName, 16);
        sViewsWithIds.put(R.id.rlLabourUnionName, 17);
        sViewsWithIds.put(R.id.rlUnionName, 18);
        sViewsWithIds.put(R.id.tvUnionName, 19);
        sViewsWithIds.put(R.id.tvUnionNameScan, 20);
        sViewsWithIds.put(R.id.tvLabourName, 21);
        sViewsWithIds.put(R.id.rlLabourUnitWork, 22);
        sViewsWithIds.put(R.id.rlUnitWork, 23);
        sViewsWithIds.put(R.id.edUnitWork, 24);
        sViewsWithIds.put(R.id.tvUnitWork, 25);
        sViewsWithIds.put(R.id.tvInstruction, 26);
        sViewsWithIds.put(R.id.btnNextStep, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 28-entry array. For example,
     * R.id.edName maps to slot 6, and bindings[6] becomes the edName argument, the third EditText
     * passed to the parent.
     */
    public ActivityLoginApplyJoinUnionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityLoginApplyJoinUnionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each slot is cast to the type the parent expects at that
        // position, so a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the layout root and must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root, which mapBindings has already consumed.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil lookups on that view return this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. The lock pairs with the one in executeBindings, so a
                // flag set during a pass is not lost.
                mDirtyFlags = 0x1L;
        }
        // Posts a pass instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction or invalidateAll until a pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, so hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
