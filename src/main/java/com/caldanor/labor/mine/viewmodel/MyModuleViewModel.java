/*
 * Backs the personal-module screens with requests for advice columns, points, addresses, coupons,
 * likes, collections and activities. Every public method forwards to one MyModuleRequest created
 * in the constructor and routes the DataResult into a paired observable field through postValue.
 * Paged lists come in pairs that call the same request but post to different fields, so the two
 * calls of a pair reach different observers.
 */
package com.caldanor.labor.mine.viewmodel;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.mine.request.MyModuleRequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.Map;

public class MyModuleViewModel extends BaseViewModel {
    /**
     * This is created once in the constructor and shared by every method below.
     */
    private MyModuleRequest adviceRequest;

    public MyModuleViewModel() {
        this.adviceRequest = new MyModuleRequest();
    }

    public UnPeekLiveData<DataResult<String>> adviceTitle = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> askList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> askMoreList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> workersRefresh = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> points = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> addressList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> addressDelete = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> chooseAddress = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> addressDetails = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> addAddress = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> coupon = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> giveLike = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> collectState = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> collect = new UnPeekLiveData<>();

    /**
     * Both myAct and myActMore are fed by the request's getMyAct; they differ only in which method
     * here posted to them.
     */
    public final UnPeekLiveData<DataResult<String>> myAct = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> myActMore = new UnPeekLiveData<>();
    public void getAdviceTitle() {
        adviceRequest.getAdviceTitle(adviceTitle::postValue);
    }

    public void getAskList(int pageList, int limitList, String columnCode) {
        // Page, limit and column code are forwarded unchanged. No range check is made, so for
        // example page 0 or a negative limit reaches the request as is.
        adviceRequest.getAskList(pageList, limitList, columnCode, askList::postValue);
    }

    public void getAskMoreList(int pageList, int limitList, String columnCode) {
        // This makes the same request as getAskList with the same arguments; only the target field
        // differs, so observers of askList are not notified by this call.
        adviceRequest.getAskList(pageList, limitList, columnCode, askMoreList::postValue);
    }

    public void getWorkersRefresh(int pageList, int limitList, String columnCode) {
        // This calls getWorkersList rather than getAskList and posts to workersRefresh.
        adviceRequest.getWorkersList(pageList, limitList, columnCode, workersRefresh::postValue);
    }

    public void getPoints() {
        adviceRequest.getPoints(points::postValue);
    }

    public void getAddressList() {
        adviceRequest.getAddressList(addressList::postValue);
    }

    public void getAddressDelete(long aId) {
        // The id is a long passed straight through, and the delete result posts to addressDelete.
        adviceRequest.getAddressDelete(aId, addressDelete::postValue);
    }

    public void getChooseAddress(long addressId, long recordId) {
        // Both the address id and the record id are forwarded, and the result posts to
        // chooseAddress.
        adviceRequest.getChooseAddress(addressId, recordId, chooseAddress::postValue);
    }

    public void getAddressDetails(long recordId) {
        adviceRequest.getAddressDetails(recordId, addressDetails::postValue);
    }

    public void getAddAddress(Map<String, Object> map) {
        // The map goes to the request as is; the keys it must hold are decided by MyModuleRequest,
        // not checked here.
        adviceRequest.getAddAddress(map, addAddress::postValue);
    }
    public void getCoupon() {
        adviceRequest.getCoupon(coupon::postValue);
    }

    public void getGiveLike(String type, String itemId, int state) {
        // The int state is forwarded with type and itemId. getCollect takes the same three
        // arguments but posts to collect.
        adviceRequest.getGiveLike(type, itemId, state, giveLike::postValue);
    }

    public void getCollectState(String type, String itemId) {
        // This takes only type and itemId, with no state, and posts to collectState.
        adviceRequest.getCollectState(type, itemId, collectState::postValue);
    }

    public void getCollect(String type, String itemId, int state) {
        adviceRequest.getCollect(type, itemId, state, collect::postValue);
    }

    public void getMyAct(int page, int limit) {
        adviceRequest.getMyAct(page, limit, myAct::postValue);
    }
    public void getMyActMore(int page, int limit) {
        // This makes the same request as getMyAct, but the result goes to myActMore instead of
        // myAct.
        adviceRequest.getMyAct(page, limit, myActMore::postValue);
    }

}
