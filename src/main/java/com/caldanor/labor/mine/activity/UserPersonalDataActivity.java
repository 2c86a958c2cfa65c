/*
 * Shows and edits the signed-in user's profile: avatar, nickname and, for members whose
 * certification level is above zero, workplace, masked real name, member state and employment
 * form. Loading runs as a chain of view-model requests: the user observer caches the nickname and
 * starts the member request, whose observer writes many fields into UserInfoManager and then
 * requests the employment-form dictionary, whose observer matches the stored form and records its
 * code in groupCode. Pull-to-refresh restarts that chain, and a saved nickname restarts it through
 * autoRefresh. Avatar changes go from the album picker through onActivityResult and upLoadFile to
 * the headimg observer, which reads the shared path field. Clicking the new-status row asks for
 * the group state, and its observer chooses the next screen.
 */
package com.caldanor.labor.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.DictBean;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.dialog.UserOrganizationDialog;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.BitmapUtils;
import com.caldanor.labor.base.utils.CodeUtils;
import com.caldanor.labor.base.utils.FlagLayoutManager;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.LogoutUtils;
import com.caldanor.labor.base.utils.PictureSelectorUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.base.utils.promissions.PermissionUtils;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.adapter.UserDetailAdapter;
import com.caldanor.labor.mine.bean.MyOrganization;
import com.caldanor.labor.mine.databinding.ActivityUserPersonalDataBinding;
import com.caldanor.labor.mine.viewmodel.MineViewModel;
import com.caldanor.labor.union.activity.ApplyJoinOrChangeUnionResultActivity;
import com.caldanor.labor.union.activity.ApplyNewStatusActivity;
import com.caldanor.labor.union.activity.UserCertificateActivity;
import com.caldanor.labor.union.viewmodel.UnionViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class UserPersonalDataActivity extends AppActivity<ActivityUserPersonalDataBinding> {

    /**
     * Request code given to the album picker; onActivityResult also checks it before reading the
     * "title" and "input" extras of a nickname edit.
     */
    private static final int REQUEST_HEADER = 1001;
    /**
     * Local path of the cropped avatar. onActivityResult sets it before upLoadFile, and the
     * headimg observer reads it later to show and cache the new image, so it must be assigned
     * before the upload starts.
     */
    private String path;
    private RequestManager glide;
    private MineViewModel mineViewModel;
    private UnionViewModel unionViewModel;
    /**
     * Organization dialog on screen, or null. The workplace click builds a new dialog only while
     * this is null, and the dialog's cancel listener sets it back to null.
     */
    private UserOrganizationDialog userOrganizationDialog;
    /**
     * Request code checked in onActivityResult: result code 1 shows a permission toast and result
     * code 0 opens the album.
     */
    private final int permissionCode = 6001;

    /**
     * Organization entries from the organization observer, one per "#"-separated piece. The
     * observer clears the list on every successful response, and the workplace dialog is given
     * this list.
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * Employment-form dictionary as maps with "value" and "code" keys, rebuilt by the group
     * observer on each response with code P00000.
     */
    private List<Map<String, String>> groupList = new ArrayList<>();
    /**
     * Code of the employment form that matched the stored employment. It keeps its initial value
     * until the group observer finds a match, and the groupstate observer sends it to
     * ApplyNewStatusActivity.
     */
    private String groupCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_personal_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ARouter fill any route parameters of this activity once the base setup in
        // super.onCreate has run.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        // ViewModelProvider(this) scopes both view models to this activity, so their LiveData
        // fields live as long as the activity does.
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("个人资料");
        mBinding.titleBar.setLineVisible(true);
        glide = Glide.with(this);

        // The logout button is shown only when the stored login state is true.
        if (UserInfoManager.getLoginState(mContext)) {
            mBinding.tvLoginOut.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLoginOut.setVisibility(View.GONE);
        }

        // Load-more is off. A pull only calls getUserInfo, which starts the user, member and
        // employment-form chain; the member observer ends the refresh.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserInfo();
            }
        });
        // The cached avatar and name are shown at once, so the header is filled before getUserInfo
        // answers.
        GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(UserInfoManager.getHeadAvatar(mContext)), mBinding.ivHeader, R.drawable.icon_my_default_icon);
        // With no stored nickname, the label shows the stored phone number passed through
        // StringUtil.hideStr with the arguments 3 and 4.
        if (StringUtil.isEmpty(UserInfoManager.getNickName(mContext))) {
            mBinding.tvNickName.setText(StringUtil.hideStr(StringUtil.isEmptyConvert(UserInfoManager.getUserPhone(mContext)), 3, 4));
        } else {
            mBinding.tvNickName.setText(StringUtil.isEmptyConvert(UserInfoManager.getNickName(mContext)));
        }

        // The requests go out before initObserve registers the observers. LiveData hands its
        // latest value to an observer when it becomes active, so a response that arrives first is
        // still handled.
        getUserInfo();
        initObserve();
        initClick();

        // The member rows appear only when a member id is stored and the certification level,
        // parsed with Integer.valueOf, is above zero. The level must be a numeric string: "2"
        // shows the rows and "0" hides them. The worker row stays hidden in both branches.
        if (!StringUtil.isEmpty(UserInfoManager.getMemberId(mContext)) && Integer.valueOf(UserInfoManager.getCertLevel(mContext)) > 0) {
            mBinding.rlWorkPlace.setVisibility(View.VISIBLE);
            mBinding.rlRealName.setVisibility(View.VISIBLE);
            mBinding.rlMemberState.setVisibility(View.VISIBLE);
            mBinding.rlWorker.setVisibility(View.GONE);
            mBinding.rlNewStatus.setVisibility(View.VISIBLE);
            mBinding.statusRecyclerView.setVisibility(View.VISIBLE);
            mBinding.rlScanCode.setVisibility(View.VISIBLE);

            // The workplace row is hidden when no labor name is stored. Otherwise the organization
            // list is fetched so that the workplace dialog has entries.
            if (StringUtil.isEmpty(UserInfoManager.getLaborName(mContext))) {
                mBinding.tvWorkPlace.setText("");
                mBinding.rlWorkPlace.setVisibility(View.GONE);
            } else {
                mBinding.tvWorkPlace.setText(StringUtil.isEmptyConvert(UserInfoManager.getLaborName(mContext)));
                unionViewModel.getOrganization();
            }

            if (StringUtil.isEmpty(UserInfoManager.getFullName(mContext))) {
                mBinding.tvRealName.setText("");
                mBinding.rlRealName.setVisibility(View.GONE);
            } else {
                String fullName = UserInfoManager.getFullName(mContext);
                // The real name is displayed only after it passes through
                // CodeUtils.nameDesensitization.
                mBinding.tvRealName.setText(StringUtil.isEmptyConvert(CodeUtils.nameDesensitization(fullName)));
            }

            if (!StringUtil.isEmpty(UserInfoManager.getMemberId(mContext))) {
                mBinding.rlMemberState.setVisibility(View.VISIBLE);
                // Member-state codes "1" to "7" map to fixed labels; any other stored value shows
                // "未知".
                switch (UserInfoManager.getMemberState(mContext)) {
                    case "1":
                        mBinding.tvMemberState.setText("入会");
                        break;
                    case "2":
                        mBinding.tvMemberState.setText("转入");
                        break;
                    case "3":
                        mBinding.tvMemberState.setText("保留");
                        break;
                    case "4":
                        mBinding.tvMemberState.setText("转出");
                        break;
                    case "5":
                        mBinding.tvMemberState.setText("除名");
                        break;
                    case "6":
                        mBinding.tvMemberState.setText("退会");
                        break;
                    case "7":
                        mBinding.tvMemberState.setText("逝世");
                        break;
                    default:
                        mBinding.tvMemberState.setText("未知");
                }
            } else {
                mBinding.rlMemberState.setVisibility(View.GONE);
            }
        } else {
            mBinding.rlWorkPlace.setVisibility(View.GONE);
            mBinding.rlRealName.setVisibility(View.GONE);
            mBinding.rlMemberState.setVisibility(View.GONE);
            mBinding.rlWorker.setVisibility(View.GONE);
            mBinding.rlNewStatus.setVisibility(View.GONE);
            mBinding.statusRecyclerView.setVisibility(View.GONE);
            mBinding.rlScanCode.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the load chain; the user observer continues it with getMemberInfo.
     */
    private void getUserInfo() {
        mineViewModel.getUserData();
    }

    /**
     * Called only from the user observer after a successful response, so member data always
     * follows a fresh nickname.
     */
    private void getMemberInfo() {
        mineViewModel.getMemberData();
    }

    /**
     * Asks for the dictionary group "EMPLOYMENT_FORM". The group observer turns the answer into
     * groupList and the tag for the current form.
     */
    private void getFullWorkStatus() {
        unionViewModel.getGroupData("EMPLOYMENT_FORM");
    }

    /**
     * Requests the group state; the groupstate observer decides which screen follows.
     */
    private void getState(String workType) {
        unionViewModel.getGroupState();
    }

    private void initObserve() {

        // Every change of loginOut, whether the request succeeded or not, runs LogoutUtils.logout.
        mineViewModel.loginOut.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                LogoutUtils.logout(mContext);
            }
        });

        /*用户信息*/
        mineViewModel.user.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // On success the nickname from "data" is cached and shown, then the member request
                // starts. A null result ends the chain here. On failure the message is shown and
                // the refresh is finished here, because the member observer will not run.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result == null) {
                        return;
                    }
                    JSONObject json = JSONObject.parseObject(result);
                    JSONObject data = json.getJSONObject("data");
                    UserInfoManager.setNickName(mContext, StringUtil.isEmptyConvert(data.getString("nickName")));
                    mBinding.tvNickName.setText(data.getString("nickName"));
                    getMemberInfo();
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                    mBinding.smartRefresh.finishRefresh();
                }
            }
        });

         /**会员信息*/
        mineViewModel.member.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // A result that does not contain the text "code" is dropped before any
                    // parsing.
                    if (!result.contains("code")) {
                        return;
                    } else {
                        JSONObject json = JSONObject.parseObject(result);
                        String code = json.getString("code");

                        // Only code P00000 writes the member fields. Each value is read from the
                        // "data" object and overwrites the cached one, and the employment-form
                        // request follows so the tag matches the fresh employment value. P10007
                        // does nothing, and any other code shows the "msg" field.
                        if (StringUtil.isEqual(code, "P00000")) {
                            UserInfoManager.setUserMemberId(mContext, json.getJSONObject("data").getString("memberId"));
                            UserInfoManager.setLaborCode(mContext, json.getJSONObject("data").getString("laborCode"));
                            UserInfoManager.setLaborId(mContext, json.getJSONObject("data").getString("laborId"));
                            UserInfoManager.setLaborName(mContext, json.getJSONObject("data").getString("laborName"));
                            UserInfoManager.setLaborType(mContext, json.getJSONObject("data").getString("laborType"));
                            UserInfoManager.setDistrictCode(mContext, json.getJSONObject("data").getString("districtCode"));
                            UserInfoManager.setDistrictName(mContext, json.getJSONObject("data").getString("districtName"));
                            UserInfoManager.setMaskingIdNo(mContext, json.getJSONObject("data").getString("maskingIdNo"));
                            UserInfoManager.setMemberCard(mContext, json.getJSONObject("data").getString("memberCard"));
                            UserInfoManager.setMemberState(mContext, json.getJSONObject("data").getString("state"));
                            UserInfoManager.setJoinDate(mContext, json.getJSONObject("data").getString("joinDate"));
                            UserInfoManager.setFullName(mContext, json.getJSONObject("data").getString("fullName"));
                            UserInfoManager.setEmployment(mContext, json.getJSONObject("data").getString("employmentForm"));
                            UserInfoManager.setSex(mContext, json.getJSONObject("data").getString("sex"));
                            UserInfoManager.setBirthday(mContext, json.getJSONObject("data").getString("birthday"));
                            UserInfoManager.setIdNoType(mContext, json.getJSONObject("data").getString("idNoType"));
                            UserInfoManager.setCompanyName(mContext, json.getJSONObject("data").getString("companyName"));
                            UserInfoManager.setEncryptIdNo(mContext, json.getJSONObject("data").getString("encryptIdNo"));
                            UserInfoManager.setUserPhone(mContext, json.getJSONObject("data").getString("phone"));
                            getFullWorkStatus();
                        } else if (StringUtil.isEqual(code, "P10007")) {

                        } else {
                            ToastUtils.show(json.getString("msg"));
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
                // Ends the pull-to-refresh after every member response that gets this far, success
                // or failure, since this is the last step of the chain that touches the indicator.
                mBinding.smartRefresh.finishRefresh();
            }
        });


        mineViewModel.nick.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    // autoRefresh restarts the user chain so the saved nickname is read back from
                    // the server, and event "30005" is posted with no payload.
                    mBinding.smartRefresh.autoRefresh();
                    EventBus.getDefault().post(new EbMessage("30005", null));
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
                mBinding.smartRefresh.finishRefresh();
            }
        });

        unionViewModel.organization.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // The list is emptied before parsing, so a response with another code leaves
                    // it empty. With code P00000 and data "A#B", it becomes ["A", "B"].
                    dataList.clear();
                    MyOrganization myOrganization = GsonHelper.getInstance().convert(result, MyOrganization.class);
                    if (myOrganization != null) {
                        if ("P00000".equals(myOrganization.getCode())) {
                            String organizaion = StringUtil.isEmptyConvert(myOrganization.getData());
                            String[] splitData = organizaion.split("#");
                            dataList.addAll(Arrays.asList(splitData));
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        mineViewModel.headimg.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    // Success needs "data" to be Boolean true. The path field, set before the
                    // upload, is then loaded into the header, cached as the avatar and announced
                    // through refreshBroadcast. Any other value shows "msg".
                    JSONObject json = JSONObject.parseObject(stringDataResult.getResult());
                    if (Boolean.TRUE.equals(json.getBoolean("data"))) {
                        ToastUtils.show("修改成功");
                        GlideShowUtils.loadCircleImage(glide, path, mBinding.ivHeader, R.drawable.icon_default_header);
                        UserInfoManager.setHeadAvatar(mContext, path);
                        refreshBroadcast();
                    } else {
                        ToastUtils.show(json.getString("msg"));
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        unionViewModel.group.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (!result.contains("code")) {
                        return;
                    } else {
                        DictBean data = GsonHelper.getInstance().convert(result, DictBean.class);
                        // groupList is rebuilt in dictionary order from getDataDTO, one map per
                        // item.
                        if (StringUtil.isEqual(data.getCode(), "P00000")) {
                            groupList.clear();
                            for (int i = 0; i < data.getDataDTO().size(); i++) {
                                Map<String, String> item = new HashMap<>();
                                item.put("value", data.getDataDTO().get(i).getItemValue());
                                item.put("code", data.getDataDTO().get(i).getItemCode());
                                groupList.add(item);
                            }
                            List<String> current = new ArrayList<>();
                            // Only the first item whose code equals the stored employment is used.
                            // For example, a stored "2" and the item {code "2", value "X"} give
                            // current ["X"] and groupCode "2".
                            if (groupList.size() > 0 && groupList != null) {
                                if (StringUtil.isNotEmpty(UserInfoManager.getEmployment(mContext))) {
                                    for (Map<String, String> item : groupList) {
                                        if (Objects.equals(item.get("code"), UserInfoManager.getEmployment(mContext))) {
                                            current.add(String.valueOf(item.get("value")));
                                            groupCode = String.valueOf(item.get("code"));
                                            break;
                                        }
                                    }
                                    // no matching employment form: leave the list untouched
                                    if (current.isEmpty()) {
                                        return;
                                    }
                                    // The single tag goes into a FlagLayoutManager with
                                    // auto-measure on and nested scrolling off, so the list sizes
                                    // itself inside the refreshing page.
                                    FlagLayoutManager flagLayoutManager = new FlagLayoutManager();
                                    flagLayoutManager.setAutoMeasureEnabled(true);
                                    mBinding.statusRecyclerView.setNestedScrollingEnabled(false);
                                    mBinding.statusRecyclerView.setLayoutManager(flagLayoutManager);
                                    UserDetailAdapter adapter = new UserDetailAdapter(R.layout.item_user_content, current);
                                    mBinding.statusRecyclerView.setAdapter(adapter);
                                }
                            }
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });


        unionViewModel.groupstate.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (!result.contains("code")) {
                        return;
                    } else {
                        JSONObject json = JSONObject.parseObject(result);
                        String code = json.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            // Only results containing "data" are acted on, and a null data object
                            // counts as the state "noData".
                            if (result.contains("data")) {
                                JSONObject data = json.getJSONObject("data");
                                String state = data != null ? data.getString("code") : "noData";
                                // The states handling, fail and back open the result screen with
                                // tag 2 and the raw JSON. noData opens ApplyNewStatusActivity with
                                // groupCode, success does nothing, and any other state shows the
                                // "message" field.
                                if (StringUtil.isEqual(state, "handling")
                                        || StringUtil.isEqual(state, "fail")
                                        || StringUtil.isEqual(state, "back")) {
                                    Map<String, Object> jump = new HashMap<>();
                                    jump.put("tag", 2);
                                    jump.put("json", result);
                                    startAty(ApplyJoinOrChangeUnionResultActivity.class, jump);
                                } else if (StringUtil.isEqual(state, "noData")) {
                                    Map<String, Object> jump = new HashMap<>();
                                    jump.put("employmentForm", groupCode);
                                    startAty(ApplyNewStatusActivity.class, jump);
                                } else if (StringUtil.isEqual(state, "success")) {
                                } else {
                                    ToastUtils.show(data.getString("message"));
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });


    }

    private void initClick() {
        // One map is shared by the click handlers below, so keys put by one click stay for later
        // ones. For example, after a nickname click the certificate screen also receives title,
        // tag and inputStr.
        Map<String, Object> jump = new HashMap<>();
        mBinding.rlWorker.setOnClickListener(v -> {
            // StringUtil.isFastClick with the view id filters repeated taps; this row has no other
            // action.
            if (StringUtil.isFastClick(v.getId())) {
                return;
            }
        });

        mBinding.rlScanCode.setOnClickListener(v -> {
            if (StringUtil.isFastClick(v.getId())) {
                return;
            }
            // Member state "6" shows a toast; no other action is taken here.
            if ("6".equals(UserInfoManager.getMemberState(mContext))) {
                ToastUtils.show("当前已退会，无法查看会员卡信息");
            }
        });

        mBinding.rlNickName.setOnClickListener(v -> {
            // The editor opens with the current nickname. Its answer comes back to
            // onActivityResult with the "title" and "input" extras.
            jump.put("title", getString(R.string.nickname));
            jump.put("tag", 0);
            jump.put("inputStr", UserInfoManager.getNickName(mContext));
            startAtyForResult(UserDataEditActivity.class, jump);
        });


        mBinding.ivHeader.setOnClickListener(view -> {
            // The album opens, with one item and cropping on, only after the image-upload
            // permission succeeds; a denial does nothing here.
            PermissionUtils.getInstance(mContext).requestDocumentForImageUpload(new PermissionUtils.PermissionResultListener() {
                @Override
                public void onSuccess() {
                    PictureSelectorUtils.getInstance().openAlbum(UserPersonalDataActivity.this, 1, true, REQUEST_HEADER);
                }

                @Override
                public void onFail() {

                }
            });
        });

        mBinding.tvLoginOut.setOnClickListener(view -> {
            NormalMessageDialog normalMessageDialog = new NormalMessageDialog(mContext);
            normalMessageDialog.setTitle(getString(R.string.prompt));
            normalMessageDialog.setMessage("确认退出登录？");
            // Confirm dismisses the dialog first and sends the logout request only when the
            // network is available. The loginOut observer then performs the local logout.
            normalMessageDialog.setConfirmButton(getString(R.string.confirm), DialogInterface.BUTTON_POSITIVE, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (Utils.isNetworkAvailable(mContext)) {
                        mineViewModel.getLoginOut();
                    } else {
                        ToastUtils.show("网络连接不可用，请稍后重试");
                    }
                }
            });
            normalMessageDialog.setCancelButton(getString(R.string.cancel), -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            normalMessageDialog.create(R.style.dialog_message_normal_white).show();
        });

        mBinding.rlWorkPlace.setOnClickListener(v -> {
            // At most one organization dialog exists at a time. It is built with setCancel(false),
            // so its cancel button both closes it and clears the field for the next click.
            if (userOrganizationDialog == null) {
                UserOrganizationDialog organizationDialog = new UserOrganizationDialog(mContext);
                organizationDialog.setCancel(false);
                organizationDialog.setData(dataList);
                organizationDialog.setCancelButton(new UserOrganizationDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        userOrganizationDialog.dismiss();
                        userOrganizationDialog = null;
                    }
                });
                userOrganizationDialog = organizationDialog.create(R.style.dialog_message_normal_white);
                userOrganizationDialog.show();
            }
        });

        mBinding.rlNewStatus.setOnClickListener(v -> {
            if (StringUtil.isFastClick(v.getId())) {
                return;
            }
            // Does nothing unless the user is logged in. Members query the group state; others go
            // to UserCertificateActivity with scanFrom "2".
            if (UserInfoManager.getLoginState(mContext)) {
                if (!StringUtil.isEmpty(UserInfoManager.getMemberId(mContext))) {
                    getState("newEmployment");
                } else {
                    jump.put("scanFrom", "2");
                    startAty(UserCertificateActivity.class, jump);
                }
            }
        });
    }

    /**
     * Sends both values to getNick; nickname edits pass an empty avatar, and the nick observer
     * handles the answer.
     */
    private void changeMyInfo(String nickName, String headerAvatar) {
        mineViewModel.getNick(nickName, headerAvatar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A REQUEST_HEADER result whose "title" equals the nickname string is a nickname edit: the
        // label updates at once and the new name is sent to the server.
        if (requestCode == REQUEST_HEADER && data != null) {
            String title = data.getStringExtra("title");
            String input = data.getStringExtra("input");
            if (!StringUtil.isEmpty(title)) {
                if (getString(R.string.nickname).equals(title)) {
                    mBinding.tvNickName.setText(input);
                    changeMyInfo(input, "");
                }
            }
        }

        // A RESULT_OK result is read as a picture-selector result. Only the first item is used,
        // and only if it was cropped. Its crop path is saved in path, the file is rotated by the
        // degree BitmapUtils.readPictureDegree reports, and the file is then uploaded.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            if (selected.get(0).isCut()) {
                path = selected.get(0).getCutPath();
                int degree = BitmapUtils.readPictureDegree(path);
                File file = new File(path);
                BitmapUtils.rotateImage(degree, file);
                List<File> photo = new ArrayList<>();
                photo.add(file);
                upLoadFile(photo, path);
            }
        }

        // Result code 1 reports that the storage and camera permissions are missing; result code 0
        // opens the album with the same settings as the header click.
        if (requestCode == permissionCode) {
            if (resultCode == 1) {
                ToastUtils.show("未获取到存储、拍照权限，请前往系统设置-权限管理打开北疆工惠存储、拍照权限");
            } else if (resultCode == 0) {
                PictureSelectorUtils.getInstance().openAlbum(this, 1, true, REQUEST_HEADER);
            }
        }
    }

    private void upLoadFile(List<File> files, String path) {
        // Builds a "yyyy-MM-dd HH:mm:ss" timestamp of the current time, in the default locale and
        // time zone, with a new formatter on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        // The path and the timestamp go to getHeadImg, and the headimg observer handles the
        // answer.
        mineViewModel.getHeadImg(path, date);
    }

    private void refreshBroadcast() {
        // Posts four events in a fixed order, all with null payloads, for any EventBus subscribers
        // of these codes.
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("30008", null));
        EventBus.getDefault().post(new EbMessage("30007", null));
        EventBus.getDefault().post(new EbMessage("35001", null));

    }

}
