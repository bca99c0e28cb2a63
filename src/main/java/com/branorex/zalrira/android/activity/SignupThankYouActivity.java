/*
 * Thank-you screen that also offers sign-in. It checks an email and password, posts them to an
 * authentication URL through MyAsyncTask, and lets JSONParser decide whether the response means
 * success. On success it shows a toast and finishes; on failure it shows the parser's error text
 * in an alert. Without a connection only an alert is shown and nothing is sent.
 */
package com.branorex.zalrira.android.activity;

import android.app.ActionBar;
import android.app.Activity;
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

import com.zalrira.android.util.Helper;
import com.zalrira.android.util.JSONParser;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;

import java.util.HashMap;

public class SignupThankYouActivity extends Activity {

	/**
	 * initialization of views
	 */
	Button btn_sign_in;
	EditText ed_username;
	EditText ed_pswrd;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signup_thank_you);
		initviews();
		setActionBar();
	}

	/**
	 * findviews of views
	 */

	public void initviews() {
		btn_sign_in = (Button) findViewById(R.id.sign_in);

		ed_username = (EditText) findViewById(R.id.usename);
		ed_pswrd = (EditText) findViewById(R.id.password);
		btn_sign_in.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (checkValidation()) {
					HashMap<String, String> mHashMp = new HashMap<String, String>();
					// Unlike the sign-up screen, these values are sent untrimmed, exactly as
					// typed.
					mHashMp.put("email", ed_username.getText().toString());
					mHashMp.put("password", ed_pswrd.getText().toString());
					final String url = "https://portal.example/api/user/authenticate";
					MyAsyncTask myAsyncTask = new MyAsyncTask(SignupThankYouActivity.this, url, true, mHashMp) {
						public void onResponseReceived(String result) {

							JSONParser jsonParser = new JSONParser();

							// The same parser instance that judged the response supplies the error
							// text in the failure branch.
							if (jsonParser.getLoginResponse(SignupThankYouActivity.this, result)) {
								Toast.makeText(SignupThankYouActivity.this, "Succesfully login", Toast.LENGTH_LONG)
										.show();
                               finish();
							} else { 
								Helper.showAlertDialog(SignupThankYouActivity.this, " ALERT ",
										"" + jsonParser.getErrorMSg(), " OK ");
							}

						};

					};
					// The task is built first and runs only when Helper reports a connection.
					if (Helper.isConnected(SignupThankYouActivity.this)) {
						myAsyncTask.execute();
					}else{
						Helper.showAlertDialog(SignupThankYouActivity.this, "Alert", "No Internet", "OK");
					}
					

				}

			}
		});
	}

	private boolean isValidEmail(String email) {

		// Uses the platform EMAIL_ADDRESS pattern rather than the regex from the sign-up screen,
		// so the two screens can accept different addresses.
		return (android.util.Patterns.EMAIL_ADDRESS).matcher(email).matches();
	}

	private boolean checkValidation() {
		// Becomes true only when all three checks pass in order: email present, email valid,
		// password present. The first failure focuses its field and sets an error.
		boolean ret = false;
		String getname = ed_username.getText().toString();
		String getpswrd = ed_pswrd.getText().toString();

		if (TextUtils.isEmpty(getname)) {
			ed_username.requestFocus();
			ed_username.setError("Enter Email");
		}

		else {
			if (!isValidEmail(getname)) {
				ed_username.setError("Invalid Email");
				ed_username.requestFocus();
			} else {
				if (TextUtils.isEmpty(getpswrd)) {
					ed_pswrd.requestFocus();
					ed_pswrd.setError("This field shoud not be left empty");
				} else {
					ret = true;
				}
			}
		}

		return ret;

	}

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
			// The header text is set directly, as on the sign-up screen.
			mTextView.setText("Thank You ");

			ImageView imBack = (ImageView) mCustomView.findViewById(R.id.back_btn);
			imBack.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The back arrow closes the screen without signing in.
					finish();
				}
			});
			actionBar.setCustomView(mCustomView);
			actionBar.setDisplayShowCustomEnabled(true);

		}
	}

}
