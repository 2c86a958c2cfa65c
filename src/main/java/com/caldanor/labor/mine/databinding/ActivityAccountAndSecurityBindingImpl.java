/*
 * Binds activity_account_and_security concretely. At construction it walks the inflated tree once,
 * collects the root and sixteen id-bearing views into an array, and passes them to the parent's
 * fields. No variables or observed fields exist, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags.
 */
package com.caldanor.labor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.mine.R;

public class ActivityAccountAndSecurityBindingImpl extends ActivityAccountAndSecurityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; every slot number must match the index
   * the private constructor reads.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // views
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll narrows
   * the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.smartRefresh, 2);
    sViewsWithIds.put(R.id.mainPage, 3);
    sViewsWithIds.put(R.id.rlPhoneNum, 4);
    sViewsWithIds.put(R.id.tvPhoneNum, 5);
    sViewsWithIds.put(R.id.rlChangePhone, 6);
    sViewsWithIds.put(R.id.tvChangePhone, 7);
    sViewsWithIds.put(R.id.rlChangePassword, 8);
    sViewsWithIds.put(R.id.tvChangePassword, 9);
    sViewsWithIds.put(R.id.rlAccountCancel, 10);
    sViewsWithIds.put(R.id.ivWechatIcon, 11);
    sViewsWithIds.put(R.id.tvWechatNickName, 12);
    sViewsWithIds.put(R.id.tvWechatBind, 13);
    sViewsWithIds.put(R.id.ivAlipayIcon, 14);
    sViewsWithIds.put(R.id.tvAlipayNickName, 15);
    sViewsWithIds.put(R.id.tvAlipayBind, 16);
  }

  public ActivityAccountAndSecurityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has 17 slots: index 0 holds the root and 1 to 16 hold the ids registered in the
    // static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityAccountAndSecurityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the parent's parameter order, not slot order: ivAlipayIcon is registered
    // under 14, so bindings[14] is passed first, cast to ImageView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on root, and invalidateAll then schedules the first
    // executeBindings.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking on this keeps writes to mDirtyFlags visible to threads calling hasPendingBindings or
    // executeBindings.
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

  /**
   * Stores nothing and returns true for any id or value.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is zero, so no observable is registered and no change can mark the binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions write to views; zeroing the flags is the only work and ends the pending
    // state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
