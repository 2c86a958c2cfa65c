/*
 * Hosts UserChairManEmailFragment under a titled bar. initFragment removes any fragment already
 * held under the tag ZXXX, then puts a new instance into flContainer under that same tag, with the
 * column argument chairman_mailbox, so the fragment knows which column to show.
 */
package com.caldanor.labor.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.ActivityUserChairManEmailBinding;
import com.caldanor.labor.mine.fragment.UserChairManEmailFragment;

/**
 * 主席信箱
 */
public class UserChairManEmailActivity extends AppActivity<ActivityUserChairManEmailBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_chair_man_email;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitle("主席信箱");
        initFragment();
    }

    /**
     * 展示Fragment定义
     */
    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment left in the manager under this tag is removed first, so only the new
        // instance, with its fresh arguments, remains.
        Fragment fragment = fragmentManager.findFragmentByTag("ZXXX");
        if (null != fragment) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
        Fragment contentFragment = UserChairManEmailFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("column", "chairman_mailbox");
        contentFragment.setArguments(bundle);
        // replace uses the same tag so the next call finds it; commitAllowingStateLoss lets the
        // commit go ahead even after state is saved, at the cost of this change possibly not being
        // restored.
        fragmentManager.beginTransaction()
                .replace(R.id.flContainer, contentFragment, "ZXXX")
                .commitAllowingStateLoss();
    }
}
