/*
 * Lets a user change their password. The button checks the three fields in order and stops at the
 * first problem. When online, it sends the stored user ID with the old and new passwords as JSON
 * through MyAsyncTaskWithPost to Constants.getCjResetPwd(). The reply is shown in a dialog whose
 * OK button closes the screen only on success.
 */
package com.branorex.zalrira.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.zalrira.android.constants.Constants;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.MyAsyncTaskWithPost;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.activity_change_password);

		final EditText oldPasswordTxt = (EditText)findViewById(R.id.oldPasswordTxt);
		final EditText newPasswordTxt = (EditText)findViewById(R.id.newPasswordTxt);
		final EditText confrmPasswordTxt = (EditText)findViewById(R.id.confrmPasswordTxt);
		
		Button changePswrdBtn = (Button)findViewById(R.id.changePswrdBtn);
		
		changePswrdBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(oldPasswordTxt.getText().toString().trim().equals("")){
					
					oldPasswordTxt
					.setError("This field shouldn't left empty");
					oldPasswordTxt.requestFocus();
				} else if (newPasswordTxt.getText().toString().trim().equals("")) {
					newPasswordTxt
							.setError("This field shouldn't left empty");
					newPasswordTxt.requestFocus();
				} else if (newPasswordTxt.getText().toString().trim().length() < 6) {
					newPasswordTxt
							.setError("New Password should have 6 characters or more");
					newPasswordTxt.requestFocus();
				} else if (!newPasswordTxt.getText().toString().equals(confrmPasswordTxt.getText().toString())) {
					newPasswordTxt
					.setError("Password donot match");
					newPasswordTxt.requestFocus();
				} else {
					if (Helper.isConnected(ChangePasswordActivity.this)) {
						
						// The untrimmed texts are sent, so leading or trailing spaces stay part of
						// the password that goes to the server.
						sendNewPasswordToServer(oldPasswordTxt.getText().toString(), newPasswordTxt.getText().toString());
					} else {
						Helper.showAlertDialog(ChangePasswordActivity.this,
								" ALERT ", Constants.NO_INTERNET_CONNECTION_MSG,
								" OK ");
					}
				}
				
			}
		});

	}
	
	
	public void sendNewPasswordToServer(String oldPassword, String newPassword)	{
		JSONObject jsonObject = new JSONObject();
		
		try	{
		    jsonObject.put("userid", Helper.getStringValuefromPrefs(this, "user_id"));
		    jsonObject.put("oldPassword", oldPassword); 
		    jsonObject.put("password", newPassword);
		    // passwordConfirm repeats the new password, since the two fields were already checked
		    // to be equal.
		    jsonObject.put("passwordConfirm", newPassword);
		    
		    
		    MyAsyncTaskWithPost myAsyncTaskWithPost = new MyAsyncTaskWithPost(
			        jsonObject, ChangePasswordActivity.this,
			        true, Constants.getCjResetPwd()) {
			    
			    @Override
			    public void onResponseReceived(String result) {
			        // A null result shows nothing and leaves the screen as it is.
			        if (result != null)
			            try {
			                JSONObject jsonObject = new JSONObject(result);
			                // Success is detected by the substring "successMsg" anywhere in the
			                // body. Otherwise "errorMsg" is shown; if it is missing, a general
			                // alert appears.
			                if (result.contains("successMsg")) {
			                	
			                	AlertDialog.Builder builder = new AlertDialog.Builder(
										ChangePasswordActivity.this);
								builder.setMessage(jsonObject.getString("successMsg"));
								builder.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog,
													int id) {
											
												// Only the success dialog's OK closes the screen;
												// the error dialog's OK just dismisses it so the
												// user can try again.
												finish();
											}
										});

								builder.show();
			                } else{
			                	AlertDialog.Builder builder = new AlertDialog.Builder(
										ChangePasswordActivity.this);
								builder.setMessage(jsonObject.getString("errorMsg"));
								builder.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog,
													int id) {
											}
										});

								builder.show();
			                }
			                
			                	
			            } catch (JSONException ex) {
			                ex.printStackTrace();
			                Helper.showAlertDialog(ChangePasswordActivity.this,
			                		" ALERT ", "Unable to change password. Please try again.",
			                		" OK ");
			            }
			    }
			};
			// Connectivity is checked again here; if it was lost since the click, the request is
			// not sent and no message appears.
			if (Helper.isConnected(this)) {
		        myAsyncTaskWithPost.execute();
		    }
		} catch (Exception ex) {
		    // Errors while building the request body are only printed, and the user sees nothing.
		    ex.printStackTrace();
		}
	}

}
