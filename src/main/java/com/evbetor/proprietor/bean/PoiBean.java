package com.evbetor.proprietor.bean;

import java.util.List;

/**
 * A POI search answer; infocode "10000" means success.
 */
public class PoiBean {
    private String infocode;
    private List<PoiChild> pois;

    public String getInfocode() {
        return infocode;
    }

    public List<PoiChild> getPois() {
        return pois;
    }

    public static class PoiChild {
    }
}
