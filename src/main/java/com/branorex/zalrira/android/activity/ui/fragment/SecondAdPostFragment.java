/*
 * Builds the second step of a classified-ad form. The form is one of seven category layouts,
 * chosen by a category value that the host activity keeps as an okhttp RequestBody. onResume puts
 * a fresh ViewStub into the container, inflates the layout for that category and binds its views
 * through an init method. When the activity's action is "edit", onResume also refills the fields
 * from the activity's stored bodies. The activity runs isValidateForm through a callback
 * registered in onCreateView; on success, that path writes the fields back as text/plain bodies
 * under the same keys the edit path reads.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.classifiedstate.AppCategory;
import com.branorex.zalrira.android.activity.data.viewmodel.ClassifiedStateViewModel;
import com.branorex.zalrira.android.activity.interfaces.fragmentcallback;
import com.branorex.zalrira.android.activity.ui.activity.ClassifiedAdPostActivity;
import com.branorex.zalrira.android.activity.ui.adapter.ClassifiedStateSpinnerAdapter;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * Holds one category form at a time. Views are looked up again after every rebuild, so a view
 * field points at the layout built last. A field stays null, or keeps an older view, when the
 * current layout's init method does not bind it.
 */
public class SecondAdPostFragment extends Fragment {

    /**
     * Inflated fragment root. The init methods call findViewById on it, and that search also
     * reaches the views the ViewStub inflates inside second_ad_container.
     */
    private View rootView;
    /**
     * Holds the ViewStub and, after inflation, the category form. It is also the anchor view for
     * every validation snackbar.
     */
    private LinearLayout second_ad_container;
    private ClassifiedStateViewModel classifiedStateViewModel;
    /**
     * Rebuilt by every setListners call. It displays stateList, so spinner positions line up with
     * list indices.
     */
    private ClassifiedStateSpinnerAdapter mClassifiedStateSpinnerAdapter;
    /**
     * setListners creates this list empty. The observer in callLocationApi fills it in place: a
     * "Select State" placeholder at index 0, followed by the fetched states in their delivered
     * order.
     */
    private List<AppCategory> stateList;

    private String action;
    private Bundle bundle;
    /**
     * Static, so it belongs to the class and keeps its value across fragment instances and
     * rebuilds. "0" means the placeholder row is selected, and null means no state has been
     * chosen; every validator rejects both. Edit mode also stores the saved id here, so the state
     * observer can select it once the list arrives.
     */
    private static String stateID;
    /**
     * Static choice shared by two spinners: the automobile type spinner and the property type
     * spinner. The placeholder position stores "0", which validation rejects. saveAutomobileData
     * sends the value as automobile_type, and savePropertyData sends it as property_type.
     */
    private static String automobileType;
    /**
     * Sent as is_profile_visible. It is 1 by default and after rbYes is checked, and 0 after rbNo
     * is checked.
     */
    private int IsProfileVisible = 1;
    //views
    private EditText etDisplayName, etEmail, etTitle, etPrice, etDescription, etManufacture, etModel, etColor, etYearOfPurchase, etMilage, etQulification,
                     etCompanyName,etNumberOfVaccancy, etDesiganation;
    private Spinner spnState, spnType, spnListingType, spnParking;
    private RadioGroup rgShowPublic, rgBathRooms;
    private RadioButton rbYes, rbNo, rbOneRoomSet, rbOneBHK, rbTwoBHK, rbThreeBHK, rbFourBHK, rbFiveBHK, rbOneBathroom, rbTwoBathroom, rbThreeBathroom;
    private TextView tvLocation;
    private ImageView ivYearOfPurchase;
    private CheckBox chkMall, chkBusStop, chkSchool, chkMetro;

    /**
     * Nearby choices for the property form, kept as the tokens "mall", "school", "busstop" and
     * "metro". It is created only in initProperty, and savePropertyData joins it.
     */
    private Set<String> nearbyset;
    /**
     * Bathroom count sent as text. It is "0" until a bathroom button is checked, and initProperty
     * resets it on each property rebuild.
     */
    private static String bathroom = "0";
    /**
     * Label of the checked bedroom button, such as "2 BHK". It is empty until one is checked, and
     * that empty value is what savePropertyData sends.
     */
    private static String bedrooms = "";
    /**
     * Listing spinner choice. The placeholder position stores "0", which isValidatePropertyForm
     * rejects. initProperty does not reset it; only the listing spinner listener writes it.
     */
    private static String propretyListValue;
    /**
     * Parking spinner choice. Unlike the other spinners, the placeholder position stores an empty
     * string here, and no validator checks it.
     */
    private static String parkingValue = "";
    /**
     * Working string for the comma-joined nearby list that savePropertyData builds before sending
     * it.
     */
    private static String nearByCheckboxValue = "";
    /**
     * Context saved in onAttach. The ViewStub, the adapters, the date dialog, the preference
     * lookup and the state request are all built from it.
     */
    private Context mContext;

    /**
     * Purchase-date dialog. Every click on the purchase field replaces it with a new dialog.
     */
    private DatePickerDialog picker;

    /**
     * Replaced on every onResume. A ViewStub can be inflated only once, and inflating it removes
     * it from its parent.
     */
    ViewStub stepSecondViewStub;
    /**
     * Checked by onResume before it rebuilds the form. setUserVisibleHint sets it to true before
     * calling onResume.
     */
    private boolean isFragmentLoaded = true;

