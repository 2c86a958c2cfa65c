/*
 * Wraps the app's account, membership, binding and profile HTTP endpoints, one method per
 * endpoint, each built on the same RxHttp pipeline. A method builds a GET, form POST or JSON POST
 * and adds shared headers from RxHttpUtils.generateHeader. It then reads the body as a String and
 * switches to the Android main thread. The caller's single DataResult.Result callback receives
 * either the string with a success status or a failure status built from the error. Methods share
 * no state; the ones that need labor ids, device codes or images read them at call time from
 * UserInfoManager, Utils and BaseApplication.
 */
package com.caldanor.labor.mine.request;

import android.net.Uri;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.OnError;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.common.constant.ApiServicePath;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

/**
 * Declares no superclass and no fields, so getSuccessStatus and getFailStatus, used in every
 * subscribe call, come from IRequest. Every method returns immediately, and its result arrives
 * later through the callback.
 */
public class MineRequest implements IRequest {


    // 获取用户信息
    public void getUserInfo(DataResult.Result<String> observer) {
        // Shared pipeline: asString yields the raw response body, and observeOn moves both
        // callbacks to the main thread so observers can touch views. Success and failure both go
        // to the same observer.onResult, told apart only by the DataResult status. The error
        // lambda is cast to OnError so that type handles the failure path.
        RxHttp.get("/svc-api/uac-v2/nature/user/getLoginInfo")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }

