/*
 * Wraps backend endpoints as asynchronous HTTP calls: the question and post board, points rules
 * and records, the points mall and its orders, delivery addresses, coupons, likes, favourites and
 * joined activities. Each method builds an RxHttp GET or JSON POST, adds headers from
 * RxHttpUtils.generateHeader and its own parameters, reads the response body as a String, and
 * hands it to the caller's DataResult.Result callback on the Android main thread. On success the
 * callback gets the raw body with getSuccessStatus(). On failure it gets only
 * getFailStatus(onError), so callers check the status before reading data. The class holds no
 * state, and its methods need no particular call order.
 */
package com.caldanor.labor.qa.request;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.OnError;
import com.caldanor.labor.base.storage.manager.UserInfoManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import rxhttp.RxHttp;

/**
 * Has no superclass and defines neither getSuccessStatus nor getFailStatus, so both are default
 * methods inherited from IRequest. Every method returns void and drops the Disposable from
 * subscribe, so the only outcome a caller sees is the single DataResult passed to its callback.
 */
public class PostRequest implements IRequest {
    //获取求助帮助栏目
    public void getAdviceTitle(DataResult.Result<String> data) {
        // Every method here shares this pipeline. asString yields the raw response body without
        // parsing. observeOn moves both the success and the error callback onto the main thread,
        // so the caller may touch views directly. subscribe sends either the body or the error to
        // the caller's callback.
        RxHttp.get("/svc-api/iask/api/column/listAllColumn")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // The body is passed through untouched, and decoding it is left to the
                            // receiver of the DataResult. getSuccessStatus() is what tells that
                            // receiver the result carries usable data.
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            // The cast makes the error handler an OnError instead of a plain
                            // lambda, and getFailStatus converts what it receives into a failure
                            // status. This DataResult is built without a body, so reading data
                            // from a failed result gives nothing useful.
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 获取求助列表
     */
    public void getAskList(int pageList, int limitList, String columnCode, DataResult.Result<String> data) {
        // postJson turns each add() into a field of the JSON request body rather than a query
        // parameter. page and pageSize are forwarded exactly as the caller passes them, so the
        // caller decides the page numbering, for example page 1 with pageSize 10 for the first ten
        // items.
        RxHttp.postJson("/svc-api/iask/api/qa/question/listByUserCode")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("page", pageList)
                .add("pageSize", limitList)
                .add("name", "")
                .add("columnCode", columnCode)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 按分类获取帖子列表
     *
     * @param columnCode 分类
     */
    public void getWorkersList(int pageList, int limitList, String columnCode, DataResult.Result<String> data) {
        // The caller's columnCode travels under the body key "categoryId", so the Java parameter
        // name and the wire name differ. Besides paging, the body holds only the category and the
        // praiseParam flag, which is fixed to true.
        RxHttp.postJson("/svc-api/iask/api/qa/question/listPostByCategoryId")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("page", pageList)
                .add("pageSize", limitList)
                .add("categoryId", columnCode)//分类
                .add("praiseParam", true) //是否需要点赞数据查询
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 获取置顶帖子列表
     *
     * @param hot 是否置顶
     */
    public void getWorkersListHot(int pageList, int limitList, String columnCode, boolean hot, DataResult.Result<String> data) {
        // The body has the same shape as getWorkersList except that the boolean hot is sent as
        // "top" in place of a category. Paging fields behave the same way, and praiseParam is
        // again fixed to true.
        RxHttp.postJson("/svc-api/iask/api/qa/question/listPostByTop")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("page", pageList)
                .add("pageSize", limitList)
                .add("top", hot)
                .add("praiseParam", true) //是否需要点赞数据查询
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 删除动态
     */
    public void getDeletePost(String id, DataResult.Result<String> data) {
        // The id is appended to the URL as a query parameter by plain string concatenation, with
        // no encoding step here. No fields are added to the JSON body, so the id is the only input
        // the request carries.
        RxHttp.postJson("/svc-api/iask/api/qa/question/delete?id=" + id)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 获取积分规则
     */
    public void getPointsRules(DataResult.Result<String> data) {
        // Takes no caller input. The request carries only the headers from generateHeader(false,
        // false), and the rules come back as the raw body string.
        RxHttp.get("/svc-api/rule-search/api/sce/rule/v1/init")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 获取某一个月的积分详情
     */
    public void getPointsDetails(int pageList, int limitList, String month, DataResult.Result<String> data) {
        // page, pageSize and month all go into the query string because this is a GET. month is
        // forwarded as the caller's string without any format check here, so the caller must
        // supply whatever month format the endpoint expects.
        RxHttp.get("/svc-api/rule-search/api/sce/record/my")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("page", pageList)
                .add("pageSize", limitList)
                .add("month", month)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 获取未领取的数量
     */
    public void getAmountNum(DataResult.Result<String> data) {
        // The second argument to generateHeader is true here, while the neighbouring points calls
        // pass false. The mall goods, order, exchange record, address list, ticket code,
        // favourites and joined activity calls also pass true; every other method passes false.
        RxHttp.get("/svc-api/creditsorders/mall/selectNoReceiveCount")
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 获取积分商城的链接
     */
    public void getPointsMall(DataResult.Result<String> data) {
        // A plain GET with default headers and no caller input. The link is inside the returned
        // body string and must be extracted by the callback's receiver.
        RxHttp.get("/svc-api/creditsorders/accessurl")
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 用户查看自己每个分项的积分
     */
    public void getPoints(DataResult.Result<String> data) {
        // setAssemblyEnabled(false) switches off RxHttp's global parameter assembly for this
        // request, so parameters registered through the library's assembly hook are not added.
        // Every method from here to the end does the same. The nine methods above leave assembly
        // on.
        RxHttp.get("/svc-api/rule-search/api/sce/summarizing/my").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 获取兑换记录
     */
    public void getExchangeRecord(int pageList, int limitList, DataResult.Result<String> data) {
        // A paged GET in which page and pageSize become query parameters. It combines assembly
        // switched off with true as the second generateHeader argument.
        RxHttp.get("/svc-api/integral-mall/api/mall/order/list").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("page", pageList)
                .add("pageSize", limitList)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 获取收货地址
     */
    public void getAddressList(DataResult.Result<String> data) {
        // Takes no caller input and returns the raw body holding the address list. Its
        // generateHeader flags differ from those of the address delete, save and detail calls,
        // which pass false twice.
        RxHttp.get("/svc-api/ticket-service/api/app/address/list").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 删除收货地址
     */
    public void getAddressDelete(long aId, DataResult.Result<String> data) {
        // aId is concatenated into the URL path rather than sent as a field. Its long value
        // appears as decimal digits in the path, for example 42 becomes ".../delete/42".
        RxHttp.postJson("/svc-api/ticket-service/api/app/address/delete/" + aId).setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 选择地址
     *
     * @param recordId 兑换记录id
     */
    public void getChooseAddress(long addressId, long recordId, DataResult.Result<String> data) {
        // The two ids travel in different places: addressId is appended to the query string, while
        // recordId becomes the JSON body field "id". Swapping the arguments would put each id in
        // the other's slot with no error on the client side.
        RxHttp.postJson("/svc-api/ticket-service/api/app/address/addAddress?addressId=" + addressId).setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("id", recordId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 保存收货地址
     */
    public void getChooseAddressScore(long recordId, String address, String receiverName, String receiverPhone, DataResult.Result<String> data) {
        // Unlike getChooseAddress, this call sends the address as a single free-text field,
        // together with the receiver's name and phone. It goes to a different service path, and
        // recordId is sent as the body field "id".
        RxHttp.postJson("/svc-api/creditsorders/mall/set/address").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("address", address)
                .add("id", recordId)
                .add("receiverName", receiverName)
                .add("receiverPhone", receiverPhone)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 获取地址详情
     */
    public void getAddressDetails(long recordId, DataResult.Result<String> data) {
        // The caller's value, named recordId here, is concatenated into the URL path. That path
        // segment is what identifies the address to fetch.
        RxHttp.get("/svc-api/ticket-service/api/app/address/info/" + recordId).setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("id", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 添加地址
     */
    public void getAddAddress(Map<String, Object> map, DataResult.Result<String> data) {
        // addAll copies every entry of the caller's map into the JSON body, so each key must
        // already match the server's field names, and each value's type decides how it is
        // serialised. No field is checked or added here.
        RxHttp.postJson("/svc-api/ticket-service/api/app/address/save").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .addAll(map)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 获取优惠券列表
     */
    public void getCouponList(int pageList, int limitList, String tag, DataResult.Result<String> data) {
        // tag is sent as the query parameter "type", next to page and pageSize. Each value is
        // forwarded unchanged, so the caller controls which coupon category and page come back.
        RxHttp.get("/svc-api/ticket-service/api/app/getMycoupons").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("page", pageList)
                .add("pageSize", limitList)
                .add("type", tag)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 查询我已兑换优惠券的数量
     */
    public void getCoupon(DataResult.Result<String> data) {
        // The user id is not a parameter of this method; it is read from UserInfoManager through
        // the application instance each time the request is built. It therefore reflects whichever
        // user is stored at that moment.
        RxHttp.get("/svc-api/ticket-service/api/app/getMyTicketNum").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("userId", UserInfoManager.getUserId(BaseApplication.instance()))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 查询我已兑换的优惠券详情
     */
    public void getCouponDetails(long id, DataResult.Result<String> data) {
        // This endpoint is the same one getTicketCodeInfo uses. This variant takes a long id and
        // passes false as the second generateHeader argument. The other takes a String id and
        // passes true.
        RxHttp.get("/svc-api/ticket-service/api/app/getTicketCodeInfo").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("id", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /***
     *我已兑换的优惠券使用
     */
    public void getUseCoupons(long id, DataResult.Result<String> data) {
        // The caller's id is sent as the query parameter "recordId", not "id", so the Java name
        // and the wire name differ here as well.
        RxHttp.get("/svc-api/ticket-service/api/app/ticket/selfUse").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("recordId", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 动态点赞
     */
    public void getGiveLike(String type, String itemId, int state, DataResult.Result<String> data) {
        // The JSON body has three fields: type, itemId and the int state, all forwarded without
        // translation. getCollect sends the same three fields to a different path.
        RxHttp.postJson("/svc-api/user-act/api/thumbsUp/praise").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("type", type)
                .add("itemId", itemId)
                .add("state", state)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 动态是否被收藏
     */
    public void getCollectState(String type, String itemId, DataResult.Result<String> data) {
        // itemId and type are concatenated into the query string in that order instead of being
        // passed through add(). Their values are inserted verbatim, so any characters they contain
        // end up unescaped in the URL.
        RxHttp.get("/svc-api/user-act/api/collection/itemRecordsByUser?itemId=" + itemId + "&type=" + type).setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /***
     *收藏
     */
    public void getCollect(String type, String itemId, int state, DataResult.Result<String> data) {
        // Uses the same type/itemId/state body shape as getGiveLike. The state read back by
        // getCollectState comes from what this call records on the server.
        RxHttp.postJson("/svc-api/user-act/api/collection/collect").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("type", type)
                .add("itemId", itemId)
                .add("state", state)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /***
     *商品列表
     */
    public void getShopList(int page, int limit, DataResult.Result<String> data) {
        // page and limit are sent as "page" and "pageSize" query parameters. The mall endpoints
        // use true as the second generateHeader argument.
        RxHttp.get("/svc-api/integral-mall/api/mall/goods/list").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("page", page)
                .add("pageSize", limit)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 商城说明
     */
    public void getExplain(DataResult.Result<String> data) {
        // Takes no caller input. The mall description comes back as the raw body string for the
        // receiver to parse.
        RxHttp.get("/svc-api/integral-mall/api/mall/goods/getMallDesc").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /***
     *商品详情
     */
    public void getGoodsDetails(long id, DataResult.Result<String> data) {
        // The goods id is sent as the query parameter "id". The response body is passed back
        // unparsed like every other call.
        RxHttp.get("/svc-api/integral-mall/api/mall/goods/details").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("id", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /***
     *兑换商品
     */
    public void postExchangeGoods(int isPost, String code, String shipRemark, String receiverName, String receiverPhone, String receiveAddress, DataResult.Result<String> data) {
        // All six inputs become fields of the JSON body: the int isPost, the goods code and the
        // shipping details. None of them is checked or defaulted here, so the caller fills in the
        // receiver fields as the chosen isPost requires.
        RxHttp.postJson("/svc-api/integral-mall/api/mall/order/saveOrder").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("isPost", isPost)
                .add("code", code)
                .add("shipRemark", shipRemark)
                .add("receiverName", receiverName)
                .add("receiverPhone", receiverPhone)
                .add("receiveAddress", receiveAddress)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /***
     *我的兑换-详情
     */
    public void getOrderDetail(String orderNum, DataResult.Result<String> data) {
        // Orders are looked up by the string orderNum rather than by a numeric id. It is sent as a
        // query parameter with the same header flags as the rest of the mall calls.
        RxHttp.get("/svc-api/integral-mall/api/mall/order/details").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("orderNum", orderNum)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /***
     * 优惠券码-查询
     */
    public void getTicketCodeInfo(String id, DataResult.Result<String> data) {
        // This is the String-id twin of getCouponDetails: same path, same "id" query name, but
        // with true as the second generateHeader argument.
        RxHttp.get("/svc-api/ticket-service/api/app/getTicketCodeInfo").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("id", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /***
     * 我的收藏
     */
    public void getMyCollection(int page, int limit, String type, DataResult.Result<String> data) {
        // All three values are concatenated into the URL and the paging size is named "limit"
        // instead of "pageSize". For example, page 2 and limit 10 produce a query ending in
        // "&page=2&limit=10".
        RxHttp.get("/svc-api/user-act/api/collection/queryUserRecords?type=" + type + "&page=" + page + "&limit=" + limit).setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("", "")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }

    /**
     * 我参与的活动
     */
    public void getMyAct(int page, int limit, DataResult.Result<String> data) {
        // Paging goes through add() here, also under the name "limit" rather than "pageSize". It
        // is one of the two calls, along with getMyCollection, that use that wire name.
        RxHttp.get("/svc-api/activity-api/base/list/my/join").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, true))
                .add("limit",limit)
                .add("page",page)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            data.onResult(new DataResult<>(result, getSuccessStatus()));
                        },
                        (OnError) onError -> {
                            data.onResult(new DataResult<>(getFailStatus(onError)));
                        });
    }
}
