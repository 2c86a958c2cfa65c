/*
 * Binds activity_mine_contact_us concretely. mapBindings walks the inflated tree once, filling a
 * seven-slot array with the root and six id-bearing views, and the private constructor hands these
 * to the parent's fields. With no variables or observed fields, the rebind cycle only sets and
 * clears mDirtyFlags.
 */
package com.caldanor.labor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.mine.R;

public class ActivityMineContactUsBindingImpl extends ActivityMineContactUsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot in the static block; each slot must equal the index the private
   * constructor reads.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // views
  private final RelativeLayout mboundView0;

  /**
   * All bits are set at start, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.flBackGround, 1);
    sViewsWithIds.put(R.id.remark, 2);
    sViewsWithIds.put(R.id.mainPage, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
  }

  public ActivityMineContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityMineContactUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the parent's parameter order: flBackGround sits in slot 1 and ivBack in slot
    // 5, so bindings[1] and then bindings[5] are passed first.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Through requestRebind, schedules the first executeBindings.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
