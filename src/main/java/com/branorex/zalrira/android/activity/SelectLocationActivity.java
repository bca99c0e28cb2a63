/*
 * Lets the user pick a location either from the device position, turned into a city and state
 * string by reverse geocoding, or by choosing a state and city from lists, and returns the choice
 * to the calling screen. onCreate loads a saved city/state entry from preferences and starts the
 * GPS manager; if a location is already available it geocodes it at once, and later fixes arrive
 * through onGPSUpdate. The handlers share two fields: mBean holds the manual choice and
 * gpsLocation holds the geocoded text. A state or city pick clears gpsLocation, and on OK or back
 * the option that is not checked is cleared before both go into the result intent under
 * "city_state_cj" and "gps_location". The settings button opens the system location settings, and
 * a fresh GPSManager is created when that screen returns.
 */
package com.branorex.zalrira.android.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dratara.GPSCallback;
import com.dratara.GPSManager;
import com.zalrira.android.model.CJ_State_City;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.State_City_Singleton;

import java.util.List;
import java.util.Locale;

public class SelectLocationActivity extends Activity implements GPSCallback {
	/**
	 * Request code for the location-settings screen; onActivityResult matches it as the literal
	 * 101, so the two must change together.
	 */
	private static final int REQUEST_CODE_GPS_START = 101;
	private GPSManager gpsManager = null;
	/**
	 * RadioButton Name Initilization
	 */
	RadioButton gpsRD, manuRD;

	Button ok;
	/**
	 * Manually chosen state/city entry. It starts as the copy saved in preferences, is replaced by
	 * each state or city pick, and is null when there is none.
	 */
	CJ_State_City mBean = null;

	private Button btnUserAddress;
	TextView tvRajyaChoone, tvSheharChoone;
	String selectedCityValue = "";
	String selectedStateValue = "";

