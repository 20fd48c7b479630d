/*
 * Carries a parcel's tracking result (state, courier, number and steps) between screens by Parcel.
 * The outer class and each step write their fields in a fixed order in writeToParcel and read them
 * back in that same order in the Parcel constructor. Android rebuilds each object through its
 * CREATOR. The steps are written with writeTypedList and read with createTypedArrayList through
 * DataBean.CREATOR, so they come back as DataBean objects.
 */
package com.beldarex.twm.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Tracking result parsed from the "resp" text: state "0".."7", courier com, number nu and the
 * steps, newest first. Parcelable so LogisticsActivity can hand it to the detail screen.
 */
public class LogisticsRealBean implements Parcelable {

    private String state;
    private String com;
    private String nu;
    private List<DataBean> data;

    /**
     * Must read in exactly the order writeToParcel writes: state, com, nu, then the step list. A
     * swap would put values in the wrong fields.
     */
    protected LogisticsRealBean(Parcel in) {
        state = in.readString();
        com = in.readString();
        nu = in.readString();
        // Reads what writeTypedList wrote; a null list written there comes back as null.
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Required by Parcelable; rebuilds the object through the protected constructor and sizes
     * arrays for bulk reads.
     */
    public static final Creator<LogisticsRealBean> CREATOR = new Creator<LogisticsRealBean>() {
        @Override
        public LogisticsRealBean createFromParcel(Parcel in) {
            return new LogisticsRealBean(in);
        }

        @Override
        public LogisticsRealBean[] newArray(int size) {
            return new LogisticsRealBean[size];
        }
    };

    public String getState() {
        return state;
    }

    public String getCom() {
        return com;
    }

    public String getNu() {
        return nu;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * No file descriptors are written, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(state);
        dest.writeString(com);
        dest.writeString(nu);
        dest.writeTypedList(data);
    }

    /**
     * One tracking step. state is copied in from the whole result for the list to show.
     */
    public static class DataBean implements Parcelable {
        private String time;
        private String context;
        private String state;

        /**
         * Same order as DataBean.writeToParcel: time, context, then state.
         */
        protected DataBean(Parcel in) {
            time = in.readString();
            context = in.readString();
            state = in.readString();
        }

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

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }

        public String getState() {
            return state;
        }

        /**
         * The only setter, because state is the one step field filled in after reading rather than
         * from the reply.
         */
        public void setState(String state) {
            this.state = state;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(time);
            dest.writeString(context);
            dest.writeString(state);
        }
    }
}
