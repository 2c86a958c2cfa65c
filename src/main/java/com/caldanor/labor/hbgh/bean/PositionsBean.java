/*
 * Models one page of search results: PositionsBean wraps DataBean, which holds paging counters and
 * the list of rows. ListBean implements Parcelable by writing its eleven strings in field order in
 * writeToParcel and reading them back in the same order in its Parcel constructor, so a row can be
 * rebuilt after crossing an intent.
 */
package com.caldanor.labor.hbgh.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the position map search (onemap/search). A list item travels to the detail screens
 * as a Parcelable extra.
 */
public class PositionsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pageNum;
        private int pageSize;
        private int total;
        private List<ListBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list as is, null if it was never assigned.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Parcelable {
            private String pCode;
            private String pName;
            private String pType;
            private String pTypeName;
            private String pAddress;
            private String pPhone;
            /**
             * distance, lat and lng are strings; callers must parse them to get numbers.
             */
            private String distance;
            private String lat;
            private String lng;
            private String businessTime;
            private String imageUrl;

            /**
             * Leaves every field null; the class has no setters, so a row made this way stays
             * empty.
             */
            public ListBean() {
            }

            /**
             * Must read in exactly the order writeToParcel writes; swapping two reads would
             * silently put, say, the name into pCode, since all eleven values are strings.
             */
            protected ListBean(Parcel in) {
                pCode = in.readString();
                pName = in.readString();
                pType = in.readString();
                pTypeName = in.readString();
                pAddress = in.readString();
                pPhone = in.readString();
                distance = in.readString();
                lat = in.readString();
                lng = in.readString();
                businessTime = in.readString();
                imageUrl = in.readString();
            }

            /**
             * Parcelable rebuilding looks up this public static CREATOR field to create single
             * rows and row arrays from a Parcel.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 because no file descriptors are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order is the parcel layout; any new field must go at the same position here
                // and in the Parcel constructor. writeString accepts null, and it reads back as
                // null.
                dest.writeString(pCode);
                dest.writeString(pName);
                dest.writeString(pType);
                dest.writeString(pTypeName);
                dest.writeString(pAddress);
                dest.writeString(pPhone);
                dest.writeString(distance);
                dest.writeString(lat);
                dest.writeString(lng);
                dest.writeString(businessTime);
                dest.writeString(imageUrl);
            }

            public String getPCode() {
                return pCode;
            }

            public String getPName() {
                return pName;
            }

            public String getPType() {
                return pType;
            }

            public String getPTypeName() {
                return pTypeName;
            }

            public String getPAddress() {
                return pAddress;
            }

            public String getPPhone() {
                return pPhone;
            }

            public String getDistance() {
                return distance;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getBusinessTime() {
                return businessTime;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
