/*
 * Shows a team post's detail page in a WebView, with native buttons to share the post, collect or
 * uncollect it, or delete it. initData reads the intent extras and sets up the web view. It then
 * loads the link, fetches the collect state if the user is logged in, and wires the click handlers
 * and LiveData observers. Button taps call PostViewModel. The observers set up in initObserve
 * parse each JSON reply and update the shared collectState flag, the open bottom menu and the
 * activity result. The page calls back through a JavaScript bridge, and for the host-checked
 * replies data is injected with loadUrl("javascript:...") only while the current page's host
 * passes isWhiteListUrl.
 */
package com.caldanor.labor.hbgh.activity;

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
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.ShareUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.WebViewX5Utils;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.qa.databinding.ActivityUserWorkersTeamDetailsBinding;
import com.caldanor.labor.qa.viewmodel.PostViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：班组-帖子详情页
 */
public class UserWorkersTeamDetailsActivity extends AppActivity<ActivityUserWorkersTeamDetailsBinding> {
    /**
     * Two uses: it is the result code set after a successful delete, and it is the resultCode that
     * onActivityResult handles by re-checking the selected union and reloading the page.
     */
    private static final int REQUEST_CODE = 1001;//用于判断是不是切换工会成功了，刷新界面/刷新全部界面

    /**
     * Created in initData before initObserve runs, because initObserve subscribes to this model's
     * LiveData and would fail on a null model.
     */
    private PostViewModel postViewModel;
    /**
     * Replaced with a new map on each user-info request, so it holds only the latest snapshot sent
     * to the page.
     */
    private Map<String, Object> mapScan;
    /**
     * Kept so the collect observer can flip the collect item's state in a menu that is still open.
     * It stays null until the more button is first tapped.
     */
    private ListBottomDialog dialog;

    /**
     * Read from intent extras in initData; link is both the page that is loaded and the address
     * that is shared.
     */
    String link;
    String title;
    /**
     * initData overwrites this from the intent, so it can end up null. The share handlers test it
     * with StringUtil.isEmpty to choose between this image URL and the launcher icon.
     */
    String sharePicUrl="";
    private String id ;
    /**
     * The more-button handler calls equals on this value to decide whether the delete item
     * appears, so the intent must supply it.
     */
    private String postUserId;//用于判断是不是自己的帖子

