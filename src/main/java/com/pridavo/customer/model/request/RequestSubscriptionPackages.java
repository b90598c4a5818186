/*
 * Gson body holding a list of area ids, sent under the areas key.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSubscriptionPackages {

    /*
    * {"areas":["62f4f6d5a49dac1abba6fd2b"]}
    * */
    @SerializedName("areas")
    @Expose
    private List<String> areas;

    /**
     * Stores the caller's list as given, without copying it.
     */
    public RequestSubscriptionPackages(List<String> areas) {
        this.areas = areas;
    }

}
