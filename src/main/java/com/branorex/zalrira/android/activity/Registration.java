/*
 * Registers a new account. The submit click validates all four fields, marks every failing field
 * with its own error, and only if none fail posts name, email, password and a fixed source through
 * AsyncRequest. asyncResponse then handles the server's text reply: "Success" in any case saves a
 * logged-in flag and opens ZalriraHome, and any other reply is shown as a toast.
 */
package com.branorex.zalrira.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.zalrira.menu.images.util.Utils;
import com.network.login.AsyncRequest;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class Registration extends Activity implements AsyncRequest.OnAsyncRequestComplete {
	private EditText nameEditText, passEditText, repassEditText, emailEditText;
	private String name, pass, email, repass;
	private ArrayList<NameValuePair> params;
	/**
	 * Set by any failed check during one click and reset to false at the end of that click, so
	 * each submit is judged on its own.
	 */
	boolean bvldError;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.registration);
		nameEditText = (EditText) findViewById(R.id.yourname);
		passEditText = (EditText) findViewById(R.id.yourpassword);
		repassEditText = (EditText) findViewById(R.id.repassword);
		emailEditText = (EditText) findViewById(R.id.youremail);
		findViewById(R.id.imageView2).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Each field is checked even after an earlier one fails, so all errors
						// show at once. Values are trimmed first, so a name made only of spaces
						// counts as blank.
						name = nameEditText.getText().toString().trim();
						if (name.length() == 0) {
							nameEditText.setError("Name Field cannot be left blank.");
							bvldError = true;
						}
						email = emailEditText.getText().toString().trim();
						if (email.length() == 0) {
							emailEditText.setError("Email Field cannot be left blank.");
							bvldError = true;
						} else if (!isValidEmail(email)) {
							emailEditText.setError("Invalid Email");
							bvldError = true;
						}
						// The password is trimmed before the length check. For example, " abc12 "
						// becomes "abc12", which has length 5 and fails.
						pass = passEditText.getText().toString().trim();
						if (pass.length() == 0) {
							passEditText
									.setError("password Field cannot be left blank.");
							bvldError = true;
						} else if (!isValidPassword(pass)) {
							passEditText
									.setError("Your Password must be at least 6 characters in length.");
							bvldError = true;
						}
						// The confirmation is checked for blank, then length, then equality with
						// the trimmed password, and only the first failing check sets its error.
						repass = repassEditText.getText().toString().trim();
						if (repass.length() == 0) {
							repassEditText
									.setError("password Field cannot be left blank.");
							bvldError = true;
						} else if (!isValidPassword(repass)) {
							repassEditText.setError("Invalid Password");
							bvldError = true;
						} else if (!repass.equals(pass)) {
							repassEditText.setError("Password did not match");
							bvldError = true;
						}
						if (!bvldError) {
							params = getParams_2();
							Utils.setEventTracking(Registration.this,new String[] { "","Menupage",
									"Login", "New_Acct_Reg" });
							AsyncRequest getPosts = new AsyncRequest(
									Registration.this, "POST", params);
							getPosts.execute("https://api.samachar.example/api/user/signup");
						}
						bvldError = false;
					}
				});
	}

	private boolean isValidEmail(String email) {
		final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-\\+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
		Pattern pattern;
		Matcher matcher;
		pattern = Pattern.compile(EMAIL_PATTERN);
		matcher = pattern.matcher(email);
		return matcher.matches();
	}

	/**
	 * A null value fails, and so does any value of fewer than 6 characters.
	 */
	private boolean isValidPassword(String pass) {
		if (pass != null && pass.length() >= 6) {
			return true;
		}
		return false;
	}

	/**
	 * On success, the logged_in flag is written to the shared "myCustomSharedPrefs" file.
	 * CLEAR_TOP then removes the activities above an existing ZalriraHome in the task, which
	 * includes this screen.
	 */
	@Override
	public void asyncResponse(String response) {
		if (response.equalsIgnoreCase("Success")) {
			Toast.makeText(getApplicationContext(), "Registration Successful",
					Toast.LENGTH_LONG).show();
			SharedPreferences customSharedPreference = getSharedPreferences(
					"myCustomSharedPrefs", Activity.MODE_PRIVATE);
			SharedPreferences.Editor editor = customSharedPreference.edit();
			editor.putString("logged_in", "yes");
			editor.commit();
			Intent i = new Intent(Registration.this, ZalriraHome.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else
			Toast.makeText(getApplicationContext(), response,
					Toast.LENGTH_LONG).show();
	}

	/**
	 * Reads name, email and pass as last set by the click handler, so it must run after validation
	 * has assigned them. The source value is always "quizapp".
	 */
	private ArrayList<NameValuePair> getParams_2() {
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("name", this.name));
		params.add(new BasicNameValuePair("email", this.email));
		params.add(new BasicNameValuePair("password", this.pass));
		params.add(new BasicNameValuePair("source", "quizapp"));
		return params;
	}
}
