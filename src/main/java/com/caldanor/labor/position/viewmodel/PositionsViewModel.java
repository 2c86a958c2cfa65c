/*
 * Gives screens four observable results for position data, one per request type. Each call is
 * forwarded to a single PositionsRequest, with the matching UnPeekLiveData's postValue passed as
 * the callback. A call only starts a request, and the result appears later in the field of the
 * same name. Callers must therefore observe that field rather than read a return value.
 */
package com.caldanor.labor.position.viewmodel;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.position.request.PositionsRequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public class PositionsViewModel extends BaseViewModel {
    private PositionsRequest positionsRequest = new PositionsRequest();
    /**
     * Each field holds the latest DataResult, carrying either the raw response body or a failure
     * status, until observers receive it.
     */
    public final UnPeekLiveData<DataResult<String>> positionsList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> positionsDetail = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> positionsStageList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> positionsOutdoorList = new UnPeekLiveData<>();

    /**
     * 岗位批量列表
     *
     * @param page
     * @param distinct
     */
    public void getPositionsList(int page, String distinct, String pName,String pType,String curLng, String curLat) {
        positionsRequest.getPositionsList(page, distinct, pName,pType, curLng, curLat, positionsList::postValue);
    }
    /**
     * 零工驿站岗位批量列表
     */
    public void getPositionsStageList(String pType,String curLng, String curLat) {
        positionsRequest.getPositionsStageList(pType, curLng, curLat, positionsStageList::postValue);
    }
    /**
     * 户外岗位批量列表
     */
    public void getPositionsOutdoorList(String pType,String curLng, String curLat) {
        positionsRequest.getPositionsOutdoorList(pType, curLng, curLat, positionsOutdoorList::postValue);
    }
    /**
     * 爱心驿站岗位详情
     *
     * @param id
     */
    public void getPositionsDetail(String id) {
        positionsRequest.getPositionsDetail(id, positionsDetail::postValue);
    }

}
