/*
 * Lets the user pick a state and then a city from two spinners fed by the shared
 * State_City_Singleton, and returns the pick as a CJ_State_City. The "allcase" extra decides which
 * of two singleton lists supplies the states. Choosing a state rebuilds the city spinner, and
 * choosing a city resolves mBean from the selected state and the city's position. Save returns
 * mBean in the result and writes its fields to preferences, and the next visit reads those names
 * back to preselect both spinners.
 */
package com.branorex.zalrira.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.zalrira.android.adapter.SpinAdapterCJ;
import com.zalrira.android.model.CJ_State_City;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.State_City_Singleton;

public class CityAndStateCJ extends Activity implements
		OnItemSelectedListener
{
	private SpinAdapterCJ adapterState;
	private SpinAdapterCJ adapterCity;
	private Spinner mStateSpinner;
	private Spinner mCitySpinner;
	
	String[] stateArray;
	String[] cityArray;
	String     selectedState;
	  
	/**
	 * Set only when the city spinner reports a selection; it is the value Save returns and
	 * persists.
	 */
	CJ_State_City mBean=null;
	State_City_Singleton  mStateCitySingetonobj;
	Button save;
	ImageButton close;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cityandstate);
		mStateCitySingetonobj=State_City_Singleton.getInstance();
		
		if(getIntent()!=null){
			isShowAll = getIntent().getBooleanExtra("allcase", false);
		}
		
		 if(isShowAll){
			 stateArray = mStateCitySingetonobj
			.getStateListForPost();
		 }else{
			 stateArray = mStateCitySingetonobj.getStateList();
		 }
		 
		 // Default state until the state spinner's selection callback replaces it; the first city
		 // list is built from this value.
		 selectedState  = stateArray[0];
       
		close = (ImageButton) findViewById(R.id.close);
		close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Close reports RESULT_OK without an Intent, so a caller can tell it apart from
				// Save only by the missing data.
				setResult(RESULT_OK);
				finish();
			}
		});

		
		save = (Button) findViewById(R.id.save);
		save.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent data = new Intent();
				data.putExtra("city_state_cj",
						mBean);
				setResult(RESULT_OK, data);
				// The stored state and city names are the values onCreate and
				// setAdapterToCitySpinner look up to restore the previous choice.
				Helper.saveStringValueInPrefs(CityAndStateCJ.this, "user_selected_state", mBean.getPid());
				Helper.saveStringValueInPrefs(CityAndStateCJ.this, "user_selected_city", mBean.getId());
				Helper.saveStringValueInPrefs(CityAndStateCJ.this, "user_selected_city_name", mBean.getName());			
				Helper.saveStringValueInPrefs(CityAndStateCJ.this, "user_selected_state_name", mBean.getState());
				Helper.setBeanObjinPrefs(CityAndStateCJ.this, mBean);
				finish();
			}
		});
		 
		adapterState = new SpinAdapterCJ(this, android.R.layout.simple_dropdown_item_1line, stateArray);
		mStateSpinner = (Spinner) findViewById(R.id.state);
		mStateSpinner.setAdapter(adapterState);
		mStateSpinner.setOnItemSelectedListener(this);
		// Restores the last saved state by matching its name in the adapter.
		int spinnerPosition = adapterState.getPosition(Helper.getStringValuefromPrefs(this, "user_selected_state_name"));
		mStateSpinner.setSelection(spinnerPosition);
		setAdapterToCitySpinner();
		
	}
	
	
    /**
     * True when the caller passed "allcase", which switches the state list to getStateListForPost.
     */
    boolean isShowAll = false;
	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {

		  if ((R.id.state) ==parent.getId()){
			  selectedState = adapterState.getItem(position);
			  setAdapterToCitySpinner();
		}
		  // The city position is passed straight to the singleton, so the singleton's city order
		  // for the state must match cityArray.
		  if((R.id.city)==parent.getId()){
			  mBean  = mStateCitySingetonobj.getStateId_CityId(selectedState,position);
		  }
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	int citypos;
	
	/**
	 * Called at start and on every state change; the trimmed state name is the lookup key, and the
	 * saved city name is matched by its text in the new list.
	 */
	private void setAdapterToCitySpinner(){
		cityArray=mStateCitySingetonobj.getCityList(selectedState.trim());
		adapterCity = new SpinAdapterCJ(this,android.R.layout.simple_dropdown_item_1line,cityArray);
		mCitySpinner=(Spinner)findViewById(R.id.city);
		mCitySpinner .setAdapter(adapterCity);
		int spinnerPosition = adapterCity.getPosition(Helper.getStringValuefromPrefs(this, "user_selected_city_name"));
		mCitySpinner.setSelection(spinnerPosition);
		mCitySpinner.setOnItemSelectedListener( this);
	}
}
