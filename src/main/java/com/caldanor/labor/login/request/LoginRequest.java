/*
 * Wraps each login, account-setup, account-binding and QR-code sign-in endpoint in its own method.
 * Each method builds one RxHttp request, subscribes to it at once and hands the outcome to the
 * caller's DataResult.Result callback. On success the parsed VerificationCodeBean or raw string is
 * wrapped with getSuccessStatus(). On failure the callback gets a ResponseStatus, taken from
 * getFailStatus or built inline when the error text needs special handling. No fields are kept, so
 * calls are independent and may be made in any order. Every method except login and login1
 * delivers its callback on the Android main thread through observeOn.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.OnError;
import com.caldanor.labor.base.net.baseresponse.ResponseParserString;
import com.caldanor.labor.base.net.baseresponse.ResponseStatus;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.common.ResultCode;
import com.caldanor.labor.common.bean.VerificationCodeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

/**
 * Has no fields, so one instance can issue any number of requests, and each callback gets either a
 * success or a failure DataResult for its call.
 */
public class LoginRequest implements IRequest {
    /**
     * 微信登录
     */
    public void wechatLogin(String smsCode, final DataResult.Result<VerificationCodeBean> data) {
        // The WeChat authorization code arrives in the smsCode parameter and is sent as wxcode.
        // The state field carries the same Utils.getPhoneCode value that login sends as clientId
        // and the QR-code methods send as seriesNumber.
        RxHttp.postForm("/uac-v2/j_wechat_scan_check")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.postFormLogin("", false))
                .add("appName", "hubgh-app")
                .add("wxcode", smsCode)
                .add("state", Utils.getPhoneCode(BaseApplication.instance()))
                .add("loginApp", "true")
                .asParser(new ResponseParserString<VerificationCodeBean>() {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> data.onResult(new DataResult<>(bean, getSuccessStatus()))
                        , (OnError) info -> {
                            // The throwable's full string is needed because the check below
                            // matches against that text rather than against the parsed error code.
                            String s = info.getThrowable().toString();
                            ResponseStatus status = new ResponseStatus();
                            // If that code appears anywhere in the throwable text, the whole text
                            // becomes the message; otherwise the parsed errorMsg is used. The
                            // parsed error code is kept in both branches.
                            if (s.contains("400103")) {
                                status.setResponse(info.getErrorCode(), s);
                            } else {
                                status.setResponse(info.getErrorCode(), info.getErrorMsg());
                            }
                            // Marked unsuccessful explicitly because this status is built by hand
                            // instead of through getFailStatus.
                            status.setSuccess(false);
                            data.onResult(new DataResult<>(status));
                        }
                );
    }

    /**
     * 支付宝登录
     */
    public void alipayLogin(String authCode, final DataResult.Result<VerificationCodeBean> data) {
        // Same shape as wechatLogin but posts the Alipay authCode. inviteCode and inviteSource are
        // always sent as empty strings, and no device code is added.
        RxHttp.postForm("/uac-v2/j_alipay_app_check")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.postFormLogin("", false))
                .add("appName", "hubgh-app")
                .add("authCode", authCode)
                .add("inviteCode", "")
                .add("inviteSource", "")
                .asParser(new ResponseParserString<VerificationCodeBean>() {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> data.onResult(new DataResult<>(bean, getSuccessStatus()))
                        , (OnError) info -> {
                            // Same rule as in wechatLogin: a throwable whose text includes 400103
                            // reports that whole text as its message, and any other failure
                            // reports the parsed errorMsg.
                            String s = info.getThrowable().toString();
                            ResponseStatus status = new ResponseStatus();
                            if (s.contains("400103")) {
                                status.setResponse(info.getErrorCode(), s);
                            } else {
                                status.setResponse(info.getErrorCode(), info.getErrorMsg());
                            }
                            status.setSuccess(false);
                            data.onResult(new DataResult<>(status));
                        }
                );
    }


    /**
     * 获取验证码
     */
    public void sendVerifys(String result, String param, final DataResult.Result<String> data) {
        // param is appended verbatim to the path, so it must bring its own separator. The result
        // argument travels in the CAPTCHA-VERIFICATION header, since nothing is added to the JSON
        // body. A successful response is passed back as the raw string, unparsed.
        RxHttp.postJson("/uac-v2/sms/captcha/send" + param)
                .setAssemblyEnabled(false)
                .addHeader("User-Agent", AppSettingManager.getUserAgent(BaseApplication.instance()))
                .addHeader("Content-Type", "application/json")
                .addHeader("CAPTCHA-VERIFICATION", result)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }

