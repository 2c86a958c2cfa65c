/*
 * Concrete binding for the exchange-record details layout. A static table assigns each id'd view a
 * slot, and mapBindings fills an array of 28 slots from the inflated tree. The private constructor
 * casts those slots into the base class's typed fields in its parameter order. The layout declares
 * no variables or observable fields, so the dirty-flag methods only track a single invalidation
 * bit, and executeBindings has nothing to write to the views.
 */
package com.caldanor.labor.integral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.widget.imageview.CornerAllImageView;

public class ActivityExchangeRecordDetailsNewBindingImpl extends ActivityExchangeRecordDetailsNewBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indices run from 1 to 27, and
        // index 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.loadRecyclerView, 2);
        sViewsWithIds.put(R.id.mainPage, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvScore, 6);
        sViewsWithIds.put(R.id.tvScoreText, 7);
        sViewsWithIds.put(R.id.llCode, 8);
        sViewsWithIds.put(R.id.ivQrCodeBg, 9);
        sViewsWithIds.put(R.id.ivQrCode, 10);
        sViewsWithIds.put(R.id.llCodeTips, 11);
        sViewsWithIds.put(R.id.tvMsg, 12);
        sViewsWithIds.put(R.id.tvIdNo, 13);
        sViewsWithIds.put(R.id.tvCount, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.rlReceive, 16);
        sViewsWithIds.put(R.id.tvReceiveTime, 17);
        sViewsWithIds.put(R.id.tvStatus, 18);
        sViewsWithIds.put(R.id.rlUserName, 19);
        sViewsWithIds.put(R.id.tvUserName, 20);
        sViewsWithIds.put(R.id.rlUserPhone, 21);
        sViewsWithIds.put(R.id.tvUserPhone, 22);
        sViewsWithIds.put(R.id.rlGoodsAddress, 23);
        sViewsWithIds.put(R.id.tvAddress, 24);
        sViewsWithIds.put(R.id.tvUseShop, 25);
        sViewsWithIds.put(R.id.llUseShop, 26);
        sViewsWithIds.put(R.id.tvShop, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 28 slots: the root at index 0 plus the 27 id'd views listed in the static block.
     */
    public ActivityExchangeRecordDetailsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match sViewsWithIds. For example, ivLogo is registered at 4 and so is
     * read from bindings[4].
     */
    private ActivityExchangeRecordDetailsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CornerAllImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[26]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[21]
            , (TitleBar) bindings[1]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[27]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            );
        // The root LinearLayout is kept privately. Its tag is cleared and the root is tagged with
        // this binding, which lets bind() on the same view locate it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set, which is true from invalidateAll until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags. There are no expressions to evaluate or views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
