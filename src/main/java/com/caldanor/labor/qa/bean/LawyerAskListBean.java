/*
 * Holds one page of the questions an expert answered. Unlike the other page types it has no code
 * field, so success is judged only by data being present. Rows are read-only except for the read
 * count.
 */
package com.caldanor.labor.qa.bean;

import java.util.List;

/**
 * One page of the questions an expert answered. The list ends when pages equals pageNum.
 */
public class LawyerAskListBean {

    /**
     * Stays null unless the parsed response sets it; check it before paging.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pageNum;
        private int pages;
        private List<ListBean> list;

        /**
         * Example: pageNum 4 with pages 4 stops loading, while pageNum 4 with pages 6 asks for
         * page 5.
         */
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
            private String expertName;
            private String question;
            private String createTime;
            private int isAnonymous;
            private String nickName;
            private String userOrganName;
            private String headAvatar;
            /**
             * Holds picture paths as text. Check it for empty before splitting it into separate
             * paths.
             */
            private String filePath;
            private int visitation;

            public String getId() {
                return id;
            }

            public String getExpertName() {
                return expertName;
            }

            public String getQuestion() {
                return question;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getIsAnonymous() {
                return isAnonymous;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserOrganName() {
                return userOrganName;
            }

            public String getHeadAvatar() {
                return headAvatar;
            }

            public String getFilePath() {
                return filePath;
            }

            public int getVisitation() {
                return visitation;
            }

            /**
             * Changes only the local copy, so the list can show a new read count without
             * reloading.
             */
            public void setVisitation(int visitation) {
                this.visitation = visitation;
            }
        }
    }
}
