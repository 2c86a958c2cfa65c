/*
 * Serves as the shared base for screens built on a data-binding layout, adding a delayed, counted
 * wait dialog, immersive status bar setup, title bar wiring and page transition animations on top
 * of BaseActivity. onCreate hooks up the title bar listener, applies the status bar config and
 * registers two result launchers whose RESULT_OK callbacks go to overridable hooks; onDestroy
 * releases these again. The showPageLayout overloads find a container by id, hide all its children
 * and overlay one inflated empty, network-error or interface-error view, tracked in addView and
 * viewGroup until hidePageLayout restores the children. The startAty helpers build Intents from
 * the application context and copy only String, Integer, Boolean, Float and Long map values as
 * extras.
 */
package com.caldanor.labor.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.BaseDialog;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.R;
import com.caldanor.labor.base.action.TitleBarAction;
import com.caldanor.labor.base.constant.CommonCode;
import com.caldanor.labor.base.utils.KeyBoardUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public abstract class AppActivity<B extends ViewDataBinding> extends BaseActivity<B>
        implements TitleBarAction {


    /**
     * Registered in onCreate and unregistered in onDestroy, so it is usable only between those
     * callbacks; a RESULT_OK result goes to afterLoginIn and any other result code is ignored.
     */
    protected ActivityResultLauncher<Intent> mNotLoginLauncher;
    /**
     * Same lifecycle as mNotLoginLauncher; a RESULT_OK result goes to afterRealNameAuthentication
     * and any other result code is dropped.
     */
    protected ActivityResultLauncher<Intent> mRealNameAuthenticationLauncher;
    /**
     * Set to the activity itself when the object is built, so the placeholder layouts are inflated
     * with the activity's theme rather than the application's.
     */
    public Context mContext=this;
    /**
     * Loading overlay inside viewGroup; hideLoadingLayout removes it and sets it back to null.
     */
    public View loadingAddView;
    public ProgressDialog loadingDialog;

    /** 弹窗对象 */
    private BaseDialog mDialog;
    /**
     * Number of showDialog calls not yet matched by hideDialog; the dialog is dismissed only when
     * this drops back to zero, and it is never decremented below zero.
     */
    private int mDialogTotal;

    /** ViewModel 专用于创建应用级 ViewModel */
    private ViewModelProvider mApplicationProvider;

    /** 沉浸式状态栏管理器 */
    private ImmersionBar mImmersionBar;

    /** 标题栏对象 */
    private TitleBar mTitleBar;

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean isStatusBarEnabled() {
        // Returning false skips both getStatusBarConfig().init() and the title bar immersion in
        // onCreate.
        return true;
    }
    /**
     * Placeholder currently overlaid by showPageLayout, or null when none is shown; while it is
     * non-null, further showPageLayout calls do nothing.
     */
    public View addView;
    /**
     * Container last resolved by showPageLayout; hidePageLayout and hideLoadingLayout act on it
     * and return false while it is still null.
     */
    public ViewGroup viewGroup;


    /**
     * 是否为沉浸式状态栏设置亮色模式
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    /** 是否显示加载弹窗 */
    public boolean isShowDialog() {
        // True only while a dialog object exists and is on screen; onDestroy uses this to decide
        // whether to call hideDialog.
        return mDialog != null && mDialog.isShowing();
    }

    /** 显示等待弹窗 */
    public void showDialog() {
        showDialog(getString(R.string.common_loading));
    }

    /** 显示等待弹窗 */
    public void showDialog(CharSequence message) {

        // 延迟显示，若在延迟期间已被 hide，则不再显示
        mDialogTotal++;
        // The 300 ms delay together with the counter keeps short requests from flashing: a show
        // followed by a hide within 300 ms leaves mDialogTotal at 0, so the posted runnable
        // returns early. Two shows followed by one hide leave it at 1, so the dialog still
        // appears.
        postDelayed(() -> {
            // isFinishing and isDestroyed stop a window from being shown on an activity that is
            // already going away.
            if (mDialogTotal <= 0 || isFinishing() || isDestroyed()) {
                return;
            }
            createWaitDialog(message);
            // Skipping when already showing keeps several queued runnables from calling show on
            // the same dialog.
            if (mDialog == null || mDialog.isShowing()) {
                return;
            }
            mDialog.show();
        }, 300);
    }

    private void createWaitDialog(CharSequence message) {
        if (mDialog == null) {
            new WeakReference<>(this);
        }
    }

    /** 隐藏等待弹窗 */
    public void hideDialog() {
        // Decrementing only while positive keeps surplus hideDialog calls from pushing the counter
        // negative, which would otherwise cancel out the next showDialog.
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
        // Example: after three showDialog calls, the first two hides bring the count to 2 and then
        // 1 and return here; only the third, which reaches 0, dismisses the dialog.
        if (mDialogTotal != 0 || mDialog == null || !mDialog.isShowing() || isFinishing()) {
            return;
        }
        mDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTitleBar is resolved lazily from the content view and can be null for layouts without
        // a title bar, hence the null checks here and in onDestroy.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            // init applies the cached config built by createStatusBarConfig, so subclasses change
            // the status bar look by overriding that method.
            getStatusBarConfig().init();
            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }

        // 接收登陆返回结果
        mNotLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // registerForActivityResult has to run before the activity is started, which is why
            // both launchers are created in onCreate; only RESULT_OK reaches the hook, and
            // cancelled or other codes are dropped.
            if (result.getResultCode() == Activity.RESULT_OK) {

                //登陆成功执行逻辑，自行实现
                afterLoginIn(result);
            }
        });

        // 实名认证返回结果
        mRealNameAuthenticationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                //实名认证成功执行逻辑，自行实现
                afterRealNameAuthentication(result);
            }
        });
    }

    /**
     * Empty by default; it is called from the login launcher's callback only on RESULT_OK and
     * receives the full result, including any returned Intent.
     */
    protected void afterLoginIn(ActivityResult result) {
    }

    /**
     * Empty by default; it is called from the real-name launcher's callback only on RESULT_OK.
     */
    protected  void afterRealNameAuthentication(ActivityResult result){
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 结束界面
     */
    public void finishAty() {
        // Hides the keyboard before closing; finish here is the overridden one, so the left slide
        // animation also runs.
        KeyBoardUtils.hideSoftKeyBoard(this); //隐藏软键盘
        finish();
    }

    /**
     * 隐藏页面空缺布局
     * */
    public boolean hidePageLayout(){
        // Makes every child visible again, undoing the GONE set by showPageLayout, then detaches
        // the overlay and clears addView so the next showPageLayout can add a new one.
        if(viewGroup!=null){
            for (int j = 0; j < viewGroup.getChildCount(); j++) {

                viewGroup.getChildAt(j).setVisibility(View.VISIBLE);
            }
            viewGroup.removeView(addView);
            addView=null;
            return true;

        }
        return  false;

    }

    /**
     * 隐藏加载布局
     * */
    public boolean hideLoadingLayout(){
        // Shares viewGroup with the page overlay, so this also makes every child visible,
        // including a page overlay that is still attached.
        if(viewGroup!=null){
            for (int j = 0; j < viewGroup.getChildCount(); j++) {

                viewGroup.getChildAt(j).setVisibility(View.VISIBLE);

            }
            viewGroup.removeView(loadingAddView);
            loadingAddView=null;
            return true;

        }
        return false;
    }

    /**
     * 显示基本返回空View
     * */
    public void showPageLayout(boolean isShowReturn) {

        // Empty layout with the default image and an empty title; errorType 0 lands in the default
        // branch of the six-argument overload, and the back arrow follows isShowReturn.
        showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_apply,"",isShowReturn, null);
    }

    /**
     * 显示有标题的空View
     *
     * @param resImg 图片
     * @param title  文案
     *               */
    public void showPageLayout(int resImg, String title, boolean isShowReturn) {

        showPageLayout(R.id.mainPage, 0, resImg, title, isShowReturn, null);
    }

    /**
     * 显示基本空View
     * */
    public void showPageLayout() {
        // Goes through the five-argument overload, which never touches ivBack, so the back arrow
        // keeps whatever visibility the inflated layout gives it.
        showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_apply, "", null);
    }

    /**
     * 显示网络异常View
     * */
    public void showNetLayout(OnErrorNetListener onErrorNetListener) {

        // errorType 1 inflates the network error layout; drawable and title are ignored for that
        // type, and the listener runs when tvError is tapped.
        showPageLayout(R.id.mainPage, 1, 0,"", onErrorNetListener);
    }

    public void showNetLayout(boolean isShowReturn, OnErrorNetListener onErrorNetListener) {

        showPageLayout(R.id.mainPage, 1, 0,"",isShowReturn, onErrorNetListener);
    }

    /**
     * 显示有标题的空View
     *
     * @param resImg 图片
     * @param title  文案
     *               */
    public void showPageLayout(int resImg, String title) {

        showPageLayout(R.id.mainPage, 0, resImg, title, null);
    }

    /**
     * 显示接口异常View
     * */
    public void showInterfaceErrorPageLayout() {

        // errorType 2 shows the interface error layout with a fixed message; because the text is
        // not empty, the empty_data fallback is not used.
        showPageLayout(R.id.mainPage,  2, R.drawable.icon_error_loading,"数据异常，请联系管理员", null);
    }

    public void showInterfaceErrorPageLayout(boolean isShowReturn) {

        showPageLayout(R.id.mainPage,  2, R.drawable.icon_error_loading,"数据异常，请联系管理员",isShowReturn, null);
    }

    /**
     * 空布局类型
     *
     * @param errorType 0:无数据，当前布局；1:网络异常，需要重新加载；2:数据异常，虚拟布局
     *                  注意：resId必传
     *                  注意：resId是布局主节点的id
     *                  注意：emptyTitle如果是""，则默认显示 empty_data 文案；否则显示传入的文案
     */
    public void showPageLayout(int resId, int errorType, int emptyDrawable ,String emptyTitle, OnErrorNetListener onErrorNetListener) {
        // 找到展示空View的layout
        View layout = this.findViewById(resId);

        // A missing id gives null and a non-ViewGroup view also fails instanceof; both cases show
        // a toast and change nothing.
        if (layout instanceof ViewGroup) {
            viewGroup = (ViewGroup) layout;

            // This guard turns repeated calls into no-ops while an overlay is attached; call
            // hidePageLayout first to switch to another type.
            if (addView == null) {

                // 隐藏所有存在的View，这里是确保只显示空View
                for (int j = 0; j < viewGroup.getChildCount(); j++) {

                    // Children are hidden rather than removed, so hidePageLayout can bring them
                    // back unchanged.
                    viewGroup.getChildAt(j).setVisibility(View.GONE);
                }
                switch (errorType) {
                    case 0: //空布局
                        // Inflated with a null parent, so the XML root's layout params are dropped
                        // and set explicitly below. A 0 drawable falls back to icon_empty_tips and
                        // an empty title to empty_data; for example showPageLayout(0, "") shows
                        // icon_empty_tips with the empty_data text.
                        addView = LayoutInflater.from(mContext).inflate(R.layout.page_layout_empty, null);
                        ((ImageView)addView.findViewById(R.id.ivMessage)).setImageResource(emptyDrawable==0? R.drawable.icon_empty_tips:emptyDrawable);
                        ((TextView)addView.findViewById(R.id.tvMessage)).setText("".equals(emptyTitle)?getString(R.string.empty_data):emptyTitle);
                        break;
                    case 1: //网络异常

                        addView = LayoutInflater.from(mContext).inflate(R.layout.page_layout_error_net, null);

                        addView.findViewById(R.id.tvError).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With a null listener the retry text can still be tapped but
                                // nothing happens.
                                if (onErrorNetListener != null) {

                                    onErrorNetListener.onErrorNetClick();

                                }
                            }
                        });
                        break;
                    case 2: //接口异常
                        addView = LayoutInflater.from(mContext).inflate(R.layout.page_layout_error_interface, null);
                        ((ImageView)addView.findViewById(R.id.ivMessage)).setImageResource(emptyDrawable);
                        ((TextView)addView.findViewById(R.id.tvMessage)).setText("".equals(emptyTitle)?getString(R.string.empty_data):emptyTitle);
                        break;
                }

                // MATCH_PARENT in both directions makes the overlay cover the whole container;
                // RelativeLayout params are used whatever the container's type.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                addView.setLayoutParams(params);
                viewGroup.addView(addView);
            }
        } else {

            ToastUtils.show("未找到控件，请检查");
        }
    }

    /**
     * 空布局类型
     *
     * @param errorType 0:无数据，当前布局；1:网络异常，需要重新加载；2:数据异常，虚拟布局
     *                  注意：resId必传
     *                  注意：resId是布局主节点的id
     *                  注意：emptyTitle如果是""，则默认显示 empty_data 文案；否则显示传入的文案
     */
    public void showPageLayout(int resId, int errorType, int emptyDrawable ,String emptyTitle, int resColor,OnErrorNetListener onErrorNetListener) {
        // 找到展示空View的layout
        View layout = this.findViewById(resId);

        if (layout instanceof ViewGroup) {
            viewGroup = (ViewGroup) layout;

            if (addView == null) {

                // 隐藏所有存在的View，这里是确保只显示空View
                for (int j = 0; j < viewGroup.getChildCount(); j++) {

                    viewGroup.getChildAt(j).setVisibility(View.GONE);
                }
                switch (errorType) {
                    case 0: //空布局
                        // Same flow as the five-argument overload, plus a background on rl;
                        // resColor must be a colour resource id because it is resolved through
                        // ContextCompat.getColor.
                        addView = LayoutInflater.from(mContext).inflate(R.layout.page_layout_empty, null);
                        // The background comes from the resColor colour resource.
                        addView.findViewById(R.id.rl).setBackgroundColor(ContextCompat.getColor(mContext,resColor));
                        ((ImageView)addView.findViewById(R.id.ivMessage)).setImageResource(emptyDrawable==0? R.drawable.icon_empty_tips:emptyDrawable);
                        ((TextView)addView.findViewById(R.id.tvMessage)).setText("".equals(emptyTitle)?getString(R.string.empty_data):emptyTitle);
                        break;
                    case 1: //网络异常

                        addView = LayoutInflater.from(mContext).inflate(R.layout.page_layout_error_net, null);

                        addView.findViewById(R.id.tvError).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onErrorNetListener != null) {

                                    onErrorNetListener.onErrorNetClick();

                                }
                            }
                        });
                        break;
                    case 2: //接口异常
                        // In this overload the interface error layout keeps its inflated image and
                        // text; emptyDrawable and emptyTitle are not applied.
                        addView = LayoutInflater.from(mContext).inflate(R.layout.page_layout_error_interface, null);
                        break;
                }

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                addView.setLayoutParams(params);
                viewGroup.addView(addView);
            }
        } else {

            ToastUtils.show("未找到控件，请检查");
        }
    }

    /**
     * 空布局类型
     *
     * @param errorType 1:网络异常，需要重新加载；2:数据异常，虚拟布局；其它:无数据，当前布局
     *                  注意：resId必传
     *                  注意：resId是布局主节点的id
     *                  注意：emptyTitle如果是""，则默认显示 empty_data 文案；否则显示传入的文案
     */
    public void showPageLayout(int resId, int errorType, int emptyDrawable ,String emptyTitle, boolean isShowReturn,OnErrorNetListener onErrorNetListener) {
        // 找到展示空View的layout
        View layout = this.findViewById(resId);

        if (layout instanceof ViewGroup) {
            viewGroup = (ViewGroup) layout;

            if (addView == null) {

                // 隐藏所有存在的View，这里是确保只显示空View
                for (int j = 0; j < viewGroup.getChildCount(); j++) {

                    viewGroup.getChildAt(j).setVisibility(View.GONE);
                }
                switch (errorType) {
                    // Putting default first does not change matching: 1 and 2 still go to their
                    // own cases, and every other value, including 0, lands here. Unlike the other
                    // overloads, emptyDrawable is applied exactly as passed, with no
                    // icon_empty_tips fallback.
                    default: //空布局
                        addView = LayoutInflater.from(mContext).inflate(R.layout.page_layout_empty, null);
                        ((ImageView)addView.findViewById(R.id.ivMessage)).setImageResource(emptyDrawable);
                        ((TextView)addView.findViewById(R.id.tvMessage)).setText("".equals(emptyTitle)?getString(R.string.empty_data):emptyTitle);
                        break;
                    case 1: //网络异常

                        addView = LayoutInflater.from(mContext).inflate(R.layout.page_layout_error_net, null);

                        addView.findViewById(R.id.tvError).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onErrorNetListener != null) {

                                    onErrorNetListener.onErrorNetClick();

                                }
                            }
                        });
                        break;
                    case 2: //接口异常
                        addView = LayoutInflater.from(mContext).inflate(R.layout.page_layout_error_interface, null);
                        ((ImageView)addView.findViewById(R.id.ivMessage)).setImageResource(emptyDrawable);
                        ((TextView)addView.findViewById(R.id.tvMessage)).setText("".equals(emptyTitle)?getString(R.string.empty_data):emptyTitle);
                        break;
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

                addView.setLayoutParams(params);

                viewGroup.addView(addView);

                // ivBack is looked up without a null check, so each of the three placeholder
                // layouts must contain it. Its click calls the overridden finish, so leaving this
                // way uses the left slide animation.
                if (isShowReturn){

                    ImageView ivBack=addView.findViewById(R.id.ivBack);
                    ivBack.setVisibility(View.VISIBLE);
                    ivBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }else {
                    addView.findViewById(R.id.ivBack).setVisibility(View.GONE);
                }
            }
        } else {

            ToastUtils.show("未找到控件，请检查");
        }
    }

    /**
     * 接口回调
     */
    public interface OnErrorNetListener {


        /**
         * 加载
         */
        void onErrorNetClick();
    }

    /**
     * 显示开启实名认证弹窗
     * */
    protected void showRealNameAuthenticationDialog(){
        // Passes null for both actions; the two-argument version is empty here and does nothing
        // unless a subclass overrides it.
        showRealNameAuthenticationDialog(null,null);
    }

    /**
     *  显示开启实名认证弹窗，默认空实现
     * */
    protected void showRealNameAuthenticationDialog(Runnable cancelAction,Runnable continuePublishAction){
    }


    /**
     * 获取应用级别的 ViewModel
     */
    protected  <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        // The provider is created once per activity, but its store is owned by BaseApplication, so
        // every activity that asks for the same class gets the same ViewModel instance, and that
        // instance outlives each activity.
        if (mApplicationProvider == null) {
            mApplicationProvider = new ViewModelProvider(BaseApplication.instance(), getAppFactory());
        }
        return mApplicationProvider.get(modelClass);
    }

    private   ViewModelProvider.Factory getAppFactory() {
        // AndroidViewModelFactory can build plain ViewModel subclasses as well as AndroidViewModel
        // subclasses that take the Application.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.instance());
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        // Created lazily and cached, so onCreate's init and any later changes made by subclasses
        // act on the same ImmersionBar object.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    @NonNull
    protected ImmersionBar createStatusBarConfig() {
        // Override point for the status bar look; getStatusBarConfig caches whatever this returns,
        // so it runs at most once per activity instance.
        return ImmersionBar.with(this)
                // 状态栏字体不使用深色
                .statusBarDarkFont(false)
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.white)
                // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .autoDarkModeEnable(true, 0.2f);
    }

    @Override
    public void setTitle(int id) {
        // Routes resource titles through the CharSequence overload so that both the window title
        // and the TitleBar get updated.
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    @Override
    public TitleBar getTitleBar() {
        // Looked up from the content view and cached; if the lookup returns null the field stays
        // null and the lookup is tried again on the next call.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(getContentView());
        }
        return mTitleBar;
    }

    @Override
    public void onLeftClick(View view) {
        // The title bar's left button behaves the same as the system back action.
        onBackPressed();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {

        // Activity.startActivity routes through this method with request code -1, so the right
        // slide animation also applies to every startAty helper, not only the result-based ones.
        super.startActivityForResult(intent, requestCode, options);
        // 跳转动画
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity);
    }

    @Override
    public void finish() {
        // finishAty and the back arrow in the page overlay both reach this override, so they get
        // the left slide animation.
        super.finish();
        // 结束动画
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity);
    }

    /*** 结束当前界面 */
    public void finishWithoutTransition() {
        // Calls super.finish directly to bypass the overridden finish and its animation; the 0, 0
        // pair turns off any transition.
        super.finish();
        // 结束无动画
        overridePendingTransition(0, 0);
    }

    public void finishWithTransition() {
        // Also bypasses the overridden finish; only an exit animation is set, so this screen
        // slides out downward and the screen beneath gets no enter animation.
        super.finish();
        // 结束时从底部退出
        overridePendingTransition(0, R.anim.bottom_out_window);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 销毁状态监听
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment.isAdded()) {
                    // Only fragments that are still added are passed to ImmersionBar.destroy,
                    // which releases the status bar state kept for each fragment.
                    ImmersionBar.destroy(fragment);
                }
            }
        }
        if (getTitleBar() != null) {
            // The title bar is removed as its own layout change listener, and the click listener
            // set in onCreate is cleared, so neither keeps a reference to this activity.
            getTitleBar().removeOnLayoutChangeListener(getTitleBar());
            getTitleBar().setOnTitleBarListener(null);
        }

        // 避免内存泄露
        if (isShowDialog()) {
            hideDialog();
        }
        // Dropping the reference after the counted hide means the dialog no longer holds on to
        // this activity.
        mDialog = null;
        // Both launchers are assigned in onCreate; unregistering releases their callbacks, which
        // capture this activity.
        mNotLoginLauncher.unregister();
        mRealNameAuthenticationLauncher.unregister();
    }

    /**
     * 启动Activity无返回数据
     *@param tClass 目标Activity
     * */
    public void startAty(Class<?> tClass) {

        // The application context supplies only the package for the target component; the launch
        // itself goes through this activity, so the new screen joins the current task.
        startActivity(new Intent(BaseApplication.instance(), tClass));
    }

    /**
     * 启动Activity无返回数据
     *
     *@param tClass 目标Activity
     *@param putExtra 传递的数据
     * */
    public void startAty(Class<?> tClass, Map<String,Object> putExtra) {

        Intent intent=new Intent(BaseApplication.instance(), tClass);

        // putExtra must be non-null here. Only String, Integer, Boolean, Float and Long values are
        // copied; anything else, such as a Double or a null value, is skipped without notice.
        // Example: {id=5, name="a", price=1.5} gives an int extra id and a String extra name, and
        // price is dropped.
        for (Map.Entry<String,Object> entry: putExtra.entrySet()){
            if (entry.getValue() instanceof String){
                intent.putExtra(entry.getKey(),(String) entry.getValue());
            }else if(entry.getValue() instanceof Integer){
                // The (int) cast unboxes the Integer so that the int overload of putExtra is
                // chosen.
                intent.putExtra(entry.getKey(),(int) entry.getValue());
            }else if(entry.getValue() instanceof Boolean){
                intent.putExtra(entry.getKey(),(Boolean) entry.getValue());
            }else if(entry.getValue() instanceof Float){
                intent.putExtra(entry.getKey(),(Float) entry.getValue());
            }else if(entry.getValue() instanceof Long){
                intent.putExtra(entry.getKey(),(Long) entry.getValue());
            }

        }
        startActivity(intent);
    }

    /**
     *   启动Activity回到顶端
     *
     * */
    public void startAtyForTop(Class<?> tClass) {

        // With CLEAR_TOP plus SINGLE_TOP, if the target is already running in the task, the
        // activities above it are finished and the existing instance receives the Intent through
        // onNewIntent instead of being recreated.
        startActivity(new Intent(BaseApplication.instance(), tClass)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public void startAtyForTop(Class<?> tClass,Map<String,Object> putExtra) {

        Intent intent=new Intent(BaseApplication.instance(), tClass)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Unlike startAty, a null map is allowed here and simply sends no extras.
        if(putExtra!=null){

            for (Map.Entry<String,Object> entry: putExtra.entrySet()){
                if (entry.getValue() instanceof String){
                    intent.putExtra(entry.getKey(),(String) entry.getValue());
                }else if(entry.getValue() instanceof Integer){
                    intent.putExtra(entry.getKey(),(int) entry.getValue());
                }else if(entry.getValue() instanceof Boolean){
                    intent.putExtra(entry.getKey(),(Boolean) entry.getValue());
                }else if(entry.getValue() instanceof Float){
                    intent.putExtra(entry.getKey(),(Float) entry.getValue());
                }else if(entry.getValue() instanceof Long){
                    intent.putExtra(entry.getKey(),(Long) entry.getValue());
                }

            }
        }

        startActivity(intent);
    }

    /**
     * 启动Activity,并接收返回结果
     * @param tClass 目标Activity
     * @param requestCode  请求码
     * */
    public void startAtyForResult(Class<?> tClass, int requestCode) {
        // Results come back through onActivityResult with this request code, not through the
        // launchers registered in onCreate.
        startActivityForResult(new Intent(BaseApplication.instance(),tClass),requestCode);
    }

    public void startAtyForResult(Class<?> tClass) {

        // Uses the shared default request code from CommonCode, so callers that need to tell
        // several results apart should pass their own code.
        startActivityForResult(new Intent(BaseApplication.instance(),tClass),CommonCode.ActivityResult.REQUEST_CODE);
    }

    /**
     * 启动Activity,并接收返回结果
     * @param tClass 目标Activity
     * @param putExtra 传递的数据
     * */
    public void startAtyForResult(Class<?> tClass, Map<String,Object> putExtra) {

        Intent intent=new Intent(BaseApplication.instance(),tClass);
        // Same type filter as startAty, and putExtra must again be non-null.
        for (Map.Entry<String,Object> entry: putExtra.entrySet()){
            if (entry.getValue() instanceof String){
                intent.putExtra(entry.getKey(),(String) entry.getValue());
            }else if(entry.getValue() instanceof Integer){
                intent.putExtra(entry.getKey(),(int) entry.getValue());
            }else if(entry.getValue() instanceof Boolean){
                intent.putExtra(entry.getKey(),(Boolean) entry.getValue());
            }else if(entry.getValue() instanceof Float){
                intent.putExtra(entry.getKey(),(Float) entry.getValue());
            }else if(entry.getValue() instanceof Long){
                intent.putExtra(entry.getKey(),(Long) entry.getValue());
            }

        }

        startActivityForResult(intent,CommonCode.ActivityResult.REQUEST_CODE);
    }

    /**
     * 启动Activity,并接收返回结果
     * @param tClass 目标Activity
     * @param putExtra 传递的数据
     * */
    public void startAtyForResult(Class<?> tClass, Map<String,Object> putExtra,int requestCode) {

        Intent intent=new Intent(BaseApplication.instance(),tClass);
        // Same extra filtering; the caller's request code is kept so onActivityResult can tell
        // this result apart from others.
        for (Map.Entry<String,Object> entry: putExtra.entrySet()){
            if (entry.getValue() instanceof String){
                intent.putExtra(entry.getKey(),(String) entry.getValue());
            }else if(entry.getValue() instanceof Integer){
                intent.putExtra(entry.getKey(),(int) entry.getValue());
            }else if(entry.getValue() instanceof Boolean){
                intent.putExtra(entry.getKey(),(Boolean) entry.getValue());
            }else if(entry.getValue() instanceof Float){
                intent.putExtra(entry.getKey(),(Float) entry.getValue());
            }else if(entry.getValue() instanceof Long){
                intent.putExtra(entry.getKey(),(Long) entry.getValue());
            }

        }

        startActivityForResult(intent,requestCode);
    }

}
