/*
 * Mutable request body of ten String fields, each written under a JSON key equal to its own name.
 * It has only the implicit no-argument constructor, so every field starts null and is filled
 * through setters, and each getter returns whatever was last set. Implementing Serializable lets
 * an instance be put into an Intent or Bundle as an extra, since every field is a String.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginRequest implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * Stored apart from mobile; nothing here derives one from the other.
     */
    @SerializedName("finalMobile")
    @Expose
    private String finalMobile;

    @SerializedName("device")
    @Expose
    private String device;

    /**
     * Sent as given; nothing here checks or fetches the token.
     */
    @SerializedName("firebaseToken")
    @Expose
    private String firebaseToken;

    /**
     * language, city, province and area have no default and stay null unless set.
     */
    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("province")
    @Expose
    private String province;

    @SerializedName("area")
    @Expose
    private String area;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFinalMobile() {
        return finalMobile;
    }

    public void setFinalMobile(String finalMobile) {
        this.finalMobile = finalMobile;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
