/*
 * Collects an email address, checks it locally, and posts it to the forgot-password URL from
 * Constants.getCjForgot() through MyAsyncTask. The request is built only after checkValidation
 * passes, and it runs only when Helper.isConnected reports a connection; otherwise a "No Internet"
 * alert appears. The response goes to JSONParser.getForgotResponse. A true result toasts the
 * parser's message and closes the screen, while a false result clears the field and shows the
 * message in an alert.
 */
package com.branorex.zalrira.android.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrira.android.constants.Constants;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.JSONParser;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;

import java.util.HashMap;

/******************************** Class to let the user recover his password after verifying his entered email *************************/

public class ForgotPassword extends Activity
{
	EditText ed_email;
	Button btn_send_pswrd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.content_forgot_password);
		
		// initviews looks views up by id, so it must run after setContentView has inflated the
		// layout.
		initviews();
	}

	private void initviews()
	{
		ed_email =(EditText)findViewById(R.id.ed_emailid);
		btn_send_pswrd=(Button)findViewById(R.id.send_pswrd);
		
		btn_send_pswrd.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				if (checkValidation()) 
				{
					// The request body carries a single parameter, keyed "email", holding the raw
					// field text.
					HashMap<String, String> mHashMp=new HashMap<String, String>();
					mHashMp.put("email", ed_email.getText().toString());
					
					String url=Constants.getCjForgot();
					
					// The task is built before the connectivity check, but execute is called only
					// on the connected branch. onResponseReceived is the hook that receives the
					// server's reply text.
					MyAsyncTask myAsyncTask=new MyAsyncTask(ForgotPassword.this, url, true, mHashMp)
					{
						
						
						@Override
						public void onResponseReceived(String result) 
						{
							Log.e("TAG",""+result);
							JSONParser jsonParser=new JSONParser();
							// The message shown on either branch is read from the same parser
							// instance that parsed this result.
							if (jsonParser.getForgotResponse(result)) 
							{
								Toast.makeText(ForgotPassword.this, ""+jsonParser.getErrorMSg(), Toast.LENGTH_LONG).show();
								finish();
							}
							else
							{
								// On failure the field is emptied, so the user must type the
								// address again before retrying.
								ed_email.setText("");
								Helper.showAlertDialog(ForgotPassword.this, " ALERT ",jsonParser.getErrorMSg(), " OK ");
							}
						
						}
					};
					
					if (Helper.isConnected(ForgotPassword.this)) 
					{
						myAsyncTask.execute();
					}
					else 
					{
						Helper.showAlertDialog(ForgotPassword.this, " ALERT ", "No Internet", " OK ");
					}
				}
			}
		});
	}

	private boolean isValidEmail(String email) 
	{
		String emailPattern = "[a-zA-Z0-9._+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";//checks valid email
		
		return email.matches(emailPattern);
	}
	
	private boolean checkValidation() 
	{
		// The empty check runs first, so isValidEmail never sees an empty string. Each failing
		// branch puts an error on the field and focuses it, and only input that passes both checks
		// returns true.
		boolean isValid = false;
		String getname=ed_email.getText().toString();

		// Check for an empty email.
		if (TextUtils.isEmpty(getname)) 
		{
			ed_email.requestFocus();
			ed_email.setError("Enter Email");
		}

		else if (!isValidEmail(getname)) 
		{
			ed_email.setError("Invalid Email");
			ed_email.requestFocus();

		}

		else 
		{
			isValid = true;
		}

		return isValid;
	}
		
	
	/**
	 * Replaces the default home and title with the custom header, titled "Forgot Password", whose
	 * back image finishes the screen. Nothing happens when getActionBar returns null.
	 */
	private void setActionBar() 
	{
		ActionBar actionBar = getActionBar();
		if(actionBar != null)
		{
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			LayoutInflater mInflater = LayoutInflater.from(this);
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1482ab")));
			View mCustomView = mInflater.inflate(R.layout.custom_actionbar_cj, null);
			
			TextView header=(TextView)mCustomView.findViewById(R.id.tv_header_cj);
			header.setText("Forgot Password");
			ImageView imBack=(ImageView)mCustomView.findViewById(R.id.back_btn);
			
			imBack.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					finish();
				}
			});
			
			actionBar.setCustomView(mCustomView);
			actionBar.setDisplayShowCustomEnabled(true);
		}
	}
	
}
