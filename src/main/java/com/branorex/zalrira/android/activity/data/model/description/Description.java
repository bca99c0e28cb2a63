/*
 * Carries one ad record as Gson maps it from JSON. Each key named in a @SerializedName lands in
 * the String field below it, and each getter and setter only reads or writes that field. The keys
 * fall into prefix groups (adpost_, automads_, eleads_, jobads_, mobattr_, propads_, servads_),
 * plus userName and platform_type. A response that omits a group's keys leaves those fields null.
 * No value is parsed, checked or converted here, so numbers, dates and flags reach callers as raw
 * text.
 */
package com.branorex.zalrira.android.activity.data.model.description;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the public no-argument one that Gson can call.
 * Every field then starts null, and only the keys present in the JSON overwrite it.
 */
public class Description {

    @SerializedName("userName")
    @Expose
    private String userName;
    /**
     * The key mixes snake and camel case. Renaming the Java field is harmless, but editing this
     * string breaks the mapping, because Gson looks the key up by this value rather than by the
     * field name.
     */
    @SerializedName("adpost_addressLine1")
    @Expose
    private String adpostAddressLine1;
    @SerializedName("adpost_categoryid")
    @Expose
    private String adpostCategoryid;
    @SerializedName("adpost_city")
    @Expose
    private String adpostCity;
    /**
     * Dates are kept as the exact text received. Nothing parses them, so ordering or formatting is
     * left to the caller, and a malformed date arrives unchanged.
     */
    @SerializedName("adpost_created_date")
    @Expose
    private String adpostCreatedDate;
    @SerializedName("adpost_description")
    @Expose
    private String adpostDescription;
    @SerializedName("adpost_display_name")
    @Expose
    private String adpostDisplayName;
    @SerializedName("adpost_emailid")
    @Expose
    private String adpostEmailid;
    /**
     * The id is a String even if the server sends a number: Gson's String adapter reads a JSON
     * number such as 42 as the text "42". Compare ids with equals, not ==.
     */
    @SerializedName("adpost_id")
    @Expose
    private String adpostId;
    @SerializedName("adpost_image")
    @Expose
    private String adpostImage;
    /**
     * A JSON boolean true is stored as the text "true" and a number 1 as "1", so callers must
     * compare against whatever form the server actually sends.
     */
    @SerializedName("adpost_is_profile_visible")
    @Expose
    private String adpostIsProfileVisible;
    @SerializedName("adpost_location")
    @Expose
    private String adpostLocation;
    /**
     * This field is independent of mobattr_manufacture and automads_manufacture. Each is filled
     * only from its own key, and none falls back to another when it is null.
     */
    @SerializedName("adpost_manufacture")
    @Expose
    private String adpostManufacture;
    @SerializedName("adpost_model")
    @Expose
    private String adpostModel;
    @SerializedName("adpost_modified_date")
    @Expose
    private String adpostModifiedDate;
    @SerializedName("adpost_os")
    @Expose
    private String adpostOs;
    @SerializedName("adpost_pin")
    @Expose
    private String adpostPin;
    /**
     * Price stays text: a JSON value 1500 or "1500" both arrive as "1500", while "1,500" is kept
     * verbatim. Any arithmetic needs the caller to parse the value and handle a
     * NumberFormatException.
     */
    @SerializedName("adpost_price")
    @Expose
    private String adpostPrice;
    @SerializedName("adpost_screen_size")
    @Expose
    private String adpostScreenSize;
    @SerializedName("adpost_state")
    @Expose
    private String adpostState;
    @SerializedName("adpost_status")
    @Expose
    private String adpostStatus;
    @SerializedName("adpost_title")
    @Expose
    private String adpostTitle;
    @SerializedName("adpost_type")
    @Expose
    private String adpostType;
    @SerializedName("adpost_userid")
    @Expose
    private String adpostUserid;
    @SerializedName("adpost_year_of_purchase")
    @Expose
    private String adpostYearOfPurchase;
    @SerializedName("automads_automobile_type")
    @Expose
    private String automadsAutomobileType;
    @SerializedName("automads_color")
    @Expose
    private String automadsColor;
    /**
     * Kept as received, with no unit or number conversion; a JSON 12000 becomes "12000".
     */
    @SerializedName("automads_distance_driven")
    @Expose
    private String automadsDistanceDriven;
    @SerializedName("automads_manufacture")
    @Expose
    private String automadsManufacture;
    @SerializedName("automads_model")
    @Expose
    private String automadsModel;
    @SerializedName("eleads_electronic_type")
    @Expose
    private String eleadsElectronicType;
    @SerializedName("eleads_manufacture")
    @Expose
    private String eleadsManufacture;
    @SerializedName("eleads_model")
    @Expose
    private String eleadsModel;
    @SerializedName("jobads_company_name")
    @Expose
    private String jobadsCompanyName;
    @SerializedName("jobads_designation")
    @Expose
    private String jobadsDesignation;
    /**
     * A vacancy count such as 3 arrives as "3", so callers needing an int must parse it. Null here
     * means the key was absent, not zero.
     */
    @SerializedName("jobads_number_of_vacancy")
    @Expose
    private String jobadsNumberOfVacancy;
    @SerializedName("jobads_qualification")
    @Expose
    private String jobadsQualification;
    @SerializedName("jobads_salary")
    @Expose
    private String jobadsSalary;
    @SerializedName("mobattr_manufacture")
    @Expose
    private String mobattrManufacture;
    @SerializedName("mobattr_model")
    @Expose
    private String mobattrModel;
    @SerializedName("mobattr_os")
    @Expose
    private String mobattrOs;
    @SerializedName("mobattr_screen_size")
    @Expose
    private String mobattrScreenSize;
    @SerializedName("platform_type")
    @Expose
    private String platformType;
    /**
     * Bathroom and bedroom counts are Strings too, so "2" and "2.5" are both accepted and no range
     * is enforced.
     */
    @SerializedName("propads_bathrooms")
    @Expose
    private String propadsBathrooms;
    @SerializedName("propads_bedrooms")
    @Expose
    private String propadsBedrooms;
    @SerializedName("propads_listing_type")
    @Expose
    private String propadsListingType;
    @SerializedName("propads_nearby")
    @Expose
    private String propadsNearby;
    @SerializedName("propads_parking")
    @Expose
    private String propadsParking;
    @SerializedName("propads_property_type")
    @Expose
    private String propadsPropertyType;
    /**
     * servads_company_name is a separate key from jobads_company_name, and each getter returns
     * only its own field.
     */
    @SerializedName("servads_company_name")
    @Expose
    private String servadsCompanyName;
    @SerializedName("servads_service_type")
    @Expose
    private String servadsServiceType;

