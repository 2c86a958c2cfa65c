package com.caldanor.labor.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.caldanor.labor.base.utils.KeyBoardUtils;

/**
 * Binds the layout of getLayoutId() and calls initData() once the view exists.
 */
public abstract class BaseFragment<A extends Activity, B extends ViewDataBinding> extends Fragment {

    protected B mBinding;
    private A mActivity;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    protected abstract int getLayoutId();

    protected void initData() {
    }

    /** Looks the id up in this fragment's view. */
    public <V extends View> V findViewById(int id) {
        return getView().findViewById(id);
    }

    /** Finishes the activity that holds this fragment. */
    public void finish() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    public int getColor(int id) {
        return ContextCompat.getColor(requireContext(), id);
    }

    public void hideKeyboard(View view) {
        KeyBoardUtils.hideSoftKeyBoard(requireContext(), view);
    }

    /** Key events the activity hands to its visible fragments; true when consumed. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /** The activity this fragment is attached to. */
    public A getAttachActivity() {
        return mActivity;
    }
}
