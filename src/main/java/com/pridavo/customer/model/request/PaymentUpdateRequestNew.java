/*
 * Gson body for recording payments, built in one of three shapes: a customer and package with a
 * payment list; an _id with payments and a paid flag; or a customer with payments, a paid flag, a
 * discount and a grand total. Fields that a constructor skips stay null unless a setter fills
 * them. Only setters set areaDiscount and the two promocode fields. getId and getPaymentStatus
 * read the customer and paid fields, not fields with those names.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentUpdateRequestNew {


   /* {
        "customer":"62b7f7023858189322758100",
            "package":"6462c1539defc917648e6fcf",
            "payments":[{"amount":1245,"status":"APPROVED","transactionID":"DUMMY01234","paymentType":"SUBSCRIPTION"}]}*/
    @SerializedName("customer")
    @Expose
    private String customer;

    @SerializedName("package")
    @Expose
    private String packageId;

    @SerializedName("payments")
    @Expose
    private List<Payment> payment = null;

    @SerializedName("grandTotal")
    @Expose
    private Double grandTotal;

    @SerializedName("discount")
    @Expose
    private Double discount;

    @SerializedName("areaDiscount")
    @Expose
    private Double areaDiscount = null;

    @SerializedName("paid")
    @Expose
    private Boolean paid;

    @SerializedName("promocode")
    @Expose
    private String promocode;

    @SerializedName("areaFreeRechargePromocode")
    @Expose
    private String areaFreeRechargePromocode;

    @SerializedName("_id")
    @Expose
    private String _id;

    public PaymentUpdateRequestNew(String customer, String packageId, List<Payment> payment) {
        this.customer = customer;
        this.packageId = packageId;
        this.payment = payment;
    }

    /**
     * Puts the identifier in _id and leaves customer and packageId null.
     */
    public PaymentUpdateRequestNew(String id, List<Payment> payment, Boolean paid) {
        this._id = id;
        this.payment = payment;
        this.paid = paid;
    }


    /**
     * The first argument is stored as customer, not _id. Note also that discount comes before
     * grandTotal in the parameter list.
     */
    public PaymentUpdateRequestNew(String id, List<Payment> payment,
                                   Boolean paid, Double discount, Double grandTotal) {
        this.customer = id;
        this.payment = payment;
        this.paid = paid;
        this.grandTotal = grandTotal;
        this.discount = discount;
    }

    /**
     * Reads customer, so for an object built by the second constructor it returns null even though
     * _id was set.
     */
    public String getId() {
        return customer;
    }

    public void setId(String id) {
        this.customer = id;
    }

    /**
     * Returns the paid Boolean, which is null when the first constructor was used and no setter
     * ran.
     */
    public Boolean getPaymentStatus() {
        return paid;
    }

    public void setPaymentStatus(Boolean paid) {
        this.paid = paid;
    }


    public List<Payment> getPayment() {
        return payment;
    }

    public void setPayment(List<Payment> payment) {
        this.payment = payment;
    }


    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getAreaDiscount() {
        return areaDiscount;
    }

    public void setAreaDiscount(Double areaDiscount) {
        this.areaDiscount = areaDiscount;
    }

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    public String getAreaFreeRechargePromocode() {
        return areaFreeRechargePromocode;
    }

    public void setAreaFreeRechargePromocode(String areaFreeRechargePromocode) {
        this.areaFreeRechargePromocode = areaFreeRechargePromocode;
    }
}
