/*
 * Gives the message screens observable results for online service staff, message lists and
 * conversation lists. Each getter starts a MessageRequest call and returns at once. The call later
 * hands its DataResult to a callback, which either posts it into the matching UnPeekLiveData field
 * or, for getConversationSimple, goes straight to the caller's own callback. Screens observe the
 * public fields and must call a getter to receive anything.
 */
package com.caldanor.labor.message.viewmodel;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.message.request.MessageRequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * description: 消息模块ViewModel层
 */
public class MessageViewModel extends BaseViewModel {
    private MessageRequest messageRequest;
    /**
     * Each stream carries the raw DataResult<String> from MessageRequest. Observers parse it
     * themselves.
     */
    public final UnPeekLiveData<DataResult<String>> msgOnline = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> msgList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> conversationList = new UnPeekLiveData<>();
    public final UnPeekLiveData<DataResult<String>> byCodeGetUser = new UnPeekLiveData<>();

    public MessageViewModel() {
        messageRequest =new MessageRequest();
    }

    /**
     * 消息界面，在线客服列表
     */
    public void getMsgOnline() {
        // The bound method reference means the result arrives asynchronously through postValue. It
        // does not arrive before this method returns.
        messageRequest.getMsgOnline(this.msgOnline::postValue);
    }

    /**
     * 消息界面，消息列表
     */
    public void getMsgList() {
        messageRequest.getMsgList(this.msgList::postValue);
    }

    /**
     * 消息界面，分组消息列表，结果发布到 conversationList
     *
     * @param pageNum    页码
     * @param pageSize   每页数量
     * @param searchName 搜索关键字
     */
    public void getConversationList(int pageNum, int pageSize, String searchName, String msgRealm, String maxId) {
        messageRequest.getConversationList(pageNum, pageSize, searchName, msgRealm, maxId, this.conversationList::postValue);
    }

    /**
     * 获取第一页（最多100条）会话列表，结果直接交给回调；informationId 未被使用
     */
    public void getConversationSimple(String informationId, String msgRealm, String maxId, DataResult.Result<String> data) {
        // Nothing is posted to conversationList here, so observers of that field are not notified
        // of this lookup.
        messageRequest.getConversationList(1, 100, "", msgRealm, maxId, data);
    }

}
