/*
 * Sends the ticket HTTP calls: a ticket's details, the paged ticket list, and using a ticket. Each
 * call adds the headers from RxHttpUtils.generateHeader(false, false) and reads the reply as a raw
 * string on the Android main thread. The reply reaches the caller's DataResult.Result callback
 * either as a result with success status or as a fail status built from the ErrorInfo. The string
 * is passed on unparsed, so callers must parse it themselves.
 */
package com.caldanor.labor.ticket.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import rxhttp.RxHttp;

public class TicketRequest implements IRequest {

    /**
     * 查询卡券详情
     */
    public void getCouponDetails(long id, DataResult.Result<String> data) {
        // GET with the ticket id as the "id" query parameter.
        RxHttp.get("/svc-api/ticket-service/api/app/getTicketCodeInfo")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("id", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) {
                                   // A success status here means only that the HTTP call
                                   // completed; callers still need to check the code in the body.
                                   data.onResult(new DataResult<>(s, getSuccessStatus()));
                               }
                           },
                        new OnError() {
                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                // A failure result carries only the status from getFailStatus and
                                // no body.
                                data.onResult(new DataResult<String>(getFailStatus(errorInfo)));
                            }
                        });
    }

    /**
     * 查询我的卡券列表
     */
    public void getCouponList(int pageList, int limitList, String tag, DataResult.Result<String> data) {
        // The caller's page, page size and tag are sent as the "page", "pageSize" and "type"
        // parameters.
        RxHttp.get("/svc-api/ticket-service/api/app/getMycoupons")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("page", pageList)
                .add("pageSize", limitList)
                .add("type", tag)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) {
                                   data.onResult(new DataResult<>(s, getSuccessStatus()));
                               }
                           },
                        new OnError() {
                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                // Network or parse errors become a fail status, which
                                // UserTicketFragment turns into its empty state or a toast.
                                data.onResult(new DataResult<String>(getFailStatus(errorInfo)));
                            }
                        });
    }

    /**
     * 卡券使用
     */
    public void getUseCoupons(long id, DataResult.Result<String> data) {
        // POST with a JSON body. The record id goes both into the URL's recordId query string and
        // into the body under "recordId".
        RxHttp.postJson("/svc-api/ticket-service/api/app/ticket/selfUse" + "?recordId=" + id)
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("recordId", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) {
                                   data.onResult(new DataResult<>(s, getSuccessStatus()));
                               }
                           },
                        new OnError() {
                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                // Failures go through the same callback as successes, so the
                                // caller sees exactly one result per call.
                                data.onResult(new DataResult<String>(getFailStatus(errorInfo)));
                            }
                        });

    }

}
