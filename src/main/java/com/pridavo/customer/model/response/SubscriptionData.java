/*
 * Holds a customer's subscription record as Gson reads it: the "_id" key, the nested Subscription
 * and the start and expiry dates, with plain getters and setters and no logic. The @Expose marks
 * matter when the Gson instance is built to skip unmarked fields; otherwise the @SerializedName
 * keys alone drive the mapping. Java serialization of an instance fails unless the Subscription it
 * holds is serializable too.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionData implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("subscription")
    @Expose
    private Subscription subscription;

    @SerializedName("startDate")
    @Expose
    private String startDate;

    /**
     * Kept as the string the server sends; nothing here parses it or checks it against startDate.
     */
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
