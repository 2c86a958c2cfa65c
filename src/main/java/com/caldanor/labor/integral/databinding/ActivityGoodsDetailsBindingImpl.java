/*
 * Builds the goods details binding from an inflated view tree. A static table gives each view with
 * an id a slot number, mapBindings walks the tree once to fill an array of those slots, and the
 * private constructor hands the slots to the parent class in that class's parameter order. The
 * layout declares no variables or observables, so the dirty flag is the only state: invalidateAll
 * sets it and schedules a rebind, and executeBindings only clears it.
 */
package com.caldanor.labor.integral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.integral.R;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding {

	/**
	 * No included layouts, so mapBindings has no include entries to resolve.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Slots start at 1 because slot 0 holds the root view; for example R.id.banner is slot 7,
		// so the banner later comes from bindings[7].
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.titleBar, 1);
		sViewsWithIds.put(R.id.loadRecyclerView, 2);
		sViewsWithIds.put(R.id.nestedScrollView, 3);
		sViewsWithIds.put(R.id.mainPage, 4);
		sViewsWithIds.put(R.id.rlHead, 5);
		sViewsWithIds.put(R.id.ivGoodsPic, 6);
		sViewsWithIds.put(R.id.banner, 7);
		sViewsWithIds.put(R.id.tvGoodsName, 8);
		sViewsWithIds.put(R.id.tvScore, 9);
		sViewsWithIds.put(R.id.rlBusinessName, 10);
		sViewsWithIds.put(R.id.tvBusinessName, 11);
		sViewsWithIds.put(R.id.tvPostType, 12);
		sViewsWithIds.put(R.id.tvTime, 13);
		sViewsWithIds.put(R.id.tvStorage, 14);
		sViewsWithIds.put(R.id.tvExchangeNum, 15);
		sViewsWithIds.put(R.id.webView, 16);
		sViewsWithIds.put(R.id.tvExchangeProcess, 17);
		sViewsWithIds.put(R.id.btnDoExchange, 18);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;

	public ActivityGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size 19 is the 18 views in the table plus the root in slot 0; a new table
		// entry needs this count raised or its slot falls outside the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}
	private ActivityGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast must match the view's type in the layout, or ClassCastException is thrown
		// while the screen is being inflated.
		super(bindingComponent, root, 0
			, (com.youth.banner.Banner) bindings[7]
			, (android.widget.Button) bindings[18]
			, (android.widget.ImageView) bindings[6]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (android.widget.LinearLayout) bindings[4]
			, (androidx.core.widget.NestedScrollView) bindings[3]
			, (android.widget.RelativeLayout) bindings[10]
			, (android.widget.RelativeLayout) bindings[5]
			, (com.hjq.bar.TitleBar) bindings[1]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[13]
			, (android.webkit.WebView) bindings[16]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Clears the tag that marked the root during mapping, leaving the view's tag free for
		// other use.
		this.mboundView0.setTag(null);
		// Stores this binding on the root view so a later lookup by view finds it.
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
		// With zero local fields nothing is observed, so no change ever triggers a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// The layout has no variables; the value is dropped and true is returned for every id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flag is the whole pass, after which hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
