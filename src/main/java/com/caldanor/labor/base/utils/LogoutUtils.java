/*
 * Ends the user's session in three steps. It resets the stored user fields through
 * UserInfoManager, then posts EbMessage codes on the default EventBus so that other parts of the
 * app can react, and then routes to /app/main. doClearUserInfo can also be called alone to wipe
 * stored data without any events or navigation. sendMessage posts a related set of codes without
 * clearing data or navigating.
 */
package com.caldanor.labor.base.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.storage.manager.UserInfoManager;

import org.greenrobot.eventbus.EventBus;

public class LogoutUtils {

    /**
     * Clearing runs before the first post, so subscribers that read UserInfoManager while handling
     * these events see the emptied values. The five codes are then posted one after another in the
     * order written.
     */
    public static void logout(Context mContext) {
        /**
         * 清除用户信息
         */
        doClearUserInfo(mContext);
        /**
         * 发送一系列的通知
         */
        EventBus.getDefault().post(new EbMessage("30003", null));
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("31001", null));
        EventBus.getDefault().post(new EbMessage("30007", null));
        EventBus.getDefault().post(new EbMessage("35001", null));
        // FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP reuses a main activity already in
        // the task and finishes the activities above it, rather than stacking a new copy.
        ARouter.getInstance().build("/app/main")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();

    }


    /**
     * Resets each field listed here: strings to "", flags to false and the last chosen address to
     * 0L. Every write goes through UserInfoManager with the given Context. Fields not listed keep
     * their values.
     */
    public static void doClearUserInfo(Context mContext) {
        UserInfoManager.setUserId(mContext, "");
        UserInfoManager.setUserPhone(mContext, "");
        UserInfoManager.setLoginSession(mContext, "");
        UserInfoManager.setLoginTokenName(mContext, "");
        UserInfoManager.setLoginToken(mContext, "");
        UserInfoManager.setLoginState(mContext, false);
        UserInfoManager.setShowParentUnion(mContext, false);
        UserInfoManager.setNickName(mContext, "");
        UserInfoManager.setIsGly(mContext, false);
        UserInfoManager.setUserMemberId(mContext, "");
        UserInfoManager.setHeadAvatar(mContext, "");
        UserInfoManager.setMarryHeadAvatar(mContext, "");
        UserInfoManager.setMarryNickname(mContext, "");
        UserInfoManager.setMarryUserState(mContext, "");
        UserInfoManager.setLaborName(mContext, "");
        UserInfoManager.setFullName(mContext, "");
        UserInfoManager.setMemberState(mContext, "");
        UserInfoManager.setType(mContext, "");
        UserInfoManager.setRoleName(mContext, "");
        UserInfoManager.setRoleAvatar(mContext, "");
        UserInfoManager.setHasSJFW(mContext,false);
        UserInfoManager.setHasCulture(mContext,false);
        UserInfoManager.setCheckLCode(mContext, "");
        UserInfoManager.setLaborCode(mContext, "");
        UserInfoManager.setRenZheng(mContext, false);
        UserInfoManager.setLaborId(mContext, "");
        //地区编码
        UserInfoManager.setDistrictCode(mContext, "");
        //地区名称
        UserInfoManager.setDistrictName(mContext, "");
        //脱敏身份证
        UserInfoManager.setMaskingIdNo(mContext, "");
        //会员卡号
        UserInfoManager.setMemberCard(mContext, "");
        //进会日期
        UserInfoManager.setJoinDate(mContext, "");
        //工人类别
        UserInfoManager.setLaborType(mContext, "");
        //证书等级
        UserInfoManager.setCertLevel(mContext, "");
        //就业情况
        UserInfoManager.setEmployment(mContext, "");
        // This value is a long, so its reset value is 0L rather than an empty string.
        UserInfoManager.setUserLatestChooseAddress(mContext, 0L);
        UserInfoManager.setCompanyName(mContext, "");
        UserInfoManager.setEncryptIdNo(mContext, "");
        UserInfoManager.setUserName(mContext, "");
        UserInfoManager.setPwdNoExpiredDate(mContext, "");
        UserInfoManager.setCorp(mContext, false);
        UserInfoManager.setEmail(mContext, "");
        UserInfoManager.setSex(mContext, "");
        UserInfoManager.setBirthday(mContext, "");
        UserInfoManager.setIdNoType(mContext, "");
        UserInfoManager.setLocAdCode(mContext, "");
        UserInfoManager.setIsGBPX(mContext, false);
        UserInfoManager.setUserPhoneSensitive(mContext, "");
        UserInfoManager.setWeakPwd(mContext, false);
        UserInfoManager.setExireDays(mContext, "");
    }

    /**
     * Posts four codes without clearing data or navigating. Three of them (30005, 31001 and 30007)
     * match logout's posts, 30012 appears only here, and logout's 30003 and 35001 are not sent.
     */
    public static void sendMessage() {
        EventBus.getDefault().post(new EbMessage("30012", null));
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("31001", null));
        EventBus.getDefault().post(new EbMessage("30007", null));
    }

}
