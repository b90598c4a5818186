/*
 * Maps one JSON reply into a Gson-bound envelope: a status code and message, a payload of type T
 * read from the "record" key, and many top-level settings, counters and nested objects that
 * different replies fill in. Gson matches each field by its @SerializedName key, and these keys
 * often differ from the Java names, so the key is what must match the server. The public
 * no-argument constructor runs the field initializers, so those defaults survive only when a key
 * is absent; a key sent as JSON null still sets the field to null. BaseResponse itself does not
 * implement Serializable; only its nested LoyaltyPointsConfig does.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * T is erased at run time, so Gson builds data as a T only when it is given the full parameterized
 * type, for example through a TypeToken; parsed with the raw class, a JSON object under "record"
 * comes back as a generic map instead.
 */
public class BaseResponse<T> {

    /**
     * Held as a String even though the key is "statusCode"; Gson reads a JSON number into a String
     * field as its text, so a reply carrying 200 yields "200" and callers must compare text, not
     * numbers.
     */
    @SerializedName("statusCode")
    @Expose
    private String status;

    @SerializedName("whatsAppSupport")
    @Expose
    private String whatsAppSupport;

    /**
     * Like the other Integer fields here, a fractional JSON value such as 12.5 makes Gson fail the
     * whole parse instead of rounding it.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("msg")
    @Expose
    private String message = null;

    /**
     * Stays null when the reply has no "record" key, so callers of getData must handle null before
     * using the payload.
     */
    @SerializedName("record")
    @Expose
    private T data = null;

    @SerializedName("androidVersion")
    @Expose
    private String androidVersion;

    /**
     * The keys are crossed against the names: JSON "AuthToken" fills token (getToken), while JSON
     * "token" fills aToken (getaToken). Renaming either field or key swaps which value callers
     * receive.
     */
    @SerializedName("AuthToken")
    @Expose
    private String token;

    @SerializedName("android")
    @Expose
    private Double android;

    @SerializedName("token")
    @Expose
    private String aToken;

    @SerializedName("slider")
    @Expose
    private List<Slider> slider;

    @SerializedName("minimum")
    @Expose
    private Double minimum;

    @SerializedName("referralCode")
    @Expose
    private String referralCode;

    /**
     * Read through getNewCustomer and setNewCustomer. As a Boolean it is null when the key is
     * missing, and unboxing that null in a condition throws NullPointerException.
     */
    @SerializedName("isNewCustomer")
    @Expose
    private Boolean isNewCustomer;

    @SerializedName("customer")
    @Expose
    private User customer;

    @SerializedName("location")
    @Expose
    private LatLongs location;

    @SerializedName("orderID")
    @Expose
    private Integer orderID;

    @SerializedName("signup")
    @Expose
    private Boolean signup;

    @SerializedName("pointsPerRiyal")
    @Expose
    private Integer pointsPerRiyal;

    @SerializedName("redeemMinimum")
    @Expose
    private Integer redeemMinimum;

    @SerializedName("redeemAmount")
    @Expose
    private Integer redeemAmount;

    @SerializedName("total_records")
    @Expose
    private Integer totalRecords;

    /**
     * Starts at 0.0 so a reply without "loyaltyPoints" reads as zero rather than null.
     */
    @SerializedName("loyaltyPoints")
    @Expose
    private Double loyaltyPoints = 0.0;

    @SerializedName("pointsProgress")
    @Expose
    private PointsProgress pointsProgress;

    @SerializedName("joiningBonus")
    @Expose
    private JoiningBonus joiningBonus;

    /**
     * The JSON key is spelled "carwashOrders" with a lowercase w, unlike the field name.
     */
    @SerializedName("carwashOrders")
    @Expose
    private List<CarWashOrder> carWashOrders;

    /**
     * A Double, while the two remaining order counts below are Integers, so a fractional value is
     * accepted here but would fail the parse for those.
     */
    @SerializedName("remainingClothCount")
    @Expose
    private Double remainingClothCount;

    @SerializedName("remainingClothOrders")
    @Expose
    private Integer remainingClothOrders;

