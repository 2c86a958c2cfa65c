/*
 * Models a response made of status strings and a data block of many named lists of entries.
 * MainFragmentBean holds code, msg and sign beside one DataBean. DataBean holds sixteen lists of
 * CommonAppModBean plus one string list and a flag. Each CommonAppModBean carries one entry's
 * codes, name, link, icon, ordering and grouping values. All three are plain mutable holders whose
 * setters store exactly what they are given, and all implement Serializable so the whole tree can
 * go through Java serialization.
 */
package com.caldanor.labor.base.bean;

import java.io.Serializable;
import java.util.List;

public class MainFragmentBean implements Serializable {

    /**
     * Kept as a String with no check here; a caller deciding success must compare it itself, since
     * no method of this class interprets it.
     */
    private String code;
    private String msg;
    /**
     * Null until set, so callers must null-check it before reading any list from it.
     */
    private DataBean data;
    /**
     * Stored as received; nothing in this class computes or checks it.
     */
    private String sign;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    /**
     * Static nested, so it holds no hidden reference to an outer MainFragmentBean and can be
     * created and serialized on its own. Field names keep their snake_case spelling, and each
     * accessor repeats it, e.g. getWork_assist_mod for work_assist_mod.
     */
    public static class DataBean implements Serializable {
        /**
         * Every list field is null until set and may be empty; the setters keep the caller's list
         * reference, so later changes to that list show through the getter.
         */
        private List<CommonAppModBean> app_mod;// 我的应用
        private List<CommonAppModBean> banner_mod;//首页轮播图
        private List<CommonAppModBean> common_app_mod;// 常用应用
        private List<CommonAppModBean> work_assist_mod;// 工作辅助
        private List<CommonAppModBean> hot_topic_mod;// 精品活动
        private List<CommonAppModBean> iask_law_ask;// 问一问法律
        private List<CommonAppModBean> iask_psychology_ask;// 问一问心理
        private List<CommonAppModBean> my_app_mod;
        private List<CommonAppModBean> nearby_mod;
        private List<CommonAppModBean> news_mod;
        private List<CommonAppModBean> shortcuts;
        private List<CommonAppModBean> staff_family;
        private List<CommonAppModBean> theme_banner;
        private List<CommonAppModBean> menu_0;//homeMenu
        private List<CommonAppModBean> menu_1;
        private List<CommonAppModBean> menu_2;
        /**
         * Unlike the other list fields, holds plain strings rather than CommonAppModBean entries.
         */
        private List<String> ur;
        /**
         * Primitive, so it reads false when never set; its accessor uses the boolean isOt form.
         */
        private boolean ot;

        /**
         * Getters return the stored list itself, not a copy, so a caller that modifies the
         * returned list changes this bean's state.
         */
        public List<CommonAppModBean> getWork_assist_mod() {
            return work_assist_mod;
        }

        public void setWork_assist_mod(List<CommonAppModBean> work_assist_mod) {
            this.work_assist_mod = work_assist_mod;
        }

        public List<CommonAppModBean> getMenu_0() {
            return menu_0;
        }

        public void setMenu_0(List<CommonAppModBean> menu_0) {
            this.menu_0 = menu_0;
        }

        public List<CommonAppModBean> getHot_topic_mod() {
            return hot_topic_mod;
        }

        public void setHot_topic_mod(List<CommonAppModBean> hot_topic_mod) {
            this.hot_topic_mod = hot_topic_mod;
        }

        public List<CommonAppModBean> getCommon_app_mod() {
            return common_app_mod;
        }

        public void setCommon_app_mod(List<CommonAppModBean> common_app_mod) {
            this.common_app_mod = common_app_mod;
        }

        public List<CommonAppModBean> getApp_mod() {
            return app_mod;
        }

        public void setApp_mod(List<CommonAppModBean> app_mod) {
            this.app_mod = app_mod;
        }

        public List<CommonAppModBean> getMy_app_mod() {
            return my_app_mod;
        }

        public void setMy_app_mod(List<CommonAppModBean> my_app_mod) {
            this.my_app_mod = my_app_mod;
        }

        public List<CommonAppModBean> getNearby_mod() {
            return nearby_mod;
        }

        public void setNearby_mod(List<CommonAppModBean> nearby_mod) {
            this.nearby_mod = nearby_mod;
        }

        public List<CommonAppModBean> getMenu_1() {
            return menu_1;
        }

        public void setMenu_1(List<CommonAppModBean> menu_1) {
            this.menu_1 = menu_1;
        }

        public List<CommonAppModBean> getMenu_2() {
            return menu_2;
        }

        public void setMenu_2(List<CommonAppModBean> menu_2) {
            this.menu_2 = menu_2;
        }

        public List<CommonAppModBean> getIask_law_ask() {
            return iask_law_ask;
        }

        public void setIask_law_ask(List<CommonAppModBean> iask_law_ask) {
            this.iask_law_ask = iask_law_ask;
        }

