/*
 * Gson model holding two description strings, the plain one and the one under "description_bn";
 * both are read-only, since there are no setters.
 */
package com.rallemex.donation.model.aboutus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutUs {

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("description_bn")
    @Expose
    private String descriptionBn;

    public String getDescription() {
        return description;
    }

    public String getDescriptionBn() {
        return descriptionBn;
    }
}
