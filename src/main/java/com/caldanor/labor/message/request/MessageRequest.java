/*
 * Fetches the message module's data over HTTP and hands each raw response body to the caller as a
 * DataResult. Each of the three methods builds an RxHttp request with the headers from
 * RxHttpUtils.generateHeader(false, false), reads the body as a plain String and moves delivery to
 * the Android main thread. On success the string is wrapped with getSuccessStatus(); on failure
 * only the status that getFailStatus builds from the ErrorInfo is passed. Parsing the string into
 * beans is left to the caller.
 */
package com.caldanor.labor.message.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;
import com.caldanor.labor.common.constant.ApiServicePath;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

/**
 * 消息模块的网络请求：每个请求把原始响应字符串（或失败状态）交给回调一次
 */
public class MessageRequest implements IRequest {

    //在线状态刷新
    public void getMsgOnline(DataResult.Result<String> result) {
        RxHttp.postJson(ApiServicePath.Message.POST_MESSAGE_ONLINE)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Because of observeOn above, this runs on the main thread, so the callback
                    // may update views directly.
                    result.onResult(new DataResult<>(s, getSuccessStatus()));
                }, (OnError) (ErrorInfo info) -> {
                    result.onResult(new DataResult<>(getFailStatus(info)));
                });
    }

    //消息分类列表
    public void getMsgList(DataResult.Result<String> result) {
        RxHttp.get(ApiServicePath.Message.GET_MESSAGE_LIST)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    result.onResult(new DataResult<>(s, getSuccessStatus()));
                }, (OnError) (ErrorInfo info) -> {
                    result.onResult(new DataResult<>(getFailStatus(info)));
                });
    }

    //某一分类下的消息列表，maxId 为本地最新一条的id，只拉取其后的消息
    public void getConversationList(int pageNum, int pageSize, String searchName, String msgRealm, String maxId, DataResult.Result<String> result) {
        RxHttp.get(ApiServicePath.Message.GET_CONVERSATION_LIST)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("searchName", searchName)
                .add("msgRealm", msgRealm)
                .add("maxId", maxId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    result.onResult(new DataResult<>(s, getSuccessStatus()));
                }, (OnError) (ErrorInfo info) -> {
                    // The failure result is built without a response string, only a status, so the
                    // caller has to check the status before reading any data.
                    result.onResult(new DataResult<>(getFailStatus(info)));
                });
    }
}
