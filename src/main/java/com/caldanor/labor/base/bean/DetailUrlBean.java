/*
 * Holds the parsed target of a message: type and target say what opens, and info carries the
 * details it needs. Fields are filled only by deserialization, since there are no setters.
 */
package com.caldanor.labor.base.bean;

/**
 * Where a message leads, e.g. {"type":"native","target":"mentalReply","info":{"itemId":1,
 * "anonymous":true,"senderAvatar":"..."}}; for links info carries url.
 */
public class DetailUrlBean {

    private String type;
    private String target;
    private InfoBean info;

    public String getType() {
        return type;
    }

    public String getTarget() {
        return target;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String itemId;
        private String url;
        /**
         * Reads as false when the JSON omits it.
         */
        private boolean anonymous;
        private String senderAvatar;

        public String getItemId() {
            return itemId;
        }

        public String getUrl() {
            return url;
        }

        public boolean isAnonymous() {
            return anonymous;
        }

        public String getSenderAvatar() {
            return senderAvatar;
        }
    }
}
