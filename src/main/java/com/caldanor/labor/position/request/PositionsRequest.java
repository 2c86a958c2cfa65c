/*
 * Fetches position data from the server over HTTP GET and hands each reply back through a
 * DataResult.Result callback. Every method follows the same chain: build a path and query from its
 * arguments, add the headers from RxHttpUtils.generateHeader(false, false), read the body as a
 * String, switch to the Android main thread, then subscribe. The success branch wraps the raw body
 * with getSuccessStatus(). The error branch builds a DataResult from getFailStatus(error). Both
 * methods come from IRequest. Because observeOn comes before subscribe, the callback runs on the
 * main thread for both outcomes.
 */
package com.caldanor.labor.position.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

public class PositionsRequest implements IRequest {

    /**
     * 岗位批量列表
     *
     * @param result
     */
    public void getPositionsList(int page, String distinct, String pName,String pType,String curLng, String curLat, DataResult.Result<String> result) {
        // Page size is fixed at 12, so callers choose only the page number.
        int pageSize =12;
        // Arguments are joined as text in this order, so a null String shows up as the word null.
        // For example, page 2, distinct "5", pName "", pType "1", curLng "114.3" and curLat "30.5"
        // give ?distinct=5&pName=&pType=1&curLng=114.3&curLat=30.5&page=2&pageSize=12.
        String param = "?distinct=" + distinct + "&pName=" + pName + "&pType=" + pType + "&curLng=" + curLng + "&curLat=" + curLat + "&page=" + page + "&pageSize=" + pageSize;
        // Unlike the other three methods, this request keeps RxHttp's assembly step enabled.
        RxHttp.get("/svc-api/labor-position/api/onemap/search" + param)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            // The body is passed on unparsed; turning the JSON text into objects
                            // is left to whoever observes the result.
                            result.onResult(new DataResult<>(s, getSuccessStatus()));
                        }, (OnError) (ErrorInfo error) -> {
                            result.onResult(new DataResult<>(getFailStatus(error)));
                        }
                );
    }
    /**
     * 零工驿站岗位批量列表
     *
     * @param result
     */
    public void getPositionsStageList(String pType,String curLng, String curLat, DataResult.Result<String> result) {
        // Unlike the search list, pType is a path segment and only the coordinates are query
        // parameters: pType "3" with 114.3 and 30.5 gives /3?curLng=114.3&curLat=30.5.
        String param = "/" + pType +"?curLng=" + curLng + "&curLat=" + curLat;
        // setAssemblyEnabled(false) turns off RxHttp's globally registered common parameters for
        // this request only.
        RxHttp.get("/svc-api/labor-esc/api/esc/info" + param)
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            result.onResult(new DataResult<>(s, getSuccessStatus()));
                        }, (OnError) (ErrorInfo error) -> {
                            result.onResult(new DataResult<>(getFailStatus(error)));
                        }
                );
    }
    /**
     * 户外驿站岗位批量列表
     *
     * @param result
     */
    public void getPositionsOutdoorList(String pType,String curLng, String curLat, DataResult.Result<String> result) {
        String param = "/" + pType +"?curLng=" + curLng + "&curLat=" + curLat;
        RxHttp.get("/svc-api/labor-stage/api/info/app" + param)
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            result.onResult(new DataResult<>(s, getSuccessStatus()));
                        }, (OnError) (ErrorInfo error) -> {
                            result.onResult(new DataResult<>(getFailStatus(error)));
                        }
                );
    }
    /**
     * 爱心驿站岗位详情
     *
     * @param result
     */
    public void getPositionsDetail(String id, DataResult.Result<String> result) {
        // The id is appended directly as the last path segment, with no query string.
        RxHttp.get("/svc-api/labor-position/api/loveStage/info/info/" + id)
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            result.onResult(new DataResult<>(s, getSuccessStatus()));
                        }, (OnError) (ErrorInfo error) -> {
                            result.onResult(new DataResult<>(getFailStatus(error)));
                        }
                );
    }

}
