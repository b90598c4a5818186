/*
 * Body of an order update request that Gson serializes under the keys in its SerializedName
 * annotations, with id sent as _id. Each constructor fills one subset of fields: the id alone, the
 * id and status, the id and status with cancellation details, or the id with a delivery date and
 * timeslot. No constructor here sets action, otherReason or reason.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderUpdateRequest {


    /*
    * {"status":"Pickup Scheduled","_id":"61ee50dc0988db3914190d23","action":"change status","otherReason":"","reason":""}
    * {"_id":"61ee50dc0988db3914190d23","deliveryDate":"Wed Jan 26 2022 00:00:00 GMT+0300 (Arab Standard Time)","deliveryTimeslot":"05:00 PM - 06:00 PM","status":"Pickup Scheduled"}*/

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("action")
    @Expose
    private String action;

    @SerializedName("otherReason")
    @Expose
    private String otherReason;

    @SerializedName("reason")
    @Expose
    private String reason;

    /**
     * The date is a free-form String; nothing here parses or checks its format.
     */
    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;

    @SerializedName("deliveryTimeslot")
    @Expose
    private String deliveryTimeslot;

    @SerializedName("cancellation")
    @Expose
    private String cancellation;

    @SerializedName("cancellationReason")
    @Expose
    private String cancellationReason;


    public OrderUpdateRequest() {
    }

    public OrderUpdateRequest(String id) {
        this.id = id;
    }

    public OrderUpdateRequest(String id, String status) {
        this.id = id;
        this.status = status;
    }

    /**
     * Cancellation form: sets status together with cancellation and its reason, and leaves the
     * delivery fields null.
     */
    public OrderUpdateRequest(String id, String status, String cancellation, String cancellationReason) {
        this.id = id;
        this.status = status;
        this.cancellation = cancellation;
        this.cancellationReason = cancellationReason;
    }

    /**
     * The only other three-String shape, so its arguments are read as id, deliveryDate and
     * deliveryTimeslot, and status stays null.
     */
    public OrderUpdateRequest(String id, String deliveryDate, String deliveryTimeslot) {
        this.id = id;
        this.deliveryDate = deliveryDate;
        this.deliveryTimeslot = deliveryTimeslot;
    }

}
