/*
 * A mutable holder for the name, age, email, mobile number and city of one contact, set and read
 * through plain getters and setters. None of the setters validate their input.
 */
package com.branorex.zalrira.android.activity.data.model;

public class NetcoreAddContactRequest {

    private String NAME;
    /**
     * Being a primitive, AGE reads as 0 until set, while the string fields read as null.
     */
    private int AGE;
    private String EMAIL;
    private String MOBILE;
    private String CITY;

    public int getAGE() {
        return AGE;
    }

    public String getCITY() {
        return CITY;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setAGE(int AGE) {
        this.AGE = AGE;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
}
