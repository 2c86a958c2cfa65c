package com.caldanor.labor.login.viewmodel;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.login.bean.UnionBean;
import com.caldanor.labor.login.request.UnionRequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * Each method forwards to UnionRequest and posts the result on the LiveData field named after it.
 */
public class UnionViewModel extends BaseViewModel {

    private UnionRequest unionRequest = new UnionRequest();

    public UnPeekLiveData<DataResult<String>> certificate = new UnPeekLiveData<>();
    /**
     * company and companyMore are final, so observers always hold the same instances. The other
     * fields can be reassigned.
     */
    public  final UnPeekLiveData<DataResult<String>> company = new UnPeekLiveData<>();
    public  final UnPeekLiveData<DataResult<String>> companyMore  = new UnPeekLiveData<>();
    public UnPeekLiveData<DataResult<String>> inMembershipResult = new UnPeekLiveData<>();

    public UnPeekLiveData<DataResult<String>> membershipState = new UnPeekLiveData<>();

    public UnPeekLiveData<DataResult<String>> cancelApplication = new UnPeekLiveData<>();



    /**
     * The three values are passed on as given, in this order.
     */
    public void getCertificate(String name,String idCard, String inviter) {
        unionRequest.getCertificate(name,idCard,inviter, certificate::postValue);
    }

    public void getCompany(String code, String name, String unionType) {
        unionRequest.getCompany(code,name,unionType, company::postValue);
    }

    public void performInMembership(UnionBean unionBean) {
        unionRequest.performInMembership(unionBean, inMembershipResult::postValue);
    }


    public void getMembershipStateData() {
        unionRequest.getMembershipStateData(membershipState::postValue);
    }

    public void getCancelApplicationData() {
        unionRequest.getCancelApplicationData(cancelApplication::postValue);
    }
}
