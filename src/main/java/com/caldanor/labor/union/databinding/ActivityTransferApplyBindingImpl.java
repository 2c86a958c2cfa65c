/*
 * Fills the fields of ActivityTransferApplyBinding from an inflated activity_transfer_apply tree.
 * A static table gives each view id a slot from 1 to 21, mapBindings builds a 22-entry array from
 * it, and the private constructor casts each slot to its field. No variables or observable fields
 * are bound, so the dirty flag only marks a pending rebind until executeBindings clears it.
 */
package com.caldanor.labor.union.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.union.R;

public class ActivityTransferApplyBindingImpl extends ActivityTransferApplyBinding {

  /**
   * Null, so no nested bindings are created for included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each resource id to a slot. Slot 0 is the root, and ids take slots 1 to 21, one slot
   * each.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.rlLabourCounties, 2);
    sViewsWithIds.put(R.id.rlCounties, 3);
    sViewsWithIds.put(R.id.tvCounties, 4);
    sViewsWithIds.put(R.id.tvCountiesScan, 5);
    sViewsWithIds.put(R.id.tvCountiesName, 6);
    sViewsWithIds.put(R.id.rlLabourUnionName, 7);
    sViewsWithIds.put(R.id.rlUnionName, 8);
    sViewsWithIds.put(R.id.tvUnionName, 9);
    sViewsWithIds.put(R.id.tvUnionNameScan, 10);
    sViewsWithIds.put(R.id.tvUnionNameName, 11);
    sViewsWithIds.put(R.id.rlLabourUnitWork, 12);
    sViewsWithIds.put(R.id.rlUnitWork, 13);
    sViewsWithIds.put(R.id.edUnitWork, 14);
    sViewsWithIds.put(R.id.tvUnitWorkName, 15);
    sViewsWithIds.put(R.id.rlLabourInviter, 16);
    sViewsWithIds.put(R.id.rlInvite, 17);
    sViewsWithIds.put(R.id.edInviter, 18);
    sViewsWithIds.put(R.id.tvInviterName, 19);
    sViewsWithIds.put(R.id.tvInstructions, 20);
    sViewsWithIds.put(R.id.tvNextStep, 21);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The count of 22 is the highest slot, 21, plus one; adding a view to the table means raising
   * it.
   */
  public ActivityTransferApplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  /**
   * Arguments follow the parent's parameter order: slot 18 goes first as edInviter, slot 14 second
   * as edUnitWork, and slot 1 becomes the title bar.
   */
  private ActivityTransferApplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[14]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[13]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        );
    // Slot 0 is the root LinearLayout; its tag is cleared after mapping.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The last step, once every field is set; it marks the binding dirty and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Nonzero flags mean a rebind is pending: either the initial all-ones value or 1 after
   * invalidateAll, until executeBindings resets it to 0.
   */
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
   * Keeps nothing and returns true for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
