/*
 * A mutable bean of eleven text fields with one getter and one setter each, storing and returning
 * values as given without checks or defaults; any field that was never set stays null, so code
 * that reads it must allow for that.
 */
package com.zalrira.android.model;

/** The citizen journalist's profile, as the profile service answers it. */
public class UserProfile {

    private String address;
    private String bio;
    /**
     * Birthday, gender and mobile are plain strings: no date, fixed set of values or number format
     * is enforced, so any check belongs to whoever fills or shows the profile.
     */
    private String birthday;
    private String country;
    private String email;
    private String gender;
    private String mobile;
    private String name;
    private String state;
    private String occupation;
    /**
     * Unlike the other fields, this name keeps an underscore, so its accessors are getUser_image
     * and setUser_image.
     */
    private String user_image;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }
}
