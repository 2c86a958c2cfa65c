/*
 * Builds the main screen binding by walking an inflated activity_main tree once with mapBindings,
 * which places each view with an id into a 54-slot array using sViewsWithIds. The private
 * constructor casts each slot to its view type and passes it to ActivityMainBinding in that
 * class's parameter order. A single dirty-flag word records whether a rebind is pending.
 * invalidateAll sets it, requestRebind schedules the pass, and executeBindings clears it without
 * touching any view, because there are no variables or observed fields.
 */
package com.caldanor.labor.hbgh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.hbgh.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot numbers 1 to 53. Slot 0 belongs to the top view,
        // which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flMain, 1);
        sViewsWithIds.put(R.id.rlBottom, 2);
        sViewsWithIds.put(R.id.ivBottomBg, 3);
        sViewsWithIds.put(R.id.llMain, 4);
        sViewsWithIds.put(R.id.ivMain, 5);
        sViewsWithIds.put(R.id.tvMain, 6);
        sViewsWithIds.put(R.id.llHelp, 7);
        sViewsWithIds.put(R.id.llHelpCommon, 8);
        sViewsWithIds.put(R.id.ivHelp, 9);
        sViewsWithIds.put(R.id.tvHelp, 10);
        sViewsWithIds.put(R.id.ivMessageRedPoint, 11);
        sViewsWithIds.put(R.id.llActivity, 12);
        sViewsWithIds.put(R.id.ivActivity, 13);
        sViewsWithIds.put(R.id.tvActivity, 14);
        sViewsWithIds.put(R.id.llMessage, 15);
        sViewsWithIds.put(R.id.llMessageCommon, 16);
        sViewsWithIds.put(R.id.ivMessage, 17);
        sViewsWithIds.put(R.id.tvMessage, 18);
        sViewsWithIds.put(R.id.llMy, 19);
        sViewsWithIds.put(R.id.ivMy, 20);
        sViewsWithIds.put(R.id.tvMy, 21);
        sViewsWithIds.put(R.id.tvTitle, 22);
        sViewsWithIds.put(R.id.clDetail, 23);
        sViewsWithIds.put(R.id.detailBottomSheet, 24);
        sViewsWithIds.put(R.id.llContainer, 25);
        sViewsWithIds.put(R.id.llHeader, 26);
        sViewsWithIds.put(R.id.ivExpendHeader, 27);
        sViewsWithIds.put(R.id.tvNameHeader, 28);
        sViewsWithIds.put(R.id.tvTypeHeader, 29);
        sViewsWithIds.put(R.id.tvBestSiteHeader, 30);
        sViewsWithIds.put(R.id.flClose, 31);
        sViewsWithIds.put(R.id.tvDistanceHeader, 32);
        sViewsWithIds.put(R.id.tvTelLabelHeader, 33);
        sViewsWithIds.put(R.id.tvTelHeader, 34);
        sViewsWithIds.put(R.id.tvWorkTimeHeader, 35);
        sViewsWithIds.put(R.id.tvNavigationHeader, 36);
        sViewsWithIds.put(R.id.llFooter, 37);
        sViewsWithIds.put(R.id.ivLogo, 38);
        sViewsWithIds.put(R.id.tvName, 39);
        sViewsWithIds.put(R.id.tvType, 40);
        sViewsWithIds.put(R.id.tvBestSite, 41);
        sViewsWithIds.put(R.id.tvDistance, 42);
        sViewsWithIds.put(R.id.tvAddress, 43);
        sViewsWithIds.put(R.id.ivMap, 44);
        sViewsWithIds.put(R.id.tvTelLabel, 45);
        sViewsWithIds.put(R.id.tvTel, 46);
        sViewsWithIds.put(R.id.tvWorkTimeLabel, 47);
        sViewsWithIds.put(R.id.tvWorkTime, 48);
        sViewsWithIds.put(R.id.tvIntroduceLabel, 49);
        sViewsWithIds.put(R.id.tvIntroduce, 50);
        sViewsWithIds.put(R.id.tvNavigation, 51);
        sViewsWithIds.put(R.id.ivBack, 52);
        sViewsWithIds.put(R.id.ivExpend, 53);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 slots: the top view in slot 0 plus 53 mapped ids. Any slot number placed in
        // sViewsWithIds must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order. For example, ivBack maps to 52 and is
        // the sixth view argument, while mainPage is read from slot 0.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            );
        // mainPage is slot 0, the top view, so its tag is cleared through the parent field;
        // setRootTag then links this binding to root.
        this.mainPage.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also use under
        // the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules the pass; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set and the constructor narrows it to bit 0, so
            // any nonzero value means a pass is still owed, and it becomes 0 only after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so false is returned and no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the entire pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
