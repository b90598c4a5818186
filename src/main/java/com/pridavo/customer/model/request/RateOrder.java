/*
 * Gson body for rating an order: an id sent as _id, an Integer rating, review text and optional
 * extra review text.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateOrder {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("rating")
    @Expose
    private Integer rating;

    @SerializedName("review")
    @Expose
    private String review;

    @SerializedName("otherReview")
    @Expose
    private String otherReview;

    public RateOrder(String id, Integer rating, String review, String otherReview) {
        this.id = id;
        this.rating = rating;
        this.review = review;
        this.otherReview = otherReview;
    }

    /**
     * Leaves otherReview null; the four-argument form sets it. Neither form checks the rating's
     * range.
     */
    public RateOrder(String id, Integer rating, String review) {
        this.id = id;
        this.rating = rating;
        this.review = review;
    }
}
