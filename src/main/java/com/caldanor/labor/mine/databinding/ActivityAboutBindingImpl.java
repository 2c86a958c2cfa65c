/*
 * Concrete binding for the about screen. The static table gives each of eight view ids a slot from
 * 1 to 8, mapBindings collects the inflated views into a 9-slot array with the root at 0, and the
 * constructor passes slots 1 to 8, cast to their widget types, to ActivityAboutBinding's fields.
 * The layout has no variables or expressions, so rebinding changes no view and only clears the
 * dirty flag.
 */
package com.caldanor.labor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.mine.R;

/**
 * Binding with no variables and no expressions: it only exposes the views with ids.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEnd, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tvAgreePseronal, 3);
        sViewsWithIds.put(R.id.tvAgreeUser, 4);
        sViewsWithIds.put(R.id.tvCopyright, 5);
        sViewsWithIds.put(R.id.tvRightReserved, 6);
        sViewsWithIds.put(R.id.tvVersionCode, 7);
        sViewsWithIds.put(R.id.webView, 8);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order and must match the parent constructor's parameter order: slot 1
        // is the LinearLayout, 2 the TitleBar, 3 to 7 TextViews and 8 the WebView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's layout tag is only needed while mapping, so it is cleared; setRootTag keeps
        // this binding reachable from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
