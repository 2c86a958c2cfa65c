/*
 * Shows a web page in a fragment: the url and title come from the fragment arguments, the WebView
 * is set up through WebViewX5Utils and then loaded, and the title text is set. Without arguments
 * nothing is loaded.
 */
package com.caldanor.labor.hbgh;

import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.utils.WebViewX5Utils;
import com.caldanor.labor.hbgh.databinding.FragmentWebBinding;

public class WebFragment extends AppFragment<AppActivity, FragmentWebBinding> {
    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            String url = getArguments().getString("url");
            WebViewX5Utils.webSetting(getContext(), mBinding.webView, true);
            mBinding.webView.loadUrl(url);
            mBinding.tvTitle.setText(getArguments().getString("title"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }
}
