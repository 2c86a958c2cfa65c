/*
 * Exposes sign-in, user profile, member and profile-completeness results as LiveData. Each getter
 * starts a UserRequest call whose callback posts the DataResult, success or failure, into the
 * matching field.
 */
package com.caldanor.labor.common.viewmodel;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.common.request.UserRequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public class UserViewModel extends BaseViewModel {

    /**
     * One UserRequest instance serves all five getters.
     */
    private UserRequest request = new UserRequest();

    /**
     * 获取签到信息
     */
    public final UnPeekLiveData<DataResult<String>> signInInfo = new UnPeekLiveData<>();
    /**
     * 签到
     */
    public final UnPeekLiveData<DataResult<String>> signIn = new UnPeekLiveData<>();
    /**
     * 获取用户信息
     */
    public final UnPeekLiveData<DataResult<String>> user = new UnPeekLiveData<>();
    /**
     * 获取会员中信息
     */
    public final UnPeekLiveData<DataResult<String>> member = new UnPeekLiveData<>();
    /**
     * 信息完备性
     */
    public final UnPeekLiveData<DataResult<String>> infoCompleteData = new UnPeekLiveData<>();


    public UserViewModel() {
    }

    public void getSignInInfo() {
        request.getSignInInfo(signInInfo::postValue);
    }

    public void getSignIn() {
        request.getSignIn(signIn::postValue);
    }

    public void getUserData() {
        request.getUserInfo(user::postValue);
    }

    public void getMemberData() {
        // Posts to member, which is distinct from user, so both calls can run together without
        // overwriting each other's result.
        request.getMemberData(member::postValue);
    }

    public void infoComplete() {
        // The completeness result arrives as raw text in infoCompleteData, and observers parse it
        // themselves.
        request.infoComplete(infoCompleteData::postValue);
    }
}
