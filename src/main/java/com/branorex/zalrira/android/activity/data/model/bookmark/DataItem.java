/*
 * Holds one bookmark record as Gson reads it from a JSON response. Each field is filled from the
 * key in its @SerializedName and stays null, or 0 for the int, when that key is absent. It reads
 * the article key as "projectid", while ResultItem in the same package fills its projectid field
 * from "artid", so each type only picks that value up from replies that use its own key.
 */
package com.branorex.zalrira.android.activity.data.model.bookmark;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataItem{

	/**
	 * Filled from the "__v" key; because it is a primitive int, a missing key leaves it 0 rather
	 * than null.
	 */
	@SerializedName("__v")
	@Expose
	private int V;
	/**
	 * createdAt, lastUpdate and updatedAt stay as the raw strings from the JSON; no date parsing
	 * happens here.
	 */
	@SerializedName("createdAt")
	@Expose
	private String createdAt;
	@SerializedName("email")
	@Expose
	private String email;
	@SerializedName("headline")
	@Expose
	private String headline;
	/**
	 * The "_id" key, with its leading underscore, lands in id.
	 */
	@SerializedName("_id")
	@Expose
	private String id;
	@SerializedName("imgurl")
	@Expose
	private String imgurl;
	@SerializedName("lastUpdate")
	@Expose
	private String lastUpdate;
	@SerializedName("projectid")
	@Expose
	private String projectid;
	@SerializedName("siteName")
	@Expose
	private String siteName;
	@SerializedName("summary")
	@Expose
	private String summary;
	@SerializedName("updatedAt")
	@Expose
	private String updatedAt;
	@SerializedName("url")
	@Expose
	private String url;

	public String getCreatedAt(){
		return createdAt;
	}

	public String getEmail(){
		return email;
	}

	public String getHeadline(){
		return headline;
	}

	public String getId(){
		return id;
	}

	public String getImgurl(){
		return imgurl;
	}

	public String getLastUpdate(){
		return lastUpdate;
	}

	public String getProjectid(){
		return projectid;
	}

	public String getSiteName(){
		return siteName;
	}

	public String getSummary(){
		return summary;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getUrl(){
		return url;
	}

	public int getV(){
		return V;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public void setHeadline(String headline){
		this.headline = headline;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setImgurl(String imgurl){
		this.imgurl = imgurl;
	}

	public void setLastUpdate(String lastUpdate){
		this.lastUpdate = lastUpdate;
	}

	public void setProjectid(String projectid){
		this.projectid = projectid;
	}

	public void setSiteName(String siteName){
		this.siteName = siteName;
	}

	public void setSummary(String summary){
		this.summary = summary;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public void setUrl(String url){
		this.url = url;
	}

	public void setV(int V) {
		this.V = V;
	}
}
