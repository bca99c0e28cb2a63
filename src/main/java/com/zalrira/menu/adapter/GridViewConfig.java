/*
 * Keeps one static list of image URL strings shared by the whole process. The getter returns the
 * live list and the setter swaps the reference, so every caller sees the same changes. Each call
 * to addImageUrls appends eight entries that alternate between two addresses, so calling it twice
 * leaves sixteen entries, with duplicates.
 */
package com.zalrira.menu.adapter;

import java.util.ArrayList;

public class GridViewConfig {
	
	private static ArrayList<String> resim_list = new ArrayList<String>();

	public static ArrayList<String> getResim_list() {
	        return resim_list;
	}

	public static void setResim_list(ArrayList<String> resim_list) {
	       GridViewConfig.resim_list = resim_list;
	}

	public static void addImageUrls() {	       
		
	        resim_list.add("http://i9.dainikbhaskar.com/thumbnail/70x70/web2images/www.bhaskar.com/2015/06/07/0764_1433660982.jpg");	        
	        resim_list.add("http://i9.dainikbhaskar.com/thumbnail/120x104/web2images/www.bhaskar.com/2015/06/02/mehndi-biswas_143321.jpg");	       
	        resim_list.add("http://i9.dainikbhaskar.com/thumbnail/70x70/web2images/www.bhaskar.com/2015/06/07/0764_1433660982.jpg");	        
	        resim_list.add("http://i9.dainikbhaskar.com/thumbnail/120x104/web2images/www.bhaskar.com/2015/06/02/mehndi-biswas_143321.jpg");
	        
	        resim_list.add("http://i9.dainikbhaskar.com/thumbnail/70x70/web2images/www.bhaskar.com/2015/06/07/0764_1433660982.jpg");	        
	        resim_list.add("http://i9.dainikbhaskar.com/thumbnail/120x104/web2images/www.bhaskar.com/2015/06/02/mehndi-biswas_143321.jpg");	       
	        resim_list.add("http://i9.dainikbhaskar.com/thumbnail/70x70/web2images/www.bhaskar.com/2015/06/07/0764_1433660982.jpg");	        
	        resim_list.add("http://i9.dainikbhaskar.com/thumbnail/120x104/web2images/www.bhaskar.com/2015/06/02/mehndi-biswas_143321.jpg");
	        
	}
}
