/*
 * Connects the position details layout to the ActivityPositionPositionsDetailsBinding fields. A
 * static table gives each view id an index, and mapBindings collects the views into an array by
 * those indexes. The private constructor casts each slot into the matching superclass parameter.
 * The layout binds no variables or observable fields, so the rebind cycle only sets and clears a
 * dirty flag: invalidateAll marks it and asks for a rebind, and executeBindings clears it.
 */
package com.caldanor.labor.position.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.position.R;

public class ActivityPositionPositionsDetailsBindingImpl extends ActivityPositionPositionsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 0 holds the root view, so the 26 ids use indexes 1 through 26. That is why the
        // array built by mapBindings needs 27 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlLogo, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.tvDistance, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvPhone, 8);
        sViewsWithIds.put(R.id.llLoveStation, 9);
        sViewsWithIds.put(R.id.tvBestSite, 10);
        sViewsWithIds.put(R.id.tvPrincipal, 11);
        sViewsWithIds.put(R.id.rbStarLevel, 12);
        sViewsWithIds.put(R.id.tvStarLevel, 13);
        sViewsWithIds.put(R.id.tvFacilityService, 14);
        sViewsWithIds.put(R.id.tvContent, 15);
        sViewsWithIds.put(R.id.tvVideo, 16);
        sViewsWithIds.put(R.id.videoPlayer, 17);
        sViewsWithIds.put(R.id.mainPage, 18);
        sViewsWithIds.put(R.id.tvWorker, 19);
        sViewsWithIds.put(R.id.vWorker, 20);
        sViewsWithIds.put(R.id.tvSystemInfo, 21);
        sViewsWithIds.put(R.id.vSystemInfo, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.tvNavigation, 24);
        sViewsWithIds.put(R.id.tvRoute, 25);
        sViewsWithIds.put(R.id.ivBack, 26);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPositionPositionsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityPositionPositionsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order; for example, ivBack
        // comes first but lives in slot 26. The zero means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RatingBar) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[20]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[17]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root view's tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes to mDirtyFlags are made under this instance's lock, so hasPendingBindings and
            // executeBindings see the same value. requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole batch because there are no binding expressions. After
            // this runs, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
