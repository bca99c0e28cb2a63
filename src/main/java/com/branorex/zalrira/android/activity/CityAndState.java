/*
 * Lets the user pick a state and then a city from two linked dropdowns, and stores both choices in
 * the app's private shared preferences. onCreate first builds a fixed table of states to their
 * cities, then fills the state spinner from two parallel arrays and re-selects the saved state.
 * Each state selection reaches onItemSelected, which rebuilds the city spinner from the table and
 * re-selects the saved city. The close and save buttons both write the current choice to
 * preferences and finish the activity, returning result code 2 with the tab name when the launch
 * extra "action" is "home". The chosen ids and display names are held in static fields between the
 * selection callbacks and the save.
 */
package com.branorex.zalrira.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.zalrira.android.adapter.SpinAdapter;
import com.zalrira.android.model.User;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Acts as the selection listener for both spinners and tells them apart by view id in
 * onItemSelected.
 */
public class CityAndState extends Activity implements AdapterView.OnItemSelectedListener {
	/**
	 * mySpinner lists states and mySpinner1 lists the cities of the chosen state; mySpinner1 stays
	 * null until the first state selection builds the city list.
	 */
	private Spinner mySpinner, mySpinner1;
	/**
	 * adapter holds the state list and is built once; adapter1 holds the city list and is replaced
	 * on every state selection.
	 */
	private SpinAdapter adapter, adapter1;
	User users1[];
	ImageButton close;
	public static final String TAG = "CityAndState";
	/**
	 * Static, so the last chosen ids and display names live on in the process after this activity
	 * finishes and are shared by any later instance; savePreferences writes whatever they hold at
	 * that moment.
	 */
	static String mainState, mainCity, hindistate, hindiCity;
	/**
	 * Read in onCreate and getCity(String) to find the saved "state" and "city" ids used for
	 * re-selection.
	 */
	SharedPreferences customSharedPreference;
	int pos;
	/**
	 * Launch extra "action", kept as "" rather than null so the click handlers can call
	 * equalsIgnoreCase on it.
	 */
	String mHome = "";
	/**
	 * Launch extra "tabName", handed back unchanged in the result intent; it stays null if the
	 * extra is absent.
	 */
	String tabName = "";
	Handler handler;
	Button save;
	/**
	 * State ids, in the same order and of the same length as hindi: index i names one state in
	 * both arrays. These ids are the keys of hashMap and the values stored under "state".
	 */
	String[] english = { "uttar-pradesh", "delhi", "haryana", "chhattisgarh",
			"west-bengal", "jharkhand", "madhya-pradesh", "punjab",
			"jammu-and-kashmir", "rajasthan", "bihar", "himachal-pradesh",
			"uttarakhand", "odisha", "gujarat", "maharashtra" };
	/**
	 * Display names for the states, one per id in english at the same index; onItemSelected reads
	 * it by spinner position, so the two arrays must stay aligned.
	 */
	String[] hindi = { "\u0909\u0924\u094d\u0924\u0930 \u092a\u094d\u0930\u0926\u0947\u0936",
			"\u0926\u093f\u0932\u094d\u0932\u0940", "\u0939\u0930\u093f\u092f\u093e\u0923\u093e",
			"\u091b\u0924\u094d\u0924\u0940\u0938\u0917\u095d",
			"\u092a\u0936\u094d\u091a\u093f\u092e \u092c\u0902\u0917\u093e\u0932",
			"\u091d\u093e\u0930\u0916\u0923\u094d\u0921",
			"\u092e\u0927\u094d\u092f-\u092a\u094d\u0930\u0926\u0947\u0936", "\u092a\u0902\u091c\u093e\u092c",
			"\u091c\u092e\u094d\u092e\u0942-\u0915\u0936\u094d\u092e\u0940\u0930",
			"\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928", "\u092c\u093f\u0939\u093e\u0930",
			"\u0939\u093f\u092e\u093e\u091a\u0932-\u092a\u094d\u0930\u0926\u0947\u0936",
			"\u0909\u0924\u094d\u0924\u0930\u093e\u0916\u0902\u0921", "\u0909\u0921\u093c\u0940\u0938\u093e",
			"\u0917\u0941\u091c\u0930\u093e\u0924", "\u092e\u0939\u093e\u0930\u093e\u0937\u094d\u091f\u094d\u0930" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content, so
		// this call must stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cityandstate);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// A missing "action" extra would leave mHome null, and the click handlers call
			// mHome.equalsIgnoreCase, so null is replaced by "".
			mHome = bundle.getString("action");
			if (mHome == null) {
				mHome = "";
			}
			// getString returns null when the key is missing, and that null is passed on as is in
			// the result intent.
			tabName = bundle.getString("tabName");
		}

		// calling shared preference
		customSharedPreference = getSharedPreferences(
				"myCustomSharedPrefs",Context.MODE_PRIVATE);
		// Sized by hindi.length; the loop below indexes english with the same i, so english must
		// be at least as long.
		User[] users = new User[hindi.length];
		// The "pos" extra is read with 500 as the value when it is absent.
		pos = getIntent().getIntExtra("pos", 500);

