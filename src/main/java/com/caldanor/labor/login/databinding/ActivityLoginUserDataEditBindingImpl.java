/*
 * Fills the nine view fields of ActivityLoginUserDataEditBinding from one tree walk: mapBindings
 * uses the static id table to fill a 10-slot array, and the private constructor casts slots 1 to 9
 * into the parent's fields. A pass has nothing to apply, so mDirtyFlags goes from all ones to 1 in
 * the constructor and to 0 when the first pass runs.
 */
package com.caldanor.labor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.login.R;

/**
 * Binding with no variables and no expressions: it only exposes the views with ids.
 */
public class ActivityLoginUserDataEditBindingImpl extends ActivityLoginUserDataEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the casts in the private constructor; llTipContainer and
        // llTipContainerCenter, like tvJoin and tvJoinCenter, share a type, so a swap would
        // compile yet mix them up.
        sViewsWithIds.put(R.id.edInput, 1);
        sViewsWithIds.put(R.id.ivClean, 2);
        sViewsWithIds.put(R.id.llTipContainer, 3);
        sViewsWithIds.put(R.id.llTipContainerCenter, 4);
        sViewsWithIds.put(R.id.mainPage, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.tvJoin, 8);
        sViewsWithIds.put(R.id.tvJoinCenter, 9);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityLoginUserDataEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is nine ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginUserDataEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root must be a ViewGroup; its tag is cleared after mapping and setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag used.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while keeping nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reacts, since the super call registered 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
