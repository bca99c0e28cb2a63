/*
 * Describes one category entry (label, link, icon, type, container, parent, an int flag, category
 * and expandable marker) and can be passed through a Parcel. writeToParcel writes eight strings
 * and the int in a fixed order, with the int in the seventh slot between parent and category, and
 * the Parcel constructor used by CREATOR reads them back in that same order. Unlike CJitem, the
 * fields have no initial values, so a default-constructed instance returns null from every string
 * getter and 0 from getRef_flag until the setters are called.
 */
package com.zalrira.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemModelAllCategory implements Parcelable{

	/**
	 * Leaves every field unset; callers fill them through the setters.
	 */
	public ItemModelAllCategory() {

	}
	
	public ItemModelAllCategory(Parcel in) {
		label = in.readString();
		 url= in.readString();
		   icon_url=in.readString();
		         type= in.readString();
		         container= in.readString();
		         parent= in.readString();
				 // Read between parent and category to match where writeToParcel writes the int;
				 // moving it on one side only misreads every later field.
				 ref_flag=in.readInt(); 
				 category= in.readString();
				 expandable= in.readString();          
	}

	public static final Parcelable.Creator<ItemModelAllCategory> CREATOR = new Parcelable.Creator<ItemModelAllCategory>() {
		public ItemModelAllCategory createFromParcel(Parcel in) {
			return new ItemModelAllCategory(in);
		}
		
	
		public ItemModelAllCategory[] newArray(int size) {
			return new ItemModelAllCategory[size];
		}
	};
	 private String label;
	 private String url;
	 private String icon_url;
	 private String type;
	 private String container;
	 private String parent;
	 private int ref_flag;
	 private String category;
	 private String expandable;
	 
	  
	
	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getExpandable() {
		return expandable;
	}

	public void setExpandable(String expandable) {
		this.expandable = expandable;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}


	public int getRef_flag() {
		return ref_flag;
	}

	public void setRef_flag(int ref_flag) {
		this.ref_flag = ref_flag;
	}

	public String gettype()
	{
		return type;
	}
	
	public void settype(String type)
	{
		this.type = type;
	}
	public String getlabel() {
		return label;
	}

	public void setlabel(String label) {
		this.label = label;
	}

	public String geturl() {
		return url;
	}

	public void seturl(String url) {
		this.url = url;
	}

	public String getIcon_url() {
		return icon_url;
	}

	public void setIcon_url(String icon_url) {
		this.icon_url = icon_url;
	}

	public String getContainer() {
		return container;
	}

	public void setContainer(String container) {
		this.container = container;
	}

	 @Override
	 public int describeContents() {
	  return 0;
	 }

	 @Override
	 public void writeToParcel(Parcel dest, int flags) {
	 
		 dest.writeString(label);
		 dest.writeString(url);
		 dest.writeString(icon_url);
		 dest.writeString(type);
		 dest.writeString(container);
		 dest.writeString(parent);
		 // The Parcel constructor expects the int at exactly this point in the sequence.
		 dest.writeInt(ref_flag);
		 dest.writeString(category);
		 dest.writeString(expandable);
	 }
}
