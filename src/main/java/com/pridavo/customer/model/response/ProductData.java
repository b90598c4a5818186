/*
 * One product line of a response: the nested Product plus qty, price, cost and beforePrice for
 * this line. These use the same JSON keys as Product's own fields but are separate values, and
 * nothing here keeps the two in step.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductData implements Serializable {

    /**
     * Null when the response has no "product" key.
     */
    @SerializedName("product")
    @Expose
    private Product product;

    @SerializedName("qty")
    @Expose
    private Integer qty;

    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("cost")
    @Expose
    private Double cost;

    @SerializedName("beforePrice")
    @Expose
    private Double beforePrice;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Boxed, so unboxing it when the key was absent throws.
     */
    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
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
}
