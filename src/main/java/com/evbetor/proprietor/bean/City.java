package com.evbetor.proprietor.bean;

/**
 * One row of table_city in city.db.
 */
public class City {
    private String adcode;
    private String name;

    public City(String adcode, String name) {
        this.adcode = adcode;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
