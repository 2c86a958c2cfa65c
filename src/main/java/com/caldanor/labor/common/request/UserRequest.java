/*
 * Issues user-related HTTP calls with RxHttp and hands each outcome to a DataResult.Result
 * callback supplied by the caller. Each method builds its request with headers from
 * RxHttpUtils.generateHeader and reads the body as a raw String. It then switches to the Android
 * main thread and wraps the text with the success status, or on error builds a DataResult holding
 * only the failure status. No response is parsed here, so callers receive the JSON text unchanged.
 */
package com.caldanor.labor.common.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.OnError;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

public class UserRequest implements IRequest {
    public UserRequest() {
    }

    public void getSignInInfo(DataResult.Result<String> data) {
        // Fetches the current sign-in state with a GET and passes the body string through
        // unparsed.
        RxHttp.get("/svc-api/user-act/api/sign/myInfo")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) info -> {
                    // A failed call yields a DataResult with a status but no data, so consumers
                    // must check the status before reading the value.
                    data.onResult(new DataResult<>(getFailStatus(info)));
                });
    }

    public void getSignIn(DataResult.Result<String> data) {
        // Signing in is a JSON POST with no body fields. setAssemblyEnabled(false) keeps RxHttp's
        // global parameter assembly from being applied to it.
        RxHttp.postJson("/svc-api/user-act/api/sign")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) info -> {
                    data.onResult(new DataResult<>(getFailStatus(info)));
                });
    }

    public void getUserInfo(DataResult.Result<String> data) {
        RxHttp.get("/svc-api/uac-v2/nature/user/getLoginInfo")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) info -> {
                    data.onResult(new DataResult<>(getFailStatus(info)));
                });
    }

    public void getMemberData(DataResult.Result<String> data) {
        // Unlike the other calls here, this header is built with true as the second flag.
        RxHttp.get("/svc-api/labor-establish/api/member/myInfo")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) info -> {
                    data.onResult(new DataResult<>(getFailStatus(info)));
                });
    }

    public void infoComplete(DataResult.Result<String> data) {
        // Built with assembly disabled, like getSignIn.
        RxHttp.get("/svc-api/uac-v2/user/info/integrity")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())), (OnError) info -> {
                    data.onResult(new DataResult<>(getFailStatus(info)));
                });
    }
}