    // 获取会员信息
    public void getMemberInfo(int useUnmaskId, DataResult.Result<String> observer) {
        // The int is concatenated into the query string as is, so useUnmaskId 1 gives
        // "?useUnmaskId=1".
        RxHttp.get("/svc-api/uac-v2/user/member_info?useUnmaskId=" + useUnmaskId)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));

    }

    // 获取会员资料
    public void getMemberData(DataResult.Result<String> observer) {
        // The second header flag is true here. In this file it is true only for this call,
        // getLoginLabor, getUserWithdraw and sendCaptcha.
        RxHttp.get("/svc-api/labor-establish/api/member/myInfo")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));

    }

    //获取我登录的工会
    public void getLoginLabor(DataResult.Result<String> observer) {
        // The labor id is read from UserInfoManager when the method runs and appended straight
        // after the path constant. A caller must store the id before calling, or the request uses
        // whatever value is stored at that moment.
        RxHttp.get(ApiServicePath.Mine.GET_LOGIN_LABOR + UserInfoManager.getLaborId(BaseApplication.instance()))
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }

    // 退出登录
    public void getLoginOut(DataResult.Result<String> observer) {
        RxHttp.get("/uac-v2/j_spring_security_logout")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));

    }

    // 更换昵称
    public void getNick(String content, String url, DataResult.Result<String> observer) {
        // Nickname and avatar URL travel together in one form body. Every postForm call in this
        // file passes true as the first generateHeader flag, while the GET and postJson calls pass
        // false.
        RxHttp.postForm("/svc-api/uac-v2/nature/user/updateNickName")
                .addAllHeader(RxHttpUtils.generateHeader(true, false))
                .add("nickName", content)
                .add("headAvatar", url)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));

    }

    // 更换头像
    public void getHeadImg(String imagePath, String fileName, DataResult.Result<String> observer) {
        // imageToBase64Str reads and encodes the file synchronously on the caller's thread while
        // the request is built, before RxHttp runs anything. A large image therefore costs time at
        // the call site. The fixed ".jpeg" suffix turns fileName "avatar" into "avatar.jpeg",
        // whatever format the file really has.
        RxHttp.postJson("/svc-api/uac-v2/user/my/head_avatar/update")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("mfile", Utils.imageToBase64Str(imagePath))
                .add("fileName", fileName + ".jpeg")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));

    }

    // 绑定信息
    public void getIsBindWechatAlipay(DataResult.Result<String> observer) {
        RxHttp.get("/svc-api/uac-v2/user/my/bind/info")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }

    // 微信解绑
    public void getUnBindWechat(DataResult.Result<String> observer) {
        // Carries no parameters of its own. The server works out the account from the headers
        // generateHeader supplies.
        RxHttp.postForm("/svc-api/uac-v2/wechat/v1/unbundling")
                .addAllHeader(RxHttpUtils.generateHeader(true, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }

    // 微信绑定
    public void getBindWechat(String wxCode, DataResult.Result<String> observer) {
        // wxCode is the code the caller got from the WeChat login flow. The state field is filled
        // from Utils.getPhoneCode for the running application, not from a caller argument.
        RxHttp.postForm("/svc-api/uac-v2/wechat/v1/binding")
                .addAllHeader(RxHttpUtils.generateHeader(true, false))
                .add("appName", "hubgh-app")
                .add("wxcode", wxCode)
                .add("state", Utils.getPhoneCode(BaseApplication.instance()))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }

    // 支付宝解绑接口
    public void getUnBindAlipay(DataResult.Result<String> observer) {
        RxHttp.postForm("/svc-api/uac-v2/alipay/v1/unbundling")
                .addAllHeader(RxHttpUtils.generateHeader(true, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }

    // 支付宝绑定接口
    public void getBindAlipay(String auth_code, DataResult.Result<String> observer) {
        // The authCode field carries the auth_code argument unchanged.
        RxHttp.postForm("/svc-api/uac-v2/alipay/v1/binding")
                .addAllHeader(RxHttpUtils.generateHeader(true, false))
                .add("authCode", auth_code)
                .add("appName", "hubgh-app")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }

    // 修改密码接口
    public void getUpPwd(String OldPass, String NewPass, DataResult.Result<String> observer) {
        // Both passwords are sent as plain form fields, newpasswd and oldpasswd. Any hashing must
        // happen before this call.
        RxHttp.postForm("/svc-api/uac-v2/nature/user/updatepwd")
                .addAllHeader(RxHttpUtils.generateHeader(true, false))
                .add("newpasswd", NewPass)
                .add("oldpasswd", OldPass)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }

    //查询单位列表
    public void getCompany(String districtCode, String key, String unionType, DataResult.Result<String> observer) {
        // Paging is fixed at page 1 with 50 results, so results past the first 50 matches cannot
        // be reached through this method.
        String URl;
        // unionType is appended only when StringUtil.isNotEmpty accepts it. Otherwise the
        // parameter is left out entirely rather than sent blank.
        if (StringUtil.isNotEmpty(unionType)) {
            // Only key passes through Uri.encode; districtCode and unionType are concatenated raw.
            // For example, district "330100", key "a b" and unionType "2" give
            // "?page=1&limit=50&district=330100&name=a%20b&unionType=2".
            URl = "?page=1&limit=50&district=" + districtCode + "&name=" + Uri.encode(key) + "&unionType=" + unionType;
        } else {
            URl = "?page=1&limit=50&district=" + districtCode + "&name=" + Uri.encode(key);
        }
        // The query is already in the URL, so this GET carries its parameters in the path string
        // rather than through add.
        RxHttp.get("/svc-api/es-api/search/company" + URl)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }

    //获取联系我们信息
    public void getContactUs(DataResult.Result<String> observer) {
        // The labor code is read at call time and wrapped between slashes. A stored code "X1"
        // gives GET_CONTACT_US + "/X1/init".
        RxHttp.get(ApiServicePath.Mine.GET_CONTACT_US + "/" + UserInfoManager.getCheckLaborCode(BaseApplication.instance()) + "/init")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }

    //校验旧密码接口
    public void getCheckOldPwd(String thisPassword, DataResult.Result<String> observer) {
        // The caller's candidate password goes in the password field. The observer gets the
        // server's verdict as the raw response string.
        RxHttp.postForm("/svc-api/uac-v2/user/my/password/check")
                .addAllHeader(RxHttpUtils.generateHeader(true, false))
                .add("password", thisPassword)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }

    //修改新手机接口
    public void getUpPhone(String thisPhone, String thisPassword, DataResult.Result<String> observer) {
        // The new phone number is sent in the username field, alongside the current password.
        RxHttp.postForm("/svc-api/uac-v2/user/my/phone/update")
                .addAllHeader(RxHttpUtils.generateHeader(true, false))
                .add("username", thisPhone)
                .add("password", thisPassword)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }

    //用户注销
    public void getUserWithdraw(String code, DataResult.Result<String> observer) {
        // The code argument is sent under the form field named password. This is the only form
        // POST that passes true for both header flags.
        RxHttp.postForm("/svc-api/uac-v2/user/account/close")
                .addAllHeader(RxHttpUtils.generateHeader(true, true))
                .add("password", code)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }

    //发送验证码
    public void sendCaptcha(String captchaVerification, DataResult.Result<String> observer) {

        // The two explicit headers are added before the shared headers from generateHeader. The
        // captchaVerification value is forwarded as the CAPTCHA-VERIFICATION header, and the JSON
        // body has no fields added.
        RxHttp.postJson("/svc-api/uac-v2/sms/close-account/check")
                .addHeader("Content-Type", "application/json")
                .addHeader("CAPTCHA-VERIFICATION", captchaVerification)
                .addAllHeader(RxHttpUtils.generateHeader(false,  true))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> observer.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) e -> observer.onResult(new DataResult<>(getFailStatus(e))));
    }
}
