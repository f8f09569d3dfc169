/*
 * Read-only model of a province with its cities and each city's districts. getPickerViewText gives
 * the picker the province name. There are no setters, so values come from whatever fills the
 * fields, and any list left unfilled stays null.
 */
package com.evbetor.baselib.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * city.json 中的省份, 下含城市和区县
 */
public class Province implements IPickerViewData {
    private String name;
    private List<City> cityList;

    public String getName() {
        return name;
    }

    public List<City> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class City {
        private String name;
        private List<District> districtList;

        public String getName() {
            return name;
        }

        public List<District> getDistrictList() {
            return districtList;
        }

        public static class District {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
