/*
 * Provides paged getAnswerAsk results to the UI through two UnPeekLiveData fields fed by one
 * QARequest. Both methods make the same request with the arguments unchanged and differ only in
 * which field's postValue receives the result. This keeps a first page apart from a load-more
 * page.
 */
package com.caldanor.labor.qa.viewmodel;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.qa.request.QARequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public class QAViewModel extends BaseViewModel {
  private QARequest request = new QARequest();
  public final UnPeekLiveData<DataResult<String>> answerAsk = new UnPeekLiveData<>();
  public final UnPeekLiveData<DataResult<String>> answerAskMore = new UnPeekLiveData<>();
  //获取咨询列表
  public void getAnswerAsk( int pageList, int limitList,String columnId) {
    request.getAnswerAsk(  pageList,  limitList,columnId,answerAsk::postValue);
  }
  //加载更多咨询列表
  public void getAnswerAskMore( int pageList, int limitList,String columnId) {
    // Same request as getAnswerAsk, but the result lands in answerAskMore.
    request.getAnswerAsk(  pageList,  limitList,columnId,answerAskMore::postValue);
  }
}
