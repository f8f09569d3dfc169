/*
 * Setter-only holder of eight strings: province, city, district and place for the despatch side,
 * and the same four for the deliver side. It has no getters, so its values are only read by
 * whatever reads its fields.
 */
package com.evbetor.proprietor.bean;

/**
 * Province, city, district and place of both addresses, sent as JSON with a new goods source.
 */
public class FullAddressBean {
    /**
     * Each of the eight fields has its own setter. Any setter left uncalled leaves that part null.
     */
    private String despatchPro;
    private String despatchCity;
    private String despatchDis;
    private String despatchPlace;
    private String deliverPro;
    private String deliverCity;
    private String deliverDis;
    private String deliverPlace;

    public void setDespatchPro(String despatchPro) {
        this.despatchPro = despatchPro;
    }

    public void setDespatchCity(String despatchCity) {
        this.despatchCity = despatchCity;
    }

    public void setDespatchDis(String despatchDis) {
        this.despatchDis = despatchDis;
    }

    public void setDespatchPlace(String despatchPlace) {
        this.despatchPlace = despatchPlace;
    }

    public void setDeliverPro(String deliverPro) {
        this.deliverPro = deliverPro;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public void setDeliverDis(String deliverDis) {
        this.deliverDis = deliverDis;
    }

    public void setDeliverPlace(String deliverPlace) {
        this.deliverPlace = deliverPlace;
    }
}
