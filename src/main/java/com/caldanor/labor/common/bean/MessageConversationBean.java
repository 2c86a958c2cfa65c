/*
 * Parsed page of messages. data holds the page counters and the list of entries. Every field is
 * read-only from outside, so values arrive only through JSON parsing into the fields.
 */
package com.caldanor.labor.common.bean;

import java.util.List;

/**
 * One page of in-app mail. detailUrl is a JSON text parsed as DetailUrlBean.
 */
public class MessageConversationBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * pageNum and pages are kept exactly as the server sends them; nothing here compares them
         * with the size of the list.
         */
        private int pageNum;
        private int pages;
        /**
         * Null when the response omits the list; the getter returns it as it is.
         */
        private List<ListBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String content;
            /**
             * Both times stay as server text; this bean does no date parsing.
             */
            private String rcvTime;
            private String updateTime;
            private String msgRealm;
            private String senderId;
            private String senderName;
            /**
             * Kept as a plain String. This bean never parses it, so malformed JSON only shows up
             * where it is parsed later.
             */
            private String detailUrl;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getRcvTime() {
                return rcvTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getMsgRealm() {
                return msgRealm;
            }

            public String getSenderId() {
                return senderId;
            }

            public String getSenderName() {
                return senderName;
            }

            public String getDetailUrl() {
                return detailUrl;
            }
        }
    }
}
