/*
 * Fetches a page of feedback questions for a column, scoped by the labor id stored in
 * UserInfoManager. It hands the raw response string, or a failure status, to the caller's callback
 * on the main thread.
 */
package com.caldanor.labor.qa.request;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.OnError;
import com.caldanor.labor.base.storage.manager.UserInfoManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

public class QARequest implements IRequest {

  public void getAnswerAsk(int pageList, int limitList, String columnCode, DataResult.Result<String> data) {
    RxHttp.postJson("/svc-api/iask/api/qa/question/listFeedback")
        .setAssemblyEnabled(false)
        .addAllHeader(RxHttpUtils.generateHeader(false, false))
        .add("page",pageList)
        .add("pageSize",limitList)
        .add("columnCode",columnCode)
        .add("organId",UserInfoManager.getCheckLaborId(BaseApplication.instance()))
        .asString()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
          data.onResult(new DataResult<>(s,getSuccessStatus()));
        }, (OnError) info -> {
          data.onResult(new DataResult<>(getFailStatus(info)));
        });
  }
}
