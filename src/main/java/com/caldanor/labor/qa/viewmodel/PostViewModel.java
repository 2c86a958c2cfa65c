/*
 * Backs the post, points, address, coupon, shop, collection and activity screens, with one
 * UnPeekLiveData field per result. Every public method passes its arguments unchanged to the
 * shared PostRequest, with the matching field's postValue as the callback. Each call therefore
 * returns at once and delivers its outcome later through that field. Many requests are reached
 * from two or three methods that differ only in the target field, such as a first page versus a
 * load-more page, which keeps those results apart for observers. Nothing else is stored, so
 * methods can be called in any order, and a repeated call simply posts again.
 */
package com.caldanor.labor.qa.viewmodel;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.qa.request.PostRequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.Map;

public class PostViewModel extends BaseViewModel {
  /**
   * A single request instance shared by all methods. It is never replaced after construction.
   */
  private PostRequest request = new PostRequest();
  public UnPeekLiveData<DataResult<String>> adviceTitle = new UnPeekLiveData<>();

  /**
   * askList and askMoreList are fed by the same getAskList request. The receiving field depends
   * only on which method was called.
   */
  public final UnPeekLiveData<DataResult<String>> askList = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> askMoreList = new UnPeekLiveData<>();
  /*工友圈列表页面的数据*/
  public final UnPeekLiveData<DataResult<String>> workersList = new UnPeekLiveData<>();
  /**
   * workersList, workersRefresh and workersMoreList all receive getWorkersList results. The hot
   * variants also post into workersList and workersMoreList, so those fields alone do not show
   * which request produced a value.
   */
  public final UnPeekLiveData<DataResult<String>> workersRefresh = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> workersMoreList = new UnPeekLiveData<>();
  //删除工友圈
  public final UnPeekLiveData<DataResult<String>> deletePost = new UnPeekLiveData<>();


  /**
   * pointsDetails and pointsDetailsMore share one request and are split only by the calling
   * method. The same holds for exchangeRecord and exchangeRecordMore.
   */
  public final UnPeekLiveData<DataResult<String>> pointsRules = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> pointsDetails = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> pointsDetailsMore = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> amountNum = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> pointsMall = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> points = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> exchangeRecord = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> exchangeRecordMore = new UnPeekLiveData<>();

  //地址列表
  public final UnPeekLiveData<DataResult<String>> addressList = new UnPeekLiveData<>();
  //删除地址
  public final UnPeekLiveData<DataResult<String>> addressDelete = new UnPeekLiveData<>();
  //标记默认地址
  public final UnPeekLiveData<DataResult<String>> chooseAddress = new UnPeekLiveData<>();
  //积分兑换塞入默认地址
  public final UnPeekLiveData<DataResult<String>> chooseAddressScore = new UnPeekLiveData<>();
  //回显地址
  public final UnPeekLiveData<DataResult<String>> addressDetails = new UnPeekLiveData<>();
  //地址提交
  public final UnPeekLiveData<DataResult<String>> addAddress = new UnPeekLiveData<>();


  //优惠券卡牌
  public final UnPeekLiveData<DataResult<String>> coupon = new UnPeekLiveData<>();
  //优惠券账单列表
  public final UnPeekLiveData<DataResult<String>> couponList = new UnPeekLiveData<>();
  /**
   * Load-more target for getCouponList, the same request that fills couponList.
   */
  public final UnPeekLiveData<DataResult<String>> couponListMore = new UnPeekLiveData<>();
  //优惠券详情
  public final UnPeekLiveData<DataResult<String>> couponDetails = new UnPeekLiveData<>();

  public final UnPeekLiveData<DataResult<String>> useCoupons = new UnPeekLiveData<>();

  /**
   * giveLike, collectState and collect are separate streams, so a like result never arrives on the
   * collect field even when both requests run together.
   */
  public final UnPeekLiveData<DataResult<String>> giveLike = new UnPeekLiveData<>();

  public final UnPeekLiveData<DataResult<String>> collectState = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> collect = new UnPeekLiveData<>();

