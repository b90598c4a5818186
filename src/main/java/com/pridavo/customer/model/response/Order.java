/*
 * Holds one order exchanged as JSON through Gson, where each annotated field is bound to the key
 * named in its @SerializedName. Nested static classes model the sub-objects, such as the
 * delivery-fee pair, the custom totals, the laundry with its wallet, area discount and loyalty
 * flags, the subscription entries and the referrer. There is no logic here: callers read and
 * change state only through getter and setter pairs. Field initializers supply the defaults, and
 * these survive whenever the JSON omits a key, because Gson builds the object through its
 * no-argument constructor. Order and every nested class implement Serializable.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridavo.customer.enums.OrderReqType;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so each referenced object type, including
 * list elements such as Cloth or PaymentOrder, must also be Serializable or writing a populated
 * order fails with NotSerializableException.
 */
public class Order implements Serializable {

    /**
     * String identifier read from the JSON key "_id"; the numeric orderID below is a separate
     * field, and nothing here keeps the two related.
     */
    @SerializedName("_id")
    @Expose
    private String _id;

    @SerializedName("pickupBagQRCode")
    @Expose
    private String pickupBagQRCode;

    @SerializedName("dropOffBagQRCode")
    @Expose
    private String dropOffBagQRCode;

    @SerializedName("boxQRCode")
    @Expose
    private String boxQRCode;

    @SerializedName("customer")
    @Expose
    private UserInsideOrder customer;

    @SerializedName("orderID")
    @Expose
    private Integer orderID;

    /**
     * Starts as an empty string rather than null, so a response without "billNo" still yields a
     * usable value; an explicit JSON null replaces the default, because Gson sets null on object
     * fields.
     */
    @SerializedName("billNo")
    @Expose
    private String billNo = "";

    @SerializedName("location")
    @Expose
    private LocationInfo location;

    @SerializedName("invoicePdf")
    @Expose
    private String invoicePdf;

    /**
     * Starts as a fixed timestamp string, not the current time; any value in the JSON replaces it,
     * and the text is never parsed here, so its format is whatever the sender uses.
     */
    @SerializedName("invoiceTime")
    @Expose
    private String invoiceTime = "2021-12-24 13:26:32";

    @SerializedName("pickupTimeslot")
    @Expose
    private TimeSlot pickupTimeslot;

    /**
     * Pickup and delivery each come as a plain date string plus a separate TimeSlot object;
     * nothing here checks that they agree or that delivery follows pickup.
     */
    @SerializedName("pickupDate")
    @Expose
    private String pickupDate;

    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;

    @SerializedName("deliveryTimeslot")
    @Expose
    private TimeSlot deliveryTimeslot;

    /**
     * Evaluated when the object is constructed, so an order whose JSON lacks "type" reads as the
     * OrderReqType.CLOTHS value, not null.
     */
    @SerializedName("type")
    @Expose
    private String type = OrderReqType.CLOTHS.getValue();

    /**
     * Defaults to 0, so an unrated order and one whose JSON omits "rating" look the same.
     */
    @SerializedName("rating")
    @Expose
    private Integer rating = 0;

    @SerializedName("category")
    @Expose
    private String category = "";

    @SerializedName("referredBy")
    @Expose
    private ReferredBy referredBy;

    @SerializedName("payments")
    @Expose
    private List<PaymentOrder> payments;

    @SerializedName("clothes")
    @Expose
    private List<Cloth> clothes;

    /**
     * Uses the same fixed timestamp default as invoiceTime, while endTime starts empty; the two
     * are never compared or ordered here.
     */
    @SerializedName("startTime")
    @Expose
    private String startTime = "2021-12-24 13:26:32";

    @SerializedName("endTime")
    @Expose
    private String endTime = "";

    @SerializedName("products")
    @Expose
    private List<ProductData> products;

    @SerializedName("subscriptions")
    @Expose
    private List<Subscriptions> subscriptions;

    @SerializedName("subscription")
    @Expose
    private String subscription;

    /**
     * Defaults to 30 when the JSON omits it; no code in this class compares any total against it.
     */
    @SerializedName("minimum")
    @Expose
    private Double minimum = 30d;

    /**
     * Unlike most amounts below, total and subTotal have no default and stay null when absent, so
     * unboxing either into a double throws NullPointerException.
     */
    @SerializedName("total")
    @Expose
    private Double total;

