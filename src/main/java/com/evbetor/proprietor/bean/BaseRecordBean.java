/*
 * Holds a page's record list and an int total. It has getters only, so nothing in this class sets
 * the fields.
 */
package com.evbetor.proprietor.bean;

import java.util.List;

/**
 * One page of results.
 */
public class BaseRecordBean<T> {
    private List<T> records;
    /**
     * Because total is a primitive int, a missing total reads as 0.
     */
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
