/*
 * Models one project as read from JSON by Gson. It has text fields, an active flag, a logo link
 * and four nested objects of the imported organization and place types, which Gson fills from
 * nested JSON objects under the matching keys. Fields can be set through the twelve-argument
 * constructor, through void setters, or through chaining methods that return this. A key missing
 * from the JSON leaves its field null, including the Boolean isActive, so callers reading it must
 * allow for null rather than assume false.
 */
package com.rallemex.donation.model.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rallemex.donation.model.organization.Organization;
import com.rallemex.donation.model.places.District;
import com.rallemex.donation.model.places.Division;
import com.rallemex.donation.model.places.Upazilla;

public class Project {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("description_bn")
    @Expose
    private String descriptionBn;
    /**
     * The district, division and upazilla fields each hold a whole nested object, not an id; a
     * JSON null or a missing key leaves the field null.
     */
    @SerializedName("district")
    @Expose
    private District district;
    @SerializedName("division")
    @Expose
    private Division division;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed Boolean, so there are three possible states: true, false, or null when the key was
     * absent.
     */
    @SerializedName("is_active")
    @Expose
    private Boolean isActive;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("name_bn")
    @Expose
    private String nameBn;
    @SerializedName("organization")
    @Expose
    private Organization organization;
    @SerializedName("upazilla")
    @Expose
    private Upazilla upazilla;
    /**
     * logo_url is read like the other keys; in code only setLogoUrl and the constructor write it.
     */
    @SerializedName("logo_url")
    @Expose
    private String logoUrl;

    /**
     * No args constructor for use in serialization
     */
    public Project() {
    }

    /**
     * Assigns all twelve fields as given. Nested objects are stored by reference, so later changes
     * to a passed District, Division, Organization or Upazilla are seen through this Project.
     */
    public Project(String address, String description, String descriptionBn, District district, Division division, String id, Boolean isActive, String name, String nameBn, Organization organization, Upazilla upazilla, String logoUrl) {
        super();
        this.address = address;
        this.description = description;
        this.descriptionBn = descriptionBn;
        this.district = district;
        this.division = division;
        this.id = id;
        this.isActive = isActive;
        this.name = name;
        this.nameBn = nameBn;
        this.organization = organization;
        this.upazilla = upazilla;
        this.logoUrl = logoUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Project withAddress(String address) {
        this.address = address;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Project withDescription(String description) {
        this.description = description;
        return this;
    }

    public String getDescriptionBn() {
        return descriptionBn;
    }

    public void setDescriptionBn(String descriptionBn) {
        this.descriptionBn = descriptionBn;
    }

    public Project withDescriptionBn(String descriptionBn) {
        this.descriptionBn = descriptionBn;
        return this;
    }

    public District getDistrict() {
        return district;
    }

    public void setDistrict(District district) {
        this.district = district;
    }

    public Project withDistrict(District district) {
        this.district = district;
        return this;
    }

    public Division getDivision() {
        return division;
    }

    public void setDivision(Division division) {
        this.division = division;
    }

    public Project withDivision(Division division) {
        this.division = division;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Project withId(String id) {
        this.id = id;
        return this;
    }

    /**
     * getIsActive and getActive return the same field. setIsActive, withIsActive and setActive all
     * write it, and the last two return this.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Project withIsActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Project withName(String name) {
        this.name = name;
        return this;
    }

    public String getNameBn() {
        return nameBn;
    }

    public void setNameBn(String nameBn) {
        this.nameBn = nameBn;
    }

    public Project withNameBn(String nameBn) {
        this.nameBn = nameBn;
        return this;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public Project withOrganization(Organization organization) {
        this.organization = organization;
        return this;
    }

    public Upazilla getUpazilla() {
        return upazilla;
    }

    public void setUpazilla(Upazilla upazilla) {
        this.upazilla = upazilla;
    }

    public Project withUpazilla(Upazilla upazilla) {
        this.upazilla = upazilla;
        return this;
    }

    /**
     * Alias of getIsActive over the same isActive field.
     */
    public Boolean getActive() {
        return isActive;
    }

    /**
     * Unlike setIsActive, this setter returns this, so it can be chained with the with methods.
     */
    public Project setActive(Boolean active) {
        isActive = active;
        return this;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * Returns this for chaining; there is no separate void setter for logoUrl.
     */
    public Project setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
    }

    @Override
    public String toString() {
        // Builds a single line in which each label is attached to the previous value. Nested
        // objects appear through their own toString, and null ones print as null.
        return "address:"+this.address + "description:"+this.description + "descriptionBn:"+this.descriptionBn + "district:"+this.district + "division:"+this.division + "id:"+this.id + "isActive:"+this.isActive + "name:"+this.name + "nameBn:"+this.nameBn + "organization:"+this.organization + "upazilla:"+this.upazilla;
    }
}
