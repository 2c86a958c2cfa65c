/*
 * Supplies the union-membership screens with server data as LiveData: each public method passes
 * its arguments to one shared UnionRequest along with a callback that posts the returned
 * DataResult into one matching field, which the views observe. Results arrive asynchronously
 * through postValue, so each kind of request has its own field and one screen's result does not
 * reach another screen's observer. The only state is the request object and these fields. Calls
 * can be made in any order, and repeated calls simply post again into the same field.
 */
package com.caldanor.labor.union.viewmodel;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.union.bean.ChangeMemberInfoBean;
import com.caldanor.labor.union.bean.TurnBean;
import com.caldanor.labor.union.bean.UnionBean;
import com.caldanor.labor.union.request.UnionRequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public class UnionViewModel extends BaseViewModel {
    /**
     * Every method below sends its request through this one object; it is built in the
     * initializer, so it is never null once the view model exists.
     */
    private UnionRequest unionRequest;

    {
        // An instance initializer runs during construction before any method can be called, so no
        // method has to check the request for null.
        unionRequest = new UnionRequest();
    }

    /**
     * Dictionary option lists: each of these fields is filled by the same lookup, getSex, called
     * with a caller-supplied dict key, and only the key and the field that receives the result
     * differ between the wrapper methods.
     */
    public UnPeekLiveData<DataResult<String>> censusData = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> sexData = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> nationalData = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> educationData = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> landscape = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> religion = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> profession = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> dutuies = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> technical = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> titleof = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> employment = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> group = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> model = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> honor = new UnPeekLiveData<>();

    /**
     * Result of submitting a membership application built from a UnionBean.
     */
    public UnPeekLiveData<DataResult<String>> membership = new UnPeekLiveData<>();
    /**
     * membershipState and membershipStateDisplay are filled by the same status request; the
     * separate display field lets a screen show the status without triggering observers of
     * membershipState.
     */
    public UnPeekLiveData<DataResult<String>> membershipState = new UnPeekLiveData<>();
    //仅仅用来显示，无作他用
    public UnPeekLiveData<DataResult<String>> membershipStateDisplay = new UnPeekLiveData<>();

    /**
     * The final fields below cannot be reassigned, so an observer attached to one of them stays
     * attached to the LiveData that later posts arrive on.
     */
    public UnPeekLiveData<DataResult<String>> cancelApplication = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> workernews = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> workernewsmore = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> organization = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> unionInfo = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> unionReport = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> groupstate = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> groupApply = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> groupCancel = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> turnstatus = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> turnapply = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> retain = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> refund = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> changeInfo = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> retainStatus = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> retainCancel = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> changeInfoStatus = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> changeInfoCancel = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> oldMemberInfo = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> company = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> companyMore = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> certificate = new UnPeekLiveData<>();

    /**
     * Census options use the generic dictionary lookup; if several different dict keys were posted
     * into one field, LiveData could merge rapid posts into the last value, so each list gets its
     * own field.
     */
    public void getCensus(String dict) {
        unionRequest.getSex(dict, censusData::postValue);
    }


    public void getSex(String dict) {
        unionRequest.getSex(dict, sexData::postValue);
    }

    public void getNationalData(String dict) {
        unionRequest.getSex(dict, nationalData::postValue);
    }

    public void getEducationData(String dict) {
        unionRequest.getSex(dict, educationData::postValue);
    }

    public void getLandscapeData(String dict) {
        unionRequest.getSex(dict, landscape::postValue);
    }

    public void getReligionData(String dict) {
        unionRequest.getSex(dict, religion::postValue);
    }

    public void getProfessionData(String dict) {
        unionRequest.getSex(dict, profession::postValue);
    }

    public void getDutuiesData(String dict) {
        unionRequest.getSex(dict, dutuies::postValue);
    }

    public void getTechnicalData(String dict) {
        unionRequest.getSex(dict, technical::postValue);
    }

    public void getTitleofData(String dict) {
        unionRequest.getSex(dict, titleof::postValue);
    }

    public void getEmploymentData(String dict) {
        unionRequest.getSex(dict, employment::postValue);
    }

    public void getGroupData(String dict) {
        unionRequest.getSex(dict, group::postValue);
    }

    public void getHonorData(String dict) {
        unionRequest.getSex(dict, honor::postValue);
    }

    /**
     * The whole UnionBean goes to the request, so the caller must fill it before calling.
     */
    public void getMembershipData(UnionBean unionBean) {
        unionRequest.getMembershipData(unionBean, membership::postValue);
    }

    public void getMembershipStateData() {
        unionRequest.getMembershipStateData(membershipState::postValue);
    }

    /**
     * Same request as getMembershipStateData; only the destination field differs.
     */
    public void getMembershipStateDataForDisplay() {
        unionRequest.getMembershipStateData(membershipStateDisplay::postValue);
    }

    public void getCancelApplicationData() {
        unionRequest.getCancelApplicationData(cancelApplication::postValue);
    }

    /**
     * page and limit go to the request unchanged; the first page goes to workernews.
     */
    public void getWorkerNews(int page, int limit) {
        unionRequest.getWorkerNews(page, limit, workernews::postValue);
    }

    /**
     * Later pages use the same request but post to workernewsmore, so an observer of the first
     * page is not triggered by pages loaded after it.
     */
    public void getWorkerNewsMore(int page, int limit) {
        unionRequest.getWorkerNews(page, limit, workernewsmore::postValue);
    }

    public void getOrganization() {
        unionRequest.getOrganization(organization::postValue);
    }

    public void getUnionInfo() {
        unionRequest.getUnionInfo(unionInfo::postValue);
    }

    public void getUnionReport() {
        unionRequest.getUnionReport(unionReport::postValue);
    }

    public void getGroupState() {
        unionRequest.getGroupState(groupstate::postValue);
    }

    /**
     * Applies to join the group identified by code and name; the outcome is posted to groupApply,
     * and getGroupState reads the current state.
     */
    public void getGroupApply(String code, String name) {
        unionRequest.getGroupApply(code, name, groupApply::postValue);
    }

    public void getGroupCancel() {
        unionRequest.getGroupCancel(groupCancel::postValue);
    }

    public void getTurnStatus() {
        unionRequest.getTurnStatus(turnstatus::postValue);
    }

    /**
     * Submits a transfer request described by the TurnBean; getTurnStatus posts the current
     * transfer status.
     */
    public void getTurnApply(TurnBean turnBean) {
        unionRequest.getTurnApply(turnBean, turnapply::postValue);
    }

    public void getRetain(String changeType, String changeMessage) {
        unionRequest.getRetain(changeType, changeMessage, retain::postValue);
    }

    /**
     * Refund uses the same getRetain request as getRetain, with changeType and changeMessage
     * passed through; only the field that receives the result is different.
     */
    public void getRefund(String changeType, String changeMessage) {
        unionRequest.getRetain(changeType, changeMessage, refund::postValue);
    }

    /**
     * The int type is passed unchanged to the status query; getRetainCancel takes the same kind of
     * value for the matching cancel.
     */
    public void getRetainStatus(int type) {
        unionRequest.getRetainStatus(type, retainStatus::postValue);
    }

    public void getRetainCancel(int type) {
        unionRequest.getRetainCancel(type, retainCancel::postValue);
    }

    /**
     * Submits changed member details; getChangeInfoStatus and getChangeInfoCancel query and
     * withdraw that change.
     */
    public void getChangeInfo(ChangeMemberInfoBean changeMemberInfoBean) {
        unionRequest.getChangeInfo(changeMemberInfoBean, changeInfo::postValue);
    }

    public void getChangeInfoStatus() {
        unionRequest.getChangeInfoStatus(changeInfoStatus::postValue);
    }

    public void getChangeInfoCancel() {
        unionRequest.getChangeInfoCancel(changeInfoCancel::postValue);
    }

    public void getOldMemberInfo() {
        unionRequest.getOldMemberInfo(oldMemberInfo::postValue);
    }

    /**
     * Company search results for the given code, name and union type are posted to company.
     */
    public void getCompany(String code, String name, String unionType) {
        unionRequest.getCompany(code, name, unionType, company::postValue);
    }

    /**
     * Posts the certificate lookup result for the given name, ID card number and inviter.
     */
    public void getCertificate(String name, String idCard, String inviter) {
        unionRequest.getCertificate(name, idCard, inviter, certificate::postValue);
    }
}
