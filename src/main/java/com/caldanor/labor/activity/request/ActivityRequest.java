/*
 * Sends three GET requests through RxHttp, each with headers from RxHttpUtils.generateHeader, and
 * hands the outcome to a DataResult.Result callback on the Android main thread. The callback gets
 * either the raw response string with the success status, or, through OnError, the failure status
 * built from the ErrorInfo. No parsing happens here, so callers receive the body as text.
 */
package com.caldanor.labor.activity.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

public class ActivityRequest implements IRequest {

    //活动列表
    public void getActList(String url, DataResult.Result<String> result) {
        // The caller supplies the whole URL, so any paging or filter parameters must already be in
        // it.
        RxHttp.get(url)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    //请求成功
                    result.onResult(new DataResult<>(s, getSuccessStatus()));
                }, (OnError) (ErrorInfo info) -> {
                    result.onResult(new DataResult<>(getFailStatus(info)));
                });

    }

    //下级列表
    public void getSubordinateList(String id, DataResult.Result<String> result) {
        // The id is sent as the parentOrganId query parameter.
        RxHttp.get("/svc-api/activity-api/common/organ/subordinate")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("parentOrganId", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    //请求成功
                    result.onResult(new DataResult<>(s, getSuccessStatus()));
                }, (OnError) (ErrorInfo info) -> {
                    result.onResult(new DataResult<>(getFailStatus(info)));
                });

    }


    //我的活动列表
    public void getOnlyActList(int limit, int page, String runningStatus, DataResult.Result<String> result) {
        // Parameters are joined into the path without encoding: limit 10, page 2 and runningStatus
        // "1" give ...?limit=10&page=2&runningStatus=1, and a null runningStatus becomes the text
        // null.
        RxHttp.get("/svc-api/activity-api/base/list/my?limit="+limit+"&page="+page+"&runningStatus="+runningStatus)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    result.onResult(new DataResult<>(s, getSuccessStatus()));
                }, (OnError) (ErrorInfo info) -> {
                    result.onResult(new DataResult<>(getFailStatus(info)));
                });
    }
}