    /**
     * Getters return the stored reference with no default, so any of them may return null. Callers
     * that format text must handle that case themselves.
     */
    public String getAdpostAddressLine1() {
        return adpostAddressLine1;
    }

    public String getAdpostCategoryid() {
        return adpostCategoryid;
    }

    public String getAdpostCity() {
        return adpostCity;
    }

    /**
     * Returns the created date text unchanged. Sorting records by it compares strings, which
     * orders correctly only if the server's format sorts as text.
     */
    public String getAdpostCreatedDate() {
        return adpostCreatedDate;
    }

    public String getAdpostDescription() {
        return adpostDescription;
    }

    public String getAdpostDisplayName() {
        return adpostDisplayName;
    }

    public String getAdpostEmailid() {
        return adpostEmailid;
    }

    public String getAdpostId() {
        return adpostId;
    }

    public String getAdpostImage() {
        return adpostImage;
    }

    public String getAdpostIsProfileVisible() {
        return adpostIsProfileVisible;
    }

    public String getAdpostLocation() {
        return adpostLocation;
    }

    public String getAdpostManufacture() {
        return adpostManufacture;
    }

    public String getAdpostModel() {
        return adpostModel;
    }

    public String getAdpostModifiedDate() {
        return adpostModifiedDate;
    }

    public String getAdpostOs() {
        return adpostOs;
    }

    public String getAdpostPin() {
        return adpostPin;
    }

    /**
     * Returns null, not "0", when the price key was missing, so a null check must come before
     * parsing.
     */
    public String getAdpostPrice() {
        return adpostPrice;
    }

    public String getAdpostScreenSize() {
        return adpostScreenSize;
    }

    public String getAdpostState() {
        return adpostState;
    }

    public String getAdpostStatus() {
        return adpostStatus;
    }

    public String getAdpostTitle() {
        return adpostTitle;
    }

    public String getAdpostType() {
        return adpostType;
    }

