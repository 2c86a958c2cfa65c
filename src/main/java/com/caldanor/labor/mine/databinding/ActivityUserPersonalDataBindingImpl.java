/*
 * Binds the views of the user personal data screen to the fields of its abstract parent. A static
 * table gives each of the 32 views with ids a slot, mapBindings fills a 33-slot array from the
 * inflated root, and the private constructor casts each slot into the parent's constructor. The
 * dirty flag gates rebinding: the constructor sets it through invalidateAll and executeBindings
 * clears it. The layout declares no variables or observed fields.
 */
package com.caldanor.labor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.mine.R;

public class ActivityUserPersonalDataBindingImpl extends ActivityUserPersonalDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 32 in table order; slot 0 is kept for the root RelativeLayout held
        // in mboundView0.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.smartRefresh, 2);
        sViewsWithIds.put(R.id.mainPage, 3);
        sViewsWithIds.put(R.id.ivHeader, 4);
        sViewsWithIds.put(R.id.rlNickName, 5);
        sViewsWithIds.put(R.id.tvNickName, 6);
        sViewsWithIds.put(R.id.ivNameGo, 7);
        sViewsWithIds.put(R.id.rlRealName, 8);
        sViewsWithIds.put(R.id.tvRealName, 9);
        sViewsWithIds.put(R.id.rlWorkPlace, 10);
        sViewsWithIds.put(R.id.tvUnion, 11);
        sViewsWithIds.put(R.id.tvWorkPlace, 12);
        sViewsWithIds.put(R.id.rlMemberState, 13);
        sViewsWithIds.put(R.id.tvMemberState, 14);
        sViewsWithIds.put(R.id.rlScanCode, 15);
        sViewsWithIds.put(R.id.ivSanCodeGo, 16);
        sViewsWithIds.put(R.id.rlWorker, 17);
        sViewsWithIds.put(R.id.tvWorkState, 18);
        sViewsWithIds.put(R.id.ivWorkGo, 19);
        sViewsWithIds.put(R.id.rlNewStatus, 20);
        sViewsWithIds.put(R.id.tvNewStatus, 21);
        sViewsWithIds.put(R.id.ivNewStatusGo, 22);
        sViewsWithIds.put(R.id.statusRecyclerView, 23);
        sViewsWithIds.put(R.id.rlCard, 24);
        sViewsWithIds.put(R.id.tvMemberCard, 25);
        sViewsWithIds.put(R.id.ivCardOne, 26);
        sViewsWithIds.put(R.id.ivCardTwo, 27);
        sViewsWithIds.put(R.id.ivQrCode, 28);
        sViewsWithIds.put(R.id.llAddTime, 29);
        sViewsWithIds.put(R.id.tvAdd, 30);
        sViewsWithIds.put(R.id.tvAddTime, 31);
        sViewsWithIds.put(R.id.tvLoginOut, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root slot plus the 32 mapped ids. The count must grow with the table, or a new
        // slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityUserPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so ivCardOne takes slot 26 first and
        // tvWorkState takes slot 18 last. Reordering one side without the other hands a view to
        // the wrong field or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, and 1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, because the count passed up is 0, so this always
        // reports that no rebind is needed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns true for every variableId, including ids the layout does not declare, and
        // stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding consists only of resetting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
