/*
 * Parcelable driver record holding name, ID card, mobile, qualification certificate number and
 * road transport certificate number. The Parcel constructor and writeToParcel move these five
 * strings in one fixed order, and getters expose them.
 */
package com.evbetor.proprietor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverInfo implements Parcelable {
    private String driverName;
    private String driverIdCard;
    private String driverMobile;
    private String driverQualificationCertificateNumber;
    private String roadTransportCertificateNumber;

    /**
     * The empty constructor leaves every field null.
     */
    public DriverInfo() {
    }

    /**
     * Reads in the order writeToParcel writes: name, ID card, mobile, qualification certificate,
     * then road transport certificate. A mismatch puts values into the wrong fields.
     */
    protected DriverInfo(Parcel in) {
        driverName = in.readString();
        driverIdCard = in.readString();
        driverMobile = in.readString();
        driverQualificationCertificateNumber = in.readString();
        roadTransportCertificateNumber = in.readString();
    }

    /**
     * createFromParcel goes through the Parcel constructor. newArray only allocates an array of
     * nulls.
     */
    public static final Creator<DriverInfo> CREATOR = new Creator<DriverInfo>() {
        @Override
        public DriverInfo createFromParcel(Parcel in) {
            return new DriverInfo(in);
        }

        @Override
        public DriverInfo[] newArray(int size) {
            return new DriverInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be added at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(driverName);
        dest.writeString(driverIdCard);
        dest.writeString(driverMobile);
        dest.writeString(driverQualificationCertificateNumber);
        dest.writeString(roadTransportCertificateNumber);
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverIdCard() {
        return driverIdCard;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getDriverQualificationCertificateNumber() {
        return driverQualificationCertificateNumber;
    }

    public String getRoadTransportCertificateNumber() {
        return roadTransportCertificateNumber;
    }
}
