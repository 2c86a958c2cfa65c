/*
 * Exposes account and profile operations to the screens. Each public method forwards its arguments
 * to one shared MineRequest and passes a method reference to the matching field's postValue, so
 * the DataResult carrying a String lands in that field. A screen calls a method, then observes the
 * paired field. No other state is kept, and each call's outcome goes only to its own field.
 */
package com.caldanor.labor.mine.viewmodel;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.mine.request.MineRequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public class MineViewModel extends BaseViewModel {
    /**
     * One request object serves every method, so all calls go through the same instance for the
     * life of this view model.
     */
    private final MineRequest commonRequest = new MineRequest();

    /**
     * Most fields below take the results of the method with the matching name. For example,
     * getUserData posts to user and getCaptcha posts to captcha.
     */
    public final UnPeekLiveData<DataResult<String>> user = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> memberInfo = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> member = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> loginLabor = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> loginOut = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> nick = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> headimg = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> isBind = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> wechatUnBind = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> wechatBind = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> alipayUnBind = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> alipayBind = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> upPwd = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> company = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> companyMore = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> contactUs = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> checkOldPwd = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> upPhone = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> captcha = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> withdraw = new UnPeekLiveData<>();

    public void getUserData() {
        // Using postValue rather than setValue lets the request's callback deliver its DataResult
        // from a thread other than the main one.
        commonRequest.getUserInfo(user::postValue);
    }

    public void getMemberInfo(int useUnmaskId) {
        // The id is handed to the request unchanged; this class places no rule on its value.
        commonRequest.getMemberInfo(useUnmaskId, memberInfo::postValue);
    }

    public void getMemberData() {
        commonRequest.getMemberData(member::postValue);
    }

    public void getLoginLabor() {
        commonRequest.getLoginLabor(loginLabor::postValue);
    }

    public void getLoginOut() {
        commonRequest.getLoginOut(loginOut::postValue);
    }

    public void getNick(String nickname, String headerAvatar) {
        // Nickname and avatar go in one request, and the single outcome is posted to nick, not to
        // headimg.
        commonRequest.getNick(nickname, headerAvatar, nick::postValue);
    }

    public void getHeadImg(String path, String time) {
        // Path and time are forwarded as strings without checks, and the result posts to headimg.
        commonRequest.getHeadImg(path, time, headimg::postValue);
    }

    public void getIsBindWechatAlipay() {
        // This method takes no arguments and posts its one combined result to isBind.
        commonRequest.getIsBindWechatAlipay(isBind::postValue);
    }

    public void getUnBindWechat() {
        commonRequest.getUnBindWechat(wechatUnBind::postValue);
    }

    public void getBindWechat(String code) {
        // The code is forwarded as given. Bind and unbind results go to separate fields, so an
        // observer of wechatBind never receives an unbind outcome.
        commonRequest.getBindWechat(code, wechatBind::postValue);
    }

    public void getUnBindAlipay() {
        commonRequest.getUnBindAlipay(alipayUnBind::postValue);
    }

    public void getBindAlipay(String code) {
        commonRequest.getBindAlipay(code, alipayBind::postValue);
    }

    public void getUpPwd(String oldPwd, String newPwd) {
        // Both passwords are passed straight through with no checking here. getCheckOldPwd is a
        // separate call that posts to checkOldPwd, so any ordering between the two is left to the
        // caller.
        commonRequest.getUpPwd(oldPwd, newPwd, upPwd::postValue);
    }

    public void getCompany(String code, String name, String unionType) {
        commonRequest.getCompany(code, name, unionType, company::postValue);
    }

    public void getContactUs() {
        commonRequest.getContactUs(contactUs::postValue);
    }

    public void getCheckOldPwd(String inputStr) {
        commonRequest.getCheckOldPwd(inputStr, checkOldPwd::postValue);
    }

    public void getUpPhone(String phone, String code) {
        commonRequest.getUpPhone(phone, code, upPhone::postValue);
    }

    public void getCaptcha(String commonKey) {
        // This calls sendCaptcha on the request, not a getter, and forwards commonKey unchanged.
        commonRequest.sendCaptcha(commonKey, captcha::postValue);
    }

    public void getWithDraw(String smsCode) {
        // The SMS code is forwarded to getUserWithdraw, and the result posts to withdraw.
        commonRequest.getUserWithdraw(smsCode, withdraw::postValue);
    }
}
