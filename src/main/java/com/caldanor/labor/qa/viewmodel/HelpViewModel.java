/*
 * Exposes consultation, legal-aid and evaluation data to the UI as observable streams, one
 * UnPeekLiveData field per kind of result. Each public method passes its arguments unchanged to
 * the shared splashRequest, along with a method reference to one field's postValue as the
 * callback. The method returns at once and the result appears later on that field. Paged lists use
 * pairs of methods that make the same request but post into different fields, so a first page and
 * a load-more page arrive separately. No other state is kept, so the methods may be called in any
 * order.
 */
package com.caldanor.labor.qa.viewmodel;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.common.bean.NormalBean;
import com.caldanor.labor.common.bean.UserIdToUserCodeBean;
import com.caldanor.labor.qa.request.HelpRequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.io.File;
import java.util.List;

public class HelpViewModel extends BaseViewModel {

    /**
     * One request object, created with the view model and used by every method below. Results
     * never come back through return values, only through the callbacks handed to it.
     */
    private HelpRequest splashRequest = new HelpRequest();
    /**
     * askList and askMoreList are both filled by the same getAskList request. Which of them gets
     * the data depends only on which public method was called.
     */
    public final UnPeekLiveData<DataResult<String>> askList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> askMoreList = new UnPeekLiveData<>();

    /**
     * Home-page counterparts of the pair above. They are filled by getHomeAskList, which also
     * takes the isHot flag.
     */
    public final UnPeekLiveData<DataResult<String>> askHomeList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> askHomeMoreList = new UnPeekLiveData<>();

    public final UnPeekLiveData<DataResult<String>> askDetail = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> askLawDetail = new UnPeekLiveData<>();
    /**
     * userCode and sendAsk carry typed beans, while the other fields carry a String payload that
     * observers must interpret themselves.
     */
    public final UnPeekLiveData<DataResult<UserIdToUserCodeBean>> userCode = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<NormalBean>> sendAsk = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> evaluation = new UnPeekLiveData<>();
    //获取问题类型
    public final UnPeekLiveData<DataResult<String>> qusType = new UnPeekLiveData<>();
    //获取工友圈问题类型和话题类型
    public final UnPeekLiveData<DataResult<String>> qusTypeGyq = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> subAsk = new UnPeekLiveData<>();

    public final UnPeekLiveData<DataResult<String>> lawList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> lawMoreList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> lawDetails = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> lawDetailsList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> lawDetailsListMore = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> lawReply = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> lawMoreReply = new UnPeekLiveData<>();

    //获取咨询列表
    public void getAskList( int pageList, int limitList,String columnCode) {
        // Returns nothing, and the result reaches askList later. postValue may be called from a
        // background thread, and observers are notified on the main thread. Page and limit are not
        // range-checked here.
        splashRequest.getAskList(  pageList,  limitList,columnCode,askList::postValue);
    }
    //加载更多咨询列表
    public void getAskMoreList( int pageList, int limitList,String columnCode) {
        // This is the same request as getAskList with the same arguments, but the data lands in
        // askMoreList instead of askList.
        splashRequest.getAskList(  pageList,  limitList,columnCode,askMoreList::postValue);
    }

    //首页咨询列表
    public void getHomeAskList( int pageList, int limitList,String columnCode,int isHot) {
        splashRequest.getHomeAskList(  pageList,  limitList,columnCode,isHot,askHomeList::postValue);
    }
    //首页加载更多咨询列表
    public void getHomeAskMoreList( int pageList, int limitList,String columnCode,int isHot) {
        splashRequest.getHomeAskList(  pageList,  limitList,columnCode,isHot,askHomeMoreList::postValue);
    }

    //获取详情
    public void getAskDetail(String questionId) {
        splashRequest.getAskDetail(questionId,askDetail::postValue);
    }
    //获取详情  法律援助
    public void getAskLawDetail(String questionId) {
        // Same questionId-keyed shape as getAskDetail, but it uses a separate request method and
        // field, so a legal-aid detail never arrives on askDetail.
        splashRequest.getAskLawDetail(questionId,askLawDetail::postValue);
    }
    //用户Id转用户编码
    public void getUserCode(String userId) {
        splashRequest.getUserCode(userId,userCode::postValue);
    }

    //发送对话
    public void getSendAsk(String advisoryId, String msg,String userId) {
        // The reply is typed as NormalBean rather than String.
        splashRequest.getSendAsk(advisoryId,msg,userId,sendAsk::postValue);
    }


    //提交评价
    public void getEvaluation( float score, String answerId,String questionType ) {
        splashRequest.getEvaluation(score,answerId,questionType,evaluation::postValue);
    }


    //获取问题类型
    public void getQusType( String advisoryId) {
        splashRequest.getQusType(advisoryId,qusType::postValue);
    }

    //获取工友圈问题类型和话题类型
    public void getQusTypeGyq( String advisoryId) {
        splashRequest.getQusTypeGyq(advisoryId,qusTypeGyq::postValue);
    }

    //提交咨询
    public void getSubAsk(String content, String columnid, int askType, List<File> filelist, int publicId, int anonymity, String userId) {
        // The file list and the int flags are passed through as they are. This view model neither
        // checks nor copies them.
        splashRequest.getSubAsk(content,columnid,askType,filelist,publicId,anonymity,userId,subAsk::postValue);
    }

    //法律援助首页列表
    public void getLawList( int pagePeople, int limitPeople,String columnId) {
        splashRequest.getLawList(  pagePeople,  limitPeople,columnId,lawList::postValue);
    }
    //法律援助首页列表     加载更多
    public void getLawsList( int pagePeople, int limitPeople,String columnId) {
        // Load-more variant of getLawList. It makes the same request and posts into lawMoreList.
        splashRequest.getLawList(  pagePeople,  limitPeople,columnId,lawMoreList::postValue);
    }

    //律师简介
    public void getLawsDetails( String userId, String columnId) {
        splashRequest.getLawsDetails(  userId,  columnId,lawDetails::postValue);
    }

    //律师个人回复
    public void getLawsDetailsList( int pagePeople, int limitPeople,String questionCode) {
        splashRequest.getLawsDetailsList(  pagePeople,  limitPeople,questionCode,lawDetailsList::postValue);
    }
    //律师个人回复      加载更多
    public void getLawsDetailsListMore( int pagePeople, int limitPeople,String questionCode) {
        // Load-more form of getLawsDetailsList, differing only in posting to lawDetailsListMore.
        splashRequest.getLawsDetailsList(pagePeople,  limitPeople,questionCode,lawDetailsListMore::postValue);
    }

    //回复已解决的
    public void getLawReply(int pagePeople, int limitPeople,String questionCode) {
        splashRequest.getLawReply(pagePeople,  limitPeople,questionCode,lawReply::postValue);
    }
    //回复已解决的      加载更多
    public void getLawMoreReply(int pagePeople, int limitPeople,String questionCode) {
        // Load-more form of getLawReply, posting into lawMoreReply.
        splashRequest.getLawReply(pagePeople,  limitPeople,questionCode,lawMoreReply::postValue);
    }
}
