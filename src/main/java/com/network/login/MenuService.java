/*
 * Runs on the IntentService worker thread, using the shared menu database from the application
 * class. It first stores false under the "file exist" preference, then has the parser fill the
 * database; any exception is only printed.
 */
package com.network.login;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.zalrira.android.parser.XMLParser;
import com.landevia.zalrira.db.DBAdapterMenu;

public class MenuService extends IntentService{

	private DBAdapterMenu dbase;
	
	public MenuService(){
		super("Menu Service");
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		
		dbase = ZalriraApplication.db_menu;
		
		try {
			SharedPreferences customSharedPreference = getSharedPreferences(
					"myCustomSharedPrefs", MODE_PRIVATE);
	
			SharedPreferences.Editor editor = customSharedPreference.edit();
			editor.putBoolean("file exist", false);// Storing boolean - true/false
			// commit writes synchronously, so the flag is saved before parsing starts.
			editor.commit();
			
			XMLParser.parseMenuItemandsavetoDB(this,dbase);
			
		} catch (final Exception e) {
			e.printStackTrace();
		}
		
	}

}
