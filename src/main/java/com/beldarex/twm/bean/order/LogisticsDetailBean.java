/*
 * Packages a response string and one order's shipping details so they can be passed through an
 * Android Parcel. The outer bean writes resp first and then the nested OrderInfoBean with
 * writeParcelable. Its Parcel constructor reads the two back in that same order, and OrderInfoBean
 * does the same for its eight strings. Parcel uses the CREATOR fields to rebuild each type, so
 * reads and writes must stay in step. For example, swapping the first two writes without swapping
 * the reads would put the address into createtime_str.
 */
package com.beldarex.twm.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldarex.twm.bean.base.LogicBean;

public class LogisticsDetailBean extends LogicBean implements Parcelable {

    private OrderInfoBean orderInfo;
    private String resp;

    public LogisticsDetailBean() {
    }

    /**
     * The order matches writeToParcel: resp first, then orderInfo. The class loader lets
     * readParcelable resolve OrderInfoBean from the class name stored in the parcel.
     */
    protected LogisticsDetailBean(Parcel in) {
        resp = in.readString();
        orderInfo = in.readParcelable(OrderInfoBean.class.getClassLoader());
    }

    public static final Creator<LogisticsDetailBean> CREATOR = new Creator<LogisticsDetailBean>() {
        @Override
        public LogisticsDetailBean createFromParcel(Parcel in) {
            return new LogisticsDetailBean(in);
        }

        @Override
        public LogisticsDetailBean[] newArray(int size) {
            return new LogisticsDetailBean[size];
        }
    };

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public String getResp() {
        return resp;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setResp(String resp) {
        this.resp = resp;
    }

    /**
     * Returns 0 because nothing written by this class is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resp);
        // writeParcelable records the nested object's class name before its fields, which is why
        // the reader must pass a class loader. The flags are forwarded to the nested write
        // unchanged.
        dest.writeParcelable(orderInfo,flags);
    }

    /**
     * Holds eight string fields, none of them validated. logisticsStatus and orderStatus are kept
     * as text, so callers compare them as strings.
     */
    public static class OrderInfoBean implements Parcelable {

        private String address;
        private String createtime_str;
        private String goodPicture;
        private String logisticsId;
        private String logisticsStatus;
        private String logisticsType;
        private String orderId;
        private String orderStatus;

        public OrderInfoBean() {
        }

        /**
         * This field order must match writeToParcel exactly. A Parcel stores only positions, so
         * any mismatch silently shifts values into the wrong fields.
         */
        protected OrderInfoBean(Parcel in) {
            address = in.readString();
            createtime_str = in.readString();
            goodPicture = in.readString();
            logisticsId = in.readString();
            logisticsStatus = in.readString();
            logisticsType = in.readString();
            orderId = in.readString();
            orderStatus = in.readString();
        }

        public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
            @Override
            public OrderInfoBean createFromParcel(Parcel in) {
                return new OrderInfoBean(in);
            }

            @Override
            public OrderInfoBean[] newArray(int size) {
                return new OrderInfoBean[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getGoodPicture() {
            return goodPicture;
        }

        public String getLogisticsId() {
            return logisticsId;
        }

        public String getLogisticsStatus() {
            return logisticsStatus;
        }

        public String getLogisticsType() {
            return logisticsType;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setGoodPicture(String goodPicture) {
            this.goodPicture = goodPicture;
        }

        public void setLogisticsId(String logisticsId) {
            this.logisticsId = logisticsId;
        }

        public void setLogisticsStatus(String logisticsStatus) {
            this.logisticsStatus = logisticsStatus;
        }

        public void setLogisticsType(String logisticsType) {
            this.logisticsType = logisticsType;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Returns 0 because none of the eight strings is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(createtime_str);
            dest.writeString(goodPicture);
            dest.writeString(logisticsId);
            dest.writeString(logisticsStatus);
            dest.writeString(logisticsType);
            dest.writeString(orderId);
            dest.writeString(orderStatus);
        }
    }
}
