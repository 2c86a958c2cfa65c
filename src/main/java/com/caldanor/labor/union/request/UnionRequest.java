/*
 * Wraps each union-membership server call in one method: joining, transferring, leaving, changing
 * member info or work group, checking and withdrawing those requests, and fetching dictionaries,
 * companies, news, organization and union info. Every method builds either a GET or a JSON POST
 * with RxHttp, adds the headers from RxHttpUtils.generateHeader, and reads the body as a raw
 * string. It then switches to the Android main thread before calling the caller's
 * DataResult.Result exactly once. That callback gets the body with getSuccessStatus() on success,
 * or getFailStatus(error) on failure. Some methods read the stored labor id or employment form
 * from UserInfoManager when they run, so their requests reflect whatever is stored at that moment.
 */
package com.caldanor.labor.union.request;

import android.net.Uri;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.OnError;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.union.bean.ChangeMemberInfoBean;
import com.caldanor.labor.union.bean.TurnBean;
import com.caldanor.labor.union.bean.UnionBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

/**
 * Has no fields, so one instance can serve any number of calls at once, and each call's outcome
 * reaches only the callback passed to that call. getSuccessStatus and getFailStatus are not
 * declared here and come through IRequest.
 */
public class UnionRequest implements IRequest {
    /**
     * 获取性别
     */
    public void getSex(String code, DataResult.Result<String> result) {
        // code is appended unencoded as the last path segment; for example code "x1" requests
        // .../dict/list/x1. Because delivery is moved to the main thread, the callback may update
        // views directly, and the body arrives unparsed.
        RxHttp.get("/svc-api/labor-establish/api/dict/list/" + code)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 申请入会
     */
    public void getMembershipData(UnionBean unionBean, DataResult.Result<String> result) {
        // Copies each UnionBean getter into the JSON body under the same key, so a new application
        // field needs both a getter on UnionBean and a matching add here. This call,
        // getOrganization, getGroupApply, getTurnApply, getRetain, getChangeInfo and
        // getOldMemberInfo pass true as the second generateHeader argument; every other method
        // passes false.
        RxHttp.postJson("/svc-api/labor-establish/api/user/initiation/join")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("inviterCode",unionBean.getInviterCode())
                .add("inviteSource",unionBean.getInviteSource())
                .add("idcard",unionBean.getIdcard())
                .add("userName",unionBean.getUserName())
                .add("applyLaborId",unionBean.getApplyLaborId())
                .add("applyLaborName",unionBean.getApplyLaborName())
                .add("applyLaborCode",unionBean.getApplyLaborCode())
                .add("companyName",unionBean.getCompanyName())
                .add("joinType",unionBean.getJoinType())
                .add("migrantWorker",unionBean.getMigrantWorker())
                .add("companyDivisionName",unionBean.getCompanyDivisionName())
                .add("companyDivisionCode",unionBean.getCompanyDivisionCode())
                .add("householdRegistration",unionBean.getHouseholdRegistration())
                .add("sex",unionBean.getSex())
                .add("nation",unionBean.getNation())
                .add("education",unionBean.getEducation())
                .add("politicalStatus",unionBean.getPoliticalStatus())
                .add("religiousBelief",unionBean.getReligiousBelief())
                .add("profession",unionBean.getProfession())
                .add("post",unionBean.getPost())
                .add("nativePlace",unionBean.getNativePlace())
                .add("nativePlaceName",unionBean.getNativePlaceName())
                .add("technicalLevel",unionBean.getTechnicalLevel())
                .add("professionalTitle",unionBean.getProfessionalTitle())
                .add("modelWorker",unionBean.getModelWorker())
                .add("honorType",unionBean.getHonorType())
                .add("employmentStatus",unionBean.getEmploymentStatus())
                .add("employmentForm",unionBean.getEmploymentForm())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 入会状态
     */
    public void getMembershipStateData( DataResult.Result<String> result) {
        // Nothing in the URL or query names the user, so which application status comes back
        // depends on the request headers. getCancelApplicationData withdraws the application whose
        // state this reports.
        RxHttp.get("/svc-api/labor-establish/api/user/initiation/status/userstatus")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 撤销申请
     */
    public void getCancelApplicationData( DataResult.Result<String> result) {
        // The JSON body carries no field naming the application, so the server picks which pending
        // application to withdraw. The raw reply string goes to result on the main thread.
        RxHttp.postJson("/svc-api/labor-establish/api/user/initiation/updateBackFlag")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 我的工友（按地区查询公司）
     */
    public void getMembersFamilyData(String region, DataResult.Result<String> result) {
        // region is concatenated unencoded as the district value, and name is always sent empty;
        // for example region "370102" requests .../search/company?district=370102&name=. Unlike
        // getCompany, this call sends no page or limit.
        RxHttp.get("/svc-api/es-api/search/company?district=" + region + "&name=")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 工会动态
     */
    public void getWorkerNews(int page, int limit, DataResult.Result<String> result) {
        // oId is read from UserInfoManager when the call runs rather than passed in, and page is
        // appended as given. For example, labor id "L1" and page 2 give ...?oId=L1&page=2.
        RxHttp.get("/svc-api/es-api/search/news/ehome_information?oId=" + UserInfoManager.getLaborId(BaseApplication.instance()) + "&page=" + page)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 获取组织机构路径
     */
    public void getOrganization(DataResult.Result<String> result) {
        // Unlike most GETs here, it builds headers with true as the second generateHeader
        // argument. No id goes into the URL, so the organization path returned is chosen from the
        // headers.
        RxHttp.get("/svc-api/labor-establish/api/member/organ/path")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))

                );
    }

    /**
     * 根据laborId获取工会信息
     */
    public void getUnionInfo(DataResult.Result<String> result) {
        // The stored labor id becomes the last path segment; for example id "L1" requests
        // .../laborunion/getInfo/L1. If getLaborId returns null, Java string concatenation puts
        // the text null into the path.
        RxHttp.get("/svc-api/labor-establish/api/laborunion/getInfo/" + UserInfoManager.getLaborId(BaseApplication.instance()))
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 工会开展活动情况上报
     */
    public void getUnionReport(DataResult.Result<String> result) {
        // Same path shape as getUnionInfo, but under report/. setAssemblyEnabled(false) turns off
        // RxHttp's global parameter assembly for this request, so common parameters registered
        // through that hook are not added, and the headers come from generateHeader.
        RxHttp.get("/svc-api/labor-establish/api/laborunion/report/" + UserInfoManager.getLaborId(BaseApplication.instance()))
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 申请转组工会状态
     */
    public void getGroupState(DataResult.Result<String> result) {
        // Reports the state of a work-group change made with getGroupApply, which getGroupCancel
        // can withdraw. All three of these calls skip RxHttp's global parameter assembly, so they
        // behave alike if that hook changes.
        RxHttp.get("/svc-api/labor-establish/api/userEmployment/change/status")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 申请转组工会
     *
     * @param code
     * @param name
     * @param result
     */
    public void getGroupApply(String code, String name, DataResult.Result<String> result) {
        // Sends two JSON fields. sourceEmploymentForm is the employment form stored in
        // UserInfoManager when the call runs, and applyEmploymentForm is code. For example, a
        // stored form "1" and code "2" post those two values under those keys.
        RxHttp.postJson("/svc-api/labor-establish/api/userEmployment/change/apply")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("sourceEmploymentForm", UserInfoManager.getEmployment(BaseApplication.instance()))
                .add("applyEmploymentForm", code)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 申请转组-撤销
     */
    public void getGroupCancel(DataResult.Result<String> result) {
        // Withdraws the pending work-group change. Like getGroupApply it skips global parameter
        // assembly, but it passes false as the second generateHeader argument.
        RxHttp.postJson("/svc-api/labor-establish/api/userEmployment/change/updateBack")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }


    /**
     * 转会状态
     */
    public void getTurnStatus(DataResult.Result<String> result) {
        // Status of a transfer submitted through getTurnApply. It has the same shape as
        // getMembershipStateData, but under user/transfer instead of user/initiation.
        RxHttp.get("/svc-api/labor-establish/api/user/transfer/status/userstatus")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 申请转会
     *
     * @param turnBean
     * @param result
     */
    public void getTurnApply(TurnBean turnBean, DataResult.Result<String> result) {
        // Copies nine TurnBean fields into the JSON body under matching keys. Unlike
        // getMembershipData, it sends no personal details such as idcard or userName. It sends
        // only the inviter, the target union's id, name and code, the transfer type, and the
        // company with its division.
        RxHttp.postJson("/svc-api/labor-establish/api/user/transfer/tran")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("inviterCode", turnBean.getInviterCode())
                .add("inviteSource", turnBean.getInviteSource())
                .add("applyLaborId", turnBean.getApplyLaborId())
                .add("applyLaborName", turnBean.getApplyLaborName())
                .add("applyLaborCode", turnBean.getApplyLaborCode())
                .add("transferType", turnBean.getTransferType())
                .add("companyName", turnBean.getCompanyName())
                .add("companyDivisionCode", turnBean.getCompanyDivisionCode())
                .add("companyDivisionName", turnBean.getCompanyDivisionName())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 申请退会
     *
     * @param changeType
     * @param changeMessage
     * @param result
     */
    public void getRetain(String changeType, String changeMessage, DataResult.Result<String> result) {
        // Posts changeType and changeMessage as given in the JSON body. getRetainStatus and
        // getRetainCancel instead take an int type in the URL path.
        RxHttp.postJson("/svc-api/labor-establish/api/user/change/apply")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("changeType", changeType)
                .add("changeMessage", changeMessage)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 退会状态
     */
    public void getRetainStatus(int type, DataResult.Result<String> result) {
        // type becomes the last path segment through int-to-string concatenation, so type 2
        // requests .../user/change/status/2. Any int, including negatives, is sent without a range
        // check.
        RxHttp.get("/svc-api/labor-establish/api/user/change/status/" + type)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 退会状态-撤销
     */
    public void getRetainCancel(int type, DataResult.Result<String> result) {
        // Same path shape as getRetainStatus, but under updateBack/, so the type chosen here
        // selects which request the server withdraws. For example, type 2 posts to
        // .../change/updateBack/2.
        RxHttp.postJson("/svc-api/labor-establish/api/user/change/updateBack/" + type)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 变更会员信息
     *
     * @param changeMemberInfoBean
     * @param result
     */
    public void getChangeInfo(ChangeMemberInfoBean changeMemberInfoBean, DataResult.Result<String> result) {
        // Sends sixteen ChangeMemberInfoBean fields. The first fifteen, householdRegistration
        // through employmentStatus, match the personal and work fields that getMembershipData
        // sends, in the same order; changeMessage is added last. Identity, union and company
        // fields are not part of this request.
        RxHttp.postJson("/svc-api/labor-establish/api/userInfo/change/apply")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("householdRegistration", changeMemberInfoBean.getHouseholdRegistration())
                .add("sex", changeMemberInfoBean.getSex())
                .add("nation", changeMemberInfoBean.getNation())
                .add("education", changeMemberInfoBean.getEducation())
                .add("politicalStatus", changeMemberInfoBean.getPoliticalStatus())
                .add("religiousBelief", changeMemberInfoBean.getReligiousBelief())
                .add("profession", changeMemberInfoBean.getProfession())
                .add("post", changeMemberInfoBean.getPost())
                .add("nativePlace", changeMemberInfoBean.getNativePlace())
                .add("nativePlaceName", changeMemberInfoBean.getNativePlaceName())
                .add("technicalLevel", changeMemberInfoBean.getTechnicalLevel())
                .add("professionalTitle", changeMemberInfoBean.getProfessionalTitle())
                .add("modelWorker", changeMemberInfoBean.getModelWorker())
                .add("honorType", changeMemberInfoBean.getHonorType())
                .add("employmentStatus", changeMemberInfoBean.getEmploymentStatus())
                .add("changeMessage", changeMemberInfoBean.getChangeMessage())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );

    }

    /**
     * 变更信息状态
     */
    public void getChangeInfoStatus(DataResult.Result<String> result) {
        // Status of a change submitted with getChangeInfo; getChangeInfoCancel withdraws it.
        RxHttp.get("/svc-api/labor-establish/api/userInfo/change/status")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 变更信息--撤销
     */
    public void getChangeInfoCancel(DataResult.Result<String> result) {
        // JSON POST to updateBack with no field naming the request, the same pattern as
        // getCancelApplicationData and getGroupCancel.
        RxHttp.postJson("/svc-api/labor-establish/api/userInfo/change/updateBack")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 获取老会员扩展信息
     */
    public void getOldMemberInfo(DataResult.Result<String> result) {
        // Passes true as the second generateHeader argument, as the member-detail submissions do.
        // The reply is returned unparsed, so the caller reads the extended fields from the string.
        RxHttp.get("/svc-api/labor-establish/api/member/info/ext")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 获得公司信息
     */
    public void getCompany(String adCode, String name, String type, DataResult.Result<String> result) {
        // page is always 1 and limit is always 50, so results past the first 50 are never fetched.
        // unionType is added only when type is not empty. For example, adCode "370102", name "abc"
        // and an empty type give "?page=1&limit=50&district=370102&name=abc". name is
        // URL-encoded; the other values are concatenated as-is.
        RxHttp.get("/svc-api/es-api/search/company" + (StringUtil.isNotEmpty(type) ? "?page=1&limit=50&district=" + adCode + "&name=" + Uri.encode(name) + "&unionType=" + type
                : "?page=1&limit=50&district=" + adCode + "&name=" + Uri.encode(name)))
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }

    /**
     * 正式会员校验
     */
    public void getCertificate(String name, String idCard, String inviter, DataResult.Result<String> result) {
        // Although this is a JSON POST, every value goes into the query string, concatenated
        // without encoding, and inviteSource is fixed at 3. For example, name "a", idCard "b" and
        // inviter "c" post to ...?name=a&idcard=b&inviterCode=c&inviteSource=3. Like
        // getUnionReport and the group calls, it skips RxHttp's global parameter assembly.
        RxHttp.postJson("/svc-api/labor-establish/api/member/authentication?name=" + name + "&idcard=" + idCard + "&inviterCode=" + inviter + "&inviteSource=3")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> result.onResult(new DataResult(s, getSuccessStatus())),
                        (OnError) error -> result.onResult(new DataResult(getFailStatus(error)))
                );
    }
}
