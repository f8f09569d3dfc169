/*
 * Three nested levels, province, City and Area, each with a name. The province and City levels
 * also hold a list of the next level down.
 */
package com.evbetor.proprietor.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * One province of city.json with its cities and their areas.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<City> citylist;

    public List<City> getCitylist() {
        return citylist;
    }

    /**
     * Picker views show this text for each item, so a province appears by its name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * This nested City is not the top-level City bean, which holds an adcode and has no area list.
     */
    public static class City {
        private String name;
        private List<Area> arealist;

        public String getName() {
            return name;
        }

        public List<Area> getArealist() {
            return arealist;
        }

        public static class Area {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
