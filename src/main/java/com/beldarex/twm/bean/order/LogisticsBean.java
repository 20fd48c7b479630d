/*
 * Carries a list of logistics entries and moves it between Android components through a Parcel.
 * LogisticsBean writes its list with writeList, and each LogisticsInfoBean element writes its
 * three strings in a fixed order. The Parcel constructors, reached through the CREATOR objects,
 * read the values back in that same order. Any field added to either class must be written and
 * read at the same position, or every later value shifts and comes back in the wrong field.
 */
package com.beldarex.twm.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.ArrayList;
import java.util.List;

public class LogisticsBean extends LogicBean implements Parcelable {

    private List<LogisticsInfoBean> logisticsInfo;

    public LogisticsBean() {
    }

    /**
     * readList fills the list passed in, so the list has to be created first. The class loader
     * lets the Parcel resolve the LogisticsInfoBean element type from the class information stored
     * with each element.
     */
    protected LogisticsBean(Parcel in) {
        logisticsInfo = new ArrayList<LogisticsInfoBean>();
        in.readList(logisticsInfo,LogisticsInfoBean.class.getClassLoader());
    }

    public List<LogisticsInfoBean> getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(List<LogisticsInfoBean> logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public static class LogisticsInfoBean implements Parcelable {

        private String code;
        private String createtime_str;
        private String value;

        public LogisticsInfoBean() {
        }

        /**
         * Reads code, createtime_str and value in exactly the order writeToParcel writes them; the
         * Parcel keeps positions, not names.
         */
        protected LogisticsInfoBean(Parcel in) {
            code = in.readString();
            createtime_str = in.readString();
            value = in.readString();
        }

        /**
         * Parcel uses this to rebuild each element of the outer list, and it also serves any
         * caller that parcels a single entry.
         */
        public static final Creator<LogisticsInfoBean> CREATOR = new Creator<LogisticsInfoBean>() {
            @Override
            public LogisticsInfoBean createFromParcel(Parcel in) {
                return new LogisticsInfoBean(in);
            }

            @Override
            public LogisticsInfoBean[] newArray(int size) {
                return new LogisticsInfoBean[size];
            }
        };

        public String getCode() {
            return code;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getValue() {
            return value;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Returns 0 because none of the written values is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(createtime_str);
            dest.writeString(value);
        }
    }

    public static final Creator<LogisticsBean> CREATOR = new Creator<LogisticsBean>() {
        @Override
        public LogisticsBean createFromParcel(Parcel in) {
            return new LogisticsBean(in);
        }

        @Override
        public LogisticsBean[] newArray(int size) {
            return new LogisticsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is written, so any state inherited from LogicBean does not travel through
        // the parcel.
        dest.writeList(logisticsInfo);
    }
}
