/*
 * Read-only navigation entry that pairs an int activityId with a name string and an icon string.
 */
package com.prirevex.xieji.entity;

/** Home activity navigation entry. */
public class IndexActivityNavigation {
    /**
     * Reads 0 when unset.
     */
    private int activityId;
    private String activityName;
    private String activityIco;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityIco() {
        return activityIco;
    }
}