    /**
     * Category-specific fields: etOs and etScreenSize for the mobile form, etServiceType and
     * etFullAddress for the service form, and etType for the electronic form.
     */
    private EditText etOs, etScreenSize, etServiceType, etFullAddress, etType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because onResume, setListners and the date picker create views, adapters and
        // dialogs from this context.
        this.mContext = context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible to the user, onResume is called directly, on top of
        // the normal lifecycle call. Each time this page is shown, the form is torn down and
        // rebuilt, and in edit mode it is refilled from the activity's stored values.
        if (isVisibleToUser) {
            isFragmentLoaded = true;
            onResume();
        }
    }

    public static SecondAdPostFragment newInstance() {
        // Returns a fragment with no arguments. onCreateView therefore leaves action null unless
        // arguments are set on the fragment before its view is created.
        return new SecondAdPostFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only the empty shell. The category form is added in onResume, which reads the
        // stored category each time it runs.
        rootView = inflater.inflate(R.layout.second_ad_fragment, container, false);

        second_ad_container = rootView.findViewById(R.id.second_ad_container);
        bundle = getArguments();

        if (bundle != null) {
            action = bundle.getString("action");
        }

        ((ClassifiedAdPostActivity) getActivity()).getValidatio(new fragmentcallback() {
            @Override
            public boolean UpdateFrag() {
                // The activity gets the current form's validation result through this callback. A
                // true result from a known category also means the fields have already been
                // written back to the activity's map.
                return isValidateForm();
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFragmentLoaded) {

            // ViewModelProviders.of(this) returns the same ClassifiedStateViewModel for this
            // fragment on every resume, so repeated calls reuse one instance.
            classifiedStateViewModel = ViewModelProviders.of(this).get(ClassifiedStateViewModel.class);

            // Drops the form built on an earlier resume, including anything typed into it that was
            // not saved. In edit mode the fields are refilled from the activity further down;
            // otherwise the new form starts empty.
            second_ad_container.removeAllViews();

            // A new stub each time, because the previous one was used up by inflate. ViewStub
            // hands its layout params to the view it inflates, so the form gets full width and
            // wraps its height.
            stepSecondViewStub = new ViewStub(mContext);
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            stepSecondViewStub.setLayoutParams(lparams);
            second_ad_container.addView(stepSecondViewStub);

            // Category id as text, for example "8" for a property ad. It stays empty when the
            // activity holds no category body or reading it fails; then no layout is inflated and
            // no init method runs.
            String category = "";
            if (ClassifiedAdPostActivity.getValue("category") != null) {
                try {
                    RequestBody categoryId = ClassifiedAdPostActivity.getValue("category");
                    // Writing the body into an okio Buffer and reading it back as UTF-8 recovers
                    // the plain text the body was created from.
                    Buffer buffer = new Buffer();
                    categoryId.writeTo(buffer);
                    category = buffer.readUtf8();
                } catch (IOException e) {
                }
            }


            // Each branch sets one layout, inflates it and then binds it. The init method must run
            // after inflate, because the views it looks up exist only once the stub has been
            // replaced. If no id matches, the container holds only the uninflated stub.
            if (category != null && category.equalsIgnoreCase("3")) { //automotives
                stepSecondViewStub.setLayoutResource(R.layout.automobile_form_layout);
                stepSecondViewStub.inflate();
                initAutomobile();
            } else if (category != null && category.equalsIgnoreCase("7")) { //jobs
                stepSecondViewStub.setLayoutResource(R.layout.jobs_form_layout);
                stepSecondViewStub.inflate();
                initJobs();
            } else if (category != null && category.equalsIgnoreCase("8")) { //property
                stepSecondViewStub.setLayoutResource(R.layout.property_form_layout);
                stepSecondViewStub.inflate();
                initProperty();
            } else if (category != null && category.equalsIgnoreCase("20")) {//Mobile
                stepSecondViewStub.setLayoutResource(R.layout.mobile_form_layout);
                stepSecondViewStub.inflate();
                initmobile();
            } else if (category != null && category.equalsIgnoreCase("11")) { //service
                stepSecondViewStub.setLayoutResource(R.layout.service_form_layout);
                stepSecondViewStub.inflate();
                initServiceForm();
            } else if (category != null && category.equalsIgnoreCase("12")) {  // other
                stepSecondViewStub.setLayoutResource(R.layout.others_form_layout);
                stepSecondViewStub.inflate();
                initOthersForm();
            } else if (category != null && category.equalsIgnoreCase("1118")) {  // electronic
                stepSecondViewStub.setLayoutResource(R.layout.electronic_form_layout);
                stepSecondViewStub.inflate();
                initElectronicForm();
            }


            // Edit mode comes from the activity's static action, compared without regard to case,
            // not from this fragment's arguments.
            if (ClassifiedAdPostActivity.action != null && ClassifiedAdPostActivity.action.equalsIgnoreCase("edit")) {

                // The shared fields are filled only when all six bodies are present. If any one is
                // missing, they stay as inflated, but the category-specific fill below still runs.
                if (ClassifiedAdPostActivity.getValue("title") != null && ClassifiedAdPostActivity.getValue("description") != null
                        && ClassifiedAdPostActivity.getValue("state") != null && ClassifiedAdPostActivity.getValue("is_profile_visible") != null
                        && ClassifiedAdPostActivity.getValue("display_name") != null && ClassifiedAdPostActivity.getValue("email_id") != null) {
                    try {
                        RequestBody atitle = ClassifiedAdPostActivity.getValue("title");
                        RequestBody description = ClassifiedAdPostActivity.getValue("description");
                        RequestBody state = ClassifiedAdPostActivity.getValue("state");
                        RequestBody profile_visible = ClassifiedAdPostActivity.getValue("is_profile_visible");
                        RequestBody display_name = ClassifiedAdPostActivity.getValue("display_name");
                        RequestBody email_id = ClassifiedAdPostActivity.getValue("email_id");

                        // One buffer serves all six reads. readUtf8 consumes every byte it
                        // returns, so the buffer is empty after each read and the next writeTo
                        // starts clean. For example, a title "Car" followed by a description "Red"
                        // reads as "Car" and "Red", not "CarRed".
                        Buffer buffer = new Buffer();
                        atitle.writeTo(buffer);
                        String adTitle = buffer.readUtf8();
                        etTitle.setText(adTitle);
                        description.writeTo(buffer);
                        String descriptionstr = buffer.readUtf8();
                        etDescription.setText(descriptionstr);
                        state.writeTo(buffer);
                        // Also stored in the static stateID, because stateList may still be empty
                        // here while the state request is pending. In that case the loop below
                        // matches nothing, and the observer in callLocationApi selects the
                        // matching state once the list arrives.
                        stateID = buffer.readUtf8();
                        // The loop has no break, so when several ids match case-insensitively, the
                        // last index wins.
                        for (int i = 0; i < stateList.size(); i++) {
                            if (stateID.equalsIgnoreCase(stateList.get(i).getId())) {
                                spnState.setSelection(i);
                            }
                        }
                        profile_visible.writeTo(buffer);
                        String profileVisible = buffer.readUtf8();
                        // Only "0" maps to the No button. Any other value, including an empty one,
                        // checks Yes.
                        if (profileVisible.equalsIgnoreCase("0")) {
                            rbNo.setChecked(true);
                            rbYes.setChecked(false);
                        } else {
                            rbNo.setChecked(false);
                            rbYes.setChecked(true);
                        }
                        display_name.writeTo(buffer);
                        String displayName = buffer.readUtf8();
                        etDisplayName.setText(displayName);
                        email_id.writeTo(buffer);
                        String email_idvalue = buffer.readUtf8();
                        etEmail.setText(email_idvalue);

                    } catch (IOException e) {
                        // A read failure clears the category, so none of the category-specific
                        // fills below run.
                        category = "";
                    }

                }

                // Runs after the shared fields are handled. Each fill writes into views bound by
                // the matching init method earlier in this pass.
                if (category != null && category.equalsIgnoreCase("3")) {
                    setAutoMobileValues();
                } else if (category != null && category.equalsIgnoreCase("7")) {
                    setJobsValues();
                } else if (category != null && category.equalsIgnoreCase("8")) { //property
                    setPropertyValues();
                } else if (category != null && category.equalsIgnoreCase("20")) { //Mobile
                    setMobileValue();
                } else if (category != null && category.equalsIgnoreCase("11")) { //Service
                    setServiceValue();
                } else if (category != null && category.equalsIgnoreCase("12")) { //Others
                    setOthersValue();
                } else if (category != null && category.equalsIgnoreCase("1118")) { //Electronics
                    setElectronicValue();
                }
            }
        }
    }

    /**
     * Fills the automobile fields, but only when all seven bodies are present. A read failure is
     * swallowed, and fields already filled before it keep their text.
     */
    private void setAutoMobileValues(){
        if (ClassifiedAdPostActivity.getValue("price") != null && ClassifiedAdPostActivity.getValue("manufacture") != null && ClassifiedAdPostActivity.getValue("model") != null
                && ClassifiedAdPostActivity.getValue("color") != null && ClassifiedAdPostActivity.getValue("year_of_purchase") != null
                && ClassifiedAdPostActivity.getValue("distance_driven") != null && ClassifiedAdPostActivity.getValue("automobile_type") != null) {
            try {
                RequestBody aprice = ClassifiedAdPostActivity.getValue("price");
                RequestBody manufacture = ClassifiedAdPostActivity.getValue("manufacture");
                RequestBody model = ClassifiedAdPostActivity.getValue("model");
                RequestBody color = ClassifiedAdPostActivity.getValue("color");
                RequestBody year_of_purchase = ClassifiedAdPostActivity.getValue("year_of_purchase");
                RequestBody distance_driven = ClassifiedAdPostActivity.getValue("distance_driven");
                RequestBody automobile_Type = ClassifiedAdPostActivity.getValue("automobile_type");

                Buffer buffer = new Buffer();
                aprice.writeTo(buffer);
                String priceNumber = buffer.readUtf8();
                etPrice.setText(priceNumber);

                manufacture.writeTo(buffer);
                String manufactureCompany = buffer.readUtf8();
                etManufacture.setText(manufactureCompany);

                model.writeTo(buffer);
                String modelName = buffer.readUtf8();
                etModel.setText(modelName);

                color.writeTo(buffer);
                String colorAuto = buffer.readUtf8();
                etColor.setText(colorAuto);

                year_of_purchase.writeTo(buffer);
                String purchaseYear = buffer.readUtf8();
                etYearOfPurchase.setText(purchaseYear);

                distance_driven.writeTo(buffer);
                String distanceDriven = buffer.readUtf8();
                etMilage.setText(distanceDriven);

                automobile_Type.writeTo(buffer);
                // This local shadows the static automobileType. The static field changes only when
                // the spnType listener fires for the selection made below.
                String automobileType = buffer.readUtf8();
                List<String> auto = new ArrayList<>();
                auto.addAll(Arrays.asList(getResources().getStringArray(R.array.automobiletype)));
                // Compares the saved text with the R.array.automobiletype entries, ignoring case,
                // so a saved "Sedan" selects an entry spelled "sedan". With no match, the spinner
                // keeps its position; with several matches, the last one wins.
                for (int i = 0; i < auto.size(); i++) {
                    if (auto.get(i).equalsIgnoreCase(automobileType)) {
                        spnType.setSelection(i);
                    }
                }

            } catch (IOException e) {

            }
        }
    }

    /**
     * Fills the jobs fields, but only when all five bodies are present. Read failures are
     * swallowed as in the other fill methods.
     */
    private void setJobsValues(){
        if (ClassifiedAdPostActivity.getValue("salary") != null && ClassifiedAdPostActivity.getValue("company_name") != null && ClassifiedAdPostActivity.getValue("number_of_vacancy") != null
                && ClassifiedAdPostActivity.getValue("designation") != null && ClassifiedAdPostActivity.getValue("qualification") != null) {
            try {
                RequestBody salary = ClassifiedAdPostActivity.getValue("salary");
                RequestBody company_name = ClassifiedAdPostActivity.getValue("company_name");
                RequestBody number_of_vacancy = ClassifiedAdPostActivity.getValue("number_of_vacancy");
                RequestBody designation = ClassifiedAdPostActivity.getValue("designation");
                RequestBody qualification = ClassifiedAdPostActivity.getValue("qualification");

                Buffer buffer = new Buffer();
                salary.writeTo(buffer);
                String jobsSalary = buffer.readUtf8();
                // The salary goes into etPrice. saveJobsData writes that field back under
                // "salary", so the value survives a save and edit round trip.
                etPrice.setText(jobsSalary);

                company_name.writeTo(buffer);
                String companyName = buffer.readUtf8();
                etCompanyName.setText(companyName);

                number_of_vacancy.writeTo(buffer);
                String vaccency = buffer.readUtf8();
                etNumberOfVaccancy.setText(vaccency);

                designation.writeTo(buffer);
                String designationValue = buffer.readUtf8();
                etDesiganation.setText(designationValue);

                qualification.writeTo(buffer);
                String qualificationValue = buffer.readUtf8();
                etQulification.setText(qualificationValue);


            } catch (IOException e) {

            }

        }
    }

    private void setPropertyValues(){
        // Reads price, property_type, bathrooms, bedrooms, parking and nearby through one buffer,
        // in that order. A read failure is swallowed, leaving the fields filled up to that point.
        try {
            RequestBody price = ClassifiedAdPostActivity.getValue("price");
            RequestBody property_type = ClassifiedAdPostActivity.getValue("property_type");
            RequestBody bathrooms = ClassifiedAdPostActivity.getValue("bathrooms");
            RequestBody bedroomsBody = ClassifiedAdPostActivity.getValue("bedrooms");
            RequestBody parking = ClassifiedAdPostActivity.getValue("parking");
            RequestBody nearby = ClassifiedAdPostActivity.getValue("nearby");

            Buffer buffer = new Buffer();
            price.writeTo(buffer);
            String jobsSalary = buffer.readUtf8();
            etPrice.setText(jobsSalary);

            property_type.writeTo(buffer);
            String propertyStr = buffer.readUtf8();
            List<String> property = new ArrayList<>();
            property.addAll(Arrays.asList(getResources().getStringArray(R.array.propertytype)));
            for (int i = 0; i < property.size(); i++) {
                // Property type is matched against R.array.propertytype, ignoring case. Selecting
                // a match lets the spnType listener store it in the shared static automobileType.
                if (property.get(i).equalsIgnoreCase(propertyStr)) {
                    spnType.setSelection(i);
                }
            }

            bathrooms.writeTo(buffer);
            // Both counts are read before either is applied. This works because each readUtf8 has
            // already drained the buffer, so each string holds only its own body.
            String bathroomNumber = buffer.readUtf8();

            bedroomsBody.writeTo(buffer);
            String bedroomStr = buffer.readUtf8();

            // This switch compares exactly, case included, against the labels the bedroom
            // listeners store. Checking a button runs its listener, which unchecks the other five
            // and sets bedrooms again. An unknown label checks nothing.
            switch (bedroomStr) {
                case "1 roomset":
                    rbOneRoomSet.setChecked(true);
                    break;
                case "1 BHK":
                    rbOneBHK.setChecked(true);
                    break;
                case "2 BHK":
                    rbTwoBHK.setChecked(true);
                    break;
                case "3 BHK":
                    rbThreeBHK.setChecked(true);
                    break;
                case "4 BHK":
                    rbFourBHK.setChecked(true);
                    break;
                case "5 BHK":
                    rbFiveBHK.setChecked(true);
                    break;
                default:
                    break;
            }

            // rgBathRooms.check fires the group listener, so bathroom is set to the same count. A
            // value such as "4" or "" leaves the group unchanged.
            switch (bathroomNumber) {
                case "1":
                    rgBathRooms.check(R.id.rbOneBathroom);
                    break;
                case "2":
                    rgBathRooms.check(R.id.rbTwoBathroom);
                    break;
                case "3":
                    rgBathRooms.check(R.id.rbThreeBathroom);
                    break;
                default:
                    break;
            }

            parking.writeTo(buffer);
            String parkingVal = buffer.readUtf8();
            List<String> parkingList = new ArrayList<>();
            parkingList.addAll(Arrays.asList(getResources().getStringArray(R.array.parking)));
            // Parking is matched ignoring case, and the last match wins. Selecting it lets the
            // parking listener restore parkingValue.
            for (int i = 0; i < parkingList.size(); i++) {
                if (parkingList.get(i).equalsIgnoreCase(parkingVal)) {
                    spnParking.setSelection(i);
                }
            }

            nearby.writeTo(buffer);
            String nearbyValue = buffer.readUtf8();

            // Tokens are matched as substrings, so the order savePropertyData produced does not
            // matter: "metro,mall" checks both Mall and Metro. Each check runs its listener, which
            // adds the token to nearbyset. This method only checks boxes and never clears one.
            if (nearbyValue.contains("mall")) {
                chkMall.setChecked(true);
            }

            if (nearbyValue.contains("school")) {
                chkSchool.setChecked(true);
            }

            if (nearbyValue.contains("busstop")) {
                chkBusStop.setChecked(true);
            }

            if (nearbyValue.contains("metro")) {
                chkMetro.setChecked(true);
            }
        } catch (IOException e) {

        }
    }

    /**
     * Fills the mobile fields, but only when price, model, manufacture, os and screen_size are all
     * stored.
     */
    private void setMobileValue(){
        if (ClassifiedAdPostActivity.getValue("price") != null && ClassifiedAdPostActivity.getValue("model") != null && ClassifiedAdPostActivity.getValue("manufacture") != null
                && ClassifiedAdPostActivity.getValue("os") != null && ClassifiedAdPostActivity.getValue("screen_size") != null) {
            try {
                RequestBody price = ClassifiedAdPostActivity.getValue("price");
                RequestBody model = ClassifiedAdPostActivity.getValue("model");
                RequestBody manufacture = ClassifiedAdPostActivity.getValue("manufacture");
                RequestBody os = ClassifiedAdPostActivity.getValue("os");
                RequestBody screen_size = ClassifiedAdPostActivity.getValue("screen_size");

                // Same single-buffer pattern as above: each readUtf8 empties the buffer before the
                // next body is written into it.
                Buffer buffer = new Buffer();
                price.writeTo(buffer);
                String mobilePrice = buffer.readUtf8();
                etPrice.setText(mobilePrice);

                model.writeTo(buffer);
                String modelNumber = buffer.readUtf8();
                etModel.setText(modelNumber);

                manufacture.writeTo(buffer);
                String manufactureName = buffer.readUtf8();
                etManufacture.setText(manufactureName);

                os.writeTo(buffer);
                String osName = buffer.readUtf8();
                etOs.setText(osName);

                screen_size.writeTo(buffer);
                String screenSize = buffer.readUtf8();
                etScreenSize.setText(screenSize);

            } catch (IOException e) {

            }

        }

    }

    /**
     * Fills the service fields, but only when price, company_name and service_type are all stored.
     */
    private void setServiceValue(){
        if (ClassifiedAdPostActivity.getValue("price") != null && ClassifiedAdPostActivity.getValue("company_name") != null && ClassifiedAdPostActivity.getValue("service_type") != null) {
            try {
                RequestBody price = ClassifiedAdPostActivity.getValue("price");
                RequestBody company_name = ClassifiedAdPostActivity.getValue("company_name");
                RequestBody service_type = ClassifiedAdPostActivity.getValue("service_type");

                Buffer buffer = new Buffer();
                price.writeTo(buffer);
                String jobsSalary = buffer.readUtf8();
                etPrice.setText(jobsSalary);

                company_name.writeTo(buffer);
                String companyName = buffer.readUtf8();
                etCompanyName.setText(companyName);

                service_type.writeTo(buffer);
                String serviceType = buffer.readUtf8();
                etServiceType.setText(serviceType);

            } catch (IOException e) {

            }

        }
    }

    /**
     * Fills the electronic fields, but only when price, year_of_purchase, model and manufacture
     * are all stored. Manufacture is read before model, which works because each body passes
     * through the buffer on its own.
     */
    private void setElectronicValue(){
        if (ClassifiedAdPostActivity.getValue("price") != null && ClassifiedAdPostActivity.getValue("year_of_purchase") != null
                && ClassifiedAdPostActivity.getValue("model") != null && ClassifiedAdPostActivity.getValue("manufacture") != null) {
            try {
                RequestBody apprice = ClassifiedAdPostActivity.getValue("price");
                RequestBody year_of_purchase = ClassifiedAdPostActivity.getValue("year_of_purchase");
                RequestBody model = ClassifiedAdPostActivity.getValue("model");
                RequestBody manufacture = ClassifiedAdPostActivity.getValue("manufacture");

                Buffer buffer = new Buffer();
                apprice.writeTo(buffer);
                String elecPrice = buffer.readUtf8();
                etPrice.setText(elecPrice);

                year_of_purchase.writeTo(buffer);
                String electronicPurchase = buffer.readUtf8();
                etYearOfPurchase.setText(electronicPurchase);

                manufacture.writeTo(buffer);
                String electronicManufacture = buffer.readUtf8();
                etManufacture.setText(electronicManufacture);

                model.writeTo(buffer);
                String electronicModel = buffer.readUtf8();
                etModel.setText(electronicModel);
            } catch (IOException e) {

            }

        }

    }

    private void setOthersValue(){
        // For the others form, price is the only category-specific value. The shared fields come
        // from onResume.
        if (ClassifiedAdPostActivity.getValue("price") != null) {
            try {
                RequestBody price = ClassifiedAdPostActivity.getValue("price");
                Buffer buffer = new Buffer();
                price.writeTo(buffer);
                String jobsSalary = buffer.readUtf8();
                etPrice.setText(jobsSalary);

            } catch (IOException e) {
            }
        }

    }

    /**
     * Binds the automobile layout and loads the R.array.automobiletype entries into spnType. It
     * then wires the purchase-date picker and the shared state and visibility listeners.
     */
    private void initAutomobile() {
        etDisplayName = rootView.findViewById(R.id.etDisplayName);
        etEmail = rootView.findViewById(R.id.etEmail);
        etTitle = rootView.findViewById(R.id.etTitle);
        etPrice = rootView.findViewById(R.id.etPrice);
        etDescription = rootView.findViewById(R.id.etDescription);
        etManufacture = rootView.findViewById(R.id.etManufacture);
        etModel = rootView.findViewById(R.id.etModel);
        etColor = rootView.findViewById(R.id.etColor);
        etYearOfPurchase = rootView.findViewById(R.id.etYearOfPurchase);
        etMilage = rootView.findViewById(R.id.etMilage);
        spnState = rootView.findViewById(R.id.spnState);
        spnType = rootView.findViewById(R.id.spnType);
        tvLocation = rootView.findViewById(R.id.tvLocation);
        ivYearOfPurchase = rootView.findViewById(R.id.ivYearOfPurchase);
        rgShowPublic = rootView.findViewById(R.id.rgShowPublic);
        rbYes = rootView.findViewById(R.id.rbYes);
        rbNo = rootView.findViewById(R.id.rbNo);

        List<String> auto = new ArrayList<>();
        auto.addAll(Arrays.asList(getResources().getStringArray(R.array.automobiletype)));
        ArrayAdapter<String> adptlocation = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, auto);
        adptlocation.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnType.setAdapter(adptlocation);
        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the array's first entry and stores "0", which
                // isValidateAutomobileForm rejects. Any other position stores the entry's own
                // text.
                if (position == 0) {
                    automobileType = "0";
                } else {
                    automobileType = parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // setYearOfPurchase needs etYearOfPurchase bound. setListners needs spnState, rgShowPublic
        // and tvLocation bound, because it attaches to them and the state observer hides
        // tvLocation.
        setYearOfPurchase();
        setListners();
    }

    /**
     * The jobs layout has no type spinner or date field. Only the shared views and the four job
     * text fields are bound before the shared listeners are wired.
     */
    private void initJobs() {
        etDisplayName = rootView.findViewById(R.id.etDisplayName);
        etEmail = rootView.findViewById(R.id.etEmail);
        rgShowPublic = rootView.findViewById(R.id.rgShowPublic);
        rbYes = rootView.findViewById(R.id.rbYes);
        rbNo = rootView.findViewById(R.id.rbNo);
        etTitle = rootView.findViewById(R.id.etTitle);
        etPrice = rootView.findViewById(R.id.etPrice);
        etDescription = rootView.findViewById(R.id.etDescription);
        spnState = rootView.findViewById(R.id.spnState);
        tvLocation = rootView.findViewById(R.id.tvLocation);

        etQulification = rootView.findViewById(R.id.etQulification);
        etCompanyName = rootView.findViewById(R.id.etCompanyName);
        etNumberOfVaccancy = rootView.findViewById(R.id.etNumberOfVaccancy);
        etDesiganation = rootView.findViewById(R.id.etDesiganation);
        setListners();
    }

    /**
     * Binds the property layout and its listeners. nearbyset is created fresh, so checkbox choices
     * from an earlier build are dropped. The static bedrooms, bathroom and parkingValue are reset
     * here as well and then set again by their listeners.
     */
    private void initProperty() {
        etDisplayName = rootView.findViewById(R.id.etDisplayName);
        etEmail = rootView.findViewById(R.id.etEmail);
        rgShowPublic = rootView.findViewById(R.id.rgShowPublic);
        rbYes = rootView.findViewById(R.id.rbYes);
        rbNo = rootView.findViewById(R.id.rbNo);
        etTitle = rootView.findViewById(R.id.etTitle);
        etPrice = rootView.findViewById(R.id.etPrice);
        etDescription = rootView.findViewById(R.id.etDescription);
        spnState = rootView.findViewById(R.id.spnState);
        tvLocation = rootView.findViewById(R.id.tvLocation);
        spnType = rootView.findViewById(R.id.spnType);
        spnListingType = rootView.findViewById(R.id.spnListingType);
        rgBathRooms = rootView.findViewById(R.id.rgBathRooms);
        spnParking = rootView.findViewById(R.id.spnParking);

        chkMall = rootView.findViewById(R.id.chkMall);
        chkBusStop = rootView.findViewById(R.id.chkBusStop);
        chkSchool = rootView.findViewById(R.id.chkSchool);
        chkMetro = rootView.findViewById(R.id.chkMetro);

        rbOneRoomSet = rootView.findViewById(R.id.rbOneRoomSet);
        rbOneBHK = rootView.findViewById(R.id.rbOneBHK);
        rbTwoBHK = rootView.findViewById(R.id.rbTwoBHK);
        rbThreeBHK = rootView.findViewById(R.id.rbThreeBHK);
        rbFourBHK = rootView.findViewById(R.id.rbFourBHK);
        rbFiveBHK = rootView.findViewById(R.id.rbFiveBHK);

        rbOneBathroom = rootView.findViewById(R.id.rbOneBathroom);
        rbTwoBathroom = rootView.findViewById(R.id.rbTwoBathroom);
        rbThreeBathroom = rootView.findViewById(R.id.rbThreeBathroom);
        nearbyset = new HashSet<>();
        bathroom = "0";
        bedrooms = "";
        parkingValue = "";

        // The property type options fill spnType. Its listener writes the shared static
        // automobileType, which savePropertyData sends as property_type.
        List<String> property = new ArrayList<>();
        property.addAll(Arrays.asList(getResources().getStringArray(R.array.propertytype)));
        ArrayAdapter<String> adptproperty = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, property);
        adptproperty.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnType.setAdapter(adptproperty);
        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    automobileType = "0";
                } else {
                    automobileType = parent.getItemAtPosition(position).toString();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        List<String> propretylisting = new ArrayList<>();
        propretylisting.addAll(Arrays.asList(getResources().getStringArray(R.array.propertylisting)));
        ArrayAdapter<String> adptpropertylisting = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, propretylisting);
        adptpropertylisting.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnListingType.setAdapter(adptpropertylisting);
        spnListingType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The listing placeholder stores "0", which isValidatePropertyForm rejects. Other
                // positions store the entry text.
                if (position == 0) {
                    propretyListValue = "0";
                } else {
                    propretyListValue = parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        List<String> parking = new ArrayList<>();
        parking.addAll(Arrays.asList(getResources().getStringArray(R.array.parking)));
        ArrayAdapter<String> adptparking = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, parking);
        adptparking.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnParking.setAdapter(adptparking);
        spnParking.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // The placeholder stores an empty string, so an unset parking choice is sent
                    // as an empty value.
                    parkingValue = "";
                } else {
                    parkingValue = parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The six bedroom buttons are made mutually exclusive by hand, because checking one
        // explicitly unchecks the other five. setChecked fires a listener only when the state
        // changes. Unchecking the others therefore calls their listeners with false, which do
        // nothing, and re-checking this button does not loop.
        rbOneRoomSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbOneRoomSet.setChecked(true);
                    rbOneBHK.setChecked(false);
                    rbTwoBHK.setChecked(false);
                    rbThreeBHK.setChecked(false);
                    rbFourBHK.setChecked(false);
                    rbFiveBHK.setChecked(false);
                    // setPropertyValues matches these exact labels, case included, in its switch.
                    // A label changed here would no longer be restored in edit mode.
                    bedrooms = "1 roomset";
                }
            }
        });
        rbOneBHK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbOneRoomSet.setChecked(false);
                    rbOneBHK.setChecked(true);
                    rbTwoBHK.setChecked(false);
                    rbThreeBHK.setChecked(false);
                    rbFourBHK.setChecked(false);
                    rbFiveBHK.setChecked(false);
                    bedrooms = "1 BHK";
                }
            }
        });

        rbTwoBHK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbOneRoomSet.setChecked(false);
                    rbOneBHK.setChecked(false);
                    rbTwoBHK.setChecked(true);
                    rbThreeBHK.setChecked(false);
                    rbFourBHK.setChecked(false);
                    rbFiveBHK.setChecked(false);
                    bedrooms = "2 BHK";
                }
            }
        });
        rbThreeBHK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbOneRoomSet.setChecked(false);
                    rbOneBHK.setChecked(false);
                    rbTwoBHK.setChecked(false);
                    rbThreeBHK.setChecked(true);
                    rbFourBHK.setChecked(false);
                    rbFiveBHK.setChecked(false);
                    bedrooms = "3 BHK";
                }
            }
        });
        rbFourBHK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbOneRoomSet.setChecked(false);
                    rbOneBHK.setChecked(false);
                    rbTwoBHK.setChecked(false);
                    rbThreeBHK.setChecked(false);
                    rbFourBHK.setChecked(true);
                    rbFiveBHK.setChecked(false);
                    bedrooms = "4 BHK";
                }
            }
        });
        rbFiveBHK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbOneRoomSet.setChecked(false);
                    rbOneBHK.setChecked(false);
                    rbTwoBHK.setChecked(false);
                    rbThreeBHK.setChecked(false);
                    rbFourBHK.setChecked(false);
                    rbFiveBHK.setChecked(true);
                    bedrooms = "5 BHK";
                }
            }
        });

        // The default branch keeps the previous count. A cleared group reports checkedId -1, which
        // leaves bathroom as it was.
        rgBathRooms.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbOneBathroom:
                        bathroom = "1";
                        break;
                    case R.id.rbTwoBathroom:
                        bathroom = "2";
                        break;
                    case R.id.rbThreeBathroom:
                        bathroom = "3";
                        break;
                    default:
                        break;

                }
            }
        });


        chkMall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Set membership keeps each token once, so a repeated check does not duplicate
                    // it, and unchecking removes it.
                    nearbyset.add("mall");
                } else {
                    nearbyset.remove("mall");
                }
            }
        });

        chkSchool.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    nearbyset.add("school");
                } else {
                    nearbyset.remove("school");
                }
            }
        });

        chkBusStop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    nearbyset.add("busstop");
                } else {
                    nearbyset.remove("busstop");
                }
            }
        });

        chkMetro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    nearbyset.add("metro");
                } else {
                    nearbyset.remove("metro");
                }
            }
        });

        // Shared listeners are wired last, after nearbyset and the static property choices have
        // been reset.
        setListners();
    }

    /**
     * The mobile layout also carries a purchase-date field. setYearOfPurchase runs after
     * setListners and needs etYearOfPurchase bound first.
     */
    private void initmobile() {
        etDisplayName = rootView.findViewById(R.id.etDisplayName);
        etEmail = rootView.findViewById(R.id.etEmail);
        rgShowPublic = rootView.findViewById(R.id.rgShowPublic);
        rbYes = rootView.findViewById(R.id.rbYes);
        rbNo = rootView.findViewById(R.id.rbNo);
        etTitle = rootView.findViewById(R.id.etTitle);
        etPrice = rootView.findViewById(R.id.etPrice);
        etDescription = rootView.findViewById(R.id.etDescription);
        spnState = rootView.findViewById(R.id.spnState);
        tvLocation = rootView.findViewById(R.id.tvLocation);
        etManufacture = rootView.findViewById(R.id.etManufacture);
        etModel = rootView.findViewById(R.id.etModel);
        etYearOfPurchase = rootView.findViewById(R.id.etYearOfPurchase);
        etOs = rootView.findViewById(R.id.etOs);
        etScreenSize = rootView.findViewById(R.id.etScreenSize);
        setListners();

        setYearOfPurchase();
    }

    /**
     * Binds the service layout, including etFullAddress, before wiring the shared state and
     * visibility listeners.
     */
    private void initServiceForm() {
        etDisplayName = rootView.findViewById(R.id.etDisplayName);
        etEmail = rootView.findViewById(R.id.etEmail);
        rgShowPublic = rootView.findViewById(R.id.rgShowPublic);
        rbYes = rootView.findViewById(R.id.rbYes);
        rbNo = rootView.findViewById(R.id.rbNo);
        etTitle = rootView.findViewById(R.id.etTitle);
        etPrice = rootView.findViewById(R.id.etPrice);
        etDescription = rootView.findViewById(R.id.etDescription);
        spnState = rootView.findViewById(R.id.spnState);
        tvLocation = rootView.findViewById(R.id.tvLocation);
        etCompanyName = rootView.findViewById(R.id.etCompanyName);
        etServiceType = rootView.findViewById(R.id.etServiceType);
        etFullAddress = rootView.findViewById(R.id.etFullAddress);
        setListners();
    }

    /**
     * The others layout uses only the shared views, so only those are bound before the shared
     * listeners are wired.
     */
    private void initOthersForm() {
        etDisplayName = rootView.findViewById(R.id.etDisplayName);
        etEmail = rootView.findViewById(R.id.etEmail);
        rgShowPublic = rootView.findViewById(R.id.rgShowPublic);
        rbYes = rootView.findViewById(R.id.rbYes);
        rbNo = rootView.findViewById(R.id.rbNo);
        etTitle = rootView.findViewById(R.id.etTitle);
        etPrice = rootView.findViewById(R.id.etPrice);
        etDescription = rootView.findViewById(R.id.etDescription);
        spnState = rootView.findViewById(R.id.spnState);
        tvLocation = rootView.findViewById(R.id.tvLocation);

        setListners();
    }

    /**
     * The electronic layout adds a free-text type field, saved as electronic_type, and a
     * purchase-date field with the date picker.
     */
    private void initElectronicForm() {
        etDisplayName = rootView.findViewById(R.id.etDisplayName);
        etEmail = rootView.findViewById(R.id.etEmail);
        rgShowPublic = rootView.findViewById(R.id.rgShowPublic);
        rbYes = rootView.findViewById(R.id.rbYes);
        rbNo = rootView.findViewById(R.id.rbNo);
        etTitle = rootView.findViewById(R.id.etTitle);
        etPrice = rootView.findViewById(R.id.etPrice);
        etDescription = rootView.findViewById(R.id.etDescription);
        spnState = rootView.findViewById(R.id.spnState);
        tvLocation = rootView.findViewById(R.id.tvLocation);

        etType = rootView.findViewById(R.id.etType);
        etManufacture = rootView.findViewById(R.id.etManufacture);
        etModel = rootView.findViewById(R.id.etModel);
        etYearOfPurchase = rootView.findViewById(R.id.etYearOfPurchase);
        setListners();

        setYearOfPurchase();
    }

    /**
     * Each click opens a date dialog that starts at today and is capped at the moment of the
     * click.
     */
    private void setYearOfPurchase() {
        etYearOfPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calendar is read once per click, so the dialog's start date, its max date
                // and the check in onDateSet all use that same moment.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);

                picker = new DatePickerDialog(mContext,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // cldr holds the click time. A picked date is written only when
                                // it is not after today.
                                // The month index is zero-based, so day 5 of month index 2 shows
                                // as "5/3/" followed by the year.
                                Calendar picked = (Calendar) cldr.clone();
                                picked.set(year, monthOfYear, dayOfMonth);
                                if (!picked.after(cldr)) {
                                    etYearOfPurchase.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                                }
                            }
                        }, year, month, day);
                // setMaxDate keeps the picker from offering days after the click time, the same
                // limit onDateSet applies before writing the text.
                picker.getDatePicker().setMaxDate(cldr.getTimeInMillis());
                picker.show();
            }
        });
    }

    /**
     * Starts the state request in the language stored in preferences, then wires the state spinner
     * and the visibility group. Every init method calls it, so each rebuild creates a new list and
     * adapter and registers another observer on the state data.
     */
    private void setListners() {

        // A stored language of 2 requests states with languageId 2. Any other value uses 1.
        if (AppSharedPrefrenceManager.getInstance(mContext).getIntegerValue(AppSharedPrefrenceConstant.SELECTED_LANGUAGE) == 2) {
            callLocationApi(2);
        } else
            callLocationApi(1);

        // The list and adapter are replaced on each call. The observer reads the stateList field
        // when it runs, so it fills whichever list is current at that time.
        stateList = new ArrayList<>();
        mClassifiedStateSpinnerAdapter = new ClassifiedStateSpinnerAdapter(mContext, R.layout.spinner_layout, stateList);
        spnState.setAdapter(mClassifiedStateSpinnerAdapter);

        spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spnState.setSelection(position);
                // Index 0 is the "Select State" placeholder the observer inserts; it stores "0" so
                // validation rejects it. Other positions take the id of the AppCategory at the
                // same index of the list the adapter displays.
                if (position == 0) {
                    stateID = "0";
                } else {
                    stateID = stateList.get(position).getId();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rgShowPublic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids other than rbYes and rbNo leave IsProfileVisible unchanged.
                switch (checkedId) {
                    case R.id.rbYes:
                        IsProfileVisible = 1;
                        break;
                    case R.id.rbNo:
                        IsProfileVisible = 0;
                        break;
                }
            }
        });
    }

    public void callLocationApi(int languageId) {
        // Observes with the fragment as lifecycle owner. LiveData then delivers only while the
        // fragment is started and drops the observer when the fragment is destroyed.
        classifiedStateViewModel.getStates(mContext, languageId).observe(this, new Observer<List<AppCategory>>() {
            @Override
            public void onChanged(List<AppCategory> appCategories) {
                // A null or empty delivery is ignored, leaving tvLocation and the spinner as they
                // were.
                if (appCategories != null && appCategories.size() > 0) {
                    stateList.clear();
                    tvLocation.setVisibility(View.GONE);
                    // The placeholder has only a label set, and it takes index 0, so fetched
                    // states start at position 1. With three states, the spinner shows four rows
                    // and position 3 is the third state.
                    AppCategory appCategory = new AppCategory();
                    appCategory.setLabel("Select State");
                    stateList.add(appCategory);
                    stateList.addAll(appCategories);

                    // The adapter holds this same list object, so notifying it is enough to show
                    // the new rows.
                    mClassifiedStateSpinnerAdapter.notifyDataSetChanged();

                    // Reselects the state kept in the static stateID. This covers edit mode and a
                    // rebuild after the user had already chosen a state. There is no break, so the
                    // last match wins.
                    if (stateID != null && !stateID.isEmpty()) {
                        for (int i = 0; i < stateList.size(); i++) {
                            if (stateID.equalsIgnoreCase(stateList.get(i).getId())) {
                                spnState.setSelection(i);
                            }
                        }
                    }
                }
            }
        });
    }

    /****** Validation Form Start Here***/
    public boolean isValidateForm() {
        // Reads the category the same way onResume does, so the chosen validator matches the form
        // inflated for that stored category.
        String category = "";
        if (ClassifiedAdPostActivity.getValue("category") != null) {
            try {
                RequestBody categoryId = ClassifiedAdPostActivity.getValue("category");
                Buffer buffer = new Buffer();
                categoryId.writeTo(buffer);
                category = buffer.readUtf8();
            } catch (IOException e) {

            }
        }
        if (category != null && category.equalsIgnoreCase("3")) {
            return isValidateAutomobileForm();
        } else if (category != null && category.equalsIgnoreCase("7")) {
            return isValidateJobsForm();
        } else if (category != null && category.equalsIgnoreCase("8")) { //property
            return isValidatePropertyForm();
        } else if (category != null && category.equalsIgnoreCase("20")) { //Mobile
            return isValidateMobileForm();
        } else if (category != null && category.equalsIgnoreCase("11")) { //Service
            return isValidateServiceForm();
        } else if (category != null && category.equalsIgnoreCase("12")) { //Others
            return isValidateOthersForm();
        } else if (category != null && category.equalsIgnoreCase("1118")) { //Electronics
            return isValidateElectronicForm();
        }
        // For any other category, or none, the method returns true without saving anything.
        return true;
    }

    private boolean isValidateAutomobileForm() {
        // Checks run in a fixed order and only the first failure gets a snackbar. The save call
        // runs only when every check passes.
        boolean value = false;
        if (Helper.isEmptyString(etTitle.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Title");
        } else if (Helper.isEmptyString(etPrice.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Price");
        } else if (Helper.isEmptyString(etDescription.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Description");
        } else if (Helper.isEmptyString(etManufacture.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Manufacture Name");
        } else if (Helper.isEmptyString(etModel.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Model");
        } else if (Helper.isEmptyString(etColor.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Color");
        } else if (Helper.isEmptyString(etYearOfPurchase.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Purchase Year");
        } else if (Helper.isEmptyString(etMilage.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Distance Driven");
        } else if (Helper.isEmptyString(etDisplayName.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Display Name");
        } else if (!Helper.isValidEmail(etEmail.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter Valid Email");
        } else if (stateID == null || stateID.equalsIgnoreCase("0")) {
            Helper.showMessageInSnackbar(second_ad_container, "Select State");
        } else if (automobileType.equalsIgnoreCase("0")) {
            Helper.showMessageInSnackbar(second_ad_container, "Select AutomobileType");
        } else {
            value = true;
            saveAutomobileData();
        }
        return value;
    }

    private boolean isValidateJobsForm() {
        // Requires the shared fields, the four job text fields and a state. etPrice holds the
        // salary, and its message still says Price.
        boolean value = false;
        if (Helper.isEmptyString(etTitle.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Title");
        } else if (Helper.isEmptyString(etPrice.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Price");
        } else if (Helper.isEmptyString(etDescription.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Description");
        } else if (Helper.isEmptyString(etDisplayName.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Display Name");
        } else if (!Helper.isValidEmail(etEmail.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter Valid Email");
        } else if (Helper.isEmptyString(etCompanyName.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Company name");
        } else if (Helper.isEmptyString(etNumberOfVaccancy.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Number Of Vaccancy");
        } else if (Helper.isEmptyString(etDesiganation.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Desiganation");
        } else if (Helper.isEmptyString(etQulification.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Qulification");
        } else if (stateID == null || stateID.equalsIgnoreCase("0")) {
            Helper.showMessageInSnackbar(second_ad_container, "Select State");
        } else {
            value = true;
            saveJobsData();
        }
        return value;
    }

    private boolean isValidatePropertyForm() {
        // Requires the type and listing choices but not bedrooms, bathroom, parking or nearby.
        // Those are saved as they stand, for example bathroom "0" and bedrooms "" when untouched.
        boolean value = false;
        if (Helper.isEmptyString(etTitle.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Title");
        } else if (Helper.isEmptyString(etPrice.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Price");
        } else if (Helper.isEmptyString(etDescription.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Description");
        } else if (Helper.isEmptyString(etDisplayName.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Display Name");
        } else if (!Helper.isValidEmail(etEmail.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter Valid Email");
        } else if (stateID == null || stateID.equalsIgnoreCase("0")) {
            Helper.showMessageInSnackbar(second_ad_container, "Select State");
        } else if (automobileType.equalsIgnoreCase("0")) {
            Helper.showMessageInSnackbar(second_ad_container, "Select Property Type");
        } else if (propretyListValue.equalsIgnoreCase("0")) {
            Helper.showMessageInSnackbar(second_ad_container, "Select Property Listing");
        } else {
            value = true;
            savePropertyData();
        }
        return value;
    }

    private boolean isValidateMobileForm() {
        // Only the shared fields and a state are required. Model, manufacture, OS and screen size
        // are saved as typed, empty or not.
        boolean value = false;
        if (Helper.isEmptyString(etTitle.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Title");
        } else if (Helper.isEmptyString(etPrice.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Price");
        } else if (Helper.isEmptyString(etDescription.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Description");
        } else if (Helper.isEmptyString(etDisplayName.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Display Name");
        } else if (!Helper.isValidEmail(etEmail.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter Valid Email");

        } else if (stateID == null || stateID.equalsIgnoreCase("0")) {
            Helper.showMessageInSnackbar(second_ad_container, "Select State");
        } else {
            value = true;
            saveMobileData();
        }
        return value;
    }

    private boolean isValidateServiceForm() {
        // Adds company name and service type to the shared checks before the state check.
        boolean value = false;
        if (Helper.isEmptyString(etTitle.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Title");
        } else if (Helper.isEmptyString(etPrice.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Price");
        } else if (Helper.isEmptyString(etDescription.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Description");
        } else if (Helper.isEmptyString(etDisplayName.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Display Name");
        } else if (!Helper.isValidEmail(etEmail.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter Valid Email");
        } else if (Helper.isEmptyString(etCompanyName.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Company name");
        } else if (Helper.isEmptyString(etServiceType.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Service Type");
        } else if (stateID == null || stateID.equalsIgnoreCase("0")) {
            Helper.showMessageInSnackbar(second_ad_container, "Select State");
        } else {
            value = true;
            saveServiceData();
        }
        return value;
    }

    private boolean isValidateOthersForm() {
        // Only the shared fields and a state are checked for the others form.
        boolean value = false;
        if (Helper.isEmptyString(etTitle.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Title");
        } else if (Helper.isEmptyString(etPrice.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Price");
        } else if (Helper.isEmptyString(etDescription.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Description");
        } else if (Helper.isEmptyString(etDisplayName.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Display Name");
        } else if (!Helper.isValidEmail(etEmail.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter Valid Email");
        } else if (stateID == null || stateID.equalsIgnoreCase("0")) {
            Helper.showMessageInSnackbar(second_ad_container, "Select State");
        } else {
            value = true;
            saveOthersData();
        }
        return value;
    }

    private boolean isValidateElectronicForm() {
        // Only the shared fields and a state are checked. Type, model, manufacture and purchase
        // date are saved as typed.
        boolean value = false;
        if (Helper.isEmptyString(etTitle.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Title");
        } else if (Helper.isEmptyString(etPrice.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Price");
        } else if (Helper.isEmptyString(etDescription.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Description");
        } else if (Helper.isEmptyString(etDisplayName.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter the Display Name");
        } else if (!Helper.isValidEmail(etEmail.getText().toString())) {
            Helper.showMessageInSnackbar(second_ad_container, "Enter Valid Email");
        } else if (stateID == null || stateID.equalsIgnoreCase("0")) {
            Helper.showMessageInSnackbar(second_ad_container, "Select State");
        } else {
            value = true;
            saveElectronicData();
        }
        return value;
    }

    public void saveAutomobileData() {
        // Each field is sent as a text/plain RequestBody under the key setAutoMobileValues reads
        // back, so a later edit pass restores the same text. The static stateID and automobileType
        // are the choices validation has just checked.
        ClassifiedAdPostActivity.setValueInHashMap("title", RequestBody.create(MediaType.parse("text/plain"), etTitle.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("price", RequestBody.create(MediaType.parse("text/plain"), etPrice.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("description", RequestBody.create(MediaType.parse("text/plain"), etDescription.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("manufacture", RequestBody.create(MediaType.parse("text/plain"), etManufacture.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("model", RequestBody.create(MediaType.parse("text/plain"), etModel.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("color", RequestBody.create(MediaType.parse("text/plain"), etColor.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("year_of_purchase", RequestBody.create(MediaType.parse("text/plain"), etYearOfPurchase.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("distance_driven", RequestBody.create(MediaType.parse("text/plain"), etMilage.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("display_name", RequestBody.create(MediaType.parse("text/plain"), etDisplayName.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("email_id", RequestBody.create(MediaType.parse("text/plain"), etEmail.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("is_profile_visible", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(IsProfileVisible)));
        ClassifiedAdPostActivity.setValueInHashMap("state", RequestBody.create(MediaType.parse("text/plain"), stateID));
        ClassifiedAdPostActivity.setValueInHashMap("automobile_type", RequestBody.create(MediaType.parse("text/plain"), automobileType));
    }

    public void saveJobsData() {
        // Uses the same shared keys as the other categories. etPrice is stored under "salary", the
        // key setJobsValues reads in edit mode.
        ClassifiedAdPostActivity.setValueInHashMap("title", RequestBody.create(MediaType.parse("text/plain"), etTitle.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("salary", RequestBody.create(MediaType.parse("text/plain"), etPrice.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("description", RequestBody.create(MediaType.parse("text/plain"), etDescription.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("display_name", RequestBody.create(MediaType.parse("text/plain"), etDisplayName.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("email_id", RequestBody.create(MediaType.parse("text/plain"), etEmail.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("is_profile_visible", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(IsProfileVisible)));
        ClassifiedAdPostActivity.setValueInHashMap("state", RequestBody.create(MediaType.parse("text/plain"), stateID));

        ClassifiedAdPostActivity.setValueInHashMap("company_name", RequestBody.create(MediaType.parse("text/plain"), etCompanyName.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("number_of_vacancy", RequestBody.create(MediaType.parse("text/plain"), etNumberOfVaccancy.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("designation", RequestBody.create(MediaType.parse("text/plain"), etDesiganation.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("qualification", RequestBody.create(MediaType.parse("text/plain"), etQulification.getText().toString()));

    }

    public void savePropertyData() {
        // Saves the shared fields first, then the static property choices and the joined nearby
        // list, under the keys setPropertyValues reads.
        ClassifiedAdPostActivity.setValueInHashMap("title", RequestBody.create(MediaType.parse("text/plain"), etTitle.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("price", RequestBody.create(MediaType.parse("text/plain"), etPrice.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("description", RequestBody.create(MediaType.parse("text/plain"), etDescription.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("display_name", RequestBody.create(MediaType.parse("text/plain"), etDisplayName.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("email_id", RequestBody.create(MediaType.parse("text/plain"), etEmail.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("is_profile_visible", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(IsProfileVisible)));
        ClassifiedAdPostActivity.setValueInHashMap("state", RequestBody.create(MediaType.parse("text/plain"), stateID));

        // The shared static automobileType is sent here as property_type.
        ClassifiedAdPostActivity.setValueInHashMap("property_type", RequestBody.create(MediaType.parse("text/plain"), automobileType));
        ClassifiedAdPostActivity.setValueInHashMap("bathrooms", RequestBody.create(MediaType.parse("text/plain"), bathroom));
        ClassifiedAdPostActivity.setValueInHashMap("bedrooms", RequestBody.create(MediaType.parse("text/plain"), bedrooms));
        ClassifiedAdPostActivity.setValueInHashMap("parking", RequestBody.create(MediaType.parse("text/plain"), parkingValue));

        // Joins the tokens with commas in HashSet iteration order, which is unspecified, so
        // {"mall","school"} may become "mall,school" or "school,mall". The first token has no
        // leading comma because the string is reset to empty before the loop.
        if (nearbyset.size() > 0) {
            nearByCheckboxValue = "";
            for (Iterator it = nearbyset.iterator(); it.hasNext(); ) {
                if (nearByCheckboxValue.isEmpty())
                    nearByCheckboxValue = String.valueOf(it.next());
                else
                    nearByCheckboxValue = nearByCheckboxValue + "," + it.next();
            }
            ClassifiedAdPostActivity.setValueInHashMap("nearby", RequestBody.create(MediaType.parse("text/plain"), nearByCheckboxValue));
        } else {
            // An empty set sends an empty nearby value, so a value stored by an earlier save is
            // overwritten.
            ClassifiedAdPostActivity.setValueInHashMap("nearby", RequestBody.create(MediaType.parse("text/plain"), ""));
        }
    }

    public void saveMobileData() {
        // Writes the shared fields and the four mobile fields under the keys setMobileValue reads
        // back.
        ClassifiedAdPostActivity.setValueInHashMap("title", RequestBody.create(MediaType.parse("text/plain"), etTitle.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("price", RequestBody.create(MediaType.parse("text/plain"), etPrice.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("description", RequestBody.create(MediaType.parse("text/plain"), etDescription.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("display_name", RequestBody.create(MediaType.parse("text/plain"), etDisplayName.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("email_id", RequestBody.create(MediaType.parse("text/plain"), etEmail.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("is_profile_visible", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(IsProfileVisible)));
        ClassifiedAdPostActivity.setValueInHashMap("state", RequestBody.create(MediaType.parse("text/plain"), stateID));
        ClassifiedAdPostActivity.setValueInHashMap("model", RequestBody.create(MediaType.parse("text/plain"), etModel.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("manufacture", RequestBody.create(MediaType.parse("text/plain"), etManufacture.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("os", RequestBody.create(MediaType.parse("text/plain"), etOs.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("screen_size", RequestBody.create(MediaType.parse("text/plain"), etScreenSize.getText().toString()));
    }

    public void saveServiceData() {
        // Writes the shared fields plus company_name and service_type, the keys setServiceValue
        // reads back.
        ClassifiedAdPostActivity.setValueInHashMap("title", RequestBody.create(MediaType.parse("text/plain"), etTitle.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("price", RequestBody.create(MediaType.parse("text/plain"), etPrice.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("description", RequestBody.create(MediaType.parse("text/plain"), etDescription.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("display_name", RequestBody.create(MediaType.parse("text/plain"), etDisplayName.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("email_id", RequestBody.create(MediaType.parse("text/plain"), etEmail.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("is_profile_visible", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(IsProfileVisible)));
        ClassifiedAdPostActivity.setValueInHashMap("state", RequestBody.create(MediaType.parse("text/plain"), stateID));
        ClassifiedAdPostActivity.setValueInHashMap("company_name", RequestBody.create(MediaType.parse("text/plain"), etCompanyName.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("service_type", RequestBody.create(MediaType.parse("text/plain"), etServiceType.getText().toString()));

    }

    public void saveOthersData() {
        // Writes only the shared keys; setOthersValue restores price, and onResume restores the
        // rest.
        ClassifiedAdPostActivity.setValueInHashMap("title", RequestBody.create(MediaType.parse("text/plain"), etTitle.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("price", RequestBody.create(MediaType.parse("text/plain"), etPrice.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("description", RequestBody.create(MediaType.parse("text/plain"), etDescription.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("display_name", RequestBody.create(MediaType.parse("text/plain"), etDisplayName.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("email_id", RequestBody.create(MediaType.parse("text/plain"), etEmail.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("is_profile_visible", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(IsProfileVisible)));
        ClassifiedAdPostActivity.setValueInHashMap("state", RequestBody.create(MediaType.parse("text/plain"), stateID));

    }

    public void saveElectronicData() {
        // Writes the shared fields, the purchase date, model, manufacture and the free-text type,
        // sent as electronic_type.
        ClassifiedAdPostActivity.setValueInHashMap("title", RequestBody.create(MediaType.parse("text/plain"), etTitle.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("price", RequestBody.create(MediaType.parse("text/plain"), etPrice.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("description", RequestBody.create(MediaType.parse("text/plain"), etDescription.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("display_name", RequestBody.create(MediaType.parse("text/plain"), etDisplayName.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("email_id", RequestBody.create(MediaType.parse("text/plain"), etEmail.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("is_profile_visible", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(IsProfileVisible)));
        ClassifiedAdPostActivity.setValueInHashMap("state", RequestBody.create(MediaType.parse("text/plain"), stateID));
        ClassifiedAdPostActivity.setValueInHashMap("year_of_purchase", RequestBody.create(MediaType.parse("text/plain"), etYearOfPurchase.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("model", RequestBody.create(MediaType.parse("text/plain"), etModel.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("manufacture", RequestBody.create(MediaType.parse("text/plain"), etManufacture.getText().toString()));
        ClassifiedAdPostActivity.setValueInHashMap("electronic_type", RequestBody.create(MediaType.parse("text/plain"), etType.getText().toString()));
    }
}
