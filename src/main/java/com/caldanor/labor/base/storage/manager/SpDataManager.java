/*
 * A process-wide singleton that reads splash, signature, module and link values through SPUtils
 * and saves the three links. init must run with a Context before any getter or save, because every
 * call passes the stored mContext to SPUtils. Splash values use the SPLASH group and the splash
 * signature uses the APP_SIGN group; the rest use plain keys.
 */
package com.caldanor.labor.base.storage.manager;

import android.content.Context;

import com.caldanor.labor.base.utils.SPUtils;

public class SpDataManager {

    /**
     * Set only by init and null until then.
     */
    private Context mContext;

    private static SpDataManager spDataManager;

    /**
     * Creates the instance on the first call. Later calls return the same object, with whatever
     * Context init last stored.
     */
    public static SpDataManager getInstance() {
        if (spDataManager == null) {
            synchronized (SpDataManager.class) {
                spDataManager = new SpDataManager();
            }
        }
        return spDataManager;
    }

    public void init(Context mContext) {
        // A later call replaces the Context used by every getter and save.
        this.mContext = mContext;
    }

    /**
     * 获取广告地址
     */
    public String getSplash() {
        return (String) SPUtils.get(mContext, "SPLASH", "SPLASH_PICTURE", "");
    }

    /**
     * 获取广告时间
     */
    public int getSplashTime() {
        // Defaults to 3 when nothing is stored; the cast expects an int to have been saved.
        return (int) SPUtils.get(mContext, "SPLASH", "SPLASH_TIME", 3);
    }

    /**
     * 获取广告状态
     */
    public int getSplashStatus() {
        // Defaults to 0 when nothing is stored; the cast expects an int to have been saved.
        return (int) SPUtils.get(mContext, "SPLASH", "SPLASH_STATUS", 0);
    }

    /**
     * 获取参数签名
     */
    public String getParameterSign() {
        return (String) SPUtils.get(mContext, "APP_SIGN_PARAMETER", "");
    }

    /**
     * 获取广告签名
     */
    public String getSplashSign() {
        return (String) SPUtils.get(mContext, "APP_SIGN", "APP_SIGN_SPLASH", "");
    }

    /**
     * 获取模块签名
     */
    public String getModuleConfigSign() {
        return (String) SPUtils.get(mContext, "APP_SIGN_MODULE", "");
    }

    /**
     * 获取模块数据
     */
    public String getModuleData() {
        return (String) SPUtils.get(mContext, "APP_SIGN_MODULE_DATA", "");
    }

    /**
     * 获取会员认证链接
     */
    public String getMemberCertificationLink() {
        return (String) SPUtils.get(mContext, "APP_MEMBER_CERT", "");
    }

    /**
     * 存储会员认证链接
     */
    public void saveMemberCertificationLink(String link) {
        // Written with putString and read back by getMemberCertificationLink with an empty
        // default.
        SPUtils.putString(mContext, "APP_MEMBER_CERT", link);
    }

    /**
     * 获取赚积分链接
     */
    public String getEarnIntegralLink() {
        return (String) SPUtils.get(mContext, "APP_EARN_INTEGRAL", "");
    }

    /**
     * 存储赚积分链接
     */
    public void saveEarnIntegralLink(String link) {
        SPUtils.putString(mContext, "APP_EARN_INTEGRAL", link);
    }

    /**
     * 获取我的优惠券链接
     */
    public String getCouponLink() {
        return (String) SPUtils.get(mContext, "APP_COUPON", "");
    }

    /**
     * 存储我的优惠券链接
     */
    public void saveCouponLink(String link) {
        SPUtils.putString(mContext, "APP_COUPON", link);
    }
}
