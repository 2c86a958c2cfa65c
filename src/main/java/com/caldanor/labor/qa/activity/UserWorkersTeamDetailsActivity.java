/*
 * Shows a post as a web page inside a WebView and adds native collect, delete and share actions
 * around it. initData reads the link, post id, title, author id and share image from the launching
 * intent, loads the page, asks the server for the collect state when logged in, then wires click
 * handlers and LiveData observers. Menu taps go through PostViewModel, and the observers set up in
 * initObserve update collectState, show toasts, set result codes and may finish the activity.
 * JsInterface lets the page request user, token and post info, which is pushed back by loading
 * javascript: URLs on the UI thread; the token and member info replies are only sent while
 * isTrustedUrl accepts the page URL.
 */
package com.caldanor.labor.qa.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.dialog.ListBottomDialog;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.URL;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.ShareUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.WebViewX5Utils;
import com.caldanor.labor.common.viewmodel.UserViewModel;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.databinding.ActivityUserWorkersTeamDetailsBinding;
import com.caldanor.labor.qa.viewmodel.PostViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 工友圈帖子详情页面
 */
public class UserWorkersTeamDetailsActivity extends AppActivity<ActivityUserWorkersTeamDetailsBinding> {

    /**
     * 收藏
     */
    private boolean collectState = false;
    /**
     * Passed to setResult after a successful delete, so the caller can tell a deleted post from
     * the 1033 result set on back, close paths and un-collect.
     */
    private static final int REQUEST_CODE = 1001;
    /**
     * Page address loaded into the WebView and also used as the shared page link; an empty value
     * is passed to sharing as an empty string through isEmptyConvert.
     */
    private String link;
    /**
     * Post id sent with the collect-state, collect and delete requests and handed to the page as
     * activityId.
     */
    private String id;

    /**
     * Never null after initData because isEmptyConvert is applied, which lets the share code call
     * length() on it directly.
     */
    private String title;
    /**
     * When empty, sharing falls back to the launcher icon drawable instead of this image URL.
     */
    private String sharePicUrl = "";
    /**
     * Compared with the logged-in user id to decide whether the bottom menu offers the delete
     * item.
     */
    private String postUserId;

