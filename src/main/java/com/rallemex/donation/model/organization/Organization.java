/*
 * Holds one organization record as Gson reads it from JSON. The record has text fields, two flags,
 * a numeric type, nested District, Division and Upazilla objects and an array of
 * OrganizationIdInputFieldMaps entries. Each JSON key is bound by @SerializedName, mostly in
 * snake_case, except organizationIdInputFieldMaps, whose key matches its field name. The class has
 * only plain getters and setters, with no chaining, and toString joins every field into one line
 * for logging. The id is a String, the same type as the orgId field of each input-field map entry.
 */
package com.rallemex.donation.model.organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rallemex.donation.model.places.District;
import com.rallemex.donation.model.places.Division;
import com.rallemex.donation.model.places.Upazilla;

public class Organization {

    /**
     * No args constructor for use in serialization
     */
    public Organization() {
    }

    /**
     * Takes all fourteen fields in the same order as they are declared below. hasProject, isActive
     * and orgType are primitives, so this constructor always sets them to a concrete value.
     */
    public Organization(String address, String description, String descriptionBn, District district, Division division, boolean hasProject, String id, boolean isActive, String logoUrl, String name, String nameBn, int orgType, OrganizationIdInputFieldMaps[] organizationIdInputFieldMaps, Upazilla upazilla) {
        super();
        this.address = address;
        this.description = description;
        this.descriptionBn = descriptionBn;
        this.district = district;
        this.division = division;
        this.hasProject = hasProject;
        this.id = id;
        this.isActive = isActive;
        this.logoUrl = logoUrl;
        this.name = name;
        this.nameBn = nameBn;
        this.orgType = orgType;
        this.organizationIdInputFieldMaps = organizationIdInputFieldMaps;
        this.upazilla = upazilla;
    }

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("description_bn")
    @Expose
    private String descriptionBn;
    @SerializedName("district")
    @Expose
    private District district;
    @SerializedName("division")
    @Expose
    private Division division;
    /**
     * hasProject, isActive and orgType are primitives, so a key missing from the JSON leaves false
     * or 0 rather than null. A caller then cannot tell an absent value from a real false or 0.
     */
    @SerializedName("has_project")
    @Expose
    private boolean hasProject;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("is_active")
    @Expose
    private boolean isActive;
    @SerializedName("logo_url")
    @Expose
    private String logoUrl;
    /**
     * name is public, so it can be read or changed directly as well as through getName and
     * setName.
     */
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("name_bn")
    @Expose
    private String nameBn;
    @SerializedName("org_type")
    @Expose
    private int orgType;
    /**
     * The array stays null if this key is missing from the JSON, so callers must check it before
     * looping.
     */
    @SerializedName("organizationIdInputFieldMaps")
    @Expose
    private OrganizationIdInputFieldMaps[] organizationIdInputFieldMaps;
    @SerializedName("upazilla")
    @Expose
    private Upazilla upazilla;

    /**
     * @return The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address The address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The descriptionBn
     */
    public String getDescriptionBn() {
        return descriptionBn;
    }

    /**
     * @param descriptionBn The description_bn
     */
    public void setDescriptionBn(String descriptionBn) {
        this.descriptionBn = descriptionBn;
    }

    /**
     * @return The district
     */
    public District getDistrict() {
        return district;
    }

    /**
     * @param district The district
     */
    public void setDistrict(District district) {
        this.district = district;
    }

    /**
     * @return The division
     */
    public Division getDivision() {
        return division;
    }

    /**
     * @param division The division
     */
    public void setDivision(Division division) {
        this.division = division;
    }

    /**
     * @return The hasProject
     */
    public boolean isHasProject() {
        return hasProject;
    }

    /**
     * @param hasProject The has_project
     */
    public void setHasProject(boolean hasProject) {
        this.hasProject = hasProject;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The isActive
     */
    public boolean isActive() {
        return isActive;
    }

    /**
     * @param isActive The is_active
     */
    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * @return The logoUrl
     */
    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * @param logoUrl The logo_url
     */
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The nameBn
     */
    public String getNameBn() {
        return nameBn;
    }

    /**
     * @param nameBn The name_bn
     */
    public void setNameBn(String nameBn) {
        this.nameBn = nameBn;
    }

    /**
     * @return The orgType
     */
    public int getOrgType() {
        return orgType;
    }

    /**
     * @param orgType The org_type
     */
    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    /**
     * @return The organizationIdInputFieldMaps
     */
    public OrganizationIdInputFieldMaps[] getOrganizationIdInputFieldMaps() {
        return organizationIdInputFieldMaps;
    }

    /**
     * @param organizationIdInputFieldMaps
     * The organizationIdInputFieldMaps
     */
    public void setOrganizationIdInputFieldMaps(OrganizationIdInputFieldMaps[] organizationIdInputFieldMaps) {
        this.organizationIdInputFieldMaps = organizationIdInputFieldMaps;
    }

    /**
     * @return The upazilla
     */
    public Upazilla getUpazilla() {
        return upazilla;
    }

    /**
     * @param upazilla The upazilla
     */
    public void setUpazilla(Upazilla upazilla) {
        this.upazilla = upazilla;
    }

    /**
     * Fields run on with no separator. District, Division and Upazilla print through their own
     * toString. The array prints through Java's default array toString, which shows a type tag and
     * hash code rather than its entries.
     */
    @Override
    public String toString() {
        String dumpData = "";
        dumpData += "address:" + this.address;
        dumpData += "description:" + this.description;
        dumpData += "descriptionBn:" + this.descriptionBn;
        dumpData += "district:" + this.district;
        dumpData += "division:" + this.division;
        dumpData += "hasProject:" + this.hasProject;
        dumpData += "id:" + this.id;
        dumpData += "isActive:" + this.isActive;
        dumpData += "logoUrl:" + this.logoUrl;
        dumpData += "name:" + this.name;
        dumpData += "nameBn:" + this.nameBn;
        dumpData += "orgType:" + this.orgType;
        dumpData += "organizationIdInputFieldMaps:" + this.organizationIdInputFieldMaps;
        dumpData += "upazilla:" + this.upazilla;
        return dumpData;
    }
}
