/*
 * Models one notice as Gson reads it from JSON: an id, two description texts, an active flag and
 * an order value, each bound to its key by @SerializedName. Every field has a getter, a void
 * setter and a with* method that sets the field on this same object and returns it. That allows
 * chaining such as new Notice().withId(3).withOrder(1). toString joins all five fields into one
 * line for logging.
 */
package com.rallemex.donation.model.notice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notice {
    /**
     * All fields use boxed types, so a key the JSON lacks leaves the field null rather than 0 or
     * false.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("description_bn")
    @Expose
    private String descriptionBn;
    @SerializedName("is_active")
    @Expose
    private Boolean isActive;
    /**
     * The order value is only stored here, and nothing in this class sorts by it.
     */
    @SerializedName("order")
    @Expose
    private Integer order;

    /**
     * No args constructor for use in serialization
     *
     */
    public Notice() {
    }

    public Notice(Integer id, String description, String descriptionBn, Boolean isActive, Integer order) {
        super();
        this.id = id;
        this.description = description;
        this.descriptionBn = descriptionBn;
        this.isActive = isActive;
        this.order = order;
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Notice withId(Integer id) {
        this.id = id;
        return this;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public Notice withDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     *
     * @return
     * The descriptionBn
     */
    public String getDescriptionBn() {
        return descriptionBn;
    }

    /**
     *
     * @param descriptionBn
     * The description_bn
     */
    public void setDescriptionBn(String descriptionBn) {
        this.descriptionBn = descriptionBn;
    }

    public Notice withDescriptionBn(String descriptionBn) {
        this.descriptionBn = descriptionBn;
        return this;
    }

    /**
     *
     * @return
     * The isActive
     */
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     *
     * @param isActive
     * The is_active
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Notice withIsActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    /**
     *
     * @return
     * The order
     */
    public Integer getOrder() {
        return order;
    }

    /**
     *
     * @param order
     * The order
     */
    public void setOrder(Integer order) {
        this.order = order;
    }

    public Notice withOrder(Integer order) {
        this.order = order;
        return this;
    }

    /**
     * Fields are joined with no separator. For example, id 3, isActive true, order 1 and no texts
     * give id:3description:nulldescriptionBn:nullisActive:trueorder:1.
     */
    @Override
    public String toString() {
        String dumpData = "";
        dumpData += "id:" + this.id;
        dumpData += "description:" + this.description;
        dumpData += "descriptionBn:" + this.descriptionBn;
        dumpData += "isActive:" + this.isActive;
        dumpData += "order:" + this.order;
        return dumpData;
    }
}
