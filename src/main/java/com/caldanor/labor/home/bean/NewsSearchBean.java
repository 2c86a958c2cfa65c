package com.caldanor.labor.home.bean;

import com.caldanor.labor.common.bean.NewsInformationBean;

/**
 * One page of the news search: {"code":"P00000","data":{"list":[...],"totalPage","currPage"}}, read as
 * a page of news.
 */
public class NewsSearchBean extends NewsInformationBean {
}
