/*
 * Holds direct references to the views of the mine fragment layout and runs a binding pass that
 * has no expressions to evaluate. The static table maps each view id to a slot number. The public
 * constructor hands that table to mapBindings, which fills an array of views by slot, and then
 * passes the array to the private constructor. That constructor casts each slot into the
 * superclass fields and schedules the first rebind. A single dirty-flag word, guarded by
 * synchronizing on the instance, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.caldanor.labor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.mine.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null because the layout declares no included layouts whose bindings must be mapped in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its index in the bindings array, using indices 1 through
        // 35. Index 0 is left for the root view, so for example ivArrowRight lands in
        // bindings[11].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.smartRefresh, 2);
        sViewsWithIds.put(R.id.ivHeader, 3);
        sViewsWithIds.put(R.id.rlPersonal, 4);
        sViewsWithIds.put(R.id.llUsername, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.tvIsAdmin, 7);
        sViewsWithIds.put(R.id.tvAuthenticationState, 8);
        sViewsWithIds.put(R.id.tvEditProgress, 9);
        sViewsWithIds.put(R.id.tvLogin, 10);
        sViewsWithIds.put(R.id.ivArrowRight, 11);
        sViewsWithIds.put(R.id.svcMyUnion, 12);
        sViewsWithIds.put(R.id.tvOrganName, 13);
        sViewsWithIds.put(R.id.tv_details, 14);
        sViewsWithIds.put(R.id.llMenuAssets, 15);
        sViewsWithIds.put(R.id.llScoreShop, 16);
        sViewsWithIds.put(R.id.tvScore, 17);
        sViewsWithIds.put(R.id.llCard, 18);
        sViewsWithIds.put(R.id.ivCard, 19);
        sViewsWithIds.put(R.id.tvCard, 20);
        sViewsWithIds.put(R.id.tv_card_count, 21);
        sViewsWithIds.put(R.id.llMenuOne, 22);
        sViewsWithIds.put(R.id.recyclerViewMenuOne, 23);
        sViewsWithIds.put(R.id.llMenuTwo, 24);
        sViewsWithIds.put(R.id.recyclerViewMenuTwo, 25);
        sViewsWithIds.put(R.id.llMenuThree, 26);
        sViewsWithIds.put(R.id.rLContactUs, 27);
        sViewsWithIds.put(R.id.ivContactUs, 28);
        sViewsWithIds.put(R.id.tvContactUs, 29);
        sViewsWithIds.put(R.id.ivContactUsArrow, 30);
        sViewsWithIds.put(R.id.rLOption, 31);
        sViewsWithIds.put(R.id.ivOption, 32);
        sViewsWithIds.put(R.id.tvOption, 33);
        sViewsWithIds.put(R.id.ivOptionArrow, 34);
        sViewsWithIds.put(R.id.ivSign, 35);
    }
    /**
     * The root RelativeLayout, which is slot 0 of the bindings array and is not exposed as a named
     * field of the superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 36 is slot 0 plus the 35 ids in sViewsWithIds. Raising an index in
        // that table past 35 without raising this size would put the slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The cast arguments follow the order of the
        // superclass constructor's parameters, not slot order, so each cast type must match the
        // view found at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (com.caldanor.labor.widget.ShadowViewCard) bindings[22]
            , (com.caldanor.labor.widget.ShadowViewCard) bindings[26]
            , (com.caldanor.labor.widget.ShadowViewCard) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.caldanor.labor.widget.ShadowViewCard) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs without any
        // variable being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists because the layout binds no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings next clears the flags, because
            // the field starts with every bit set and invalidateAll sets bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is stored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a binding pass only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
