/*
 * Mutable holder for bag preferences: two bag counts, bleach, softener and perfume flags, an
 * ironing type, a starch level, a cloth-return option and free-text instructions. Every field
 * starts with a default, so an untouched instance is already complete. The setters accept null,
 * and nothing checks ranges. Unlike the request classes beside it, it has no Gson annotations.
 */
package com.pridavo.customer.model.request;

public class BagSetting {
    private Integer bag1 = 0;
    private Integer bag2 = 0;
    private Boolean bleach = false;
    private Boolean softener = false;
    private Boolean perfume = false;
    /**
     * Starts at 1, and starchLevel starts at 2. Any Integer, including null, can replace either
     * default.
     */
    private Integer ghutraIroningType = 1;
    private Integer starchLevel = 2;
    private Integer clothReturn = 0;
    /**
     * Starts as an empty string rather than null.
     */
    private String specialInstructions = "";


    public Integer getBag1() {
        return bag1;
    }

    public void setBag1(Integer bag1) {
        this.bag1 = bag1;
    }

    public Integer getBag2() {
        return bag2;
    }

    public void setBag2(Integer bag2) {
        this.bag2 = bag2;
    }

    public Boolean getBleach() {
        return bleach;
    }

    public void setBleach(Boolean bleach) {
        this.bleach = bleach;
    }

    public Boolean getSoftener() {
        return softener;
    }

    public void setSoftener(Boolean softener) {
        this.softener = softener;
    }

    public Boolean getPerfume() {
        return perfume;
    }

    public void setPerfume(Boolean perfume) {
        this.perfume = perfume;
    }

    public Integer getGhutraIroningType() {
        return ghutraIroningType;
    }

    public void setGhutraIroningType(Integer ghutraIroningType) {
        this.ghutraIroningType = ghutraIroningType;
    }

    public Integer getStarchLevel() {
        return starchLevel;
    }

    public void setStarchLevel(Integer starchLevel) {
        this.starchLevel = starchLevel;
    }

    public Integer getClothReturn() {
        return clothReturn;
    }

    /**
     * The parameter is assigned to clothReturn despite its name.
     */
    public void setClothReturn(Integer getClothReturn) {
        this.clothReturn = getClothReturn;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }
}
