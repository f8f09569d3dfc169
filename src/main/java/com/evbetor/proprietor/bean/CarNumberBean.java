/*
 * Parcelable holder of a car number, its dump method and a grab sheet number, so a Parcel can
 * carry it and rebuild it. The Parcel constructor and writeToParcel move the three strings in one
 * fixed order.
 */
package com.evbetor.proprietor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarNumberBean implements Parcelable {
    private String carNo;
    private String dumpMethod;
    private String grabSheetNo;

    public CarNumberBean() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them. Changing one order without the
     * other silently swaps fields.
     */
    protected CarNumberBean(Parcel in) {
        carNo = in.readString();
        dumpMethod = in.readString();
        grabSheetNo = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<CarNumberBean> CREATOR = new Creator<CarNumberBean>() {
        @Override
        public CarNumberBean createFromParcel(Parcel in) {
            return new CarNumberBean(in);
        }

        @Override
        public CarNumberBean[] newArray(int size) {
            return new CarNumberBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString keeps nulls, so an unset field comes back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carNo);
        dest.writeString(dumpMethod);
        dest.writeString(grabSheetNo);
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getDumpMethod() {
        return dumpMethod;
    }

    public void setDumpMethod(String dumpMethod) {
        this.dumpMethod = dumpMethod;
    }

    /**
     * grabSheetNo has no setter, so here only the Parcel constructor assigns it.
     */
    public String getGrabSheetNo() {
        return grabSheetNo;
    }
}
