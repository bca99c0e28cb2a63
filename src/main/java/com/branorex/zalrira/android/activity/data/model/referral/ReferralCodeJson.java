/*
 * Holds a list of referral entries, each with a surveyor code and name plus a division and
 * location. No annotations are used, so a name-based mapper needs JSON keys spelled exactly like
 * the fields, such as List and SURVEYOR_CODE.
 */
package com.branorex.zalrira.android.activity.data.model.referral;

import java.util.ArrayList;

public class ReferralCodeJson {

    /**
     * The field is named List, like the java.util type. It compiles because the declared type is
     * ArrayList, and Gson reads it from a key spelled List.
     */
    private ArrayList<ListBean> List;

    public ArrayList<ListBean> getList() {
        return List;
    }

    public void setList(ArrayList<ListBean> list) {
        List = list;
    }

    public static class ListBean {
        /**
         * A name-based mapper matches this exact spelling, DIVISON.
         */
        private String DIVISON;
        private String LOCATION;
        private String SURVEYOR_CODE;
        private String SURVEYOR_NAME;

        public String getDIVISON() {
            return DIVISON;
        }

        public void setDIVISON(String DIVISON) {
            this.DIVISON = DIVISON;
        }

        public String getLOCATION() {
            return LOCATION;
        }

        public void setLOCATION(String LOCATION) {
            this.LOCATION = LOCATION;
        }

        public String getSURVEYOR_CODE() {
            return SURVEYOR_CODE;
        }

        public void setSURVEYOR_CODE(String SURVEYOR_CODE) {
            this.SURVEYOR_CODE = SURVEYOR_CODE;
        }

        public String getSURVEYOR_NAME() {
            return SURVEYOR_NAME;
        }

        public void setSURVEYOR_NAME(String SURVEYOR_NAME) {
            this.SURVEYOR_NAME = SURVEYOR_NAME;
        }
    }
}
