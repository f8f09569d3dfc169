package com.evbetor.proprietor.bean;

import java.util.List;

/**
 * One page of carriers; total is the number of carriers in all pages.
 */
public class CarrierPageBean {
    private List<CarrierBean> records;
    private int total;

    public List<CarrierBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
