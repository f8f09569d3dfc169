/*
 * Parcelable carrier record of id, name and credit code, exposed through getters only. The Parcel
 * constructor reads the fields back in the order writeToParcel writes them.
 */
package com.evbetor.proprietor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarrierBean implements Parcelable {
    private Long carrierId;
    private String carrierName;
    private String carrierCreditCode;

    public CarrierBean() {
    }

    protected CarrierBean(Parcel in) {
        // carrierId is a boxed Long that may be null. It goes through readValue and writeValue,
        // which store a type tag and accept null, where readLong would not.
        carrierId = (Long) in.readValue(Long.class.getClassLoader());
        carrierName = in.readString();
        carrierCreditCode = in.readString();
    }

    /**
     * CREATOR rebuilds a CarrierBean through the Parcel constructor.
     */
    public static final Creator<CarrierBean> CREATOR = new Creator<CarrierBean>() {
        @Override
        public CarrierBean createFromParcel(Parcel in) {
            return new CarrierBean(in);
        }

        @Override
        public CarrierBean[] newArray(int size) {
            return new CarrierBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order id, name, code must match the constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(carrierId);
        dest.writeString(carrierName);
        dest.writeString(carrierCreditCode);
    }

    public Long getCarrierId() {
        return carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getCarrierCreditCode() {
        return carrierCreditCode;
    }
}
