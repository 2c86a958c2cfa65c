/*
 * Finishes a registration by collecting a nickname, a password typed twice and a registration
 * area, then submitting them and offering member certification. Area options come from cached zone
 * JSON or a server request and are flattened into picker lists shared by the location matcher, the
 * picker and the submit check, with the adCode field as the chosen district or city code.
 * Observers on two view models handle the user-data, logout, zone and submit results. The confirm
 * button is enabled only while both password fields hold text, and leaving early asks for
 * confirmation and then logs the user out.
 */
package com.caldanor.labor.login.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.CommonStatusErroeDataBean;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.bean.LocationListBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.AesCbcUtils;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.LogoutUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gaode.LocationUtils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.base.utils.promissions.PermissionUtils;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.databinding.ActivityLoginRegisterInfoBinding;
import com.caldanor.labor.login.viewmodel.LoginViewModel;
import com.caldanor.labor.widget.PickerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen state lives in instance fields: two empty flags drive the confirm button, adCode holds
 * the current area code, and the options lists are built once per zone load and then read by
 * location matching and the picker.
 */
public class RegisterInfoActivity extends AppActivity<ActivityLoginRegisterInfoBinding> {

    private static final int PASSWORD_LENGTH = 6;//最小密码长度
    private Activity self = this;
    private LoginViewModel viewModel;
    private ProgressDialog progressDialog;
    /**
     * Together with passwordCheckIsEmpty this lets each field's watcher enable the confirm button
     * only when the other field also holds text.
     */
    private boolean passwordIsEmpty = true;//密码输入框是否为空
    private boolean passwordCheckIsEmpty = true;
    private String phone;
    private String inviteCode;
    private boolean fromBindWechat = false;
    /**
     * An empty code means no area yet, and submitRegisterInfo rejects it; location results and
     * picker choices overwrite it.
     */
    private String adCode = "";
    private CommonViewModel commonViewModel;
    private LocationListBean locationListBean;
    /**
     * Picker level one, holding a single province map with "name" and "id" keys.
     */
    private List<Map<String, String>> options1Items = new ArrayList<>();
    /**
     * Picker level two: one entry, the province's list of city maps, so index 0 is the only
     * province.
     */
    private List<List<Map<String, String>>> options2Items = new ArrayList<>();
    /**
     * Picker level three: for the one province, one district list per kept city, in the same order
     * as the cities in options2Items.
     */
    private List<List<List<Map<String, String>>>> options3Items = new ArrayList<>();
    /**
     * Flat copies of the city and district maps, used by initLocation to compare names without
     * walking the nested lists.
     */
    private List<Map<String, String>> optionsCity = new ArrayList<>();
    private List<Map<String, String>> optionsArea = new ArrayList<>();

