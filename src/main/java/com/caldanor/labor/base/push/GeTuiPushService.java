package com.caldanor.labor.base.push;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务
 */
public class GeTuiPushService extends PushService {

}
