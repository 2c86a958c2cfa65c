/*
 * Shows the details of one map position handed in through the intent, then refines the page from
 * the server according to pType. onCreate injects the extras. initData fills the header from the
 * list-item bean, sends at most one of three PositionsViewModel requests keyed by pCode, and
 * registers observers whose LiveData results overwrite the header and fill the lists, rating or
 * video. The navigation button offers AMap or Baidu Maps routing, and the route button opens
 * PositionsRouteActivity. Two tabs switch the staff-service list through the shared sign field,
 * and the lifecycle overrides pause, resume, rotate and release the GSY video player.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.dialog.ListBottomDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.MapUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.google.gson.Gson;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.bean.PositionLoveStationBean;
import com.caldanor.labor.hbgh.bean.PositionsBean;
import com.caldanor.labor.hbgh.databinding.ActivityPositionsDetailsBinding;
import com.caldanor.labor.position.activity.PositionsRouteActivity;
import com.caldanor.labor.position.adapter.PositionsRegulaAdapter;
import com.caldanor.labor.position.adapter.PositionsStageAdapter;
import com.caldanor.labor.position.bean.PositionsOutdoorBean;
import com.caldanor.labor.position.bean.PositionsStageBean;
import com.caldanor.labor.position.viewmodel.PositionsViewModel;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PositionsDetailsActivity extends AppActivity<ActivityPositionsDetailsBinding> {

    /**
     * Filled by ARouter inject in onCreate from the "positionsBean" parcelable extra. initData,
     * every observer and the click handlers dereference it, so the extra has to be present.
     */
    @Autowired
    PositionsBean.DataBean.ListBean positionsBean;
    /**
     * Selects the branch in initData: position_stage, staff_service or love_station. Any other
     * value sends no request and hides the lower sections.
     */
    @Autowired
    String pType;
    /**
     * Passed as the identifier to every PositionsViewModel request.
     */
    @Autowired
    String pCode;
    private PositionsStageAdapter positionsStageAdapter;
    private static final String SYSTEM_INFO_TYPE = "1";
    /**
     * Set to "0" for the staff list or "1" for the regulation list before each stage request. The
     * stage observer reads it when the response arrives to decide which adapter to build.
     */
    private String sign;
    /**
     * Backing lists handed to the adapters. They are cleared and refilled on each stage response,
     * so only the latest response is shown.
     */
    private List<PositionsStageBean.DataBean.StaffBean> staffBeanList = new ArrayList<>();
    private List<PositionsStageBean.DataBean.RegulationBean> regulationBeanList = new ArrayList<>();
    private PositionsViewModel positionsViewModel;
    private PositionsRegulaAdapter positionsRegulaAdapter;
    /**
     * Glide request manager bound to this activity, shared by the header image loads and both
     * adapters.
     */
    private RequestManager glide;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_positions_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the intent extras into the @Autowired fields through the generated injector.
        ARouter.getInstance().inject(this);

        // Styles the system bars with a white navigation bar and dark status-bar font, and turns
        // ImmersionBar's keyboard handling off.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected void initData() {
        // These reassign pType and pCode straight from the intent. getStringExtra returns null
        // when a key is absent, so a missing extra leaves the field null rather than keeping its
        // previous value.
        pType = getIntent().getStringExtra("pType");
        pCode = getIntent().getStringExtra("pCode");
        glide = Glide.with(this);
        // Scoped to this activity, so the view model and its LiveData survive configuration
        // changes.
        positionsViewModel = new ViewModelProvider(this).get(PositionsViewModel.class);

        // Video views start hidden. Only an outdoor response carrying a video URL shows them
        // again, through initVideoPlayer.
        mBinding.tvVideo.setVisibility(View.GONE);
        mBinding.videoPlayer.setVisibility(View.GONE);
        // The header is first drawn from the list item so the page has content before any response
        // arrives. The observers later overwrite it.
        GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(positionsBean.getImageUrl()), mBinding.ivLogo, R.drawable.icon_banner_default_large);
        mBinding.tvName.setText(positionsBean.getPName());
        mBinding.tvAddress.setText(positionsBean.getPAddress());
        // Distance is shown only when the list item carries one; an empty string hides the view.
        if (StringUtil.isNotEmpty(positionsBean.getDistance())) {
            mBinding.tvDistance.setVisibility(View.VISIBLE);
            mBinding.tvDistance.setText(positionsBean.getDistance());
        } else {
            mBinding.tvDistance.setVisibility(View.GONE);
        }
        // Service time is written only when present, so an empty value leaves the layout's own
        // text. The phone line below is written in every case.
        if (StringUtil.isNotEmpty(positionsBean.getBusinessTime())) {
            mBinding.tvTime.setText("服务时间："+positionsBean.getBusinessTime());
        }
        mBinding.tvPhone.setText("联系电话："+positionsBean.getPPhone());

        // Each branch sets which sections are visible and starts the matching request. For
        // example, "staff_service" shows mainPage, sets sign to "0" and asks for the staff list.
        // love_station is the only branch that leaves llLoveStation at the layout's visibility.
        if (StringUtil.isEqual(pType, "position_stage")) {//户外补给站
            mBinding.tvVideo.setVisibility(View.GONE);
            mBinding.videoPlayer.setVisibility(View.GONE);
            mBinding.mainPage.setVisibility(View.GONE);
            mBinding.llLoveStation.setVisibility(View.GONE);
            getOutdoorList();
        } else if (StringUtil.isEqual(pType, "staff_service")) {//职能工作站
            mBinding.tvVideo.setVisibility(View.GONE);
            mBinding.videoPlayer.setVisibility(View.GONE);
            mBinding.mainPage.setVisibility(View.VISIBLE);
            mBinding.llLoveStation.setVisibility(View.GONE);
            sign = "0";
            getStageList();
        } else if (StringUtil.isEqual(pType, "love_station")) {//爱心驿站
            mBinding.tvVideo.setVisibility(View.GONE);
            mBinding.videoPlayer.setVisibility(View.GONE);
            mBinding.mainPage.setVisibility(View.GONE);
            getDetail();
        } else {
            // For an unknown or null pType nothing is requested, so the header keeps the list-item
            // values.
            mBinding.mainPage.setVisibility(View.GONE);
            mBinding.llLoveStation.setVisibility(View.GONE);
        }


        // Both coordinates must be non-empty before they are parsed. Double.valueOf throws
        // NumberFormatException on non-numeric text.
        if (StringUtil.isNotEmpty(UserInfoManager.getParentLat(mContext)) && StringUtil.isNotEmpty(UserInfoManager.getParentLon(mContext))) {
            startLatLng = new LatLng(Double.valueOf(UserInfoManager.getParentLat(mContext)), Double.valueOf(UserInfoManager.getParentLon(mContext)));
        }
        // Destination comes from the list item. The navigation click rebuilds both points anyway.
        if (StringUtil.isNotEmpty(positionsBean.getLat()) && StringUtil.isNotEmpty(positionsBean.getLng())) {
            destinationLatLng = new LatLng(Double.valueOf(positionsBean.getLat()), Double.valueOf(positionsBean.getLng()));
        }
        // Observers are attached after the request starts. LiveData hands an observer the latest
        // value once the activity is active, so a response that arrives first is still delivered.
        initObserve();
        initClick();
    }

    /**
     * Registers one observer per request type, and each follows the same steps. A failed response
     * status toasts its message and hides mainPage. A result containing "code" is parsed with
     * fastjson, and only code "P00000" is converted with Gson into the typed bean and rendered.
     * Any other code toasts the "msg" field and hides mainPage. A successful result without the
     * substring "code" changes nothing.
     */
    private void initObserve() {
        positionsViewModel.positionsStageList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            // The same text is parsed twice: fastjson only for the code check,
                            // Gson for the typed bean. A null bean or null data hides mainPage.
                            PositionsStageBean positionsStageBean = GsonHelper.getInstance().convert(result, PositionsStageBean.class);
                            if (positionsStageBean != null && positionsStageBean.getData() != null) {
                                PositionsStageBean.DataBean dataBean = positionsStageBean.getData();
                                // Server values replace the list-item header. Distance is always
                                // hidden for this type.
                                GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(dataBean.getPhoto()), mBinding.ivLogo, R.drawable.icon_banner_default_large);
                                mBinding.tvName.setText(dataBean.getName());
                                mBinding.tvDistance.setVisibility(View.GONE);
                                mBinding.tvAddress.setText(dataBean.getAddress());
                                mBinding.tvTime.setText("服务时间："+dataBean.getBusinessTime());
                                mBinding.tvPhone.setText("联系电话："+dataBean.getOfficialsPhone());
                                mBinding.tvContent.setText("简介："+dataBean.getIntroduction());

                                // sign reflects the last tab tapped before the request was sent.
                                // "1" shows regulations; anything else shows staff.
                                if (StringUtil.isEqual(sign, "1")) {//系统信息
                                    List<PositionsStageBean.DataBean.RegulationBean> regulationInfoAppVOList = positionsStageBean.getData().getRegulationInfoAppVOList();
                                    regulationBeanList.clear();
                                    if (regulationInfoAppVOList != null) {
                                        regulationBeanList.addAll(regulationInfoAppVOList);
                                    }
                                    // A new layout manager and adapter are created on every
                                    // response, so no refresh call is needed after the backing
                                    // list is refilled.
                                    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    positionsRegulaAdapter = new PositionsRegulaAdapter(R.layout.item_positions_details, regulationBeanList,glide);
                                    mBinding.recyclerView.setAdapter(positionsRegulaAdapter);
                                } else {//人员岗位
                                    List<PositionsStageBean.DataBean.StaffBean> staffBeans = positionsStageBean.getData().getStaffInfoAppVOList();
                                    staffBeanList.clear();
                                    if (staffBeans != null) {
                                        staffBeanList.addAll(staffBeans);
                                    }
                                    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    positionsStageAdapter = new PositionsStageAdapter(R.layout.item_positions_details, staffBeanList,glide);
                                    mBinding.recyclerView.setAdapter(positionsStageAdapter);
                                }
                            } else {
                                mBinding.mainPage.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            mBinding.mainPage.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    mBinding.mainPage.setVisibility(View.GONE);
                }
            }
        });
        // Outdoor-station observer. Name, address, phone, introduction and photo come from the
        // response, while distance and service time still come from the list item.
        positionsViewModel.positionsOutdoorList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            PositionsOutdoorBean positionsOutdoorBean = GsonHelper.getInstance().convert(result, PositionsOutdoorBean.class);
                            if (positionsOutdoorBean != null && positionsOutdoorBean.getData() != null) {
                                PositionsOutdoorBean.DataBean dataBean = positionsOutdoorBean.getData();
                                GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(dataBean.getPhoto()), mBinding.ivLogo, R.drawable.icon_banner_default_large);

                                mBinding.tvName.setText(dataBean.getName());
                                mBinding.tvAddress.setText(dataBean.getAddress());
                                if (StringUtil.isNotEmpty(positionsBean.getDistance())) {
                                    mBinding.tvDistance.setVisibility(View.VISIBLE);
                                    mBinding.tvDistance.setText(positionsBean.getDistance());
                                } else {
                                    mBinding.tvDistance.setVisibility(View.GONE);
                                }
                                // Unlike initData, service time is written here even when it is
                                // empty.
                                mBinding.tvTime.setText("服务时间："+positionsBean.getBusinessTime());
                                mBinding.tvPhone.setText("联系电话："+dataBean.getPhone());
                                mBinding.tvContent.setText("简介："+dataBean.getServiceContent());

                                // The player is set up only for a non-empty video URL, with the
                                // station name as the video title.
                                if (StringUtil.isNotEmpty(positionsOutdoorBean.getData().getVideo())) {
                                    initVideoPlayer(positionsOutdoorBean.getData().getVideo(),positionsOutdoorBean.getData().getName(),positionsOutdoorBean.getData().getPhoto());
                                }
                            } else {
                                mBinding.mainPage.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            mBinding.mainPage.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    mBinding.mainPage.setVisibility(View.GONE);
                }
            }
        });
        // Love-station observer. Besides the header fields, it fills the best-site, principal and
        // facility texts and the star rating.
        positionsViewModel.positionsDetail.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            PositionLoveStationBean stationBean = GsonHelper.getInstance().convert(result, PositionLoveStationBean.class);
                            if (stationBean != null && stationBean.getData() != null) {
                                PositionLoveStationBean.DataBean dataBean = stationBean.getData();
                                GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(dataBean.getPhoto()), mBinding.ivLogo, R.drawable.icon_banner_default_large);
                                mBinding.tvName.setText(dataBean.getName());
                                mBinding.tvAddress.setText(dataBean.getBuildAddr());
                                if (StringUtil.isNotEmpty(positionsBean.getDistance())) {
                                    mBinding.tvDistance.setVisibility(View.VISIBLE);
                                    mBinding.tvDistance.setText(positionsBean.getDistance());
                                } else {
                                    mBinding.tvDistance.setVisibility(View.GONE);
                                }
                                mBinding.tvTime.setText("服务时间："+positionsBean.getBusinessTime());
                                mBinding.tvPhone.setText("联系电话："+dataBean.getContactTel());


                                mBinding.tvBestSite.setText("最美站点:："+dataBean.getBestSite());
                                mBinding.tvPrincipal.setText("负责人:："+dataBean.getPrincipal());
                                mBinding.tvFacilityService.setText(dataBean.getFacilityService());
                                // The rating is set only for a non-empty starLevel, parsed as a
                                // float; for example "4.5" becomes 4.5f.
                                if (StringUtil.isNotEmpty(dataBean.getStarLevel())) {
                                    mBinding.rbStarLevel.setRating(Float.parseFloat(dataBean.getStarLevel()));
                                }
                            } else {
                                mBinding.mainPage.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            mBinding.mainPage.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    mBinding.mainPage.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getDetail() {
        // The love-station detail request needs only pCode.
        positionsViewModel.getPositionsDetail(pCode);
    }

    private void getStageList() {
        // Stage and outdoor requests also send the stored longitude and then the latitude, in that
        // argument order.
        positionsViewModel.getPositionsStageList(pCode, UserInfoManager.getParentLon(mContext),
                UserInfoManager.getParentLat(mContext));
    }

    private void getOutdoorList() {
        positionsViewModel.getPositionsOutdoorList(pCode, UserInfoManager.getParentLon(mContext),
                UserInfoManager.getParentLat(mContext));
    }

    /**
     * Wires the six clickable views. It is called once from initData, after the observers are
     * attached.
     */
    private void initClick() {
        mBinding.ivBack.setOnClickListener(view -> {
            finishAty();
        });
        mBinding.tvNavigation.setOnClickListener(view -> {
            // Coordinates are rebuilt on every click, so the dialog listener always reads the
            // latest destinationLatLng. When the stored or list-item coordinates are empty, (0, 0) is used in
            // their place.
            if (StringUtil.isNotEmpty(UserInfoManager.getParentLat(mContext)) && StringUtil.isNotEmpty(UserInfoManager.getParentLon(mContext))) {
                startLatLng = new LatLng(Double.valueOf(UserInfoManager.getParentLat(mContext)), Double.valueOf(UserInfoManager.getParentLon(mContext)));
            } else {
                startLatLng = new LatLng(0, 0);
            }
            if (StringUtil.isNotEmpty(positionsBean.getLat()) && StringUtil.isNotEmpty(positionsBean.getLng())) {
                destinationLatLng = new LatLng(Double.valueOf(positionsBean.getLat()), Double.valueOf(positionsBean.getLng()));
            } else {
                destinationLatLng = new LatLng(0, 0);
            }
            // Dialog positions map to entries: 0 is AMap, 1 is Baidu Maps.
            List<ListBottomDialog.ListDialogItemBean> dialogItemList = new ArrayList<>();
            ListBottomDialog.ListDialogItemBean item = new ListBottomDialog.ListDialogItemBean();
            item.setText("高德地图");
            dialogItemList.add(item);
            ListBottomDialog.ListDialogItemBean item1 = new ListBottomDialog.ListDialogItemBean();
            item1.setText("百度地图");
            dialogItemList.add(item1);
            // An existing dialog is shown again as it is, and the list built above is used only
            // when the dialog is first created. The listener reads destinationLatLng at tap time,
            // so fresh coordinates still apply.
            if (listBottomDialog != null) {
                listBottomDialog.show();
            } else {
                listBottomDialog = ListBottomDialog.show(mContext, false, dialogItemList);
                listBottomDialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {

                    @Override
                    public void onItemClick(ListBottomDialog dialog, BaseQuickAdapter adapter, View view, int position) {
                        // Each choice first checks that the map app's package is installed;
                        // otherwise it toasts a prompt to download it.
                        if (position == 0) {
                            if (Utils.isAvilible(mContext, "com.autonavi.minimap")) {
                                // The AMap route URI carries the destination latitude and
                                // longitude unconverted as dlat and dlon.
                                Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + destinationLatLng.latitude + "&dlon=" + destinationLatLng.longitude + "&dev=0&t=0&sourceApplication=bjgh");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                startActivity(intent);
                            } else {
                                ToastUtils.show("请先下载高德地图");
                            }
                        } else {
                            if (Utils.isAvilible(mContext, "com.baidu.BaiduMap")) {
                                // destinationLatLng holds AMap coordinates. They are converted first because the
                                // Baidu intent declares coord_type=bd09ll.
                                double[] doubles = MapUtils.gaoDeToBaidu(destinationLatLng.longitude, destinationLatLng.latitude);
                                Intent intent = new Intent();
                                intent.setData(Uri.parse("baidumap://map/direction?destination=" + doubles[1] + "," +
                                        doubles[0] + "&coord_type=bd09ll&mode=driving&src=com.caldanor.labor.bjgh"));
                                startActivity(intent);
                            } else {
                                ToastUtils.show("请先下载百度地图");
                            }
                        }
                    }

                    @Override
                    public void onClickCancel() {
                        // Dropping the reference makes the next navigation click build a fresh
                        // dialog and listener.
                        listBottomDialog = null;
                    }
                });
            }

        });
        mBinding.tvRoute.setOnClickListener(view -> {
            // Opens the route screen with a plain Intent rather than through ARouter.
            Intent intent = new Intent(mContext, PositionsRouteActivity.class);
            // The route screen reads the position module's bean: the same fields go over by name,
            // so it gets identical coordinates.
            intent.putExtra("positionsBean", GsonHelper.getInstance().convert(new Gson().toJson(positionsBean), com.caldanor.labor.position.bean.PositionsBean.DataBean.class));
            startActivity(intent);
        });
        mBinding.tvWorker.setOnClickListener(view -> {
            // Staff tab: switches the underline views, sets sign to "0" and requests the stage
            // data again, so the observer builds the staff adapter.
            mBinding.vWorker.setVisibility(View.VISIBLE);
            mBinding.vSystemInfo.setVisibility(View.GONE);
            sign = "0";
            getStageList();
        });
        mBinding.tvSystemInfo.setOnClickListener(view -> {
            // Regulation tab: sends the same request with sign "1", so the observer builds the
            // regulation adapter instead.
            mBinding.vWorker.setVisibility(View.GONE);
            mBinding.vSystemInfo.setVisibility(View.VISIBLE);
            sign = "1";
            getStageList();
        });
    }

    /**
     * Start point, built from the stored parent coordinates in initData and again on each
     * navigation click.
     */
    private LatLng startLatLng;
    /**
     * Destination read by the dialog listener when a map app is chosen.
     */
    LatLng destinationLatLng;
    /**
     * Kept so repeated clicks reuse one dialog. It is cleared on cancel.
     */
    ListBottomDialog listBottomDialog;


    /**
     * Set once the player reports onPrepared. It gates rotation handling and the release in
     * onDestroy.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume, so rotation is ignored while the activity is paused.
     */
    private boolean isPause;
    /**
     * Created only by initVideoPlayer, so it stays null on pages without a video. Uses outside the
     * setup either check for null or run only after setup.
     */
    private OrientationUtils orientationUtils;


    private void initVideoPlayer(String url,String videoTitle,String videoUrl) {
        // Silences IjkPlayer logging before the player is built.
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        mBinding.tvVideo.setVisibility(View.VISIBLE);
        // Title and back button of the inline player are hidden, since the page header already
        // shows the name.
        mBinding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        mBinding.videoPlayer.getBackButton().setVisibility(View.GONE);

        mBinding.videoPlayer.setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, mBinding.videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        // Cover image: Glide decodes the frame at 3,000,000 microseconds (3 s) of the video URL
        // itself, center-cropped, into a plain ImageView used as the thumbnail.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The application context ties this load to the application lifecycle rather than the
        // activity, unlike the glide field.
        Glide.with(getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(3000000)
                                .centerCrop())
                .load(url)
                .into(imageView);

        // build(mBinding.videoPlayer) at the end applies every option and callback to the layout's
        // player.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)//设置封面
                .setIsTouchWiget(true)//是否可以滑动界面改变进度，声音等
                .setRotateViewAuto(false)//设置播放过程中是否监听手机旋转，可更改此选项实现禁止旋转等
                .setRotateWithSystem(false)//是否根据系统设置进行旋转(设置了setRotateViewAuto就不用设置)
                .setLockLand(true)//播放时是否锁横屏
                .setAutoFullWithSize(true)//根据视频尺寸，自动选择竖屏全屏或者横屏全屏
                .setShowFullAnimation(false)//是否使用全屏动画效果
                .setNeedLockFull(true)//是否需要全屏锁定屏幕功能
                .setUrl(url)//设置播放url
                .setCacheWithPlay(false)//是否边播放边缓存
                .setSurfaceErrorPlay(false)//播放错误后Surface置为空
                .setVideoTitle(videoTitle)//设置视频标题
                .setVideoAllCallBack(new GSYSampleCallBack() {//播放状态监听回调
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(mBinding.videoPlayer.isRotateWithSystem());
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Leaving fullscreen calls backToProtVideo on the orientation helper.
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {//锁屏
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the fullscreen controls disables rotation; unlocking enables it again.
                if (orientationUtils != null) {
                    //配合下方的onConfige使用
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(mBinding.videoPlayer);
        mBinding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mBinding.videoPlayer.startWindowFullscreen(PositionsDetailsActivity.this, true, true);
            }
        });
    }
    /**
     * 横竖屏切换功能
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rotation is forwarded to the player only after a video has been prepared and while the
        // activity is not paused.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            mBinding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes whichever player is current, full-window or inline. With no video set up, the
        // call goes to the hidden inline player.
        getCurPlay().onVideoResume();
        isPause = false;
    }

    private GSYVideoPlayer getCurPlay() {
        // While fullscreen is open the library keeps a separate full-window player, so lifecycle
        // calls are sent to the one on screen.
        if (mBinding.videoPlayer.getFullWindowPlayer() != null) {
            return mBinding.videoPlayer.getFullWindowPlayer();
        }
        return mBinding.videoPlayer;
    }

    @Override
    protected void onPause() {
        super.onPause();
        getCurPlay().onVideoPause();
        // Marks the pause so onConfigurationChanged ignores rotation until onResume.
        isPause = true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if it was prepared. EventBus is unregistered only when this
        // object is registered, whichever code registered it.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first returns the orientation helper to portrait. If backFromWindowFull reports
        // that it closed a full-window player, the press ends there and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


}
