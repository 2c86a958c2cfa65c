/*
 * Base fragment that forwards loading-dialog calls to the host activity and overlays placeholder
 * pages (empty, network error, data error) on a container view. It also hands out ViewModels
 * scoped to the application and wraps activity navigation with extras taken from a map. The
 * placeholder methods share the viewGroup and addView fields: a showPageLayout variant hides every
 * child of the container and appends one inflated page, and hidePageLayout reverses that, so at
 * most one placeholder is shown at a time. Two result launchers are registered in onAttach and
 * unregistered in onDetach, and an OK result from either runs an overridable hook.
 */
package com.caldanor.labor.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.R;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.constant.CommonCode;

import java.util.Map;

/**
 * 应用基类
 */
public abstract class AppFragment<A extends AppActivity, B extends ViewDataBinding> extends BaseFragment<A, B> {

    /**
     * Created on the first getApplicationScopeViewModel call and reused after that.
     */
    private ViewModelProvider mApplicationProvider;
    /**
     * The placeholder page currently added to viewGroup, or null when none is shown; while it is
     * non-null, further showPageLayout calls add nothing until hidePageLayout clears it.
     */
    public View addView;
    /**
     * Container found by the last showPageLayout call; it is set again on each call that finds a
     * ViewGroup, even while a placeholder is already shown.
     */
    public ViewGroup viewGroup;
    /**
     * Protected so subclasses can launch their login screen with it; an OK result leads to
     * afterLoginIn.
     */
    protected ActivityResultLauncher<Intent> mNotLoginLauncher;
    private ActivityResultLauncher<Intent> mRealNameAuthenticationLauncher;

    /**
     * Reports the host activity's dialog state, or false when the fragment has no attached
     * activity.
     */
    public boolean isShowDialog() {
        A activity = (A) getAttachActivity();
        boolean isShow = false;
        if (activity != null) {
            isShow = activity.isShowDialog();
        }
        return isShow;
    }

    /**
     * Like the other dialog helpers here, this does nothing when no activity is attached.
     */
    public void showDialog() {
        A activity = (A) getAttachActivity();
        if (activity != null) {
            activity.showDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showDialog(String message) {
        A activity = (A) getAttachActivity();
        if (activity != null) {
            activity.showDialog(message);
        }
    }

    public void hideDialog() {
        A activity = (A) getAttachActivity();
        if (activity != null) {
            activity.hideDialog();
        }
    }


    /**
     * Undoes showPageLayout by making every child of the container visible again, whatever its
     * visibility was before the placeholder hid it, and then removing the placeholder. Returns
     * false only while no showPageLayout call has found a container yet.
     */
    public boolean hidePageLayout() {
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                viewGroup.getChildAt(i).setVisibility(View.VISIBLE);
            }
            viewGroup.removeView(addView);
            // Clearing addView is what lets a later showPageLayout add a placeholder again.
            addView = null;
            return true;
        }
        return false;
    }

