/*
 * Immutable pair of a realm string and a badge count, both fixed by the constructor, with no
 * setters.
 */
package com.caldanor.labor.hbgh.bean;

public class MsgBadge {
    private String realm;//领域
    private int badge;

    public MsgBadge(String realm, int badge) {
        this.realm = realm;
        this.badge = badge;
    }

    public String getRealm() {
        return realm;
    }

    public int getBadge() {
        return badge;
    }
}
