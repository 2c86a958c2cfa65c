/*
 * Wraps the server's points and points-mall endpoints as asynchronous calls that deliver results
 * to a caller-supplied Result callback. Each method builds an RxHttp request, adds headers from
 * RxHttpUtils.generateHeader, reads the body as a raw string and switches to the Android main
 * thread. It then hands the callback a DataResult that holds either the body with the success
 * status or the failure status taken from the error. The class has no fields, so calls share no
 * state and can be made in any order. Each method returns before the response arrives, and the
 * returned subscription is not kept, so a request cannot be cancelled from here.
 */
package com.caldanor.labor.integral.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.DataResult.Result;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.OnError;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

/**
 * Status values come from getSuccessStatus and getFailStatus, inherited through IRequest; this
 * class never parses the body, so callers must decode the JSON themselves.
 */
public class IntegralRequest implements IRequest {

    /**
     * 获取规则
     */
    public void getPointsRules(final Result<String> data) {
        // Loads the points rules with no meaningful parameters; the result reaches data.onResult
        // on the main thread, so the callback may touch UI directly.
        RxHttp.get("/svc-api/rule-search/api/sce/rule/v1/init")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.onResult(new DataResult<>(body, getSuccessStatus())),
                        (OnError) error -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Pages the user's points records for one month; page, pageSize and month go out as query
     * parameters exactly as passed, with no range or null checks here.
     */
    public void getPointsDetails(final int pageList, final int limitList,String month, final Result<String> data) {
        RxHttp.get("/svc-api/rule-search/api/sce/record/my")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("page", pageList)
                .add("pageSize", limitList)
                .add("month", month)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.onResult(new DataResult<>(body, getSuccessStatus())),
                        (OnError) error -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Fetches a count from the mall order service; unlike the rules call it passes true as the
     * second generateHeader argument, so the header set differs.
     */
    public void getAmountNum(final Result<String> data) {
        RxHttp.get("/svc-api/creditsorders/mall/selectNoReceiveCount")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.onResult(new DataResult<>(body, getSuccessStatus())),
                        (OnError) error -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Requests an access URL for the points mall; the body string is passed through as-is for the
     * caller to read.
     */
    public void getPointsMall(final Result<String> data) {
        RxHttp.get("/svc-api/creditsorders/accessurl")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.onResult(new DataResult<>(body, getSuccessStatus())),
                        (OnError) error -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    public void getPoints(final Result<String> data) {
        // setAssemblyEnabled(false) turns off RxHttp's global parameter assembly for this request,
        // so anything a global assembly hook would add is not attached; every later method except
        // getPointsMall and getAmountNum does the same.
        RxHttp.get("/svc-api/rule-search/api/sce/summarizing/my")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.onResult(new DataResult<>(body, getSuccessStatus())),
                        (OnError) error -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Pages the user's mall exchange orders; page and limit become the page and pageSize query
     * parameters.
     */
    public void getExchangeRecord(final int pageList, final int limitList, final Result<String> data) {
        RxHttp.get("/svc-api/integral-mall/api/mall/order/list")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("page", pageList)
                .add("pageSize", limitList)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.onResult(new DataResult<>(body, getSuccessStatus())),
                        (OnError) error -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    public void getAddressDetails(final long recordId, final Result<String> data) {
        // The record id is appended straight into the URL path, so for recordId 42 the request
        // goes to .../address/info/42.
        RxHttp.get("/svc-api/ticket-service/api/app/address/info/"+recordId)
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("id","")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.onResult(new DataResult<>(body, getSuccessStatus())),
                        (OnError) error -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Pages the mall's goods list with the same page and pageSize scheme as the exchange record
     * call.
     */
    public void getShopList(final int page,final int limit, final Result<String> data) {
        RxHttp.get("/svc-api/integral-mall/api/mall/goods/list")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("page", page)
                .add("pageSize", limit)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.onResult(new DataResult<>(body, getSuccessStatus())),
                        (OnError) error -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Fetches the mall description text; only the callback receives it, as an unparsed string.
     */
    public void getExplain(final Result<String> data) {
        RxHttp.get("/svc-api/integral-mall/api/mall/goods/getMallDesc")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.onResult(new DataResult<>(body, getSuccessStatus())),
                        (OnError) error -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Sends the goods id as the id query parameter, so the same goods id must be used here as the
     * one listed by getShopList.
     */
    public void getGoodsDetails(final long id, final Result<String> data) {
        RxHttp.get("/svc-api/integral-mall/api/mall/goods/details")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("id", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.onResult(new DataResult<>(body, getSuccessStatus())),
                        (OnError) error -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Places an exchange order; isPost and the receiver fields are passed through unchanged, so
     * any validation of name, phone or address must happen before this call.
     */
    public void postExchangeGoods(final int isPost, final String code, final String shipRemark,
                                  final String receiverName, final String receiverPhone, final String receiveAddress,
                                  final Result<String> data) {
        // postJson makes RxHttp serialise every add(...) pair into one JSON request body instead
        // of query parameters, so a null argument reaches the body as a JSON null rather than
        // being dropped.
        RxHttp.postJson("/svc-api/integral-mall/api/mall/order/saveOrder")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("isPost", isPost)
                .add("code", code)
                .add("shipRemark", shipRemark)
                .add("receiverName", receiverName)
                .add("receiverPhone", receiverPhone)
                .add("receiveAddress", receiveAddress)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.onResult(new DataResult<>(body, getSuccessStatus())),
                        (OnError) error -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Looks up one order by its order number string, which is sent as the orderNum query
     * parameter.
     */
    public void getOrderDetail(final String orderNum, final Result<String> data) {
        RxHttp.get("/svc-api/integral-mall/api/mall/order/details")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("orderNum", orderNum)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.onResult(new DataResult<>(body, getSuccessStatus())),
                        (OnError) error -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Queries the ticket service for ticket code information; the id is a string here, unlike the
     * long used for addresses and goods.
     */
    public void getTicketCodeInfo(final String id, final Result<String> data) {
        RxHttp.get("/svc-api/ticket-service/api/app/getTicketCodeInfo")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("id", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.onResult(new DataResult<>(body, getSuccessStatus())),
                        (OnError) error -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

}
