/*
 * Turns each ActivityRequest call into a LiveData update that screens observe. Every public method
 * forwards its arguments unchanged and passes the postValue of one field as the result callback.
 * Methods that share a request, such as the first-load and load-more list calls, still post to
 * separate fields, so an observer of one stream never receives the other's results.
 */
package com.caldanor.labor.activity.viewmodel;

import com.caldanor.labor.activity.request.ActivityRequest;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public class ActivityViewModel extends BaseViewModel {
    private ActivityRequest activityRequest = new ActivityRequest();
    public final UnPeekLiveData<DataResult<String>> actList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> actMoreList = new UnPeekLiveData<>();

    public final UnPeekLiveData<DataResult<String>> subordinate = new UnPeekLiveData<>();

    public final UnPeekLiveData<DataResult<String>> onlyActList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> onlyActMoreList = new UnPeekLiveData<>();

    //全部活动列表
    public final UnPeekLiveData<DataResult<String>> actSearchList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> actSearchMoreList = new UnPeekLiveData<>();


    public void getActList(String url) {
        // getActList, getActMoreList and the two search methods all issue the same request for a
        // caller-built URL; only the LiveData that receives the result differs.
        activityRequest.getActList(url, actList::postValue);
    }

    public void getActMoreList(String url) {
        activityRequest.getActList(url, actMoreList::postValue);
    }

    public void getSubordinateList(String id) {
        activityRequest.getSubordinateList(id, subordinate::postValue);
    }

    public void getOnlyActList(int limit, int page, String runningStatus) {
        // limit and page go straight into the query string built by ActivityRequest.
        activityRequest.getOnlyActList(limit, page, runningStatus, onlyActList::postValue);
    }

    public void getOnlyActMoreList(int limit, int page, String runningStatus) {
        activityRequest.getOnlyActList(limit, page, runningStatus, onlyActMoreList::postValue);
    }

    //全部活动列表search
    public void getSearchActList(String url) {
        activityRequest.getActList(url, actSearchList::postValue);
    }

    public void getSearchActMoreList(String url) {
        activityRequest.getActList(url, actSearchMoreList::postValue);
    }

}
