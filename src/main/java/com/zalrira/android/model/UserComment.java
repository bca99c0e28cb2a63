/*
 * Public-field holder for one comment's author link, image, name, time, text and like count; every
 * field starts null.
 */
package com.zalrira.android.model;

public class UserComment {
	public String userLink;
	public String userImage;
	public String userName;
	public String timeComment;
	public String userComment;
	public String likeCount;
	
	
	public UserComment()
	{

	}
	
}
