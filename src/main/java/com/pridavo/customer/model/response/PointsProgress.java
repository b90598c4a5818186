/*
 * Holds a points-progress reading parsed by Gson from the keys startPoints, endPoints, percentage
 * and first, with getter and setter pairs that store values unchanged. Every field starts at 0 or
 * false, so a missing key reads as zero. The percentage is taken as sent, not computed from the
 * two point values.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointsProgress {
    @SerializedName("startPoints")
    @Expose
    private Integer startPoints=0;

    @SerializedName("endPoints")
    @Expose
    private Integer endPoints=0;

    @SerializedName("percentage")
    @Expose
    private Integer percentage=0;

    @SerializedName("first")
    @Expose
    private Boolean first=false;

    public Integer getStartPoints() {
        return startPoints;
    }

    public void setStartPoints(Integer startPoints) {
        this.startPoints = startPoints;
    }

    public Integer getEndPoints() {
        return endPoints;
    }

    public void setEndPoints(Integer endPoints) {
        this.endPoints = endPoints;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public Boolean getFirst() {
        return first;
    }

    public void setFirst(Boolean first) {
        this.first = first;
    }
}