    /**
     * Non-null while the certification dialog exists; showAuthenticationDialog checks it so a
     * second success result does not open another dialog, and both buttons reset it to null.
     */
    private NormalMessageDialog normalMessageDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_register_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the router fill any injectable fields of this activity before initData reads the
        // intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .keyboardEnable(false)
                .init();
        phone = getIntent().getStringExtra("phone");
        inviteCode = getIntent().getStringExtra("inviteCode");
        fromBindWechat = getIntent().getBooleanExtra("from_bind_wechat", false);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        // Calling getLeftIcon before touching the left view makes sure the title bar has created
        // that view.
        mBinding.titleBar.getLeftIcon();//获取左侧View实例
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);
        confirmBtnListener();
        getUserInfo();
        initProvinces();

        // While locating, the area label shows a placeholder that initLocation later replaces with
        // the matched area or a prompt.
        if(AppSettingManager.isLocationPermissionHasRequest(mContext)) {
            mBinding.tvAreaCheck.setText("定位中...");
            PermissionUtils.getInstance(mContext).requestLocationForRegister(new PermissionUtils.PermissionResultListener() {
                @Override
                public void onSuccess() {
                    initLocation();
                }
                @Override
                public void onFail() {

                }
            });
        }
        initObserve();
        initClick();
    }

    @Override
    public void onLeftClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示")
                .setMessage("注册尚未完成，您确定要放弃吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        commonViewModel.getLoginOut();
                    }
                });
        builder.create();
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示")
                .setMessage("注册尚未完成，您确定要放弃吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        commonViewModel.getLoginOut();
                    }
                });
        builder.create();
        builder.setCancelable(false);
        builder.show();
    }

    private void getUserInfo() {
        commonViewModel.getUserData();
    }

    /**
     * Returns true when either the GPS or the network location provider is enabled, and false for
     * a null context or when the system returns no LocationManager.
     */
    public static boolean isOpenLocService(final Context context) {
        if (context != null) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            //gps 定位
            boolean gps = false;
            //网络定位
            boolean network = false;
            if (locationManager != null) {
                gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            }
            return gps || network;
        }
        return false;
    }

    /**
     * Builds the picker lists from zone JSON cached by an earlier successful load; with no cache
     * it asks the server, and the infoProvincesData observer builds the same lists from the reply.
     * Example: a province P with cities A (districts a1, a2) and B (district b1) gives
     * options1Items [P], options2Items [[A, B]], options3Items [[[a1, a2], [b1]]], optionsCity [A,
     * B] and optionsArea [a1, a2, b1].
     */
    private void initProvinces() {
        if (!StringUtil.isEmpty(AppSettingManager.getZoneCodeData(mContext))) {
            locationListBean = GsonHelper.getInstance().convert(AppSettingManager.getZoneCodeData(mContext), LocationListBean.class);
            // Status 0 with non-null data is what counts as usable zone data; anything else leaves
            // the lists empty, so the area row keeps showing the loading toast.
            if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                LocationListBean.DataBean data = locationListBean.getData();
                Map<String, String> province = new HashMap<>();
                province.put("name", data.getName());
                province.put("id", data.getCode());
                options1Items.add(province);
                List<Map<String, String>> options2Data = new ArrayList<>();
                List<List<Map<String, String>>> options3Data = new ArrayList<>();
                List<LocationListBean.DataBean.NextBeanX> next = data.getNext();
                optionsArea.clear();
                for (int i = 0; i < next.size(); i++) {//遍历地级市
                    // A city whose code equals Constant.BASIC_CANT_CODE is left out of every list,
                    // together with all of its districts.
                    if (!Constant.BASIC_CANT_CODE.equals(next.get(i).getCode())) {//排除指定的市代码
                        Map<String, String> city = new HashMap<>();
                        city.put("name", next.get(i).getName());
                        city.put("id", next.get(i).getCode());
                        options2Data.add(city);
                        List<Map<String, String>> options3Data1 = new ArrayList<>();
                        List<LocationListBean.DataBean.NextBeanX.NextBean> next1 = next.get(i).getNext();
                        for (int x = 0; x < next1.size(); x++) {//遍历各地市的区县
                            Map<String, String> area = new HashMap<>();
                            area.put("name", next1.get(x).getName());
                            area.put("id", next1.get(x).getCode());
                            options3Data1.add(area);
                            optionsArea.add(area);
                        }
                        options3Data.add(options3Data1);
                    }
                }
                options2Items.add(options2Data);
                options3Items.add(options3Data);
                optionsCity.addAll(options2Data);
            }
        } else {
            commonViewModel.infoProvinces();
        }
    }

    /**
     * Starts a single location request; the adCode is stored as soon as a location arrives, before
     * any name match, so a located code satisfies the submit check even when the label asks the
     * user to choose.
     */
    private void initLocation() {
        LocationUtils instance = LocationUtils.getInstance();
        instance.initLocation(new LocationUtils.LocationListener() {
            @Override
            public void onReceiveLocation(LocationUtils.Location location) {
                if (location != null) {
                    adCode = location.getAdCode();

                    // With no zone data yet, nothing can be matched, so the label simply asks the
                    // user to choose.
                    if(options1Items.size() > 0) {
                        for (int i = 0; i < options1Items.size(); i++) {
                            for (int j = 0; j < optionsCity.size(); j++) {
                                for (int k = 0; k < optionsArea.size(); k++) {
                                    // Every province, city and district combination from the flat
                                    // lists is joined into one string and compared with the
                                    // located province, city and district names; for example P + A
                                    // + a2 matches a location reporting P, A and a2.
                                    String name = options1Items.get(i).get("name") + optionsCity.get(j).get("name") + optionsArea.get(k).get("name");
                                    String location1 = location.getProvince() + location.getCity() + location.getDistrict();
                                    if(StringUtil.isNotEmpty(location1)){
                                        // The first exact match shows the area in the primary text
                                        // color and returns, ending all three loops; each failed
                                        // comparison resets the label, so if nothing matches the
                                        // prompt is what remains.
                                        if(StringUtil.isEqual(name,location1)){
                                            mBinding.tvAreaCheck.setText(location1);
                                            mBinding.tvAreaCheck.setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
                                            return;
                                        }else{
                                            mBinding.tvAreaCheck.setText("请选择");
                                        }
                                    }else{
                                        // An empty joined location string means the location
                                        // carried no usable names, so the label asks for manual
                                        // choice instead.
                                        mBinding.tvAreaCheck.setText("定位失败，请手动选择");
                                    }
                                }
                            }
                        }
                    }else{
                        mBinding.tvAreaCheck.setText("请选择");
                    }
                }
            }
        });
    }

    private void initObserve() {
        // Fills the nickname box from the "nickName" field inside the reply's "data" object;
        // StringUtil.isEmptyConvert is applied to that value before it reaches the text box.
        commonViewModel.user.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                if (result.getResponseStatus().isSuccess()) {
                    //请求成功
                    String resultJson = result.getResult();
                    if (resultJson != null) {
                        JSONObject root = JSONObject.parseObject(resultJson);
                        JSONObject data = root.getJSONObject("data");
                        mBinding.edRegNickName.setText(StringUtil.isEmptyConvert(data.getString("nickName")));
                    }
                } else {
                    //请求失败
                    ToastUtils.show(result.getResponseStatus().getResponseMessage());
                }
            }
        });
        commonViewModel.loginOut.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                //无论请求成功与否都退出登录
                LogoutUtils.logout(mContext);
            }
        });
        // Handles the server zone reply requested by initProvinces; it hides the loading dialog
        // first so the dialog closes on both success and failure.
        commonViewModel.infoProvincesData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                hideDialog();
                if (result.getResponseStatus().isSuccess()) {
                    String json = result.getResult();
                    locationListBean = GsonHelper.getInstance().convert(json, LocationListBean.class);
                    if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                        // The raw response is cached once it parses with data, so later visits
                        // take the cached path in initProvinces.
                        AppSettingManager.setZoneCodeData(mContext, json);
                        // All lists are cleared before refilling so a repeated reply cannot leave
                        // a second province or duplicate cities and districts behind.
                        options1Items.clear();
                        options2Items.clear();
                        options3Items.clear();
                        optionsCity.clear();
                        LocationListBean.DataBean data = locationListBean.getData();
                        Map<String, String> province = new HashMap<>();
                        province.put("name", data.getName());
                        province.put("id", data.getCode());
                        options1Items.add(province);
                        List<Map<String, String>> options2Data = new ArrayList<>();
                        List<List<Map<String, String>>> options3Data = new ArrayList<>();
                        List<LocationListBean.DataBean.NextBeanX> next = data.getNext();
                        optionsArea.clear();
                        for (int i = 0; i < next.size(); i++) {//遍历地级市
                            if (Constant.BASIC_CANT_CODE.equals(next.get(i).getCode())) continue;//排除指定的市代码
                            Map<String, String> city = new HashMap<>();
                            city.put("name", next.get(i).getName());
                            city.put("id", next.get(i).getCode());
                            options2Data.add(city);
                            List<Map<String, String>> options3Data1 = new ArrayList<>();
                            List<LocationListBean.DataBean.NextBeanX.NextBean> next1 = next.get(i).getNext();
                            for (int x = 0; x < next1.size(); x++) {//遍历各地市的区县
                                Map<String, String> area = new HashMap<>();
                                area.put("name", next1.get(x).getName());
                                area.put("id", next1.get(x).getCode());
                                options3Data1.add(area);
                                optionsArea.add(area);
                            }
                            options3Data.add(options3Data1);
                        }
                        options2Items.add(options2Data);
                        options3Items.add(options3Data);
                        optionsCity.addAll(options2Data);
                    } else {
                        ToastUtils.show(result.getResponseStatus().getResponseMessage());
                    }
                }
            }
        });
        // Handles the submit reply: the progress dialog started in submitRegisterInfo is closed
        // first, then a body whose "status" is 0 opens the certification prompt.
        viewModel.infoPerfectData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                if (progressDialog != null) {
                    progressDialog.dialogDismiss();
                }
                if (result.getResponseStatus().isSuccess()) {
                    String resultJson = result.getResult();
                    // Replies without a "status" text are ignored; a non-zero status shows the
                    // server's message only when the body mentions "message" and parses into the
                    // error bean.
                    if (resultJson.contains("status")) {
                        JSONObject root = JSONObject.parseObject(resultJson);
                        int status = root.getInteger("status");
                        if (status == 0) {
                            showAuthenticationDialog();
                        } else {
                            CommonStatusErroeDataBean data = null;
                            if (resultJson.contains("message"))
                                data = GsonHelper.getInstance().convert(resultJson, CommonStatusErroeDataBean.class);
                            if (data != null)
                                ToastUtils.show(data.getMessage());
                        }
                    }
                } else {
                    //请求失败
                    ToastUtils.show(result.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    //入会认证 弹框
    private void showAuthenticationDialog() {
        // Both buttons mark the user as logged in and post the same fixed event messages before
        // routing away; they differ only in the destination.
        if (normalMessageDialog == null) {
            NormalMessageDialog normalMessageDialogBuilder = new NormalMessageDialog(mContext);
            normalMessageDialogBuilder.setTitle(getString(R.string.prompt));
            normalMessageDialogBuilder.setMessage("是否进行会员认证");
            // Confirm opens the in-app web page at the stored member certification link with
            // sharing and collecting off, and the finishToMain flag set for the web page.
            normalMessageDialogBuilder.setConfirmButton("立即认证", R.color.red_f13232, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    normalMessageDialog = null;
                    UserInfoManager.setLoginState(mContext, true);
                    EventBus.getDefault().post(new EbMessage("30003", null));
                    EventBus.getDefault().post(new EbMessage("30005", null));
                    refreshBroadcast();
                    ARouter.getInstance().build("/web/web")
                            .withString("link", SpDataManager.getInstance().getMemberCertificationLink())
                            .withString("titleName", "入会申请")
                            .withBoolean("hasShare", false)
                            .withBoolean("hasCollect", false)
                            .withBoolean("hasTitle", true)
                            .withBoolean("finishToMain", true)
                            .navigation();
                }
            });
            // Cancel returns to the main screen; CLEAR_TOP with SINGLE_TOP closes the screens
            // above an existing main screen and reuses that instance instead of creating a new
            // one.
            normalMessageDialogBuilder.setCancelButton("稍后再说", R.color.red_f13232, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    normalMessageDialog = null;
                    UserInfoManager.setLoginState(mContext, true);
                    //退出界面，跳转首页
                    EventBus.getDefault().post(new EbMessage("30003", null));
                    EventBus.getDefault().post(new EbMessage("30005", null));
                    refreshBroadcast();
                    ARouter.getInstance().build("/app/main")
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation();
                }
            });
            normalMessageDialog = normalMessageDialogBuilder.create(R.style.dialog_message_normal_white);
            normalMessageDialog.show();
        }
    }


    /**
     * Posts a fixed sequence of event codes on the default EventBus; codes 30003 and 30005 were
     * already posted by the dialog buttons just before this call, so subscribers to them receive
     * each twice.
     */
    private void refreshBroadcast() {
        EventBus.getDefault().post(new EbMessage("30003", null));
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("31001", null));
        EventBus.getDefault().post(new EbMessage("30006", null));
        EventBus.getDefault().post(new EbMessage("30008", null));
        EventBus.getDefault().post(new EbMessage("30007", null));
        EventBus.getDefault().post(new EbMessage("35001", null));
    }

    private void initClick() {
        // The keyboard is hidden before validation so toast messages are not covered.
        mBinding.btnConfirm.setOnClickListener(view -> {
            KeyBoardUtils.hideSoftKeyBoard(this);
            submitRegisterInfo();
        });
        mBinding.rlAreaCheck.setOnClickListener(v -> {
            // Once the permission has been asked for, a tap opens the picker if any zone list has
            // data, otherwise it shows a loading toast.
            if(AppSettingManager.isLocationPermissionHasRequest(mContext)) {
                if (options1Items.size() == 0 && options2Items.size() == 0 && options3Items.size() == 0) {
                    ToastUtils.show("数据加载中...");
                } else {
                    KeyBoardUtils.hideSoftKeyBoard(self);
                    showOptionPicker();
                }
            }else{
                //请求权限
                PermissionUtils.getInstance(mContext).requestLocationForRegister(new PermissionUtils.PermissionResultListener() {
                    @Override
                    public void onSuccess() {
                        initLocation();
                    }
                    @Override
                    public void onFail() {

                    }
                });
                if(!isOpenLocService(mContext)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("温馨提示")
                            .setMessage("需要打开您的位置信息，便于准确定位！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // NEW_TASK keeps the settings screen in its own task.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", null);
                    builder.create();
                    builder.setCancelable(false);
                    builder.show();
                }
            }
        });
        mBinding.ivRegPasswordClean.setOnClickListener(view -> {
            mBinding.edRegPassword.setText("");
        });
        mBinding.ivRegPasswordCheckClean.setOnClickListener(view -> {
            mBinding.edRegPasswordCheck.setText("");
        });
    }

    private void showOptionPicker() {
        // Looks up the stored adCode in the district lists of the only province to preselect its
        // city and district; for example an adCode equal to b1's id gives selectCity 1 and
        // selectArea 0, and an unmatched or city-level code leaves both at 0.
        List<List<Map<String, String>>> options3ItemsData = options3Items.get(0);
        int selectCity = 0;
        int selectArea = 0;
        for (int i = 0; i < options3ItemsData.size(); i++) {
            List<Map<String, String>> options4 = options3ItemsData.get(i);
            for (int j = 0; j < options4.size(); j++) {
                if (adCode != null && adCode.equals(options4.get(j).get("id"))) {
                    selectCity = i;
                    selectArea = j;
                    // break leaves only the inner loop; the outer loop keeps scanning later
                    // cities, so the last city containing the code wins.
                    break;
                }
            }
        }
        PickerViewUtils.showPickerMapView(mContext, options1Items, options2Items, options3Items, new PickerViewUtils.OnPickMapListener() {
            @Override
            public void onPickMap(Map<String, String> options1, Map<String, String> options2, Map<String, String> options3) {
                // A picked district sets adCode to the district id; when the third level is empty
                // or missing, the city's id is used and the label shows only province and city.
                if (options3 != null && options3.size() > 0) {
                    mBinding.tvAreaCheck.setText(options1.get("name") + options2.get("name") + options3.get("name"));
                    adCode = options3.get("id");
                } else {
                    mBinding.tvAreaCheck.setText(options1.get("name") + options2.get("name"));
                    adCode = options2.get("id");
                }
            }
        }, 0, selectCity, selectArea);
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns: emoji in any
     * field, empty nickname, empty password, password shorter than PASSWORD_LENGTH, mismatch with
     * the confirmation, then empty adCode. Only after all pass is the progress dialog shown and
     * the password encrypted and sent.
     */
    private void submitRegisterInfo() {
        String s = mBinding.edRegNickName.getText().toString().trim();
        if (EmojiFilterUtils.hasEmoji(s)) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        String s1 = mBinding.edRegPassword.getText().toString().trim();
        if (EmojiFilterUtils.hasEmoji(s1)) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        String s2 = mBinding.edRegPasswordCheck.getText().toString().trim();
        if (EmojiFilterUtils.hasEmoji(s2)) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        // Emoji were already rejected above, so filterEmoji acts here as a second pass over the
        // trimmed text.
        String nickName = EmojiFilterUtils.filterEmoji(mBinding.edRegNickName.getText().toString().trim());
        String password = EmojiFilterUtils.filterEmoji(mBinding.edRegPassword.getText().toString().trim());
        String surePassword = EmojiFilterUtils.filterEmoji(mBinding.edRegPasswordCheck.getText().toString().trim());
        if (StringUtil.isEmpty(nickName)) {
            ToastUtils.show("请输入昵称");
            return;
        }
        if (StringUtil.isEmpty(password)) {
            ToastUtils.show("请输入密码");
            return;
        }
        // Length is counted after trimming, so "12345 " with a trailing space is five characters
        // and fails the six-character minimum.
        if (password.length() < PASSWORD_LENGTH) {
            ToastUtils.show("请输入最少" + PASSWORD_LENGTH + "位密码");
            return;
        }
        if (!password.equals(surePassword)) {
            ToastUtils.show("请确认两次输入密码一致");
            return;
        }

        if (StringUtil.isEmpty(adCode)) {
            ToastUtils.show("请选择注册地区");
            return;
        }

        // One progress dialog is created lazily and reused for later submits; the infoPerfectData
        // observer dismisses it.
        if (progressDialog == null)
            progressDialog = new ProgressDialog(this);
        progressDialog.show(this, "加载中", true, null);
        //进行信息完善
        password = AesCbcUtils.encrypt(password);
        viewModel.infoPerfect(nickName, password, adCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Two watchers keep the confirm button in step with the password fields: text in one field
     * enables the button only if the other field's flag says it has text, and clearing either
     * field disables it and hides that field's clear icon.
     */
    private void confirmBtnListener() {
        mBinding.edRegPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isNotEmpty(s.toString())) {
                    passwordIsEmpty = false;
                    mBinding.ivRegPasswordClean.setVisibility(View.VISIBLE);
                    if (!passwordCheckIsEmpty)
                        mBinding.btnConfirm.setEnabled(true);
                } else {
                    passwordIsEmpty = true;
                    mBinding.ivRegPasswordClean.setVisibility(View.GONE);
                    mBinding.btnConfirm.setEnabled(false);
                }
            }
        });
        mBinding.edRegPasswordCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isNotEmpty(s.toString())) {
                    passwordCheckIsEmpty = false;
                    mBinding.ivRegPasswordCheckClean.setVisibility(View.VISIBLE);
                    if (!passwordIsEmpty)
                        mBinding.btnConfirm.setEnabled(true);
                } else {
                    passwordCheckIsEmpty = true;
                    mBinding.ivRegPasswordCheckClean.setVisibility(View.GONE);
                    mBinding.btnConfirm.setEnabled(false);
                }
            }
        });
    }
}
