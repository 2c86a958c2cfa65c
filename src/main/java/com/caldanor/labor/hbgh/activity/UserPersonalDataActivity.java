/*
 * Shows and edits the signed-in user's profile. Cached values from UserInfoManager are drawn
 * first: avatar, nickname (or the phone number through hideStr), and sex and real name only when
 * the cert level is above 0. getUserData then refreshes the nickname from the server. A nickname
 * edit returns through onActivityResult and is sent with getNick; the nick observer then
 * auto-refreshes the screen. A picked and cropped avatar is rotated, sent with getHeadImg, and
 * only saved and shown once the headimg observer sees data true, after which refresh events are
 * posted on EventBus.
 */
package com.caldanor.labor.hbgh.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.dialog.UserOrganizationDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.BitmapUtils;
import com.caldanor.labor.base.utils.CodeUtils;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.PictureSelectorUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.promissions.PermissionUtils;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityUserPersonalDataBinding;
import com.caldanor.labor.mine.activity.UserDataEditActivity;
import com.caldanor.labor.mine.viewmodel.MineViewModel;
import com.caldanor.labor.union.viewmodel.UnionViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料
 */
public class UserPersonalDataActivity extends AppActivity<ActivityUserPersonalDataBinding> {
    /**
     * Compared with requestCode in onActivityResult to handle the result of a permission request.
     */
    private final int permissionCode = 6001;
    private MineViewModel mineViewModel;
    private UnionViewModel unionViewModel;
    private UserOrganizationDialog userOrganizationDialog;
    private List<String> dataList = new ArrayList<>();
    private List<Map<String, String>> groupList = new ArrayList<>();
    private String groupCode = "";
    /**
     * Passed to the album picker and also the request code whose case handles nickname results in
     * onActivityResult.
     */
    private static final int REQUEST_HEADER = 1001;
    /**
     * Holds the cropped image path from onActivityResult until the headimg observer confirms the
     * upload and then displays and caches it.
     */
    private String path;
    private RequestManager glide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("个人资料");
        mBinding.titleBar.setLineVisible(false);

