package com.caldanor.labor.integral.bean;

/**
 * 商品详情: the goods as the mall lists it (ShopGoodsListBean's ListBean), with its description HTML.
 */
public class GoodsDetailsBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends ShopGoodsListBean.DataBean.ListBean {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
