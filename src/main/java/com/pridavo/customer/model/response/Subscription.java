/*
 * Holds one subscription package as read from JSON by Gson, carrying its identity, two image
 * references, VAT pricing, per-order and per-package limits, validity and status. Every field is a
 * boxed or String type, so a key missing from the JSON leaves that field null rather than zero or
 * false. The class does no computation of its own; it only stores what it is given through Gson or
 * its setters.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subscription implements Serializable {

    /**
     * Bound to the JSON key "_id", not "id", so renaming the annotation value would break mapping.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image_en")
    @Expose
    private String imageEn;
    @SerializedName("image_ar")
    @Expose
    private String imageAr;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The four pricing values are stored separately as received; nothing here checks that vat and
     * totalPrice agree with priceWithoutVat and vatPerc.
     */
    @SerializedName("price_without_vat")
    @Expose
    private Double priceWithoutVat;
    @SerializedName("vat_perc")
    @Expose
    private Double vatPerc;
    @SerializedName("vat")
    @Expose
    private Double vat;
    @SerializedName("total_price")
    @Expose
    private Double totalPrice;
    /**
     * The Java field keeps the JSON key's underscore spelling, which is why its accessors are
     * getNo_of_orders and setNo_of_orders.
     */
    @SerializedName("no_of_orders")
    @Expose
    private Integer no_of_orders;
    /**
     * Cloth and amount limits come in pairs: the minimums apply per order and the maximums per
     * package.
     */
    @SerializedName("min_cloth_per_order")
    @Expose
    private Integer minClothPerOrder;
    @SerializedName("max_cloth_per_package")
    @Expose
    private Integer maxClothPerPackage;
    @SerializedName("min_amount_per_order")
    @Expose
    private Double minAmountPerOrder;
    @SerializedName("max_amount_per_package")
    @Expose
    private Double maxAmountPerPackage;
    @SerializedName("validity")
    @Expose
    private Integer validity;

    /**
     * Because this is a Boolean, a missing key gives null, not false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;


    /**
     * Unboxing this result directly in a condition throws NullPointerException when status was
     * absent from the JSON.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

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

    public String getImageEn() {
        return imageEn;
    }

    public void setImageEn(String imageEn) {
        this.imageEn = imageEn;
    }

    public String getImageAr() {
        return imageAr;
    }

    public void setImageAr(String imageAr) {
        this.imageAr = imageAr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getPriceWithoutVat() {
        return priceWithoutVat;
    }

    public void setPriceWithoutVat(Double priceWithoutVat) {
        this.priceWithoutVat = priceWithoutVat;
    }

    public Double getVatPerc() {
        return vatPerc;
    }

    public void setVatPerc(Double vatPerc) {
        this.vatPerc = vatPerc;
    }

    public Double getVat() {
        return vat;
    }

    public void setVat(Double vat) {
        this.vat = vat;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns null when no_of_orders was absent, so callers doing arithmetic must check for null
     * first.
     */
    public Integer getNo_of_orders() {
        return no_of_orders;
    }

    public void setNo_of_orders(Integer no_of_orders) {
        this.no_of_orders = no_of_orders;
    }

    public Double getMinAmountPerOrder() {
        return minAmountPerOrder;
    }

    public void setMinAmountPerOrder(Double minAmountPerOrder) {
        this.minAmountPerOrder = minAmountPerOrder;
    }

    public Double getMaxAmountPerPackage() {
        return maxAmountPerPackage;
    }

    public void setMaxAmountPerPackage(Double maxAmountPerPackage) {
        this.maxAmountPerPackage = maxAmountPerPackage;
    }

    /**
     * The unit of validity is not stated anywhere in this class; it returns whatever number the
     * JSON held.
     */
    public Integer getValidity() {
        return validity;
    }

    public void setValidity(Integer validity) {
        this.validity = validity;
    }

    public Integer getMinClothPerOrder() {
        return minClothPerOrder;
    }

    public void setMinClothPerOrder(Integer minClothPerOrder) {
        this.minClothPerOrder = minClothPerOrder;
    }

    public Integer getMaxClothPerPackage() {
        return maxClothPerPackage;
    }

    public void setMaxClothPerPackage(Integer maxClothPerPackage) {
        this.maxClothPerPackage = maxClothPerPackage;
    }
}