        public List<CommonAppModBean> getNews_mod() {
            return news_mod;
        }

        public void setNews_mod(List<CommonAppModBean> news_mod) {
            this.news_mod = news_mod;
        }

        public List<CommonAppModBean> getBanner_mod() {
            return banner_mod;
        }

        public void setBanner_mod(List<CommonAppModBean> banner_mod) {
            this.banner_mod = banner_mod;
        }

        public List<CommonAppModBean> getShortcuts() {
            return shortcuts;
        }

        public void setShortcuts(List<CommonAppModBean> shortcuts) {
            this.shortcuts = shortcuts;
        }

        public List<CommonAppModBean> getStaff_family() {
            return staff_family;
        }

        public void setStaff_family(List<CommonAppModBean> staff_family) {
            this.staff_family = staff_family;
        }

        public List<CommonAppModBean> getIask_psychology_ask() {
            return iask_psychology_ask;
        }

        public void setIask_psychology_ask(List<CommonAppModBean> iask_psychology_ask) {
            this.iask_psychology_ask = iask_psychology_ask;
        }

        public List<CommonAppModBean> getTheme_banner() {
            return theme_banner;
        }

        public void setTheme_banner(List<CommonAppModBean> theme_banner) {
            this.theme_banner = theme_banner;
        }

        public List<String> getUr() {
            return ur;
        }

        public void setUr(List<String> ur) {
            this.ur = ur;
        }

        public boolean isOt() {
            return ot;
        }

        public void setOt(boolean ot) {
            this.ot = ot;
        }

        /**
         * Implements Serializable as the enclosing classes do, so Java serialization of a
         * MainFragmentBean that reaches these entries does not throw NotSerializableException; the
         * list objects holding them must also be serializable implementations for that to hold.
         */
        public static class CommonAppModBean implements  Serializable{
            private String appCode;// 对应的类型码，用来区分应用类别
            /**
             * Stored as a plain string; this class never parses or validates the link.
             */
            private String appLink;// 首页应用跳转链接
            private String appName;// 首页应用名称
            private String appNameEng;// 首页应用英文名称
            private String logo;// 首页应用圆角图标
            /**
             * The int fields default to 0 when never set, so a stored 0 can't be told apart from a
             * missing value.
             */
            private int scope;// 首页应用角标右上角类型
            /**
             * Only 0 and 1 carry the meaning in the comment; the setter accepts any int without
             * checking.
             */
            private int needTitle;// 首页应用名称下标的显示0:不显示 1：显示
            private int seqNo;// 首页应用名称下标的数字大小
            /**
             * An int rather than a boolean; like the other ints it is stored unchecked.
             */
            private int isTest;
            private String posterApp;
            /**
             * type, moduleCode and appCode are three independent strings; nothing here ties one to
             * another.
             */
            private String type;
            private String moduleCode;// 模块标识
            /**
             * The colour is kept as text; this class never parses it.
             */
            private String nameColor;//应用名字颜色

            /**
             * Defaults to false, which by its own comment means no red dot.
             */
            private boolean showDifferentRed;// true：显示红点，false:不显示红点
            /**
             * Plain string; values other than F and R are stored as given with no check.
             */
            private String state;// F:临时服务，R：长期服务
            private String groupName;// 分组名称
            /**
             * Pairs with groupName, but the two are set separately, so nothing here keeps them
             * consistent.
             */
            private int groupId;// 分组ID

            public String getModuleCode() {
                return moduleCode;
            }

            public void setModuleCode(String moduleCode) {
                this.moduleCode = moduleCode;
            }

            public String getAppCode() {
                return appCode;
            }

            public void setAppCode(String appCode) {
                this.appCode = appCode;
            }

            public String getAppName() {
                return appName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public String getNameColor() {
                return nameColor;
            }

            public void setNameColor(String nameColor) {
                this.nameColor = nameColor;
            }

            public String getAppNameEng() {
                return appNameEng;
            }

            public void setAppNameEng(String appNameEng) {
                this.appNameEng = appNameEng;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getAppLink() {
                return appLink;
            }

            public void setAppLink(String appLink) {
                this.appLink = appLink;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getScope() {
                return scope;
            }

            public void setScope(int scope) {
                this.scope = scope;
            }

            public int getNeedTitle() {
                return needTitle;
            }

            public void setNeedTitle(int needTitle) {
                this.needTitle = needTitle;
            }

            public int getSeqNo() {
                return seqNo;
            }

            public void setSeqNo(int seqNo) {
                this.seqNo = seqNo;
            }

            public int getIsTest() {
                return isTest;
            }

            public void setIsTest(int isTest) {
                this.isTest = isTest;
            }

            public String getPosterApp() {
                return posterApp;
            }

            public void setPosterApp(String posterApp) {
                this.posterApp = posterApp;
            }


            public boolean isShowDifferentRed() {
                return showDifferentRed;
            }

            public void setShowDifferentRed(boolean showDifferentRed) {
                this.showDifferentRed = showDifferentRed;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }
        }
    }

}
