/*
 * Holds labels, keys, colors and URLs parsed from JSON by Gson, together with lists and response
 * objects for various tabs that are set on it directly. It moves between Android components as a
 * Parcelable. writeToParcel writes a chosen subset of fields in a fixed order, and the Parcel
 * constructor reads them back in that order, so the two must be edited together. Null strings are
 * written as "", while lists go through writeList and readArrayList, so their elements must be
 * values a Parcel can write.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.branorex.zalrira.android.activity.data.model.breakingnews.BreakingNewsDocsItem;
import com.branorex.zalrira.android.activity.data.model.cricket.StageItem;
import com.branorex.zalrira.android.activity.data.model.electionnative.Agency;
import com.branorex.zalrira.android.activity.data.model.electionnative.BadeMukableStateData;
import com.branorex.zalrira.android.activity.data.model.electionnative.PhasesItem;
import com.branorex.zalrira.android.activity.data.model.electionnative.RootItem;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogList;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.LiveTallyWithPartyResponse;
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalItems;
import com.branorex.zalrira.android.activity.data.model.tally.TallyDataResponse;
import com.branorex.zalrira.android.activity.election_native.BadeMukableDocItem;
import com.branorex.zalrira.android.activity.election_native.CombinePartyTallyDataModel;
import com.branorex.zalrira.android.activity.election_native.StateDataAlliance;
import com.branorex.zalrira.android.activity.election_native.constituency.model.DocsItem;
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsResponse;
import com.branorex.zalrira.android.activity.podcast.model.PodcastDoc;

import java.util.ArrayList;
import java.util.List;

public class SubCategory implements Parcelable {

	@Expose
	@SerializedName("sub_label")
	public String subLabel;

	@Expose
	@SerializedName("sub_label_en")
	public String subLabelEn;

	@Expose
	@SerializedName("sub_key")
	public String subKey;

	@Expose
	@SerializedName("sub_key_rm")
	public String subKeyReadMore;

	@Expose
	@SerializedName("key_type")
	public String keyType;

	/**
	 * readMore and the color fields default to "", so a missing key leaves an empty string rather
	 * than null. Gson keeps these defaults because the class has a no-argument constructor.
	 */
	@Expose
	@SerializedName("read_more")
	public String readMore = "";

	@Expose
	@SerializedName("label_color")
	public String labelColor = "";

	@Expose
	@SerializedName("darkmode_label_color")
	public String darkmode_label_color = "";

	@Expose
	@SerializedName("item_count")
	public String itemCount;

	@Expose
	@SerializedName("design_type")
	public String designType;

	@Expose
	@SerializedName("url_domain")
	public String urlDomain;

	@Expose
	@SerializedName("cat_icon")
	public String catIcon = "";

	@Expose
	@SerializedName("cat_color")
	public String cat_color = "";

	@Expose
	@SerializedName("news_time_color")
	public String news_time_color = "";

	@Expose
	@SerializedName("live_time_color")
	public String live_time_color = "";

	@Expose
	@SerializedName("card_background_color")
	public String card_background_color = "";

	/**
	 * Starts as an empty list and is written with writeList, so every CleverTapDisplayUnit in it
	 * must be writable by Parcel.writeValue.
	 */
	public ArrayList<CleverTapDisplayUnit> cleverTapDisplayUnits = new ArrayList<>();

	/**
	 * Starts empty and is not written to the parcel, so a restored object always has an empty
	 * dataList.
	 */
	public ArrayList<Docs> dataList = new ArrayList<>();

	@Expose
	@SerializedName("ctn_AdType")
	public String ctn_AdType = "";

	/**
	 * Defaults to the string "0" rather than "", and is parcelled as that text.
	 */
	@Expose
	@SerializedName("titleShown")
	public String titleShown = "0";

	public String stateName;

	/**
	 * Not parcelled, so it returns to true after a round trip, whatever it held before.
	 */
	public boolean baseUrlFlag = true;

	//Native Election Panel Data
	@Expose
	@SerializedName("tab_position")
	public String tab_position = "0";

	@SerializedName("states")
	public ArrayList<BadeMukableStateData> badeMukableStateData;

	@SerializedName("phases")
	public ArrayList<PhasesItem> phases;

	@Expose
	@SerializedName("sub_url_native_pointtable")
	public String sub_url_native_pointtable = "";

	@Expose
	@SerializedName("base_url_native_pointtable")
	public String base_url_native_pointtable = "";

	/**
	 * Declared as a List but restored through readArrayList, so after unparcelling it holds an
	 * ArrayList, or null if it was null.
	 */
	@Expose
	@SerializedName("combined_state_tally")
	public List<CombinedStateTally> combinedStateTally = null;

	@SerializedName("enable")
	public String enable = "";

	//Web stories tabs
	public ArrayList<Docs> sliderList;

	//photos tabs
	public ArrayList<Doc> photoGalleryList;

	//Podcast tabs
	public ArrayList<PodcastDoc> podcastDocs;

	//cricket tabs
	public List<StageItem> pointTableStageArrayList;

	//web story tabs
	public ArrayList<WebStory> webStoriesDocs;
	public ArrayList<CricketScoreLive> liveCricketScore;

	//rashifal tabs
	public ArrayList<RashifalItems> rashifal;

	//video section
	@Expose
	@SerializedName("showing_url")
	public String showingUrl;

	@Expose
	@SerializedName("landing_url")
	public String landingUrl;

	//nationalscreenwebview
	@Expose
	@SerializedName("webview_height")
	public String webviewHeight;

	//breakingnews
	public ArrayList<BreakingNewsDocsItem> breakingNewsListArrayList = new ArrayList<>();

	/**
	 * Not parcelled, so a restored object has false here.
	 */
	public boolean refreshTalley = false;

	//election webview
	@SerializedName("Number of Seats")
	public String numberOfSeats;

	@SerializedName("result_date")
	public String resultDate;

	@SerializedName("native")
	public String isNative;

	@SerializedName("majority_seats")
	public String majoritySeats;

	@SerializedName("exit_poll_row_heading")
	public String exitPollRowHeading;

	@SerializedName("exit_poll_row_heading_en")
	public String exitPollRowHeadingEn;

	@SerializedName("koo_handles")
	public String kooHandles;

	@SerializedName("twitter_handles")
	public String twitterHandles;

	@SerializedName("base_url")
	public String base_url;

	@Expose
	@SerializedName("category_name_webstory")
	public String category_name_webstory;

	//live exit poll tab
	public String state_image;

	//election panel data2
	public TallyDataResponse tallyDataResponse;
	/**
	 * This field and the ones below it down to specialEventResponse are not written to the parcel,
	 * so they are null after unparcelling. tallyDataResponse above them is parcelled.
	 */
	public LiveTallyWithPartyResponse livetallywithpartyresponse;
	public ArrayList<PartyDetailsResponse> arrayListPartyDetailsResponse;
	public ArrayList<com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.Doc> arrayListCandiate;
	public ArrayList<CombinePartyTallyDataModel> combineLivePartDataModel;
	public ArrayList<KooDataModel> arrkooDataModel;
	public ArrayList<DocsItem> arrConstituencyItems;
	public ArrayList<LiveBlogList> liveBlogListArrayList;
	public StateDataAlliance stateDataAlliance;
	public SpecialEventResponse specialEventResponse;

	//exit poll tab
	public ArrayList<Agency> exitPollAgency;

	//bade mukable tab
	public ArrayList<BadeMukableDocItem> badeyMukableArrayList;

	@SerializedName("top_state")
	public ArrayList<StateListItem> topState;

	@SerializedName("poll_date")
	public String poll_date;

	public ArrayList<NewsCategoryItem> myFeedCategories;

	/**
	 * carouselDataResponse and topcommentItems are not parcelled and come back null.
	 */
	public List<CarouselDataResponse> carouselDataResponse;

	public ArrayList<RootItem> topcommentItems;

	/**
	 * Gson uses this constructor, so every field initializer runs before JSON values are applied.
	 */
	public SubCategory() {

	}

	/**
	 * Reads in exactly the order writeToParcel writes: fourteen strings, eight lists, seventeen
	 * strings, two lists, one Parcelable, five lists and then four colors. Fields outside that
	 * order, such as subLabelEn, dataList, baseUrlFlag and poll_date, keep their initializers
	 * (empty list, true) or null.
	 */
	public SubCategory(Parcel p) {
		stateName = p.readString();
		subLabel = p.readString();
		subKey = p.readString();
		subKeyReadMore = p.readString();
		keyType = p.readString();
		readMore = p.readString();
		itemCount = p.readString();
		designType = p.readString();
		urlDomain = p.readString();
		labelColor = p.readString();
		darkmode_label_color = p.readString();
		showingUrl = p.readString();
		landingUrl = p.readString();
		webviewHeight = p.readString();
		// readArrayList returns null when writeList was given null, so null lists stay null. The
		// class loader passed in is used to find Parcelable element classes.
		sliderList = p.readArrayList(SubCategory.class.getClassLoader());
		photoGalleryList = p.readArrayList(SubCategory.class.getClassLoader());
		podcastDocs = p.readArrayList(SubCategory.class.getClassLoader());
		webStoriesDocs = p.readArrayList(SubCategory.class.getClassLoader());
		liveCricketScore = p.readArrayList(SubCategory.class.getClassLoader());
		rashifal = p.readArrayList(SubCategory.class.getClassLoader());
		breakingNewsListArrayList = p.readArrayList(SubCategory.class.getClassLoader());
		cleverTapDisplayUnits = p.readArrayList(SubCategory.class.getClassLoader());
		ctn_AdType = p.readString();
		titleShown = p.readString();
		catIcon = p.readString();
		tab_position = p.readString();
		numberOfSeats = p.readString();
		resultDate = p.readString();
		isNative = p.readString();
		enable = p.readString();
		majoritySeats = p.readString();
		exitPollRowHeading = p.readString();
		exitPollRowHeadingEn = p.readString();
		kooHandles = p.readString();
		twitterHandles = p.readString();
		base_url = p.readString();
		base_url_native_pointtable = p.readString();
		sub_url_native_pointtable = p.readString();
		category_name_webstory = p.readString();
		phases = p.readArrayList(SubCategory.class.getClassLoader());
		badeMukableStateData = p.readArrayList(SubCategory.class.getClassLoader());
		// readParcelable reads the class name that writeParcelable stored and builds the object
		// with that class's CREATOR. A null value is written and read back as null.
		tallyDataResponse = p.readParcelable(SubCategory.class.getClassLoader());
		combinedStateTally = p.readArrayList(SubCategory.class.getClassLoader());
		exitPollAgency = p.readArrayList(SubCategory.class.getClassLoader());
		badeyMukableArrayList = p.readArrayList(SubCategory.class.getClassLoader());
		topState = p.readArrayList(StateListItem.class.getClassLoader());
		myFeedCategories = p.readArrayList(NewsCategoryItem.class.getClassLoader());
		cat_color = p.readString();
		live_time_color = p.readString();
		news_time_color = p.readString();
		card_background_color = p.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Null strings are written as "", so after a round trip every parcelled string is non-null; a
	 * null showingUrl, for example, comes back as "". Lists and tallyDataResponse are written as
	 * they are, including null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString((stateName != null) ? stateName : "");
		dest.writeString((subLabel != null) ? subLabel : "");
		dest.writeString((subKey != null) ? subKey : "");
		dest.writeString((subKeyReadMore != null) ? subKeyReadMore : "");
		dest.writeString((keyType != null) ? keyType : "");
		dest.writeString((readMore != null) ? readMore : "");
		dest.writeString((itemCount != null) ? itemCount : "");
		dest.writeString((designType != null) ? designType : "");
		dest.writeString((urlDomain != null) ? urlDomain : "");
		dest.writeString((labelColor != null) ? labelColor : "");
		dest.writeString((darkmode_label_color != null) ? darkmode_label_color : "");
		dest.writeString((showingUrl != null) ? showingUrl : "");
		dest.writeString((landingUrl != null) ? landingUrl : "");
		dest.writeString((webviewHeight != null) ? webviewHeight : "");
		// writeList writes each element through Parcel.writeValue, which throws at runtime for an
		// element type it cannot write.
		dest.writeList(sliderList);
		dest.writeList(photoGalleryList);
		dest.writeList(podcastDocs);
		dest.writeList(webStoriesDocs);
		dest.writeList(liveCricketScore);
		dest.writeList(rashifal);
		dest.writeList(breakingNewsListArrayList);
		dest.writeList(cleverTapDisplayUnits);
		dest.writeString((ctn_AdType != null) ? ctn_AdType : "");
		dest.writeString((titleShown != null) ? titleShown : "");
		dest.writeString((catIcon != null) ? catIcon : "");
		dest.writeString((tab_position != null) ? tab_position : "");
		dest.writeString((numberOfSeats != null) ? numberOfSeats : "");
		dest.writeString((resultDate != null) ? resultDate : "");
		dest.writeString((isNative != null) ? isNative : "");
		dest.writeString((enable != null) ? enable : "");
		dest.writeString((majoritySeats != null) ? majoritySeats : "");
		dest.writeString((exitPollRowHeading != null) ? exitPollRowHeading : "");
		dest.writeString((exitPollRowHeadingEn != null) ? exitPollRowHeadingEn : "");
		dest.writeString((kooHandles != null) ? kooHandles : "");
		dest.writeString((twitterHandles != null) ? twitterHandles : "");
		dest.writeString((base_url != null) ? base_url : "");
		dest.writeString((base_url_native_pointtable != null) ? base_url_native_pointtable : "");
		dest.writeString((sub_url_native_pointtable != null) ? sub_url_native_pointtable : "");
		dest.writeString((category_name_webstory != null) ? category_name_webstory : "");
		dest.writeList(phases);
		dest.writeList(badeMukableStateData);
		// Passes the caller's flags on to the nested Parcelable.
		dest.writeParcelable(tallyDataResponse, flags);
		dest.writeList(combinedStateTally);
		dest.writeList(exitPollAgency);
		dest.writeList(badeyMukableArrayList);
		dest.writeList(topState);
		dest.writeList(myFeedCategories);
		dest.writeString((cat_color != null) ? cat_color : "");
		dest.writeString((live_time_color != null) ? live_time_color : "");
		dest.writeString((news_time_color != null) ? news_time_color : "");
		dest.writeString((card_background_color != null) ? card_background_color : "");
	}

	/**
	 * Android uses this to rebuild SubCategory objects and arrays from a Parcel. It delegates to
	 * the Parcel constructor.
	 */
	public static final Parcelable.Creator<SubCategory> CREATOR = new Parcelable.Creator<SubCategory>() {
		@Override
		public SubCategory createFromParcel(Parcel source) {
			return new SubCategory(source);
		}

		@Override
		public SubCategory[] newArray(int size) {
			return new SubCategory[size];
		}
	};
}
