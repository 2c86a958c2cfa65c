/*
 * Builds the order confirmation binding from an inflated view tree. A static table numbers each
 * view with an id, mapBindings fills an array by those numbers, and the private constructor
 * forwards the entries to the parent in field-name order. With no variables or observables, the
 * dirty flag is the only state: invalidateAll sets it and schedules a rebind, and executeBindings
 * just clears it.
 */
package com.caldanor.labor.integral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.integral.R;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// Numbering starts at 1 because slot 0 holds the root view.
		sViewsWithIds.put(R.id.titleBar, 1);
		sViewsWithIds.put(R.id.mainPage, 2);
		sViewsWithIds.put(R.id.ivLogo, 3);
		sViewsWithIds.put(R.id.tvGoodsName, 4);
		sViewsWithIds.put(R.id.tvGoodsScore, 5);
		sViewsWithIds.put(R.id.tvSelectAddress, 6);
		sViewsWithIds.put(R.id.llAddressBox, 7);
		sViewsWithIds.put(R.id.tvAddress, 8);
		sViewsWithIds.put(R.id.tvName, 9);
		sViewsWithIds.put(R.id.tvTel, 10);
		sViewsWithIds.put(R.id.llPostType, 11);
		sViewsWithIds.put(R.id.tvPostType, 12);
		sViewsWithIds.put(R.id.etRemark, 13);
		// Slot 14 is later passed as the tvDoExchange parameter.
		sViewsWithIds.put(R.id.tv_do_exchange, 14);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;

	public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 15 slots are the 14 table entries plus the root in slot 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts must match the layout's view types; for example slot 6 is cast to LinearLayout for
		// tvSelectAddress.
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[13]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.LinearLayout) bindings[11]
			, (android.widget.LinearLayout) bindings[2]
			, (com.hjq.bar.TitleBar) bindings[1]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[12]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.TextView) bindings[10]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Clears the tag that marked the root during mapping.
		this.mboundView0.setTag(null);
		// Stores this binding on the root so a lookup by view finds it.
		setRootTag(root);
		// Marks the binding dirty and schedules the first executeBindings pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only bit 0 is used because nothing in the layout is bound to data.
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Zero local fields are observed, so no change ever triggers a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No layout variables exist; the value is dropped and true is returned for any id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
