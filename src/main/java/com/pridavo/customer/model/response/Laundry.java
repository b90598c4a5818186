/*
 * Response model for one laundry entry: an id read from "_id", a name, a logo file, a distance and
 * a time.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Laundry {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The Java name and the JSON key are both logofile; it holds whatever string the server
     * returns.
     */
    @SerializedName("logofile")
    @Expose
    private String logofile;

    /**
     * distance and time are kept as the raw strings received; no unit or number parsing happens
     * here.
     */
    @SerializedName("distance")
    @Expose
    private String distance;

    @SerializedName("time")
    @Expose
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogofile() {
        return logofile;
    }

    public void setLogofile(String logofile) {
        this.logofile = logofile;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
