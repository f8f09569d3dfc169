/*
 * Holds three strings: company, note and statistics. It has getters only, so nothing here assigns
 * them.
 */
package com.evbetor.proprietor.bean;

public class CarrierMessageBean {
    private String company;
    private String note;
    private String statistics;

    public String getCompany() {
        return company;
    }

    public String getNote() {
        return note;
    }

    public String getStatistics() {
        return statistics;
    }
}