		close = (ImageButton) findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Preferences are written before finishing, so the caller sees the new state and
				// city when it resumes.
				savePreferences();
				// Only a "home" launch returns a result: code 2 with the tab name. mHome is then
				// cleared, and finish is called again below, which is harmless once the activity
				// is already finishing.
				if (mHome.equalsIgnoreCase("home")) {
					Intent intent = new Intent();
					
					intent.putExtra("tabName", tabName);
					mHome = "";
					setResult(2, intent);
					finish();
				}
				// Reached on both branches, so the activity closes whether or not a result was
				// set.
				finish();
			}
		});
		save = (Button) findViewById(R.id.save);
		save.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Same steps as the close button: the choice is saved whichever button is pressed.
				savePreferences();
				if (mHome.equalsIgnoreCase("home")) {
					Intent intent = new Intent();
					intent.putExtra("tabName", tabName);
					mHome = "";
					setResult(2, intent);
					finish();
				}
				finish();

			}
		});
		// Builds hashMap before the state spinner gets its listener, because the first selection
		// callback calls getCity(String), which looks states up in that map.
		getCity();
		// Each User pairs a state id (english[i]) with its display name (hindi[i]); e.g. i = 1
		// gives id "delhi" with the second display string.
		for (int i = 0; i < hindi.length; i++) {
			users[i] = new User();
			users[i].set_id(english[i]);
			users[i].setName(hindi[i]);
		}
		// The adapter keeps the users array order, so spinner position i matches index i of
		// english and hindi.
		adapter = new SpinAdapter(this,
				android.R.layout.simple_dropdown_item_1line, users);

		mySpinner = (Spinner) findViewById(R.id.state);
		mySpinner.setAdapter(adapter);
		// Every selection on this spinner, including the one Android makes on first layout,
		// reaches onItemSelected, which builds the city spinner for that state.
		mySpinner.setOnItemSelectedListener(this);

		// for set state
		if (!customSharedPreference.getString("state", "other").equals("other")) {
			for (int i = 0; i < adapter.getCount(); i++) {
				// The saved id is trimmed before it is compared with each adapter id; the first
				// match wins and ends the loop.
				if (customSharedPreference.getString("state", "other").trim()
						.equals(adapter.getItem(i).get_id())) {
					// Changing the selection fires onItemSelected again, which reloads the cities
					// for the saved state and then re-selects the saved city.
					mySpinner.setSelection(i);
					break;
				}
			}
		}
	}

	/**
	 * Fills the city spinner for one state id. For "delhi", hashMap holds one entry, so users has
	 * length 1 and the spinner shows a single city; an id missing from hashMap only shows a toast
	 * and leaves any earlier city list in place.
	 */
	void getCity(String state) {
		if (hashMap.containsKey(state)) {
			Map<String, String> innerhashMap = new HashMap<String, String>();
			innerhashMap = hashMap.get(state);
			int j = 0;
			// Sized exactly by the city map, so j ends equal to users.length after the loop.
			User[] users = new User[innerhashMap.size()];
			Iterator<Map.Entry<String,String>> it = innerhashMap.entrySet()
					.iterator();
			// A LinkedHashMap iterates in insertion order, so cities appear in the order getCity()
			// put them, with "doc" first in every state that has it.
			while (it.hasNext()) {
				users[j] = new User();
				Map.Entry pairs = (Map.Entry) it.next();
				// The key becomes the User id (the value saved as "city") and the map value
				// becomes the display name shown in the list.
				users[j].set_id(pairs.getKey().toString());
				users[j].setName(pairs.getValue().toString());
				j = j + 1;
			}
			// A fresh adapter replaces the old one on each state change, so cities from the
			// previous state are no longer listed.
			adapter1 = new SpinAdapter(this,
					android.R.layout.simple_dropdown_item_1line, users);
			mySpinner1 = (Spinner) findViewById(R.id.city);
			mySpinner1.setAdapter(adapter1);
			// Set up the callback when an item is selected
			mySpinner1.setOnItemSelectedListener(this);
			// The saved city is re-selected only if its trimmed id is in this state's list;
			// otherwise the spinner keeps its default first item, e.g. "doc" for most states.
			if (!customSharedPreference.getString("city", "other").equals(
					"other")) {
				for (int i = 0; i < adapter1.getCount(); i++) {
					if (customSharedPreference.getString("city", "other").trim()
							.equals(adapter1.getItem(i).get_id())) {
						mySpinner1.setSelection(i);
						break;
					}
				}
			}

		} else {
			// Shown when the state id has no entry in hashMap; mainState has already been set by
			// the caller.
			Toast.makeText(this, "no city", Toast.LENGTH_SHORT).show();
		}
	}

	// Harcoded city list

	LinkedHashMap<String,String> up, delhi, haryana, chatisgr, wb, jkhand, mp, jk, pun, raj,
			bihr, hp, ukhand, uddisa, gujarat, maharashtra;
	/**
	 * Maps each state id (the same strings as english) to its ordered city map; built by getCity()
	 * and read by getCity(String).
	 */
	LinkedHashMap<String, LinkedHashMap<String,String>> hashMap;

	/**
	 * Rebuilds every city map and the outer table from scratch each time it runs; onCreate calls
	 * it once per activity instance.
	 */
	void getCity() {
		// Each put maps a city id to its display name, and insertion order becomes the spinner
		// order.
		up = new LinkedHashMap<String,String>();
		up.put("doc", "\u0938\u092d\u0940");
		up.put("amethi", "\u0905\u092e\u0947\u0920\u0940");
		up.put("kanpur-city", "\u0915\u093e\u0928\u092a\u0941\u0930");
		up.put("lucknow-city", "\u0932\u0916\u0928\u090a");
		up.put("meerut-city", "\u092e\u0947\u0930\u0920");
		up.put("agra-city", "\u0906\u0917\u0930\u093e");
		up.put("allahabad-city", "\u0907\u0932\u093e\u0939\u093e\u092c\u093e\u0926");
		up.put("aligarh-city", "\u0905\u0932\u0940\u0917\u0922\u093c");
		up.put("pratapgarh", "\u092a\u094d\u0930\u0924\u093e\u092a\u0917\u0922\u093c");
		up.put("fatehpur", "\u092b\u0924\u0947\u0939\u092a\u0941\u0930");
		up.put("ambedkarnagar", "\u0905\u0902\u092c\u0947\u0921\u0915\u0930\u0928\u0917\u0930");
		up.put("azamgarh", "\u0906\u091c\u092e\u0917\u0922\u093c");
		up.put("badaun", "\u092c\u0926\u093e\u092f\u0942\u0902");
		up.put("bagpat", "\u092c\u093e\u0917\u092a\u0924");
		up.put("bahraich", "\u092c\u0939\u0930\u093e\u0907\u091a");
		up.put("ballia", "\u092c\u0932\u093f\u092f\u093e");
		up.put("balrampur", "\u092c\u0932\u0930\u093e\u092e\u092a\u0941\u0930");
		up.put("banda", "\u092c\u093e\u0902\u0926\u093e");
		up.put("barabanki", "\u092c\u093e\u0930\u093e\u092c\u0902\u0915\u0940");
		up.put("bareilly-city", "\u092c\u0930\u0947\u0932\u0940");
		up.put("basti", "\u092c\u0938\u094d\u0924\u0940");
		up.put("bhadohi", "\u092d\u0926\u094b\u0939\u0940");
		up.put("bijnor", "\u092c\u093f\u091c\u0928\u094c\u0930");
		up.put("bulandshahr", "\u092c\u0941\u0932\u0902\u0926\u0936\u0939\u0930");
		up.put("chandauli", "\u091a\u0902\u0926\u094c\u0932\u0940");
		up.put("chitrakoot", "\u091a\u093f\u0924\u094d\u0930\u0915\u0942\u091f");
		up.put("deoria", "\u0926\u0947\u0935\u0930\u093f\u092f\u093e");
		up.put("etawah", "\u0907\u091f\u093e\u0935\u093e");
		up.put("etah", "\u090f\u091f\u093e");
		up.put("faizabad", "\u092b\u0948\u091c\u093e\u092c\u093e\u0926");
		up.put("farrukhabad", "\u092b\u0930\u094d\u0930\u0941\u0916\u093e\u092c\u093e\u0926");
		up.put("firozabad", "\u092b\u0940\u0930\u094b\u091c\u093e\u092c\u093e\u0926");
		up.put("ghaziabad", "\u0917\u093e\u091c\u093f\u092f\u093e\u092c\u093e\u0926");
		up.put("ghazipur", "\u0917\u093e\u091c\u0940\u092a\u0941\u0930");
		up.put("gonda", "\u0917\u094b\u0902\u0921\u093e");
		up.put("gorakhpur-city", "\u0917\u094b\u0930\u0916\u092a\u0941\u0930");
		up.put("hardoi", "\u0939\u0930\u0926\u094b\u0908");
		up.put("hathras", "\u0939\u093e\u0925\u0930\u0938");
		up.put("jalaun", "\u091c\u093e\u0932\u094c\u0928");
		up.put("jaunpur", "\u091c\u094c\u0928\u092a\u0941\u0930");
		up.put("shamli-city", "\u0936\u093e\u092e\u0932\u0940");
		up.put("hapur-city", "\u0939\u093e\u092a\u0941\u0921\u093c");
		up.put("sambhal-city", "\u0938\u0902\u092d\u0932");
		up.put("amroha-city", "\u0905\u092e\u0930\u094b\u0939\u093e");
		up.put("kannauj", "\u0915\u0928\u094d\u0928\u094c\u091c");
		up.put("kanpur-dehat", "\u0915\u093e\u0928\u092a\u0941\u0930 \u0926\u0947\u0939\u093e\u0924");
		up.put("kaushambi", "\u0915\u094c\u0936\u093e\u0902\u092c\u0940");
		up.put("kushinagar", "\u0915\u0941\u0936\u0940\u0928\u0917\u0930");
		up.put("lakhimpur-kheri", "\u0932\u0916\u0940\u092e\u092a\u0941\u0930 \u0916\u0940\u0930\u0940");
		up.put("maharajganj", "\u092e\u0939\u093e\u0930\u093e\u091c\u0917\u0902\u091c");
		up.put("mahoba", "\u092e\u0939\u094b\u092c\u093e");
		up.put("mainpuri", "\u092e\u0948\u0928\u092a\u0941\u0930\u0940");
		up.put("mathura", "\u092e\u0925\u0941\u0930\u093e");
		up.put("mau", "\u092e\u090a");
		// "meerut-city" was already put above; putting an existing key into a LinkedHashMap
		// replaces the value but keeps the first position, so the list still shows it once, at its
		// earlier place.
		up.put("meerut-city", "\u092e\u0947\u0930\u0920");
		up.put("mirzapur", "\u092e\u093f\u0930\u094d\u091c\u093e\u092a\u0941\u0930");
		up.put("moradabad-city", "\u092e\u0941\u0930\u093e\u0926\u093e\u092c\u093e\u0926");
		up.put("muzaffarnagar", "\u092e\u0941\u091c\u092b\u094d\u092b\u0930\u0928\u0917\u0930");
		up.put("noida", "\u0928\u094b\u090f\u0921\u093e");
		up.put("auraiya", "\u0914\u0930\u0948\u092f\u093e");
		up.put("pilibhit", "\u092a\u0940\u0932\u0940\u092d\u0940\u0924");
		up.put("raebareli", "\u0930\u093e\u092f\u092c\u0930\u0947\u0932\u0940");
		up.put("rampur", "\u0930\u093e\u092e\u092a\u0941\u0930");
		up.put("sant-kabir-nagar", " \u0938\u0902\u0924 \u0915\u092c\u0940\u0930 \u0928\u0917\u0930");
		up.put("shahjahanpur", "\u0936\u093e\u0939\u091c\u0939\u093e\u0902\u092a\u0941\u0930");
		up.put("shravasti", "\u0936\u094d\u0930\u093e\u0935\u0938\u094d\u0924\u0940");
		up.put("sidharth-nagar", "\u0938\u093f\u0926\u094d\u0927\u093e\u0930\u094d\u0925 \u0928\u0917\u0930\t");
		up.put("sitapur", "\u0938\u0940\u0924\u093e\u092a\u0941\u0930");
		up.put("sonbhadra", "\u0938\u094b\u0928\u092d\u0926\u094d\u0930");
		up.put("sultanpur", "\u0938\u0941\u0932\u094d\u0924\u093e\u0928\u092a\u0941\u0930");
		up.put("unnao", "\u0909\u0928\u094d\u0928\u093e\u0935");
		up.put("varanasi-city", "\u0935\u093e\u0930\u093e\u0923\u0938\u0940");
		up.put("lalitpur", "\u0932\u0932\u093f\u0924\u092a\u0941\u0930");
		up.put("saharanpur", "\u0938\u0939\u093e\u0930\u0928\u092a\u0941\u0930");
		up.put("hamirpur-up", "\u0939\u092e\u0940\u0930\u092a\u0941\u0930");
		up.put("jhansi-city", "\u091d\u093e\u0902\u0938\u0940");

		// Holds a single city and no "doc" entry, so the Delhi city spinner always has exactly one
		// item.
		delhi = new LinkedHashMap<String,String>();

		delhi.put("new-delhi-city", "\u0928\u0908 \u0926\u093f\u0932\u094d\u0932\u0940");

		haryana = new LinkedHashMap<String,String>();
		haryana.put("doc", "\u0938\u092d\u0940");
		haryana.put("panchkula", "\u092a\u0902\u091a\u0915\u0941\u0932\u093e");
		haryana.put("ambala", "\u0905\u0902\u092c\u093e\u0932\u093e");
		haryana.put("panipat", "\u092a\u093e\u0928\u0940\u092a\u0924");
		haryana.put("rohtak", "\u0930\u094b\u0939\u0924\u0915");
		haryana.put("gurgaon", "\u0917\u0941\u0921\u093c\u0917\u093e\u0902\u0935");
		haryana.put("bhiwani", "\u092d\u093f\u0935\u093e\u0928\u0940");
		haryana.put("faridabad", "\u092b\u0930\u0940\u0926\u093e\u092c\u093e\u0926");
		haryana.put("jind", "\u091c\u0940\u0902\u0926");
		haryana.put("kaithal", "\u0915\u0948\u0925\u0932");
		haryana.put("mahendragarh", "\u092e\u0939\u0947\u0902\u0926\u094d\u0930\u0917\u0922\u093c");
		haryana.put("yamunanagar", "\u092f\u092e\u0941\u0928\u093e\u0928\u0917\u0930");
		haryana.put("fatehabad", "\u092b\u0924\u0947\u0939\u093e\u092c\u093e\u0926");
		haryana.put("hisar", "\u0939\u093f\u0938\u093e\u0930");
		haryana.put("karnal", "\u0915\u0930\u0928\u093e\u0932");
		haryana.put("rewari", "\u0930\u0947\u0935\u093e\u0921\u093c\u0940");
		haryana.put("jhajjar", "\u091d\u091c\u094d\u091c\u0930");
		haryana.put("bahadurgarh", "\u092c\u0939\u093e\u0926\u0941\u0930\u0917\u0922\u093c");
		haryana.put("sonipat", "\u0938\u094b\u0928\u0940\u092a\u0924");
		haryana.put("kurukshetra", "\u0915\u0941\u0930\u0941\u0915\u094d\u0937\u0947\u0924\u094d\u0930");
		haryana.put("palwal", "\u092a\u0932\u0935\u0932");
		haryana.put("mewat", "\u092e\u0947\u0935\u093e\u0924");

		chatisgr = new LinkedHashMap<String,String>();
		chatisgr.put("doc", "\u0938\u092d\u0940");
		chatisgr.put("raipur", "\u0930\u093e\u092f\u092a\u0941\u0930");
		chatisgr.put("bilaspur-chhattisgarh", "\u092c\u093f\u0932\u093e\u0938\u092a\u0941\u0930");

		wb = new LinkedHashMap<String,String>();
		wb.put("doc", "\u0938\u092d\u0940");
		wb.put("kolkata", "\u0915\u094b\u0932\u0915\u093e\u0924\u093e");
		wb.put("jalpaiguri", "\u091c\u0932\u092a\u093e\u0908\u0917\u0941\u0921\u093c\u0940");
		wb.put("darjeeling", "\u0926\u093e\u0930\u094d\u091c\u093f\u0932\u093f\u0902\u0917");
		wb.put("malda", "\u092e\u093e\u0932\u0926\u093e");
		wb.put("cooch-behar", "\u0915\u0942\u091a\u092c\u093f\u0939\u093e\u0930");
		wb.put("uttar-dinajpur", "\u0909\u0924\u094d\u0924\u0930\u0940 \u0926\u093f\u0928\u093e\u091c\u092a\u0941\u0930");
		wb.put("khadagpur", "\u0916\u0921\u093c\u0917\u092a\u0941\u0930");
		wb.put("purulia", "\u092a\u0941\u0930\u0941\u0932\u093f\u092f\u093e");
		wb.put("medinipur", "\u092e\u0947\u0926\u093f\u0928\u0940\u092a\u0941\u0930");
		wb.put("bardhaman", "\u092c\u200c\u0930\u094d\u0926\u094d\u0927\u092e\u093e\u0928");
		wb.put("dakshin-dinajpur", " \u0926\u0915\u094d\u0937\u093f\u0923 \u0926\u093f\u0928\u093e\u091c\u092a\u0941\u0930");

		jkhand = new LinkedHashMap<String,String>();
		jkhand.put("doc", "\u0938\u092d\u0940");
		jkhand.put("ranchi", "\u0930\u093e\u0902\u091a\u0940");
		jkhand.put("dhanbad", "\u0927\u0928\u092c\u093e\u0926");
		jkhand.put("jamshedpur", "\u091c\u092e\u0936\u0947\u0926\u092a\u0941\u0930");
		jkhand.put("hazaribagh", "\u0939\u091c\u093e\u0930\u0940\u092c\u093e\u0917");
		jkhand.put("giridih", "\u0917\u093f\u0930\u0940\u0921\u0940\u0939");
		jkhand.put("bokaro", "\u092c\u094b\u0915\u093e\u0930\u094b");
		jkhand.put("dumka", "\u0926\u0941\u092e\u0915\u093e");
		jkhand.put("gumla", "\u0917\u0941\u092e\u0932\u093e");
		jkhand.put("lohardaga", "\u0932\u094b\u0939\u0930\u0926\u0917\u094d\u0917\u093e");
		jkhand.put("sahibganj", "\u0938\u093e\u0939\u0947\u092c\u0917\u0902\u091c");
		jkhand.put("latehar", "\u0932\u093e\u0924\u0947\u0939\u093e\u0930");
		jkhand.put("seraikela", "\u0938\u0930\u093e\u092f\u0915\u0947\u0932\u093e");
		jkhand.put("chatra", "\u091a\u0924\u0930\u093e");
		jkhand.put("deoghar", "\u0926\u0947\u0935\u0918\u0930");
		jkhand.put("godda", "\u0917\u094b\u0921\u094d\u0921\u093e");
		jkhand.put("garhwa", "\u0917\u0922\u093c\u0935\u093e");
		jkhand.put("koderma", "\u0915\u094b\u0921\u0930\u092e\u093e");
		jkhand.put("palamu", "\u092a\u0932\u093e\u092e\u0942");
		jkhand.put("west-singhbhum", "\u092a\u0936\u094d\u091a\u093f\u092e\u0940 \u0938\u093f\u0902\u0939\u092d\u0942\u092e");
		jkhand.put("jamtara", "\u091c\u093e\u092e\u0924\u093e\u0921\u093c\u093e");
		jkhand.put("pakur", "\u092a\u093e\u0915\u0941\u0921\u093c");
		jkhand.put("ramgarh", "\u0930\u093e\u092e\u0917\u0922\u093c");
		jkhand.put("simdega", "\u0938\u093f\u092e\u0921\u0947\u0917\u093e");
		jkhand.put("khunti", "\u0916\u0941\u0902\u091f\u0940");

		mp = new LinkedHashMap<String,String>();
		mp.put("doc", "\u0938\u092d\u0940");
		mp.put("bhopal", "\u092d\u094b\u092a\u093e\u0932");

		jk = new LinkedHashMap<String,String>();
		jk.put("doc", "\u0938\u092d\u0940");
		jk.put("jammu", "\u091c\u092e\u094d\u092e\u0942");
		jk.put("srinagar", "\u0936\u094d\u0930\u0940\u0928\u0917\u0930");
		jk.put("poonch", "\u092a\u0941\u0902\u091b");
		jk.put("rajouri", "\u0930\u091c\u094c\u0930\u0940");
		jk.put("udhampur", "\u090a\u0927\u092e\u092a\u0941\u0930");
		jk.put("kathua", "\u0915\u0920\u0941\u0906");

		pun = new LinkedHashMap<String,String>();
		pun.put("doc", "\u0938\u092d\u0940");
		pun.put("chandigarh", "\u091a\u0902\u0921\u0940\u0917\u0922\u093c");
		pun.put("pathankot", "\u092a\u0920\u093e\u0928\u0915\u094b\u091f");
		pun.put("tarantaran", "\u0924\u0930\u0928\u0924\u093e\u0930\u0928");
		pun.put("fazilka", "\u092b\u093e\u091c\u093f\u0932\u094d\u0915\u093e");
		pun.put("barnala", "\u092c\u0930\u0928\u093e\u0932\u093e");
		pun.put("jalandhar-city", "\u091c\u093e\u0932\u0902\u0927\u0930");
		pun.put("ludhiana", "\u0932\u0941\u0927\u093f\u092f\u093e\u0928\u093e");
		pun.put("amritsar", "\u0905\u092e\u0943\u0924\u0938\u0930");
		pun.put("ropar", "\u0930\u094b\u092a\u0921\u093c");
		pun.put("bhatinda", "\u092d\u091f\u093f\u0902\u0921\u093e");
		pun.put("patiala", "\u092a\u091f\u093f\u092f\u093e\u0932\u093e");
		pun.put("fatehgarh-sahib", "\u092b\u0924\u0947\u0939\u0917\u0922\u093c \u0938\u093e\u0939\u093f\u092c");
		pun.put("muktsar", "\u092e\u0941\u0915\u094d\u0924\u0938\u0930");
		pun.put("nawanshahr", "\u0928\u0935\u093e\u0902 \u0936\u0939\u0930");
		pun.put("gurdaspur", "\u0917\u0941\u0930\u0926\u093e\u0938\u092a\u0941\u0930");
		pun.put("hoshiarpur", "\u0939\u094b\u0936\u093f\u092f\u093e\u0930\u092a\u0941\u0930");
		pun.put("firozpur", "\u092b\u093f\u0930\u094b\u091c\u092a\u0941\u0930");
		pun.put("sangrur", "\u0938\u0902\u0917\u0930\u0942\u0930");
		pun.put("mansa", "\u092e\u093e\u0928\u0938\u093e");
		pun.put("moga", "\u092e\u094b\u0917\u093e");
		pun.put("kapurthala", "\u0915\u092a\u0942\u0930\u0925\u0932\u093e");
		pun.put("faridkot", "\u092b\u0930\u0940\u0926\u0915\u094b\u091f");

		// Like delhi, a single city with no "doc" entry.
		raj = new LinkedHashMap<String,String>();
		raj.put("jaipur", "\u091c\u092f\u092a\u0941\u0930");

		bihr = new LinkedHashMap<String,String>();
		bihr.put("doc", "\u0938\u092d\u0940");
		bihr.put("patna-city", "\u092a\u091f\u0928\u093e");
		bihr.put("bhagalpur", "\u092d\u093e\u0917\u0932\u092a\u0941\u0930");
		bihr.put("muzaffarpur", "\u092e\u0941\u091c\u092b\u094d\u092b\u0930\u092a\u0941\u0930");
		bihr.put("gaya", "\u0917\u092f\u093e");
		bihr.put("darbhanga", "\u0926\u0930\u092d\u0902\u0917\u093e");
		bihr.put("samastipur", "\u0938\u092e\u0938\u094d\u0924\u0940\u092a\u0941\u0930");
		bihr.put("purnea", "\u092a\u0942\u0930\u094d\u0923\u093f\u092f\u093e");
		bihr.put("munger", "\u092e\u0941\u0902\u0917\u0947\u0930");
		bihr.put("nalanda", "\u0928\u093e\u0932\u0902\u0926\u093e");
		bihr.put("araria", "\u0905\u0930\u0930\u093f\u092f\u093e");
		bihr.put("buxar", "\u092c\u0915\u094d\u0938\u0930");
		bihr.put("khagaria", "\u0916\u0917\u0921\u093f\u093c\u092f\u093e");
		bihr.put("begusarai", "\u092c\u0947\u0917\u0942\u0938\u0930\u093e\u092f");
		bihr.put("madhubani", "\u092e\u0927\u0941\u092c\u0928\u0940");
		bihr.put("nawada", "\u0928\u0935\u093e\u0926\u093e");
		bihr.put("rohtas", "\u0930\u094b\u0939\u0924\u093e\u0938");
		bihr.put("sheohar", "\u0936\u093f\u0935\u0939\u0930");
		bihr.put("lakhisarai", "\u0932\u0916\u0940\u0938\u0930\u093e\u092f");
		bihr.put("west-champaran", "\u092a\u0936\u094d\u091a\u093f\u092e\u0940 \u091a\u0902\u092a\u093e\u0930\u0923");
		bihr.put("saran", "\u0938\u093e\u0930\u0923");
		bihr.put("bhojpur", "\u092d\u094b\u091c\u092a\u0941\u0930");
		bihr.put("banka", "\u092c\u093e\u0902\u0915\u093e");
		// "darbhanga" is already present, so this put keeps the first position and the Bihar list
		// has one darbhanga item.
		bihr.put("darbhanga", "\u0926\u0930\u092d\u0902\u0917\u093e");
		bihr.put("jahanabad", "\u091c\u0939\u093e\u0928\u093e\u092c\u093e\u0926");
		bihr.put("aurangabad", "\u0914\u0930\u0902\u0917\u093e\u092c\u093e\u0926");
		bihr.put("jamui", "\u091c\u092e\u0941\u0908");
		bihr.put("kishanganj", "\u0915\u093f\u0936\u0928\u0917\u0902\u091c");
		bihr.put("madhepura", "\u092e\u0927\u0947\u092a\u0941\u0930\u093e");
		bihr.put("supaul", "\u0938\u0941\u092a\u094c\u0932");
		bihr.put("east-champaran", "\u092a\u0942\u0930\u094d\u0935\u0940 \u091a\u0902\u092a\u093e\u0930\u0923");
		bihr.put("siwan", "\u0938\u093f\u0935\u093e\u0928");
		bihr.put("vaishali", "\u0935\u0948\u0936\u093e\u0932\u0940");
		bihr.put("gopalganj", "\u0917\u094b\u092a\u093e\u0932\u0917\u0902\u091c");
		bihr.put("katihar", "\u0915\u091f\u093f\u0939\u093e\u0930");
		bihr.put("saharsa", "\u0938\u0939\u0930\u0938\u093e");
		bihr.put("kaimoor", "\u0915\u0948\u092e\u0942\u0930");
		bihr.put("sitamarhi", "\u0938\u0940\u0924\u093e\u092e\u0922\u093c\u0940");
		bihr.put("shiekhpura", "\u0936\u0947\u0916\u092a\u0941\u0930\u093e");

		hp = new LinkedHashMap<String,String>();
		hp.put("doc", "\u0938\u092d\u0940");
		hp.put("shimla", "\u0936\u093f\u092e\u0932\u093e");
		hp.put("mandi", "\u092e\u0902\u0921\u0940");
		hp.put("bilaspur-hp", "\u092c\u093f\u0932\u093e\u0938\u092a\u0941\u0930");
		hp.put("una", "\u090a\u0928\u093e");
		hp.put("chamba", "\u091a\u0902\u092c\u093e");
		hp.put("dharmshala", "\u0927\u0930\u094d\u092e\u0936\u093e\u0932\u093e");
		hp.put("kangra", "\u0915\u093e\u0902\u0917\u0921\u093c\u093e");
		hp.put("kullu", "\u0915\u0941\u0932\u094d\u0932\u0942");
		hp.put("sirmaur", "\u0938\u093f\u0930\u092e\u094c\u0930");
		hp.put("solan", "\u0938\u094b\u0932\u0928");
		hp.put("hamirpur-hp", "\u0939\u092e\u0940\u0930\u092a\u0941\u0930");

		ukhand = new LinkedHashMap<String,String>();
		ukhand.put("doc", "\u0938\u092d\u0940");
		ukhand.put("dehradun-city", "\u0926\u0947\u0939\u0930\u093e\u0926\u0942\u0928");
		ukhand.put("nainital", "\u0928\u0948\u0928\u0940\u0924\u093e\u0932");
		ukhand.put("haridwar", "\u0939\u0930\u093f\u0926\u094d\u0935\u093e\u0930");
		ukhand.put("almora", "\u0905\u0932\u094d\u092e\u094b\u0921\u093c\u093e");
		ukhand.put("udhamsingh-nagar", "\u090a\u0927\u092e\u0938\u093f\u0902\u0939 \u0928\u0917\u0930");
		ukhand.put("chamoli", "\u091a\u092e\u094b\u0932\u0940");
		ukhand.put("pithoragarh", "\u092a\u093f\u0925\u094c\u0930\u093e\u0917\u0922\u093c");
		ukhand.put("uttarkashi", "\u0909\u0924\u094d\u0924\u0930\u0915\u093e\u0936\u0940");
		ukhand.put("bageshwar", "\u092c\u093e\u0917\u0947\u0936\u094d\u0935\u0930");
		ukhand.put("pauri-garhwal", "\u092a\u094c\u0921\u093c\u0940 \u0917\u0922\u093c\u0935\u093e\u0932");
		ukhand.put("champawat", "\u091a\u0902\u092a\u093e\u0935\u0924");
		ukhand.put("tehri-garhwal", "\u091f\u093f\u0939\u0930\u0940 \u0917\u0922\u093c\u0935\u093e\u0932");
		ukhand.put("rudraprayag", "\u0930\u0941\u0926\u094d\u0930\u092a\u094d\u0930\u092f\u093e\u0917");

		uddisa = new LinkedHashMap<String,String>();
		uddisa.put("doc", "\u0938\u092d\u0940");
		uddisa.put("bhubaneshwar", "\u092d\u0941\u0935\u0928\u0947\u0936\u094d\u0935\u0930");
		uddisa.put("puri", "\u092a\u0941\u0930\u0940");
		uddisa.put("cuttack", "\u0915\u091f\u0915");
		uddisa.put("sambalpur", "\u0938\u0902\u092c\u0932\u092a\u0941\u0930");
		uddisa.put("rourkela", "\u0930\u093e\u090a\u0930\u0915\u0947\u0932\u093e");
		uddisa.put("baleshwar", "\u092c\u093e\u0932\u0947\u0936\u094d\u0935\u0930");
		uddisa.put("khordha", "\u0916\u094b\u0930\u0927\u093e");
		uddisa.put("sundergarh", "\u0938\u0941\u0902\u0926\u0930\u0917\u0922\u093c");
		uddisa.put("jharsuguda", "\u091d\u0930\u0938\u0941\u0917\u0941\u0921\u094d\u0921\u093e");

		gujarat = new LinkedHashMap<String,String>();
		gujarat.put("doc", "\u0938\u092d\u0940");
		gujarat.put("ahmedabad", "\u0905\u0939\u092e\u0926\u093e\u092c\u093e\u0926");
		gujarat.put("surat", "\u0938\u0942\u0930\u0924");
		gujarat.put("vadodara", "\u092c\u0921\u093c\u094b\u0926\u0930\u093e");

		maharashtra = new LinkedHashMap<String,String>();
		maharashtra.put("doc", "\u0938\u092d\u0940");
		maharashtra.put("nagpur", "\u0928\u093e\u0917\u092a\u0942\u0930");
		maharashtra.put("pune", "\u092a\u0941\u0923\u0947");
		maharashtra.put("mumbai", "\u092e\u0941\u0902\u092c\u0908");

		// Insertion order here differs from the english array, which does not matter because the
		// table is only read with containsKey and get by id.
		hashMap = new LinkedHashMap<String, LinkedHashMap<String,String>>();

		// Every id in english is put as a key below, so getCity(String) finds a city list for each
		// state the spinner shows.
		hashMap.put("delhi", delhi);
		hashMap.put("uttar-pradesh", up);
		hashMap.put("haryana", haryana);
		hashMap.put("chhattisgarh", chatisgr);
		hashMap.put("west-bengal", wb);
		hashMap.put("jharkhand", jkhand);
		hashMap.put("madhya-pradesh", mp);
		hashMap.put("jammu-and-kashmir", jk);
		hashMap.put("punjab", pun);
		hashMap.put("rajasthan", raj);
		hashMap.put("bihar", bihr);
		hashMap.put("himachal-pradesh", hp);
		hashMap.put("uttarakhand", ukhand);
		hashMap.put("odisha", uddisa);
		hashMap.put("gujarat", gujarat);
		hashMap.put("maharashtra", maharashtra);

	}

	// Implement the OnItemSelectedListener interface.
	@Override
	public void onItemSelected(AdapterView<?> adapterVew, View view,
			int itemIndex, long id) {

		// storing state ID
		if (R.id.state == adapterVew.getId()) {
			// adapter was built from english and hindi in one loop, so itemIndex indexes hindi
			// directly for the matching display name.
			User user = adapter.getItem(itemIndex);
			mainState = user.get_id();
			hindistate = hindi[itemIndex];
			// Here you get the current item (a User object) that is selected by
			// its position
			getCity(user.get_id());
		}
		// The city branch takes both id and display name from the User built in getCity(String),
		// that is, from the city map's key and value.
		if (R.id.city == adapterVew.getId()) {
			User user = adapter1.getItem(itemIndex);
			mainCity = user.get_id();
			hindiCity = user.getName();
			// Here you get the current item (a User object) that is selected by
			// its position
		}

	}

	/**
	 * Left empty, so the static fields keep the last selection when a spinner reports that nothing
	 * is selected.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	// saving state and city location
	private void savePreferences() {
		// Opens the same private file that onCreate reads, so the next launch re-selects what is
		// written here.
		SharedPreferences customSharedPreference = getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();

		// The id keys "state" and "city" are the ones onCreate and getCity(String) compare
		// against; the display names go under "hindistate" and "hindicity".
		editor.putString("state", mainState);
		editor.putString("city", mainCity);
		editor.putString("hindicity", hindiCity);
		editor.putString("hindistate", hindistate);
		// commit writes synchronously, so the values are on disk before the click handler calls
		// finish.
		editor.commit();

	}

}