        // A single RequestManager bound to this activity, reused for the initial avatar and for
        // each avatar update.
        glide = Glide.with(this);
        // Only pull-to-refresh is enabled; each pull re-fetches user data, and the observers call
        // finishRefresh to stop the spinner.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserInfo();
            }
        });

        // The avatar is drawn from the local cache before any network call, with add_avatar as the
        // placeholder.
        GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(UserInfoManager.getHeadAvatar(mContext)),
                mBinding.ivHeader, R.drawable.add_avatar);
        // With no cached nickname, the stored phone number is shown through StringUtil.hideStr(…,
        // 3, 4) instead.
        if (StringUtil.isEmpty(UserInfoManager.getNickName(mContext))) {

            mBinding.tvNickName.setText(StringUtil.hideStr(StringUtil.isEmptyConvert(UserInfoManager.getUserPhone(mContext)), 3, 4));

        } else {
            mBinding.tvNickName.setText(StringUtil.isEmptyConvert(UserInfoManager.getNickName(mContext)));
        }
        // Observers are attached before the first fetch is started so that its result reaches the
        // user handler.
        initObserve();
        getUserInfo();
        initClick();
        // The stored cert level must be a numeric string, or parseInt throws
        // NumberFormatException. A level above 0 shows the sex and real-name rows; 0 or below
        // hides both.
        int certLevel = Integer.parseInt(UserInfoManager.getCertLevel(mContext));
        if (certLevel > 0) {
            mBinding.rlSex.setVisibility(View.VISIBLE);
            mBinding.rlRealName.setVisibility(View.VISIBLE);
            //性别(1.男 2.女)
            String sex = StringUtil.isEmptyConvert(UserInfoManager.getSex(mContext));
            // Any value other than "1" or "2", empty included, blanks and hides only tvSex; the
            // rlSex row stays visible.
            if ("1".equals(sex)) {
                mBinding.tvSex.setText("男");
            } else if ("2".equals(sex)) {
                mBinding.tvSex.setText("女");
            } else {
                mBinding.tvSex.setText("");
                mBinding.tvSex.setVisibility(View.GONE);
            }
            // An empty full name hides the whole row; otherwise the name is shown after
            // CodeUtils.nameDesensitization.
            if (StringUtil.isEmpty(UserInfoManager.getFullName(mContext))) {
                mBinding.tvRealName.setText("");
                mBinding.rlRealName.setVisibility(View.GONE);
            } else {
                String name = UserInfoManager.getFullName(mContext);
                mBinding.tvRealName.setText(StringUtil.isEmptyConvert(CodeUtils.nameDesensitization(name)));
            }

        } else {
            mBinding.rlSex.setVisibility(View.GONE);
            mBinding.rlRealName.setVisibility(View.GONE);
        }
    }

    private void getUserInfo() {
        // Only starts the request; the result arrives through the mineViewModel.user observer.
        mineViewModel.getUserData();
    }

    private void initObserve() {
        // On success, reads data.nickName from the JSON body, caches it (empty-converted) and
        // shows the raw value. A null result changes nothing, and a failure shows the server
        // message. The refresh spinner stops in every case.
        mineViewModel.user.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result != null) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        JSONObject data = jsonObject.getJSONObject("data");
                        UserInfoManager.setNickName(mContext,StringUtil.isEmptyConvert(data.getString("nickName")));
                        mBinding.tvNickName.setText(data.getString("nickName"));

                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
                mBinding.smartRefresh.finishRefresh();
            }
        });
        // Fires after getNick. On success, autoRefresh triggers onRefresh and so getUserInfo,
        // reloading the nickname, and "30005" is posted on EventBus.
        mineViewModel.nick.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    mBinding.smartRefresh.autoRefresh();
                    EventBus.getDefault().post(new EbMessage("30005", null));
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
                mBinding.smartRefresh.finishRefresh();
            }
        });
        mineViewModel.headimg.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    JSONObject jsonObject = JSONObject.parseObject(stringDataResult.getResult());
                    // Only a boolean "data" of true counts as success; a missing one is a failure.
                    if (Boolean.TRUE.equals(jsonObject.getBoolean("data"))) {
                        ToastUtils.show("修改成功");
                        // The new avatar is shown and cached only here, after the server confirms,
                        // so a failed upload leaves the old one in place.
                        GlideShowUtils.loadCircleImage(glide, path, mBinding.ivHeader, R.drawable.add_avatar);
                        UserInfoManager.setHeadAvatar(mContext, path);
                        refreshBroadcast();
                    } else {
                        ToastUtils.show(jsonObject.getString("msg"));
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }


    private void initClick() {
        // One map is shared by every tap; each tap overwrites the same three keys before the edit
        // screen opens, passing the current cached nickname as its starting text.
        Map<String, Object> map = new HashMap<>();
        //修改昵称
        mBinding.rlNickName.setOnClickListener(v -> {
            map.put("title", getString(R.string.nickname));
            map.put("tag", 0);
            map.put("inputStr", UserInfoManager.getNickName(mContext));
            startAtyForResult(UserDataEditActivity.class, map);
        });
        //修改头像
        mBinding.ivHeader.setOnClickListener(v ->
                PermissionUtils.getInstance(mContext).requestDocumentForImageUpload(new PermissionUtils.PermissionResultListener() {
                    @Override
                    public void onSuccess() {
                        // The picked image comes back to onActivityResult; a denied permission
                        // falls to onFail, which leaves the avatar unchanged.
                        PictureSelectorUtils.getInstance().openAlbum(UserPersonalDataActivity.this, 1, true, REQUEST_HEADER);
                    }

                    @Override
                    public void onFail() {
                    }
                }));
    }

    private void changeMyInfo(String nickname, String headerAvatar) {
        // Sends both fields in one request; the nickname path passes an empty avatar string.
        mineViewModel.getNick(nickname, headerAvatar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Under REQUEST_HEADER, only a returned title equal to the nickname string counts: the new
        // text is shown at once, then sent to the server. Other titles and a null intent are
        // ignored here.
        switch (requestCode) {
            case REQUEST_HEADER:
                if (data != null) {
                    String title = data.getStringExtra("title");
                    String inputStr = data.getStringExtra("input");
                    if (!StringUtil.isEmpty(title)) {
                        if (getString(R.string.nickname).equals(title)) {
                            mBinding.tvNickName.setText(inputStr);
                            changeMyInfo(inputStr, "");
                        }
                    }
                }
                break;


        }
        // Runs for any request code that returns RESULT_OK, separately from the switch above. Only
        // the first selected item is used, and only when it was cropped: its cut path is rotated
        // by the angle readPictureDegree reports and then uploaded. Uncropped picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.get(0).isCut()) {
                path = selectList.get(0).getCutPath();
                int result = BitmapUtils.readPictureDegree(path);
                File file = new File(path);
                BitmapUtils.rotateImage(result, file);
                List<File> files = new ArrayList<>();
                files.add(file);
                upLoadFile(files, path);
            }
        }
        //判断权限回调code
        if (requestCode == permissionCode) {
            //点击取消回调的resultCode 为1
            if (resultCode == 1) {
                ToastUtils.show("未获取到存储、拍照权限，请前往系统设置-权限管理打开示例应用存储、拍照权限");
            } else if (resultCode == 0) {//点击授权回调的resultCode 为0
                PictureSelectorUtils.getInstance().openAlbum(this, 1, true, REQUEST_HEADER);
            }
        }
    }


    private void upLoadFile(List<File> files, String filepath) {
        // The timestamp uses the device's default time zone in yyyy-MM-dd HH:mm:ss; only this time
        // string and the path are passed to getHeadImg.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String time = formatter.format(date);
        mineViewModel.getHeadImg(filepath, time);
    }


    private void refreshBroadcast() {
        // Posts four events with null payloads, one code after another, for subscribers elsewhere
        // to refresh; "30005" is the same code posted after a nickname change.
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("30008", null));
        EventBus.getDefault().post(new EbMessage("30007", null));
        EventBus.getDefault().post(new EbMessage("35001", null));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_personal_data;
    }
}