  //商城
  public final UnPeekLiveData<DataResult<String>> shopList = new UnPeekLiveData<>();
  /**
   * Load-more target for getShopList. explain holds the result of getExplain.
   */
  public final UnPeekLiveData<DataResult<String>> shopMoreList = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> explain = new UnPeekLiveData<>();
  //商城详情
  public final UnPeekLiveData<DataResult<String>> goodsDetails = new UnPeekLiveData<>();
  //商城兑换
  public final UnPeekLiveData<DataResult<String>> exchangeGoodsResult = new UnPeekLiveData<>();
  //订单详情  订单号
  public final UnPeekLiveData<DataResult<String>> orderDetail = new UnPeekLiveData<>();
  //核销码
  public final UnPeekLiveData<DataResult<String>> ticketCodeInfo = new UnPeekLiveData<>();
  //咨询收藏
  public final UnPeekLiveData<DataResult<String>> myCollectionTz = new UnPeekLiveData<>();
  /**
   * The three collection pairs are all filled by getMyCollection. The calling method alone decides
   * which of the six fields gets the data, and the third argument is passed through as the filter.
   */
  public final UnPeekLiveData<DataResult<String>> myCollectionTzMore = new UnPeekLiveData<>();
  //我的收藏 资讯
  public final UnPeekLiveData<DataResult<String>> myCollectionZx = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> myCollectionZxMore = new UnPeekLiveData<>();
  //活动收藏
  public final UnPeekLiveData<DataResult<String>> myCollectionHd = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> myCollectionHdMore = new UnPeekLiveData<>();
  //我的活动
  public final UnPeekLiveData<DataResult<String>> myAct = new UnPeekLiveData<>();
  /**
   * Load-more target for getMyAct.
   */
  public final UnPeekLiveData<DataResult<String>> myActMore = new UnPeekLiveData<>();
  public void getAdviceTitle() {
    // Takes no arguments and posts the request's result into adviceTitle.
    request.getAdviceTitle(adviceTitle::postValue);
  }

  //获取咨询列表
  public void getAskList( int pageList, int limitList,String columnCode) {
    request.getAskList(  pageList,  limitList,columnCode,askList::postValue);
  }
  //加载更多咨询列表
  public void getAskMoreList( int pageList, int limitList,String columnCode) {
    // Same request as getAskList, but the result goes to askMoreList.
    request.getAskList(  pageList,  limitList,columnCode,askMoreList::postValue);
  }
  //获取工友圈列表
  public void getWorkersList( int pageList, int limitList,String columnCode) {
    request.getWorkersList(  pageList,  limitList,columnCode,workersList::postValue);
  }

  public void getWorkersListHot( int pageList, int limitList,String columnCode,boolean ishot) {
    // Posts into workersList, the same field getWorkersList uses. If both requests are in flight,
    // whichever posts last decides the value observers see.
    request.getWorkersListHot(  pageList,  limitList,columnCode,ishot,workersList::postValue);
  }
  //刷新工友圈列表数据
  public void getWorkersRefresh( int pageList, int limitList,String columnCode) {
    // Identical to getWorkersList apart from the target field, workersRefresh.
    request.getWorkersList(  pageList,  limitList,columnCode,workersRefresh::postValue);
  }
  //加载更多工友圈列表
  public void getWorkersMoreList( int pageList, int limitList,String columnCode) {
    request.getWorkersList(  pageList,  limitList,columnCode,workersMoreList::postValue);
  }

  public void getWorkersMoreListHot( int pageList, int limitList,String columnCode,boolean ishot) {
    // Hot counterpart of getWorkersMoreList, sharing the workersMoreList field.
    request.getWorkersListHot(  pageList,  limitList,columnCode,ishot,workersMoreList::postValue);
  }
  //删除工友圈问题
  public void getDeletePost( String columnCode) {
    // The single string is passed on unchanged, and the outcome is posted to deletePost.
    request.getDeletePost(columnCode,deletePost::postValue);
  }


  //积分规则
  public void getPointsRules() {
    request.getPointsRules(pointsRules::postValue);
  }

  //积分  明细
  public void getPointsDetails(int page,int limit,String month) {
    // Page, limit and the month string are passed through as given, with no range or format check
    // here.
    request.getPointsDetails(page,limit,month,pointsDetails::postValue);
  }

  //积分  明细       加载更多
  public void getPointsDetailsMore(int page,int limit,String month) {
    // Same request as getPointsDetails, posting to pointsDetailsMore.
    request.getPointsDetails(page,limit,month,pointsDetailsMore::postValue);
  }
  //积分数额
  public void getAmountNum() {
    request.getAmountNum(amountNum::postValue);
  }

  //积分商城
  public void getPointsMall() {
    request.getPointsMall(pointsMall::postValue);
  }

  //积分兑换
  public void getPoints() {
    request.getPoints(points::postValue);
  }
  //兑换记录
  public void getExchangeRecord(int page,int limit) {
    request.getExchangeRecord(page,limit,exchangeRecord::postValue);
  }

  //加载更多兑换记录
  public void getExchangeRecordMore(int page,int limit) {
    // Same request as getExchangeRecord, posting to exchangeRecordMore.
    request.getExchangeRecord(page,limit,exchangeRecordMore::postValue);
  }
  //地址列表
  public void getAddressList() {
    request.getAddressList(addressList::postValue);
  }

