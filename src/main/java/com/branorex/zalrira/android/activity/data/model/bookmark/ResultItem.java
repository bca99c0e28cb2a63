/*
 * Maps one bookmark record from JSON through Gson, with the same fields and accessors as DataItem.
 * None of its fields carry @Expose, so a Gson set to include only @Expose fields would leave every
 * field at its default. A plain default Gson reads them all by their @SerializedName keys.
 */
package com.branorex.zalrira.android.activity.data.model.bookmark;

import com.google.gson.annotations.SerializedName;

public class ResultItem{

	/**
	 * Defaults to 0 when "__v" is missing, since the field is a primitive.
	 */
	@SerializedName("__v")
	private int V;
	@SerializedName("createdAt")
	private String createdAt;
	@SerializedName("email")
	private String email;
	@SerializedName("headline")
	private String headline;
	@SerializedName("_id")
	private String id;
	@SerializedName("imgurl")
	private String imgurl;
	@SerializedName("lastUpdate")
	private String lastUpdate;
	/**
	 * The "artid" key is stored in a field and accessors named projectid; DataItem fills its
	 * projectid from a "projectid" key instead.
	 */
	@SerializedName("artid")
	private String projectid;
	@SerializedName("siteName")
	private String siteName;
	@SerializedName("summary")
	private String summary;
	@SerializedName("updatedAt")
	private String updatedAt;
	@SerializedName("url")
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
