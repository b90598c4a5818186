/*
 * Gson body for time slot lookups, built in four shapes. Each shape fills a different subset of
 * area, _id, date, pickupdate, timeslot, type and customerId.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTimeSlot {

    @SerializedName("area")
    @Expose
    private String area;

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;
    @SerializedName("timeslot")
    @Expose
    private String timeslot;
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("customerId")
    @Expose
    private String customerId;

    /**
     * The only form that sets date and customerId; timeslot and id stay null.
     */
    public RequestTimeSlot(String area, String date, String pickupdate, String type, String customerId) {
        this.area = area;
        this.date = date;
        this.pickupdate = pickupdate;
        this.type = type;
        this.customerId = customerId;
    }

    public RequestTimeSlot(String area) {
        this.area = area;
    }

    /**
     * Parameters run pickupdate, timeslot, area, type, unlike the five-argument form, which takes
     * area first.
     */
    public RequestTimeSlot(String pickupdate, String timeslot, String area, String type) {
        this.pickupdate = pickupdate;
        this.timeslot = timeslot;
        this.area = area;
        this.type = type;
    }

    /**
     * Two Strings are read as id then area, while the one-String form sets only area.
     */
    public RequestTimeSlot(String id, String area) {
        this.id = id;
        this.area = area;
    }
}
