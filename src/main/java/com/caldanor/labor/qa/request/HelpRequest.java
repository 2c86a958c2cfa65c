/*
 * Wraps the question-and-answer and expert HTTP endpoints, one method per call. Each method builds
 * an RxHttp request, attaches headers from RxHttpUtils.generateHeader, and reads the body either
 * as a raw String or as a bean. Each call then switches delivery to the Android main thread and
 * reports to the caller's DataResult.Result callback. On success the body is wrapped with
 * getSuccessStatus(); on failure the OnError info is wrapped with getFailStatus(info). No state is
 * kept between calls, so the methods can be called in any order.
 */
package com.caldanor.labor.qa.request;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.OnError;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.common.bean.NormalBean;
import com.caldanor.labor.common.bean.UserIdToUserCodeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;

/**
 * getSuccessStatus and getFailStatus come from IRequest, since the class has no other supertype.
 */
public class HelpRequest implements IRequest {

  /**
   * Posts a JSON body with page and pageSize passed through unchanged, an empty name filter and
   * the column code. The raw response string goes back untouched for the caller to parse.
   */
  public void getAskList(int pageList, int limitList,String columnCode,DataResult.Result<String> data) {
    RxHttp.postJson("/svc-api/iask/api/qa/question/listByUserCode")
        .addAllHeader(RxHttpUtils.generateHeader(false, true))
        .add("page",pageList)
        .add("pageSize",limitList)
        .add("name","")
        .add("columnCode",columnCode)
        .asString().observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
          // This runs on the Android main thread because of the observeOn call, so callers get
          // results where UI code runs.
          data.onResult(new DataResult<>(s, getSuccessStatus()));
        }, (OnError) info -> {
          // Errors come back through the same callback, not as thrown exceptions, as a DataResult
          // built from getFailStatus(info).
          data.onResult(new DataResult<>(getFailStatus(info)));
        });
  }

  public void getHomeAskList(int pageList, int limitList,String columnCode,int state,DataResult.Result<String> data) {
    // This is a GET with the paging and column values joined into the URL. For example, page 2,
    // size 10 and column X request ...listByCollumnCode?page=2&pageSize=10&columnCode=X.
    RxHttp.get("/svc-api/iask/api/qa/question/listByCollumnCode"+"?page=" + pageList+"&pageSize=" + limitList+"&columnCode=" + columnCode)
        .addAllHeader(RxHttpUtils.generateHeader(false, true))
        .add("", "")
        .asString().observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
          data.onResult(new DataResult<>(s, getSuccessStatus()));
        }, (OnError) info -> {
          data.onResult(new DataResult<>(getFailStatus(info)));
        });
  }

  public void getAskDetail(String id,DataResult.Result<String> data) {
    // The id is appended as the last path segment, so id 42 requests
    // /svc-api/iask/api/qa/question/42.
    RxHttp.get("/svc-api/iask/api/qa/question/"+id)
        .addAllHeader(RxHttpUtils.generateHeader(false, false))
        .add("","")
        .asString().observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
          data.onResult(new DataResult<>(s, getSuccessStatus()));
        }, (OnError) info -> {
          data.onResult(new DataResult<>(getFailStatus(info)));
        });
  }

  public void getAskLawDetail(String id,DataResult.Result<String> data) {
    // Same GET shape as getAskDetail, but the question id follows the getAnswerByQuestionId/ path
    // segment.
    RxHttp.get("/svc-api/iask/api/qa/question/getAnswerByQuestionId/"+id)
            .addAllHeader(RxHttpUtils.generateHeader(false, false))
            .add("","")
            .asString().observeOn(AndroidSchedulers.mainThread())
            .subscribe(s -> {
              data.onResult(new DataResult<>(s, getSuccessStatus()));
            }, (OnError) info -> {
              data.onResult(new DataResult<>(getFailStatus(info)));
            });
  }

  /**
   * Here asClass parses the body into UserIdToUserCodeBean before delivery, so the callback gets a
   * bean instead of a String. userId is sent as a request parameter on this GET.
   */
  public void  getUserCode(String userId,DataResult.Result<UserIdToUserCodeBean> data) {
    RxHttp.get("/svc-api/mentalityConsultant/getUserCode")
            .addAllHeader(RxHttpUtils.generateHeader(false, false))
            .add("userId", userId)
            .asClass(UserIdToUserCodeBean.class).observeOn(AndroidSchedulers.mainThread())
            .subscribe(s -> {
              data.onResult(new DataResult<>(s, getSuccessStatus()));
            }, (OnError) info -> {
              data.onResult(new DataResult<>(getFailStatus(info)));
            });
  }

    /**
     * nickName is read from UserInfoManager when the call starts, so it reflects whatever is
     * stored at that moment. The reply is parsed into NormalBean.
     */
    public void getSendAsk(String id,String sInput,String lawyerId,DataResult.Result<NormalBean> data) {
        RxHttp.postJson("/svc-api/iask/api/qa/question/saveAnswer")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("questionId",id)
                .add("nickName",UserInfoManager.getNickName(BaseApplication.instance()))
                .add("expertId",lawyerId)
                .add("answer",sInput)
                .asClass(NormalBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    data.onResult(new DataResult<>(s, getSuccessStatus()));
                }, (OnError) info -> {
                    data.onResult(new DataResult<>(getFailStatus(info)));
                });
    }

  /**
   * isAdopt is fixed to "1" on every call; only id, score and type vary between calls.
   */
  public void getEvaluation(float score,String id,String type,DataResult.Result<String> data) {
    RxHttp.postJson("/svc-api/iask/api/qa/question/adoptEvaluation")
            .addAllHeader(RxHttpUtils.generateHeader(false, false))
            .add("id",id)
            .add("score",score)
            .add("isAdopt","1")
            .add("type",type)
        .asString().observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
          data.onResult(new DataResult<>(s, getSuccessStatus()));
        }, (OnError) info -> {
          data.onResult(new DataResult<>(getFailStatus(info)));
        });
  }

  /**
   * Always asks for page 1 with pageSize 10, with organId set to the labor id stored in
   * UserInfoManager.
   */
  public void getQusTypeGyq(String columnCode,DataResult.Result<String> data) {
    RxHttp.postJson("/svc-api/iask/api/qa/question/categoryList")
        .addAllHeader(RxHttpUtils.generateHeader(false, false))
            .add("page",1)
            .add("pageSize",10)
            .add("column",columnCode)
            .add("organId",UserInfoManager.getCheckLaborId(BaseApplication.instance()))
        .asString().observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
          data.onResult(new DataResult<>(s, getSuccessStatus()));
        }, (OnError) info -> {
          data.onResult(new DataResult<>(getFailStatus(info)));
        });
  }


  /**
   * Same body as getQusTypeGyq, except organId is sent as an empty string instead of the stored
   * labor id.
   */
  public void getQusType(String columnCode,DataResult.Result<String> data) {
    RxHttp.postJson("/svc-api/iask/api/qa/question/categoryList")
            .addAllHeader(RxHttpUtils.generateHeader(false, false))
            .add("page",1)
            .add("pageSize",10)
            .add("column",columnCode)
            .add("organId","")
            .asString().observeOn(AndroidSchedulers.mainThread())
            .subscribe(s -> {
              data.onResult(new DataResult<>(s, getSuccessStatus()));
            }, (OnError) info -> {
              data.onResult(new DataResult<>(getFailStatus(info)));
            });
  }

  /**
   * Submits a new question as a multipart form. The num argument, not list.size(), decides whether
   * files are attached.
   */
  public void getSubAsk(String askQuestion, String advisoryId, int num, List<File> list,int openState,int anonymity,String answerUserId,DataResult.Result<String> data) {

    // Raw Map of form fields shared by both branches. title is sent empty, seq is fixed at 1,
    // anonymity and openState pass through as the ints given, and nickName comes from
    // UserInfoManager.
    Map map = new HashMap<>();
    map.put("title", "");
    map.put("question", askQuestion);
    map.put("categoryId", advisoryId);
    map.put("seq", 1);
    map.put("expertId", answerUserId);
    map.put("isAnonymous", anonymity);
    map.put("isOpen", openState);
    map.put("nickName", UserInfoManager.getNickName(BaseApplication.instance()));

    // num == 0: no attachments to upload
    if (num==0){
      // Only the map fields are sent on this path, so any files in list are left out when num is
      // 0.
      RxHttp.postForm("/svc-api/iask/api/qa/question/save").setMultiForm()
              .addAllHeader(RxHttpUtils.generateHeader(true, true))
              .addAll(map)
              .asString()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(s -> {
                data.onResult(new DataResult<>(s,getSuccessStatus()));
              }, (OnError) info -> {
                data.onResult(new DataResult<>(getFailStatus(info)));
              });
    }else {
      // Any nonzero num, including a negative one, takes this path. Every File in list is added
      // under the one form name "files", so num 2 with two files sends two "files" parts.
      RxHttp.postForm("/svc-api/iask/api/qa/question/save").setMultiForm()
              .addAllHeader(RxHttpUtils.generateHeader(true, true))
              .addAll(map)
              .addFiles("files", list).asString()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(s -> {
                data.onResult(new DataResult<>(s,getSuccessStatus()));
              }, (OnError) info -> {
                data.onResult(new DataResult<>(getFailStatus(info)));
              });
    }
  }

  /**
   * Pages through the expert list for one column, with page and pageSize forwarded unchanged.
   */
  public void getLawList(int pagePeople, int limitPeople, String columnCode,DataResult.Result<String> data) {
    RxHttp.postJson("/svc-api/iask/api/expert/list")
        .addAllHeader(RxHttpUtils.generateHeader(false, true))
        .add("page",pagePeople)
        .add("pageSize",limitPeople)
        .add("column",columnCode)
        .asString().observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
          data.onResult(new DataResult<>(s, getSuccessStatus()));
        }, (OnError) info -> {
          data.onResult(new DataResult<>(getFailStatus(info)));
        });
  }

  public void getLawsDetails(String lawyerId,String columnCode,DataResult.Result<String> data) {
    // lawyerId becomes a path segment and columnCode a query parameter. For example, lawyerId 7
    // and column C request /svc-api/iask/api/expert/7?columnCode=C.
    RxHttp.get("/svc-api/iask/api/expert/"+lawyerId+"?columnCode="+columnCode)
    .addAllHeader(RxHttpUtils.generateHeader(false, false))
            .add("","")
            .asString().observeOn(AndroidSchedulers.mainThread())
            .subscribe(s -> {
              data.onResult(new DataResult<>(s, getSuccessStatus()));
            }, (OnError) info -> {
              data.onResult(new DataResult<>(getFailStatus(info)));
            });
  }

  public void getLawsDetailsList(int page, int limit, String lawyerId,DataResult.Result<String> data) {
    // Lists the questions tied to one expert id, paged by the caller's page and limit.
    RxHttp.postJson("/svc-api/iask/api/qa/question/listByExpertId")
            .addAllHeader(RxHttpUtils.generateHeader(false, false))
            .add("page",page)
            .add("pageSize",limit)
            .add("expertId",lawyerId)
            .asString().observeOn(AndroidSchedulers.mainThread())
            .subscribe(s -> {
              data.onResult(new DataResult<>(s, getSuccessStatus()));
            }, (OnError) info -> {
              data.onResult(new DataResult<>(getFailStatus(info)));
            });
  }

  public void getLawReply(int page,int limit, String columnCode,DataResult.Result<String> data) {
    // No expert id is sent, only paging and column. The second generateHeader flag is true here,
    // as in getAskList and unlike getLawsDetailsList.
    RxHttp.postJson("/svc-api/iask/api/qa/question/listByExpertUserCode")
            .addAllHeader(RxHttpUtils.generateHeader(false, true))
            .add("page",page)
            .add("pageSize",limit)
            .add("columnCode",columnCode)
            .asString().observeOn(AndroidSchedulers.mainThread())
            .subscribe(s -> {
              data.onResult(new DataResult<>(s, getSuccessStatus()));
            }, (OnError) info -> {
              data.onResult(new DataResult<>(getFailStatus(info)));
            });
  }


    /**
     * appCodes is sent as one string exactly as passed, with no splitting or joining done here.
     */
    public void getAppLiEdit(String appCodes,DataResult.Result<String> data) {
        RxHttp.postJson("/svc-api/asp-api/api/app/v1/custom")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("appCodes",appCodes)
                .asString().observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    data.onResult(new DataResult<>(s, getSuccessStatus()));
                }, (OnError) info -> {
                    data.onResult(new DataResult<>(getFailStatus(info)));
                });
    }
}
