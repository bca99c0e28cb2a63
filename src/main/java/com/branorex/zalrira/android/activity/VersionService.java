/*
 * Checks in a background worker whether a newer app version has been published. The verdict is
 * stored as a string under the key "optional" in the private preferences file
 * "myCustomSharedPrefs". onHandleIntent opens the preferences, doInBackground downloads and parses
 * a JSON document, and onPostExecute turns it into "yes", "no" or "default". Every failure path
 * writes "default", so readers of the key see that value whenever no verdict could be reached.
 */
package com.branorex.zalrira.android.activity;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionService extends IntentService{

	/**
	 * Set at the start of onHandleIntent, and both other methods write through it, so it must be
	 * assigned before doInBackground runs.
	 */
	private SharedPreferences customSharedPreference;
	private static final String TAG_VERSION="version";
	private static final String TAG_UPDATE="update";
	
	public VersionService(){

		super("VersionService");

	}



	/**
	 * Runs on the IntentService worker thread, so the blocking network read and the synchronous
	 * commit calls stay off the UI thread.
	 */
	protected void onHandleIntent(Intent intent) {
		
		
		
		try{
			
			customSharedPreference = getSharedPreferences("myCustomSharedPrefs",Context.MODE_PRIVATE);	
			JSONObject myJson=doInBackground();
			onPostExecute(myJson);
			
		}catch(Exception e){
			e.printStackTrace();
		}

	}
		protected JSONObject doInBackground() {
             
			JSONObject jObj = null;
			InputStream in = null ;
			try 
			{
			  URL url = new URL("http://feeds.example/feed/apps/static/menu/android/2.5/test.txt");
			  HttpURLConnection con = (HttpURLConnection) url.openConnection();
			  // Connecting and reading each give up after 4000 ms, which sends control into the
			  // catch below.
			  con.setConnectTimeout(4000);
			  con.setReadTimeout(4000);
			  in = con.getInputStream();
			  
			  StringBuilder everything = new StringBuilder();
			  BufferedReader reader= new BufferedReader(new InputStreamReader(in,"UTF-8"));
			 
			  String line="";
			  // Lines are joined without separators, which JSON parsing tolerates because line
			  // breaks between tokens are only whitespace.
			  while((line=reader.readLine())!=null){
			      
			      everything.append(line);
			  }
			  reader.close();
			  con.disconnect();
			 
			  
			   jObj = new JSONObject(everything.toString());
			   
				
			}catch(Exception e)
			{
				// Any failure, whether network, encoding or malformed JSON, stores "default" and
				// leaves jObj null, and onPostExecute then maps that null to "default" again.
				Log.d("JSONException","JSONException");
			    try{
			    	SharedPreferences.Editor editor = customSharedPreference.edit();
					editor.putString("optional", "default");
					editor.commit();
					in.close();
				}catch(IOException e1){
					e1.printStackTrace();
				}catch(Exception e2){
					
				}
				e.printStackTrace();
			}
			return jObj ;
		}
		
		  // Compares the published version with the installed one and stores the result under "optional"
		  protected void onPostExecute(JSONObject myJson) 
		  {
			  if(myJson!=null){
			  try 
			   {
				  // Expects an object "response" holding string fields "version" and "update"; a
				  // missing field throws JSONException and ends in "default".
				  JSONObject myJson1 =myJson.getJSONObject("response");
				  String liveid = myJson1.getString(TAG_VERSION);
				  String update = myJson1.getString(TAG_UPDATE);
				  String versionName = null;
				  
				  try {
					versionName = VersionService.this.getPackageManager().getPackageInfo(getPackageName(), 0 ).versionName;
				   } catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
			    } 
				  
				 // The version match is exact string equality, so "2.5" against "2.5.0" counts as
				 // different, and "update" must be lowercase. Example: live "2.6", installed "2.5"
				 // and update "yes" store "yes". An equal version, an unknown installed version or
				 // any other update value stores "default".
				 if(versionName!=null&&!liveid.equals(versionName)&&update.equals("no")){
					 
					 SharedPreferences.Editor editor = customSharedPreference.edit();
						editor.putString("optional", "no");
						editor.commit();
					 
				 }
				 
				 
				 else if(versionName!=null&&!liveid.equals(versionName)&&update.equals("yes")){
					 
					 SharedPreferences.Editor editor = customSharedPreference.edit();
						editor.putString("optional", "yes");
						editor.commit();
				 }
				
				 else{
					 
					 SharedPreferences.Editor editor = customSharedPreference.edit();
						editor.putString("optional", "default");
						editor.commit();
				 }
			  } 
			  catch(JSONException je)
			  {
				  je.printStackTrace();
				 Log.d("JSONException","JSONException");
				 
				 SharedPreferences.Editor editor = customSharedPreference.edit();
					editor.putString("optional", "default");
					editor.commit();
			  }catch(Exception e){
				  e.printStackTrace();
				  Log.d("Exception","Exception");
				  
				  SharedPreferences.Editor editor = customSharedPreference.edit();
					editor.putString("optional", "default");
					editor.commit();
			  }
			 }else{
				 
				 SharedPreferences.Editor editor = customSharedPreference.edit();
					editor.putString("optional", "default");
					editor.commit();
			 }
		  }
		 
}
