/*
 * Refreshes the app-wide ad slot identifiers kept in static fields of Amd and in the
 * ZalriraApplication instance. When the "is_subscribed_to_package" preference is true, the slots
 * listed in that branch are set to "N/A" with no network call and no file written. Otherwise the
 * ad config is fetched from the amsLocationNew URL of the home JSON snapshot taken at
 * construction. Its "AMD" object is read with "E_"-prefixed keys for English or unprefixed keys
 * for other languages, then with a set of language-independent keys, and the raw response is saved
 * as adsId.txt in private storage.
 */
package com.branorex.zalrira.android.activity.service;

import android.content.Context;
import android.util.Log;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.WebService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.json.JSONObject;

public class UpdateAMSFileService {

    /**
     * Used for the preference and language checks and for opening the private output file.
     */
    private final Context context;
    /**
     * Home JSON snapshot, read only for items.amsLocationNew when fetching the ad config.
     */
    RootJsonCategory HOMEJSON;

    public UpdateAMSFileService(Context context) {
        this.context = context;
        // MainActivity.HOMEJSON wins when set, else the application's mJsonFile is used; the
        // choice is made once, so this instance does not see later changes to
        // MainActivity.HOMEJSON.
        if (MainActivity.HOMEJSON == null)
            this.HOMEJSON = ZalriraApplication.getInstance().mJsonFile;
        else
            this.HOMEJSON = MainActivity.HOMEJSON;
    }

