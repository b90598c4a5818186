/*
 * Maps a saved location from JSON: an id, a latitude and longitude held as text, a type string,
 * and an area object with per-area discount and loyalty point settings. The area classes are
 * non-static inner classes, so each instance keeps a reference to the object that encloses it.
 * Every class here implements Serializable, so the whole tree can be written and read back
 * together.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LatLongs implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Kept as Strings with "0.0" defaults, so callers must parse them; Gson stores a JSON number
     * such as 24.7 here as the text "24.7".
     */
    @SerializedName("latitude")
    @Expose
    private String latitude = "0.0";

    @SerializedName("longitude")
    @Expose
    private String longitude = "0.0";

    @SerializedName("area")
    @Expose
    private AreaDiscount area;

    @SerializedName("type")
    @Expose
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public AreaDiscount getArea() {
        return area;
    }

    public void setArea(AreaDiscount area) {
        this.area = area;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Non-static, so code that builds one needs an enclosing LatLongs, as in location.new
     * AreaDiscount().
     */
    public class AreaDiscount implements Serializable {

        @SerializedName("discount")
        @Expose
        private Discount discount;

        @SerializedName("loyaltyPoints")
        @Expose
        private LoyaltyPoints loyaltyPoints;

        public Discount getDiscount() {
            return discount;
        }

        public void setDiscount(Discount discount) {
            this.discount = discount;
        }

        public LoyaltyPoints getLoyaltyPoints() {
            return loyaltyPoints;
        }

        public void setLoyaltyPoints(LoyaltyPoints loyaltyPoints) {
            this.loyaltyPoints = loyaltyPoints;
        }

        public class LoyaltyPoints implements Serializable{

            @SerializedName("online")
            @Expose
            private Boolean online = false;

            @SerializedName("offline")
            @Expose
            private Boolean offline = false;

            /**
             * Both point values default to null rather than 0.0, so callers can tell a missing
             * setting from a zero one. Discount below does the opposite and starts at 0.0.
             */
            @SerializedName("earnPoints")
            @Expose
            private Double earnPoints = null;

            @SerializedName("burnPoints")
            @Expose
            private Double burnPoints = null;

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

            public Double getEarnPoints() {
                return earnPoints;
            }

            public void setEarnPoints(Double earnPoints) {
                this.earnPoints = earnPoints;
            }

            public Double getBurnPoints() {
                return burnPoints;
            }

            public void setBurnPoints(Double burnPoints) {
                this.burnPoints = burnPoints;
            }
        }

        /**
         * Both amounts start at 0.0, so code that builds a Discount without values gets zero
         * rather than null.
         */
        public class Discount implements Serializable{

            @SerializedName("online")
            @Expose
            private Double online = 0.0;

            @SerializedName("offline")
            @Expose
            private Double offline = 0.0;

            public Double getOnline() {
                return online;
            }

            public void setOnline(Double online) {
                this.online = online;
            }

            public Double getOffline() {
                return offline;
            }

            public void setOffline(Double offline) {
                this.offline = offline;
            }
        }
    }

}
