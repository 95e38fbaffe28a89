/*
 * Holds the donor and target fields of a payment start request, which
 * OrgListDataRepository.fetchPaymentInitiator turns into JSON with Gson and sends through the API
 * interface. Each field is written under the snake_case key given in its @SerializedName. That
 * Gson is built without excludeFieldsWithoutExposeAnnotation, so the @Expose marks do not change
 * which fields are written. Values can be filled by the eight-argument constructor, by void
 * setters, or by chaining methods that return this, and all of these write the same fields.
 */
package com.rallemex.donation.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInitiatorRequest {
    /**
     * Reads the same isAnonymous field as getIsAnonymous, so either name gives the same value.
     */
    public Boolean getAnonymous() {
        return isAnonymous;
    }

    /**
     * Chaining alias of setIsAnonymous: it writes isAnonymous and returns this.
     */
    public PaymentInitiatorRequest setAnonymous(Boolean anonymous) {
        isAnonymous = anonymous;
        return this;
    }

    public String getProjectId() {
        return projectId;
    }

    /**
     * projectId has only this chaining setter, which returns this like the with methods do.
     */
    public PaymentInitiatorRequest setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    @SerializedName("cust_designation")
    @Expose
    private String custDesignation;
    @SerializedName("cust_email")
    @Expose
    private String custEmail;
    @SerializedName("cust_mobile")
    @Expose
    private String custMobile;
    @SerializedName("cust_name")
    @Expose
    private String custName;
    /**
     * The amount is kept and sent as a string, so it appears quoted in the JSON and is not checked
     * as a number here.
     */
    @SerializedName("donation_amount")
    @Expose
    private String donationAmount;
    /**
     * Boxed, so it can be left null. Gson by default leaves null fields out of the JSON, so an
     * unset flag is not sent at all rather than sent as false.
     */
    @SerializedName("is_anonymous")
    @Expose
    private Boolean isAnonymous;
    @SerializedName("org_id")
    @Expose
    private String orgId;
@SerializedName("project_id")
@Expose
    private String projectId;

    public PaymentInitiatorRequest() {
    }

    /**
     * Sets all eight fields in one call; any argument passed as null is then left out of the
     * serialized request.
     */
    public PaymentInitiatorRequest(String custDesignation, String custEmail, String custMobile, String custName, String donationAmount, Boolean isAnonymous, String orgId, String projectId) {
        super();
        this.custDesignation = custDesignation;
        this.custEmail = custEmail;
        this.custMobile = custMobile;
        this.custName = custName;
        this.donationAmount = donationAmount;
        this.isAnonymous = isAnonymous;
        this.orgId = orgId;
        this.projectId=projectId;
    }

    public String getCustDesignation() {
        return custDesignation;
    }

    public void setCustDesignation(String custDesignation) {
        this.custDesignation = custDesignation;
    }

    public PaymentInitiatorRequest withCustDesignation(String custDesignation) {
        this.custDesignation = custDesignation;
        return this;
    }

    public String getCustEmail() {
        return custEmail;
    }

    public void setCustEmail(String custEmail) {
        this.custEmail = custEmail;
    }

    public PaymentInitiatorRequest withCustEmail(String custEmail) {
        this.custEmail = custEmail;
        return this;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public PaymentInitiatorRequest withCustMobile(String custMobile) {
        this.custMobile = custMobile;
        return this;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public PaymentInitiatorRequest withCustName(String custName) {
        this.custName = custName;
        return this;
    }

    public String getDonationAmount() {
        return donationAmount;
    }

    public void setDonationAmount(String donationAmount) {
        this.donationAmount = donationAmount;
    }

    public PaymentInitiatorRequest withDonationAmount(String donationAmount) {
        this.donationAmount = donationAmount;
        return this;
    }

    public Boolean getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(Boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public PaymentInitiatorRequest withIsAnonymous(Boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
        return this;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public PaymentInitiatorRequest withOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    @Override
    public String toString() {
        // Each label is joined straight onto the previous value with no separator, and a null
        // field prints as null, giving for example custMobile:nullcustName:A.
        return "custDesignation:"+this.custDesignation + "custEmail:"+this.custEmail + "custMobile:"+this.custMobile + "custName:"+this.custName + "donationAmount:"+this.donationAmount + "isAnonymous:"+this.isAnonymous + "orgId:"+this.orgId;
    }
}
