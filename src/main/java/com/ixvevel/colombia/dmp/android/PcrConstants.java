/*
 * Status strings of PCR service answers, each constant carrying its own name as text, so SUCCESS
 * yields "SUCCESS".
 */
package com.ixvevel.colombia.dmp.android;

/** Values of the PCR service's answers. */
public final class PcrConstants {
    private PcrConstants() {
    }

    public enum ResponseStatus {
        SUCCESS("SUCCESS"),
        USER_EXIST("USER_EXIST"),
        BLOCKED("BLOCKED");

        private final String responseVal;

        ResponseStatus(String responseVal) {
            this.responseVal = responseVal;
        }

        public String getResponseVal() {
            return responseVal;
        }
    }
}
