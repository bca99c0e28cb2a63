/*
 * Fills a grid with service labels, gives each an icon by matching its text against localized
 * string resources, and turns a tap into opening a screen or showing a toast, followed by
 * analytics reports. getView binds one cell and sends taps on both the cell container and its icon
 * to onClickItem. onClickItem reads destination URLs from the application-wide parsed
 * configuration (ZalriraApplication.getInstance().mJsonFile), and no screen opens when that object
 * is null. sendGA and sendClevertapEvent build the property maps for the two analytics calls.
 * sendGA casts the context to ServiceActivity, so the adapter must be hosted by that activity.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.ui.activity.ActivityRashifalDetails;
import com.branorex.zalrira.android.activity.ui.activity.ServiceActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewActivityForExam;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ServiceGridAdapter extends BaseAdapter {

    /**
     * Display labels in grid order. A grid position passed to getView or onClickItem indexes this
     * list directly.
     */
    ArrayList<String> services;
    /**
     * Used to inflate cells, resolve strings, start activities and report analytics.
     */
    private Activity mContext;

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up after the
     * grid is refreshed.
     */
    public ServiceGridAdapter(Activity context, ArrayList<String> categories) {
        this.services = categories;
        this.mContext = context;
    }
    @Override
    public int getCount() {
        return services.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Reuses the recycled cell when one is supplied and inflates a new one only when it is
        // null.
        View v = view;
        AppCompatImageView image;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(v==null)
            v = inflater.inflate(R.layout.service_grid_row,null);


        image = v.findViewById(R.id.iv_service);
        LinearLayout ll = v.findViewById(R.id.llServices);
        AppCompatTextView tvServiceName=v.findViewById(R.id.tv_service_name);
        tvServiceName.setText(services.get(i));



        // Icons are chosen by comparing the label with string resources in the current language,
        // so labels must come from those same resources. A label that matches none leaves the
        // image untouched, which on a recycled cell is the icon from its previous row.
        if (services.get(i).equals(mContext.getString(R.string.sarkari_naukari))){
            image.setImageResource(R.drawable.ic_sarkari_naukri);
        }
        else if (services.get(i).equals(mContext.getString(R.string.education))){
            image.setImageResource(R.drawable.ic_education);
        }
        else if (services.get(i).equals(mContext.getString(R.string.travel))){
            image.setImageResource(R.drawable.ic_travel);
        }
        else if (services.get(i).equals(mContext.getString(R.string.radio))){
            image.setImageResource(R.drawable.ic_radio);
        }
        else if (services.get(i).equals(mContext.getString(R.string.quiz))){
            image.setImageResource(R.drawable.ic_game);
        }
        else if (services.get(i).equals(mContext.getString(R.string.shayri))){
            image.setImageResource(R.drawable.ic_shayari);
        }
        else if (services.get(i).equals(mContext.getString(R.string.rashifal))){
            image.setImageResource(R.drawable.ic_astro);
        }
        else if (services.get(i).equals(mContext.getString(R.string.fitness))){
            image.setImageResource(R.drawable.ic_fitness);
        }
        else if (services.get(i).equals(mContext.getString(R.string.recipe))){
            image.setImageResource(R.drawable.ic_recipe);
        }
        else if (services.get(i).equals(mContext.getString(R.string.beauty_tips))){
            image.setImageResource(R.drawable.ic_business);
        }
        else if (services.get(i).equals(mContext.getString(R.string.metrimonial))){
            image.setImageResource(R.drawable.ic_matrimonial);
        }

        // Listeners are reattached on every bind, so a recycled cell always reports its current
        // position i.
        ll.setOnClickListener(view1 -> {
            onClickItem(i);
        });

        image.setOnClickListener(view12 -> {
            onClickItem(i);
        });

        return v;
    }


    /**
     * Routes a tap by comparing the label, not the position, with string resources. For example, a
     * "Travel" label opens WebViewActivityForExam with the travel URL from the configuration and
     * reports analytics. When the configuration is null, the web-view branches fail their
     * condition and fall through to the later checks without opening anything.
     */
    public void onClickItem(int i){
        ArrayList<String> service_buttontype;

        // Analytics categories are looked up by grid position, not by label. Position 0 reports
        // "Rashifal" and position 4 reports "Beauty Tips".
        String[] button_type = {"Rashifal","Travel","Fitness","Recipe","Beauty Tips"};
        service_buttontype = new ArrayList<>(Arrays.asList(button_type));

        // The target URL is sent in the intent's action field and the label in the "title" extra.
        if (services.get(i).equals(mContext.getString(R.string.travel)) && ZalriraApplication.getInstance().mJsonFile != null){
            Intent intent = new Intent(mContext, WebViewActivityForExam.class);
            intent.putExtra("title", services.get(i));
            intent.setAction(ZalriraApplication.getInstance().mJsonFile.items.travelUrl);
            mContext.startActivity(intent);
            sendGA(services.get(i),"WebView",service_buttontype.get(i));
            // CleverTap
            sendClevertapEvent("Travel","Webview",service_buttontype.get(i));
        }
        else if (services.get(i).equals(mContext.getString(R.string.radio)) && ZalriraApplication.getInstance().mJsonFile != null){
            Intent intent = new Intent(mContext, WebViewActivityForExam.class);
            intent.putExtra("title", services.get(i));
            intent.setAction(ZalriraApplication.getInstance().mJsonFile.items.radioURL);
            mContext.startActivity(intent);
            // With English selected, the report uses the fixed name "Radio". Otherwise it uses the
            // localized label.
            if (Helper.isSelectedLanguageEnglish(mContext))
                sendGA("Radio","WebView",service_buttontype.get(i));
            else {
                sendGA(services.get(i),"WebView",service_buttontype.get(i));
            }
            // CleverTap
            sendClevertapEvent("Radio","Webview",service_buttontype.get(i));
        }
        else if (services.get(i).equals(mContext.getString(R.string.rashifal))){
            // Reads the configuration once and checks it inside the branch. The sub URL and base
            // URL are sent as separate extras, and isfromnotification is set to false for this
            // entry point.
            RootJsonCategory json = ZalriraApplication.getInstance().mJsonFile;
            if(json != null) {
                Intent   intent = new Intent(mContext, ActivityRashifalDetails.class);
                intent.putExtra("rashifal_subUrl",json.items.astroHomeSuburl);
                intent.putExtra("rashifal_baseUrl",json.items.zalriraBucketBaseUrl);
                intent.putExtra("isfromnotification", false);
                mContext.startActivity(intent);
                sendGA(services.get(i),"Listing",service_buttontype.get(i));
                // CleverTap
                sendClevertapEvent("Rashifal","Listing",service_buttontype.get(i));


            }

        }
        else if (services.get(i).equals(mContext.getString(R.string.fitness)) && ZalriraApplication.getInstance().mJsonFile != null){
            Intent intent = new Intent(mContext, WebViewActivityForExam.class);
            intent.putExtra("title", services.get(i));
            intent.setAction(ZalriraApplication.getInstance().mJsonFile.items.fitnessURL);
            mContext.startActivity(intent);
            sendGA(services.get(i),"WebView",service_buttontype.get(i));
            sendClevertapEvent("Fitness","Webview",service_buttontype.get(i));
        }
        else if (services.get(i).equals(mContext.getString(R.string.recipe)) && ZalriraApplication.getInstance().mJsonFile != null){
            Intent intent = new Intent(mContext, WebViewActivityForExam.class);
            intent.putExtra("title", services.get(i));
            intent.setAction(ZalriraApplication.getInstance().mJsonFile.items.recipeURL);
            mContext.startActivity(intent);
            sendGA(services.get(i),"WebView",service_buttontype.get(i));
            sendClevertapEvent("Recipe","Webview",service_buttontype.get(i));
        }
        else if (services.get(i).equals(mContext.getString(R.string.beauty_tips)) && ZalriraApplication.getInstance().mJsonFile != null){
            Intent intent = new Intent(mContext, WebViewActivityForExam.class);
            intent.putExtra("title", services.get(i));
            intent.setAction(ZalriraApplication.getInstance().mJsonFile.items.beautiTipsURL);
            mContext.startActivity(intent);
            sendGA(services.get(i),"WebView",service_buttontype.get(i));
            sendClevertapEvent("Beauty Tips","Webview",service_buttontype.get(i));
        }
        else if (services.get(i).equals(mContext.getString(R.string.metrimonial))){
            // Shows only a toast and opens no screen. The bundle event below still runs.
            Toast.makeText(mContext, "Coming soon", Toast.LENGTH_SHORT).show();
        }
        // Runs after every branch, including when no branch matched or the configuration was null.
        // Any exception is caught and printed, so reporting cannot crash the tap.
        try {
            Bundle params = new Bundle();
            params.putString("cta_text", service_buttontype.get(i));
            Helper.sendGA4BundleEvent(mContext, "service_interactions", "listing", params);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Builds analytics dimensions 1 to 4. Dimension 4 is "Hindi" when the stored language
     * preference equals 2 and "English" for any other value. For example,
     * sendGA("Travel","WebView","Travel") sends {1:"service", 2:"services_Travel", 3:"WebView",
     * 4:language} under the name "services_Travel", then sends a service event with category
     * "Travel".
     */
    void sendGA(String button_name,String screen_type,String category){
        HashMap<Integer, String> customDimensionMap = new HashMap<>();
        customDimensionMap.put(1,"service");//Content Type Homepage/Navigate/Category/Landing/Leaf
        customDimensionMap.put(2, "services_"+button_name);//Category Name
        customDimensionMap.put(3, screen_type);//Content Name
        if(Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE)== 2) {//Preffered Language
            customDimensionMap.put(4, "Hindi");}
        else{
            customDimensionMap.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA((ServiceActivity) mContext,"services_"+button_name,customDimensionMap,"page_url");
        Helper.sendEventService(mContext,category);
    }

    /**
     * Capitalizes the category and screen name through Helper. A screen type that contains "web"
     * in any letter case is normalized to "Webview", and any other value is capitalized. All
     * failures are caught and printed.
     */
    void sendClevertapEvent(String button_name,String screen_type,String category){
        try {
            HashMap<String, Object> eventProperties = new HashMap<String, Object>();
            eventProperties.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY, Helper.capitalize(category));
            eventProperties.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, Helper.capitalize(button_name));
            if(screen_type!= null && screen_type.toLowerCase().contains("web")){
                eventProperties.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Webview");
            }else{
                eventProperties.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, Helper.capitalize(screen_type));
            }
            Helper.sendClevertapEvents(mContext, Constant.CleverTapKeys.CLEVERTAP_EVENT_SERVICE, eventProperties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
