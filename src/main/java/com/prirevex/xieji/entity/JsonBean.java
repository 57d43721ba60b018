package com.prirevex.xieji.entity;

import java.util.List;

/** Province of the address picker asset, with its cities and areas. */
public class JsonBean {
    private String name;
    /**
     * Three levels: province name, then its cities, then each city's area names as plain strings.
     */
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
