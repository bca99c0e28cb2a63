/*
 * Lets a signed-in user write a story post with a title, a description, an optional photo or video
 * and a location, then uploads it. Media and location come back through three
 * startActivityForResult round trips, told apart by request code. onActivityResult stores each
 * result in activity fields: mBitmap, videoFilePath, mCity_Id/mState_Id and userGpsLocation.
 * Submit runs chkValidation and then an AsyncTask, which reads those same fields on a background
 * thread, Base64-encodes the media, sends everything as a string map through RequestHandler, and
 * handles the JSON reply on the UI thread.
 */
package com.branorex.zalrira.android.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrira.android.constants.Constants;
import com.zalrira.android.model.CJ_State_City;
import com.zalrira.android.util.CircularImageView;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.RequestHandler;
import com.zalrira.menu.images.util.Utils;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONObject;

public class CJPostStoryActivity extends Activity	{

	/**
	 * These codes route each picker's result to its own branch in onActivityResult, so they only
	 * need to differ from one another.
	 */
	private static final int REQUEST_CODE_IMAGE = 121;
	private static final int REQUEST_CODE_VIDEO = 122;
	private static final int REQUEST_CODE_LOCATION = 123;
	EditText etTitle,etDesc;
	LinearLayout btnAddPhoto,btnAddVideo,btnAddLocation;
	private Button btnSubmit;
	AlertDialog msgAlert;
	/**
	 * Holds the decoded, rotated and shrunk photo; null means no image is attached, which is also
	 * the state after a failed load or a successful post.
	 */
	private Bitmap mBitmap=null;
	String UPLOAD_URL= "http://feed.example/api/feed/addpost";
	String mLanguage="0";
	/**
	 * Empty until a city is picked; the upload sends city and state only when both IDs are
	 * non-empty, otherwise it falls back to userGpsLocation.
	 */
	String mState_Id="";
	String mCity_Id="";
	/**
	 * An empty string means no video; onActivityResult resets it to empty when the chosen file is
	 * too large.
	 */
	String videoFilePath="";
	String ImageFilePath="";
	String imageExtension="jpg";
	String VideoExtension="mp4";
	String userGpsLocation="";
	TextView mUserLogin;
	CircularImageView mUserImage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_post_story);
		intiViews();
		setActionBar();
	}
	
	private void intiViews()	{
		mUserLogin = (TextView)findViewById(R.id.tv_login_user_name);
		etTitle = (EditText)findViewById(R.id.et_post_title);
		etDesc = (EditText)findViewById(R.id.et_post_desc);
		btnAddPhoto = (LinearLayout) findViewById(R.id.layout_add_photo); 
		btnAddVideo = (LinearLayout) findViewById(R.id.layout_add_video);
		btnAddLocation = (LinearLayout) findViewById(R.id.layout_add_location);
		btnSubmit = (Button) findViewById(R.id.btn_submit_post);
		mUserImage = (CircularImageView) findViewById(R.id.im_user_image);
		
		mUserLogin.setText(Helper.getStringValuefromPrefs(this, "User_name"));
		// The avatar is loaded only when a URL is stored; Picasso shows the default drawable while
		// loading and on failure.
		if(!TextUtils.isEmpty(Helper.getStringValuefromPrefs(this, "User_image")))	{
			
			Picasso.get()
			.load(Helper.getStringValuefromPrefs(this, "User_image"))
			.placeholder(R.drawable.defoult_img).error(R.drawable.defoult_img)
			.into(mUserImage);
		}
		
		btnAddPhoto.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				// Builds a gallery chooser with the camera capture intent added as an extra
				// initial option, so both appear in one dialog and both return under
				// REQUEST_CODE_IMAGE.
				Intent pickIntent = new Intent();
	            pickIntent.setType("image/*");
	            pickIntent.setAction(Intent.ACTION_GET_CONTENT);
	 
	            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	 
	            String pickTitle = "Take or select a photo";
	            Intent chooserIntent = Intent.createChooser(pickIntent, pickTitle);
	            chooserIntent.putExtra
	            (
	              Intent.EXTRA_INITIAL_INTENTS, 
	              new Intent[] { takePhotoIntent }
	            );

	            startActivityForResult(chooserIntent, REQUEST_CODE_IMAGE);
			}
		});
		
		btnAddVideo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setType("video/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				startActivityForResult(Intent.createChooser(intent,
						"Select Video"), REQUEST_CODE_VIDEO);
			}
		});
		
		btnAddLocation.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Offline, the location picker is not opened and a dialog that cannot be dismissed
				// with back is shown instead.
				if (Helper.isConnected(CJPostStoryActivity.this))	{
					Intent intent = new Intent(CJPostStoryActivity.this, SelectLocationActivity.class);
					startActivityForResult(intent, REQUEST_CODE_LOCATION);
				} else {
					showNoInternet();
				}
			}
		});
		
		btnSubmit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Validation runs before the connectivity check, so missing fields are reported
				// even when offline.
				if(chkValidation())	{
					if (Helper.isConnected(CJPostStoryActivity.this))	{
						sendDataToServer();
					} else	{
						Helper.showAlertDialog(CJPostStoryActivity.this, " ALERT "
								, "No Internet", " OK ");
					}
				}
			}
		});
		
		
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK) {
			if (data != null) {

				String imagePath = Helper.getRealPathFromURI(data.getData(), this);
				File photo = new File(imagePath);
				// Integer division twice gives whole mebibytes rounded down: 5,300,000 bytes gives
				// 5175 KB and then 5, which is rejected; 5,000,000 bytes gives 4882 and then 4,
				// which passes. In effect the limit is 5,242,880 bytes.
				long FileSizeInKB = photo.length() / 1024;
				long FileSize = FileSizeInKB / 1024;
				if (FileSize >= 5) {
					Helper.showAlertDialog(this,
							"ALERT",
							"Image cannot be more than 5 MB, please select a different image. ",
							"OK");
				} else {
					try {
						// Takes the text after the last dot, so "/sdcard/DCIM/a.png" yields "png";
						// with no dot, lastIndexOf returns -1 and the whole path is kept.
						imageExtension = imagePath.substring(imagePath
								.lastIndexOf(".") + 1);
						File imgFile = new File(imagePath);
						Uri imageUri = Uri.fromFile(imgFile);
						Bitmap bitmap;
							InputStream imageStream = getContentResolver()
									.openInputStream(imageUri);
							try {
								bitmap = BitmapFactory.decodeStream(imageStream);
							} finally {
								imageStream.close();
							}
						// Rotation is applied before any scaling, so the shrinking loop works on
						// the final orientation.
						mBitmap = Helper.rotateImageIfRequired(bitmap,
								imagePath);
						Bitmap scaledDown = mBitmap;
						// Shrinks until the bitmap's in-memory size is at most 2 MiB. Each pass
						// bounds both sides by 75% of the current width, and mBitmap is reassigned
						// so the next pass shrinks the previous result. At 4 bytes per pixel,
						// 2000x1500 (12,000,000 bytes) becomes 1500x1125, then 1125x844, then
						// 843x632 (2,131,104), then 632x474 (1,198,272), where the loop stops.
						int allowedByteSize = 2097152;//2MB
						while (byteSizeOf(scaledDown) > allowedByteSize) {
							int originalSize = mBitmap.getWidth();
							int newSize = (originalSize*75)/100;
							scaledDown = scaleDown(mBitmap, newSize, true);
							mBitmap = scaledDown;
						}
					} catch (Exception fnfe) {
						mBitmap = null;
						Helper.showAlertDialog(this, "ALERT",
								"Unable to load the selected image, please select a different image. ", "OK");

					}
				}
			}
		} else if (requestCode == REQUEST_CODE_VIDEO && resultCode == RESULT_OK) {
			if (data != null) {
				Uri selectedImageUri = data.getData();
				// MEDIA GALLERY
				videoFilePath = getRealPathFromURIVideo(selectedImageUri);
				try {
					File videoFile = new File(videoFilePath);

					// get file length

					long FileSizeInKB = videoFile.length() / 1024;
					// Uses the same whole-mebibyte rounding as the image check, so files of 16 MiB
					// (16,777,216 bytes) and up are rejected, and clearing the path means no video
					// is sent.
					long FileSize = FileSizeInKB / 1024;
					if (FileSize > 15) {
						Helper.showAlertDialog(
								this,
								" ALERT ",
								"Video cannot be more than 20MB, please select a different video ",
								" OK ");
						videoFilePath = "";
					}

				} catch (Exception fnfe) {

					System.out.println("**** File not found : " + fnfe.getMessage() + fnfe);
				}
			}
		}
		else if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK) {
			if (data != null) {
				// When both are returned, the city wins. Earlier selections are not cleared, so
				// city IDs picked before stay set after a later GPS pick.
				CJ_State_City mCitySTate = (CJ_State_City) data.getSerializableExtra("city_state_cj");
				String gpsLocation = data.getStringExtra("gps_location");
				if (mCitySTate == null && TextUtils.isEmpty(gpsLocation))	{
					Helper.showAlertDialog(CJPostStoryActivity.this, " ALERT "
							, "Please select city and State ", " OK ");
				}else if(mCitySTate!=null){
					mCity_Id = mCitySTate.getId();
					mState_Id = mCitySTate.getPid();
				}else if (gpsLocation.length()>0){
					userGpsLocation = gpsLocation;
				}
			}
		}
	}
	
        /**
         * Resolves a picked video URI to a filesystem path, returning "" when nothing is found.
         */
        public String getRealPathFromURIVideo(Uri contentUri) {

                 // Images.Media.DATA and Video.Media.DATA both name the "_data" column, so the
                 // single index lookup below works for either query.
                 String[] proj = { MediaStore.Images.Media.DATA };
                         Cursor cursor;
		try {
			// For media-provider document URIs the ID has the form type:id, and the part after the
			// colon is the row _ID in the external video table.
			if (contentUri.getHost().contains(
					"com.android.providers.media")) {
				String wholeID = DocumentsContract.getDocumentId(contentUri);
				
				if (wholeID != null)	{
					// Split at colon, use second item in the array
					String id = wholeID.split(":")[1];
	
					String[] column = { MediaStore.Video.Media.DATA };
	
					// where id is equal to
					String sel = MediaStore.Video.Media._ID + "=?";
	
					cursor = getContentResolver().query(
							MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
							column, sel, new String[] { id }, null);
				} else {
					cursor = getContentResolver().query(contentUri,
		                    proj, null, null, null);
				}
			} else {
				cursor = getContentResolver().query(contentUri,
	                    proj, null, null, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			cursor = getContentResolver().query(contentUri,
                    proj, null, null, null);
		}

		         String path = null;
		try {
			// A null cursor means the provider gave no answer, so the URI's own path is used.
			if (cursor == null) {
				path = contentUri.getPath();
			} else {
				int column_index = cursor
			            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					path = cursor.getString(column_index).toString();
				} else {
					path = "";
				}
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		 return path != null ? path : "";
        }


		/**
		 * Checks fields in screen order and stops at the first problem, so only one error is shown
		 * at a time.
		 */
		private boolean chkValidation()	{
		boolean isOkay = false;
		// get value from EditText
		if(TextUtils.isEmpty(etTitle.getText().toString().trim())){
			etTitle.requestFocus();
			etTitle.setError("Please enter a title");
		}else if(TextUtils.isEmpty(etDesc.getText().toString().trim())){
			etTitle.clearFocus();
			etDesc.requestFocus();
			etDesc.setError("Please add your description");
		}else if((TextUtils.isEmpty(mCity_Id)) && (TextUtils.isEmpty(mState_Id)) && TextUtils.isEmpty(userGpsLocation))	{
			Helper.showAlertDialog(CJPostStoryActivity.this, "Location", "Please Select State and City for your Post", "OK");
		}else{
			isOkay=true;
		}
		return isOkay;
	}
	
	
	private void sendDataToServer()	{
		// A new map is built on each submit, so fields from an earlier attempt never carry over.
		HashMap<String, String> data = new HashMap<String, String>();
		class UploadImage extends AsyncTask<Bitmap,Void,String>{
			ProgressDialog progress;
			/**
			 * These initialisers run when UploadImage is constructed on the UI thread, so the
			 * background step uses the text as it was at submit and never touches the EditText
			 * views.
			 */
			String strTitle = etTitle.getText().toString().trim();
			String strDesc = etDesc.getText().toString().trim();
			RequestHandler rh = new RequestHandler();
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progress = new ProgressDialog(CJPostStoryActivity.this);
				progress.setTitle("Submitting Post");
				progress.setMessage("Please Wait...");
				progress.setCanceledOnTouchOutside(false);
				progress.show();
			}

			@Override
			protected void onPostExecute(String s) {
				super.onPostExecute(s);
				if (progress!=null && progress.isShowing()) progress.dismiss();
				try {
					JSONObject m_jObj = new JSONObject(s);
					// optString returns "" for a missing key, so a missing "error", or any value
					// other than "0" or "1", only dismisses the progress dialog.
					if (m_jObj.optString("error").equalsIgnoreCase("0"))	{
						Intent popUp = new Intent(CJPostStoryActivity.this, PopupActivity.class);
						startActivity(popUp);
						etTitle.setText("");
						etDesc.setText("");
						mState_Id="";
						mCity_Id="";
						videoFilePath="";
						mBitmap=null;
						userGpsLocation="";
						// imageExtension and VideoExtension are not reset; they are only
						// overwritten when new media is attached.
						Utils.setEvent(CJPostStoryActivity.this, new String[]{"", "cj_post", "cj_post", "cj_post"});
					}else if (m_jObj.optString("error").equalsIgnoreCase("1"))	{
						Helper.showAlertDialog(CJPostStoryActivity.this, "Alert","Try again","OK");
					}
				} catch (Exception e) {
					// A reply that does not parse as JSON shows this generic failure message.
					Helper.showAlertDialog(CJPostStoryActivity.this, "Alert","Post could not be submitted, please try again","OK");
				}
			}

			@Override
			protected String doInBackground(Bitmap... params) {
				// JPEG compression and Base64 encoding run here, off the UI thread, since both can
				// take a while for large media.
				if (mBitmap!=null)	{
					String uploadImage = getStringImage(mBitmap);
					data.put("image", uploadImage);
					data.put("image_extension", imageExtension);
				}
				// The whole video is held in memory. Base64 grows it by a third, so a 15 MiB file
				// becomes about 20 MiB of text, and DEFAULT mode also adds line breaks.
				if (videoFilePath.length()>0)	{
					String vFile = null;
				    byte[] videoBytes;
				    videoBytes = convertFileToByteArray(new File(videoFilePath));
				    // A read failure yields null, and the video fields are then left out of the
				    // request.
				    if (videoBytes != null)	{
				    vFile = Base64.encodeToString(videoBytes,Base64.DEFAULT);
				    VideoExtension = videoFilePath.substring(videoFilePath
				    		.lastIndexOf(".") + 1);
				    data.put("video", vFile);
					data.put("video_extension", VideoExtension);
				    }
				}
				// City and state are sent as a pair only when both are set; otherwise the GPS text
				// is sent if present, and neither is sent when both are missing.
				if (mCity_Id.length()>0 && mState_Id.length()>0)	{
					data.put("city",mCity_Id); 
					data.put("state",mState_Id);
				} else if (userGpsLocation.length()>0)	{
					data.put("location", userGpsLocation);
				}
				data.put("posttitle", strTitle);
				data.put("postdetails", strDesc);
				data.put("lang",mLanguage);
				 data.put("catid","1"); 
				data.put("userid",Helper.getStringValuefromPrefs(CJPostStoryActivity.this, "user_id"));
				return rh.sendPostRequest(Constants.getUploadPost(), data);
			}
			
		}
		UploadImage ui = new UploadImage();
		ui.execute();
	}
	
	/**
	 * Always emits JPEG at quality 100, whatever imageExtension holds, which keeps the most detail
	 * but gives the largest payload.
	 */
	private String getStringImage(Bitmap bmp){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
	}
	private String getStringVideo(){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
	}
	
	/**
	 * Reads in 8 KB chunks; returns null if opening or reading fails, and the stream is closed on
	 * every path.
	 */
	byte[] convertFileToByteArray(File f)	{
		byte[] byteArray = null;
		InputStream inputStream = null;
		try	{
			inputStream = new FileInputStream (f);
			ByteArrayOutputStream bos = new ByteArrayOutputStream ();
		    byte[] b = new byte[8192];
		    int bytesRead = 0;
		    while ((bytesRead = inputStream.read (b)) != -1)	{
		        bos.write (b, 0, bytesRead);
		    }
		    byteArray = bos.toByteArray();
		}catch(IOException e)	{
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	    return byteArray;
	}
	
	/**
	 * Fits the image into a square of maxImageSize per side, keeping the aspect ratio; the smaller
	 * ratio decides. For example, 4000x3000 with 1000 gives a ratio of 0.25 and a result of
	 * 1000x750. A larger maxImageSize enlarges the image instead.
	 */
	public Bitmap scaleDown(Bitmap realImage, float maxImageSize,boolean filter) {
	    float ratio = Math.min(maxImageSize / realImage.getWidth(), maxImageSize / realImage.getHeight());
	    int width = Math.round(ratio * realImage.getWidth());
	    int height = Math.round(ratio * realImage.getHeight());
	    return Bitmap.createScaledBitmap(realImage, width, height,filter);
	}
	
	/**
	 * Gives the in-memory size using the best API available: allocation size from API 19, byte
	 * count from API 12, and row bytes times height before that.
	 */
	public int byteSizeOf(Bitmap bitmap) {
	    if (Build.VERSION.SDK_INT >= 19) {
	        return bitmap.getAllocationByteCount();
	    } else if (Build.VERSION.SDK_INT >= 12) {
	        return bitmap.getByteCount();
	    } else {
	        return bitmap.getRowBytes() * bitmap.getHeight();
	    }
	}
	
	public void showNoInternet() {

		try {

			AlertDialog.Builder builder = new AlertDialog.Builder(CJPostStoryActivity.this);

			builder.setMessage(Constants.NO_INTERNET_CONNECTION_MSG).setCancelable(false)

					.setPositiveButton("ठीक हैं", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							// msgAlert is assigned before show, so it is already set by the time
							// this button can be clicked.
							msgAlert.cancel();
						}
					});

			msgAlert = builder.create();

			msgAlert.show();
		} catch (Exception ex) {

		}
	}
	

	

	/**
	 * Replaces the default title and icon with a custom layout whose back arrow finishes the
	 * activity; nothing happens when the theme has no action bar.
	 */
	private void setActionBar() {
			final ActionBar actionBar = getActionBar();
			if (actionBar != null) {
				actionBar.setDisplayShowHomeEnabled(false);
				actionBar.setDisplayShowTitleEnabled(false);
				LayoutInflater mInflater = LayoutInflater.from(this);

				actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1482ab")));
				View mCustomView = mInflater.inflate(R.layout.custom_actionbar_cj, null);
				TextView mTitleTextView = (TextView) mCustomView .findViewById(R.id.tv_header_cj);
				mTitleTextView.setText("अपनी स्टोरी पोस्ट करें");
				ImageView imBack = (ImageView) mCustomView
						.findViewById(R.id.back_btn);
				imBack.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
							finish();
					}
				});
				
				actionBar.setCustomView(mCustomView);
				actionBar.setDisplayShowCustomEnabled(true);
			}
	}

	
}
