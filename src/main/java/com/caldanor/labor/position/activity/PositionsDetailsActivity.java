/*
 * Shows one position's details: the header first comes from the PositionsBean passed in the
 * Intent, then pType chooses one request through PositionsViewModel, and that request's observer
 * overwrites the header with the server's data. Every observer treats only code "P00000" as
 * success; otherwise it shows a toast and hides mainPage. The staff_service branch also shares the
 * sign field with the two tab clicks, and sign decides which of two lists the stage response
 * fills. The navigation dialog opens Amap or Baidu with the destination coordinates. A video
 * player is built only when the outdoor response carries a video URL, and isPlay and isPause gate
 * what the lifecycle methods do to it.
 */
package com.caldanor.labor.position.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.caldanor.labor.position.R;
import com.caldanor.labor.position.adapter.PositionsRegulaAdapter;
import com.caldanor.labor.position.adapter.PositionsStageAdapter;
import com.caldanor.labor.position.bean.PositionLoveStationBean;
import com.caldanor.labor.position.bean.PositionsBean;
import com.caldanor.labor.position.bean.PositionsOutdoorBean;
import com.caldanor.labor.position.bean.PositionsStageBean;
import com.caldanor.labor.position.databinding.ActivityPositionPositionsDetailsBinding;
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

public class PositionsDetailsActivity extends AppActivity<ActivityPositionPositionsDetailsBinding> {
    /**
     * Package-private so the injector can assign it. initData dereferences it right away, so the
     * "positionsBean" extra must be present. The outdoor and love-station observers still read its
     * distance and business time after their responses arrive.
     */
    PositionsBean.DataBean positionsBean;

    /**
     * Chooses the request in initData: "position_stage", "staff_service" or "love_station". Any
     * other value, null included, sends no request.
     */
    String pType;
    /**
     * The id sent with every request made by getDetail, getStageList and getOutdoorList.
     */
    String pCode;

    private static final String SYSTEM_INFO_TYPE = "1";
    /**
     * Both points are built again on each navigation click, with (0,0) used when a coordinate
     * string is empty.
     */
    private LatLng startLatLng;
    private LatLng destinationLatLng;
    /**
     * isPlay becomes true in onPrepared and gates the release in onDestroy. Together with isPause,
     * it also limits which configuration changes reach the player.
     */
    private boolean isPlay;
    private boolean isPause;
    private RequestManager glide;
    /**
     * Cached after the first navigation click and shown again on later clicks. onClickCancel sets
     * it back to null so that the next click builds a new dialog.
     */
    private ListBottomDialog listBottomDialog;
    private PositionsStageAdapter positionsStageAdapter;
    private PositionsRegulaAdapter positionsRegulaAdapter;
    private OrientationUtils orientationUtils;

