/*
 * Setter-only object pairing one car's number and dump method with its driver's name, ID card,
 * mobile and two certificate numbers.
 */
package com.evbetor.proprietor.bean;

/**
 * One car and its driver in a dispatch.
 */
public class DriverAndVehicleDTO {
    /**
     * The two car fields match those of CarNumberBean and the five driver fields match DriverInfo,
     * so one of each can be copied in field for field through the setters.
     */
    private String carNo;
    private String dumpMethod;
    private String driverName;
    private String driverIdCard;
    private String driverMobile;
    private String driverQualificationCertificateNumber;
    private String roadTransportCertificateNumber;

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setDumpMethod(String dumpMethod) {
        this.dumpMethod = dumpMethod;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverIdCard(String driverIdCard) {
        this.driverIdCard = driverIdCard;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setDriverQualificationCertificateNumber(String driverQualificationCertificateNumber) {
        this.driverQualificationCertificateNumber = driverQualificationCertificateNumber;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    }
}