	/**
	 * City and state parsed by getUserAddress; the OK handler rebuilds gpsLocation only when both
	 * are non-empty.
	 */
	String gpsSelectedCityValue = "";
	String gpsSelectedStateValue = "";
	/**
	 * Text returned under "gps_location"; it is blanked when the manual option is the one
	 * returned.
	 */
	String gpsLocation = "";
	ProgressDialog mProgressDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_select_location);
		mBean = Helper.getLBeanObjFromPrefs(this);

		gpsManager = new GPSManager(this);
		intiViews();
		// Only when the manager already reports a location is the dialog shown and the address
		// looked up here, on the calling thread; otherwise the lookup waits for onGPSUpdate.
		if (gpsManager.canGetLocation) {
			showProgressDialog();
			getUserAddress(gpsManager.getLatitude(), gpsManager.getLongitude());
		}
		showActionBar();
	}

	public void showActionBar() {
		ActionBar mActionBar = this.getActionBar();
		if (mActionBar != null) {
			mActionBar.setDisplayShowHomeEnabled(false);
			mActionBar.setDisplayShowTitleEnabled(false);
			View mCustomView = LayoutInflater.from(this).inflate(R.layout.custom_actionbar_cj, null);

			TextView mTextView = (TextView) mCustomView.findViewById(R.id.tv_header_cj);
			mTextView.setText(R.string.location);
			ImageView imBack = (ImageView) mCustomView.findViewById(R.id.back_btn);
			imBack.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The back arrow returns both values as they stand, unlike onBackPressed,
					// which first clears the option that is not checked.
					Intent intent = new Intent();
					intent.putExtra("city_state_cj", mBean);
					intent.putExtra("gps_location", gpsLocation);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			});
			mActionBar.setCustomView(mCustomView);
			mActionBar.setDisplayShowCustomEnabled(true);
		} 
		 
	}
	
	@Override
	protected void onDestroy() { 
		// The progress dialog is dismissed while the activity's window still exists; the reference
		// is dropped afterwards.
		cancelDialog();
		super.onDestroy();
		mProgressDialog = null;
	}

	private void intiViews() {
		tvRajyaChoone = (TextView) findViewById(R.id.tv_rajya_choone);
		tvSheharChoone = (TextView) findViewById(R.id.tv_share_choone);
		btnUserAddress = (Button) findViewById(R.id.btn_location_on_kare);
		ok = (Button) findViewById(R.id.btn_ok_choose_location);
		gpsRD = (RadioButton) findViewById(R.id.rd_gps_location);
		manuRD = (RadioButton) findViewById(R.id.rd_btn_manually_location);

		// selectedStateValue is not filled from the saved entry, so tapping the city field still
		// asks for a state pick first even when a saved state is displayed.
		if (mBean != null) {
			if (!TextUtils.isEmpty(mBean.getState())) {
				tvRajyaChoone.setText(mBean.getState());
			}
			if (!TextUtils.isEmpty(mBean.getName())) {
				tvSheharChoone.setText(mBean.getName());
			}
		}else{
			tvSheharChoone.setHint(R.string.apna_shahar_chune);
		}

		// The two radio buttons are kept exclusive by hand: checking one unchecks the other.
		gpsRD.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (gpsRD.isChecked()) {
					manuRD.setChecked(false);
				}

			}
		});

		manuRD.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (manuRD.isChecked()) {
					gpsRD.setChecked(false);
				}

			}
		});

	
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			
				// Example: city "Pune" and state "Maharashtra" give "Pune , Maharashtra".
				if (gpsSelectedCityValue.length() > 0 && gpsSelectedStateValue.length() > 0) {
					gpsLocation = gpsSelectedCityValue + " , " + gpsSelectedStateValue;
					if (gpsLocation.trim().lastIndexOf(",") == gpsLocation.length() - 1) {
						gpsLocation = gpsSelectedCityValue;
					} else if (gpsLocation.trim().indexOf(",") == 0) {
						gpsLocation = gpsSelectedStateValue;
					}
				}

				// Checks run in order: manual option with no entry, then GPS option with empty
				// text. Either one shows an alert and keeps the screen open. If neither button is
				// checked, both current values are returned unchanged.
				if (manuRD.isChecked() && mBean == null) {
					Helper.showAlertDialog(SelectLocationActivity.this, null, "कृप्या अपना राज्य और शहर चुनें ", " OK ");
					return;
				} else if (gpsRD.isChecked() && TextUtils.isEmpty(gpsLocation)) {
					Helper.showAlertDialog(SelectLocationActivity.this, null, "कृप्या अपनी लोकेशन चुनें ", " OK ");
					return;
				} else {
					// Only the checked option's value survives into the result; the other is
					// cleared.
					if (manuRD.isChecked()) {
						gpsLocation = "";
					} else if (gpsRD.isChecked()) {
						mBean = null;
					}

					Intent intent = new Intent();
					intent.putExtra("city_state_cj", mBean);
					intent.putExtra("gps_location", gpsLocation);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			}
		});
		tvRajyaChoone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openStateDialog();

			}
		});

		tvSheharChoone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The city list comes from the state chosen in this session through
				// openStateDialog.
				if (TextUtils.isEmpty(selectedStateValue)) {
					Helper.showAlertDialog(SelectLocationActivity.this, "Alert", "Select State ", "OK");
				} else {
					openCityDialog();
				}

			}
		});
		btnUserAddress.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The outcome arrives in onActivityResult under REQUEST_CODE_GPS_START.
				Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				SelectLocationActivity.this.startActivityForResult(intent, REQUEST_CODE_GPS_START);
			}
		});
	}

	/**
	 * Reverse-geocodes the coordinates and shows the address on the location button
	 */
	private void getUserAddress(double lat, double longg) {
		StringBuilder sb = new StringBuilder("");
		Geocoder geocoder = new Geocoder(SelectLocationActivity.this, Locale.getDefault());
		try {
			List<Address> addresses;
			addresses = geocoder.getFromLocation(lat, longg, 1);
			String address = addresses.get(0).getAddressLine(0);
			String areaName = addresses.get(0).getAddressLine(1);
			sb.append(address);
			sb.append(",");
			sb.append(areaName);
			sb.append(","); 
			sb.append(addresses.get(0).getAddressLine(2));
			sb.append(",");
			sb.append(addresses.get(0).getAddressLine(3));
			
			if (areaName != null && areaName.contains(",")) {
				gpsSelectedCityValue = areaName.split(",")[0];
			}else{
				gpsSelectedCityValue = areaName != null ? areaName : "";
			}
			
			
			addresses.get(0).getLocality();
			gpsSelectedStateValue = addresses.get(0).getAdminArea() != null ? addresses.get(0).getAdminArea() : "";
			addresses.get(0).getCountryName();
			addresses.get(0).getPostalCode();
			addresses.get(0).getFeatureName();
			btnUserAddress.setText(sb.toString());
			
			
		     // When one part is empty, the lone comma is dropped. City "" with state "Goa" trims
		     // to ", Goa", which starts with a comma, so the result is "Goa". City "Pune" with
		     // state "" trims to "Pune ,", which ends with one, so the result is "Pune". Both
		     // empty give "".
		     gpsLocation  = gpsSelectedCityValue + " , " + gpsSelectedStateValue;
			if (gpsLocation.trim().lastIndexOf(",") == gpsLocation.trim().length() - 1) {
				gpsLocation = gpsSelectedCityValue;
			} else if (gpsLocation.trim().indexOf(",") == 0) {
				gpsLocation = gpsSelectedStateValue;
			}
			
			
			
			cancelDialog();
		} catch (Exception e) {
			e.getStackTrace();
			cancelDialog();
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e("TAG", "onActivityResult");

		switch (requestCode) {
		case 101:
			// A progress dialog is shown only if none was ever created; a dismissed one still
			// counts. A new GPSManager replaces the one built in onCreate.
			if (mProgressDialog == null) {
				showProgressDialog();
			}
			gpsManager = new GPSManager(this);
			break;

		}
	}

	@Override
	public void onBackPressed() {
		// Clears the value of the option that is not checked, as OK does, but without validation;
		// the result is set before finishing so the caller receives it.
		if (manuRD.isChecked()) { 
			gpsLocation = "";
		} else if (gpsRD.isChecked()) {
			mBean = null;
		}

		Intent intent = new Intent();
		intent.putExtra("city_state_cj", mBean);
		intent.putExtra("gps_location", gpsLocation);
		setResult(Activity.RESULT_OK, intent);
		this.finish();
		super.onBackPressed();
	}

	protected void openStateDialog() {

		final CharSequence[] choiceList = State_City_Singleton.getInstance().getStateList();
		// Reopening the state picker resets the state, so if it is closed without a pick the city
		// picker is blocked again.
		selectedStateValue = "";
		int selected = -1; // does not select anything
		AlertDialog.Builder listingTypeA = new AlertDialog.Builder(this);
		listingTypeA.setTitle(R.string.apna_rajya_chune);
		listingTypeA.setSingleChoiceItems(choiceList, selected, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// A state pick also takes that state's first city as the default and stores the
				// entry for position 0, so a state pick alone yields a complete entry.
				selectedStateValue = (String) choiceList[which];
				tvRajyaChoone.setText(selectedStateValue);

				selectedCityValue = State_City_Singleton.getInstance().getCityList(selectedStateValue.trim())[0];
				tvSheharChoone.setText(selectedCityValue);

				set_Id_State_city(0);

			}
		}).setPositiveButton("ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		listingTypeA.create().show();
	}

	protected void openCityDialog() {
		final CharSequence[] choiceListCity = State_City_Singleton.getInstance().getCityList(selectedStateValue.trim());

		int selected = -1; // does not select anything
		AlertDialog.Builder listingTypeA = new AlertDialog.Builder(this);
		listingTypeA.setTitle(R.string.apna_shahar_chune);
		listingTypeA.setSingleChoiceItems(choiceListCity, selected, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				System.out.println("seletec : " + which);
				String set = (String) choiceListCity[which];
				selectedCityValue = set;
				tvSheharChoone.setText(selectedCityValue);
				// The tapped position is passed on as the city index for the chosen state.
				set_Id_State_city(which);
			}
		}).setPositiveButton("ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog alert = listingTypeA.create();
		alert.show();
	}

	private void set_Id_State_city(int pos) {
		// Any manual pick replaces mBean and clears gpsLocation; OK rebuilds gpsLocation later
		// only if both geocoded values exist.
		mBean = State_City_Singleton.getInstance().getStateId_CityId(selectedStateValue.trim(), pos);
		gpsLocation = "";
	}

	private void set_Id_State_city_GPS_CASE() {
	}

	@Override
	public void onGPSUpdate(Location location) {
		// Each fix repeats the lookup and overwrites the parsed city, state and button text.
		getUserAddress(location.getLatitude(), location.getLongitude());
	}

	private void showProgressDialog() {
		try { 
			mProgressDialog = new ProgressDialog(SelectLocationActivity.this);
			mProgressDialog.setMessage("Getting address ...");
			mProgressDialog.setCancelable(true);
			mProgressDialog.show(); 
		} catch (Exception e) {
			e.getMessage();
			e.printStackTrace();
		}
	}
	
	private void cancelDialog() {
		try { 
			// Dismisses only a dialog that exists and is showing; any exception from dismissing is
			// ignored.
			if (mProgressDialog != null && mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
		} catch (Exception e) {}
	}
}
