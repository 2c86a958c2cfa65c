package com.caldanor.labor.login.viewmodel;

import com.caldanor.labor.base.Result;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.common.CommonData;
import com.caldanor.labor.common.ResultCode;
import com.caldanor.labor.common.bean.VerificationCodeBean;
import com.caldanor.labor.login.repo.LoginRepo;
import com.caldanor.labor.login.request.LoginRequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * Each call hands its arguments to LoginRequest and posts the outcome to its own LiveData field.
 * postValue is used so the callbacks may run on any thread.
 */
public class LoginViewModel extends BaseViewModel {

    private LoginRequest loginRequest = new LoginRequest();
    public UnPeekLiveData<DataResult<VerificationCodeBean>> loginData = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> infoPerfectData = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> forgotPwdData = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<VerificationCodeBean>> wechatLoginData = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> bindWechatLoginData = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<VerificationCodeBean>> alipayLoginData = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> bindAlipayLoginData = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> deviceInfo = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> userConfirmation = new UnPeekLiveData<>();

    public UnPeekLiveData<CommonData> loginResult = new UnPeekLiveData<>();

    private LoginRepo loginRepo = new LoginRepo();



    public void login(String pho, String pwd, String result) {
        loginRequest.login(pho, pwd, result, loginData::postValue);
    }

    public void infoPerfect(String pho, String pwd, String adCode) {
        loginRequest.infoPerfect(pho, pwd, adCode, infoPerfectData::postValue);
    }

    public void forgotPwd(String pwd) {
        loginRequest.forgotPwd(pwd, forgotPwdData::postValue);
    }

    public void wechatLogin(String code) {
        loginRequest.wechatLogin(code, wechatLoginData::postValue);
    }

    public void bindWechatLogin() {
        loginRequest.binfWechatLogin(bindWechatLoginData::postValue);
    }

    public void alipayLogin(String code) {
        loginRequest.alipayLogin(code, alipayLoginData::postValue);
    }

    public void bindAlipayLogin() {
        loginRequest.bindAlipayLogin(bindAlipayLoginData::postValue);
    }

    public void getDeviceInfo(String qrcode) {
        loginRequest.getDeviceInfo(qrcode, deviceInfo::postValue);
    }

    public void userConfirmation(String qrcode) {
        loginRequest.userConfirmation(qrcode, userConfirmation::postValue);
    }

    /**
     * This login path goes through LoginRepo rather than LoginRequest and reports on loginResult,
     * not loginData.
     */
    public void performLogin(String phone, String password, String captcha) {
        // One CommonData instance carries the whole call. Only the final state is posted, with
        // loading already back to false.
        CommonData commonData = new CommonData<>();
        commonData.setLoading(true);
        loginRepo.performLogin(phone, password, captcha, new Result() {
            @Override
            public void onSuccess(Object o, String msg) {
                commonData.setLoading(false);
                // Success is always reported as code 200, whatever the repo passed. The result
                // object o is not forwarded.
                commonData.setCode(ResultCode.API_RESULT_OK);
                commonData.setMsg(msg);
                loginResult.postValue(commonData);
            }

            @Override
            public void onFailure(int code, String msg) {
                commonData.setLoading(false);
                // On failure the repo's code and message pass through unchanged. Observers
                // therefore see that code in place of 200.
                commonData.setCode(code);
                commonData.setMsg(msg);
                loginResult.postValue(commonData);
            }
        });
    }


}
