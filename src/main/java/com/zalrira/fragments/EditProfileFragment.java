/*
 * Shows the signed-in user's profile in an editable form, lets the user pick or take a new photo,
 * and posts the edits back to the server. The host activity is captured in onAttach as mContext,
 * and every dialog, adapter, preference read and request later uses it. After the views are bound
 * in onCreateView, onActivityCreated calls getDataFromServer, whose callback fills a UserProfile
 * and then calls setValues to populate the fields and spinners; when offline, only name and email
 * come from preferences. A picked image goes from selectImage to onActivityResult to
 * onSelectFromGalleryResult, which leaves a shrunken bitmap in mBitmap and its extension in
 * imageExtension. The save button runs uploadDataToServer, which reads those two fields on a
 * background thread.
 */
package com.zalrira.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.branorex.zalrira.android.activity.ChangePasswordActivity;
import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.model.UserProfile;
import com.zalrira.android.util.CircularImageView;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.JSONParser;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;
import com.zalrira.android.util.RequestHandler;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Show edit Profile Screen
 */
public class EditProfileFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the section number.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    ImageView cameraBtn,changePasswordBtn;
    Spinner dateSpinner, monthSpinner, yearSpinner,countrySpinner,stateSpinner;
    Spinner genderSpinner;
    CircularImageView profileImage;
    Button saveBtn;
    FrameLayout mFrameLayout;
    EditText nameTxt,addressTxt,occupationTxt,bioTxt,mobileTxt;
    TextView emailTxt;
    /**
     * Rebuilt by setValues as a "Year" label followed by 100 years counting down from the current
     * year.
     */
    ArrayList<String>yearArray;
    /**
     * Stays null until the server response is parsed, and setValues dereferences it, so setValues
     * may run only from that response callback.
     */
    UserProfile userProfile;
    Activity mContext;
    Boolean isImagePiCk = false;
    /**
     * Text after the last dot of the picked file's path, for example "jpg". It is sent with the
     * image. If the path has no dot, lastIndexOf gives -1, so the whole path is stored.
     */
    String imageExtension = "";

    /**
     * Stays null until a pick decodes, and upload leaves out both image fields while it is null.
     */
    Bitmap mBitmap = null;



    /**
     * Puts the section number in the arguments Bundle so the framework can restore it when it
     * re-creates the fragment.
     */
    public static EditProfileFragment newInstance(int sectionNumber) {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public EditProfileFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Set before onCreateView runs; the adapters and listeners created there depend on it.
        this.mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        cameraBtn=(ImageView)rootView.findViewById(R.id.cameraBtn);
        dateSpinner = (Spinner) rootView
                .findViewById(R.id.dateSpinner);
        nameTxt = (EditText) rootView
                .findViewById(R.id.nameEditTxt);
        emailTxt = (TextView) rootView
                .findViewById(R.id.emailTxt);

        mobileTxt = (EditText) rootView
                .findViewById(R.id.mobileTxt);

        occupationTxt= (EditText)rootView
                .findViewById(R.id.occupationTxt);
        addressTxt= (EditText)rootView
                .findViewById(R.id.addressTxt);
        bioTxt= (EditText)rootView
                .findViewById(R.id.bioTxt);

        monthSpinner = (Spinner) rootView
                .findViewById(R.id.monthSpinner);
        yearSpinner = (Spinner) rootView
                .findViewById(R.id.yearSpinner);
        genderSpinner = (Spinner)rootView
                .findViewById(R.id.genderSpinner);

        countrySpinner=(Spinner)rootView
                .findViewById(R.id.countrySpinner);
        stateSpinner=(Spinner)rootView
                .findViewById(R.id.stateSpinner);
        saveBtn=(Button)rootView
                .findViewById(R.id.saveBtn);
        mFrameLayout = (FrameLayout) rootView.findViewById(R.id.change_user_pic);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Connectivity is checked at click time; when offline, an alert is shown and
                // nothing is sent.
                if (Helper.isConnected(mContext)){
                    uploadDataToServer();
                }
                else {
                    Helper.showAlertDialog(
                            mContext,
                            " ALERT ",
                            "No internet",
                            " OK ");
                }
            }
        });
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 shows the state spinner and any other position hides it. setValues
                // selects 0 only when the country is "india" in any letter case.
                if (position==0){
                    stateSpinner.setVisibility(View.VISIBLE);
                }
                else {
                    stateSpinner.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        changePasswordBtn=(ImageView)rootView.findViewById(R.id.changePasswordBtn);
        changePasswordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, ChangePasswordActivity.class);
                // With CLEAR_TOP, an existing ChangePasswordActivity in the task is brought
                // forward and the activities above it are closed, so no second copy is stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });









        // Spinner Drop down elements
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, mContext
                .getResources().getStringArray(R.array.date));
        adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // setValues selects this spinner by day-of-month, so position n must hold day n and
        // position 0 a label.
        dateSpinner.setAdapter(adapter);
        profileImage = (CircularImageView) rootView
                .findViewById(R.id.profileImage);
        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Tapping the frame around the picture, not the picture itself, opens the picker.
                selectImage();
            }
        });
        return rootView;
    }

    /**
     * Method to Show Dialog with camera and gallery intent
     */
    private void selectImage(){
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        String pickTitle = "Take or select a photo";
        // The chooser wraps the gallery intent, and the camera intent is offered beside it as an
        // extra initial intent, so one dialog lists both sources.
        Intent chooserIntent = Intent.createChooser(galleryIntent, pickTitle);

// Add the camera options.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { cameraIntent });

        // Request code 121 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(chooserIntent, 121);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code changes nothing. The flag is still set even
        // when decoding later fails, because that method swallows its exceptions.
        if (resultCode == Activity.RESULT_OK && requestCode==121) {
            onSelectFromGalleryResult(data);

            isImagePiCk = true;
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When offline, only name and email are restored from preferences and the other fields
        // stay blank.
        if(Helper.isConnected(mContext)){
            getDataFromServer();
        }
        else {
            nameTxt.setText(Helper.getStringValuefromPrefs(mContext, "User_name"));
            emailTxt.setText(Helper.getStringValuefromPrefs(mContext, "User_email"));
        }

    }

    /**
     * Method to load the selected image, scale it down and show it as profile image
     * @param data result intent of the image picker
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            // The file path resolved here drives both the size check and the extension.
            String selectedImagePath = Helper.getRealPathFromURI(data.getData(),mContext);
            File file = new File(selectedImagePath);

            //check size of file and show alert if image size is 5mb or more
            long fileSizeInBytes = file.length();
            // Integer division truncates twice: 5,242,879 bytes gives 5119 KB and then 4 MB, which
            // passes; 5,242,880 bytes gives exactly 5 MB and is rejected.
            long fileSizeInKB = fileSizeInBytes / 1024;
            long fileSizeInMB = fileSizeInKB / 1024;

            if (fileSizeInMB >= 5) {
                Helper.showAlertDialog(
                        mContext,
                        "ALERT",
                        "Image cannot be more than 5 MB, please select a different image. ",
                        "OK");
            } else {
                try {

                    imageExtension = selectedImagePath.substring(selectedImagePath.lastIndexOf(".") + 1);

                    //Getting The Bitmap From Gallery
                    Uri selectedImageUri = Uri.fromFile(new File(selectedImagePath));
                    InputStream imageStream;
                    // Opening the file as a file Uri through the content resolver decodes the full
                    // image in one pass.
                    imageStream = mContext.getContentResolver().openInputStream(selectedImageUri);
                    mBitmap = BitmapFactory.decodeStream(imageStream);
                    imageStream.close();

                    //Rotating image if required

                    mBitmap = Helper.rotateImageIfRequired(mBitmap,selectedImagePath);

                    // shrink to 75% width until the bitmap takes at most 200 KB
                    while (byteSizeOf(mBitmap) > 200 * 1024) {
                        // The target is 75% of the width in integer math, so a portrait image
                        // shrinks faster. For 800x1000 the target is 600, the ratio is min(0.75,
                        // 0.6) = 0.6, and the result is 480x600.
                        mBitmap = scaleDown(mBitmap, 75 * mBitmap.getWidth() / 100, true);
                    }

                    // Any exception in the steps above is caught and ignored, so the picture on
                    // screen stays as it was.
                    profileImage.setImageBitmap(mBitmap);
                } catch (Exception e) {

                }

            }
        }
    }

    /**
     * Method to Convert bitmap to byte array and then return a resize image
     */
    public Bitmap resizeBitmap(Bitmap bmp)
    {
        // The width and height stay the same; the round trip through JPEG at quality 75 only adds
        // compression loss, and the caller gets a newly decoded bitmap.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 75, out);
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }

    /**
     * Method to scale down bitmap so that its larger side fits maxImageSize
     */
    public Bitmap scaleDown(Bitmap realImage, float maxImageSize,boolean filter) {
        // Taking the smaller ratio makes both sides fit maxImageSize and keeps the aspect ratio.
        // For example, 1200x900 with 600 gives min(0.5, 0.667) = 0.5, so 600x450. A maxImageSize
        // larger than both sides gives a ratio above 1, which enlarges the image.
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        return Bitmap.createScaledBitmap(realImage, width,
                height, filter);
    }

    /**
     * Method to resize bitmap to 75 percent of its size and recycle the original
     */
    public Bitmap getResizedBitmap(Bitmap bm) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Both factors reduce to 0.75 whatever the size, so 400x200 becomes 300x150.
        float scaleWidth = ((float) width * 75) / 100 / width;
        float scaleHeight = ((float) height * 75) / 100 / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bm, 0, 0, width, height, matrix, true);
        // The input is recycled, so callers must not use bm after this returns.
        bm.recycle();
        return resizedBitmap;
    }

    /**
     * Method to get byte count of bitmap
     */
    public static int byteSizeOf(Bitmap bitmap) {
        // The method picks the newest size API the device has. For example, a 100x100 ARGB_8888
        // bitmap on the oldest path gives 400 row bytes times 100 rows, which is 40,000 bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        } else {
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    }

    /**
     *
     * Get User Data from server
     */
    public void getDataFromServer(){
        // The stored user_id is appended directly to the profile base URL.
        String url = Constants.getCjProfile()+Helper.getStringValuefromPrefs(mContext,"user_id");
        MyAsyncTask myAsyncTask = new MyAsyncTask(mContext,url,true) {
            @Override
            public void onResponseReceived(String result) {
                // A null result is ignored. A body without a "data" object throws JSONException,
                // which is logged, and the form is left unchanged.
                if (result != null) {
                    try{
                        JSONObject object = new JSONObject(result);
                        JSONObject jsondataHolder = object.getJSONObject("data");
                        userProfile = new UserProfile();
                        // optString returns "" for a missing key, and setValues relies on that in
                        // its empty-string checks on the image and the birthday.
                        userProfile.setAddress(jsondataHolder.optString("Address"));
                        userProfile.setBio(jsondataHolder.optString("Bio"));
                        userProfile.setBirthday(jsondataHolder.optString("Birthday"));
                        userProfile.setCountry(jsondataHolder.optString("Country"));
                        userProfile.setEmail(jsondataHolder.optString("Email"));
                        userProfile.setGender(jsondataHolder.optString("Gender"));
                        userProfile.setMobile(jsondataHolder.optString("Mobile"));
                        userProfile.setName(jsondataHolder.optString("Name"));
                        userProfile.setState(jsondataHolder.optString("State"));
                        userProfile.setOccupation(jsondataHolder.optString("Occupation"));
                        userProfile.setUser_image(jsondataHolder.optString("user_image"));

                        setValues();
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }
        };

        // When offline at this point, the task is built but never run, so the form keeps whatever
        // it showed.
        if(Helper.isConnected(mContext)){
            myAsyncTask.execute();
        }

    }

    /**
     * Method to set values to each field
     */
    public void setValues(){
        nameTxt.setText(userProfile.getName());
        emailTxt.setText(userProfile.getEmail());
        mobileTxt.setText(userProfile.getMobile());
        occupationTxt.setText(userProfile.getOccupation());
        addressTxt.setText(userProfile.getAddress());
        bioTxt.setText(userProfile.getBio());
        // An empty image URL keeps the current picture. Otherwise Picasso shows defoult_img while
        // loading and if loading fails.
        if(!userProfile.getUser_image().equals("")) {
            Picasso.get().load(userProfile.getUser_image()).placeholder(R.drawable.defoult_img).error(R.drawable.defoult_img).into(profileImage);
        }
        if (userProfile.getCountry().equalsIgnoreCase("india")) {
            countrySpinner.setSelection(0);
        } else {
            countrySpinner.setSelection(1);
        }
        // States are matched without regard to letter case against the spinner's display text;
        // when nothing matches, the current selection stays.
        for (int i=0;i<stateSpinner.getCount();i++){
            if (userProfile.getState().equalsIgnoreCase(stateSpinner.getItemAtPosition(i).toString())){
                stateSpinner.setSelection(i);
                break;
            }
        }
        for(int i=0;i<genderSpinner.getCount();i++){
            if(userProfile.getGender().equalsIgnoreCase(genderSpinner.getItemAtPosition(i).toString())){
                genderSpinner.setSelection(i);
                break;
            }
        }

        // If the current year is Y, the list holds "Year" at position 0 and then Y down to Y-99,
        // 101 entries in all.
        int year=Calendar.getInstance().get(Calendar.YEAR);
        yearArray=new ArrayList<String>();
        yearArray.add("Year");
        for (int i=0;i<100;i++){
            yearArray.add(""+(year-i));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, yearArray);
        adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The year adapter is created here rather than in onCreateView, so the year spinner has no
        // entries until server data arrives.
        yearSpinner.setAdapter(adapter);

        // The birthday must be in yyyy-MM-dd form. For the 15th of July, DAY_OF_MONTH 15 selects
        // day position 15, and the zero-based MONTH 6 plus 1 selects month position 7.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (!userProfile.getBirthday().equals("")) {
            try {
                Date date = dateFormat.parse(userProfile.getBirthday());
                Calendar c = Calendar.getInstance();
                c.setTime(date);

                dateSpinner.setSelection(c.get(Calendar.DAY_OF_MONTH));
                monthSpinner.setSelection(c.get(Calendar.MONTH)+1);

                // The year is matched as text against the list, so a birth year more than 99 years
                // back finds no entry and the label stays selected.
                for (int i = 0; i < yearSpinner.getCount(); i++) {
                    if (("" + c.get(Calendar.YEAR)).equalsIgnoreCase(yearSpinner.getItemAtPosition(i).toString())) {
                        yearSpinner.setSelection(i);
                        break;
                    }
                }
            } catch (ParseException ex) {
                // A birthday that does not parse is logged and leaves all three date spinners
                // unchanged.
                ex.printStackTrace();
            }
        }




    }

    /**
     * Method to upload profile data, with the selected image encoded in Base 64 format, to server
     */
    private void uploadDataToServer() {
        final HashMap<String, String> map = new HashMap<>();
        class UploadImage extends AsyncTask<Bitmap, Void, String> {

            /**
             * These field initializers run when new UploadImage() is called on the UI thread, so
             * doInBackground never reads views.
             */
            String userName = nameTxt.getText().toString().trim();
            /**
             * Gender is taken as the display text of the selected position, including a label at
             * position 0 if that is what is selected.
             */
            String userGender = genderSpinner.getItemAtPosition(genderSpinner.getSelectedItemPosition()).toString().trim();
            String userMobile = mobileTxt.getText().toString().trim();

            ProgressDialog progress;
            RequestHandler rh = new RequestHandler();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog cannot be closed by an outside touch and is dismissed in
                // onPostExecute.
                progress = new ProgressDialog(mContext);
                progress.setTitle("Submitting Post");
                progress.setMessage("Please Wait...");
                progress.setCanceledOnTouchOutside(false);
                progress.show();

            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                // The dialog is dismissed before the result is checked, so a null result just
                // closes it and shows no message.
                if (progress!=null && progress.isShowing()){
                    progress.dismiss();
                }
                if (result != null) {
                    System.out.println("edit profile" + result);
                    try {
                        JSONParser jsonParser = new JSONParser();
                        // When the parser returns true, its message is shown in a dialog; when it
                        // returns false, a retry toast is shown.
                        Boolean flag = jsonParser.getEditProfileResponse(mContext,result);
                        if (flag){
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setMessage(jsonParser.getErrorMSg());
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }
                        else {
                            Toast.makeText(mContext,"Please try Again",Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            protected String doInBackground(Bitmap... params) {
                HashMap<String, String> userParamObj = new HashMap<>();

                // The user id is read from preferences on the background thread; only the text
                // fields were captured earlier.
                userParamObj.put("userid", Helper.getStringValuefromPrefs(mContext, "user_id"));
                userParamObj.put("Name", userName);
                userParamObj.put("Gender", userGender);
                userParamObj.put("Mobile",userMobile );

                // The image and its extension are sent as a pair, and only when a bitmap was
                // picked.
                if (mBitmap != null) {



                    // The bitmap is re-encoded as JPEG at quality 100 before Base64, so the data
                    // sent is the shrunken pixels, not the original file.
                    String uploadImage = getStringImage(mBitmap);
                    userParamObj.put("image", uploadImage);
                    userParamObj.put("image_extension", imageExtension);
                }
                // This is a blocking POST, and its response string goes to onPostExecute.
                return rh.sendPostRequest(Constants.getCjUpdateProfile(), userParamObj);
            }
        }
        UploadImage ui = new UploadImage();
        // No Bitmap arguments are passed; doInBackground reads the mBitmap field instead.
        ui.execute();
    }

    /**
     * Method to convert bitmap to base 64 format
     */
    public String convertBitmapToBase64(Bitmap bitmap){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value. Base64.DEFAULT breaks the output into
        // lines.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Method for encode bitmap into base64.
     */
    private String getStringImage(Bitmap bmp){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Base64.DEFAULT inserts line breaks into the encoded text, and that text is what upload
        // sends as the image value.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

}
