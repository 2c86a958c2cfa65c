/*
 * Passes coupon queries for the ticket section to one TicketRequest and posts each callback's
 * DataResult into a separate UnPeekLiveData field that the UI can observe.
 */
package com.caldanor.labor.ticket.viewmodel;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.ticket.request.TicketRequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * 票务专区
 */
public class TicketViewModel extends BaseViewModel {
    /**
     * One TicketRequest instance serves all four queries made by this view model.
     */
    private TicketRequest request = new TicketRequest();

    //优惠券活动列表
    public final UnPeekLiveData<DataResult<String>> couponList = new UnPeekLiveData<>();

    //获取优惠券活动列表更多
    public final UnPeekLiveData<DataResult<String>> couponListMore = new UnPeekLiveData<>();

    //会员券使用
    public final UnPeekLiveData<DataResult<String>> useCoupons = new UnPeekLiveData<>();

    //获取优惠券领用详情
    public final UnPeekLiveData<DataResult<String>> couponDetails = new UnPeekLiveData<>();


    public void getCouponDetails(long id) {
        request.getCouponDetails(id, result -> couponDetails.postValue(result));
    }

    public void getCouponList(int pageList, int limitList, String tag) {
        request.getCouponList(pageList, limitList, tag, result -> couponList.postValue(result));
    }

    public void getCouponListMore(int pageList, int limitList, String tag) {
        // Same request as getCouponList, but results go to couponListMore, so observers of the
        // first page are not triggered when later pages load.
        request.getCouponList(pageList, limitList, tag, result -> couponListMore.postValue(result));
    }

    public void getUseCoupons(long id) {
        request.getUseCoupons(id, result -> useCoupons.postValue(result));
    }

}