    private PositionsViewModel positionsViewModel;
    /**
     * "0" shows the staff list and "1" shows the regulation list. The stage observer reads it when
     * the response arrives, so the value set by the latest tab click decides how a response is
     * shown.
     */
    private String sign;
    /**
     * Both lists are cleared and refilled on each stage response, and a new adapter is built over
     * them each time.
     */
    private List<PositionsStageBean.DataBean.StaffBean> staffBeanList = new ArrayList<>();
    private List<PositionsStageBean.DataBean.RegulationBean> regulationBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_position_positions_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets positionsBean, pType and pCode from the extras. initData later reads the same
        // extras again directly.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected void initData() {
        // getStringExtra returns null for a missing key, where the injector keeps the field's
        // previous value. A missing positionsBean makes the getter calls below throw
        // NullPointerException.
        positionsBean = getIntent().getParcelableExtra("positionsBean");
        pType = getIntent().getStringExtra("pType");
        pCode = getIntent().getStringExtra("pCode");
        glide = Glide.with(this);
        positionsViewModel = new ViewModelProvider(this).get(PositionsViewModel.class);
        // Both video views stay hidden unless the outdoor observer later finds a non-empty video
        // URL and calls initVideoPlayer.
        mBinding.tvVideo.setVisibility(View.GONE);
        mBinding.videoPlayer.setVisibility(View.GONE);
        //封面
        GlideShowUtils.loadFromUrl(glide
                , StringUtil.isEmptyConvert(positionsBean.getImageUrl())
                , mBinding.ivLogo, R.drawable.icon_banner_default_large);
        mBinding.tvName.setText(positionsBean.getpName());
        mBinding.tvAddress.setText(positionsBean.getpAddress());
        if (StringUtil.isNotEmpty(positionsBean.getDistance())) {
            mBinding.tvDistance.setVisibility(View.VISIBLE);
            mBinding.tvDistance.setText(positionsBean.getDistance());
        } else {
            mBinding.tvDistance.setVisibility(View.GONE);
        }
        // When the business time is empty, tvTime keeps whatever text the layout gives it. The
        // phone line is set unconditionally.
        if (StringUtil.isNotEmpty(positionsBean.getBusinessTime())) {
            mBinding.tvTime.setText("服务时间：" + positionsBean.getBusinessTime());
        }
        mBinding.tvPhone.setText("联系电话：" + positionsBean.getpPhone());
        if (StringUtil.isNotEmpty(positionsBean.getpAbstract())) {
            mBinding.tvContent.setText("简介：" + positionsBean.getpAbstract());
        }
        // position_stage hides mainPage and the love-station block, then requests the outdoor
        // data. staff_service shows mainPage, selects the staff tab with sign "0" and requests the
        // stage list. love_station hides mainPage, leaves llLoveStation as the layout sets it and
        // requests the detail. Any other type only shows the bean's own fields.
        if (StringUtil.isEqual(pType, "position_stage")) {
            mBinding.tvVideo.setVisibility(View.GONE);
            mBinding.videoPlayer.setVisibility(View.GONE);
            mBinding.mainPage.setVisibility(View.GONE);
            mBinding.llLoveStation.setVisibility(View.GONE);
            getOutdoorList();
        } else if (StringUtil.isEqual(pType, "staff_service")) {
            mBinding.tvVideo.setVisibility(View.GONE);
            mBinding.videoPlayer.setVisibility(View.GONE);
            mBinding.mainPage.setVisibility(View.VISIBLE);
            mBinding.llLoveStation.setVisibility(View.GONE);
            sign = "0";
            getStageList();
        } else if (StringUtil.isEqual(pType, "love_station")) {
            mBinding.tvVideo.setVisibility(View.GONE);
            mBinding.videoPlayer.setVisibility(View.GONE);
            mBinding.mainPage.setVisibility(View.GONE);
            getDetail();
        } else {
            mBinding.mainPage.setVisibility(View.GONE);
            mBinding.llLoveStation.setVisibility(View.GONE);
        }

