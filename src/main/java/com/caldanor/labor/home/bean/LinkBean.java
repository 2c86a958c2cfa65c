package com.caldanor.labor.home.bean;

/**
 * The extInfo of a push-opened launch: {"link":"..."}.
 */
public class LinkBean {

    private String link;

    public String getLink() {
        return link;
    }
}