    public void updateAmsJsonFile() {

        try {
            // Subscribed branch: Special_Character, Quiz_Reward_Video_320_480, YL_Bottom_Banner
            // and the language-independent fields set after the language switch are not touched
            // here, so they keep whatever values they already held.
            if (Helper.getBooleanValueFromPrefs(context, "is_subscribed_to_package")) {

                // Each slot gets the literal "N/A" rather than an empty string, so it differs from
                // a key the server left out, which optString turns into "".
                Amd.Zero_Position_320_480 = "N/A";
                Amd.Cache_Position_320_480 = "N/A";
                Amd.Listing_CTN_Native_repeat = "N/A";
                Amd.Listing_300X250_repeat = "N/A";
                Amd.Tab_Listing_Top_320X50 = "N/A";
                Amd.Listing_Top_300x250 = "N/A";
                Amd.Listing_bottom_banner = "N/A";
                Amd.Listing_CTN_BIG = "N/A";
                Amd.Detail_Top_300_250 = "N/A";
                Amd.Detail_bottom_banner = "N/A";
                Amd.Detail_bottom_300_250 = "N/A";
                Amd.Direct_320_50 = "N/A";
                Amd.Detail_bottom_grid_Vendor = "N/A";
                Amd.accuweather_300_250 = "N/A";
                Amd.accuweather_320_50 = "N/A";
                Amd.election_320X50_bottom = "N/A";
                Amd.election_300X250_middle = "N/A";
                Amd.Epaper_300_250 = "N/A";
                Amd.Epaper_320_50 = "N/A";
                Amd.Epaper_320_100 = "N/A";
                Amd.Listing_mgid = "N/A";
                Amd.Cricket_quiz_300x50 = "N/A";
                Amd.Quiz_play = "N/A";
                Amd.Listing_category_300X250 = "N/A";
                Amd.Article_Detail_thirdpara_300X250 = "N/A";
                Amd.Notification_Detail_300X250 = "N/A";
                Amd.Listing_Category_Facebook = "N/A";
                Amd.Unlimited_Listing_Facebook = "N/A";
                Amd.News_Detail_Facebook = "N/A";
                Amd.Photo_Gallery_Bottom_Banner = "N/A";
                Amd.InShorts_300_250 = "N/A";
                Amd.Epaper_Interstitial_320_480 = "N/A";
                Amd.Reward_Video_320_480 = "N/A";
                Amd.Election_300X250_tally = "N/A";
                Amd.Election_News_Item_300X250 = "N/A";
                Amd.listing_ctn_250 = "N/A";
                Amd.bottom_ctn_50 = "N/A";
                Amd.election_native_320X50_top = "N/A";
                Amd.WEBSTORY_DETAIL_320X250 = "N/A";
                Amd.DETAIL_TOP_320X50 = "N/A";

                // The four Home listing and Detail middle slots are cleared as well, matching the
                // fields the fetch path fills last.
                Amd.Home_Listing_Bottom_300x250 = "N/A";
                Amd.Home_Listing_Top_300x250 = "N/A";
                Amd.Home_Listing_Middle_300x250 = "N/A";
                Amd.Detail_Middle_300_250 = "N/A";


            } else {
                // The raw response is kept in jsonStr because the same text is written to
                // adsId.txt after parsing.
                final String jsonStr = WebService.GET(HOMEJSON.items.amsLocationNew);
                // Failures while parsing or reading land in the empty catch below: fields assigned
                // before the failure keep their new values, later ones keep their old values, and
                // the file is still written at the end.
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // getJSONObject throws when "AMD" is absent, unlike the optString reads below,
                    // which never throw and return "" for a missing key.
                    JSONObject jsonObjAD = jsonObj.getJSONObject("AMD");

                    // Example: for English, Amd.Listing_CTN_BIG is read from "E_Listing_CTN_BIG";
                    // for any other language, from "Listing_CTN_BIG".
                    if (Helper.isSelectedLanguageEnglish(context)) {
                        Amd.Zero_Position_320_480 = jsonObjAD.optString("E_Zero_Position_320_480");
                        Amd.Cache_Position_320_480 = jsonObjAD.optString("E_Cache_Position_320_480");
                        Amd.Listing_CTN_Native_repeat = jsonObjAD.optString("E_Listing_CTN_Native_repeat");
                        Amd.Listing_300X250_repeat = jsonObjAD.optString("E_Listing_300X250_repeat");
                        Amd.Tab_Listing_Top_320X50 = jsonObjAD.optString("E_Tab_Listing_Top_320X50");
                        Amd.Listing_Top_300x250 = jsonObjAD.optString("E_Listing_Top_300x250");

                        Amd.Listing_bottom_banner = jsonObjAD.optString("E_Listing_bottom_banner");
                        Amd.Listing_CTN_BIG = jsonObjAD.optString("E_Listing_CTN_BIG");
                        Amd.Detail_Top_300_250 = jsonObjAD.optString("E_Detail_Top_300_250");
                        Amd.Detail_bottom_banner = jsonObjAD.optString("E_Detail_bottom_banner");
                        Amd.Detail_bottom_300_250 = jsonObjAD.optString("E_Detail_bottom_300_250");
                        Amd.Direct_320_50 = jsonObjAD.optString("E_Direct_320_50");
                        Amd.Detail_bottom_grid_Vendor = jsonObjAD.optString("E_Detail_bottom_grid_Vendor");
                        Amd.accuweather_300_250 = jsonObjAD.optString("E_accuweather_300_250");
                        Amd.accuweather_320_50 = jsonObjAD.optString("E_accuweather_320_50");
                        Amd.election_320X50_bottom = jsonObjAD.optString("E_election_320X50_bottom");
                        Amd.election_300X250_middle = jsonObjAD.optString("E_election_300X250_middle");
                        Amd.Epaper_300_250 = jsonObjAD.optString("E_Epaper_300_250");
                        Amd.Epaper_320_50 = jsonObjAD.optString("E_Epaper_320_50");
                        Amd.Epaper_320_100 = jsonObjAD.optString("E_Epaper_320_100");
                        Amd.Listing_mgid = jsonObjAD.optString("E_Listing_mgid");
                        Amd.Cricket_quiz_300x50 = jsonObjAD.optString("E_Cricket_quiz_300x50");
                        Amd.Quiz_play = jsonObjAD.optString("E_Quiz_play");
                        Amd.Listing_category_300X250 = jsonObjAD.optString("E_Listing_category_300X250");
                        Amd.Article_Detail_thirdpara_300X250 = jsonObjAD.optString("E_Article_Detail_thirdpara_300X250");
                        Amd.Notification_Detail_300X250 = jsonObjAD.optString("E_Notification_Detail_300X250");
                        Amd.Listing_Category_Facebook = jsonObjAD.optString("E_Listing_Category_Facebook");
                        Amd.Unlimited_Listing_Facebook = jsonObjAD.optString("E_Unlimited_Listing_Facebook");
                        Amd.News_Detail_Facebook = jsonObjAD.optString("E_News_Detail_Facebook");
                        Amd.Photo_Gallery_Bottom_Banner = jsonObjAD.optString("E_Photo_Gallery_Bottom_Banner");
                        Amd.InShorts_300_250 = jsonObjAD.optString("E_InShorts_300_250");
                        Amd.Epaper_Interstitial_320_480 = jsonObjAD.optString("E_Epaper_Interstitial_320_480");
                        Amd.Reward_Video_320_480 = jsonObjAD.optString("E_Reward_Video_320_480");
                        Amd.Election_300X250_tally = jsonObjAD.optString("E_Election_300X250_tally");
                        Amd.Election_News_Item_300X250 = jsonObjAD.optString("E_Election_News_Item_300X250");
                        Amd.listing_ctn_250 = jsonObjAD.optString("E_listing_ctn_250");
                        Amd.bottom_ctn_50 = jsonObjAD.optString("E_bottom_ctn_50");
                        // These three slots are filled only on the fetch path; the subscribed
                        // branch leaves them unchanged.
                        Amd.Special_Character = jsonObjAD.optString("E_Special_Character");
                        Amd.Quiz_Reward_Video_320_480 = jsonObjAD.optString("E_Quiz_Reward_Video_320_480");
                        // The key is lowercase "E_yl_bottom_banner" while the field is
                        // YL_Bottom_Banner; JSON keys are case-sensitive, so the server must send
                        // this exact spelling.
                        Amd.YL_Bottom_Banner = jsonObjAD.optString("E_yl_bottom_banner");
                        Amd.election_native_320X50_top = jsonObjAD.optString("E_election_native_320X50_top");
                        Amd.WEBSTORY_DETAIL_320X250 = jsonObjAD.optString("E_WEBSTORY_DETAIL_320X250");
                        // The key "E_Detail_top_320x50" differs in case from the field name and
                        // must match the server's key exactly.
                        Amd.DETAIL_TOP_320X50 = jsonObjAD.optString("E_Detail_top_320x50");

                        Amd.Home_Listing_Middle_300x250 = jsonObjAD.optString("E_Home_Listing_Middle_300x250");
                        Amd.Home_Listing_Bottom_300x250 = jsonObjAD.optString("E_Home_Listing_Bottom_300x250");
                        Amd.Home_Listing_Top_300x250 = jsonObjAD.optString("E_Home_Listing_Top_300x250");
                        Amd.Detail_Middle_300_250 = jsonObjAD.optString("E_Detail_Middle_300_250");

                    } else {
                        // Same fields in the same order as the English branch, with the "E_"
                        // prefix dropped from each key.
                        Amd.Zero_Position_320_480 = jsonObjAD.optString("Zero_Position_320_480");
                        Amd.Cache_Position_320_480 = jsonObjAD.optString("Cache_Position_320_480");
                        Amd.Listing_CTN_Native_repeat = jsonObjAD.optString("Listing_CTN_Native_repeat");
                        Amd.Listing_300X250_repeat = jsonObjAD.optString("Listing_300X250_repeat");
                        Amd.Tab_Listing_Top_320X50 = jsonObjAD.optString("Tab_Listing_Top_320X50");
                        Amd.Listing_Top_300x250 = jsonObjAD.optString("Listing_Top_300x250");

                        Amd.Listing_bottom_banner = jsonObjAD.optString("Listing_bottom_banner");
                        Amd.Listing_CTN_BIG = jsonObjAD.optString("Listing_CTN_BIG");
                        Amd.Detail_Top_300_250 = jsonObjAD.optString("Detail_Top_300_250");
                        Amd.Detail_bottom_banner = jsonObjAD.optString("Detail_bottom_banner");
                        Amd.Detail_bottom_300_250 = jsonObjAD.optString("Detail_bottom_300_250");
                        Amd.Direct_320_50 = jsonObjAD.optString("Direct_320_50");
                        Amd.Detail_bottom_grid_Vendor = jsonObjAD.optString("Detail_bottom_grid_Vendor");
                        Amd.accuweather_300_250 = jsonObjAD.optString("accuweather_300_250");
                        Amd.accuweather_320_50 = jsonObjAD.optString("accuweather_320_50");
                        Amd.election_320X50_bottom = jsonObjAD.optString("election_320X50_bottom");
                        Amd.election_300X250_middle = jsonObjAD.optString("election_300X250_middle");
                        Amd.Epaper_300_250 = jsonObjAD.optString("Epaper_300_250");
                        Amd.Epaper_320_50 = jsonObjAD.optString("Epaper_320_50");
                        Amd.Epaper_320_100 = jsonObjAD.optString("Epaper_320_100");
                        Amd.Listing_mgid = jsonObjAD.optString("Listing_mgid");
                        Amd.Cricket_quiz_300x50 = jsonObjAD.optString("Cricket_quiz_300x50");
                        Amd.Quiz_play = jsonObjAD.optString("Quiz_play");
                        Amd.Listing_category_300X250 = jsonObjAD.optString("Listing_category_300X250");
                        Amd.Article_Detail_thirdpara_300X250 = jsonObjAD.optString("Article_Detail_thirdpara_300X250");
                        Amd.Notification_Detail_300X250 = jsonObjAD.optString("Notification_Detail_300X250");
                        Amd.Listing_Category_Facebook = jsonObjAD.optString("Listing_Category_Facebook");
                        Amd.Unlimited_Listing_Facebook = jsonObjAD.optString("Unlimited_Listing_Facebook");
                        Amd.News_Detail_Facebook = jsonObjAD.optString("News_Detail_Facebook");
                        Amd.Photo_Gallery_Bottom_Banner = jsonObjAD.optString("Photo_Gallery_Bottom_Banner");
                        Amd.InShorts_300_250 = jsonObjAD.optString("InShorts_300_250");
                        Amd.Epaper_Interstitial_320_480 = jsonObjAD.optString("Epaper_Interstitial_320_480");
                        Amd.Reward_Video_320_480 = jsonObjAD.optString("Reward_Video_320_480");
                        Amd.Election_300X250_tally = jsonObjAD.optString("Election_300X250_tally");
                        Amd.Election_News_Item_300X250 = jsonObjAD.optString("Election_News_Item_300X250");
                        Amd.listing_ctn_250 = jsonObjAD.optString("listing_ctn_250");
                        Amd.bottom_ctn_50 = jsonObjAD.optString("bottom_ctn_50");
                        Amd.Special_Character = jsonObjAD.optString("Special_Character");
                        Amd.Quiz_Reward_Video_320_480 = jsonObjAD.optString("Quiz_Reward_Video_320_480");
                        // Lowercase key, as in the English branch, read here without the prefix.
                        Amd.YL_Bottom_Banner = jsonObjAD.optString("yl_bottom_banner");
                        Amd.election_native_320X50_top = jsonObjAD.optString("election_native_320X50_top");
                        Amd.WEBSTORY_DETAIL_320X250 = jsonObjAD.optString("WEBSTORY_DETAIL_320X250");
                        Amd.DETAIL_TOP_320X50 = jsonObjAD.optString("Detail_top_320x50");

                        Amd.Home_Listing_Middle_300x250 = jsonObjAD.optString("Home_Listing_Middle_300x250");
                        Amd.Home_Listing_Bottom_300x250 = jsonObjAD.optString("Home_Listing_Bottom_300x250");
                        Amd.Home_Listing_Top_300x250 = jsonObjAD.optString("Home_Listing_Top_300x250");
                        Amd.Detail_Middle_300_250 = jsonObjAD.optString("Detail_Middle_300_250");
                    }

                    // From here on, the keys carry no language prefix, so both languages read the
                    // same values.
                    Amd.Payu_Merchant_Key = jsonObjAD.optString("payu_merchant_key");
                    Amd.Payu_Salt_Key = jsonObjAD.optString("payu_salt_key");
                    Amd.podcast_top_250 = jsonObjAD.optString("podcast_top_250");
                    Amd.podcast_bottom_50 = jsonObjAD.optString("podcast_bottom_50");
                    Amd.Detail_Bottom_300_250_AB = jsonObjAD.optString("Detail_Bottom_300_250_AB");
                    Amd.Listing_Medium_300x250 = jsonObjAD.optString("Listing_Medium_300x250");
                    Amd.Listing_outbrain = jsonObjAD.optString("Listing_outbrain");

                    // Kept as a raw string; no conversion to a boolean happens here.
                    Amd.is_thirdparty_sticky_active = jsonObjAD.optString("is_thirdparty_sticky_active");
                    Amd.thirdparty_script = jsonObjAD.optString("thirdparty_script");

                    Amd.MCANVASAD_UNIT = jsonObjAD.optString("mcanvasad_unit");
                    Amd.MCANVASAD_XNDRP = jsonObjAD.optString("mcanvasad_xndrp");

                    // These ad unit IDs go to fields on the application instance rather than Amd;
                    // each field name drops the "CRACKLE_" prefix of its key.
                    ZalriraApplication.getInstance().STICKY_BANNER_AD_UNIT_ID = jsonObjAD.optString("CRACKLE_STICKY_BANNER_AD_UNIT_ID");
                    ZalriraApplication.getInstance().ARTICLE_PAGE_AD_UNIT_ID_1 = jsonObjAD.optString("CRACKLE_ARTICLE_PAGE_AD_UNIT_ID_1");
                    ZalriraApplication.getInstance().ARTICLE_PAGE_AD_UNIT_ID_2 = jsonObjAD.optString("CRACKLE_ARTICLE_PAGE_AD_UNIT_ID_2");
                    ZalriraApplication.getInstance().ARTICLE_PAGE_AD_UNIT_ID_3 = jsonObjAD.optString("CRACKLE_ARTICLE_PAGE_AD_UNIT_ID_3");
                    ZalriraApplication.getInstance().FATAFAT_WEB_STORY_PAGE_AD_UNIT_ID = jsonObjAD.optString("CRACKLE_FATAFAT_WEB_STORY_PAGE_AD_UNIT_ID");
                    ZalriraApplication.getInstance().INTERSTITIAL_AD_UNIT_ID = jsonObjAD.optString("CRACKLE_INTERSTITIAL_AD_UNIT_ID");
                    ZalriraApplication.getInstance().REWARDED_AD_UNIT_ID = jsonObjAD.optString("CRACKLE_REWARDED_AD_UNIT_ID");
                } catch (Exception e1) {
                }

                // Runs after the inner catch, so the response text is saved even when parsing
                // failed partway.
                WriteJson(jsonStr, "adsId.txt");
            }
        } catch (Exception e) {
            // Reached when the preference read, the fetch or the HOMEJSON.items lookup throws; no
            // ad field is changed and no file is written.
            e.printStackTrace();
        }
    }

    /**
     * MODE_PRIVATE replaces any earlier content of the named file in the app's internal files
     * directory, and the writer encodes with the platform default charset.
     */
    private void WriteJson(String jsonString, String file) {
        FileOutputStream fos = null;
        try {
            fos = context.openFileOutput(file, Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos);
            outputStreamWriter.write(jsonString);
            // Closing the writer flushes its buffered characters into fos before the log line
            // runs.
            outputStreamWriter.close();
            Log.e("AMSJson::", "Called");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
