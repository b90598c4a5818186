/*
 * Request body for placing an order. Four constructors cover different order shapes: with a buyBag
 * flag, with pickup and delivery slots, with pickup only, or with no dates. Each one stores
 * products and computes productTotal only for a non-empty list, so a null or empty list leaves
 * both null and Gson omits them. onlineSubscription is the only field with a setter, so it is the
 * only one that can change after construction; customer is also public.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridavo.customer.helperutils.Utils;

import java.util.List;

public class CreateOrderRequest {
    @SerializedName("customer")
    @Expose
    public String customer;


    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("buyBag")
    @Expose
    private Boolean buyBag;

    @SerializedName("pickupDate")
    @Expose
    private String pickupDate;

    @SerializedName("pickupTimeslot")
    @Expose
    private String pickupTimeslot;

    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;

    @SerializedName("deliveryTimeslot")
    @Expose
    private String deliveryTimeslot;

    @SerializedName("products")
    @Expose
    private List<ProductListRequest> products;

    @SerializedName("productTotal")
    @Expose
    private Double productTotal = null;

    /**
     * Stays null unless setOnlineSubscription is called.
     */
    @SerializedName("onlineSubscription")
    @Expose
    private Boolean onlineSubscription = null;

    public CreateOrderRequest() {
    }

    /**
     * Variant with a buyBag flag and pickup date and slot; the delivery date and slot stay null.
     */
    public CreateOrderRequest(String customer, String location, String type, Boolean buyBag, String pickupDate, String pickupTimeslot,
                              List<ProductListRequest> products) {
        this.customer = customer;
        this.location = location;
        this.type = type;
        this.buyBag = buyBag;
        this.pickupDate = pickupDate;
        this.pickupTimeslot = pickupTimeslot;
        // An empty list is treated like null, so no empty array and no zero total are sent.
        if (products != null && products.size() > 0) {
            this.products = products;
            productTotal = getProductTotal(products);
        }
    }

    /**
     * Sets both the pickup and the delivery date and slot; buyBag stays null.
     */
    public CreateOrderRequest(String customer, String location, String type, String pickupDate, String pickupTimeslot, String deliveryDate, String deliveryTimeslot,
                              List<ProductListRequest> products) {
        this.customer = customer;
        this.location = location;
        this.type = type;
        this.pickupDate = pickupDate;
        this.pickupTimeslot = pickupTimeslot;
        this.deliveryDate = deliveryDate;
        this.deliveryTimeslot = deliveryTimeslot;
        if (products != null && products.size() > 0) {
            this.products = products;
            productTotal = getProductTotal(products);
        }
    }

    /**
     * Pickup-only variant: the delivery fields and buyBag stay null. This and the other
     * String-and-list constructors differ only in how many Strings they take, so argument position
     * decides which field each string fills.
     */
    public CreateOrderRequest(String customer, String location, String type, String pickupDate, String pickupTimeslot,
                              List<ProductListRequest> products) {
        this.customer = customer;
        this.location = location;
        this.type = type;
        this.pickupDate = pickupDate;
        this.pickupTimeslot = pickupTimeslot;
        if (products != null && products.size() > 0) {
            this.products = products;
            productTotal = getProductTotal(products);
        }
    }

    /**
     * Smallest variant, with no dates, slots or buyBag.
     */
    public CreateOrderRequest(String customer, String location, String type, List<ProductListRequest> products) {
        this.customer = customer;
        this.location = location;
        this.type = type;
        if (products != null && products.size() > 0) {
            this.products = products;
            productTotal = getProductTotal(products);
        }
    }

    private Double getProductTotal(List<ProductListRequest> products) {
        double productTotal = 0;
        for (int i = 0; i < products.size(); i++) {

            // Adds qty times price for each line; for example, lines (3, 2.0) and (1, 5.5) give
            // 11.5. The sum then goes through correctDecimal1.
            productTotal = productTotal + (products.get(i).getQty() * products.get(i).getPrice());
        }
        return Utils.Companion.getUtils().correctDecimal1(productTotal);
    }

    public Boolean getOnlineSubscription() {
        return onlineSubscription;
    }

    public void setOnlineSubscription(Boolean onlineSubscription) {
        this.onlineSubscription = onlineSubscription;
    }
}
