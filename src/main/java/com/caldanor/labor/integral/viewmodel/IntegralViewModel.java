/*
 * Serves the points screens: each public method passes its arguments to one shared
 * IntegralRequest, together with a callback that posts the returned DataResult<String> into a
 * dedicated UnPeekLiveData field. A screen calls a method and observes the matching field, and
 * every one of the sixteen methods writes to a different field. Because results go through
 * postValue, the request may finish on any thread. Paged lists have a pair of methods over the
 * same request call that differ only in their target field, so first-page and later-page results
 * reach different observers.
 */
package com.caldanor.labor.integral.viewmodel;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.integral.request.IntegralRequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public class IntegralViewModel extends BaseViewModel {
    /**
     * Created once per view model and reused by every method below, so all calls from this
     * instance go through the same request object.
     */
    private IntegralRequest adviceRequest = new IntegralRequest();
    /**
     * Each field below is written only by the method named after it, through postValue, which may
     * be called from any thread; if several posts land before the main thread runs, observers get
     * only the latest value.
     */
    public final UnPeekLiveData<DataResult<String>> pointsRules = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> pointsDetails = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> pointsDetailsMore = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> amountNum = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> pointsMall = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> points = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> exchangeRecord = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> exchangeRecordMore = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> addressDetails = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> shopList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> shopMoreList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> explain = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> goodsDetails = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> exchangeGoodsResult = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> orderDetail = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> ticketCodeInfo = new UnPeekLiveData<>();
    public void getPointsRules() {
        adviceRequest.getPointsRules(pointsRules::postValue);
    }


    /**
     * Same request call as getPointsDetailsMore with identical arguments; only the destination
     * differs, for example page 1 lands here and page 2 lands in pointsDetailsMore.
     */
    public void getPointsDetails(int pageList, int limitList, String month) {
        adviceRequest.getPointsDetails(pageList, limitList, month, pointsDetails::postValue);
    }

    /**
     * Results go to pointsDetailsMore rather than pointsDetails, so observers of the first page
     * are not triggered by later pages.
     */
    public void getPointsDetailsMore(int pageList, int limitList, String month) {
        adviceRequest.getPointsDetails(pageList, limitList, month, pointsDetailsMore::postValue);
    }

    public void getAmountNum() {
        adviceRequest.getAmountNum(amountNum::postValue);
    }

    public void getPoints() {
        adviceRequest.getPoints(points::postValue);
    }

    public void getExchangeRecord(int pageList, int limitList) {
        adviceRequest.getExchangeRecord(pageList, limitList, exchangeRecord::postValue);
    }

    /**
     * Mirrors getExchangeRecord but posts to exchangeRecordMore, keeping follow-up pages apart
     * from the first page.
     */
    public void getExchangeRecordMore(int pageList, int limitList) {
        adviceRequest.getExchangeRecord(pageList, limitList, exchangeRecordMore::postValue);
    }

    public void getAddressDetails(long recordId) {
        adviceRequest.getAddressDetails(recordId, addressDetails::postValue);
    }

    public void getShopList(int page, int limit) {
        adviceRequest.getShopList(page, limit, shopList::postValue);
    }

    /**
     * Same getShopList call as getShopList above; only the target field, shopMoreList, differs.
     */
    public void getShopMoreList(int page, int limit) {
        adviceRequest.getShopList(page, limit, shopMoreList::postValue);
    }

    public void getPointsMall() {
        adviceRequest.getPointsMall(pointsMall::postValue);
    }

    public void getExplain() {
        adviceRequest.getExplain(explain::postValue);
    }

    public void getGoodsDetails(long id) {
        adviceRequest.getGoodsDetails(id, goodsDetails::postValue);
    }

    /**
     * Passes all six values through unchanged and in the same order; the outcome, success or
     * failure, arrives in exchangeGoodsResult.
     */
    public void postExchangeGoods(int isPost, String code, String shipRemark, String receiverName
            , String receiverPhone, String receiveAddress) {
        adviceRequest.postExchangeGoods(isPost, code, shipRemark, receiverName, receiverPhone, receiveAddress,exchangeGoodsResult::postValue);
    }


    public void getOrderDetail(String orderNum) {
        adviceRequest.getOrderDetail(orderNum, orderDetail::postValue);
    }

    /**
     * Passes the id unchanged to the request's getTicketCodeInfo and posts the result to
     * ticketCodeInfo.
     */
    public void getTickerCodeInfo(String id) {
        adviceRequest.getTicketCodeInfo(id, ticketCodeInfo::postValue);
    }
}
