package com.caldanor.labor.common.bean;

import java.util.List;

/**
 * Site list of the platform: the site groups (tabs such as "city") and the sites, each naming
 * its group in siteGroup. selected is local state, not sent by the server. siteExplain and logo
 * are only carried along when a site is handed on as JSON (read back as SiteListBean).
 */
public class ChooseSiteBean {
    private String code;
    private String msg;
    private String sign;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSign() {
        return sign;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SiteGroupListBean> siteGroupList;
        private List<SiteListBean> siteList;

        public List<SiteGroupListBean> getSiteGroupList() {
            return siteGroupList;
        }

        public List<SiteListBean> getSiteList() {
            return siteList;
        }

        public static class SiteGroupListBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        public static class SiteListBean {
            private String name;
            private String code;
            private String orgId;
            private String orgCode;
            private String siteGroup;
            private String siteExplain;
            private String logo;
            private boolean selected;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public String getSiteGroup() {
                return siteGroup;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