    public String getAdpostUserid() {
        return adpostUserid;
    }

    public String getAdpostYearOfPurchase() {
        return adpostYearOfPurchase;
    }

    public String getAutomadsAutomobileType() {
        return automadsAutomobileType;
    }

    public String getAutomadsColor() {
        return automadsColor;
    }

    public String getAutomadsDistanceDriven() {
        return automadsDistanceDriven;
    }

    public String getAutomadsManufacture() {
        return automadsManufacture;
    }

    public String getAutomadsModel() {
        return automadsModel;
    }

    public String getEleadsElectronicType() {
        return eleadsElectronicType;
    }

    public String getEleadsManufacture() {
        return eleadsManufacture;
    }

    public String getEleadsModel() {
        return eleadsModel;
    }

    public String getJobadsCompanyName() {
        return jobadsCompanyName;
    }

    public String getJobadsDesignation() {
        return jobadsDesignation;
    }

    public String getJobadsNumberOfVacancy() {
        return jobadsNumberOfVacancy;
    }

    public String getJobadsQualification() {
        return jobadsQualification;
    }

    public String getJobadsSalary() {
        return jobadsSalary;
    }

    public String getMobattrManufacture() {
        return mobattrManufacture;
    }

    public String getMobattrModel() {
        return mobattrModel;
    }

    public String getMobattrOs() {
        return mobattrOs;
    }