    /**
     * The VAT, discount, cashback, fee and product amounts all start at 0, and this class never
     * derives one from another, so grandTotal is whatever the JSON or a setter supplies and is not
     * checked against them.
     */
    @SerializedName("vatAmt")
    @Expose
    private Double vatAmt = 0d;

    @SerializedName("vatPercent")
    @Expose
    private Double vatPercent = 0d;

    @SerializedName("discount")
    @Expose
    private Double discount = 0d;

    @SerializedName("cashback")
    @Expose
    private Double cashback = 0d;

    /**
     * Gifts and refundDiscount start null and stay null unless the JSON carries those keys, so
     * callers must check before reading their contents.
     */
    @SerializedName("gifts")
    @Expose
    private Gifts gifts = null;

    @SerializedName("refundDiscount")
    @Expose
    private Refund refundDiscount = null;

    @SerializedName("grandTotal")
    @Expose
    private Double grandTotal = 0d;

    @SerializedName("bagFee")
    @Expose
    private Double bagFee = 0d;

    @SerializedName("delFee")
    @Expose
    private Double delFee = 0d;

    @SerializedName("productTotal")
    @Expose
    private Double productTotal = 0d;

    /**
     * The JSON key is all lowercase "promocode" while the field is camel case; a payload using
     * "promoCode" would leave this field null.
     */
    @SerializedName("promocode")
    @Expose
    private PromoCode promoCode;

    @SerializedName("laundry")
    @Expose
    private Laundry laundry;

    @SerializedName("subTotal")
    @Expose
    private Double subTotal;

    /**
     * Binds the key "areaDiscount" as a Boolean at order level, while Laundry binds the same key
     * name to an AreaDiscount object; the two sit at different nesting levels and do not clash.
     */
    @SerializedName("areaDiscount")
    @Expose
    private Boolean areaDiscountEnabled = false;

    private Double areaDiscountValue=0d;

    private Boolean areaFreeRechargeApplicable = false;

    @SerializedName("paid")
    @Expose
    private Boolean paid = false;

    /**
     * Status is a free-form string with no default, so it is null until the JSON or setStatus
     * provides one.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("buyBag")
    @Expose
    private Boolean buyBag = false;

    @SerializedName("scheduled")
    @Expose
    private Boolean scheduled = false;

    @SerializedName("customData")
    @Expose
    private CustomData customData;

    @SerializedName("delFeeDiscount")
    @Expose
    private DelFeeDiscount delFeeDiscount;

    /**
     * Accessors from here on store and return the exact reference given, with no copying or
     * validation; a caller that edits a returned list, such as clothes or payments, changes this
     * order in place.
     */
    public String getPickupBagQRCode() {
        return pickupBagQRCode;
    }

    public void setPickupBagQRCode(String pickupBagQRCode) {
        this.pickupBagQRCode = pickupBagQRCode;
    }

    public String getDropOffBagQRCode() {
        return dropOffBagQRCode;
    }

    public void setDropOffBagQRCode(String dropOffBagQRCode) {
        this.dropOffBagQRCode = dropOffBagQRCode;
    }

    public String getBoxQRCode() {
        return boxQRCode;
    }

