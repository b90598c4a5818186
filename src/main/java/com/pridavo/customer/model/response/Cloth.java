/*
 * Maps one garment entry from JSON: English and Arabic names, three groups of count, price and
 * cost values prefixed i, w and d, matching express prices and counts, and an optional nested
 * Cloth under the "cloth" key. Counts and express values default to 0.0, while the plain prices
 * and costs start null, so an absent price reads back as null. A transient qty holds a quantity
 * that Java serialization skips, as does Gson by default. compareTo orders items by their w price.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Cloth implements Serializable, Comparable<Cloth> {

    @SerializedName("_id")
    @Expose
    String id;

    @SerializedName("nameEn")
    @Expose
    String nameEn;

    @SerializedName("nameAr")
    @Expose
    String nameAr;

    /**
     * The plain counts, prices and costs have package access, so classes in this package can read
     * or change them directly and bypass the getters; the express fields below are private.
     */
    @SerializedName("iCount")
    @Expose
    Double iCount = 0.0;
    @SerializedName("iPrice")
    @Expose
    Double iPrice;
    @SerializedName("iCost")
    @Expose
    Double iCost;
    @SerializedName("wCount")
    @Expose
    Double wCount = 0.0;
    @SerializedName("wPrice")
    @Expose
    Double wPrice;
    @SerializedName("wCost")
    @Expose
    Double wCost;
    @SerializedName("dCount")
    @Expose
    Double dCount = 0.0;
    @SerializedName("dPrice")
    @Expose
    Double dPrice;
    @SerializedName("dCost")
    @Expose
    Double dCost;
    /**
     * Unlike the plain prices, each express price and count starts at 0.0, so a missing key reads
     * as zero; a key sent as JSON null still overwrites the default with null.
     */
    @SerializedName("iExpressPrice")
    @Expose
    private Double iExpressPrice = 0.0;
    @SerializedName("wExpressPrice")
    @Expose
    private Double wExpressPrice = 0.0;
    @SerializedName("dExpressPrice")
    @Expose
    private Double dExpressPrice = 0.0;
    @SerializedName("iExpressCount")
    @Expose
    private Double iExpressCount = 0.0;
    @SerializedName("wExpressCount")
    @Expose
    private Double wExpressCount = 0.0;
    @SerializedName("dExpressCount")
    @Expose
    private Double dExpressCount = 0.0;
    private Boolean isExpress = false;

    /**
     * The type nests itself, so a reply can wrap one garment inside another under "cloth", and
     * that value is null when the key is absent.
     */
    @Expose
    @SerializedName("cloth")
    Cloth cloth;

    /**
     * Java deserialization does not run this class's field initializers, so after a round trip qty
     * is null rather than 0 and getQty returns null.
     */
    transient Integer qty = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Double getiCount() {
        return iCount;
    }

    public void setiCount(Double iCount) {
        this.iCount = iCount;
    }

    public Double getiPrice() {
        return iPrice;
    }

    public void setiPrice(Double iPrice) {
        this.iPrice = iPrice;
    }

    public Double getiCost() {
        return iCost;
    }

    public void setiCost(Double iCost) {
        this.iCost = iCost;
    }

    public Double getwCount() {
        return wCount;
    }

    public void setwCount(Double wCount) {
        this.wCount = wCount;
    }

    public Double getwPrice() {
        return wPrice;
    }

    public void setwPrice(Double wPrice) {
        this.wPrice = wPrice;
    }

    public Double getwCost() {
        return wCost;
    }

    public void setwCost(Double wCost) {
        this.wCost = wCost;
    }

    public Double getdCount() {
        return dCount;
    }

    public void setdCount(Double dCount) {
        this.dCount = dCount;
    }

    public Double getdPrice() {
        return dPrice;
    }

    public void setdPrice(Double dPrice) {
        this.dPrice = dPrice;
    }

    public Double getdCost() {
        return dCost;
    }

    public void setdCost(Double dCost) {
        this.dCost = dCost;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public Cloth getCloth() {
        return cloth;
    }

    public void setCloth(Cloth cloth) {
        this.cloth = cloth;
    }

    public Double getiExpressPrice() {
        return iExpressPrice;
    }

    public void setiExpressPrice(Double iExpressPrice) {
        this.iExpressPrice = iExpressPrice;
    }

    public Double getwExpressPrice() {
        return wExpressPrice;
    }

    public void setwExpressPrice(Double wExpressPrice) {
        this.wExpressPrice = wExpressPrice;
    }

    public Double getdExpressPrice() {
        return dExpressPrice;
    }

    public void setdExpressPrice(Double dExpressPrice) {
        this.dExpressPrice = dExpressPrice;
    }

    public Double getiExpressCount() {
        return iExpressCount;
    }

    public void setiExpressCount(Double iExpressCount) {
        this.iExpressCount = iExpressCount;
    }

    public Double getwExpressCount() {
        return wExpressCount;
    }

    public void setwExpressCount(Double wExpressCount) {
        this.wExpressCount = wExpressCount;
    }

    public Double getdExpressCount() {
        return dExpressCount;
    }

    public void setdExpressCount(Double dExpressCount) {
        this.dExpressCount = dExpressCount;
    }

    public Boolean getExpress() {
        return isExpress;
    }

    public void setExpress(Boolean express) {
        isExpress = express;
    }

    /**
     * Sorts ascending by w price: 5.0 against 8.0 gives a negative result, so the 5.0 item comes
     * first. Both wPrice values must be non-null, because unboxing a null throws
     * NullPointerException.
     */
    @Override
    public int compareTo(Cloth cloth)
    {
        return Double.compare(this.wPrice, cloth.wPrice);
    }
}
