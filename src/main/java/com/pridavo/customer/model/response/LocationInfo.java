/*
 * Address record exchanged with the server, where several Java names differ from their JSON keys
 * (apt, floor, bldng, buildingPhotoPath and apartmentPhotoPath). Fields with initializers give a
 * newly built object non-null values. Gson creates instances through the implicit no-argument
 * constructor, so it keeps those values for keys missing from a response, while an explicit JSON
 * null overwrites them. Serializable, so an instance can travel as an Intent or Bundle extra.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationInfo implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Defaults to "apartment", so an object built in code and never given a type is sent with that
     * type.
     */
    @SerializedName("type")
    @Expose
    private String type = "apartment";

    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    /**
     * apt, floor, bldng, securityMobile and lockCode start as empty strings, so when unset they go
     * out as "" rather than as null.
     */
    @SerializedName("apartmentNo")
    @Expose
    private String apt = "";

    @SerializedName("floorNo")
    @Expose
    private String floor = "";

    @SerializedName("buildingNo")
    @Expose
    private String bldng = "";

    @SerializedName("securityMobile")
    @Expose
    private String securityMobile = "";

    @SerializedName("lockCode")
    @Expose
    private String lockCode = "";

    /**
     * address has no initializer and stays null until it is set or received.
     */
    @SerializedName("address")
    @Expose
    private String address;

    /**
     * city and state start as "", but subLocality and subLocalityAr below start null.
     */
    @SerializedName("city")
    @Expose
    private String city = "";

    @SerializedName("state")
    @Expose
    private String state = "";

    @SerializedName("subLocality")
    @Expose
    private String subLocality;

    @SerializedName("subLocalityAr")
    @Expose
    private String subLocalityAr;

    /**
     * customer likewise starts null.
     */
    @SerializedName("customer")
    @Expose
    private String customer;

    /**
     * Written under buildingImage, not under its Java name.
     */
    @SerializedName("buildingImage")
    @Expose
    private String buildingPhotoPath;

    /**
     * Written under apartmentImage.
     */
    @SerializedName("apartmentImage")
    @Expose
    private String apartmentPhotoPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    /**
     * Accepts any string, including null, which replaces the "apartment" default.
     */
    public void setType(String type) {
        this.type = type;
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

    public String getApt() {
        return apt;
    }

    /**
     * Passing null replaces the empty-string default with null.
     */
    public void setApt(String apt) {
        this.apt = apt;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getBldng() {
        return bldng;
    }

    public void setBldng(String bldng) {
        this.bldng = bldng;
    }

    public String getSecurityMobile() {
        return securityMobile;
    }

    public void setSecurityMobile(String securityMobile) {
        this.securityMobile = securityMobile;
    }

    public String getLockCode() {
        return lockCode;
    }

    public void setLockCode(String lockCode) {
        this.lockCode = lockCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public String getSubLocalityAr() {
        return subLocalityAr;
    }

    public void setSubLocalityAr(String subLocalityAr) {
        this.subLocalityAr = subLocalityAr;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getBuildingPhotoPath() {
        return buildingPhotoPath;
    }

    public void setBuildingPhotoPath(String buildingPhotoPath) {
        this.buildingPhotoPath = buildingPhotoPath;
    }

    public String getApartmentPhotoPath() {
        return apartmentPhotoPath;
    }

    public void setApartmentPhotoPath(String apartmentPhotoPath) {
        this.apartmentPhotoPath = apartmentPhotoPath;
    }
}
