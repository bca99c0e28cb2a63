/*
 * Shows one classified ad in detail and lets a signed-in viewer send the poster a request.
 * onCreate reads the ad's category, post id, platform type and poster id from the "bundle" extra.
 * It inflates one category-specific layout into a container through a ViewStub, binds that
 * layout's views with the matching init method, and then starts the description request. Both
 * network calls go through NetworkCallHandler, which reports back to onResponse with api id 1111
 * for the description and 1112 for the request. setValueFromResponse then fills the shared views
 * and the fields for the current category, while the request dialog, the login screen started for
 * result and the profile dialog all read and write the activity's fields.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.description.ClassifiedDescriptionResponse;
import com.branorex.zalrira.android.activity.data.model.sendrequest.SendRequestResponse;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Category views are bound only by the init method matching categoryId, so setValueFromResponse
 * uses the same category test to touch only the fields that were bound.
 */
public class ClassifiedDescriptionActivity extends ActivityBase implements NetworkCallInterface {

    /**
     * Holds the activity itself; used for toasts, preferences, the login Intent and the network
     * handlers.
     */
    private Context mContext = this;
    private TextView tvUserName, tvadPostDate, tvPrice, tvadTitle, tvViewProfile;
    /**
     * Created in code rather than declared in XML, so its layout resource can be chosen at runtime
     * from categoryId.
     */
    ViewStub descriptionViewStub;
    private LinearLayout layout_container_category, description_layout;
    /**
     * Filled from the launching bundle in onCreate and sent unchanged as parameters of both
     * requests.
     */
    String categoryId = "", postId = "", type = "";
    Bundle bundle;
    /**
     * Request code for the login screen; onActivityResult only acts on results carrying this code.
     */
    public static int REQUEST_CODE = 122;
    private TextView tvType, tvRequest, tvDisplayName, tvDisplayEmail, tvManufacture, tvModel, tvColour, tvMileage, tvOS, tvscreen_size, tvYearOfPurchase, tvElectronicType, tvcompany_name, tvno_of_vacancy, tvdesignation, tvqualification, tvsalary, tvservices_type, tvDescription;
    private TextView tvproperty_type, tvlisting, tvbedrooms, tvbathrooms, tvparking, tvnearby;
    private LinearLayout type_layout, manufacture_layout, Model_layout, Colour_layout, year_of_purchase_layout, Mileage, OS_layout, screen_size_layout, electronic_layout, company_name_layout, no_of_vacancy_layout, designation_layout, qualification_layout, salary_layout, services_type_layout;
    private LinearLayout property_type_layout, listing_layout, bedrooms_layout, bathrooms_layout, parking_layout, nearby_layout;
    private EditText etName, etEmail, etPrice, etMessage;
    private ProgressBar request_progress_bar;
    private ImageView expandedImage;
    /**
     * postUserId is the poster's id from the bundle; profileName and profileEmail stay empty until
     * a description response supplies them, and showProfileDialog shows whatever they hold at that
     * moment.
     */
    String postUserId, profileName = "", profileEmail = "";
    Dialog requestDialog = null, profileDialog = null;
    /**
     * Stored user id, read once in onCreate; an empty value is treated as not logged in.
     */
    String UserId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_description);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getBundleExtra returns the nested Bundle stored under "bundle", so callers must put
        // their values inside that Bundle rather than as plain Intent extras.
        bundle = getIntent().getBundleExtra("bundle");
        categoryId = bundle.getString("categoryId");
        postId = bundle.getString("postid");
        type = bundle.getString("type");
        postUserId = bundle.getString("postUserId");

        tvUserName = findViewById(R.id.tvUserName);
        tvadPostDate = findViewById(R.id.tvadPostDate);
        tvPrice = findViewById(R.id.tvPrice);
        tvadTitle = findViewById(R.id.tvadTitle);
        layout_container_category = findViewById(R.id.layout_container_category);
        tvRequest = findViewById(R.id.tvRequest);
        tvViewProfile = findViewById(R.id.tvViewProfile);
        expandedImage = findViewById(R.id.expandedImage);


        // When the stored user id equals the poster's id, ignoring case, the Request button is
        // hidden, which keeps posters from sending requests on their own ads.
        String userId = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.USERID);
        UserId = userId;
        if (postUserId != null && postUserId.equalsIgnoreCase(userId)) {
            tvRequest.setVisibility(View.GONE);
        }

        // With a stored id the request dialog opens at once; otherwise the login screen is started
        // with a "plateform" extra, and its result comes back to onActivityResult under
        // REQUEST_CODE.
        tvRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty stored id counts as logged in here.
                if (!UserId.isEmpty() && UserId.length() > 0) {
                    showRequestDialog();
                } else {
                    Intent intent = new Intent(mContext, ActivityLogin.class);
                    intent.putExtra("plateform", "classified");
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });

        // ViewStub.inflate replaces the stub inside layout_container_category with the chosen
        // layout and carries over these MATCH_PARENT/WRAP_CONTENT params. A stub can inflate only
        // once, and the exclusive if/else chain below calls inflate at most once. If categoryId
        // matches none of the listed ids, nothing is inflated and no category views are bound.
        descriptionViewStub = new ViewStub(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descriptionViewStub.setLayoutParams(params);
        layout_container_category.addView(descriptionViewStub);

        // Each branch inflates before its init method runs, because the init methods look up ids
        // with the activity's findViewById, which only finds views already in the hierarchy. For
        // example categoryId "8" inflates desc_property, and then initProperty binds the bedroom,
        // bathroom and other property views.
        if (bundle != null && categoryId.equalsIgnoreCase("3")) {
            descriptionViewStub.setLayoutResource(R.layout.desc_automobile);
            descriptionViewStub.inflate();
            initAutomobile();
        } else {
            if (categoryId != null && categoryId.equalsIgnoreCase("7")) {
                descriptionViewStub.setLayoutResource(R.layout.desc_jobs);
                descriptionViewStub.inflate();
                initJobs();
            } else {
                if (categoryId != null && categoryId.equalsIgnoreCase("8")) {
                    descriptionViewStub.setLayoutResource(R.layout.desc_property);
                    descriptionViewStub.inflate();
                    initProperty();
                } else if (categoryId != null && categoryId.equalsIgnoreCase("20")) {
                    descriptionViewStub.setLayoutResource(R.layout.desc_mobile);
                    descriptionViewStub.inflate();
                    initMobile();
                } else if (categoryId != null && categoryId.equalsIgnoreCase("11")) {
                    descriptionViewStub.setLayoutResource(R.layout.desc_services);
                    descriptionViewStub.inflate();
                    initServices();
                } else if (categoryId != null && categoryId.equalsIgnoreCase("12")) {
                    descriptionViewStub.setLayoutResource(R.layout.desc_others);
                    descriptionViewStub.inflate();
                    initOthers();
                } else if (categoryId != null && categoryId.equalsIgnoreCase("1118")) {
                    descriptionViewStub.setLayoutResource(R.layout.discreption_electronic);
                    descriptionViewStub.inflate();
                    initElectronics();
                }
            }

        }
        //After Setting layout call api
        callDescriptionApi();
        // Opens a dialog showing the poster's name and email as captured from the description
        // response.
        tvViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProfileDialog();
            }
        });

        AppBarLayout appBarLayout = findViewById(R.id.app_bar);

    }

    /**
     * Runs after the login screen returns. A successful login either hides the Request button,
     * when postUserId matches UserId as read in onCreate, or opens the request dialog straight
     * away.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from other request codes, or a cancelled login, leave the screen as it was.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {

            if (postUserId != null && postUserId.equalsIgnoreCase(UserId)) {
                tvRequest.setVisibility(View.GONE);
            } else {
                showRequestDialog();
            }
        }

    }

    /**
     * Binds the automobile layout's views from desc_automobile, including R.id.Model_layout with a
     * capital M, while the mobile and electronics layouts use the lowercase R.id.model_layout for
     * the same field.
     */
    private void initAutomobile() {
        type_layout = findViewById(R.id.type_layout);
        manufacture_layout = findViewById(R.id.manufacture_layout);
        Model_layout = findViewById(R.id.Model_layout);
        Colour_layout = findViewById(R.id.Colour_layout);
        Mileage = findViewById(R.id.Mileage);
        year_of_purchase_layout = findViewById(R.id.year_of_purchase_layout);
        description_layout = findViewById(R.id.description_layout);

        tvType = findViewById(R.id.tvType);
        tvManufacture = findViewById(R.id.tvManufacture);
        tvModel = findViewById(R.id.tvModel);
        tvColour = findViewById(R.id.tvColour);
        tvMileage = findViewById(R.id.tvMileage);
        tvYearOfPurchase = findViewById(R.id.tvYearOfPurchase);
        tvDescription = findViewById(R.id.tvDescription);


    }

    /**
     * Binds the job fields only; type, model, OS and year views stay unassigned for this category.
     */
    private void initJobs() {
        company_name_layout = findViewById(R.id.company_name_layout);
        no_of_vacancy_layout = findViewById(R.id.no_of_vacancy_layout);
        designation_layout = findViewById(R.id.designation_layout);
        qualification_layout = findViewById(R.id.qualification_layout);
        salary_layout = findViewById(R.id.salary_layout);
        description_layout = findViewById(R.id.description_layout);

        tvcompany_name = findViewById(R.id.tvcompany_name);
        tvno_of_vacancy = findViewById(R.id.tvno_of_vacancy);
        tvdesignation = findViewById(R.id.tvdesignation);
        tvqualification = findViewById(R.id.tvqualification);
        tvsalary = findViewById(R.id.tvsalary);
        tvDescription = findViewById(R.id.tvDescription);

    }

    /**
     * Binds the property views: type, listing, bedrooms, bathrooms, parking and nearby, plus the
     * shared description.
     */
    private void initProperty() {
        property_type_layout = findViewById(R.id.property_type_layout);
        listing_layout = findViewById(R.id.listing_layout);
        bedrooms_layout = findViewById(R.id.bedrooms_layout);
        bathrooms_layout = findViewById(R.id.bathrooms_layout);
        parking_layout = findViewById(R.id.parking_layout);
        nearby_layout = findViewById(R.id.nearby_layout);
        description_layout = findViewById(R.id.description_layout);

        tvproperty_type = findViewById(R.id.tvproperty_type);
        tvlisting = findViewById(R.id.tvlisting);
        tvbedrooms = findViewById(R.id.tvbedrooms);
        tvbathrooms = findViewById(R.id.tvbathrooms);
        tvparking = findViewById(R.id.tvparking);
        tvnearby = findViewById(R.id.tvnearby);
        tvDescription = findViewById(R.id.tvDescription);
    }

    /**
     * The Model_layout field is filled here from the lowercase model_layout id of the mobile
     * layout.
     */
    private void initMobile() {
        manufacture_layout = findViewById(R.id.manufacture_layout);
        OS_layout = findViewById(R.id.OS_layout);
        Model_layout = findViewById(R.id.model_layout);
        screen_size_layout = findViewById(R.id.screen_size_layout);
        year_of_purchase_layout = findViewById(R.id.year_of_purchase_layout);
        description_layout = findViewById(R.id.description_layout);

        tvManufacture = findViewById(R.id.tvManufacture);
        tvOS = findViewById(R.id.tvOS);
        tvModel = findViewById(R.id.tvModel);
        tvscreen_size = findViewById(R.id.tvscreen_size);
        tvYearOfPurchase = findViewById(R.id.tvYearOfPurchase);
        tvDescription = findViewById(R.id.tvDescription);
    }

    /**
     * Services reuse the company_name field names that initJobs also assigns, since only one init
     * method runs per screen.
     */
    private void initServices() {
        company_name_layout = findViewById(R.id.company_name_layout);
        services_type_layout = findViewById(R.id.services_type_layout);
        description_layout = findViewById(R.id.description_layout);

        tvcompany_name = findViewById(R.id.tvcompany_name);
        tvservices_type = findViewById(R.id.tvservices_type);
        tvDescription = findViewById(R.id.tvDescription);
    }

    /**
     * Category "12" binds only the description views, so only the shared fields get filled for it.
     */
    private void initOthers() {
        description_layout = findViewById(R.id.description_layout);
        tvDescription = findViewById(R.id.tvDescription);
    }

    /**
     * Electronics reuse the manufacture, model and year fields that initMobile and initAutomobile
     * also assign.
     */
    private void initElectronics() {
        manufacture_layout = findViewById(R.id.manufacture_layout);
        electronic_layout = findViewById(R.id.electronic_layout);
        Model_layout = findViewById(R.id.model_layout);
        year_of_purchase_layout = findViewById(R.id.year_of_purchase_layout);
        description_layout = findViewById(R.id.description_layout);

        tvManufacture = findViewById(R.id.tvManufacture);
        tvElectronicType = findViewById(R.id.tvElectronicType);
        tvModel = findViewById(R.id.tvModel);
        tvYearOfPurchase = findViewById(R.id.tvYearOfPurchase);
        tvDescription = findViewById(R.id.tvDescription);
    }

    /**
     * Builds a fresh dialog on every call, so text typed into an earlier dialog is not kept. From
     * here on tvRequest points at the dialog's own submit button, not the one on the ad screen,
     * and that button is what showRequestProgress and hideRequestProgress toggle.
     */
    private void showRequestDialog() {

        requestDialog = new Dialog(this, R.style.MyAlertDialogTheme);
        requestDialog.setCancelable(true);

        requestDialog.setContentView(R.layout.request_dialog);
        etName = requestDialog.findViewById(R.id.etName);
        etEmail = requestDialog.findViewById(R.id.etEmail);
        etPrice = requestDialog.findViewById(R.id.etPrice);
        etMessage = requestDialog.findViewById(R.id.etMessage);
        tvRequest = requestDialog.findViewById(R.id.tvRequest);
        request_progress_bar = requestDialog.findViewById(R.id.request_progress_bar);
        requestDialog.show();

        // Submitting runs validation, which sends the request only when all four inputs pass.
        tvRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isValidate();
            }
        });
    }

    /**
     * Copies profileName and profileEmail at open time; before the description response arrives
     * they are empty strings.
     */
    private void showProfileDialog() {
        profileDialog = new Dialog(this, R.style.MyAlertDialogTheme);
        profileDialog.setCancelable(true);

        profileDialog.setContentView(R.layout.profile_display_dialog);
        tvDisplayEmail = profileDialog.findViewById(R.id.tvDisplayEmail);
        tvDisplayName = profileDialog.findViewById(R.id.tvDisplayName);
        tvDisplayName.setText(profileName);
        tvDisplayEmail.setText(profileEmail);
        profileDialog.show();
    }

    /**
     * Checks name, email, price and message in that order and stops at the first failure with a
     * toast. The email must pass Helper.isValidEmail, while the others only need to be non-empty
     * by Helper.isEmptyString. For example, a filled name with email "abc" gives "Enter the Email"
     * and nothing is sent. When all four pass, the progress bar replaces the button before
     * callRequestApi runs, so the button cannot be pressed again while waiting.
     */
    private boolean isValidate() {
        if (Helper.isEmptyString(etName.getText().toString())) {
            Toast.makeText(mContext, "Enter the Name", Toast.LENGTH_LONG).show();
            return false;
        } else if (!Helper.isValidEmail(etEmail.getText().toString())) {
            Toast.makeText(mContext, "Enter the Email", Toast.LENGTH_LONG).show();
            return false;
        } else if (Helper.isEmptyString(etPrice.getText().toString())) {
            Toast.makeText(mContext, "Enter the Price", Toast.LENGTH_LONG).show();
            return false;
        } else if (Helper.isEmptyString(etMessage.getText().toString())) {
            Toast.makeText(mContext, "Enter the Message", Toast.LENGTH_LONG).show();
            return false;
        } else {
            showRequestProgress();
            callRequestApi();
            return true;
        }
    }


    /**
     * Posts categoryId, platformType (the bundle's "type") and postId to the AdDescription path on
     * the server named by the classified_server string resource. Api id 1111 makes onResponse
     * route the result to setValueFromResponse.
     */
    private void callDescriptionApi() {
        HashMap<String, String> map = new HashMap();
        map.put("categoryId", categoryId);
        map.put("platformType", type);
        map.put("postId", postId);
        Call<ClassifiedDescriptionResponse> call = RestHttpApiClient.getClient(getString(R.string.classified_server)).create(ApiInterface.class).getDescription("apiadview/AdDescription", map);
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(mContext, null, ClassifiedDescriptionActivity.this, 1111);
        networkCallHandler.callToServerForData(call, null);
    }

    /**
     * Reads the dialog's inputs at send time and posts them with the ad's category, its post id
     * and the stored user id; api id 1112 tags the result for onResponse.
     */
    private void callRequestApi() {

        HashMap<String, String> request_map = new HashMap();
        request_map.put("categoryId", categoryId);
        request_map.put("adPostId", postId);
        request_map.put("userId", UserId);
        request_map.put("message", etMessage.getText().toString());
        request_map.put("name", etName.getText().toString());
        request_map.put("price", etPrice.getText().toString());
        request_map.put("emailId", etEmail.getText().toString());

        Call<SendRequestResponse> requestResponseCall = RestHttpApiClient.getClient(getString(R.string.classified_server)).create(ApiInterface.class).sendRequest("api/AdsResponseByUser", request_map);
        NetworkCallHandler call_requestApi = new NetworkCallHandler(mContext, null, ClassifiedDescriptionActivity.this, 1112);
        call_requestApi.callToServerForData(requestResponseCall, null);
    }

    /**
     * Swaps the dialog's submit button for the progress bar; hideRequestProgress reverses the
     * swap.
     */
    private void showRequestProgress() {
        request_progress_bar.setVisibility(View.VISIBLE);
        tvRequest.setVisibility(View.GONE);
    }

    private void hideRequestProgress() {
        request_progress_bar.setVisibility(View.GONE);
        tvRequest.setVisibility(View.VISIBLE);

    }

    /**
     * api_id decides the cast: 1111 carries a ClassifiedDescriptionResponse and 1112 a
     * SendRequestResponse.
     */
    @Override
    public void onResponse(Object response, int api_id, Bundle b) {

        switch (api_id) {
            case 1111:
                ClassifiedDescriptionResponse classifiedDescriptionResponse = (ClassifiedDescriptionResponse) response;
                setValueFromResponse(classifiedDescriptionResponse);
                break;
            case 1112:
                SendRequestResponse sendRequestResponse = (SendRequestResponse) response;
                // Only a status equal to "success", ignoring case, restores the button and closes
                // the dialog; any other status leaves the dialog open with the progress bar still
                // showing.
                if (sendRequestResponse != null && sendRequestResponse.getResponse().getStatus().equalsIgnoreCase("success")) {
                    Toast.makeText(mContext, "Your requset for this post has been sent successfully !", Toast.LENGTH_LONG).show();
                    hideRequestProgress();
                    requestDialog.dismiss();
                }
                break;
        }

    }

    /**
     * Failures for either api id end here and change nothing on screen.
     */
    @Override
    public void onFailure(Object failureApiPart, int api_id, Bundle b) {

    }

    /**
     * Each value is shown only when it is non-null and non-empty, and views are only ever made
     * visible here, except tvViewProfile, which is shown or hidden from the profile-visibility
     * flag. The shared fields come first: image, user name, email, date, price, title, description
     * and year of purchase. The category test then fills only the views that its init method
     * bound.
     */
    private void setValueFromResponse(ClassifiedDescriptionResponse classifiedDescriptionResponse) {

        if (classifiedDescriptionResponse != null) {
            if (classifiedDescriptionResponse.getDescription().getAdpostImage() != null && !classifiedDescriptionResponse.getDescription().getAdpostImage().isEmpty()) {

                expandedImage.setVisibility(View.VISIBLE);

                // Picasso combines the repeated policy calls, so the image neither reads nor
                // writes the memory cache and skips the HTTP cache, loading from the network each
                // time; if loading fails, the news_list_image mipmap is shown instead.
                Picasso.get()
                        .load(classifiedDescriptionResponse.getDescription().getAdpostImage())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE)
                        .error(R.mipmap.news_list_image)
                        .into(expandedImage);
            }
            if (classifiedDescriptionResponse.getDescription().getUserName() != null && !classifiedDescriptionResponse.getDescription().getUserName().isEmpty()) {
                tvUserName.setVisibility(View.VISIBLE);
                tvUserName.setText(classifiedDescriptionResponse.getDescription().getUserName());

                // Kept for the profile dialog as well as shown on screen.
                profileName = classifiedDescriptionResponse.getDescription().getUserName();
            }
            // The email is only stored for the profile dialog, never shown on the ad screen
            // itself.
            if (classifiedDescriptionResponse.getDescription().getAdpostEmailid() != null && !classifiedDescriptionResponse.getDescription().getAdpostEmailid().isEmpty()) {
                profileEmail = classifiedDescriptionResponse.getDescription().getAdpostEmailid();
            }
            if (classifiedDescriptionResponse.getDescription().getAdpostCreatedDate() != null && !classifiedDescriptionResponse.getDescription().getAdpostCreatedDate().isEmpty()) {
                tvadPostDate.setVisibility(View.VISIBLE);
                tvadPostDate.setText(classifiedDescriptionResponse.getDescription().getAdpostCreatedDate());

            }
            if (classifiedDescriptionResponse.getDescription().getAdpostPrice() != null && !classifiedDescriptionResponse.getDescription().getAdpostPrice().isEmpty()) {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(classifiedDescriptionResponse.getDescription().getAdpostPrice());

            }
            if (classifiedDescriptionResponse.getDescription().getAdpostTitle() != null && !classifiedDescriptionResponse.getDescription().getAdpostTitle().isEmpty()) {
                tvadTitle.setVisibility(View.VISIBLE);
                tvadTitle.setText(classifiedDescriptionResponse.getDescription().getAdpostTitle());
            }
            // Only the value "1" shows the View Profile link; any other value, null or empty hides
            // it.
            if (classifiedDescriptionResponse.getDescription().getAdpostIsProfileVisible() != null && !classifiedDescriptionResponse.getDescription().getAdpostIsProfileVisible().isEmpty()) {
                String status = classifiedDescriptionResponse.getDescription().getAdpostIsProfileVisible();
                if (status.equalsIgnoreCase("1")) {
                    tvViewProfile.setVisibility(View.VISIBLE);
                } else {
                    tvViewProfile.setVisibility(View.GONE);
                }

            } else {
                tvViewProfile.setVisibility(View.GONE);
            }

            if (classifiedDescriptionResponse.getDescription().getAdpostDescription() != null && !classifiedDescriptionResponse.getDescription().getAdpostDescription().isEmpty()) {
                description_layout.setVisibility(View.VISIBLE);
                tvDescription.setText(classifiedDescriptionResponse.getDescription().getAdpostDescription());
            }

            // Applies to every category; the automobile branch below repeats the same assignment.
            if (classifiedDescriptionResponse.getDescription().getAdpostYearOfPurchase() != null && !classifiedDescriptionResponse.getDescription().getAdpostYearOfPurchase().isEmpty()) {
                year_of_purchase_layout.setVisibility(View.VISIBLE);
                tvYearOfPurchase.setText(classifiedDescriptionResponse.getDescription().getAdpostYearOfPurchase());
            }
            // Uses the same ids as onCreate's layout choice. For example, "20" fills the mobile
            // manufacturer, OS, model and screen size views that initMobile bound.
            if (categoryId.equalsIgnoreCase("3")) {


                if (classifiedDescriptionResponse.getDescription().getAutomadsAutomobileType() != null && !classifiedDescriptionResponse.getDescription().getAutomadsAutomobileType().isEmpty()) {
                    type_layout.setVisibility(View.VISIBLE);
                    tvType.setText(classifiedDescriptionResponse.getDescription().getAutomadsAutomobileType());
                }
                if (classifiedDescriptionResponse.getDescription().getAutomadsManufacture() != null && !classifiedDescriptionResponse.getDescription().getAutomadsManufacture().isEmpty()) {
                    manufacture_layout.setVisibility(View.VISIBLE);
                    tvManufacture.setText(classifiedDescriptionResponse.getDescription().getAutomadsManufacture());
                }

                if (classifiedDescriptionResponse.getDescription().getAutomadsModel() != null && !classifiedDescriptionResponse.getDescription().getAutomadsModel().isEmpty()) {
                    Model_layout.setVisibility(View.VISIBLE);
                    tvModel.setText(classifiedDescriptionResponse.getDescription().getAutomadsModel());
                }
                if (classifiedDescriptionResponse.getDescription().getAutomadsColor() != null && !classifiedDescriptionResponse.getDescription().getAutomadsColor().isEmpty()) {
                    Colour_layout.setVisibility(View.VISIBLE);
                    tvColour.setText(classifiedDescriptionResponse.getDescription().getAutomadsColor());
                }
                if (classifiedDescriptionResponse.getDescription().getAutomadsDistanceDriven() != null && !classifiedDescriptionResponse.getDescription().getAutomadsDistanceDriven().isEmpty()) {
                    Mileage.setVisibility(View.VISIBLE);
                    tvMileage.setText(classifiedDescriptionResponse.getDescription().getAutomadsDistanceDriven());
                }
                if (classifiedDescriptionResponse.getDescription().getAdpostYearOfPurchase() != null && !classifiedDescriptionResponse.getDescription().getAdpostYearOfPurchase().isEmpty()) {
                    year_of_purchase_layout.setVisibility(View.VISIBLE);
                    tvYearOfPurchase.setText(classifiedDescriptionResponse.getDescription().getAdpostYearOfPurchase());
                }


            } else if (categoryId != null && categoryId.equalsIgnoreCase("7")) {

                // Job values come from the Jobads getters and go into the views bound by initJobs.
                if (classifiedDescriptionResponse.getDescription().getJobadsCompanyName() != null && !classifiedDescriptionResponse.getDescription().getJobadsCompanyName().isEmpty()) {
                    company_name_layout.setVisibility(View.VISIBLE);
                    tvcompany_name.setText(classifiedDescriptionResponse.getDescription().getJobadsCompanyName());
                }
                if (classifiedDescriptionResponse.getDescription().getJobadsNumberOfVacancy() != null && !classifiedDescriptionResponse.getDescription().getJobadsNumberOfVacancy().isEmpty()) {
                    no_of_vacancy_layout.setVisibility(View.VISIBLE);
                    tvno_of_vacancy.setText(classifiedDescriptionResponse.getDescription().getJobadsNumberOfVacancy());
                }
                if (classifiedDescriptionResponse.getDescription().getJobadsDesignation() != null && !classifiedDescriptionResponse.getDescription().getJobadsDesignation().isEmpty()) {
                    designation_layout.setVisibility(View.VISIBLE);
                    tvdesignation.setText(classifiedDescriptionResponse.getDescription().getJobadsDesignation());
                }
                if (classifiedDescriptionResponse.getDescription().getJobadsQualification() != null && !classifiedDescriptionResponse.getDescription().getJobadsQualification().isEmpty()) {
                    qualification_layout.setVisibility(View.VISIBLE);
                    tvqualification.setText(classifiedDescriptionResponse.getDescription().getJobadsQualification());
                }
                if (classifiedDescriptionResponse.getDescription().getJobadsSalary() != null && !classifiedDescriptionResponse.getDescription().getJobadsSalary().isEmpty()) {
                    salary_layout.setVisibility(View.VISIBLE);
                    tvsalary.setText(classifiedDescriptionResponse.getDescription().getJobadsSalary());
                }


            } else if (categoryId != null && categoryId.equalsIgnoreCase("8")) {

                // Property values come from the Propads getters and go into the views bound by
                // initProperty.
                if (classifiedDescriptionResponse.getDescription().getPropadsPropertyType() != null && !classifiedDescriptionResponse.getDescription().getPropadsPropertyType().isEmpty()) {
                    property_type_layout.setVisibility(View.VISIBLE);
                    tvproperty_type.setText(classifiedDescriptionResponse.getDescription().getPropadsPropertyType());
                }
                if (classifiedDescriptionResponse.getDescription().getPropadsListingType() != null && !classifiedDescriptionResponse.getDescription().getPropadsListingType().isEmpty()) {
                    listing_layout.setVisibility(View.VISIBLE);
                    tvlisting.setText(classifiedDescriptionResponse.getDescription().getPropadsListingType());
                }
                if (classifiedDescriptionResponse.getDescription().getPropadsBedrooms() != null && !classifiedDescriptionResponse.getDescription().getPropadsBedrooms().isEmpty()) {
                    bedrooms_layout.setVisibility(View.VISIBLE);
                    tvbedrooms.setText(classifiedDescriptionResponse.getDescription().getPropadsBedrooms());
                }
                if (classifiedDescriptionResponse.getDescription().getPropadsBathrooms() != null && !classifiedDescriptionResponse.getDescription().getPropadsBathrooms().isEmpty()) {
                    bathrooms_layout.setVisibility(View.VISIBLE);
                    tvbathrooms.setText(classifiedDescriptionResponse.getDescription().getPropadsBathrooms());
                }
                if (classifiedDescriptionResponse.getDescription().getPropadsParking() != null && !classifiedDescriptionResponse.getDescription().getPropadsParking().isEmpty()) {
                    parking_layout.setVisibility(View.VISIBLE);
                    tvparking.setText(classifiedDescriptionResponse.getDescription().getPropadsParking());
                }
                if (classifiedDescriptionResponse.getDescription().getPropadsNearby() != null && !classifiedDescriptionResponse.getDescription().getPropadsNearby().isEmpty()) {
                    nearby_layout.setVisibility(View.VISIBLE);
                    tvnearby.setText(classifiedDescriptionResponse.getDescription().getPropadsNearby());
                }


            } else if (categoryId != null && categoryId.equalsIgnoreCase("20")) {

                // Mobile values come from the Mobattr getters; year of purchase for this category
                // is handled by the shared block above.
                if (classifiedDescriptionResponse.getDescription().getMobattrManufacture() != null && !classifiedDescriptionResponse.getDescription().getMobattrManufacture().isEmpty()) {
                    manufacture_layout.setVisibility(View.VISIBLE);
                    tvManufacture.setText(classifiedDescriptionResponse.getDescription().getMobattrManufacture());
                }
                if (classifiedDescriptionResponse.getDescription().getMobattrOs() != null && !classifiedDescriptionResponse.getDescription().getMobattrOs().isEmpty()) {
                    OS_layout.setVisibility(View.VISIBLE);
                    tvOS.setText(classifiedDescriptionResponse.getDescription().getMobattrOs());
                }
                if (classifiedDescriptionResponse.getDescription().getMobattrModel() != null && !classifiedDescriptionResponse.getDescription().getMobattrModel().isEmpty()) {
                    Model_layout.setVisibility(View.VISIBLE);
                    tvModel.setText(classifiedDescriptionResponse.getDescription().getMobattrModel());
                }
                if (classifiedDescriptionResponse.getDescription().getMobattrScreenSize() != null && !classifiedDescriptionResponse.getDescription().getMobattrScreenSize().isEmpty()) {
                    screen_size_layout.setVisibility(View.VISIBLE);
                    tvscreen_size.setText(classifiedDescriptionResponse.getDescription().getMobattrScreenSize());
                }


            } else if (categoryId != null && categoryId.equalsIgnoreCase("11")) {

                // Services fill company_name_layout and tvcompany_name, which initServices bound
                // for this category.
                if (classifiedDescriptionResponse.getDescription().getServadsCompanyName() != null && !classifiedDescriptionResponse.getDescription().getServadsCompanyName().isEmpty()) {
                    company_name_layout.setVisibility(View.VISIBLE);
                    tvcompany_name.setText(classifiedDescriptionResponse.getDescription().getServadsCompanyName());
                }
                if (classifiedDescriptionResponse.getDescription().getServadsServiceType() != null && !classifiedDescriptionResponse.getDescription().getServadsServiceType().isEmpty()) {
                    services_type_layout.setVisibility(View.VISIBLE);
                    tvservices_type.setText(classifiedDescriptionResponse.getDescription().getServadsServiceType());
                }


            } else if (categoryId != null && categoryId.equalsIgnoreCase("1118")) {

                // Electronics fill the same manufacture and model fields the mobile branch uses,
                // plus the electronic type views bound only by initElectronics.
                if (classifiedDescriptionResponse.getDescription().getEleadsManufacture() != null && !classifiedDescriptionResponse.getDescription().getEleadsManufacture().isEmpty()) {
                    manufacture_layout.setVisibility(View.VISIBLE);
                    tvManufacture.setText(classifiedDescriptionResponse.getDescription().getEleadsManufacture());
                }
                if (classifiedDescriptionResponse.getDescription().getEleadsElectronicType() != null && !classifiedDescriptionResponse.getDescription().getEleadsElectronicType().isEmpty()) {
                    electronic_layout.setVisibility(View.VISIBLE);
                    tvElectronicType.setText(classifiedDescriptionResponse.getDescription().getEleadsElectronicType());

                }
                if (classifiedDescriptionResponse.getDescription().getEleadsModel() != null && !classifiedDescriptionResponse.getDescription().getEleadsModel().isEmpty()) {
                    Model_layout.setVisibility(View.VISIBLE);
                    tvModel.setText(classifiedDescriptionResponse.getDescription().getEleadsModel());
                }
            }
        }

    }
}
