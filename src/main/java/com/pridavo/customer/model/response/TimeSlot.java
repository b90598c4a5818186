/*
 * Holds one time slot, the element type of TimeSlotData's timeslots list: its "_id" key, plus
 * start and end as unparsed strings. Any field stays null when its key is absent, and its three
 * String fields let the class be Java-serialized.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeSlot implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("start")
    @Expose
    private String start;

    @SerializedName("end")
    @Expose
    private String end;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