    public String getMobattrScreenSize() {
        return mobattrScreenSize;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getPropadsBathrooms() {
        return propadsBathrooms;
    }

    public String getPropadsBedrooms() {
        return propadsBedrooms;
    }

    public String getPropadsListingType() {
        return propadsListingType;
    }

    public String getPropadsNearby() {
        return propadsNearby;
    }

    public String getPropadsParking() {
        return propadsParking;
    }

    public String getPropadsPropertyType() {
        return propadsPropertyType;
    }

    public String getServadsCompanyName() {
        return servadsCompanyName;
    }

    public String getServadsServiceType() {
        return servadsServiceType;
    }

    /**
     * Reads the value taken from the userName key; it is null when that key was absent.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Setters store the argument as given. Null, empty or untrimmed text is accepted, nothing is
     * validated, and no other field is touched, so keeping related fields consistent is the
     * caller's job.
     */
    public void setAdpostAddressLine1(String adpostAddressLine1) {
        this.adpostAddressLine1 = adpostAddressLine1;
    }

    public void setAdpostCategoryid(String adpostCategoryid) {
        this.adpostCategoryid = adpostCategoryid;
    }

    public void setAdpostCity(String adpostCity) {
        this.adpostCity = adpostCity;
    }

    public void setAdpostCreatedDate(String adpostCreatedDate) {
        this.adpostCreatedDate = adpostCreatedDate;
    }

    public void setAdpostDescription(String adpostDescription) {
        this.adpostDescription = adpostDescription;
    }

    public void setAdpostDisplayName(String adpostDisplayName) {
        this.adpostDisplayName = adpostDisplayName;
    }

    public void setAdpostEmailid(String adpostEmailid) {
        this.adpostEmailid = adpostEmailid;
    }

    /**
     * Changing the id changes only this object. Description inherits Object's equals and hashCode,
     * so two instances with the same id still count as different in collections that rely on them.
     */
    public void setAdpostId(String adpostId) {
        this.adpostId = adpostId;
    }

    public void setAdpostImage(String adpostImage) {
        this.adpostImage = adpostImage;
    }

    public void setAdpostIsProfileVisible(String adpostIsProfileVisible) {
        this.adpostIsProfileVisible = adpostIsProfileVisible;
    }

    public void setAdpostLocation(String adpostLocation) {
        this.adpostLocation = adpostLocation;
    }

    public void setAdpostManufacture(String adpostManufacture) {
        this.adpostManufacture = adpostManufacture;
    }

    public void setAdpostModel(String adpostModel) {
        this.adpostModel = adpostModel;
    }

    public void setAdpostModifiedDate(String adpostModifiedDate) {
        this.adpostModifiedDate = adpostModifiedDate;
    }

    public void setAdpostOs(String adpostOs) {
        this.adpostOs = adpostOs;
    }

    public void setAdpostPin(String adpostPin) {
        this.adpostPin = adpostPin;
    }

    /**
     * Accepts any text, such as "free" or "", so code that later parses the price must expect
     * non-numeric values.
     */
    public void setAdpostPrice(String adpostPrice) {
        this.adpostPrice = adpostPrice;
    }

    public void setAdpostScreenSize(String adpostScreenSize) {
        this.adpostScreenSize = adpostScreenSize;
    }

    public void setAdpostState(String adpostState) {
        this.adpostState = adpostState;
    }

    public void setAdpostStatus(String adpostStatus) {
        this.adpostStatus = adpostStatus;
    }

    public void setAdpostTitle(String adpostTitle) {
        this.adpostTitle = adpostTitle;
    }

    public void setAdpostType(String adpostType) {
        this.adpostType = adpostType;
    }

    public void setAdpostUserid(String adpostUserid) {
        this.adpostUserid = adpostUserid;
    }

    /**
     * Accepts any text; nothing checks that it is a year.
     */
    public void setAdpostYearOfPurchase(String adpostYearOfPurchase) {
        this.adpostYearOfPurchase = adpostYearOfPurchase;
    }

    public void setAutomadsAutomobileType(String automadsAutomobileType) {
        this.automadsAutomobileType = automadsAutomobileType;
    }

    public void setAutomadsColor(String automadsColor) {
        this.automadsColor = automadsColor;
    }

    public void setAutomadsDistanceDriven(String automadsDistanceDriven) {
        this.automadsDistanceDriven = automadsDistanceDriven;
    }

    public void setAutomadsManufacture(String automadsManufacture) {
        this.automadsManufacture = automadsManufacture;
    }

    public void setAutomadsModel(String automadsModel) {
        this.automadsModel = automadsModel;
    }

    public void setEleadsElectronicType(String eleadsElectronicType) {
        this.eleadsElectronicType = eleadsElectronicType;
    }

    public void setEleadsManufacture(String eleadsManufacture) {
        this.eleadsManufacture = eleadsManufacture;
    }

    public void setEleadsModel(String eleadsModel) {
        this.eleadsModel = eleadsModel;
    }

    public void setJobadsCompanyName(String jobadsCompanyName) {
        this.jobadsCompanyName = jobadsCompanyName;
    }

    public void setJobadsDesignation(String jobadsDesignation) {
        this.jobadsDesignation = jobadsDesignation;
    }

    /**
     * A value set here, such as "0" or "-1", is kept as is; no range applies.
     */
    public void setJobadsNumberOfVacancy(String jobadsNumberOfVacancy) {
        this.jobadsNumberOfVacancy = jobadsNumberOfVacancy;
    }

    public void setJobadsQualification(String jobadsQualification) {
        this.jobadsQualification = jobadsQualification;
    }

    public void setJobadsSalary(String jobadsSalary) {
        this.jobadsSalary = jobadsSalary;
    }

    public void setMobattrManufacture(String mobattrManufacture) {
        this.mobattrManufacture = mobattrManufacture;
    }

    public void setMobattrModel(String mobattrModel) {
        this.mobattrModel = mobattrModel;
    }

    public void setMobattrOs(String mobattrOs) {
        this.mobattrOs = mobattrOs;
    }

    public void setMobattrScreenSize(String mobattrScreenSize) {
        this.mobattrScreenSize = mobattrScreenSize;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setPropadsBathrooms(String propadsBathrooms) {
        this.propadsBathrooms = propadsBathrooms;
    }

    public void setPropadsBedrooms(String propadsBedrooms) {
        this.propadsBedrooms = propadsBedrooms;
    }

    public void setPropadsListingType(String propadsListingType) {
        this.propadsListingType = propadsListingType;
    }

    public void setPropadsNearby(String propadsNearby) {
        this.propadsNearby = propadsNearby;
    }

    public void setPropadsParking(String propadsParking) {
        this.propadsParking = propadsParking;
    }

    public void setPropadsPropertyType(String propadsPropertyType) {
        this.propadsPropertyType = propadsPropertyType;
    }

    public void setServadsCompanyName(String servadsCompanyName) {
        this.servadsCompanyName = servadsCompanyName;
    }

    public void setServadsServiceType(String servadsServiceType) {
        this.servadsServiceType = servadsServiceType;
    }

    /**
     * userName is stored separately from adpost_display_name, and setting one never updates the
     * other.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

}
