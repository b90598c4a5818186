/*
 * Product record from the server with English and Arabic name and description pairs, the areas it
 * is offered in, a status, pricing and a quantity. All numeric and boolean fields are boxed, so a
 * key missing from the JSON leaves null, and callers that unbox price, qty or status must check
 * for null first. Serializable, so it can be passed as an extra and can sit inside ProductData.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Read from the snake_case key available_areas; null when that key is absent.
     */
    @SerializedName("available_areas")
    @Expose
    private List<String> availableAreas;

    @SerializedName("imgPath")
    @Expose
    private String imgPath;

    @SerializedName("nameEn")
    @Expose
    private String nameEn;

    @SerializedName("nameAr")
    @Expose
    private String nameAr;

    @SerializedName("descEn")
    @Expose
    private String descEn;

    @SerializedName("descAr")
    @Expose
    private String descAr;

    /**
     * A Boolean rather than a boolean, so it has three states: true, false or null.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * price, cost and beforePrice are held separately; nothing here computes one from another.
     */
    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("cost")
    @Expose
    private Double cost;

    @SerializedName("beforePrice")
    @Expose
    private Double beforePrice;

    @SerializedName("qty")
    @Expose
    private Integer qty;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<String> getAvailableAreas() {
        return availableAreas;
    }

    public void setAvailableAreas(List<String> availableAreas) {
        this.availableAreas = availableAreas;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getDescEn() {
        return descEn;
    }

    public void setDescEn(String descEn) {
        this.descEn = descEn;
    }

    public String getDescAr() {
        return descAr;
    }

    public void setDescAr(String descAr) {
        this.descAr = descAr;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public Double getBeforePrice() {
        return beforePrice;
    }

    public void setBeforePrice(Double beforePrice) {
        this.beforePrice = beforePrice;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }
}
