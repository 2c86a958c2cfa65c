/*
 * Hosts a map view inside this activity and hands the activity's lifecycle callbacks to it: create
 * with the saved state, then resume, pause, state saving and destroy. It also gets a
 * PositionsViewModel scoped to this activity.
 */
package com.caldanor.labor.hbgh.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityPositionMapBinding;
import com.caldanor.labor.position.viewmodel.PositionsViewModel;

public class PositionMapActivity extends AppActivity<ActivityPositionMapBinding> {

    private PositionsViewModel positionsViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_position_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills any routed fields on this activity from the launching intent's extras.
        ARouter.getInstance().inject(this);
        // The map view receives the same saved-state bundle that onSaveInstanceState writes into,
        // so it can restore its own state.
        mBinding.mapView.onCreate(savedInstanceState);
        positionsViewModel = new ViewModelProvider(this).get(PositionsViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The destroy call is skipped when the binding was never set.
        if (mBinding != null) {
            mBinding.mapView.onDestroy();
        }
        // The map view is torn down before the base class finishes destruction.
        super.onDestroy();
    }
}