    @SerializedName("remainingCarwashOrders")
    @Expose
    private Integer remainingCarwashOrders;

    /**
     * These defaults mean a reply without the keys reads as disabled, with an empty banner string,
     * rather than null.
     */
    @SerializedName("onlinePackageEnabled")
    @Expose
    private Boolean onlinePackageEnabled = Boolean.FALSE;

    @SerializedName("onlinePackageBanner")
    @Expose
    private String onlinePackageBanner = "";

    /**
     * Filled from the key "areaFreeRechargeWallet", not from a key matching the field name.
     */
    @SerializedName("areaFreeRechargeWallet")
    @Expose
    private Boolean areaFreeRechargeApplicable = Boolean.FALSE;

    @SerializedName("minRefundCombineGift")
    @Expose
    private Double minRefundCombineGift = 0.0;

    @SerializedName("maxGiftDiscountPerOrder")
    @Expose
    private Double maxGiftDiscountPerOrder = 0.0;

    @SerializedName("loyaltyPointsConfig")
    @Expose
    private LoyaltyPointsConfig loyaltyPointsConfig = null;

    /**
     * Filled from the key "announcement".
     */
    @SerializedName("announcement")
    @Expose
    private AdvertiseConfig advertiseConfig = null;

    @SerializedName("pausedServices")
    @Expose
    private PausedServices pausedServices = null;

    /**
     * Filled from "orderPickupHours" and reached only through getDutyHours and setDutyHours.
     */
    @SerializedName("orderPickupHours")
    @Expose
    private PickupHours pickupHours = null;

    @SerializedName("customerPriceListVAT")
    @Expose
    private String customerPriceListVAT;

    public BaseResponse() {
    }

    public String getCustomerPriceListVAT() {
        return customerPriceListVAT;
    }

    public void setCustomerPriceListVAT(String customerPriceListVAT) {
        this.customerPriceListVAT = customerPriceListVAT;
    }

    public String getWhatsAppSupport() {
        return whatsAppSupport;
    }

    public void setWhatsAppSupport(String whatsAppSupport) {
        this.whatsAppSupport = whatsAppSupport;
    }

    public PausedServices getPausedServices() {
        return pausedServices;
    }

    public void setPausedServices(PausedServices pausedServices) {
        this.pausedServices = pausedServices;
    }

    /**
     * Returns the value parsed from the "orderPickupHours" key, despite the accessor name.
     */
    public PickupHours getDutyHours() {
        return pickupHours;
    }

    public void setDutyHours(PickupHours pickupHours) {
        this.pickupHours = pickupHours;
    }

    public AdvertiseConfig getAdvertiseConfig() {
        return advertiseConfig;
    }

