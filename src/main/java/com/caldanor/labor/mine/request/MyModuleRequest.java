/*
 * Issues the HTTP calls for question posts, points, the points mall, delivery addresses, coupons,
 * likes, collections and joined activities, and hands each raw response body back as a string.
 * Every method follows one pattern: build an RxHttp GET or JSON POST, attach the headers from
 * RxHttpUtils.generateHeader, add parameters, read the body as a String, switch to the Android
 * main thread, and report through the caller's DataResult.Result. On success the result wraps the
 * body with getSuccessStatus(). On failure it wraps only the status that getFailStatus builds from
 * the ErrorInfo, so callers must check the status before using the data. The class holds no state
 * and needs no call order, and no method keeps the subscription, so a started request cannot be
 * cancelled through this class.
 */
package com.caldanor.labor.mine.request;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;
import com.caldanor.labor.base.storage.manager.UserInfoManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import rxhttp.RxHttp;

/**
 * Its status helpers getSuccessStatus and getFailStatus come from IRequest, its only declared
 * supertype, so a change to how success or failure results are built belongs there rather than in
 * these methods.
 */
public class MyModuleRequest implements IRequest {

    /**
     * Fetches the full column list with a GET and passes the body string to data unchanged.
     */
    public void getAdviceTitle(DataResult.Result<String> data) {
        // observeOn moves both callbacks to the main thread, so data.onResult may update views
        // directly. The OnError cast lets subscribe accept the lambda as its Throwable error
        // consumer while the lambda itself receives an ErrorInfo.
        RxHttp.get("/svc-api/iask/api/column/listAllColumn")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Pages through questions filtered by column. page and pageSize come straight from the caller
     * with no bounds check.
     */
    public void getAskList(int pageList, int limitList, String columnCode, DataResult.Result<String> data) {
        // With postJson, add() writes JSON body fields rather than query parameters, so page,
        // pageSize, name and columnCode travel together as one JSON object.
        RxHttp.postJson("/svc-api/iask/api/qa/question/listByUserCode")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("page", pageList)
                .add("pageSize", limitList)
                .add("name", "")
                .add("columnCode", columnCode)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Uses the same paging shape as getAskList but a different listing endpoint. The columnCode
     * argument is sent under the key categoryId, and praiseParam is always true.
     */
    public void getWorkersList(int pageList, int limitList, String columnCode, DataResult.Result<String> data) {
        RxHttp.postJson("/svc-api/iask/api/qa/question/listPostByCategoryId")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("page", pageList)
                .add("pageSize", limitList)
                .add("categoryId", columnCode)
                .add("praiseParam", true)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    public void getDeletePost(String id, DataResult.Result<String> data) {
        // The id is concatenated into the query string as-is, so getDeletePost("42", cb) posts to
        // .../question/delete?id=42 with no JSON fields added.
        RxHttp.postJson("/svc-api/iask/api/qa/question/delete?id=" + id)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Loads the points rule set with a GET. Unlike getPoints on the same service, it leaves
     * parameter assembly enabled.
     */
    public void getPointsRules(DataResult.Result<String> data) {
        RxHttp.get("/svc-api/rule-search/api/sce/rule/v1/init")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Pages the user's points records for one month. month is passed through as a query parameter
     * in whatever format the caller supplies.
     */
    public void getPointsDetails(int pageList, int limitList, String month, DataResult.Result<String> data) {
        RxHttp.get("/svc-api/rule-search/api/sce/record/my")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("page", pageList)
                .add("pageSize", limitList)
                .add("month", month)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Asks for the count of orders not yet received. Unlike the question and points calls above,
     * it passes true as the second generateHeader flag.
     */
    public void getAmountNum(DataResult.Result<String> data) {
        RxHttp.get("/svc-api/creditsorders/mall/selectNoReceiveCount")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Requests the points-mall access endpoint. The response is returned as the raw string, so any
     * value inside it must be parsed by the caller.
     */
    public void getPointsMall(DataResult.Result<String> data) {
        RxHttp.get("/svc-api/creditsorders/accessurl")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    public void getPoints(DataResult.Result<String> data) {
        // setAssemblyEnabled(false) opts this request out of RxHttp's globally registered
        // parameter assembly. Most requests below do the same, but getPointsDetails on this
        // service does not, so the two may carry different common parameters.
        RxHttp.get("/svc-api/rule-search/api/sce/summarizing/my")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Pages the exchange order list, with page and pageSize as query parameters and true as the
     * second header flag.
     */
    public void getExchangeRecord(int pageList, int limitList, DataResult.Result<String> data) {
        RxHttp.get("/svc-api/integral-mall/api/mall/order/list")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("page", pageList)
                .add("pageSize", limitList)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Lists the saved delivery addresses with a GET and true as the second header flag.
     */
    public void getAddressList(DataResult.Result<String> data) {
        RxHttp.get("/svc-api/ticket-service/api/app/address/list")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    public void getAddressDelete(long aId,DataResult.Result<String> data) {
        // The address id goes into the path, so aId 7 posts to .../address/delete/7.
        RxHttp.postJson("/svc-api/ticket-service/api/app/address/delete/"+aId)
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * The two ids travel differently: addressId goes in the URL query string and recordId goes in
     * the JSON field id. So getChooseAddress(3, 15, cb) posts a body holding id 15 to
     * .../addAddress?addressId=3.
     */
    public void getChooseAddress(long addressId,long recordId, DataResult.Result<String> data) {
        RxHttp.postJson("/svc-api/ticket-service/api/app/address/addAddress?addressId=" + addressId)
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("id",recordId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Sets delivery details on a points-mall order from loose strings instead of a saved address
     * id. recordId is sent as id alongside address, receiverName and receiverPhone in one JSON
     * body.
     */
    public void getChooseAddressScore(long recordId,String address,String receiverName,String receiverPhone, DataResult.Result<String> data) {
        RxHttp.postJson("/svc-api/creditsorders/mall/set/address")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("address", address)
                .add("id",recordId)
                .add("receiverName",receiverName)
                .add("receiverPhone",receiverPhone)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    public void getAddressDetails(long recordId,DataResult.Result<String> data) {
        // Fetches one address by putting recordId in the path, e.g. recordId 15 gives
        // .../address/info/15. The extra id query parameter does not carry recordId.
        RxHttp.get("/svc-api/ticket-service/api/app/address/info/"+recordId)
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("id", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Saves an address from a caller-built map, and every map entry becomes a JSON body field. Key
     * names and value types therefore must match what the server expects, since nothing here
     * checks them.
     */
    public void getAddAddress(Map<String, Object> map, DataResult.Result<String> data) {
        RxHttp.postJson("/svc-api/ticket-service/api/app/address/save")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .addAll(map)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Pages the user's coupons. tag is sent as the query parameter type.
     */
    public void getCouponList(int pageList,int limitList,String tag, DataResult.Result<String> data) {
        RxHttp.get("/svc-api/ticket-service/api/app/getMycoupons")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("page", pageList)
                .add("pageSize", limitList)
                .add("type",tag)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    public void getCoupon(DataResult.Result<String> data) {
        // The user id is read from UserInfoManager through BaseApplication.instance() at the
        // moment of the call, not passed in, and is sent as userId.
        RxHttp.get("/svc-api/ticket-service/api/app/getMyTicketNum")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("userId", UserInfoManager.getUserId(BaseApplication.instance()))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Hits the same endpoint as getTicketCodeInfo. This version takes a long id and passes false
     * as the second header flag, where getTicketCodeInfo passes true.
     */
    public void getCouponDetails(long id, DataResult.Result<String> data) {
        RxHttp.get("/svc-api/ticket-service/api/app/getTicketCodeInfo")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("id", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Calls the self-use endpoint for one coupon. The id argument is sent under the key recordId.
     */
    public void getUseCoupons(long id, DataResult.Result<String> data) {
        RxHttp.get("/svc-api/ticket-service/api/app/ticket/selfUse")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("recordId",id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    public void getGiveLike(String type, String itemId, int state, DataResult.Result<String> data) {
        // Sends type and itemId to identify the target, and passes state through unchanged. The
        // server decides what each state value means.
        RxHttp.postJson("/svc-api/user-act/api/thumbsUp/praise")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("type", type)
                .add("itemId", itemId)
                .add("state", state)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Builds type and itemId into the URL by concatenation. For example, itemId "9" and type
     * "post" give .../itemRecordsByUser?itemId=9&type=post.
     */
    public void getCollectState(String type, String itemId,  DataResult.Result<String> data) {
        RxHttp.get("/svc-api/user-act/api/collection/itemRecordsByUser?itemId=" + itemId + "&type="+type)
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("","")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Counterpart of getGiveLike on the collection endpoint, with the same type, itemId and state
     * body.
     */
    public void getCollect(String type, String itemId,int state, DataResult.Result<String> data) {
        RxHttp.postJson("/svc-api/user-act/api/collection/collect")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("type", type)
                .add("itemId", itemId)
                .add("state", state)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }


    /**
     * Pages the mall goods list, with page and limit sent as page and pageSize.
     */
    public void getShopList(int page,int limit, DataResult.Result<String> data) {
        RxHttp.get("/svc-api/integral-mall/api/mall/goods/list")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("page", page)
                .add("pageSize", limit)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Fetches the mall description with a GET and true as the second header flag.
     */
    public void getExplain(DataResult.Result<String> data) {
        RxHttp.get("/svc-api/integral-mall/api/mall/goods/getMallDesc")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Fetches one product's details, sending the long id as the query parameter id.
     */
    public void getGoodsDetails(long id, DataResult.Result<String> data) {
        RxHttp.get("/svc-api/integral-mall/api/mall/goods/details")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("id", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Places an exchange order by sending all six fields in one JSON body. isPost goes as an int
     * and the receiver fields go as given.
     */
    public void postExchangeGoods(int isPost,String code,String shipRemark,String receiverName,String receiverPhone,String receiveAddress, DataResult.Result<String> data) {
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
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    /**
     * Looks up one order by its order number string, sent as orderNum.
     */
    public void getOrderDetail(String orderNum, DataResult.Result<String> data) {
        RxHttp.get("/svc-api/integral-mall/api/mall/order/details")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("orderNum", orderNum)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }


    /**
     * String-id version of getCouponDetails, against the same getTicketCodeInfo endpoint.
     */
    public void getTicketCodeInfo(String id, DataResult.Result<String> data) {
        RxHttp.get("/svc-api/ticket-service/api/app/getTicketCodeInfo")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("id", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

    public void getMyCollection(int page,int limit,String type, DataResult.Result<String> data) {
        // Builds every parameter into the URL, and the page size goes out as limit rather than
        // pageSize. For example, page 2, limit 10 and type "a" give
        // .../queryUserRecords?type=a&page=2&limit=10.
        RxHttp.get("/svc-api/user-act/api/collection/queryUserRecords?type=" + type + "&page="+page+"&limit="+limit)
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("","")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }


    /**
     * Pages the activities the user has joined. Like getMyCollection, this endpoint takes limit
     * rather than pageSize, and both values are added as query parameters.
     */
    public void getMyAct(int page, int limit, DataResult.Result<String> data) {
        RxHttp.get("/svc-api/activity-api/base/list/my/join")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("limit", limit)
                .add("page", page)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus())),
                        (OnError) (ErrorInfo error) -> data.onResult(new DataResult<>(getFailStatus(error))));
    }

}