    public void setBoxQRCode(String boxQRCode) {
        this.boxQRCode = boxQRCode;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    /**
     * This list is separate from the single subscription string above, and nothing here keeps the
     * two in step.
     */
    public List<Subscriptions> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<Subscriptions> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns a boxed Boolean that starts false, but a JSON null or setAreaDiscountEnabled(null)
     * leaves it null, and unboxing that in a condition throws NullPointerException.
     */
    public Boolean getAreaDiscountEnabled() {
        return areaDiscountEnabled;
    }

    public void setAreaDiscountEnabled(Boolean areaDiscountEnabled) {
        this.areaDiscountEnabled = areaDiscountEnabled;
    }

    public Boolean getPaid() {
        return paid;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Double getMinimum() {
        return minimum;
    }

    public void setMinimum(Double minimum) {
        this.minimum = minimum;
    }

    public Double getBagFee() {
        return bagFee;
    }

    public void setBagFee(Double bagFee) {
        this.bagFee = bagFee;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public Double getDelFee() {
        return delFee;
    }

    public void setDelFee(Double delFee) {
        this.delFee = delFee;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * May return null, since total has no initializer; a caller doing arithmetic should check
     * first.
     */
    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public UserInsideOrder getCustomer() {
        return customer;
    }

    public void setCustomer(UserInsideOrder customer) {
        this.customer = customer;
    }

    public List<Cloth> getClothes() {
        return clothes;
    }

    public void setClothes(List<Cloth> clothes) {
        this.clothes = clothes;
    }

    public LocationInfo getLocation() {
        return location;
    }

    public void setLocation(LocationInfo location) {
        this.location = location;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }

    public void setInvoiceTime(String invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(PromoCode promoCode) {
        this.promoCode = promoCode;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    /**
     * Returns the stored grand total as given; it is not recomputed from subTotal, vatAmt,
     * discount or fees when those setters run.
     */
    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public ReferredBy getReferredBy() {
        return referredBy;
    }

    public void setReferredBy(ReferredBy referredBy) {
        this.referredBy = referredBy;
    }

    public Double getVatAmt() {
        return vatAmt;
    }

    public void setVatAmt(Double vatAmt) {
        this.vatAmt = vatAmt;
    }

    public Double getVatPercent() {
        return vatPercent;
    }

    public void setVatPercent(Double vatPercent) {
        this.vatPercent = vatPercent;
    }

    public String getInvoicePdf() {
        return invoicePdf;
    }

    public void setInvoicePdf(String invoicePdf) {
        this.invoicePdf = invoicePdf;
    }

    public TimeSlot getPickupTimeslot() {
        return pickupTimeslot;
    }

    public void setPickupTimeslot(TimeSlot pickupTimeslot) {
        this.pickupTimeslot = pickupTimeslot;
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public TimeSlot getDeliveryTimeslot() {
        return deliveryTimeslot;
    }

    public void setDeliveryTimeslot(TimeSlot deliveryTimeslot) {
        this.deliveryTimeslot = deliveryTimeslot;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Double getProductTotal() {
        return productTotal;
    }

    public void setProductTotal(Double productTotal) {
        this.productTotal = productTotal;
    }

    public List<ProductData> getProducts() {
        return products;
    }

    public void setProducts(List<ProductData> products) {
        this.products = products;
    }

    public List<PaymentOrder> getPayments() {
        return payments;
    }

    public void setPayments(List<PaymentOrder> payments) {
        this.payments = payments;
    }

    public Boolean getScheduled() {
        return scheduled;
    }

    public void setScheduled(Boolean scheduled) {
        this.scheduled = scheduled;
    }

    public Boolean getBuyBag() {
        return buyBag;
    }

    public void setBuyBag(Boolean buyBag) {
        this.buyBag = buyBag;
    }

    public Double getAreaDiscountValue() {
        return areaDiscountValue;
    }

    public void setAreaDiscountValue(Double areaDiscountValue) {
        this.areaDiscountValue = areaDiscountValue;
    }

    public Boolean getAreaFreeRechargeApplicable() {
        return areaFreeRechargeApplicable;
    }

    public void setAreaFreeRechargeApplicable(Boolean areaFreeRechargeApplicable) {
        this.areaFreeRechargeApplicable = areaFreeRechargeApplicable;
    }

    public Double getCashback() {
        return cashback;
    }

    public void setCashback(Double cashback) {
        this.cashback = cashback;
    }

    public Gifts getGifts() {
        return gifts;
    }

    public void setGifts(Gifts gifts) {
        this.gifts = gifts;
    }

    public Refund getRefundDiscount() {
        return refundDiscount;
    }

    public void setRefundDiscount(Refund refundDiscount) {
        this.refundDiscount = refundDiscount;
    }

    /**
     * setLaundry is placed at the end of the accessor list, after getDelFeeDiscount, but it
     * behaves like the other setters.
     */
    public Laundry getLaundry() {
        return laundry;
    }

    public CustomData getCustomData() {
        return customData;
    }

    public void setCustomData(CustomData customData) {
        this.customData = customData;
    }

    public DelFeeDiscount getDelFeeDiscount() {
        return delFeeDiscount;
    }

    public void setDelFeeDiscount(DelFeeDiscount delFeeDiscount) {
        this.delFeeDiscount = delFeeDiscount;
    }

    public void setLaundry(Laundry laundry) {
        this.laundry = laundry;
    }

    /**
     * Pairs two Doubles from the keys "original" and "discount", both null until supplied; nothing
     * here relates them to the order's delFee field.
     */
    public static final class DelFeeDiscount implements Serializable {

        @SerializedName("original")
        @Expose
        private Double original=null;

        @SerializedName("discount")
        @Expose
        private Double discount=null;

        public Double getOriginal() {
            return original;
        }

        public void setOriginal(Double original) {
            this.original = original;
        }

        public Double getDiscount() {
            return discount;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
        }
    }

    /**
     * Carries one Double from "grandTotalBeforeDiscount", null by default; it is stored as sent,
     * not computed from grandTotal and discount.
     */
    public static final class CustomData implements Serializable {

        @SerializedName("grandTotalBeforeDiscount")
        @Expose
        private Double grandTotalBeforeDiscount=null;

        public Double getGrandTotalBeforeDiscount() {
            return grandTotalBeforeDiscount;
        }

        public void setGrandTotalBeforeDiscount(Double grandTotalBeforeDiscount) {
            this.grandTotalBeforeDiscount = grandTotalBeforeDiscount;
        }

    }

    /**
     * Read from the order's "laundry" key; its four sub-objects start null, so a response that
     * omits any of them makes the matching getter return null.
     */
    public static final class Laundry implements Serializable {

        @SerializedName("_id")
        @Expose
        private String _id;

        @SerializedName("areaFreeRechargeWallet")
        @Expose
        private AreaFreeRechargeWallet areaFreeRechargeWallet = null;

        @SerializedName("areaDiscount")
        @Expose
        private AreaDiscount areaDiscount = null;

        @SerializedName("loyaltyPoints")
        @Expose
        private LoyaltyPointsInLaundry loyaltyPoints = null;

        @SerializedName("useLoyaltyBalance")
        @Expose
        private UseLoyaltyBalance useLoyaltyBalance = null;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public AreaFreeRechargeWallet getAreaFreeRechargeWallet() {
            return areaFreeRechargeWallet;
        }

        public void setAreaFreeRechargeWallet(AreaFreeRechargeWallet areaFreeRechargeWallet) {
            this.areaFreeRechargeWallet = areaFreeRechargeWallet;
        }

        public AreaDiscount getAreaDiscount() {
            return areaDiscount;
        }

        public LoyaltyPointsInLaundry getLoyaltyPoints() {
            return loyaltyPoints;
        }

        public void setLoyaltyPoints(LoyaltyPointsInLaundry loyaltyPoints) {
            this.loyaltyPoints = loyaltyPoints;
        }

        public UseLoyaltyBalance getUseLoyaltyBalance() {
            return useLoyaltyBalance;
        }

        public void setUseLoyaltyBalance(UseLoyaltyBalance useLoyaltyBalance) {
            this.useLoyaltyBalance = useLoyaltyBalance;
        }

        public void setAreaDiscount(AreaDiscount areaDiscount) {
            this.areaDiscount = areaDiscount;
        }

        /**
         * Two flags from the keys "online" and "offline", both false unless the JSON sets them;
         * LoyaltyPointsInLaundry has the same fields and keys but is a distinct type, so the two
         * cannot be assigned to each other.
         */
        public static final class UseLoyaltyBalance implements Serializable {
            @SerializedName("online")
            @Expose
            private Boolean online=false;

            @SerializedName("offline")
            @Expose
            private Boolean offline=false;

            public Boolean getOnline() {
                return online;
            }

            public void setOnline(Boolean online) {
                this.online = online;
            }

            public Boolean getOffline() {
                return offline;
            }

            public void setOffline(Boolean offline) {
                this.offline = offline;
            }
        }

        public static final class LoyaltyPointsInLaundry implements Serializable {
            @SerializedName("online")
            @Expose
            private Boolean online=false;

            @SerializedName("offline")
            @Expose
            private Boolean offline=false;

            public Boolean getOnline() {
                return online;
            }

            public void setOnline(Boolean online) {
                this.online = online;
            }

            public Boolean getOffline() {
                return offline;
            }

            public void setOffline(Boolean offline) {
                this.offline = offline;
            }
        }

        /**
         * percent has no default and stays null when absent, while maximum starts at 0 and status
         * at false; nothing in this class applies the percent or caps a result by maximum.
         */
        public static final class AreaDiscount implements Serializable {

            @SerializedName("_id")
            @Expose
            private String _id;

            @SerializedName("code")
            @Expose
            private String code;

            @SerializedName("percent")
            @Expose
            private Double percent;

            @SerializedName("status")
            @Expose
            private Boolean status=false;

            @SerializedName("maximum")
            @Expose
            private Double maximum=0d;

            /**
             * The JSON key is snake case "excluded_items"; the list is null when absent, so
             * callers must check before iterating.
             */
            @SerializedName("excluded_items")
            @Expose
            private List<String> excludedItems;

            @SerializedName("services")
            @Expose
            private Services services;

            public List<String> getExcludedItems() {
                return excludedItems;
            }

            public void setExcludedItems(List<String> excludedItems) {
                this.excludedItems = excludedItems;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public Double getPercent() {
                return percent;
            }

            public void setPercent(Double percent) {
                this.percent = percent;
            }

            public Boolean getStatus() {
                return status;
            }

            public void setStatus(Boolean status) {
                this.status = status;
            }

            public Double getMaximum() {
                return maximum;
            }

            public void setMaximum(Double maximum) {
                this.maximum = maximum;
            }
            public Services getServices() {
                return services;
            }

            public void setServices(Services services) {
                this.services = services;
            }

            /**
             * Six flags from the keys named on each field, all false by default; a service missing
             * from the JSON reads as false.
             */
            public static final class Services implements Serializable{
                @SerializedName("washIron")
                @Expose
                private Boolean washIron=false;

                @SerializedName("iron")
                @Expose
                private Boolean iron=false;

                @SerializedName("dryClean")
                @Expose
                private Boolean dryClean=false;

                @SerializedName("expressWashIron")
                @Expose
                private Boolean expressWashIron=false;

                @SerializedName("expressIron")
                @Expose
                private Boolean expressIron=false;

                @SerializedName("expressDryClean")
                @Expose
                private Boolean expressDryClean=false;

                public Boolean getWashIron() {
                    return washIron;
                }

                public void setWashIron(Boolean washIron) {
                    this.washIron = washIron;
                }

                public Boolean getIron() {
                    return iron;
                }

                public void setIron(Boolean iron) {
                    this.iron = iron;
                }

                public Boolean getDryClean() {
                    return dryClean;
                }

                public void setDryClean(Boolean dryClean) {
                    this.dryClean = dryClean;
                }

                public Boolean getExpressWashIron() {
                    return expressWashIron;
                }

                public void setExpressWashIron(Boolean expressWashIron) {
                    this.expressWashIron = expressWashIron;
                }

                public Boolean getExpressIron() {
                    return expressIron;
                }

                public void setExpressIron(Boolean expressIron) {
                    this.expressIron = expressIron;
                }

                public Boolean getExpressDryClean() {
                    return expressDryClean;
                }

                public void setExpressDryClean(Boolean expressDryClean) {
                    this.expressDryClean = expressDryClean;
                }
            }
        }
        /**
         * amount has no default and is null when absent, while status starts false; no code here
         * moves or checks the amount.
         */
        public static final class AreaFreeRechargeWallet implements Serializable {
            @SerializedName("_id")
            @Expose
            private String _id;

            @SerializedName("code")
            @Expose
            private String code;

            @SerializedName("amount")
            @Expose
            private Double amount;

            @SerializedName("status")
            @Expose
            private Boolean status=false;

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public Boolean getStatus() {
                return status;
            }

            public void setStatus(Boolean status) {
                this.status = status;
            }
        }
    }

    /**
     * Keeps only "_id" from each subscription entry; Gson ignores any other keys present in the
     * JSON.
     */
    public static final class Subscriptions implements Serializable {
        @SerializedName("_id")
        @Expose
        private String _id;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

    }

    /**
     * customerID starts as the text "N/A" and name as empty, while _id, mobile and referralcode
     * stay null when absent.
     */
    public static final class ReferredBy implements Serializable {

        @SerializedName("customerID")
        @Expose
        private String customerID = "N/A";

        @SerializedName("name")
        @Expose
        private String name = "";

        @SerializedName("_id")
        @Expose
        private String _id;

        @SerializedName("mobile")
        @Expose
        private String mobile;

        /**
         * The JSON key is lowercase "referralcode", matching the field and accessor names, so a
         * payload using "referralCode" leaves it null.
         */
        @SerializedName("referralcode")
        @Expose
        private String referralcode;


        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getCustomerID() {
            return customerID;
        }

        public void setCustomerID(String customerID) {
            this.customerID = customerID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getReferralcode() {
            return referralcode;
        }

        public void setReferralcode(String referralcode) {
            this.referralcode = referralcode;
        }
    }

}
