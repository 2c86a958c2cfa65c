/*
 * Wraps each activity in a SwipeBackLayout inflated from R.layout.base, attaching it after the
 * base onCreate has run. scroll() passes straight to that layout, and the two remaining overrides
 * only call super.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.SwipeBackLayout;

public abstract class SwipeBackActivity<B extends ViewDataBinding> extends AppActivity<B> {
    protected SwipeBackLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = (SwipeBackLayout) LayoutInflater.from(this).inflate(R.layout.base, null);
        layout.attachToActivity(this);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    //滑动
    public void scroll() {
        layout.scroll();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
