package com.evbetor.proprietor.bean;

/**
 * The chosen POI under "poiBean"; type is "0" for the delivery address and "1" for the receiving
 * address.
 */
public class AddressEventBean extends BaseEventBean {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
