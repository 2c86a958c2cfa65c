/*
 * Concrete binding for activity_positions_details that resolves its views once and binds no data.
 * mapBindings fills a twenty-four-slot array, with slot 0 for the root and slots 1 to 23 for the
 * ids registered in sViewsWithIds. The private constructor casts slots 1 to 23 into the parent's
 * fields in order. Binding state is a single dirty flag read and written under the object's lock:
 * construction and invalidateAll set it, hasPendingBindings tests it and executeBindings clears
 * it.
 */
package com.caldanor.labor.hbgh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.hbgh.R;

/**
 * Binding with no variables and no expressions: it only exposes the views with ids.
 */
public class ActivityPositionsDetailsBindingImpl extends ActivityPositionsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 23 in the parent constructor's argument order. For example,
        // mainPage is slot 4, so it is a different view from the root in slot 0, and videoPlayer
        // is the last slot, 23.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.llLoveStation, 3);
        sViewsWithIds.put(R.id.mainPage, 4);
        sViewsWithIds.put(R.id.rbStarLevel, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.tvBestSite, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
        sViewsWithIds.put(R.id.tvDistance, 10);
        sViewsWithIds.put(R.id.tvFacilityService, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvNavigation, 13);
        sViewsWithIds.put(R.id.tvPhone, 14);
        sViewsWithIds.put(R.id.tvPrincipal, 15);
        sViewsWithIds.put(R.id.tvRoute, 16);
        sViewsWithIds.put(R.id.tvSystemInfo, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.tvVideo, 19);
        sViewsWithIds.put(R.id.tvWorker, 20);
        sViewsWithIds.put(R.id.vSystemInfo, 21);
        sViewsWithIds.put(R.id.vWorker, 22);
        sViewsWithIds.put(R.id.videoPlayer, 23);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityPositionsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four is the root slot plus twenty-three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPositionsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view class in the layout. For example, bindings[5] must really
        // be a RatingBar, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RatingBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[23]
            );
        // Slot 0 is the root and must be a ViewGroup. It is kept here rather than exposed as a
        // public field.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Drops the root's tag after mapping. setRootTag then records this binding on the root for
        // later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures one pass is pending once construction completes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag bit this binding defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so any id is accepted without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is always returned and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no expressions need evaluating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
