/*
 * Sends the union-membership requests: authentication, company search, submitting a join
 * application, reading its status and withdrawing it. Each method builds one RxHttp request with
 * headers from RxHttpUtils.generateHeader and subscribes immediately. The raw response string goes
 * to the callback on the Android main thread, wrapped with getSuccessStatus or getFailStatus. No
 * state is kept between calls, so the order of calls is left to the caller.
 */
package com.caldanor.labor.login.request;

import android.net.Uri;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.OnError;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.login.bean.UnionBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

/**
 * 组织关系请求
 */
public class UnionRequest implements IRequest {
    /**
     * 获取认证信息
     */
    public void getCertificate(String name, String idcard, String inviterCode, final DataResult.Result<String> data) {
        // name, idcard and inviterCode are placed in the query string with inviteSource fixed at
        // 3. The JSON body carries nothing from the caller.
        RxHttp.postJson("/svc-api/labor-establish/api/member/authentication?name="
                + name + "&idcard=" + idcard + "&inviterCode=" + inviterCode + "&inviteSource=3")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }

    /**
     * 获取企业列表
     */
    public void getCompany(String code, String unionName, String laborType, final DataResult.Result<String> data) {
        // Always asks for page 1 with up to 50 results, and unionName is percent-encoded with
        // Uri.encode. unionType is appended only when StringUtil.isNotEmpty(laborType) holds. For
        // example, code 110000, unionName A B and an empty laborType give
        // ?page=1&limit=50&district=110000&name=A%20B.
        RxHttp.get("/svc-api/es-api/search/company" + (StringUtil.isNotEmpty(laborType) ? ("?page=1&limit=50&district=" + code + "&name=" + Uri.encode(unionName) + "&unionType=" + laborType)
                : ("?page=1&limit=50&district=" + code + "&name=" + Uri.encode(unionName))))
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }

    /**
     * 提交申请
     */
    public void performInMembership(UnionBean bean, final DataResult.Result<String> data) {
        // Maps the bean into the JSON body, each key named after its getter. joinType goes through
        // Integer.valueOf so it is sent as a number. This is the only call in this class that
        // passes true as the second generateHeader flag.
        RxHttp.postJson("/svc-api/labor-establish/api/user/initiation/join")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("inviterCode", bean.getInviterCode())
                .add("inviteSource", bean.getInviteSource())
                .add("idcard", bean.getIdcard())
                .add("userName", bean.getUserName())
                .add("applyLaborId", bean.getApplyLaborId())
                .add("applyLaborName", bean.getApplyLaborName())
                .add("applyLaborCode", bean.getApplyLaborCode())
                .add("companyName", bean.getCompanyName())
                .add("joinType", Integer.valueOf(bean.getJoinType()))
                .add("migrantWorker", bean.getMigrantWorker())
                .add("companyDivisionName", bean.getCompanyDivisionName())
                .add("companyDivisionCode", bean.getCompanyDivisionCode())
                .add("householdRegistration", bean.getHouseholdRegistration())
                .add("sex", bean.getSex())
                .add("nation", bean.getNation())
                .add("education", bean.getEducation())
                .add("politicalStatus", bean.getPoliticalStatus())
                .add("religiousBelief", bean.getReligiousBelief())
                .add("profession", bean.getProfession())
                .add("post", bean.getPost())
                .add("nativePlace", bean.getNativePlace())
                .add("nativePlaceName", bean.getNativePlaceName())
                .add("technicalLevel", bean.getTechnicalLevel())
                .add("professionalTitle", bean.getProfessionalTitle())
                .add("modelWorker", bean.getModelWorker())
                .add("honorType", bean.getHonorType())
                .add("employmentStatus", bean.getEmploymentStatus())
                .add("employmentForm", bean.getEmploymentForm())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }

    /**
     * 获取申请状态
     */
    public void getMembershipStateData(final DataResult.Result<String> data) {
        // Takes nothing from the caller; the raw status string is returned for the screen to
        // interpret.
        RxHttp.get("/svc-api/labor-establish/api/user/initiation/status/userstatus")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }

    /**
     * 撤回申请
     */
    public void getCancelApplicationData(final DataResult.Result<String> data) {
        // Takes no arguments besides the callback; the JSON POST carries only the generated
        // headers.
        RxHttp.postJson("/svc-api/labor-establish/api/user/initiation/updateBackFlag")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> data.onResult(new DataResult<>(s, getSuccessStatus()))
                        , (OnError) info -> data.onResult(new DataResult<>(getFailStatus(info)))
                );
    }
}
