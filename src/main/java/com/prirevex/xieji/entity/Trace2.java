/*
 * Carries one tracking step as three strings (date, location, description) that can be read
 * through getters but not set.
 */
package com.prirevex.xieji.entity;

/** One logistics trace line. */
public class Trace2 {
    private String date;
    private String location;
    private String description;

    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
    }
}
