/*
 * Shows the user's own posts on one screen: a white status bar with dark icons, a title bar with a
 * divider line, and a UserPostFragment placed in the flContainer frame. The fragment gets type
 * "workmate" and isShare true as arguments and is registered under the tag WDFT.
 */
package com.caldanor.labor.hbgh.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityUserNoteBinding;
import com.caldanor.labor.hbgh.fragment.UserPostFragment;

public class UserPostActivity extends AppActivity<ActivityUserNoteBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_note;
    }

    @Override
    protected void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitle("我的发帖");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment already tagged WDFT, such as one the fragment manager restored, is removed
        // first, so the screen keeps only the newly configured one.
        Fragment fragmentCurrent = fragmentManager.findFragmentByTag("WDFT");
        if (fragmentCurrent!=null) {
            fragmentManager.beginTransaction().remove(fragmentCurrent).commit();
        }
        Fragment fragment  = new UserPostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type","workmate");
        bundle.putBoolean("isShare",true);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, where a plain commit would throw.
        fragmentManager.beginTransaction().replace(R.id.flContainer, fragment,"WDFT").commitAllowingStateLoss();
    }

}
