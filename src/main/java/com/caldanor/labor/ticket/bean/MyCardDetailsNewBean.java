/*
 * Holds the detail of one card record: a wrapper with a single data object, which carries the
 * record's fields and a nested list of businesses. Only getters are declared, and no method writes
 * a field, so each getter returns whatever was put into the field from outside. Strings stay null
 * and isMail stays 0 when nothing sets them.
 */
package com.caldanor.labor.ticket.bean;

import java.util.List;

/**
 * 卡券详情. showType holds a TicketState code (both codes, QR only, barcode only); kind 3 with isMail
 * 1 or 2 is mailed to address.
 */
public class MyCardDetailsNewBean {

    /**
     * Null until filled, and every detail getter lives behind it, so it is read first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String recordId;
        private String redeemCode;
        private String name;
        /**
         * amount and the three time fields are plain strings, and nothing in this class parses or
         * formats them.
         */
        private String amount;
        private String showType;
        private String startTime;
        private String endTime;
        private String createTime;
        private String instruction;
        private String address;
        private String kind;
        /**
         * An int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
         */
        private int isMail;
        /**
         * Can be null as well as empty; each entry pairs a business name with its address.
         */
        private List<BusinessInfo> businessInfo;

        public String getRecordId() {
            return recordId;
        }

        public String getRedeemCode() {
            return redeemCode;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getShowType() {
            return showType;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getInstruction() {
            return instruction;
        }

        public String getAddress() {
            return address;
        }

        public String getKind() {
            return kind;
        }

        public int getIsMail() {
            return isMail;
        }

        public List<BusinessInfo> getBusinessInfo() {
            return businessInfo;
        }

        public static class BusinessInfo {
            private String name;
            private String address;

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
