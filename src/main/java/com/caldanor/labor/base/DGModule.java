/*
 * Bridge module that BaseApplication registers with the mini-program engine as "DGModule". Each
 * @UniJSMethod runs off the UI thread and reads login, user or location values stored by
 * UserInfoManager. It packs them into fastjson JSONObjects that go back to JS. openMap parses the
 * JS options, picks the bmap or amap route-planning app by the "map" field and launches it with an
 * Intent, reporting in its result when the chosen app is not installed. Most reads use the
 * application singleton as context; getUserinfo and the map methods use the calling SDK instance's
 * context.
 */
package com.caldanor.labor.base;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.caldanor.labor.base.bean.MapJsonBean;
import com.caldanor.labor.base.bean.MapJsonForBaiDuBean;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;

import io.dcloud.feature.uniapp.AbsSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class DGModule extends UniModule {
    String TAG = "DGModule";

    @UniJSMethod(uiThread = false)
    public void sessionAsyncFunc(JSONObject options, UniJSCallback callback) {
        Log.e(TAG, "testAsyncFunc worked --" + options);
        if (callback != null) {
            JSONObject object=new JSONObject();
            object.put("clientId", Utils.getPhoneCode(BaseApplication.instance()));
            // The token's key is itself a stored value: if the stored name were N, the result
            // carries N mapped to the stored token. The entry is left out entirely when that name
            // is empty.
            if(StringUtil.isNotEmpty(UserInfoManager.getUniLoginTokenName(BaseApplication.instance()))){
                object.put(UserInfoManager.getUniLoginTokenName(BaseApplication.instance()), UserInfoManager.getUniLoginToken(BaseApplication.instance()));
            }
            object.put("session", UserInfoManager.getUniLoginSession(BaseApplication.instance()));
            callback.invokeAndKeepAlive(object);
        }
    }

    @UniJSMethod(uiThread = false)
    public JSONObject sessionSyncFunc() {
        JSONObject object = new JSONObject();
        object.put("session", UserInfoManager.getUniLoginSession(BaseApplication.instance()));
        object.put("clientId", Utils.getPhoneCode(BaseApplication.instance()));
        if(StringUtil.isNotEmpty(UserInfoManager.getUniLoginTokenName(BaseApplication.instance()))){
            object.put(UserInfoManager.getUniLoginTokenName(BaseApplication.instance()), UserInfoManager.getUniLoginToken(BaseApplication.instance()));
        }
        return object;
    }

    @UniJSMethod(uiThread = false)
    public JSONObject getToken() {
        JSONObject object = new JSONObject();
        object.put("session", UserInfoManager.getUniLoginSession(BaseApplication.instance()));
        object.put("clientId", Utils.getPhoneCode(BaseApplication.instance()));
        if(StringUtil.isNotEmpty(UserInfoManager.getUniLoginTokenName(BaseApplication.instance()))){
            object.put(UserInfoManager.getUniLoginTokenName(BaseApplication.instance()), UserInfoManager.getUniLoginToken(BaseApplication.instance()));
        }
        return object;
    }

    @UniJSMethod(uiThread = false)
    public JSONObject getUserinfo() {
        JSONObject object = new JSONObject();
        object.put("memberId", UserInfoManager.getUniMemberId(mUniSDKInstance.getContext()));
        object.put("fullName", UserInfoManager.getUniFullName(mUniSDKInstance.getContext()));
        object.put("laborCode", UserInfoManager.getUniLaborCode(mUniSDKInstance.getContext()));
        object.put("laborId", UserInfoManager.getUniLaborId(mUniSDKInstance.getContext()));
        object.put("laborName", UserInfoManager.getUniLaborName(mUniSDKInstance.getContext()));
        object.put("laborType", UserInfoManager.getUniLaborType(mUniSDKInstance.getContext()));
        object.put("companyName", UserInfoManager.getUniCompanyName(mUniSDKInstance.getContext()));
        object.put("districtCode", UserInfoManager.getUniDistrictCode(mUniSDKInstance.getContext()));
        object.put("districtName", UserInfoManager.getUniDistrictName(mUniSDKInstance.getContext()));
        object.put("idNoType", UserInfoManager.getUniIdNoType(mUniSDKInstance.getContext()));
        object.put("maskingIdNo", UserInfoManager.getUniMaskingIdNo(mUniSDKInstance.getContext()));
        object.put("encryptIdNo", UserInfoManager.getUniEncryptIdNo(mUniSDKInstance.getContext()));
        object.put("joinDate", UserInfoManager.getUniJoinDate(mUniSDKInstance.getContext()));
        object.put("state", UserInfoManager.getUniMemberState(mUniSDKInstance.getContext()));
        object.put("phone", UserInfoManager.getUniUserPhoneSensitive(mUniSDKInstance.getContext()));
        object.put("employmentForm", UserInfoManager.getUniEmployment(mUniSDKInstance.getContext()));
        object.put("memberCard", UserInfoManager.getUniMemberCard(mUniSDKInstance.getContext()));
        object.put("userId", UserInfoManager.getUniUserId(mUniSDKInstance.getContext()));
        object.put("userName", UserInfoManager.getUniUserName(mUniSDKInstance.getContext()));
        object.put("nickName", UserInfoManager.getUniNickName(mUniSDKInstance.getContext()));
        object.put("pwdNoExpiredDate", UserInfoManager.getUniPwdNoExpiredDate(mUniSDKInstance.getContext()));
        object.put("corp", UserInfoManager.getUniCorp(mUniSDKInstance.getContext()));
        object.put("certlevel", UserInfoManager.getUniCertlevel(mUniSDKInstance.getContext()));
        object.put("email", UserInfoManager.getUniEmail(mUniSDKInstance.getContext()));
        object.put("avatar", UserInfoManager.getUniHeadAvatar(mUniSDKInstance.getContext()));
        return object;
    }

    @UniJSMethod(uiThread = false)
    public JSONObject getLocation() {
        JSONObject object = new JSONObject();
        object.put("longitude", UserInfoManager.getUniParentLon(BaseApplication.instance()));
        object.put("latitude", UserInfoManager.getUniParentLat(BaseApplication.instance()));
        return object;
    }

    @UniJSMethod(uiThread = false)
    public JSONObject getDistrictCode() {
        JSONObject object = new JSONObject();
        object.put("adCode", UserInfoManager.getUniLocAdCode(BaseApplication.instance()));
        return object;
    }

    @UniJSMethod(uiThread = false)
    public JSONObject openMap(JSONObject options) {
        Log.e("options", options.toString());
        JSONObject object = new JSONObject();
        // The whole options object is reconverted with Gson into a bean, so only the fields that
        // bean declares are read.
        String s = options.toString();
        try {
            /**
             * 添加 "map":"amap"    高德地图  添加  "map":"bmap"    百度地图
             * 例：
             *    "map":"amap",
             *     "slat":"23.2334",
             *     "slon":"113.1233",
             *     "sname":"中国移动广东公司",
             *     "dlat":"23.2434",
             *     "dlon":"113.4433",
             *     "dname":"广州雕塑公园",
             *     "t":"0",
             *     "d":"0"
             * 例2:
             *    "map":"bmap",
             *    "origin":"39.91888,116.403344",
             *    "destination":"39.92282,116.469128",
             *     "mode":"driving",
             *      "sy":"4"
             */
            if ("bmap".equals(new JSONObject(options).getString("map"))) {
                // The route is launched only when the app's package is installed on the device.
                if (Utils.isAvilible(mUniSDKInstance.getContext(), "com.baidu.BaiduMap")) {
                    MapJsonForBaiDuBean bean = GsonHelper.getInstance().convert(s, MapJsonForBaiDuBean.class);
                    /***
                     *  sy的类型：
                     * 　　0：推荐路线
                     * 　　1：少打车费
                     * 　　2：速度快
                     * 　　3：避开高速
                     * 　　4：躲避拥堵
                     * 　　5：推荐（入口：偏好路线）
                     * 　　6：高速优先
                     * 　　7: 最短距离优先
                     * 　　8: 小路优先
                     * 　　9: 步行优先
                     * 　　10: 地铁优先
                     * 　　11: 公共交通优先
                     */
                    goByBaiDuMap(StringUtil.isEmptyConvert(bean.getOrigin()), StringUtil.isEmptyConvert(bean.getDestination()),
                            StringUtil.isEmptyConvert(bean.getMode()), StringUtil.isEmptyConvert(bean.getSy()));
                } else {
                    // The flag is the string "false", not a boolean.
                    object.put("bmap", "false");
                }
            } else {
                // Any "map" value other than "bmap", including an absent one, takes this branch.
                if (Utils.isAvilible(mUniSDKInstance.getContext(), "com.autonavi.minimap")) {
                    MapJsonBean bean = GsonHelper.getInstance().convert(s, MapJsonBean.class);
                    /**
                     * t的类型：
                     *  0：驾车（默认）
                     *  10：公交
                     *  11：夜班公交
                     *  1：公交免费出行
                     *  2：步行
                     *  3：骑行
                     *  4：网约车（公交）
                     *  5：网约车（HOME）
                     *  8：长途汽车
                     *  9：货车
                     */
                    goByGaoDeMap(StringUtil.isEmptyConvert(bean.getSname()),
                            StringUtil.isEmptyConvert(bean.getSlat()), StringUtil.isEmptyConvert(bean.getSlon()), StringUtil.isEmptyConvert(bean.getDname()),
                            StringUtil.isEmptyConvert(bean.getDlat()), StringUtil.isEmptyConvert(bean.getDlon()), StringUtil.isEmptyConvert(bean.getT()));
                } else {
                    object.put("amap", "false");
                }
            }

        } catch (Exception e) {
            // Also catches a failed startActivity, for example when no installed app accepts the
            // intent.
            e.printStackTrace();
        }

        return object;
    }


    @UniJSMethod(uiThread = false)
    public void gotoNativePage() {
        AbsSDKInstance mUniSDKInstance=this.mUniSDKInstance;
    }

    @UniJSMethod(uiThread = false)
    public void gotoHostNativePage() {
        // Does nothing when no SDK instance is attached.
        if (mUniSDKInstance != null) {
            Intent intent = new Intent();
            // The activity class name is looked up in the package of the instance's context.
            intent.setClassName(
                    mUniSDKInstance.getContext(),
                    "com.example.unimpdemo.DialogActivity");
            mUniSDKInstance.getContext().startActivity(intent);
        }
    }

    /**
     * 高德地图路径规划   uniapp重
     * <p>
     * 例:  "sname":"中国移动广东公司",
     * "slat":"23.2334",
     * "slon":"113.1233",
     * "dname":"广州雕塑公园",
     * "dlat":"23.2434",
     * "dlon":"113.4434",
     * "dev":"0",
     * "t":"0"
     *
     * @param startorganName
     * @param startLat
     * @param startLon
     * @param endOrganName
     * @param offerEndLat
     * @param offerEndLon
     * @param t              路线计算方式
     */
    private void goByGaoDeMap(String startorganName,
                              String startLat, String startLon,
                              String endOrganName, String offerEndLat, String offerEndLon, String t
    ) {
        // Builds an amapuri route-plan URI from the encoded values, with sid and did left empty
        // and dev fixed at 0. For example, slat "23.2334" and slon "113.1233" produce
        // "...?sid=&slat=23.2334&slon=113.1233&sname=...".
        Intent it = new Intent();
        it.setAction(Intent.ACTION_VIEW);
        it.addCategory(Intent.CATEGORY_DEFAULT);
        Log.e("options++++++++", "高德司法解释纠纷法律");
        it.setData(Uri.parse("amapuri://route/plan/?sid=&slat=" + Uri.encode(startLat) + "&slon=" + Uri.encode(startLon) + "&sname=" + Uri.encode(startorganName) + "&did=&dlat=" + Uri.encode(offerEndLat) + "&dlon=" + Uri.encode(offerEndLon) + "&dname=" + Uri.encode(endOrganName) + "&dev=0&t=" + Uri.encode(t)));
        // Restricts the intent to the amap package, so no other app can receive it.
        it.setPackage("com.autonavi.minimap");
        mUniSDKInstance.getContext().startActivity(it);
    }

    /**
     * 调起百度地图进行路径规划
     * <p>
     * 百度地图坐标系统:bd09ll(百度经纬度坐标)
     * <p>
     * 例:"origin":"39.91888,116.403344",
     * "destination":"39.92282,116.469128",
     * "mode":"driving",
     * "sy":"4"
     *
     * @param startOrganName
     * @param endOrganName
     * @param transit
     * @param sy
     */
    private void goByBaiDuMap(String startOrganName, String endOrganName, String transit, String sy) {
        // Despite their names, the first two parameters carry the origin and destination strings,
        // such as "39.91888,116.403344"; Uri.encode turns the comma into %2C. coord_type is fixed
        // to bd09ll and src is the host package name. No package is set, so any app registered for
        // the baidumap scheme can receive the intent.
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/direction?origin=" + Uri.encode(startOrganName) + "&destination=" + Uri.encode(endOrganName) + "&coord_type=bd09ll&mode=" + Uri.encode(transit) + "&sy=" + Uri.encode(sy) + "&index=0&target=0&src=" + mUniSDKInstance.getContext().getApplicationInfo().packageName));
        mUniSDKInstance.getContext().startActivity(intent);
    }

}
