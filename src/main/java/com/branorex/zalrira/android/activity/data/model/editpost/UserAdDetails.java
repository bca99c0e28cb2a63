/*
 * Holds one ad record that Gson reads from JSON, with each private String field bound to a
 * snake_case key through @SerializedName. The keys fall into prefix groups (adpost_, automads_,
 * eleads_, jobads_, mobattr_, propads_, servads_). These groups are flattened into this one object
 * rather than nested. The getters and setters only read and write fields, with no parsing,
 * defaults or checks, so callers see exactly what Gson stored. A key that is absent from the JSON,
 * or sent as null, leaves its field null.
 */
package com.branorex.zalrira.android.activity.data.model.editpost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the fields through the implicit no-argument constructor. If only a constructor with
 * parameters were added, Gson would fall back to allocating instances without running any
 * constructor, so field initializers would not apply.
 */
public class UserAdDetails {

    @SerializedName("adpost_addressLine1")
    @Expose
    private String adpostAddressLine1;
    /**
     * adpost_adsid and adpost_id are two separate keys held in two separate fields, and neither is
     * derived from the other here.
     */
    @SerializedName("adpost_adsid")
    @Expose
    private String adpostAdsid;
    @SerializedName("adpost_categoryid")
    @Expose
    private String adpostCategoryid;
    @SerializedName("adpost_city")
    @Expose
    private String adpostCity;
    /**
     * Dates are kept as the raw strings from the JSON with no format parsed. Any comparison,
     * sorting or display formatting has to happen in calling code.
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
    @SerializedName("adpost_id")
    @Expose
    private String adpostId;
    @SerializedName("adpost_image")
    @Expose
    private String adpostImage;
    /**
     * Although it reads like a flag, this is a String. With Gson's default String handling, a JSON
     * true arrives as "true" and a JSON 1 as "1", so checks must compare against the exact text
     * received.
     */
    @SerializedName("adpost_is_profile_visible")
    @Expose
    private String adpostIsProfileVisible;
    @SerializedName("adpost_location")
    @Expose
    private String adpostLocation;
    @SerializedName("adpost_modified_date")
    @Expose
    private String adpostModifiedDate;
    @SerializedName("adpost_pin")
    @Expose
    private String adpostPin;
    /**
     * Price is a String. With Gson's default String handling, a JSON number such as 1500 is read
     * as the text "1500", so callers must parse it before doing arithmetic and must handle null or
     * non-numeric text.
     */
    @SerializedName("adpost_price")
    @Expose
    private String adpostPrice;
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
    /**
     * The automads_ keys form their own group. The object has separate automadsModifiedDate and
     * adpostModifiedDate fields, so setting one never touches the other.
     */
    @SerializedName("automads_automobile_type")
    @Expose
    private String automadsAutomobileType;
    @SerializedName("automads_color")
    @Expose
    private String automadsColor;
    @SerializedName("automads_distance_driven")
    @Expose
    private String automadsDistanceDriven;
    /**
     * automadsId is independent of adpostId and adpostAdsid; nothing here links or copies one into
     * another.
     */
    @SerializedName("automads_id")
    @Expose
    private String automadsId;
    @SerializedName("automads_manufacture")
    @Expose
    private String automadsManufacture;
    @SerializedName("automads_model")
    @Expose
    private String automadsModel;
    @SerializedName("automads_modified_date")
    @Expose
    private String automadsModifiedDate;
    /**
     * eleads_manufacture, mobattr_manufacture and automads_manufacture are three distinct keys
     * held in three distinct fields. A caller reading a manufacturer must use the getter for the
     * prefix group that the response actually filled.
     */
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
    /**
     * Room counts are Strings, so a JSON 2 is stored as "2". Fields of prefix groups missing from
     * a response stay null.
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
     * servads_company_name and jobads_company_name are distinct keys; setting either leaves the
     * other unchanged.
     */
    @SerializedName("servads_company_name")
    @Expose
    private String servadsCompanyName;
    @SerializedName("servads_service_type")
    @Expose
    private String servadsServiceType;

    /**
     * Getters like this one return the stored reference unchanged. They return null whenever the
     * key was missing or null in the JSON, and none of them substitute a default.
     */
    public String getAdpostAddressLine1() {
        return adpostAddressLine1;
    }

    public String getAdpostAdsid() {
        return adpostAdsid;
    }

    public String getAdpostCategoryid() {
        return adpostCategoryid;
    }

    public String getAdpostCity() {
        return adpostCity;
    }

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

    public String getAdpostModifiedDate() {
        return adpostModifiedDate;
    }

    public String getAdpostPin() {
        return adpostPin;
    }

    /**
     * Returns the raw price text. For example, "adpost_price": 2500 yields "2500", which needs
     * Integer.parseInt or similar to become a number, while a missing key yields null.
     */
    public String getAdpostPrice() {
        return adpostPrice;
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

    /**
     * Returns the year as text, for example "2019" rather than an int, so range checks need
     * parsing first.
     */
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

    public String getAutomadsId() {
        return automadsId;
    }

    public String getAutomadsManufacture() {
        return automadsManufacture;
    }

    public String getAutomadsModel() {
        return automadsModel;
    }

    public String getAutomadsModifiedDate() {
        return automadsModifiedDate;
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

    /**
     * Returns the vacancy count as text, so a count of 3 arrives as "3" and must be parsed before
     * use as a number.
     */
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

    /**
     * Returns the screen size exactly as received, with no unit conversion or numeric parsing.
     */
    public String getMobattrScreenSize() {
        return mobattrScreenSize;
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
     * Setters assign the argument directly, with no trimming, validation or null check, so passing
     * null clears the value. With default settings, Gson omits null fields when serializing, so a
     * cleared field would not appear in output produced by such a Gson instance.
     */
    public void setAdpostAddressLine1(String adpostAddressLine1) {
        this.adpostAddressLine1 = adpostAddressLine1;
    }

    public void setAdpostAdsid(String adpostAdsid) {
        this.adpostAdsid = adpostAdsid;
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

    /**
     * Stores the string as given. No format check is made, so text in any date format is accepted.
     */
    public void setAdpostModifiedDate(String adpostModifiedDate) {
        this.adpostModifiedDate = adpostModifiedDate;
    }

    public void setAdpostPin(String adpostPin) {
        this.adpostPin = adpostPin;
    }

    /**
     * Accepts any text, including non-numeric or empty strings, since the field is a String and
     * nothing parses it here.
     */
    public void setAdpostPrice(String adpostPrice) {
        this.adpostPrice = adpostPrice;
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

    public void setAutomadsId(String automadsId) {
        this.automadsId = automadsId;
    }

    public void setAutomadsManufacture(String automadsManufacture) {
        this.automadsManufacture = automadsManufacture;
    }

    public void setAutomadsModel(String automadsModel) {
        this.automadsModel = automadsModel;
    }

    public void setAutomadsModifiedDate(String automadsModifiedDate) {
        this.automadsModifiedDate = automadsModifiedDate;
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
     * Stores the count as text; a caller passing "3" and one passing "03" leave different values
     * even though they read as the same number.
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

    /**
     * Like every setter here, this only replaces its own field. No other field depends on
     * servadsServiceType, so setting it leaves the rest of the object unchanged.
     */
    public void setServadsServiceType(String servadsServiceType) {
        this.servadsServiceType = servadsServiceType;
    }

}
