/*
 * Holds a list of Record entries together with three int counters named current, size and total,
 * with plain getters and setters and no check that the counters agree with the list.
 */
package com.evbetor.proprietor.bean;

import java.util.List;

public class OrderBean {
    private int current;
    private List<Record> records;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null until setRecords is called.
     */
    public List<Record> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
