/*
 * Shows the user's posts under the fixed title "我的发帖" by hosting MyWorkersTeamFragment in
 * flContainer, with type "workmate" and isShare set to true.
 */
package com.caldanor.labor.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.ActivityMineUserNoteBinding;
import com.caldanor.labor.mine.fragment.MyWorkersTeamFragment;

public class UserNoteActivity extends AppActivity<ActivityMineUserNoteBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_user_note;
    }

    @Override
    protected void initData() {
        super.initData();

        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitle("我的发帖");

        FragmentManager fragmentManager = getSupportFragmentManager();
        final String WDFT = "WDFT";
        // Any fragment already stored under "WDFT", such as one restored with saved state, is
        // removed before the new one is added.
        Fragment myFragment = fragmentManager.findFragmentByTag(WDFT);
        if (myFragment != null) {
            fragmentManager.beginTransaction().remove(myFragment).commit();
        }

        MyWorkersTeamFragment fragment = new MyWorkersTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "workmate");
        bundle.putBoolean("isShare", true);
        fragment.setArguments(bundle);
        // replace uses the same tag, so the lookup above finds this instance the next time
        // initData runs.
        fragmentManager.beginTransaction().replace(R.id.flContainer, fragment, WDFT).commitAllowingStateLoss();
    }
}
