/*
 * One product line for a request, serialized by Gson, built either as a priced line (product,
 * quantity, price, cost and beforePrice) or as a lone area. The two constructors set disjoint
 * fields, so an area object carries no product data and a product line carries no area. Getters
 * and setters cover only qty, price and cost. Product, area and beforePrice are fixed once built.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductListRequest {

    @SerializedName("product")
    @Expose
    private String product;
    @SerializedName("qty")
    @Expose
    private Integer qty;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("cost")
    @Expose
    private Double cost;
    @SerializedName("area")
    @Expose
    private String area;

    @SerializedName("beforePrice")
    @Expose
    private Double beforePrice;


    public ProductListRequest(String product, Integer qty, Double price, Double cost, Double beforePrice) {
        this.product = product;
        this.qty = qty;
        this.price = price;
        this.cost = cost;
        this.beforePrice = beforePrice;
    }

    /**
     * Leaves every product field null, including qty, so getQty returns null rather than 0.
     */
    public ProductListRequest(String area) {
        this.area = area;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }


    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
