package com.caldanor.labor.message.bean;

/**
 * Answer of the online-state refresh (mail/inbox/fresh); only its arrival is used.
 */
public class MessageRefreshOnlineBean {
}