    public void setAdvertiseConfig(AdvertiseConfig advertiseConfig) {
        this.advertiseConfig = advertiseConfig;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Double getAndroid() {
        return android;
    }

    public void setAndroid(Double android) {
        this.android = android;
    }

    public String getaToken() {
        return aToken;
    }

    public void setaToken(String aToken) {
        this.aToken = aToken;
    }

    public List<Slider> getSlider() {
        return slider;
    }

    public void setSlider(List<Slider> slider) {
        this.slider = slider;
    }

    public Double getMinimum() {
        return minimum;
    }

    public void setMinimum(Double minimum) {
        this.minimum = minimum;
    }


    public Boolean getNewCustomer() {
        return isNewCustomer;
    }

    public void setNewCustomer(Boolean isNewCustomer) {
        this.isNewCustomer = isNewCustomer;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public User getCustomer() {
        return customer;
    }

    public void setCustomer(User customer) {
        this.customer = customer;
    }

    public LatLongs getLocation() {
        return location;
    }

    public void setLocation(LatLongs location) {
        this.location = location;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public Boolean getSignup() {
        return signup;
    }

    public void setSignup(Boolean signup) {
        this.signup = signup;
    }

    public Integer getPointsPerRiyal() {
        return pointsPerRiyal;
    }

    public void setPointsPerRiyal(Integer pointsPerRiyal) {
        this.pointsPerRiyal = pointsPerRiyal;
    }

    public Integer getRedeemMinimum() {
        return redeemMinimum;
    }

    public void setRedeemMinimum(Integer redeemMinimum) {
        this.redeemMinimum = redeemMinimum;
    }

    public Integer getRedeemAmount() {
        return redeemAmount;
    }

    public void setRedeemAmount(Integer redeemAmount) {
        this.redeemAmount = redeemAmount;
    }

    public Integer getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(Integer totalRecords) {
        this.totalRecords = totalRecords;
    }

    public Double getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(Double loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public PointsProgress getPointsProgress() {
        return pointsProgress;
    }

    public void setPointsProgress(PointsProgress pointsProgress) {
        this.pointsProgress = pointsProgress;
    }

    public JoiningBonus getJoiningBonus() {
        return joiningBonus;
    }

    public void setJoiningBonus(JoiningBonus joiningBonus) {
        this.joiningBonus = joiningBonus;
    }

    public List<CarWashOrder> getCarWashOrders() {
        return carWashOrders;
    }

    public void setCarWashOrders(List<CarWashOrder> carWashOrders) {
        this.carWashOrders = carWashOrders;
    }

    public Integer getRemainingClothOrders() {
        return remainingClothOrders;
    }

    public void setRemainingClothOrders(Integer remainingClothOrders) {
        this.remainingClothOrders = remainingClothOrders;
    }

    public Integer getRemainingCarwashOrders() {
        return remainingCarwashOrders;
    }

    public void setRemainingCarwashOrders(Integer remainingCarwashOrders) {
        this.remainingCarwashOrders = remainingCarwashOrders;
    }

    public Double getRemainingClothCount() {
        return remainingClothCount;
    }

    public void setRemainingClothCount(Double remainingClothCount) {
        this.remainingClothCount = remainingClothCount;
    }

    public Boolean getOnlinePackageEnabled() {
        return onlinePackageEnabled;
    }

    public void setOnlinePackageEnabled(Boolean onlinePackageEnabled) {
        this.onlinePackageEnabled = onlinePackageEnabled;
    }

    public String getOnlinePackageBanner() {
        return onlinePackageBanner;
    }

    public void setOnlinePackageBanner(String onlinePackageBanner) {
        this.onlinePackageBanner = onlinePackageBanner;
    }

    public Boolean getAreaFreeRechargeApplicable() {
        return areaFreeRechargeApplicable;
    }

    public void setAreaFreeRechargeApplicable(Boolean areaFreeRechargeApplicable) {
        this.areaFreeRechargeApplicable = areaFreeRechargeApplicable;
    }

    public Double getMinRefundCombineGift() {
        return minRefundCombineGift;
    }

    public void setMinRefundCombineGift(Double minRefundCombineGift) {
        this.minRefundCombineGift = minRefundCombineGift;
    }

    public Double getMaxGiftDiscountPerOrder() {
        return maxGiftDiscountPerOrder;
    }

    public void setMaxGiftDiscountPerOrder(Double maxGiftDiscountPerOrder) {
        this.maxGiftDiscountPerOrder = maxGiftDiscountPerOrder;
    }

    public LoyaltyPointsConfig getLoyaltyPointsConfig() {
        return loyaltyPointsConfig;
    }

    public void setLoyaltyPointsConfig(LoyaltyPointsConfig loyaltyPointsConfig) {
        this.loyaltyPointsConfig = loyaltyPointsConfig;
    }

    /**
     * Static, so Gson and callers can create it without an enclosing BaseResponse. Its public
     * no-argument constructor lets earnRate keep 0.0 when the reply omits "earnRate".
     */
    public static final class LoyaltyPointsConfig implements Serializable {
        @SerializedName("earnRate")
        @Expose
        private Double earnRate = 0.0;

        public LoyaltyPointsConfig() {
        }

        public Double getEarnRate() {
            return earnRate;
        }

        public void setEarnRate(Double earnRate) {
            this.earnRate = earnRate;
        }
    }
}
