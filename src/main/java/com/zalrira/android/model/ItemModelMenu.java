/*
 * Describes one menu entry (label, link, icon, type, container and an int flag) and can be passed
 * through a Parcel. writeToParcel writes the five strings and then the int, and the Parcel
 * constructor used by CREATOR reads them in that same order, so the two must be edited together.
 */
package com.zalrira.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemModelMenu implements Parcelable{

	public ItemModelMenu() {

	}
	
	public ItemModelMenu(Parcel in) {
		label = in.readString();
		 url= in.readString();
		   icon_url=in.readString();
		         type= in.readString();
		         container= in.readString();
				 // Read last because writeToParcel writes ref_flag after the five strings.
				 ref_flag=in.readInt();           
	}

	public static final Parcelable.Creator<ItemModelMenu> CREATOR = new Parcelable.Creator<ItemModelMenu>() {
		public ItemModelMenu createFromParcel(Parcel in) {
			return new ItemModelMenu(in);
		}
		
	
		public ItemModelMenu[] newArray(int size) {
			return new ItemModelMenu[size];
		}
	};
	 /**
	  * No initial values: a new ItemModelMenu() returns null from each string getter and 0 from
	  * getRef_flag until set.
	  */
	 private String label;
	 private String url;
	 private String icon_url;
	 private String type;
	 private String container;
	 private int ref_flag;
	 
	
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
		 dest.writeInt(ref_flag);
	 }
}
