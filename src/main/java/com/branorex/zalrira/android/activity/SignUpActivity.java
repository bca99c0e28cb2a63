/*
 * Collects a name, email, password and confirmation, checks them locally, and posts name, email
 * and password to the sign-up endpoint taken from Constants through MyAsyncTask. The request runs
 * only when checkValidation passes and Helper reports a connection; otherwise a no-internet dialog
 * is shown. The response handler is overridden inline. On success it opens the thank-you screen
 * and finishes this one; on failure it shows the server's message or a toast.
 */
package com.branorex.zalrira.android.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrira.android.constants.Constants;
import com.zalrira.android.util.Helper;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * User Sign up activity to enter User Credentials
 */
public class SignUpActivity extends Activity {

	/**
	 * Initialization of views
	 */
	EditText etUserName, etUserEmail, etUserpswrd, etUsercnfpswrd;
	/**
	 * Created by showNoInternet; its OK button cancels this same dialog.
	 */
	AlertDialog msgAlert;
	Button btnSubmit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_sign_up);
		initviews();
		setActionBar();

	}

	/**
	 * findViewById of views
	 */

	private void initviews() {
		etUserName = (EditText) findViewById(R.id.et_user_name);
		etUserEmail = (EditText) findViewById(R.id.et_user_email);
		etUserpswrd = (EditText) findViewById(R.id.et_user_password);
		etUsercnfpswrd = (EditText) findViewById(R.id.et_user_conf_password);
		btnSubmit = (Button) findViewById(R.id.btn_signup_submit);

		// Button_action to be taken Onclick

		btnSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (checkValidation()) {
					HashMap<String, String> mHashMp = new HashMap<String, String>();
					// Values are trimmed before sending, but validation checks the untrimmed text,
					// so an email typed with surrounding spaces fails the pattern and is never
					// sent.
					mHashMp.put("email", etUserEmail.getText().toString().trim());
					mHashMp.put("password", etUserpswrd.getText().toString().trim());
					mHashMp.put("name", etUserName.getText().toString().trim());
					final String url = Constants.getCjSignup();
					// The task is built before the connectivity check and runs only when a
					// connection is reported.
					MyAsyncTask myAsyncTask = new MyAsyncTask(SignUpActivity.this,url, true, mHashMp) {
						public void onResponseReceived(String result) {
							try {
								JSONObject response = new JSONObject(result);
								// An error value of "0" opens the thank-you screen and closes this
								// one. "1" shows the server's errorMsg. Any other value, including
								// a missing key, gives a toast. A response that is not JSON also
								// gives a toast.
								if (response.optString("error").equalsIgnoreCase("0")) {
									startActivity(new Intent(SignUpActivity.this, SignupThankYouActivity.class));
									finish();
								} else if (response.optString("error").equalsIgnoreCase("1")) {
									String msg = response.optString("errorMsg");
								   Helper.showAlertDialog(SignUpActivity.this,"Alert",msg,"OK");
								}else{
									Toast.makeText(SignUpActivity.this, "Unable to Signup", Toast.LENGTH_LONG).show();	
								}
								 
							} catch (Exception e) {
								Toast.makeText(SignUpActivity.this, "Unable to Signup", Toast.LENGTH_LONG).show();
							}
						};
					};
					if (Helper.isConnected(SignUpActivity.this)) {
						myAsyncTask.execute();
					} else {
						showNoInternet();
					}

				}
			}
		});
	}

	// Email Validation
	private boolean isValidEmail(String email) {
		String emailPattern = "[a-zA-Z0-9._+-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+";
		if (email.matches(emailPattern))
			return true;
		else
			return false;
	}

	// Password Check
	private boolean isValidPassword(String pass) {
		if (pass != null && pass.length() > 6) {
			return true;
		}
		return false;
	}


	// Phone number validation
	public static final boolean isValidPhoneNumber(CharSequence target) {
		if (target.length() != 10) {
			return false;
		} else {
			return android.util.Patterns.PHONE.matcher(target).matches();
		}
	}

	/**
	 * Stops at the first failing check, in this order: name empty, email empty, email pattern,
	 * password empty, confirmation empty, mismatch. The failing field gets focus and an error
	 * message, and ret becomes false.
	 */
	private boolean checkValidation() {
		boolean ret = true;
		// Check for a valid name.
		if (TextUtils.isEmpty(etUserName.getText().toString())) {
			etUserName.requestFocus();
			etUserName.setError("Enter your Name");
			ret = false;
		} else if (TextUtils.isEmpty(etUserEmail.getText().toString())) {
			etUserName.setError(null);
			etUserEmail.requestFocus();
			etUserEmail.setError("Enter your Email");
			ret = false;
		} else if (!isValidEmail(etUserEmail.getText().toString())) {
			etUserName.setError(null);
			etUserEmail.requestFocus();
			etUserEmail.setError("Enter valid Email");
			ret = false;
		}

		else if (TextUtils.isEmpty(etUserpswrd.getText().toString())) { 
			etUserName.setError(null);
			etUserEmail.setError(null);
			etUserpswrd.requestFocus();
			etUserpswrd.setError("Enter your Password");
			ret = false;

		} 

		
		else if (TextUtils.isEmpty(etUsercnfpswrd.getText().toString())) {
			etUsercnfpswrd.requestFocus();
			etUsercnfpswrd.setError("Enter your Password");
			ret = false;

		} else if (!(etUserpswrd.getText().toString().equals(etUsercnfpswrd.getText().toString()))) {

			etUsercnfpswrd.requestFocus();
			etUsercnfpswrd.setError("Password does not matched");
			ret = false;

		}

		return ret;

	}

	// Setting Actionbar

	private void setActionBar() {

		ActionBar actionBar = getActionBar();
		if (actionBar != null) {

			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);

			LayoutInflater mInflater = LayoutInflater.from(this);
			ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#1482ab"));
			actionBar.setBackgroundDrawable(colorDrawable);
			View mCustomView = mInflater.inflate(R.layout.custom_actionbar_cj, null);

			TextView mTextView = (TextView) mCustomView.findViewById(R.id.tv_header_cj);
			// The header text is set directly here instead of coming from a string resource.
			mTextView.setText("Create Account ");

			ImageView imBack = (ImageView) mCustomView.findViewById(R.id.back_btn);
			imBack.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The back arrow simply closes the screen without sending anything.
					finish();
				}
			});
			actionBar.setCustomView(mCustomView);
			actionBar.setDisplayShowCustomEnabled(true);

		}
	}
	
	public void showNoInternet() {
		   try {
		    AlertDialog.Builder builder = new AlertDialog.Builder(SignUpActivity.this);
		    // Not cancelable, so only the OK button closes it.
		    builder.setMessage(Constants.NO_INTERNET_CONNECTION_MSG).setCancelable(false)
		      .setPositiveButton("OK", new DialogInterface.OnClickListener() {

		       public void onClick(DialogInterface dialog, int id) {
		        msgAlert.cancel();

		       }
		      });

		    // Create the alert dialog
		    msgAlert = builder.create();

		    msgAlert.show();

		   } catch (Exception e) {
		   }
		  }
}