    /**
     * 账号登录
     */
    public void login(String username, String password, String result, final DataResult.Result<VerificationCodeBean> data) {
        // Unlike the other login calls, this passes the caller's result string and true into the
        // header builder. It also has no observeOn, so the callback runs on whatever thread the
        // response is delivered on, and UI code must switch to the main thread itself.
        RxHttp.postForm("/uac-v2/j_spring_security_check")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.postFormLogin(result, true))
                .add("username", username)
                .add("password", password)
                .add("clientId", Utils.getPhoneCode(BaseApplication.instance()))
                .asParser(new ResponseParserString<VerificationCodeBean>() {
                })
                .subscribe(bean -> data.onResult(new DataResult<>(bean, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }

    /**
     * 账号登录
     */
    public void login1(String username, String password, String result, final DataResult.Result<VerificationCodeBean> data) {
        // Sends the same request as login, also without observeOn. It differs only in how a
        // failure is reported.
        RxHttp.postForm("/uac-v2/j_spring_security_check")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.postFormLogin(result, true))
                .add("username", username)
                .add("password", password)
                .add("clientId", Utils.getPhoneCode(BaseApplication.instance()))
                .asParser(new ResponseParserString<VerificationCodeBean>() {
                })
                .subscribe(bean -> data.onResult(new DataResult<>(bean, getSuccessStatus()))
                        , (OnError) info -> {
                            String s = info.getThrowable().toString();
                            ResponseStatus status = new ResponseStatus();
                            // If the throwable text contains the decimal form of
                            // ResultCode.PASSWORD_EXPIRED, the error code is replaced with the
                            // fixed string 400104 while the parsed message is kept, so callers can
                            // branch on that one code. Every other failure keeps its parsed code
                            // and message.
                            if (s.contains(String.valueOf(ResultCode.PASSWORD_EXPIRED))) {
                                status.setResponse("400104", info.getErrorMsg());
                            } else {
                                status.setResponse(info.getErrorCode(), info.getErrorMsg());
                            }
                            status.setSuccess(false);
                            data.onResult(new DataResult<>(status));
                        }
                );
    }

    /**
     * 验证码登录
     */
    public void verifys(String pho, String code, final DataResult.Result<VerificationCodeBean> data) {
        // The phone number is sent as username and the code as password, the same form field names
        // the account login uses, but with an empty first argument and false for the header
        // builder.
        RxHttp.postForm("/uac-v2/j_phone_check")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.postFormLogin("", false))
                .add("username", pho)
                .add("password", code)
                .asParser(new ResponseParserString<VerificationCodeBean>() {
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> data.onResult(new DataResult<>(bean, getSuccessStatus()))
                        , (OnError) info -> {
                            String s = info.getThrowable().toString();
                            ResponseStatus status = new ResponseStatus();
                            // Matches the literal word message anywhere in the throwable text. Any
                            // such error reports the full text as its message, and all others fall
                            // back to the parsed errorMsg.
                            if (s.contains("message")) {
                                status.setResponse(info.getErrorCode(), s);
                            } else {
                                status.setResponse(info.getErrorCode(), info.getErrorMsg());
                            }
                            status.setSuccess(false);
                            data.onResult(new DataResult<>(status));
                        }
                );
    }

    /**
     * 信息完善
     */
    public void infoComplete(final DataResult.Result<String> data) {
        // A GET with no parameters of its own. The raw response string is passed through unparsed
        // for the caller to read.
        RxHttp.get("/svc-api/uac-v2/user/info/integrity")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }

    /**
     * 信息提交
     */
    public void infoPerfect(String pho, String pwd, String adCode, final DataResult.Result<String> data) {
        // pho is sent as nickname after passing through StringUtil.isEmptyConvert, while pwd and
        // adCode go through unchanged as password and regCode.
        RxHttp.postForm("/svc-api/uac-v2/nature/user/regist/update")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(true, false))
                .add("password", pwd)
                .add("nickname", StringUtil.isEmptyConvert(pho))
                .add("regCode", adCode)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }

    /**
     * 忘记密码
     */
    public void forgotPwd(String pwd, final DataResult.Result<String> data) {
        // Only the new password goes into the form body; the rest of the request is the headers
        // from generateHeader(true, false).
        RxHttp.postForm("/svc-api/uac-v2/nature/user/updatepwd/forget")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(true, false))
                .add("password", pwd)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }

    /**
     * 保持登录绑定微信账号
     */
    public void binfWechatLogin(final DataResult.Result<String> data) {
        // Takes no input besides the callback; the request carries the headers from
        // generateHeader(true, false) and no caller data.
        RxHttp.postForm("/svc-api/uac-v2/wechat/v1/binding")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(true, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }

    /**
     * 保持登录绑定支付宝账号
     */
    public void bindAlipayLogin(final DataResult.Result<String> data) {
        // Alipay counterpart of the WeChat binding above, with the same headers and no caller
        // data.
        RxHttp.postForm("/svc-api/uac-v2/alipay/v1/binding")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(true, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }


    //扫码登录获取设备信息
    public void getDeviceInfo(String qrcode, final DataResult.Result<String> data) {
        // qrcode goes into the URL, and pushId, seriesNumber and appVersion are added as further
        // query parameters of this GET. appVersion is prefixed with a, so a version of 2.1 is sent
        // as a2.1.
        RxHttp.get("/svc-api/uac-v2/qrcode/login/client?qrcode=" + qrcode)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("pushId", AppSettingManager.getPushId(BaseApplication.instance()))
                .add("seriesNumber", Utils.getPhoneCode(BaseApplication.instance()))
                .add("appVersion", "a" + Constant.APP_VERSION)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }

    //用户确认扫码登录
    public void userConfirmation(String qrcode, final DataResult.Result<String> data) {
        // Same URL and parameters as getDeviceInfo, but as a JSON POST, so pushId, seriesNumber
        // and appVersion go into the JSON body instead of the query.
        RxHttp.postJson("/svc-api/uac-v2/qrcode/login/confirm?qrcode=" + qrcode)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("pushId", AppSettingManager.getPushId(BaseApplication.instance()))
                .add("seriesNumber", Utils.getPhoneCode(BaseApplication.instance()))
                .add("appVersion", "a" + Constant.APP_VERSION)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }
}
