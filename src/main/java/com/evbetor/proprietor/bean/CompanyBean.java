/*
 * Holds a company id and name as strings. The id can only be set, while the name can be both read
 * and set.
 */
package com.evbetor.proprietor.bean;

public class CompanyBean {
    private String id;
    private String companyName;

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