    /**
     * Last bottom menu shown; the collect observer updates its item state, which works because
     * collectPost is only reached from a tap inside this dialog.
     */
    private ListBottomDialog dialog;
    private PostViewModel postViewModel;
    private UserViewModel userViewModel;
    /**
     * Built by getMemberInfo and serialised to JSON for the page's getUserInfo callback.
     */
    private Map<String, Object> mapScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_workers_team_details;
    }


    @Override
    protected void initData() {
        // Configures white status and navigation bars with dark status icons before the page
        // loads.
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .keyboardEnable(false).init();
        mBinding.tvTitle.setText("帖子详情");


        // All five intent extras are read here once; later code relies on these fields rather than
        // re-reading the intent.
        link = getIntent().getStringExtra("link");
        id = getIntent().getStringExtra("id");
        title = StringUtil.isEmptyConvert(getIntent().getStringExtra("title"));
        postUserId = getIntent().getStringExtra("postUserId");
        sharePicUrl = getIntent().getStringExtra("sharePicUrl");
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        // The WebView must be configured before loadUrl runs, whether that happens now or later
        // through the retry listener.
        WebViewX5Utils.webSetting(mContext, mBinding.webView, true);
        WebViewX5Utils.webShowProgressBar(mBinding.progressBar, mBinding.webView);

        // Without a network the error layout is shown instead, and its retry click calls loadUrl
        // again, so the page is only loaded once a tap occurs.
        if (checkNetWorkState(mContext)) {
            loadUrl();
        } else {
            //没网
            showNetLayout(false, new OnErrorNetListener() {
                @Override
                public void onErrorNetClick() {
                    loadUrl();
                }
            });
        }

        // A logged-out user is treated as not having collected the post, so no request is made and
        // the menu shows the uncollected state.
        if (UserInfoManager.getLoginState(mContext)) {
            initCollectState();
        } else {
            collectState = false;
        }
        // Observers are registered after the collect-state request is issued; LiveData still
        // delivers the latest value to a newly attached observer, so the reply is not lost.
        initClick();
        initObserve();
    }


    private void initClick() {
        // Sets result 1033 before delegating, so the caller gets that code even when the WebView
        // only steps back through its own history.
        mBinding.ivBack.setOnClickListener(view -> {
            setResult(1033);
            WebViewX5Utils.webCanGoBack(this, mBinding.webView);
        });

        mBinding.ivClose.setOnClickListener(view -> {
            finishAty();
        });

        // Share is only offered to logged-in users; the other branch only builds a local map.
        mBinding.ivShare.setOnClickListener(view -> {
            if (UserInfoManager.getLoginState(mContext)) {
                ShareUtils.showShareDialog(mContext, new ShareUtils.OnShareQqListener() {
                    @Override
                    public void onQq() {
                    }
                }, new ShareUtils.OnShareWeChatFriendListener() {
                    @Override
                    public void onWeChatFriend() {
                        // Both share targets pick the image the same way: empty sharePicUrl uses
                        // R.drawable.ic_launcher, otherwise the URL; the last argument is 0 for
                        // this target and 1 for the other.
                        if (StringUtil.isEmpty(sharePicUrl)) {
                            // A title longer than 50 characters is cut to its first 50, e.g. a
                            // 60-character title is shared as characters 0 to 49; shorter titles
                            // pass unchanged.
                            ShareUtils.sharePageToWx(mContext,
                                    StringUtil.isEmptyConvert(link),
                                    title.length() > 50 ? StringUtil.isEmptyConvert(title).substring(0, 50) : title,
                                    "工友圈",
                                    R.drawable.ic_launcher, 0);
                        } else {
                            ShareUtils.sharePageToWx(mContext,
                                    StringUtil.isEmptyConvert(link),
                                    title.length() > 50 ? StringUtil.isEmptyConvert(title).substring(0, 50) : title,
                                    "工友圈",
                                    sharePicUrl, 0);
                        }
                    }
                }, new ShareUtils.OnShareWeChatSpaceListener() {
                    @Override
                    public void onWeChatSpace() {
                        if (StringUtil.isEmpty(sharePicUrl)) {
                            ShareUtils.sharePageToWx(mContext,
                                    StringUtil.isEmptyConvert(link),
                                    title.length() > 50 ? StringUtil.isEmptyConvert(title).substring(0, 50) : title,
                                    "工友圈",
                                    R.drawable.ic_launcher, 1);
                        } else {
                            ShareUtils.sharePageToWx(mContext,
                                    StringUtil.isEmptyConvert(link),
                                    title.length() > 50 ? StringUtil.isEmptyConvert(title).substring(0, 50) : title,
                                    "工友圈",
                                    sharePicUrl, 1);
                        }
                    }
                });

            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("from", "WorkSpacePostDetails");
            }
        });

        // Builds the menu on every tap so it reflects the current collectState and the current
        // login; position 0 is always collect and position 1 exists only for the post's author.
        mBinding.ivMore.setOnClickListener(view -> {
            List<ListBottomDialog.ListDialogItemBean> list = new ArrayList<>();
            ListBottomDialog.ListDialogItemBean bean = new ListBottomDialog.ListDialogItemBean();
            bean.setText(getString(R.string.collect));
            if (collectState) {
                bean.setState(true);
            } else {
                bean.setState(false);
            }
            list.add(bean);

            // The delete item is added only when the post's author id equals the logged-in user
            // id.
            if (postUserId.equals(UserInfoManager.getUserId(mContext))) {
                ListBottomDialog.ListDialogItemBean bean1 = new ListBottomDialog.ListDialogItemBean();
                bean1.setText(getString(R.string.delete));
                list.add(bean1);
            }

            dialog = ListBottomDialog.show(mContext, false, list);
            dialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {

                @Override
                public void onItemClick(ListBottomDialog dialog, BaseQuickAdapter adapter, View view, int position) {
                    // Position 0 is the collect item; it needs both a network and a login before
                    // collectPost sends the toggle request.
                    if (position == 0) {
                        if (Utils.isNetworkAvailable(mContext)) {
                            if (UserInfoManager.getLoginState(mContext)) {
                                collectPost();
                            } else {
                                Map<String, Object> map = new HashMap<>();
                                map.put("from", "WorkSpacePostDetails");
                            }
                        } else {
                            ToastUtils.show("网络连接不可用，请稍后重试");
                        }
                    } else if (position == 1) {
                        dialog.dismiss();
                        NormalMessageDialog deleteDialog = new NormalMessageDialog(mContext);
                        deleteDialog.setTitle(getString(R.string.prompt));
                        deleteDialog.setMessage(getString(R.string.when_delete_this_post_reply_delete_too));
                        // Only the confirm button calls deletePost; the result arrives in the
                        // deletePost observer, which finishes the activity on success.
                        deleteDialog.setConfirmButton(getString(R.string.delete_post), R.color.blue_0070f9, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deletePost();
                            }
                        });
                        deleteDialog.setCancelButton(getString(R.string.cancel), R.color.blue_0070f9, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        deleteDialog.create(R.style.dialog_message_normal_white).show();
                    } else {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onClickCancel() {

                }
            });
        });
    }

    private void initObserve() {
        // Sets collectState from the server reply: true only when the code is P00000 and data
        // equals 1, false for any other code or a failed response, and unchanged when the result
        // text has no "code" in it.
        postViewModel.collectState.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            if (object.getInteger("data") == 1) {
                                collectState = true;
                            } else {
                                collectState = false;
                            }
                        } else {
                            collectState = false;
                        }
                    }
                } else {
                    collectState = false;
                    ToastUtils.show(bean.getResponseStatus().getResponseMessage());
                }
            }
        });

        // The server only confirms the toggle, so the new state is derived by flipping the local
        // collectState, e.g. true becomes false with the removed toast and result 1033, false
        // becomes true.
        postViewModel.collect.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            if (collectState) {
                                ToastUtils.show("取消收藏成功");
                                collectState = false;
                                dialog.setCollectState(false);
                                setResult(1033);
                            } else {
                                ToastUtils.show("收藏成功");
                                collectState = true;
                                dialog.setCollectState(true);
                            }
                        } else {
                            ToastUtils.show("操作失败");
                        }
                    }
                } else {
                    ToastUtils.show(bean.getResponseStatus().getResponseMessage());
                }
            }
        });

        // On the P00000 code the activity sets result 1001 and finishes; any other code shows the
        // server's msg field and keeps the page open.
        postViewModel.deletePost.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            ToastUtils.show("删除成功");
                            setResult(REQUEST_CODE);
                            finishAty();
                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }
                } else {
                    ToastUtils.show(bean.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    /**
     * Asks for the collect state of the item of type "posts" with this post id; the reply is
     * handled by the collectState observer.
     */
    private void initCollectState() {
        postViewModel.getCollectState("posts", id);
    }

    private void collectPost() {
        // Sends 0 when the post is currently collected and 1 when it is not, so each call requests
        // the opposite of the local state.
        postViewModel.getCollect("posts", id, collectState ? 0 : 1);
    }

    private void deletePost() {
        postViewModel.getDeletePost(id);
    }

    /**
     * Collects the stored member profile into mapScan, with the phone masked through
     * StringUtil.hideStr using 3 and 4, or an empty string when no phone is stored.
     */
    private void getMemberInfo() {
        mapScan = new HashMap<>();
        mapScan.put("userName", UserInfoManager.getUserName(BaseApplication.instance()));
        mapScan.put("nickName", UserInfoManager.getNickName(BaseApplication.instance()));
        mapScan.put("userId", UserInfoManager.getUserId(BaseApplication.instance()));
        mapScan.put("fullName", UserInfoManager.getFullName(BaseApplication.instance()));
        mapScan.put("laborId", UserInfoManager.getLaborId(BaseApplication.instance()));
        mapScan.put("laborName", UserInfoManager.getLaborName(BaseApplication.instance()));
        mapScan.put("state", UserInfoManager.getMemberState(BaseApplication.instance()));
        if (StringUtil.isNotEmpty(UserInfoManager.getUserPhone(BaseApplication.instance()))) {
            mapScan.put("phone", StringUtil.hideStr(UserInfoManager.getUserPhone(BaseApplication.instance()), 3, 4));
        } else {
            mapScan.put("phone", "");
        }

        mapScan.put("memberCard", UserInfoManager.getMemberCard(BaseApplication.instance()));
        String infoScan = Utils.mapToJson(mapScan);
        // Called from the JavaScript bridge thread, so the WebView call is posted to the UI
        // thread; the reply is only injected while the current page passes isTrustedUrl.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isTrustedUrl(mBinding.webView.getUrl())) {
                    mBinding.webView.loadUrl("javascript:labor.getUserInfo.success(" + infoScan + ")");
                }
            }
        });
    }

    /**
     * Hides the page and loading overlays first so a retry from the no-network layout shows the
     * WebView again.
     */
    private void loadUrl() {
        // 加载webView 加载网页
        hidePageLayout(); //隐藏页面布局
        hideLoadingLayout(); // 隐藏加载布局
        mBinding.webView.loadUrl(link);
        // 注册调用
        mBinding.webView.addJavascriptInterface(new JsInterface(this.mContext), "AndroidWebView");

    }

    private boolean isWhiteHost(String url, String whiteStr) {
        String host = url == null ? null : Uri.parse(url).getHost();
        String whiteHost = Uri.parse(whiteStr.contains("://") ? whiteStr.trim() : "//" + whiteStr.trim()).getHost();
        // A URL or entry with no parsable host, or an empty entry host, never matches.
        if (host == null || whiteHost == null || whiteHost.isEmpty()) {
            return false;
        }
        host = host.toLowerCase();
        whiteHost = whiteHost.toLowerCase();
        return host.equals(whiteHost) || host.endsWith("." + whiteHost);
    }

    /**
     * Accepts a URL that starts with URL.BASE_NEWS_URL, or whose host matches one entry of the
     * comma-separated list stored under "sp_scan_whitelist"; a null URL or an empty stored list
     * accepts nothing beyond the prefix rule.
     */
    private boolean isTrustedUrl(String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith(URL.BASE_NEWS_URL)) {
            return true;
        }
        String mWhiteListStr = (String) SPUtils.get(mContext, "sp_scan_whitelist", "");
        for (String whiteStr : mWhiteListStr.split(",")) {
            // Empty pieces from the split, such as those produced by a trailing comma, are
            // skipped.
            if (!whiteStr.isEmpty() && isWhiteHost(url, whiteStr)) {
                return true;
            }
        }
        return false;
    }

    private static boolean checkNetWorkState(final Context mContext) {
        if (!Utils.isNetworkAvailable(mContext)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Exposed to page scripts as "AndroidWebView"; its methods run on a WebView background thread,
     * which is why every reply to the page is posted with runOnUiThread.
     */
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * 与Js交互时用到的方法，在Js里直接调用的
         */
        @JavascriptInterface
        public void showInfoFromJs() {
            // Sends the post id and the stored user profile to the page's refInfo function.
            Map<String, Object> map = new HashMap<>();
            map.put("activityId", id);
            map.put("userId", UserInfoManager.getUserId(mContext));
            map.put("userName", UserInfoManager.getNickName(mContext));
            map.put("userIcon", UserInfoManager.getHeadAvatar(mContext));
            map.put("laborName", UserInfoManager.getLaborName(mContext));
            map.put("laborCode", UserInfoManager.getLaborCode(mContext));
            map.put("type", "iask");
            final String info = Utils.mapToJson(map);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Backslashes are escaped before single quotes so the JSON survives inside a
                    // single-quoted JavaScript string; reversing the order would double the
                    // backslashes just added for the quotes. Example: a value containing ' becomes
                    // \' in the injected call.
                    mBinding.webView.loadUrl("javascript:refInfo('" + info.replace("\\", "\\\\").replace("'", "\\'") + "')");
                }
            });
        }

        @JavascriptInterface
        public void showInfoFromJs(String type) {
            Map<String, Object> map = new HashMap<>();
            switch (type) {
                case "getUserInfo":
                    getMemberInfo();
                    break;
                case "getToken":
                    // Session, device client id and login token are sent together as one JSON
                    // object, and only while the current page passes isTrustedUrl.
                    map.put("session", UserInfoManager.getLoginSession(BaseApplication.instance()));
                    map.put("clientId", Utils.getPhoneCode(BaseApplication.instance()));
                    map.put("X-CSRF-TOKEN", UserInfoManager.getLoginToken(BaseApplication.instance()));
                    final String infoToken = Utils.mapToJson(map);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isTrustedUrl(mBinding.webView.getUrl())) {
                                mBinding.webView.loadUrl("javascript:labor.getToken.success(" + infoToken + ")");
                            }
                        }
                    });
                    break;
                case "show":
                    // Both login branches build the same payload; when the nickname is empty the
                    // userName falls back to the phone masked through StringUtil.hideStr.
                    if (UserInfoManager.getLoginState(mContext)) {
                        map.put("activityId", id);
                        map.put("userId", UserInfoManager.getUserId(mContext));
                        if (StringUtil.isEmpty(UserInfoManager.getNickName(mContext))) {
                            map.put("userName", StringUtil.hideStr(UserInfoManager.getUserPhoneSensitive(mContext), 3, 4));
                        } else {
                            map.put("userName", UserInfoManager.getNickName(mContext));
                        }
                        map.put("userIcon", UserInfoManager.getHeadAvatar(mContext));
                        map.put("laborName", UserInfoManager.getLaborName(mContext));
                        map.put("laborCode", UserInfoManager.getLaborCode(mContext));
                        map.put("type", "iask");
                        final String info = Utils.mapToJson(map);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.webView.loadUrl("javascript:refInfo('" + info.replace("\\", "\\\\").replace("'", "\\'") + "')");
                            }
                        });
                    } else {
                        map.put("activityId", id);
                        map.put("userId", UserInfoManager.getUserId(mContext));
                        if (StringUtil.isEmpty(UserInfoManager.getNickName(mContext))) {
                            map.put("userName", StringUtil.hideStr(UserInfoManager.getUserPhoneSensitive(mContext), 3, 4));
                        } else {
                            map.put("userName", UserInfoManager.getNickName(mContext));
                        }
                        map.put("userIcon", UserInfoManager.getHeadAvatar(mContext));
                        map.put("laborName", UserInfoManager.getLaborName(mContext));
                        map.put("laborCode", UserInfoManager.getLaborCode(mContext));
                        map.put("type", "iask");
                        final String info = Utils.mapToJson(map);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.webView.loadUrl("javascript:refInfo('" + info.replace("\\", "\\\\").replace("'", "\\'") + "')");
                            }
                        });
                    }
                    break;
                case "userInfo":
                    // Same profile payload as the show case but without activityId.
                    map.put("userId", UserInfoManager.getUserId(mContext));
                    if (StringUtil.isEmpty(UserInfoManager.getNickName(mContext))) {
                        map.put("userName", StringUtil.hideStr(UserInfoManager.getUserPhoneSensitive(mContext), 3, 4));
                    } else {
                        map.put("userName", UserInfoManager.getNickName(mContext));
                    }
                    map.put("userIcon", UserInfoManager.getHeadAvatar(mContext));
                    map.put("laborName", UserInfoManager.getLaborName(mContext));
                    map.put("laborCode", UserInfoManager.getLaborCode(mContext));
                    map.put("type", "iask");
                    final String infoStr = Utils.mapToJson(map);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.webView.loadUrl("javascript:refInfo('" + infoStr.replace("\\", "\\\\").replace("'", "\\'") + "')");
                        }
                    });
                    break;
                case "login":
                    map.put("from", "WorkSpacePostDetails");
                    break;
            }
        }
    }

    /**
     * 刷新所有工会相关数据
     */
    private void refreshAllLabor() {
        // Broadcasts fixed EventBus messages, both EbMessage objects and plain strings, so other
        // subscribed screens reload their labor-related data.
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("30000", null));
        EventBus.getDefault().post(new EbMessage("30008", null));
        EventBus.getDefault().post(new EbMessage("30201", true));
        EventBus.getDefault().post("85001");
        EventBus.getDefault().post("GYQRefresh");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; other keys keep the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        setResult(1033);
        // The return value of webCanGoBack decides whether the key event counts as consumed.
        return WebViewX5Utils.webCanGoBack(this, mBinding.webView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to result code 1001; any other result code leaves the page and the stored
        // labor selection unchanged.
        if (resultCode == 1001) {
            if (data != null) {
                final String checkLaborCode = data.getStringExtra("CheckLaborCode");
                final String checkLaborName = data.getStringExtra("CheckLaborName");
                final String checkLaborId = data.getStringExtra("CheckLaborId");
                data.getStringExtra("CheckDistrictCode");

                // When the returned labor code differs from the stored one, a dialog offers to
                // switch; confirming stores the new code, name and id, and either button then
                // refreshes the other screens. Matching codes refresh straight away.
                if (!UserInfoManager.getCheckLaborCode(mContext).equals(checkLaborCode)) {
                    NormalMessageDialog dialog = new NormalMessageDialog(mContext);
                    dialog.setTitle(getString(R.string.prompt));
                    try {
                        dialog.setMessage("您的工会隶属于" + checkLaborName + "，是否切换到" + checkLaborName);
                    } catch (Exception e) {
                        dialog.setMessage("您的工会隶属于" + checkLaborName + "，是否切换到" + checkLaborName);
                    }
                    // setCancle(false) is applied so the dialog needs an explicit choice before it
                    // goes away.
                    dialog.setCancle(false);
                    dialog.setConfirmButton("切换工会", R.color.theme_color, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //切换工会、刷新所有界面
                            UserInfoManager.setCheckLaborCode(mContext, checkLaborCode);
                            UserInfoManager.setCheckLaborName(mContext, checkLaborName);
                            UserInfoManager.setCheckLaborId(mContext, checkLaborId);
                            refreshAllLabor();
                        }
                    });
                    dialog.setCancelButton(getString(R.string.cancel), -1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            refreshAllLabor();
                        }
                    });
                    dialog.create(R.style.dialog_message_normal_white).show();
                } else {
                    refreshAllLabor();
                }
            }

            // 如果已连接网络就重新加载
            if (checkNetWorkState(mContext)) {
                // With a network the current page is reloaded in place; without one the error
                // layout's retry goes through loadUrl, which loads the original link again.
                mBinding.webView.reload();
            } else {
                //没网
                showNetLayout(false, new OnErrorNetListener() {
                    @Override
                    public void onErrorNetClick() {
                        loadUrl();
                    }
                });
            }
        }
    }
}