    /**
     * Local copy of the server's collect flag. The state observer sets it, and the collect
     * observer flips it after a successful toggle. collectPost reads it to choose action 0
     * (uncollect) or 1 (collect).
     */
    private boolean collectState=false;//收藏状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ARouter injection runs after the base activity's onCreate has finished.
        super.onCreate(savedInstanceState);
        //依赖注入
        ARouter.getInstance().inject(this);
    }
    @Override
    protected void initData() {
        // Gives white status and navigation bars with dark icons. Dark mode is detected with a 0.2
        // threshold, and keyboard handling is left to the window.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true,0.2f)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .keyboardEnable(false)
                .init();

        mBinding.tvTitle.setText("帖子详情");

        link = getIntent().getStringExtra("link");
        id = getIntent().getStringExtra("id");
        // Only the title goes through StringUtil.isEmptyConvert. The share handlers later call
        // title.length() on it directly.
        title = StringUtil.isEmptyConvert(getIntent().getStringExtra("title"));
        postUserId = getIntent().getStringExtra("postUserId");
        sharePicUrl = getIntent().getStringExtra("sharePicUrl");
        // The ViewModel is scoped to this activity, so LiveData results are delivered to the
        // observers registered in initObserve.
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
        // The web view settings and progress bar are attached before any page loads, so the first
        // load already uses them.
        WebViewX5Utils.webSetting(mContext, mBinding.webView, true);
        WebViewX5Utils.webShowProgressBar(mBinding.progressBar, mBinding.webView);
        // When offline, the error layout is shown, and its retry button calls loadUrl again
        // instead of reloading.
        if (checkNetWorkState(mContext)) {
            loadUrl();
        } else {
            showNetLayout(false, new OnErrorNetListener() {
                @Override
                public void onErrorNetClick() {
                    loadUrl();
                }
            });
        }

        // The collect state is fetched only for logged-in users. Otherwise the flag stays false,
        // so the menu shows the post as not collected.
        if (UserInfoManager.getLoginState(mContext)) {
            initCollectState();
        } else {
            collectState=false;
        }

        initClick();
        initObserve();
    }

    /**
     * Attaches the toolbar handlers. The share and more buttons read the login state at tap time,
     * not at setup time.
     */
    private void initClick() {
        //返回按钮
        mBinding.ivBack.setOnClickListener(v -> {
            // Sets result 1033 before handing navigation to WebViewX5Utils.webCanGoBack, the same
            // steps onKeyDown takes for the hardware back key.
            setResult(1033);
            WebViewX5Utils.webCanGoBack(UserWorkersTeamDetailsActivity.this, mBinding.webView);
        });
        //关闭按钮
        mBinding.ivClose.setOnClickListener(view -> {
            // Closing does not call setResult itself, so the caller gets whatever an earlier step
            // set, such as 1033 after an uncollect.
            finishAty();
        });
        //分享按钮
        mBinding.ivShare.setOnClickListener(view -> {
            // Sharing needs a login. Logged-out users are sent to LoginActivity with a "from"
            // marker instead.
            if (UserInfoManager.getLoginState(mContext)) {//登录状态
                ShareUtils.showShareDialog(mContext, new ShareUtils.OnShareQqListener() {
                    @Override
                    public void onQq() {
                    }
                }, new ShareUtils.OnShareWeChatFriendListener() {
                    @Override
                    public void onWeChatFriend() {
                        // Titles longer than 50 characters are cut to their first 50; an
                        // 80-character title, for example, is shared as characters 0 to 49. The
                        // moments handler below differs only in its final argument, 1 instead of
                        // 0.
                        if (StringUtil.isEmpty(sharePicUrl)) {
                            ShareUtils.sharePageToWx(mContext, StringUtil.isEmptyConvert(link), title.length()>50?StringUtil.isEmptyConvert(title).substring(0,50):title, "工友圈", R.drawable.ic_launcher, 0);
                        }else {
                            ShareUtils.sharePageToWx(mContext, StringUtil.isEmptyConvert(link), title.length()>50?StringUtil.isEmptyConvert(title).substring(0,50):title, "工友圈", sharePicUrl, 0);
                        }
                    }
                }, new ShareUtils.OnShareWeChatSpaceListener() {
                    @Override
                    public void onWeChatSpace() {
                        if (StringUtil.isEmpty(sharePicUrl)) {
                            ShareUtils.sharePageToWx(mContext, StringUtil.isEmptyConvert(link), title.length()>50?StringUtil.isEmptyConvert(title).substring(0,50):title, "工友圈", R.drawable.ic_launcher, 1);
                        }else {
                            ShareUtils.sharePageToWx(mContext, StringUtil.isEmptyConvert(link), title.length()>50?StringUtil.isEmptyConvert(title).substring(0,50):title, "工友圈", sharePicUrl, 1);
                        }
                    }
                });
            } else {//未登录状态
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("from", "WorkSpacePostDetails");
                startAtyForResult(LoginActivity.class, paramMap);
            }
        });

        //三个点按钮
        mBinding.ivMore.setOnClickListener(view -> {
            // The menu is rebuilt on every tap. The collect item is always at position 0 and shows
            // the current collectState. A delete item is added at position 1 only when the viewer
            // wrote the post.
            List<ListBottomDialog.ListDialogItemBean> listItem = new ArrayList<>();
            ListBottomDialog.ListDialogItemBean collect = new ListBottomDialog.ListDialogItemBean();
            collect.setText(getString(R.string.collect));
            if(collectState){
                collect.setState(true);
            }else {
                collect.setState(false);
            }
            listItem.add(collect);

            if(postUserId.equals(UserInfoManager.getUserId(mContext))){//如果是自己帖子，则增加删除按钮
                ListBottomDialog.ListDialogItemBean delete = new ListBottomDialog.ListDialogItemBean();
                delete.setText(getString(R.string.delete));
                listItem.add(delete);
            }
            // Stored in the field so the collect observer can update the item while the menu is
            // still showing.
            dialog = ListBottomDialog.show(mContext, false, listItem);
            dialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {
                @Override
                public void onItemClick(ListBottomDialog dialog, BaseQuickAdapter adapter, View view, int position) {
                    // Positions follow the build order above. The collect action leaves the menu
                    // open so its toggled state is visible, while the delete and other positions
                    // dismiss it.
                    if (position == 0) {//收藏
                        // The network is checked before the login, so offline users get the toast
                        // even when logged out.
                        if (Utils.isNetworkAvailable(mContext)) {
                            if (UserInfoManager.getLoginState(mContext)) {
                                collectPost();
                            } else {
                                Map<String, Object> paramMap = new HashMap<>();
                                paramMap.put("from", "WorkSpacePostDetails");
                                startAtyForResult(LoginActivity.class, paramMap);
                            }
                        } else {
                            ToastUtils.show("网络连接不可用，请稍后重试");
                        }
                    } else if (position == 1) {//删除
                        // The menu closes before the confirmation dialog opens. deletePost runs
                        // only from the confirm button, and cancel just closes the dialog.
                        dialog.dismiss();
                        NormalMessageDialog messageDialog = new NormalMessageDialog(mContext);
                        messageDialog.setTitle(getString(R.string.prompt));
                        messageDialog.setMessage(getString(R.string.when_delete_this_post_reply_delete_too));
                        messageDialog.setConfirmButton(getString(R.string.delete_post), R.color.blue_0070f9, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deletePost();
                            }
                        });
                        messageDialog.setCancelButton(getString(R.string.cancel), R.color.blue_0070f9, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        messageDialog.create(R.style.dialog_message_normal_white).show();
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

    /**
     * 订阅 observe 观察者
     */
    private void initObserve() {
        //收藏帖子（状态）
        postViewModel.collectState.observe(this, new Observer<DataResult<String>>() {
            // The body is parsed only when the call succeeded and the text contains "code". Code
            // P00000 with data 1 sets the flag to true, and any other data sets it to false. A
            // different code also gives false. A failed call gives false plus the server message,
            // and a body without "code" leaves the flag unchanged.
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String s = bean.getResult();
                    if (s.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(s);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            if (jsonObject.getInteger("data")==1) {
                                collectState=true;
                            }else {
                                collectState=false;
                            }
                        } else {
                            collectState=false;
                        }
                    }
                } else {
                    collectState=false;
                    ToastUtils.show(bean.getResponseStatus().getResponseMessage());
                }
            }
        });
        //收藏帖子(操作结果)
        postViewModel.collect.observe(this, new Observer<DataResult<String>>() {
            // The current collectState tells which action the reply answers, and the flag is
            // flipped afterwards. Example: the flag is true, collectPost sent 0, and on P00000 the
            // toast reports the uncollect, the flag becomes false and the menu item is cleared.
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String s = bean.getResult();
                    if (s.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(s);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            if (collectState){//取消收藏成功
                                ToastUtils.show("取消收藏成功");
                                collectState=false;
                                // Updates the item in the still-open menu, because a collect tap
                                // at position 0 does not dismiss it.
                                dialog.setCollectState(false);
                                // Only an uncollect sets result 1033, the same code the back
                                // handling sets.
                                setResult(1033);
                            }else{//收藏成功
                                ToastUtils.show("收藏成功");
                                collectState=true;
                                dialog.setCollectState(true);
                            }
                        } else {
                            // A non-P00000 reply leaves collectState as it was, so the next tap
                            // repeats the same action.
                            ToastUtils.show("操作失败");
                        }
                    }
                } else {
                    ToastUtils.show(bean.getResponseStatus().getResponseMessage());
                }
            }
        });
        //删除帖子
        postViewModel.deletePost.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // On code P00000 the activity sets REQUEST_CODE as its result and finishes. For
                // any other code it shows the server's "msg" field and stays open.
                if (bean.getResponseStatus().isSuccess()) {
                    String s = bean.getResult();
                    if (s.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(s);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            ToastUtils.show("删除成功");
                            setResult(REQUEST_CODE);
                            finishAty();
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                } else {
                    ToastUtils.show(bean.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    /**
     * 收藏帖子（状态）
     */
    private void initCollectState() {
        // Asks for the collect state of this post under the "posts" content type; the reply
        // arrives through the collectState observer.
        postViewModel.getCollectState("posts", id);
    }

    /**
     * 收藏帖子
     */
    final void collectPost() {
        // Sends 0 while the post is collected and 1 otherwise. The collect observer depends on
        // collectState not changing between this call and its reply.
        postViewModel.getCollect("posts", id,collectState?0:1);
    }

    /**
     * 删除帖子
     */
    final void deletePost() {
        // The result is handled by the deletePost observer, which closes the page on success.
        postViewModel.getDeletePost(id);
    }

    /**
     * 获取会员信息，回传给网页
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
            // The phone number is masked with StringUtil.hideStr(phone, 3, 4) before it is sent.
            // An empty phone is sent as an empty string, so the key is always present.
            mapScan.put("phone", StringUtil.hideStr(UserInfoManager.getUserPhone(BaseApplication.instance()), 3, 4));
        } else {
            mapScan.put("phone", "");
        }
        mapScan.put("memberCard", UserInfoManager.getMemberCard(BaseApplication.instance()));
        String infoScan = Utils.mapToJson(mapScan);
        // Bridge calls can arrive off the main thread, and WebView calls have to run on it, so the
        // injection is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The host is checked when the data is injected, not when the page asked for it,
                // so a page that has since navigated to an unlisted host receives nothing.
                if (isWhiteListUrl(mBinding.webView.getUrl())) {
                    mBinding.webView.loadUrl("javascript:labor.getUserInfo.success(" + infoScan + ")");
                }
            }
        });
    }

    /**
     * 加载Url
     */
    private void loadUrl() {
        // Hides the error and loading layouts first, so a retry from the error layout shows the
        // web view again.
        hidePageLayout();
        hideLoadingLayout();
        // Session headers go only to allowed hosts, and other links load with no extra headers.
        // The sessionType header is always added for allowed hosts, while session and the token
        // header are added only when their stored values are non-empty.
        boolean whiteList = isWhiteListUrl(link);
        if (whiteList) {
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("sessionType", "header");
            if (StringUtil.isNotEmpty(UserInfoManager.getLoginSession(BaseApplication.instance()))) {
                extraHeaders.put("session", UserInfoManager.getLoginSession(BaseApplication.instance()));
            }
            if (StringUtil.isNotEmpty(UserInfoManager.getLoginTokenName(BaseApplication.instance()))) {
                // The header name comes from the stored token name and its value from the stored
                // token.
                extraHeaders.put(UserInfoManager.getLoginTokenName(BaseApplication.instance()), UserInfoManager.getLoginToken(BaseApplication.instance()));
            }

            mBinding.webView.loadUrl(link, extraHeaders);
        } else {
            mBinding.webView.loadUrl(link);
        }
        // The bridge is registered under the name "AndroidWebView" each time loadUrl runs.
        // Callbacks with empty bodies ignore their page requests.
        mBinding.webView.addJavascriptInterface(new com.caldanor.labor.hbgh.JsInterface(mContext, new com.caldanor.labor.hbgh.JsInterface.CallBack() {
            @Override
            public void noMethod(String method) {
            }
            @Override
            public void showLogin() {
                Map<String, Object> paramMap = new HashMap<>();
                // Login opens only after the privacy policy has been agreed to; otherwise a toast
                // is shown and nothing opens.
                if (AppSettingManager.isAgreePrivacyPolicy(mContext)) {
                    paramMap.put("from", "WebLink");
                    startAtyForResult(LoginActivity.class, paramMap);
                } else {
                    ToastUtils.show("请去完整模式体验");
                }
            }

            @Override
            public void downloadFile(String url) {
            }

            @Override
            public void getOpenID(String clientId, String redirectUri) {
            }

            @Override
            public void finish() {
                // Lets the page close the activity the same way the close button does.
                finishAty();
            }

            @Override
            public void launchApp(String pkgName, String data) {
            }

            @Override
            public void getAppVersion() {
            }

            @Override
            public void getLocation() {
            }

            @Override
            public void showRegister(String inviteCode) {
            }

            @Override
            public void getToken() {
                // The session and token are always sent. The clientId is added only after the
                // privacy policy has been agreed to. The reply reaches labor.getToken.success only
                // on an allowed host.
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("session", UserInfoManager.getLoginSession(BaseApplication.instance()));
                if (AppSettingManager.isAgreePrivacyPolicy(mContext)) {
                    paramMap.put("clientId", Utils.getPhoneCode(BaseApplication.instance()));
                }
                paramMap.put("X-CSRF-TOKEN", UserInfoManager.getLoginToken(BaseApplication.instance()));
                String registerInfo = Utils.mapToJson(paramMap);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isWhiteListUrl(mBinding.webView.getUrl())) {
                            mBinding.webView.loadUrl("javascript:labor.getToken.success(" + registerInfo + ")");
                        }
                    }
                });
            }

            @Override
            public void getUserInfo() {
                // Builds the same payload as getMemberInfo, with the same masked phone and the
                // same host check before injection.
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
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isWhiteListUrl(mBinding.webView.getUrl())) {
                            mBinding.webView.loadUrl("javascript:labor.getUserInfo.success(" + infoScan + ")");
                        }
                    }
                });
            }

            @Override
            public void showApply() {
            }

            @Override
            public void showGroup() {
            }

            @Override
            public void showUserInfoChange() {
            }

            @Override
            public void share(String url, String imgUrl, String title, String desc) {
            }

            @Override
            public void showTransfer(String info) {
            }
        }), "AndroidWebView");

    }

    /**
     * A null URL or a URL without a host fails at once. The fixed entry is checked first, then the
     * comma-separated list stored under "sp_scan_whitelist". Each stored entry is trimmed, and
     * blank entries are rejected by matchesWhiteListEntry.
     */
    private boolean isWhiteListUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri.getHost() == null) {
            return false;
        }
        if (matchesWhiteListEntry(uri, "https://service.example")) {
            return true;
        }
        String[] whiteLists = ((String) SPUtils.get(mContext, "sp_scan_whitelist", "")).split(",");
        for (String value : whiteLists) {
            if (matchesWhiteListEntry(uri, value.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * An entry containing "://" must have the same scheme as the URL, compared without case, and
     * gives its host. Otherwise the host is the text before the first "/", ":", "?" or "#". A
     * leading dot is dropped. The URL's host must equal that host or end with "." plus it,
     * compared without case. Example: entry ".b.c" matches hosts "b.c" and "a.b.c" but not "ab.c".
     */
    private static boolean matchesWhiteListEntry(Uri uri, String entry) {
        if (entry.isEmpty()) {
            return false;
        }
        String entryHost;
        if (entry.contains("://")) {
            Uri entryUri = Uri.parse(entry);
            if (entryUri.getScheme() == null || !entryUri.getScheme().equalsIgnoreCase(uri.getScheme())) {
                return false;
            }
            entryHost = entryUri.getHost();
        } else {
            // Split limit 2 keeps only the part before the first separator; for example
            // "b.c:8080/x" becomes "b.c".
            entryHost = entry.split("[/:?#]", 2)[0];
        }
        if (entryHost != null && entryHost.startsWith(".")) {
            entryHost = entryHost.substring(1);
        }
        if (entryHost == null || entryHost.isEmpty()) {
            return false;
        }
        String host = uri.getHost().toLowerCase(Locale.ROOT);
        String expected = entryHost.toLowerCase(Locale.ROOT);
        return host.equals(expected) || host.endsWith("." + expected);
    }

    /**
     * Returns Utils.isNetworkAvailable unchanged, so the same test decides initData's first load
     * and the reload in onActivityResult.
     */
    private static boolean checkNetWorkState(final Context mContext) {
        if (!Utils.isNetworkAvailable(mContext)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        setResult(1033);
        return WebViewX5Utils.webCanGoBack(UserWorkersTeamDetailsActivity.this, mBinding.webView);
    }

    /**
     * 通知各页面刷新工会相关数据
     */
    private void refreshAllLabor() {
        // Posts a fixed set of messages on the default EventBus so that subscribers elsewhere can
        // refresh. The last two are plain strings, not EbMessage objects.
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("30000", null));
        EventBus.getDefault().post(new EbMessage("30008", null));
        EventBus.getDefault().post(new EbMessage("30201", true));
        EventBus.getDefault().post("85001");
        //工友圈
        EventBus.getDefault().post("GYQRefresh");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_workers_team_details;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case REQUEST_CODE:
                //用于判断是不是切换工会成功了，刷新界面/刷新全部界面
                if (data != null) {
                    final String checkLaborCode = data.getStringExtra("CheckLaborCode");
                    final String checkLaborName = data.getStringExtra("CheckLaborName");
                    final String checkLaborId = data.getStringExtra("CheckLaborId");
                    final String checkDistrictCode = data.getStringExtra("CheckDistrictCode");
                    // If the stored union code differs from the returned one, a dialog offers to
                    // switch. A null returned code also counts as different.
                    if (!UserInfoManager.getCheckLaborCode(mContext).equals(checkLaborCode)) {
                        NormalMessageDialog dialog = new NormalMessageDialog(mContext);
                        dialog.setTitle(getString(R.string.prompt));
                        try {
                            dialog.setMessage("您的工会隶属于" + checkLaborName + "，是否切换到" + checkLaborName);
                        } catch (Exception ex) {
                            dialog.setMessage("您的工会隶属于" + checkLaborName + "，是否切换到" + checkLaborName);
                        }
                        dialog.setCancle(false);
                        dialog.setConfirmButton("切换工会", R.color.theme_color, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Confirming stores the returned union code, name and id before
                                // the refresh, so subscribers read the new values.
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
                                // Cancelling still sends the refresh events but keeps the stored
                                // union unchanged.
                                refreshAllLabor();
                            }
                        });
                        dialog.create(R.style.dialog_message_normal_white).show();
                    } else {
                        refreshAllLabor();
                    }
                }
                // A reload keeps the page currently shown. The offline retry calls loadUrl
                // instead, which goes back to link and sends the headers again.
                if (checkNetWorkState(mContext)) {
                    mBinding.webView.reload();
                } else {
                    showNetLayout(false, new OnErrorNetListener() {
                        @Override
                        public void onErrorNetClick() {
                            loadUrl();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }


        @JavascriptInterface
        public void showInfoFromJs(String name) {
            // Switches on the page's request name, and names not listed here do nothing. Every
            // case that sends data posts its loadUrl call to the UI thread.
            Map<String, Object> paramMap = new HashMap<>();
            switch (name) {
                case "login":
                    paramMap.put("from", "WorkSpacePostDetails");
                    startAtyForResult(LoginActivity.class, paramMap);
                    break;
                case "getToken":
                    paramMap.put("session", UserInfoManager.getLoginSession(BaseApplication.instance()));
                    // In this path clientId is always included, with no privacy-policy check.
                    paramMap.put("clientId", Utils.getPhoneCode(BaseApplication.instance()));
                    paramMap.put("X-CSRF-TOKEN", UserInfoManager.getLoginToken(BaseApplication.instance()));
                    String registerInfo = Utils.mapToJson(paramMap);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isWhiteListUrl(mBinding.webView.getUrl())) {
                                mBinding.webView.loadUrl("javascript:labor.getToken.success(" + registerInfo + ")");
                            }
                        }
                    });
                    break;
                case "getUserInfo":
                    // Sends the same payload as the bridge's getUserInfo callback, including the
                    // host check.
                    getMemberInfo();
                    break;
                case "userInfo":
                    paramMap.put("userId", UserInfoManager.getUserId(mContext));
                    // If the nickname is empty, the masked sensitive phone is sent as userName
                    // instead.
                    if (StringUtil.isEmpty(UserInfoManager.getNickName(mContext))) {
                        paramMap.put("userName", StringUtil.hideStr(UserInfoManager.getUserPhoneSensitive(mContext), 3, 4));
                    } else {
                        paramMap.put("userName", UserInfoManager.getNickName(mContext));
                    }
                    paramMap.put("userIcon", UserInfoManager.getHeadAvatar(mContext));
                    paramMap.put("laborName", UserInfoManager.getLaborName(mContext));
                    paramMap.put("laborCode", UserInfoManager.getLaborCode(mContext));
                    paramMap.put("type", "iask");
                    String infoStr = Utils.mapToJson(paramMap);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The JSON is escaped for a single-quoted JavaScript string.
                            // Backslashes are doubled first, then single quotes are escaped,
                            // because the other order would double the backslashes just added.
                            // Example: it's becomes it\'s.
                            mBinding.webView.loadUrl("javascript:refInfo('" + infoStr.replace("\\", "\\\\").replace("'", "\\'") + "')");
                        }
                    });
                    break;
                case "show":
                    // Both branches build the same payload, including the post id as activityId,
                    // so the login state does not change what refInfo receives.
                    if (UserInfoManager.getLoginState(mContext)) {
                        paramMap.put("activityId", id);
                        paramMap.put("userId", UserInfoManager.getUserId(mContext));
                        if (StringUtil.isEmpty(UserInfoManager.getNickName(mContext))) {
                            paramMap.put("userName", StringUtil.hideStr(UserInfoManager.getUserPhoneSensitive(mContext), 3, 4));
                        } else {
                            paramMap.put("userName", UserInfoManager.getNickName(mContext));
                        }
                        paramMap.put("userIcon", UserInfoManager.getHeadAvatar(mContext));
                        paramMap.put("laborName", UserInfoManager.getLaborName(mContext));
                        paramMap.put("laborCode", UserInfoManager.getLaborCode(mContext));
                        paramMap.put("type", "iask");
                        String info = Utils.mapToJson(paramMap);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.webView.loadUrl("javascript:refInfo('" + info.replace("\\", "\\\\").replace("'", "\\'") + "')");
                            }
                        });
                    } else {
                        paramMap.put("activityId", id);
                        paramMap.put("userId", UserInfoManager.getUserId(mContext));
                        if (StringUtil.isEmpty(UserInfoManager.getNickName(mContext))) {
                            paramMap.put("userName", StringUtil.hideStr(UserInfoManager.getUserPhoneSensitive(mContext), 3, 4));
                        } else {
                            paramMap.put("userName", UserInfoManager.getNickName(mContext));
                        }
                        paramMap.put("userIcon", UserInfoManager.getHeadAvatar(mContext));
                        paramMap.put("laborName", UserInfoManager.getLaborName(mContext));
                        paramMap.put("laborCode", UserInfoManager.getLaborCode(mContext));
                        paramMap.put("type", "iask");
                        String info = Utils.mapToJson(paramMap);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.webView.loadUrl("javascript:refInfo('" + info.replace("\\", "\\\\").replace("'", "\\'") + "')");
                            }
                        });
                    }
                    break;
            }

        }


        @JavascriptInterface
        public void showInfoFromJs() {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("activityId", id);
            paramMap.put("userId", UserInfoManager.getUserId(mContext));
            paramMap.put("userName", UserInfoManager.getNickName(mContext));
            paramMap.put("userIcon", UserInfoManager.getHeadAvatar(mContext));
            paramMap.put("laborName", UserInfoManager.getLaborName(mContext));
            paramMap.put("laborCode", UserInfoManager.getLaborCode(mContext));
            paramMap.put("type", "iask");
            String info = Utils.mapToJson(paramMap);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.webView.loadUrl("javascript:refInfo('" + info.replace("\\", "\\\\").replace("'", "\\'") + "')");
                }
            });
        }
    }
}
