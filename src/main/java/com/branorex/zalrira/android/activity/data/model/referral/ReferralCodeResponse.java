/*
 * Status holder with an int error field and success and failure strings. A missing error key
 * leaves error at 0 because it is a primitive, while missing strings stay null.
 */
package com.branorex.zalrira.android.activity.data.model.referral;

public class ReferralCodeResponse {

    private int error;
    private String failure;
    private String success;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getFailure() {
        return failure;
    }

    public void setFailure(String failure) {
        this.failure = failure;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
