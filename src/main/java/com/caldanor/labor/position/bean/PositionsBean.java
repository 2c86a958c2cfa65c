/*
 * Models one page of position search results and the row that later screens receive. getData
 * unwraps the nested page into its row list. DataBean writes itself into a Parcel as eleven
 * strings so it can travel as an Intent extra, and CREATOR rebuilds it. A Parcel is read back by
 * position, so the constructor and writeToParcel must keep the same field order.
 */
package com.caldanor.labor.position.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the position search (onemap/search): data is the page, getData gives its rows
 * (data.list). Each row travels to the detail screen as a Parcelable extra.
 */
public class PositionsBean {

    private Page data;

    /**
     * Returns null both when data is absent and when the page has no list, so callers cannot tell
     * the two apart and must null-check.
     */
    public List<DataBean> getData() {
        return data == null ? null : data.list;
    }

    /**
     * Private, so getData is the only way to reach the rows.
     */
    private static class Page {
        private List<DataBean> list;
    }

    public static class DataBean implements Parcelable {
        private String pName;
        private String pType;
        private String pCode;
        private String imageUrl;
        private String pAddress;
        /**
         * Distance arrives as text ready for display; the route screen shows it without parsing.
         */
        private String distance;
        private String businessTime;
        private String pPhone;
        private String pAbstract;
        /**
         * lat and lng are degrees as text; the route screen parses them with Double.valueOf, so
         * each must be numeric or empty.
         */
        private String lat;
        private String lng;

        /**
         * Reads strings in the exact order writeToParcel writes them. A new field must go at the
         * same position in both methods, or every later field shifts into the wrong slot.
         */
        protected DataBean(Parcel in) {
            pName = in.readString();
            pType = in.readString();
            pCode = in.readString();
            imageUrl = in.readString();
            pAddress = in.readString();
            distance = in.readString();
            businessTime = in.readString();
            pPhone = in.readString();
            pAbstract = in.readString();
            lat = in.readString();
            lng = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pName);
            dest.writeString(pType);
            dest.writeString(pCode);
            dest.writeString(imageUrl);
            dest.writeString(pAddress);
            dest.writeString(distance);
            dest.writeString(businessTime);
            dest.writeString(pPhone);
            dest.writeString(pAbstract);
            dest.writeString(lat);
            dest.writeString(lng);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written into the Parcel, so no content flags apply.
            return 0;
        }

        /**
         * getParcelableExtra uses this to rebuild a row. newArray serves typed array reads from a
         * Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getpName() {
            return pName;
        }

        public String getpType() {
            return pType;
        }

        public String getpCode() {
            return pCode;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getpAddress() {
            return pAddress;
        }

        public String getDistance() {
            return distance;
        }

        public String getBusinessTime() {
            return businessTime;
        }

        public String getpPhone() {
            return pPhone;
        }

        public String getpAbstract() {
            return pAbstract;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
