/*
 * Read-only item filled by Gson through @SerializedName on private fields and exposed only through
 * getters, with no setters. Every value, including time and ModifiedDateTime, stays a raw string,
 * so no date parsing happens here. A key missing from the JSON makes its getter return null.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

public class DocsItem {
  @SerializedName("id")
  private String id;

  @SerializedName("link")
  private String link;

  @SerializedName("type")
  private String type;

  @SerializedName("time")
  private String time;

  @SerializedName("headline")
  private String headline;

  @SerializedName("category")
  private String category;

  /**
   * The JSON key jw_player maps to jwPlayer.
   */
  @SerializedName("jw_player")
  private String jwPlayer;

  @SerializedName("ModifiedDateTime")
  private String modifiedDateTime;

  public String getId() {
    return id;
  }

  public String getLink() {
    return link;
  }

  public String getType() {
    return type;
  }

  public String getTime() {
    return time;
  }

  public String getHeadline() {
    return headline;
  }

  public String getCategory() {
    return category;
  }

  public String getJwPlayer() {
    return jwPlayer;
  }

  public String getModifiedDateTime() {
    return modifiedDateTime;
  }
}