        // Double.valueOf throws NumberFormatException if the stored value is not numeric. startLatLng is
        // rebuilt on every navigation click anyway.
        if (StringUtil.isNotEmpty(UserInfoManager.getParentLat(mContext))
                && StringUtil.isNotEmpty(UserInfoManager.getParentLon(mContext))) {
            //我的
            startLatLng = new LatLng(Double.valueOf(UserInfoManager.getParentLat(mContext)),
                    Double.valueOf(UserInfoManager.getParentLon(mContext)));
        }
        // Parsed the same way as the start point, and rebuilt on each navigation click as well.
        if (StringUtil.isNotEmpty(positionsBean.getLat()) && StringUtil.isNotEmpty(positionsBean.getLng())) {
            //列表得到目的地点
            destinationLatLng = new LatLng(Double.valueOf(positionsBean.getLat()),
                    Double.valueOf(positionsBean.getLng()));
        }
        // Registered after the requests have been issued. A LiveData observer receives the current
        // value once the owner is active, so a response set before this call is still delivered.
        initObserve();
        initClick();
    }

    private void initObserve() {

        // Staff-service data. If the result text has no "code" at all, nothing changes: there is
        // no toast and mainPage keeps its state.
        positionsViewModel.positionsStageList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        //请求成功
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            //解析获得json数据
                            PositionsStageBean bean = GsonHelper.getInstance().convert(result, PositionsStageBean.class);
                            if (bean != null && bean.getData() != null) {
                                PositionsStageBean.DataBean data = bean.getData();
                                GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(data.getPhoto()), mBinding.ivLogo, R.drawable.icon_banner_default_large);
                                mBinding.tvName.setText(data.getName());
                                // The stage response has no distance of its own, so the distance
                                // view is hidden for this type whatever the bean held.
                                mBinding.tvDistance.setVisibility(View.GONE);
                                mBinding.tvAddress.setText(data.getAddress());
                                mBinding.tvTime.setText("服务时间：" + data.getBusinessTime());
                                mBinding.tvPhone.setText("联系电话：" + data.getOfficialsPhone());
                                mBinding.tvContent.setText("简介：" + data.getIntroduction());
                                // Only the exact string "1" selects the regulation list. sign "0",
                                // or any other value, falls through to the staff list.
                                if (StringUtil.isEqual(sign, "1")) {
                                    //系统信息
                                    List<PositionsStageBean.DataBean.RegulationBean> regulationInfoAppVOList = bean.getData().getRegulationInfoAppVOList();
                                    regulationBeanList.clear();
                                    if (regulationInfoAppVOList != null) {
                                        regulationBeanList.addAll(regulationInfoAppVOList);
                                    }
                                    // The layout manager and adapter are both replaced on every
                                    // response, so switching tabs swaps in a new adapter instead
                                    // of refreshing the old one.
                                    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    positionsRegulaAdapter = new PositionsRegulaAdapter(R.layout.item_positions_details, regulationBeanList, glide);
                                    mBinding.recyclerView.setAdapter(positionsRegulaAdapter);
                                } else {
                                    //工人服务
                                    List<PositionsStageBean.DataBean.StaffBean> staffInfoAppVOList = bean.getData().getStaffInfoAppVOList();
                                    staffBeanList.clear();
                                    if (staffInfoAppVOList != null) {
                                        staffBeanList.addAll(staffInfoAppVOList);
                                    }
                                    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    positionsStageAdapter = new PositionsStageAdapter(R.layout.item_positions_details, staffBeanList, glide);
                                    mBinding.recyclerView.setAdapter(positionsStageAdapter);
                                }
                            } else {
                                // A success code with no data body also hides the list area, the
                                // same as a failure.
                                mBinding.mainPage.setVisibility(View.GONE);
                            }
                        } else {
                            //请求失败
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            mBinding.mainPage.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //请求出现异常，网络异常等
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    mBinding.mainPage.setVisibility(View.GONE);
                }
            }
        });

        // Outdoor-position data. Name, address, phone and content come from the response, while
        // distance and business time still come from positionsBean.
        positionsViewModel.positionsOutdoorList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        //请求成功
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            PositionsOutdoorBean bean = GsonHelper.getInstance().convert(result, PositionsOutdoorBean.class);
                            if (bean != null && bean.getData() != null) {
                                PositionsOutdoorBean.DataBean data = bean.getData();
                                GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(data.getPhoto()), mBinding.ivLogo, R.drawable.icon_banner_default_large);
                                mBinding.tvName.setText(data.getName());
                                mBinding.tvAddress.setText(data.getAddress());
                                if (StringUtil.isNotEmpty(positionsBean.getDistance())) {
                                    mBinding.tvDistance.setVisibility(View.VISIBLE);
                                    mBinding.tvDistance.setText(positionsBean.getDistance());
                                } else {
                                    mBinding.tvDistance.setVisibility(View.GONE);
                                }
                                // Unlike the check in initData, this line sets the text even when
                                // the bean's business time is empty.
                                mBinding.tvTime.setText("服务时间：" + positionsBean.getBusinessTime());
                                mBinding.tvPhone.setText("联系电话：" + data.getPhone());
                                mBinding.tvContent.setText("简介：" + data.getServiceContent());

                                // Only a non-empty video URL builds the player. Otherwise tvVideo
                                // and videoPlayer stay GONE, as initData left them.
                                if (StringUtil.isNotEmpty(bean.getData().getVideo())) {
                                    initVideoPlayer(bean.getData().getVideo(), bean.getData().getName(),
                                            bean.getData().getPhoto());
                                }
                            } else {
                                mBinding.mainPage.setVisibility(View.GONE);
                            }
                        } else {
                            //请求失败
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            mBinding.mainPage.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //请求出现异常，网络异常等
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    mBinding.mainPage.setVisibility(View.GONE);
                }
            }
        });

        // Love-station detail. An empty starLevel leaves the rating bar as it is.
        positionsViewModel.positionsDetail.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        //请求成功
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            PositionLoveStationBean bean = GsonHelper.getInstance().convert(result, PositionLoveStationBean.class);
                            if (bean != null && bean.getData() != null) {
                                PositionLoveStationBean.DataBean data = bean.getData();
                                GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(data.getPhoto()), mBinding.ivLogo, R.drawable.icon_banner_default_large);
                                mBinding.tvName.setText(data.getName());
                                // The love-station address comes from the response's build
                                // address, not from pAddress.
                                mBinding.tvAddress.setText(data.getBuildAddr());
                                if (StringUtil.isNotEmpty(positionsBean.getDistance())) {
                                    mBinding.tvDistance.setVisibility(View.VISIBLE);
                                    mBinding.tvDistance.setText(positionsBean.getDistance());
                                } else {
                                    mBinding.tvDistance.setVisibility(View.GONE);
                                }
                                mBinding.tvTime.setText("服务时间：" + positionsBean.getBusinessTime());
                                mBinding.tvPhone.setText("联系电话：" + data.getContactTel());
                                mBinding.tvBestSite.setText("最美站点：" + data.getBestSite());
                                mBinding.tvPrincipal.setText("负责人：" + data.getPrincipal());
                                mBinding.tvFacilityService.setText(data.getFacilityService());
                                // The label always shows the raw starLevel text, while the rating
                                // bar below gets the parsed number.
                                mBinding.tvStarLevel.setText("服务星级：" + data.getStarLevel());
                                // Float.parseFloat turns, for example, "4.5" into a rating of 4.5.
                                // Text that is not a number throws NumberFormatException.
                                if (StringUtil.isNotEmpty(data.getStarLevel())) {
                                    mBinding.rbStarLevel.setRating(Float.parseFloat(data.getStarLevel()));
                                }
                            } else {
                                mBinding.mainPage.setVisibility(View.GONE);
                            }
                        } else {
                            //请求失败
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            mBinding.mainPage.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //请求出现异常，网络异常等
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    mBinding.mainPage.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The love-station request sends only pCode, with no user coordinates.
     */
    private void getDetail() {
        positionsViewModel.getPositionsDetail(pCode);
    }

    /**
     * The order of arguments is code, then longitude, then latitude. Swapping the UserInfoManager
     * calls would send the coordinates reversed.
     */
    private void getStageList() {
        positionsViewModel.getPositionsStageList(pCode
                , UserInfoManager.getParentLon(mContext)
                , UserInfoManager.getParentLat(mContext));
    }

    private void getOutdoorList() {
        positionsViewModel.getPositionsOutdoorList(pCode
                , UserInfoManager.getParentLon(mContext)
                , UserInfoManager.getParentLat(mContext));
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(view -> finishAty());
        // Both points are rebuilt on every click, so coordinates stored after the page opened are
        // still picked up.
        mBinding.tvNavigation.setOnClickListener(view -> {
            if (StringUtil.isNotEmpty(UserInfoManager.getParentLat(mContext))
                    && StringUtil.isNotEmpty(UserInfoManager.getParentLon(mContext))) {
                //我的
                startLatLng = new LatLng(Double.valueOf(UserInfoManager.getParentLat(mContext)),
                        Double.valueOf(UserInfoManager.getParentLon(mContext)));
            } else {
                // Falls back to (0,0) when the user has no stored coordinates.
                startLatLng = new LatLng(0,0);
            }
            if (StringUtil.isNotEmpty(positionsBean.getLat()) && StringUtil.isNotEmpty(positionsBean.getLng())) {
                //列表得到目的地点
                destinationLatLng = new LatLng(Double.valueOf(positionsBean.getLat()),
                        Double.valueOf(positionsBean.getLng()));
            } else {
                // With no coordinates in the bean, the map apps are sent (0,0) as the destination.
                destinationLatLng = new LatLng(0,0);
            }

            // The listener relies on this order: index 0 is Amap and index 1 is Baidu.
            List<ListBottomDialog.ListDialogItemBean> list = new ArrayList<>();
            ListBottomDialog.ListDialogItemBean gaodeBean = new ListBottomDialog.ListDialogItemBean();
            gaodeBean.setText("高德地图");
            list.add(gaodeBean);
            ListBottomDialog.ListDialogItemBean baiduBean = new ListBottomDialog.ListDialogItemBean();
            baiduBean.setText("百度地图");
            list.add(baiduBean);

            // Once created, the dialog is reused and this new list is not used. The listener reads
            // the destinationLatLng field at click time, so it still gets the coordinates computed above.
            if (listBottomDialog != null) {
                listBottomDialog.show();
            } else {
                listBottomDialog = ListBottomDialog.show(mContext, false, list);
                // The listener is attached only when the dialog is first created, and it reads
                // destinationLatLng at the moment an item is tapped.
                listBottomDialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(ListBottomDialog dialog, BaseQuickAdapter adapter, View view, int position) {
                        // Any position other than 0 takes the Baidu branch.
                        if (position == 0) {
                            //高德
                            if (Utils.isAvilible(mContext, "com.autonavi.minimap")) {
                                // destinationLatLng is put into the Amap URI as is; for Baidu it is converted
                                // below.
                                Uri uri = Uri.parse("amapuri://route/plan/?dlat="
                                        + destinationLatLng.latitude + "&dlon=" + destinationLatLng.longitude
                                        + "&dev=0&t=0&sourceApplication=hbgh");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                startActivity(intent);
                            } else {
                                ToastUtils.show("请先下载高德地图");
                            }
                        } else {
                            //百度
                            if (Utils.isAvilible(mContext, "com.baidu.BaiduMap")) {
                                // MapUtils.gaoDeToBaidu is passed longitude then latitude. The URI
                                // writes index 1 first and index 0 second, mirroring that argument
                                // order, and declares coord_type=bd09ll for the converted pair.
                                double[] gaoDeToBaidu = MapUtils.gaoDeToBaidu(destinationLatLng.longitude, destinationLatLng.latitude);
                                Intent intent = new Intent();
                                intent.setData(Uri.parse("baidumap://map/direction?destination="
                                        + gaoDeToBaidu[1] + "," + gaoDeToBaidu[0]
                                        + "&coord_type=bd09ll&mode=driving&src=com.caldanor.labor.hbgh"));
                                // Unlike the Amap branch, this Intent has no action or category
                                // set, only its data URI.
                                startActivity(intent);
                            } else {
                                ToastUtils.show("请先下载百度地图");
                            }
                        }
                    }

                    @Override
                    public void onClickCancel() {
                        // Dropping the reference makes the next navigation click create a fresh
                        // dialog and listener, instead of calling show on the cancelled one.
                        listBottomDialog = null;
                    }
                });
            }
        });
        // Hands the same positionsBean to PositionsRouteActivity as a Parcelable extra.
        mBinding.tvRoute.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, PositionsRouteActivity.class);
            intent.putExtra("positionsBean", positionsBean);
            startActivity(intent);
        });

        // The tab indicator is toggled and sign is set before the request, so the response is read
        // as staff data.
        mBinding.tvWorker.setOnClickListener(view -> {
            mBinding.vWorker.setVisibility(View.VISIBLE);
            mBinding.vSystemInfo.setVisibility(View.GONE);
            sign = "0";
            getStageList();
        });

        // Sets sign to "1" before the request, so the stage observer fills the regulation list
        // from the same endpoint.
        mBinding.tvSystemInfo.setOnClickListener(view -> {
            mBinding.vWorker.setVisibility(View.GONE);
            mBinding.vSystemInfo.setVisibility(View.VISIBLE);
            sign = "1";
            getStageList();
        });
    }

    /**
     * Called only from the outdoor observer. Playback is not started here: isPlay turns true only
     * when onPrepared fires.
     */
    private void initVideoPlayer(String url, String videoName, String photo) {
        // Silences ijkplayer logging for all players in the process, not just this one.
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        mBinding.tvVideo.setVisibility(View.VISIBLE);
        //隐藏标题
        mBinding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        mBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        mBinding.videoPlayer.setVisibility(View.VISIBLE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mBinding.videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        //增加封面
        final ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide's frame option is in microseconds, so 3000000 takes the cover image from the frame
        // at 3 seconds into the video.
        RequestOptions options = new RequestOptions().frame(3000000).centerCrop();
        // Loaded with the application context, so this cover request follows the application's
        // lifecycle rather than the activity's.
        Glide.with(this.getApplicationContext()).setDefaultRequestOptions(options).load(url).into(imageView);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The builder turns off auto-rotation and rotating with the system, and locks fullscreen
        // to landscape. Orientation therefore changes only through orientationUtils and the
        // fullscreen button.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setRotateWithSystem(false)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setSurfaceErrorPlay(false)
                .setVideoTitle(videoName)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(mBinding.videoPlayer.isRotateWithSystem());
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Returns the screen to portrait when fullscreen is left from inside
                            // the player.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes reach the player only after it has prepared and while the activity
        // is not paused.
        if (isPlay && !isPause) {
            mBinding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs even when no video was built, acting on the layout's player view. It resumes the
        // fullscreen copy when one exists.
        getCurPlay().onVideoResume();
        isPause = false;
    }

    private GSYVideoPlayer getCurPlay() {
        // While fullscreen is active the playing instance is the full-window player, not the
        // inline one, so lifecycle calls must target it.
        if (mBinding.videoPlayer.getFullWindowPlayer() != null) {
            return mBinding.videoPlayer.getFullWindowPlayer();
        }
        return mBinding.videoPlayer;
    }

    @Override
    protected void onPause() {
        super.onPause();
        getCurPlay().onVideoPause();
        // onResume clears this flag. While it is set, onConfigurationChanged ignores rotation.
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases only a player that has been prepared at least once.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        // Guarded by isRegistered, so unregister is skipped when this activity is not a
        // subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // Portrait is restored first. If the player was in window fullscreen,
            // backFromWindowFull leaves it and consumes the press; otherwise the activity handles
            // back as usual.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
}