  //删除地址
  public void getAddressDelete(long id) {
    request.getAddressDelete(id,addressDelete::postValue);
  }
  //标记默认地址
  public void getChooseAddress( long id,long addressId) {
    // Both ids are longs passed in this order. Swapping them would still compile, so callers must
    // keep the order.
    request.getChooseAddress(  id,addressId,chooseAddress::postValue);
  }
  //积分兑换塞入默认地址
  public void getChooseAddressScore( long id,String useraddress,String receiverName,String receiverPhone) {
    // The id is followed by three Strings of the same type. A swapped pair would compile and would
    // only show up in the request.
    request.getChooseAddressScore(  id,useraddress,receiverName,receiverPhone,chooseAddressScore::postValue);
  }
  //回显地址
  public void getAddressDetails(long id) {
    request.getAddressDetails(  id,addressDetails::postValue);
  }
  //地址提交
  public void getAddAddress( Map<String,Object> mapDatas) {
    // The map is handed over without copying or key checks here. The keys it must hold are set by
    // the request.
    request.getAddAddress(mapDatas,addAddress::postValue);
  }

  //优惠券卡牌
  public void getCoupon( ) {
    request.getCoupon(coupon::postValue);
  }

  //优惠券账单列表
  public void getCouponList(int page, int limit, String state) {
    request.getCouponList(page,limit,state,couponList::postValue);
  }
  //加载更多优惠券账单列表
  public void getCouponListMore(int page, int limit,String state) {
    // Same request as getCouponList, posting to couponListMore.
    request.getCouponList(page,limit,state,couponListMore::postValue);
  }
  //优惠券详情
  public void getCouponDetails( long id) {
    request.getCouponDetails(  id,couponDetails::postValue);
  }


  //使用优惠券
  public void getUseCoupons( long id) {
    request.getUseCoupons(  id,useCoupons::postValue);
  }

  //收藏，点赞
  public void getGiveLike( String recordId,String recordType,int isLightUp) {
    // isLightUp is an int rather than a boolean and is passed on unchanged.
    request.getGiveLike(recordId,recordType,isLightUp,giveLike::postValue);
  }
  //获取收藏状态
  public void getCollectState( String itemId,String recordType) {
    request.getCollectState( itemId, recordType, collectState::postValue);
  }

  //收藏
  public void getCollect( String itemId,String recordId,int isLightUp) {
    // Unlike getGiveLike, this takes an itemId and a recordId, and it posts to collect.
    request.getCollect( itemId, recordId,isLightUp, collect::postValue);
  }
  //商城
  public void getShopList( int page, int limit) {
    request.getShopList(  page,  limit,shopList::postValue);
  }

  //加载更多商品列表
  public void getShopMoreList( int page, int limit) {
    // Same request as getShopList, posting to shopMoreList.
    request.getShopList(  page,  limit,shopMoreList::postValue);
  }

  //兑换说明
  public void getExplain( ) {
    request.getExplain(explain::postValue);
  }
  //商城详情
  public void getGoodsDetails( long id) {
    request.getGoodsDetails( id, goodsDetails::postValue);
  }

  //商城兑换
  public void postExchangeGoods( int type,String receaddressId,String ship_remark,String Receaver,
                                 String mobile,String proDetails) {
    // The int is followed by five Strings in a fixed order that must match the request's
    // parameters. A swapped pair would still compile.
    request.postExchangeGoods(  type, receaddressId, ship_remark,Receaver,
            mobile, proDetails,exchangeGoodsResult::postValue);
  }

  //订单详情
  public void getOrderDetail( String orderNum) {
    request.getOrderDetail(  orderNum,orderDetail::postValue);
  }

  //获取核销码
  public void getTickerCodeInfo( String orderNum) {
    // Looks up by order number and posts into ticketCodeInfo, just as getOrderDetail does for
    // orderDetail.
    request.getTicketCodeInfo(  orderNum,ticketCodeInfo::postValue);
  }

  //咨询收藏
  public void getMyCollectionTz(int page, int limit, String categoryId){
    // The third argument is named categoryId here and recordType in the other collection methods.
    // In every case it fills the same position of getMyCollection.
    request.getMyCollection(page,limit,categoryId,myCollectionTz::postValue);
  }
  /**
   * Load-more form of getMyCollectionTz.
   */
  public void getMyCollectionTzMore(int page, int limit, String categoryId){
    request.getMyCollection(page,limit,categoryId,myCollectionTzMore::postValue);
  }
  //资讯收藏
  public void getMyCollectionZx(int page, int limit, String recordType){
    request.getMyCollection(page,limit,recordType,myCollectionZx::postValue);
  }
  public void getMyCollectionZxMore(int page, int limit, String recordType){
    request.getMyCollection(page,limit,recordType,myCollectionZxMore::postValue);
  }
  //活动收藏
  public void getMyCollectionHd(int page, int limit, String recordType){
    request.getMyCollection(page,limit,recordType,myCollectionHd::postValue);
  }
  public void getMyCollectionHdMore(int page, int limit, String recordType){
    request.getMyCollection(page,limit,recordType,myCollectionHdMore::postValue);
  }

  //我的活动
  public void getMyAct(int page, int limit){
    request.getMyAct(page,limit,myAct::postValue);
  }

  //加载更多我的活动
  public void getMyActMore(int page, int limit){
    // Same request as getMyAct, posting to myActMore.
    request.getMyAct(page,limit,myActMore::postValue);
  }
}
