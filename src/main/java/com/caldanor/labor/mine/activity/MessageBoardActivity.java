/*
 * Shows the message-board screen: it sets the title bar and places one UserMessageBoardFragment,
 * with the argument column "message_board", in flContainer under the tag "LYB".
 */
package com.caldanor.labor.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.ActivityMessageBoardBinding;
import com.caldanor.labor.mine.fragment.UserMessageBoardFragment;

public class MessageBoardActivity extends AppActivity<ActivityMessageBoardBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_board;
    }
    @Override
    protected void initData() {
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitle("留言板");
        lybFragment();
    }

    /**
     * 意见留言
     */
    private void lybFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Any fragment already held under "LYB", such as one the FragmentManager restored, is
        // removed before a new instance replaces the container's content.
        Fragment fragment = fragmentManager.findFragmentByTag("LYB");
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
        UserMessageBoardFragment userMessageBoardFragment = UserMessageBoardFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("column", "message_board");
        userMessageBoardFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even after the state has been
        // saved, at the cost of it possibly not being restored.
        fragmentManager.beginTransaction().replace(R.id.flContainer, userMessageBoardFragment, "LYB").commitAllowingStateLoss();
    }
}
