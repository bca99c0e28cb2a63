/*
 * Gson target mapping the JSON keys Body, Webcategory_F_Url and Websubcategory_F_Url onto public
 * fields; a key that is absent leaves its field null.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

public class DocsDetail {

    @SerializedName("Body")
    public String mBody;


    @SerializedName("Webcategory_F_Url")
    public String webCategory;

    @SerializedName("Websubcategory_F_Url")
    public String webSubCategory;

}
