/*
 * Holds one donation record as a plain data object that Gson fills from, or writes to, the JSON
 * keys named by each field's SerializedName. Every field is nullable, including the Integer
 * amounts and the Boolean flags, so a key absent from the JSON leaves its field null. Values come
 * in through the all-arguments constructor, through void setters, or through with and set methods
 * that return this for chaining. Each of the two Boolean flags has two getter/setter pairs that
 * read and write the same field. No method checks or converts a value, and toString joins every
 * field except logoUrl into one labelled string.
 */
package com.rallemex.donation.model.donation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DonationHistory {

    /**
     * Every field carries Expose, so the same fields serialize whether or not the Gson instance is
     * built to exclude unannotated fields. Amount is an Integer, so a fractional JSON number such
     * as 10.5 fails to read instead of being rounded.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @Expose
    @SerializedName("designation")
    private Integer designation;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("id")
    private String id;
    @SerializedName("logoUrl")
    @Expose
    private String logoUrl;

    /**
     * Kept as the raw JSON string; nothing in this class parses it as a date, so its format is
     * whatever the JSON carried.
     */
    @SerializedName("insertTime")
    @Expose
    private String insertTime;
    /**
     * Boxed Boolean rather than boolean, so a missing key reads as null, and unboxing
     * getIsAnonymous or getAnonymous into a boolean would then throw NullPointerException;
     * isDonation behaves the same way.
     */
    @SerializedName("isAnonymous")
    @Expose
    private Boolean isAnonymous;
    @SerializedName("isDonation")
    @Expose
    private Boolean isDonation;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("orgId")
    private String orgId;
    @Expose
    @SerializedName("projectId")
    private String projectId;
    @Expose
    @SerializedName("token")
    private String token;
    @SerializedName("tokenType")
    @Expose
    private String tokenType;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * These four name fields have no private modifier, so classes in the same package can read and
     * write them directly without the setters; Gson maps them like the others.
     */
    @SerializedName("projectName")
    @Expose
    String projectName;

    @SerializedName("projectNameBn")
    @Expose
    String projectNameBn;

    @SerializedName("orgName")
    @Expose
    String orgName;

    @SerializedName("orgNameBn")
    @Expose
    String orgNameBn;

    /**
     * Gson can use this no-arguments constructor to create the object before it fills the fields
     * from JSON.
     */
    public DonationHistory() {
    }

    /**
     * Arguments are positional and do not follow field declaration order: logoUrl is sixteenth,
     * after userId, and the four project and organization names come last. Because most parameters
     * are String, passing two of them in swapped order still compiles.
     */
    public DonationHistory(Integer amount, Integer designation, String email, String id, String insertTime, Boolean isAnonymous, Boolean isDonation, String mobile, String name, String orgId, String projectId, String token, String tokenType, String transactionId, String userId, String logoUrl, String projectName, String projectNameBn, String orgName, String orgNameBn) {
        super();
        this.amount = amount;
        this.designation = designation;
        this.email = email;
        this.id = id;
        this.insertTime = insertTime;
        this.isAnonymous = isAnonymous;
        this.isDonation = isDonation;
        this.mobile = mobile;
        this.name = name;
        this.orgId = orgId;
        this.projectId = projectId;
        this.token = token;
        this.tokenType = tokenType;
        this.transactionId = transactionId;
        this.userId = userId;
        this.logoUrl = logoUrl;
        this.projectName = projectName;
        this.projectNameBn = projectNameBn;
        this.orgName = orgName;
        this.orgNameBn = orgNameBn;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    /**
     * Each with method stores the value and returns this, so calls chain, e.g. new
     * DonationHistory().withAmount(500).withOrgId(id) yields one object holding both values.
     */
    public DonationHistory withAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    public Integer getDesignation() {
        return designation;
    }

    public void setDesignation(Integer designation) {
        this.designation = designation;
    }

    public DonationHistory withDesignation(Integer designation) {
        this.designation = designation;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public DonationHistory withEmail(String email) {
        this.email = email;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DonationHistory withId(String id) {
        this.id = id;
        return this;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public DonationHistory withInsertTime(String insertTime) {
        this.insertTime = insertTime;
        return this;
    }

    /**
     * getAnonymous further down returns this same field, and setIsAnonymous and setAnonymous both
     * write it, so whichever setter runs last decides the value.
     */
    public Boolean getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(Boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public DonationHistory withIsAnonymous(Boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
        return this;
    }

    public Boolean getIsDonation() {
        return isDonation;
    }

    public void setIsDonation(Boolean isDonation) {
        this.isDonation = isDonation;
    }

    public DonationHistory withIsDonation(Boolean isDonation) {
        this.isDonation = isDonation;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public DonationHistory withMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DonationHistory withName(String name) {
        this.name = name;
        return this;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public DonationHistory withOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public DonationHistory withProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public DonationHistory withToken(String token) {
        this.token = token;
        return this;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public DonationHistory withTokenType(String tokenType) {
        this.tokenType = tokenType;
        return this;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public DonationHistory withTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public DonationHistory withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }


    /**
     * Second accessor pair for isAnonymous; unlike the void setIsAnonymous, setAnonymous returns
     * this and so can sit inside a chain.
     */
    public Boolean getAnonymous() {
        return isAnonymous;
    }

    public DonationHistory setAnonymous(Boolean anonymous) {
        isAnonymous = anonymous;
        return this;
    }

    /**
     * Second accessor pair for isDonation, sharing the field with getIsDonation and setIsDonation;
     * setDonation returns this for chaining.
     */
    public Boolean getDonation() {
        return isDonation;
    }

    public DonationHistory setDonation(Boolean donation) {
        isDonation = donation;
        return this;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * This setter and the three name setters below return this, so they chain like the with
     * methods rather than behaving like the void setters above.
     */
    public DonationHistory setOrgName(String orgName) {
        this.orgName = orgName;
        return this;
    }

    public String getOrgNameBn() {
        return orgNameBn;
    }

    public DonationHistory setOrgNameBn(String orgNameBn) {
        this.orgNameBn = orgNameBn;
        return this;
    }

    public String getProjectName() {
        return projectName;
    }

    public DonationHistory setProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    public String getProjectNameBn() {
        return projectNameBn;
    }

    public DonationHistory setProjectNameBn(String projectNameBn) {
        this.projectNameBn = projectNameBn;
        return this;
    }

    /**
     * Each piece is a label plus a value with no separator between pieces, so amount 500 and
     * designation 2 begin the output as "amount  : 500designation  : 2 email  : ..."; a null field
     * prints as the text null.
     */
    @Override
    public String toString() {
        // Each local reuses its field's name and shadows that field from its own initializer
        // onward, so this. is needed to read the field; without it the initializer would refer to
        // the unassigned local and fail to compile.
        String amount="amount  : "+this.amount;
        String designation="designation  : "+this.designation;
        String email=" email  : "+this.email;
        String id=" id  : "+this.id;
        String insertTime="insertTime : "+this.insertTime;
        // The leading line break starts a new output line at isAnonymous, and transactionId below
        // does the same, so the result spans three lines unless a value itself holds a line break.
        String isAnonymous="\nisAnonymous : "+this.isAnonymous;
        String isDonation="isDonation : "+this.isDonation;
        String mobile="mobile : "+this.mobile;
        String name="name : "+this.name;
        String orgId="orgId : "+this.orgId;
        String projectId=" projectId  : "+this.projectId;
        String token=" token : "+this.token;
        String tokenType="tokenType : "+this.tokenType;
        String transactionId="\ntransactionId : "+this.transactionId;
        String userId="userId : "+this.userId;

        String projectName="projectName  : "+this.projectName;
        String projectNamebn="projectNameBn  : "+this.projectNameBn;

        String orgName="orgName  : "+this.orgName;
        String orgNamebn=" orgNamebn  : "+this.orgNameBn;
        // The order of this sum, not the field order, fixes the output order; logoUrl does not
        // appear in it.
        return amount+designation+email+id+insertTime+isAnonymous+isDonation+mobile+name+orgId+projectId+token+tokenType+transactionId+userId+projectName+projectNamebn+orgName+orgNamebn;
    }
}
