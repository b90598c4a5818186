/*
 * Request body for updating a cart: an id, its product lines, and a productTotal. The constructor
 * computes the total once from those lines, so it is a snapshot and does not follow later changes
 * to the list.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridavo.customer.helperutils.Utils;

import java.util.List;

public class CartUpdateRequest {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("products")
    @Expose
    private List<ProductListRequest> products;

    @SerializedName("productTotal")
    @Expose
    private Double productTotal = null;

    public CartUpdateRequest(String id, List<ProductListRequest> products) {
        this.id = id;
        this.products = products;
        this.products = products;
        productTotal = getProductTotal(products);
    }

    private Double getProductTotal(List<ProductListRequest> products) {
        double productTotal = 0;
        // Sums qty times price over every line; for example, lines (2, 3.5) and (1, 4.0) give
        // 11.0. A null list throws here.
        for (int i = 0; i < products.size(); i++) {

            productTotal = productTotal + (products.get(i).getQty() * products.get(i).getPrice());
        }

        // The raw sum is rounded by correctDecimal1 before it is stored.
        return Utils.Companion.getUtils().correctDecimal1(productTotal);
    }

}
