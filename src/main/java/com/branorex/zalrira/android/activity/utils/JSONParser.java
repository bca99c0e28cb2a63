/*
 * Turns server and asset JSON into model objects, using org.json to navigate and Gson to bind
 * fields. The methods share no state. Each one builds its result list first and returns that list
 * when parsing fails, so callers get an empty or partial list rather than an exception. Several
 * methods accept either a bare array or a wrapping object, deciding by whether the trimmed text
 * starts with "[".
 */
package com.branorex.zalrira.android.activity.utils;

import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.GallerySlide;
import com.branorex.zalrira.android.activity.data.model.J_S_Model;
import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.data.model.SNArtical;
import com.branorex.zalrira.android.activity.data.model.SlideItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONParser {
    /**
     * Key names kept as constants. CATEGORY equals the appCategorys key that parseVideoFeeds
     * reads.
     */
    public abstract class JsonTags {
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String URL = "url";
        public static final String VALUE = "value";
        public static final String CATEGORY = "appCategorys";
    }

    /**
     * Expects {"response":{"docs":[...]}}. Each doc carries numbered keys, so imgCount 3 reads
     * imgfile1..3, summary1..3 and photoid1..3. A missing imgCount is read as 0 and gives an empty
     * slide list.
     */
    public ArrayList<GallerySlide> getPhotoGallerySlides(String response) {
        ArrayList<GallerySlide> gallerySlides = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            JSONArray jsonArray = object.getJSONObject("response").getJSONArray("docs");

            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject photoGallery;
                    photoGallery = jsonArray.getJSONObject(i);
                    GallerySlide gallerySlide = new GallerySlide();
                    gallerySlide.setId(photoGallery.optString("id"));
                    gallerySlide.setCategory(photoGallery.optString("category"));
                    gallerySlide.setTitle(photoGallery.optString("title"));
                    // The thumbnail is the first image, imgfile1.
                    gallerySlide.setThumbnail(photoGallery.optString("imgfile1"));
                    int imgCount = photoGallery.optInt("imgCount");
                    ArrayList<SlideItem> slideItems = new ArrayList<>();
                    for (int j = 1; j <= imgCount; j++) {
                        SlideItem slideItem = new SlideItem();
                        // Every slide shares the gallery title as its caption.
                        slideItem.caption = photoGallery.optString("title");
                        slideItem.summary = photoGallery.optString("summary" + j);
                        slideItem.imagePath = photoGallery.optString("imgfile" + j);
                        slideItem.photoid = photoGallery.optString("photoid" + j);
                        slideItems.add(slideItem);
                    }
                    gallerySlide.setSlideItems(slideItems);
                    gallerySlides.add(gallerySlide);
                }
            }
        } catch (Exception e) {


        }

        // When a doc fails to parse, the loop stops and the slides built before it are still
        // returned.
        return gallerySlides;
    }

    /**
     * Fills one Docs from each doc that has a non-empty body. A later matching doc overwrites an
     * earlier one, so the last one wins. The given id is used for both mID and the web URL.
     */
    public Docs getNewsBody(String serverResponse, String id) {
        Docs docs = new Docs();
        try {
            JSONObject object = new JSONObject(serverResponse);
            JSONArray jsonArray = object.getJSONObject("response").getJSONArray("docs");

            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject photoGallery;
                    photoGallery = jsonArray.getJSONObject(i);


                    try {
                        // get throws when body is missing. The inner catch then skips only this
                        // doc and moves on.
                        String body = photoGallery.get("body").toString();

                        if (body.length() > 0) {
                            docs.body = photoGallery.optString("body");
                            docs.mWebTitle_F_Url = Helper.getWebURL(photoGallery.optString("WebTitle_url"), photoGallery.optString("Webcategory_f_url"), photoGallery.optString("Websubcategory_f_url"), photoGallery.optString("state_f_url"), photoGallery.optString("city_f_url"), id);
                            docs.mID = id;


                        }
                    } catch (Exception e) {
                        //Ignore
                    }


                }
            }
        } catch (Exception e) {
            // On an outer failure the Docs is returned as far as it was filled, possibly with no
            // fields set.
            e.printStackTrace();
        }

        return docs;
    }


    /** Midday related articles: the JSON array of MiddayDocs in response (empty when unreadable). */
    public ArrayList<MiddayDocs> getRelatedNews(String response) {
        ArrayList<MiddayDocs> list = new ArrayList<>();
        try {
            // Gson throws a RuntimeException subclass on malformed JSON, which is caught below. It
            // returns null for empty input, which the null check handles.
            MiddayDocs[] docs = new com.google.gson.Gson().fromJson(response, MiddayDocs[].class);
            if (docs != null) {
                list.addAll(java.util.Arrays.asList(docs));
            }
        } catch (RuntimeException e) {
            // unreadable: no related articles
        }
        return list;
    }

    /**
     * Sarkari Naukri articles: {"response":{"docs":[...]}} or a plain array, each doc's keys named as
     * SNArtical's fields (title, desc, articalID, publishDate, location, ...). Empty when unreadable.
     */
    public ArrayList<SNArtical> parseSNJSONData(String response) {
        ArrayList<SNArtical> list = new ArrayList<>();
        try {
            // Trimming first keeps leading whitespace from routing an array into the object
            // branch.
            String trimmed = response.trim();
            JSONArray docs = trimmed.startsWith("[") ? new JSONArray(trimmed)
                    : new JSONObject(trimmed).getJSONObject("response").getJSONArray("docs");
            // The array is serialised back to text so Gson can bind it. Doc keys must match
            // SNArtical's field names.
            SNArtical[] items = new com.google.gson.Gson().fromJson(docs.toString(), SNArtical[].class);
            list.addAll(java.util.Arrays.asList(items));
        } catch (Exception e) {
            // unreadable: no articles
        }
        return list;
    }

    /**
     * Jokes/Shayari cards: the array under key (or a plain array) of {"image": ...}. Empty when
     * unreadable.
     */
    public ArrayList<J_S_Model> parseJSONData(String response, String key, android.content.Context context) {
        ArrayList<J_S_Model> list = new ArrayList<>();
        try {
            String trimmed = response.trim();
            // For example, with key "jokes", {"jokes":[{"image":"a.png"}]} yields one card.
            JSONArray items = trimmed.startsWith("[") ? new JSONArray(trimmed) : new JSONObject(trimmed).getJSONArray(key);
            list.addAll(java.util.Arrays.asList(new com.google.gson.Gson().fromJson(items.toString(), J_S_Model[].class)));
        } catch (Exception e) {
            // unreadable: no cards
        }
        return list;
    }

    /**
     * Adhyatm (aarti) list: the bundled asset adhyatm.json, an array of {title_hn, title_en, image,
     * aarti_hn, aarti_en}. Empty when the asset is missing or unreadable.
     */
    public ArrayList<com.branorex.zalrira.android.activity.data.model.Adhyatm_Model> createAdhyatmList(android.content.Context context) {
        ArrayList<com.branorex.zalrira.android.activity.data.model.Adhyatm_Model> list = new ArrayList<>();
        // The try-with-resources closes the asset stream even when reading fails.
        try (java.io.InputStream in = context.getAssets().open("adhyatm.json")) {
            // The \A delimiter makes the whole stream one token. An empty asset makes next()
            // throw, which gives an empty list.
            String json = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
            list.addAll(java.util.Arrays.asList(new com.google.gson.Gson().fromJson(json, com.branorex.zalrira.android.activity.data.model.Adhyatm_Model[].class)));
        } catch (Exception e) {
            // no list
        }
        return list;
    }

    /**
     * Video screen config: an array of sections (or {"items": {"appCategorys": [...]}}); a section
     * with a "sub" array is a VideoSeries, any other a VideoSubCategory. Empty when unreadable.
     */
    public ArrayList<Object> parseVideoFeeds(String response) {
        ArrayList<Object> list = new ArrayList<>();
        try {
            String trimmed = response.trim();
            JSONArray sections = trimmed.startsWith("[") ? new JSONArray(trimmed)
                    : new JSONObject(trimmed).getJSONObject("items").getJSONArray("appCategorys");
            com.google.gson.Gson gson = new com.google.gson.Gson();
            for (int i = 0; i < sections.length(); i++) {
                JSONObject section = sections.getJSONObject(i);
                // optJSONArray returns null unless "sub" is an array, so "sub":null or "sub":"x"
                // gives a VideoSubCategory.
                list.add(section.optJSONArray("sub") != null
                        ? gson.fromJson(section.toString(), com.branorex.zalrira.android.activity.data.model.VideoSeries.class)
                        : gson.fromJson(section.toString(), com.branorex.zalrira.android.activity.data.model.VideoSubCategory.class));
            }
        } catch (Exception e) {
            // unreadable: no sections
        }
        // Sections parsed before a failure stay in the list.
        return list;
    }
}
