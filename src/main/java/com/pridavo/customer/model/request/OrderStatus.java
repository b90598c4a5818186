/*
 * Holds one step of an order's status as plain mutable fields: status text with a title and
 * description, two int image values, two int colours, four flags and the Order it belongs to. It
 * has no serialization annotations and no logic. Each getter returns the field as last set, and
 * each setter overwrites it without checks.
 */
package com.pridavo.customer.model.request;

import com.pridavo.customer.model.response.Order;

public class OrderStatus {

    private String status, title, description;
    /**
     * Ints left unset read as 0, so a step built without these setters carries 0 for both image
     * values.
     */
    private int imgEllipse, imgStep;
    /**
     * All four flags start false, so a step no setter touches reads as not selected, not
     * completed, showing no time and not a new customer.
     */
    private boolean selectBag = false, isCompleted = false, showTime = false, isNewCustomer = false;
    /**
     * Both colours also default to 0 until a setter fills them.
     */
    private int titleColor, viewProgressColor;
    /**
     * Holds the reference it is given, so changes made to that Order elsewhere show up through
     * getOrder.
     */
    private Order order;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getImgEllipse() {
        return imgEllipse;
    }

    public void setImgEllipse(int imgEllipse) {
        this.imgEllipse = imgEllipse;
    }

    public int getImgStep() {
        return imgStep;
    }

    public void setImgStep(int imgStep) {
        this.imgStep = imgStep;
    }

    public boolean isSelectBag() {
        return selectBag;
    }

    public void setSelectBag(boolean selectBag) {
        this.selectBag = selectBag;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    /**
     * The field keeps the is prefix while the accessors drop it, so bean-style tools see a
     * property named completed.
     */
    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getViewProgressColor() {
        return viewProgressColor;
    }

    public void setViewProgressColor(int viewProgressColor) {
        this.viewProgressColor = viewProgressColor;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public boolean isNewCustomer() {
        return isNewCustomer;
    }

    public void setNewCustomer(boolean newCustomer) {
        isNewCustomer = newCustomer;
    }
}