    /**
     * The AndroidViewModelFactory built on the application lets AndroidViewModel subclasses
     * receive the Application in their constructor.
     */
    private ViewModelProvider.Factory getAppFactory() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.instance());
    }

    /**
     * Uses the application object as the ViewModelStoreOwner, so every fragment and activity
     * asking for the same class gets the same instance for as long as the process lives, unlike
     * fragment-scoped models.
     */
    protected <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        if (mApplicationProvider == null) {
            mApplicationProvider = new ViewModelProvider(BaseApplication.instance(), getAppFactory());
        }
        return mApplicationProvider.get(modelClass);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Launchers are registered here because the Activity Result API requires registration
        // before the fragment is created. Each callback ignores any result other than RESULT_OK,
        // so a cancelled login screen does not reach afterLoginIn.
        mNotLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // 判断是否登录成功
            if (result.getResultCode() == Activity.RESULT_OK) {
                // 执行登录成功的回调方法
                afterLoginIn(result);
            }
        });
        // Its callback forwards an OK result to afterRealNameAuthentication.
        mRealNameAuthenticationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // 判断是否实名认证成功
            if (result.getResultCode() == Activity.RESULT_OK) {
                // 执行实名认证成功的回调方法
                afterRealNameAuthentication(result);
            }
        });
    }

    //空页面
    public void showPageLayout() {
        // Default empty page on the container with id mainPage, through the five-argument variant;
        // the empty text "" makes the message fall back to the empty_data string.
        showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_apply, "", null);
    }

    public void showPageLayout(boolean isShow) {
        // Same empty page through the variant with isShow, where true also shows a back arrow that
        // finishes the page.
        showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_apply, "", isShow, null);
    }

    public void showNetLayout(OnErrorNetListener onErrorNetListener) {
        // Type 1 inflates the network-error layout; the image and text arguments are not read for
        // it, and a tap on tvError calls the listener when it is non-null.
        showPageLayout(R.id.mainPage, 1, 0, "", onErrorNetListener);
    }

    /**
     * Passing 0 for emptyImage shows icon_empty_tips, because the five-argument variant swaps in
     * that drawable for 0 in type 0.
     */
    public void showPageLayout(int emptyImage, String emptyText) {
        showPageLayout(R.id.mainPage, 0, emptyImage, emptyText, null);
    }

    public void showInterfaceErrorPageLayout() {
        // Type 2 shows the data-error layout with the given image and message.
        showPageLayout(R.id.mainPage, 2, R.drawable.icon_error_loading, "数据异常，请联系管理员", null);
    }

    public void showInterfaceErrorPageLayout(boolean isShow) {
        showPageLayout(R.id.mainPage, 2, R.drawable.icon_error_loading, "数据异常，请联系管理员", isShow, null);
    }

    /**
     * The type picks the layout: 1 is the network error page, 2 the data error page, and any other
     * value the empty page through the default branch. Unlike the five-argument variant, it finds
     * the container with findViewById instead of getView, inflates with the application context
     * and keeps an emptyImage of 0 as given. Example: showPageLayout(true) passes mainPage, 0,
     * icon_empty_apply and "", so the empty page shows that drawable, the empty_data text and a
     * back arrow.
     */
    public void showPageLayout(int viewGroupId, int type, int emptyImage, String emptyText, boolean isShow, OnErrorNetListener onErrorNetListener) {
        View inflate;
        View viewById = findViewById(viewGroupId);
        if (viewById instanceof ViewGroup) {
            viewGroup = (ViewGroup) viewById;
            // A placeholder already present is kept as it is, so a second call neither replaces it
            // nor changes its type or text.
            if (addView == null) {
                // Hiding the existing children instead of removing them lets hidePageLayout bring
                // the page back with its views intact.
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    viewGroup.getChildAt(i).setVisibility(View.GONE);
                }
                switch (type) {
                    default:
                        inflate = LayoutInflater.from(BaseApplication.instance()).inflate(R.layout.page_layout_empty, null);
                        ImageView ivMessage = inflate.findViewById(R.id.ivMessage);
                        ivMessage.setImageResource(emptyImage);
                        TextView tvMessage = inflate.findViewById(R.id.tvMessage);
                        // Only the exact empty string triggers the fallback; any other text,
                        // whitespace included, is shown as given.
                        tvMessage.setText("".equals(emptyText) ? getString(R.string.empty_data) : emptyText);
                        break;
                    case 1:
                        inflate = LayoutInflater.from(BaseApplication.instance()).inflate(R.layout.page_layout_error_net, null);
                        View tvError = inflate.findViewById(R.id.tvError);
                        tvError.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onErrorNetListener != null) {
                                    onErrorNetListener.onErrorNetClick();
                                }
                            }
                        });
                        break;
                    case 2:
                        inflate = LayoutInflater.from(BaseApplication.instance()).inflate(R.layout.page_layout_error_interface, null);
                        ImageView ivMessageInterface = inflate.findViewById(R.id.ivMessage);
                        ivMessageInterface.setImageResource(emptyImage);
                        TextView tvMessageInterface = inflate.findViewById(R.id.tvMessage);
                        tvMessageInterface.setText("".equals(emptyText) ? getString(R.string.empty_data) : emptyText);
                        break;
                }

                // Recorded so hidePageLayout and later showPageLayout calls see that a placeholder
                // is present.
                addView = inflate;
                // Inflating with a null parent drops the layout's own root params, so match-parent
                // params are set here to make the placeholder fill the container.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                inflate.setLayoutParams(layoutParams);
                viewGroup.addView(inflate);
                // The back arrow is looked up in whichever layout was inflated, so each of the
                // three placeholder layouts needs an ivBack view.
                if (isShow) {
                    ImageView ivBack = inflate.findViewById(R.id.ivBack);
                    ivBack.setVisibility(View.VISIBLE);
                    ivBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else {
                    inflate.findViewById(R.id.ivBack).setVisibility(View.GONE);
                }
            }
        } else {
            // Shown when the id is not found or names a view that is not a container.
            ToastUtils.show("未找到控件，请检查");
        }
    }

    /**
     * 无返回图片
     */
    public void showPageLayout(int viewGroupId, int type, int emptyImage, String emptyText, OnErrorNetListener onErrorNetListener) {
        // Unlike the variant with isShow, this one uses getView, so it does nothing before the
        // fragment's view exists or after it is destroyed, and it never touches ivBack.
        View inflate = null;
        if (getView() != null) {
            View viewById = getView().findViewById(viewGroupId);
            if (viewById instanceof ViewGroup) {
                viewGroup = (ViewGroup) viewById;
                if (addView == null) {
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        viewGroup.getChildAt(i).setVisibility(View.GONE);
                    }
                    switch (type) {
                        case 0:
                            inflate = LayoutInflater.from(getContext()).inflate(R.layout.page_layout_empty, null);
                            ImageView ivMessage = inflate.findViewById(R.id.ivMessage);
                            // Example: showPageLayout(R.id.mainPage, 0, 0, "", null) shows
                            // icon_empty_tips with the empty_data text.
                            ivMessage.setImageResource(emptyImage == 0 ? R.drawable.icon_empty_tips : emptyImage);
                            TextView tvMessage = inflate.findViewById(R.id.tvMessage);
                            tvMessage.setText("".equals(emptyText) ? getString(R.string.empty_data) : emptyText);
                            addView = inflate;
                            break;
                        case 1:
                            inflate = LayoutInflater.from(getContext()).inflate(R.layout.page_layout_error_net, null);
                            View tvError = inflate.findViewById(R.id.tvError);
                            tvError.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onErrorNetListener != null) {
                                        onErrorNetListener.onErrorNetClick();
                                    }
                                }
                            });
                            addView = inflate;
                            break;
                        case 2:
                            inflate = LayoutInflater.from(getContext()).inflate(R.layout.page_layout_error_interface, null);
                            ImageView ivMessageInterface = inflate.findViewById(R.id.ivMessage);
                            ivMessageInterface.setImageResource(emptyImage);
                            TextView tvMessageInterface = inflate.findViewById(R.id.tvMessage);
                            tvMessageInterface.setText("".equals(emptyText) ? getString(R.string.empty_data) : emptyText);
                            addView = inflate;
                            break;
                        default:
                    }


                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    inflate.setLayoutParams(layoutParams);
                    viewGroup.addView(inflate);

                }
            } else {
                ToastUtils.show("未找到控件，请检查");
            }
        }
    }

    /**
     * 空页面设置背景色
     */
    public void showPageLayout(int viewGroupId, int type, int emptyImage, String emptyText, int backgroundColor, OnErrorNetListener onErrorNetListener) {
        // Same flow as the variant above, with backgroundColor read as a colour resource id and
        // applied only to the empty page's rl view. In type 2 the data-error layout is added
        // without setting its image or message, so it shows what the layout itself defines.
        View inflate = null;
        if (getView() != null) {
            View viewById = getView().findViewById(viewGroupId);
            if (viewById instanceof ViewGroup) {
                viewGroup = (ViewGroup) viewById;
                if (addView == null) {
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        viewGroup.getChildAt(i).setVisibility(View.GONE);
                    }
                    switch (type) {
                        case 0:
                            inflate = LayoutInflater.from(getContext()).inflate(R.layout.page_layout_empty, null);
                            View relativeLayout = inflate.findViewById(R.id.rl);
                            // The empty page background comes from the backgroundColor colour resource.
                            relativeLayout.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
                            ImageView ivMessage = inflate.findViewById(R.id.ivMessage);
                            ivMessage.setImageResource(emptyImage == 0 ? R.drawable.icon_empty_tips : emptyImage);
                            TextView tvMessage = inflate.findViewById(R.id.tvMessage);
                            tvMessage.setText("".equals(emptyText) ? getString(R.string.empty_data) : emptyText);
                            addView = inflate;
                            break;
                        case 1:
                            inflate = LayoutInflater.from(getContext()).inflate(R.layout.page_layout_error_net, null);
                            View tvError = inflate.findViewById(R.id.tvError);
                            tvError.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onErrorNetListener != null) {
                                        onErrorNetListener.onErrorNetClick();
                                    }
                                }
                            });
                            addView = inflate;
                            break;
                        case 2:
                            inflate = LayoutInflater.from(getContext()).inflate(R.layout.page_layout_error_interface, null);
                            addView = inflate;
                            break;
                        default:
                    }
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    inflate.setLayoutParams(layoutParams);
                    viewGroup.addView(inflate);
                }
            } else {
                ToastUtils.show("未找到控件，请检查");
            }
        }

    }


    /**
     * Callback for the retry view on the network error page; the page stays in place after the
     * click, and removing it is left to the caller through hidePageLayout.
     */
    public interface OnErrorNetListener {
        void onErrorNetClick();
    }

    /**
     * 打开实名验证
     */
    protected void showRealNameAuthenticationDialog() {
        // Passes null for both the cancel action and the action.
        showRealNameAuthenticationDialog(null, null);
    }

    protected void showRealNameAuthenticationDialog(Runnable cancelAction, Runnable action) {

    }

    @Override
    public void onDetach() {
        // Matches the registration in onAttach, so each attach cycle registers a fresh pair of
        // launchers and the old pair's callbacks are released.
        super.onDetach();
        // 注销 ActivityResultLauncher
        mNotLoginLauncher.unregister();
        mRealNameAuthenticationLauncher.unregister();
    }


    //region 界面跳转
    public void startAty(Class<?> tClass) {
        startActivity(new Intent(getContext(), tClass));
    }

    /**
     * The map must not be null, since its entries are iterated directly. Only String, Integer,
     * Boolean, Float and Long values become extras; values of any other type, and null values, are
     * skipped without notice. Example: a map of "id" to 5 and "name" to "a" puts an int extra id
     * and a String extra name.
     */
    public void startAty(Class<?> tClass, Map<String, Object> map) {
        Intent intent = new Intent(getContext(), tClass);
        for (Map.Entry<String, Object> objectEntry : map.entrySet()) {
            if (objectEntry.getValue() instanceof String) {
                intent.putExtra(objectEntry.getKey(), (String) objectEntry.getValue());
            } else if (objectEntry.getValue() instanceof Integer) {
                intent.putExtra(objectEntry.getKey(), (int) objectEntry.getValue());
            } else if (objectEntry.getValue() instanceof Boolean) {
                intent.putExtra(objectEntry.getKey(), (boolean) objectEntry.getValue());
            } else if (objectEntry.getValue() instanceof Float) {
                intent.putExtra(objectEntry.getKey(), (float) objectEntry.getValue());
            } else if (objectEntry.getValue() instanceof Long) {
                intent.putExtra(objectEntry.getKey(), (long) objectEntry.getValue());
            }
        }
        startActivity(intent);
    }


    public void startAtyForResult(Class<?> tClass) {
        // Uses the request-code API, so the result arrives in this fragment's onActivityResult
        // rather than in either launcher.
        startActivityForResult(new Intent(getContext(), tClass), CommonCode.ActivityResult.REQUEST_CODE);
    }

    public void startAtyForResult(Class<?> tClass, int requestCode) {
        startActivityForResult(new Intent(getContext(), tClass), requestCode);
    }

    /**
     * Extras follow the same type rules as startAty with a map.
     */
    public void startAtyForResult(Class<?> tClass, int requestCode, Map<String, Object> map) {
        Intent intent = new Intent(getContext(), tClass);
        for (Map.Entry<String, Object> objectEntry : map.entrySet()) {
            if (objectEntry.getValue() instanceof String) {
                intent.putExtra(objectEntry.getKey(), (String) objectEntry.getValue());
            } else if (objectEntry.getValue() instanceof Integer) {
                intent.putExtra(objectEntry.getKey(), (int) objectEntry.getValue());
            } else if (objectEntry.getValue() instanceof Boolean) {
                intent.putExtra(objectEntry.getKey(), (boolean) objectEntry.getValue());
            } else if (objectEntry.getValue() instanceof Float) {
                intent.putExtra(objectEntry.getKey(), (float) objectEntry.getValue());
            } else if (objectEntry.getValue() instanceof Long) {
                intent.putExtra(objectEntry.getKey(), (long) objectEntry.getValue());
            }
        }
        startActivityForResult(intent, requestCode);
    }

    public void startAtyForTop(Class<?> tClass) {
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target on the back stack,
        // finishing the activities above it and delivering the intent to its onNewIntent instead
        // of creating a new instance.
        startActivity(new Intent(getContext(), tClass)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public void startAtyForTop(Class<?> tClass, Map<String, Object> map) {
        // Built on the application context rather than getContext; unlike the other map variants,
        // a null map is accepted and the activity starts without extras.
        Intent intent = new Intent(BaseApplication.instance(), tClass).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (map != null) {
            for (Map.Entry<String, Object> objectEntry : map.entrySet()) {
                if (objectEntry.getValue() instanceof String) {
                    intent.putExtra(objectEntry.getKey(), (String) objectEntry.getValue());
                } else if (objectEntry.getValue() instanceof Integer) {
                    intent.putExtra(objectEntry.getKey(), (int) objectEntry.getValue());
                } else if (objectEntry.getValue() instanceof Boolean) {
                    intent.putExtra(objectEntry.getKey(), (boolean) objectEntry.getValue());
                } else if (objectEntry.getValue() instanceof Float) {
                    intent.putExtra(objectEntry.getKey(), (float) objectEntry.getValue());
                } else if (objectEntry.getValue() instanceof Long) {
                    intent.putExtra(objectEntry.getKey(), (long) objectEntry.getValue());
                }
            }
        }
        startActivity(intent);
    }
    //endregion

    protected void afterLoginIn(ActivityResult result) {

    }

    /**
     * Called from the real-name launcher callback only on RESULT_OK; it does nothing here, so
     * subclasses override it to react.
     */
    protected void afterRealNameAuthentication(ActivityResult result) {

    }
}
