package com.caldanor.labor.base.activity;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.AppManager;
import com.caldanor.labor.base.fragment.BaseFragment;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;

/**
 * Binds the layout of getLayoutId() and fills the ARouter extras; initData() runs once the
 * subclass's own onCreate has returned.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B mBinding;
    private boolean dataInitialized;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Extras are injected before initData, which reads the Autowired fields.
        ARouter.getInstance().inject(this);
    }

    /**
     * initData runs on the first start, after the subclass's onCreate: many inject their extras
     * again there, which would undo what initData derives from them.
     */
    @Override
    protected void onStart() {
        if (!dataInitialized) {
            dataInitialized = true;
            initData();
        }
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
    }

    /** A key press goes first to the visible fragments, which may consume it. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseFragment && fragment.isVisible()
                        && ((BaseFragment<?, ?>) fragment).onKeyDown(event.getKeyCode(), event)) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    protected abstract int getLayoutId();

    protected void initData() {
    }

    /** The content view that holds the layout. */
    public ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    public boolean post(Runnable action) {
        return getWindow().getDecorView().post(action);
    }

    public boolean postDelayed(Runnable action, long delayMillis) {
        return getWindow().getDecorView().postDelayed(action, delayMillis);
    }

    /** Draws the whole window in gray when the global config "ONE_KEY_GRAY" is "true". */
    protected void checkGray() {
        if (StringUtil.isEqual((String) SPUtils.get(this, "ONE_KEY_GRAY", "false"), "true")) {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }
}
