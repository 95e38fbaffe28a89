/*
 * Describes one link between an organization and an input field as Gson reads it from JSON: its
 * own id, the organization id, an input field id and a required flag. Each field has a getter, a
 * void setter and a with* method that sets it on this same object and returns it for chaining. All
 * fields are boxed, so keys absent from the JSON leave nulls. toString joins all four fields for
 * logging.
 */
package com.rallemex.donation.model.organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrganizationIdInputFieldMaps {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * orgId is a String, matching the String id of Organization, while the other ids in this class
     * are Integer.
     */
    @SerializedName("org_id")
    @Expose
    private String orgId;
    @SerializedName("input_field_id")
    @Expose
    private Integer inputFieldId;
    /**
     * An absent is_required key leaves null here, and unboxing that in a condition throws a
     * NullPointerException.
     */
    @SerializedName("is_required")
    @Expose
    private Boolean isRequired;

    /**
     * No args constructor for use in serialization
     *
     */
    public OrganizationIdInputFieldMaps() {
    }

    public OrganizationIdInputFieldMaps(Integer id, String orgId, Integer inputFieldId, Boolean isRequired) {
        super();
        this.id = id;
        this.orgId = orgId;
        this.inputFieldId = inputFieldId;
        this.isRequired = isRequired;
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

    public OrganizationIdInputFieldMaps withId(Integer id) {
        this.id = id;
        return this;
    }

    /**
     *
     * @return
     * The orgId
     */
    public String getOrgId() {
        return orgId;
    }

    /**
     *
     * @param orgId
     * The org_id
     */
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public OrganizationIdInputFieldMaps withOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    /**
     *
     * @return
     * The inputFieldId
     */
    public Integer getInputFieldId() {
        return inputFieldId;
    }

    /**
     *
     * @param inputFieldId
     * The input_field_id
     */
    public void setInputFieldId(Integer inputFieldId) {
        this.inputFieldId = inputFieldId;
    }

    public OrganizationIdInputFieldMaps withInputFieldId(Integer inputFieldId) {
        this.inputFieldId = inputFieldId;
        return this;
    }

    /**
     *
     * @return
     * The isRequired
     */
    public Boolean getIsRequired() {
        return isRequired;
    }

    /**
     *
     * @param isRequired
     * The is_required
     */
    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public OrganizationIdInputFieldMaps withIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
        return this;
    }

    /**
     * Joins fields with no separator. For example, id 1, orgId a, inputFieldId 5 and isRequired
     * true give id:1orgId:ainputFieldId:5isRequired:true.
     */
    @Override
    public String toString() {
        String dumpData = "";
        dumpData += "id:" + this.id;
        dumpData += "orgId:" + this.orgId;
        dumpData += "inputFieldId:" + this.inputFieldId;
        dumpData += "isRequired:" + this.isRequired;
        return dumpData;
    }
}
