/*
 * Keeps an in-memory table of Indian states and union territories, each mapped to an ordered list
 * of CJ_State_City records (id, name, state, pid), and hands it out as arrays for state and city
 * pickers. getInstance creates the single instance on first use and calls initStatewithCityNames,
 * which fills the static LinkedHashMap once; every other method reads that map. Because the map
 * keeps insertion order, getStateList returns keys in the order they were put. A city's index in
 * getCityList is the same index getStateId_CityId uses to fetch its record. Each lookup trims the
 * state key, and an unknown key makes the map return null, which the methods then dereference.
 */
package com.zalrira.android.util;

import com.zalrira.android.model.CJ_State_City;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * All data lives in static fields, so the instance carries no state of its own; it only makes
 * sure, through getInstance, that the map is filled before the first read.
 */
public class State_City_Singleton {

	/**
	 * Stays null until the first getInstance call; once set it is never replaced or cleared, so
	 * initStatewithCityNames runs at most once through that path.
	 */
	private static State_City_Singleton msingleTonInstance = null;

	/**
	 * Maps each state key to its city records and is filled only by initStatewithCityNames.
	 * LinkedHashMap keeps the state order stable: iteration follows put order, so "All" comes out
	 * first and "Tripura" last. The field is static and package-visible, and it is created empty
	 * when the class loads, so reading it directly before getInstance sees an empty map.
	 */
	static LinkedHashMap<String, ArrayList<CJ_State_City>> mHashMap = new LinkedHashMap<String, ArrayList<CJ_State_City>>();

	/**
	 * Private, so the only instance is the one getInstance makes.
	 */
	private State_City_Singleton() {
	};

	/**
	 * Lazily builds the instance and the map. Lookups must go through here first, because the
	 * getters read the static map and find it empty otherwise.
	 */
	public static State_City_Singleton getInstance() {
		// This null test is what limits the fill to one run. A second fill would put the same 31
		// keys again, and each put would replace the existing list with a fresh one of the same
		// content.
		if (msingleTonInstance == null) {
			msingleTonInstance = new State_City_Singleton();
			// The instance is assigned before the map is filled, so the field is already non-null
			// while initStatewithCityNames is still running.
			initStatewithCityNames();
		}
		return msingleTonInstance;
	}

	/**
	 * Returns every state key in map order: 31 entries after the fill, starting with "All", "Uttar
	 * Pradesh", "Bihar". The array is sized from the map's size before the loop, and the loop
	 * visits exactly that many entries, so every slot is filled and the index never passes the
	 * end.
	 */
	public String[] getStateList() {
		String states[] = new String[State_City_Singleton.mHashMap.size()];
		Set<Entry<String, ArrayList<CJ_State_City>>> set = State_City_Singleton.mHashMap
				.entrySet();
		// Position of the next free slot. It counts alongside the entry-set iteration because the
		// entry set has no index of its own.
		int index = 0;
		for (Map.Entry<String, ArrayList<CJ_State_City>> hashentry : set) {
			// trim leaves these keys unchanged, because every key put in initStatewithCityNames is
			// a literal with no leading or trailing spaces; it only has an effect if a padded key
			// is ever added.
			states[index] = hashentry.getKey().trim();
			index++;
		}
		return states;
	}

	/**
	 * Same loop and same output as getStateList, including "All" at index 0. The two methods share
	 * no code, so a change to one does not reach the other.
	 */
	public String[] getStateListForPost() {
		String states[] = new String[State_City_Singleton.mHashMap.size()];
		Set<Entry<String, ArrayList<CJ_State_City>>> set = State_City_Singleton.mHashMap
				.entrySet();
		int index = 0;
		for (Map.Entry<String, ArrayList<CJ_State_City>> hashentry : set) {
			states[index] = hashentry.getKey().trim();
			index++;
		}
		return states;
	}

	/**
	 * Turns one state's records into their display names, in list order, so index i of the result
	 * matches the record getStateId_CityId returns for position i. Example: "Meghalaya" gives
	 * ["Shillong", "Tura"], and " Goa " is first trimmed to "Goa", giving ["Madgaon", "Mormugao",
	 * "Panaji"]. A null argument, or a key not in the map, ends in a NullPointerException rather
	 * than an empty array.
	 */
	public String[] getCityList(String selectedStateValue) {

		// The key is trimmed so that a padded selection such as "Assam " still finds its list.
		// Case is not folded, so "assam" gets null from the map.
		ArrayList<CJ_State_City> CJList = State_City_Singleton.mHashMap
				.get(selectedStateValue.trim());
		ArrayList<String> citylist = new ArrayList<String>();

		// Walks by index to keep list order. Repeated names are kept: Gujarat yields "Jamnagar" at
		// both 24 and 25, and only the ids of the two records tell them apart.
		for (int p = 0; p < CJList.size(); p++) {
			// trim strips the tabs and spaces some stored names carry, so "Nashik\t\t\t\t" becomes
			// "Nashik" and "Khajuri " becomes "Khajuri". trim returns a new string, so the stored
			// name itself keeps its padding.
			citylist.add(CJList.get(p).getName().trim());
		}

		// The array is pre-sized to the list length, so toArray fills and returns this same array
		// instead of allocating a second one.
		String citys[] = new String[citylist.size()];
		citys = citylist.toArray(citys);

		return citys;
	}

	/**
	 * Fetches the record behind a city picked from getCityList, using the same trimmed state key
	 * and the index from that array. Example: ("Maharashtra", 19) returns the record with id "596"
	 * named "Mumbai". An index below 0, or at or above the list size, throws
	 * IndexOutOfBoundsException. The record returned is the element held in the map's list, so
	 * setters called on it change what later lookups see.
	 */
	public CJ_State_City getStateId_CityId(String selectedStateValue, int postion) {

		ArrayList<CJ_State_City> CJList = State_City_Singleton.mHashMap
				.get(selectedStateValue.trim());
		return CJList.get(postion);
	}

	/**
	 * Fills mHashMap with one list per key; each list is built in full and then put once, so the
	 * order of the puts is the order getStateList reports. Within a list every record gets the
	 * same pid, which is what lets getStateId read it from element 0. Every record except the
	 * "All" one has an id no other record uses. Some names repeat inside a list or across states,
	 * so code that needs one record should key on id, or on state plus position, never on name
	 * alone.
	 */
	private static void initStatewithCityNames() {
		// bean1 is a separate variable from bean. It holds the "All" record here and is used once
		// more in the West Bengal block.
		CJ_State_City bean1 = new CJ_State_City();

		ArrayList<CJ_State_City> listStateAll = new ArrayList<CJ_State_City>();

		// Id and pid are set to empty strings here, unlike every other record. Name and state are
		// both "All", so getCityList("All") yields the single element "All" and
		// getStateId_CityId("All", 0) returns this record.
		bean1.setId("");
		bean1.setName("All");
		bean1.setState("All");
		bean1.setPid("");
		listStateAll.add(bean1);
		// Put first, so "All" is index 0 of both getStateList and getStateListForPost.
		mHashMap.put("All", listStateAll);

		// Uttar Pradesh list: 131 records, all with pid "1029". The first 119 use ids 872 to 990
		// in order, so a city's position is its id minus 872 (Ghaziabad, 913, sits at 41). The
		// last 12 use ids 1032 to 1043 and fill positions 119 to 130.
		ArrayList<CJ_State_City> listUP= new ArrayList<CJ_State_City>();

		CJ_State_City bean = new CJ_State_City();
		bean.setId("872");
		bean.setName("Agra");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("873");
		bean.setName("Aligarh");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("874");
		// Stored with a trailing tab; after the trim in getCityList the picker shows "Allahabad"
		// at position 2.
		bean.setName("Allahabad\t");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("875");
		bean.setName("Amroha");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("876");
		bean.setName("Aonla");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("877");
		bean.setName("Auraiya");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("878");
		bean.setName("Ayodhya");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("879");
		bean.setName("Azamgarh");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("880");
		bean.setName("Baheri");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("881");
		bean.setName("Bahraich");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("882");
		bean.setName("Ballia");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("883");
		bean.setName("Balrampur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("884");
		bean.setName("Banda");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("885");
		bean.setName("Baraut");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("886");
		bean.setName("Bareli");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("887");
		bean.setName("Basti");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("888");
		bean.setName("Behta");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("889");
		bean.setName("Bela");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("890");
		bean.setName("Bhadohi");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("891");
		bean.setName("Bijnor");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("892");
		bean.setName("Bisalpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("893");
		// Biswan, id 893, is at position 21; its trailing tab is stripped by the trim in
		// getCityList.
		bean.setName("Biswan\t");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("894");
		bean.setName("Budaun");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("895");
		bean.setName("Bulandshahr");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("896");
		bean.setName("Chandausi");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("897");
		bean.setName("Chandpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("898");
		bean.setName("Chhibramau");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("899");
		bean.setName("Chitrakut Dham");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("900");
		bean.setName("Dadri");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("901");
		bean.setName("Deoband");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("902");
		bean.setName("Deoria");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("903");
		bean.setName("Etah");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("904");
		bean.setName("Etawah");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("905");
		bean.setName("Faizabad");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("906");
		bean.setName("Faridpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("907");
		bean.setName("Farrukhabad");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("908");
		bean.setName("Fatehpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("909");
		bean.setName("Firozabad");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("910");
		bean.setName("Gajraula");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("911");
		bean.setName("Ganga Ghat");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("912");
		bean.setName("Gangoh");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("913");
		bean.setName("Ghaziabad");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("914");
		bean.setName("Ghazipur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("915");
		bean.setName("Gola Gokarannath");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("916");
		bean.setName("Gonda");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("917");
		bean.setName("Gorakhpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("918");
		bean.setName("Hapur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("919");
		bean.setName("Hardoi");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("920");
		bean.setName("Hasanpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("921");
		bean.setName("Hathras");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("922");
		bean.setName("Jahangirabad");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("923");
		bean.setName("Jalaun");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("924");
		bean.setName("Jaunpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("925");
		bean.setName("Jhansi");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("926");
		bean.setName("Kadi");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("927");
		bean.setName("Kairana");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("928");
		bean.setName("Kannauj");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("929");
		bean.setName("Kanpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("930");
		bean.setName("Kanpur Cantonment");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("931");
		bean.setName("Kasganj");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("932");
		bean.setName("Khatauli");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("933");
		bean.setName("Khora");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("934");
		bean.setName("Khurja");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("935");
		bean.setName("Kiratpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("936");
		bean.setName("Kosi Kalan");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("937");
		bean.setName("Laharpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("938");
		bean.setName("Lakhimpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("939");
		// Stored in lower case as "lucknow", and shown that way because trim does not change case.
		// It sits at position 67 (939 minus 872).
		bean.setName("lucknow");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		// Ambedkarnagar, id 940, is at position 68. getCityList keeps list order and does no
		// sorting, so it appears between "lucknow" and "Lalitpur" rather than in alphabetical
		// place.
		bean = new CJ_State_City();
		bean.setId("940");
		bean.setName("Ambedkarnagar");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("941");
		bean.setName("Lalitpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("942");
		bean.setName("Loni");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("943");
		bean.setName("Mahoba");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("944");
		bean.setName("Mainpuri");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("945");
		bean.setName("Mathura");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("946");
		bean.setName("Mau");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("947");
		bean.setName("Mauranipur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("948");
		bean.setName("Mawana");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("949");
		bean.setName("Meerut");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		// Bagpat, id 950, at position 78, likewise follows Meerut by insertion order, not by name.
		bean = new CJ_State_City();
		bean.setId("950");
		bean.setName("Bagpat");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("951");
		bean.setName("Mirzapur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("952");
		bean.setName("Modinagar");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("953");
		bean.setName("Moradabad");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("954");
		bean.setName("Mubarakpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("955");
		bean.setName("Mughal Sarai");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("956");
		bean.setName("Muradnagar");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("957");
		bean.setName("Muzaffarnagar");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("958");
		bean.setName("Nagina");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("959");
		bean.setName("Najibabad");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("960");
		bean.setName("Nawabganj");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("961");
		bean.setName("Noida");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("962");
		bean.setName("Obra");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("963");
		bean.setName("Orai");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("964");
		bean.setName("Pilibhit");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("965");
		bean.setName("Pilkhuwa");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("966");
		bean.setName("Rae Bareli");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("967");
		bean.setName("Ramgarh Nagla Kothi");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("968");
		// This Rampur (id 968, position 96) is a different record from the West Bengal "Rampur"
		// (id 203); only the state key decides which one a picker shows.
		bean.setName("Rampur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("969");
		bean.setName("Rath");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("970");
		bean.setName("Renukut");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("971");
		bean.setName("Saharanpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("972");
		bean.setName("Sahaswan");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("973");
		bean.setName("Sambhal");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("974");
		bean.setName("Sandila\t");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("975");
		bean.setName("Shahabad");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		bean = new CJ_State_City();
		bean.setId("976");
		bean.setName("Shahjahanpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("977");
		bean.setName("Shamli");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("978");
		bean.setName("Sherkot");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("979");
		bean.setName("Shikohabad");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("980");
		// Sikandarabad, id 980, at position 108, shares its name with an Andhra Pradesh record (id
		// 84).
		bean.setName("Sikandarabad");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("981");
		bean.setName("Sitapur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("982");
		bean.setName("Sukhmalpur Nizamabad");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("983");
		bean.setName("Sultanpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("984");
		bean.setName("Tanda");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("985");
		bean.setName("Tilhar");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("986");
		bean.setName("Tundla");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("987");
		bean.setName("Ujhani");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("988");
		bean.setName("Unnao");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("989");
		bean.setName("Varanasi");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("990");
		// Vrindavan, id 990, at position 118, ends the consecutive run; the next record jumps to
		// id 1032.
		bean.setName("Vrindavan");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);

		// Ids restart at 1032 here, so the id-minus-872 rule no longer gives the position:
		// Barabanki is at 119, not at 160.
		bean = new CJ_State_City();
		bean.setId("1032");
		bean.setName("Barabanki");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("1033");
		bean.setName("Chandauli");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("1034");
		bean.setName("Jyotibaphule Nagar");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("1035");
		bean.setName("Kaushambi");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("1036");
		bean.setName("Kushinagar");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("1037");
		bean.setName("Maharajganj");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("1038");
		bean.setName("Pratapgarh");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("1039");
		bean.setName("Sant Kabir Nagar");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("1040");
		bean.setName("Shravasti");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("1041");
		bean.setName("Sidharth Nagar");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("1042");
		bean.setName("Sonbhadra");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		bean = new CJ_State_City();
		bean.setId("1043");
		// Hamirpur, id 1043, at position 130, is the last Uttar Pradesh record; Himachal Pradesh
		// also has a "Hamirpur" (id 1084).
		bean.setName("Hamirpur");
		bean.setState("Uttar Pradesh");
		bean.setPid("1029");
		listUP.add(bean);
		// Put second, so "Uttar Pradesh" is index 1 of getStateList. getStateId("Uttar Pradesh")
		// reads pid "1029" from Agra at position 0.
		mHashMap.put("Uttar Pradesh", listUP);

		// Bihar list: 57 records, all with pid "1005". Ids 215 to 260 fill positions 0 to 45 in
		// order (Patna, 251, at 36), and ids 1060 to 1070 follow at 46 to 56.
		ArrayList<CJ_State_City> listBihar = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("215");
		bean.setName("Araria");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("216");
		bean.setName("Arrah");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("217");
		// Aurangabad, id 217, at position 2; Maharashtra holds another "Aurangabad" with id 585.
		bean.setName("Aurangabad");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("218");
		bean.setName("Bagaha");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("219");
		bean.setName("Begusarai");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("220");
		bean.setName("Bettiah");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("221");
		bean.setName("Bhabua");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("222");
		bean.setName("Bhagalpur");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("223");
		// A city named "Bihar" (id 223, position 8), so the same text is both a state key and a
		// city name; getStateId_CityId("Bihar", 8) returns this record.
		bean.setName("Bihar");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("224");
		bean.setName("Buxar");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("225");
		bean.setName("Chhapra");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("226");
		bean.setName("Darbhanga");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("227");
		bean.setName("Dehri");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("228");
		bean.setName("DighaMainpura");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("229");
		bean.setName("Dinapur");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("230");
		bean.setName("Dumraon");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("231");
		bean.setName("Gaya");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("232");
		bean.setName("Gopalganj");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("233");
		bean.setName("Goura");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("234");
		bean.setName("Hajipur");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("235");
		bean.setName("Jahanabad");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("236");
		bean.setName("Jamalpur");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("237");
		// "Jamui" with a trailing tab, id 237, at position 22; it is shown trimmed.
		bean.setName("Jamui\t");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("238");
		bean.setName("Katihar");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("239");
		bean.setName("Khagaria");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("240");
		bean.setName("Khagaul");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("241");
		bean.setName("Kishanganj");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("242");
		bean.setName("Lakhisarai");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("243");
		bean.setName("Madhipura");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("244");
		bean.setName("Madhubani\t");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("245");
		bean.setName("Masaurhi");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("246");
		bean.setName("Mokama");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("247");
		bean.setName("Motihari");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("248");
		bean.setName("Munger");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("249");
		bean.setName("Muzaffarpur");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("250");
		bean.setName("Nawada");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("251");
		bean.setName("Patna");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("252");
		bean.setName("Phulwari");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("253");
		bean.setName("Purnia");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("254");
		bean.setName("Raxaul");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("255");
		bean.setName("Saharsa");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("256");
		bean.setName("Samastipur");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("257");
		bean.setName("Sasaram\t");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("258");
		bean.setName("Sitamarhi");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("259");
		bean.setName("Siwan");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("260");
		bean.setName("Supaul");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);

		bean = new CJ_State_City();
		// Nalanda, id 1060, opens the second id range at position 46, right after Supaul (260) at
		// 45.
		bean.setId("1060");
		bean.setName("Nalanda");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("1061");
		bean.setName("Rohtas");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("1062");
		bean.setName("Sheohar");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("1063");
		bean.setName("West Champaran");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("1064");
		bean.setName("East Champaran");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("1065");
		bean.setName("Shiekhpura");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("1066");
		bean.setName("Kaimoor");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("1067");
		bean.setName("Vaishali");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("1068");
		bean.setName("Banka");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("1069");
		bean.setName("Bhojpur");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		bean = new CJ_State_City();
		bean.setId("1070");
		bean.setName("Saran");
		bean.setState("Bihar");
		bean.setPid("1005");
		listBihar.add(bean);
		// Put third, at index 2 of getStateList; getStateId("Bihar") gives "1005" from Araria.
		mHashMap.put("Bihar", listBihar);

		// Andaman and Nicobar Islands: a single record, Port Blair with id "1" and pid "1001".
		// getCityList returns ["Port Blair"], and 0 is the only valid position.
		ArrayList<CJ_State_City> listANPLTS = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("1");
		bean.setName("Port Blair");
		bean.setState("Andaman and Nicobar Islands");
		bean.setPid("1001");
		listANPLTS.add(bean);

		mHashMap.put("Andaman and Nicobar Islands", listANPLTS);

		// Andhra Pradesh list: 104 records with ids 2 to 105 in order, so a city's position is its
		// id minus 2 (Hyderabad, 29, at 27). All share pid "1002".
		ArrayList<CJ_State_City> listADPRh = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("2");
		bean.setName("Adilabad");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("3");
		bean.setName("Adoni");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("4");
		bean.setName("Alwal");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("5");
		bean.setName("Anakapalle");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("6");
		bean.setName("Anantapur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("7");
		bean.setName("Bapatla");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("8");
		bean.setName("Belampalli");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);

		bean = new CJ_State_City();
		bean.setId("9");
		bean.setName("Bhimavaram");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("10");
		bean.setName("Bhongir");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("11");
		bean.setName("Bobbili");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("12");
		bean.setName("Bodhan");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("13");
		bean.setName("Chilakalurupet");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("14");
		bean.setName("Chinna Chawk");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("15");
		bean.setName("Chirala");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("16");
		bean.setName("Chittur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("17");
		bean.setName("Cuddapah");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);

		bean = new CJ_State_City();
		bean.setId("18");
		bean.setName("Dharmavaram");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("19");
		bean.setName("Dhone");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("20");
		bean.setName("Eluru");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("21");
		bean.setName("Gaddiannaram");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("22");
		bean.setName("Gadwal");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("23");
		bean.setName("Gajuwaka");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("24");
		bean.setName("Gudivada");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("25");
		bean.setName("Gudur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("26");
		bean.setName("Guntakal");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("27");
		bean.setName("Guntur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("28");
		bean.setName("Hindupur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("29");
		bean.setName("Hyderabad");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("30");
		bean.setName("Jagtial");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("31");
		bean.setName("Kadiri");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("32");
		bean.setName("Kagaznaga");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("33");
		bean.setName("Kakinada");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("34");
		bean.setName("Kallur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("35");
		bean.setName("Kamareddi");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("36");
		bean.setName("Kapra");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);

		bean = new CJ_State_City();
		bean.setId("37");
		bean.setName("Karimnagar");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("38");
		bean.setName("Karnul");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("39");
		bean.setName("Kavali");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("40");
		bean.setName("Khammam");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("41");
		bean.setName("Kodar");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("42");
		bean.setName("Kondukur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("43");
		bean.setName("Koratla");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("44");
		bean.setName("Kottagudem");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("45");
		bean.setName("Kukatpalle");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("46");
		bean.setName("Lalbahadur Nagar");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("47");
		bean.setName("Machilipatnam");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("48");
		bean.setName("Mahbubnagar");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("49");
		bean.setName("Malkajgiri");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("50");
		bean.setName("Mancheral");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("51");
		bean.setName("Mandamarri");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("52");
		bean.setName("Mangalagiri");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("53");
		bean.setName("Markapur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("54");
		bean.setName("Miryalaguda");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("55");
		bean.setName("Nalgonda");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("56");
		bean.setName("Nandyal");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("57");
		bean.setName("Narasapur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("58");
		bean.setName("Narasaraopet");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("59");
		bean.setName("Nellur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("60");
		bean.setName("Nirmal");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("61");
		bean.setName("Nizamabad");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("62");
		bean.setName("Nuzvid");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("63");
		bean.setName("Ongole");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("64");
		bean.setName("Palakollu");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("65");
		bean.setName("Palasa");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("66");
		bean.setName("Palwancha");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("67");
		bean.setName("Patancheru");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("68");
		bean.setName("Piduguralla");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("69");
		bean.setName("Ponnur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("70");
		bean.setName("Proddatur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("71");
		bean.setName("Qutubullapur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("72");
		bean.setName("Rajamahendri");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("73");
		bean.setName("Rajampet");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("74");
		bean.setName("Rajendranagar");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("75");
		bean.setName("Ramachandrapuram");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("76");
		bean.setName("Ramagundam");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("77");
		bean.setName("Rayachoti");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("78");
		bean.setName("Rayadrug");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("79");
		bean.setName("Samalkot");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("80");
		bean.setName("Sangareddi");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("81");
		bean.setName("Sattenapalle");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("82");
		bean.setName("Serilungampalle");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("83");
		bean.setName("Siddipet");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("84");
		// Sikandarabad, id 84, at position 82; the Uttar Pradesh list also has this name (id 980),
		// and the state key chooses between them.
		bean.setName("Sikandarabad");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("85");
		bean.setName("Sirsilla");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("86");
		bean.setName("Srikakulam");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("87");
		bean.setName("Srikalahasti");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("88");
		bean.setName("Suriapet");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("89");
		bean.setName("Tadepalle");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("90");
		bean.setName("Tadepallegudem");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("91");
		bean.setName("Tadpatri");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("92");
		bean.setName("Tandur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("93");
		bean.setName("Tanuku");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("94");
		bean.setName("Tenali");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("95");
		bean.setName("Tirupati");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("96");
		bean.setName("Tuni");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("97");
		bean.setName("Uppal Kalan");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("98");
		bean.setName("Vijayawada");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("99");
		bean.setName("Vinukonda");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("100");
		bean.setName("Visakhapatnam");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("101");
		bean.setName("Vizianagaram");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("102");
		bean.setName("Vuyyuru");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("103");
		bean.setName("Wanparti");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("104");
		bean.setName("Warangal");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		bean = new CJ_State_City();
		bean.setId("105");
		bean.setName("Yemmiganur");
		bean.setState("Andhra Pradesh");
		bean.setPid("1002");
		listADPRh.add(bean);
		// Fifth put, so "Andhra Pradesh" is index 4 of getStateList.
		mHashMap.put("Andhra Pradesh", listADPRh);

		// Arunachal Pradesh: one record, Itanagar with id 106 and pid "1003", so getCityList
		// returns a one-element array.
		ArrayList<CJ_State_City> listArPr = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("106");
		bean.setName("Itanagar");
		bean.setState("Arunachal Pradesh");
		bean.setPid("1003");
		listArPr.add(bean);

		mHashMap.put("Arunachal Pradesh", listArPr);

		// Assam list: 15 records with ids 107 to 121 in order and pid "1004"; Guwahati, 112, is at
		// position 5.
		ArrayList<CJ_State_City> listAssam = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("107");
		bean.setName("Barpeta");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);
		bean = new CJ_State_City();
		bean.setId("108");
		bean.setName("Bongaigaon");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		bean = new CJ_State_City();
		bean.setId("109");
		bean.setName("Dhuburi");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		bean = new CJ_State_City();
		bean.setId("110");
		bean.setName("Dibrugarh");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		bean = new CJ_State_City();
		bean.setId("111");
		bean.setName("Diphu");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		bean = new CJ_State_City();
		bean.setId("112");
		bean.setName("Guwahati");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		bean = new CJ_State_City();
		bean.setId("113");
		bean.setName("Jorhat");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		bean = new CJ_State_City();
		bean.setId("114");
		bean.setName("Karimganj");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		bean = new CJ_State_City();
		bean.setId("115");
		// Lakhimpur, id 115, at position 8; Uttar Pradesh has its own "Lakhimpur" (id 938).
		bean.setName("Lakhimpur");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		bean = new CJ_State_City();
		bean.setId("116");
		bean.setName("Lanka");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		bean = new CJ_State_City();
		bean.setId("117");
		bean.setName("Nagaon");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		bean = new CJ_State_City();
		bean.setId("118");
		bean.setName("Sibsagar");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		bean = new CJ_State_City();
		bean.setId("119");
		bean.setName("Silchar");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		bean = new CJ_State_City();
		bean.setId("120");
		bean.setName("Tezpur");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		bean = new CJ_State_City();
		bean.setId("121");
		bean.setName("Tinsukia");
		bean.setState("Assam");
		bean.setPid("1004");
		listAssam.add(bean);

		mHashMap.put("Assam", listAssam);

		// West Bengal list: 94 records, all with pid "1031". Ids 122 to 214 fill positions 0 to 92
		// (Calcutta, 145, at 23), and Malda, id 1103, is appended at 93.
		ArrayList<CJ_State_City> listWestBangal = new ArrayList<CJ_State_City>();
		bean1 = new CJ_State_City();
		bean = new CJ_State_City();
		bean.setId("122");
		bean.setName("Alipur Duar");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("123");
		bean.setName("Arambagh");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();

		bean.setId("124");
		bean.setName("Asansol");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);

		// The entry is added once, after it is filled in
		bean1 = new CJ_State_City();
		bean1.setId("125");
		bean1.setName("Ashoknagar Kalyangarh");
		bean1.setState("West Bengal");
		bean1.setPid("1031");
		// Goes in at position 3 (125 minus 122), between Asansol and Baharampur, like any record
		// filled through bean.
		listWestBangal.add(bean1);

		bean = new CJ_State_City();
		bean.setId("126");
		bean.setName("Baharampur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);

		bean = new CJ_State_City();
		bean.setId("127");
		bean.setName("Baidyabati");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);

		bean = new CJ_State_City();
		bean.setId("128");
		bean.setName("Baj Baj");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("129");
		bean.setName("Bally");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);

		bean = new CJ_State_City();
		bean.setId("130");
		bean.setName("Bally Cantonment");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);

		bean = new CJ_State_City();
		bean.setId("131");
		bean.setName("Balurghat");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);

		bean = new CJ_State_City();
		bean.setId("132");
		bean.setName("Bangaon");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);

		bean = new CJ_State_City();
		bean.setId("133");
		bean.setName("Bankra");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);

		bean = new CJ_State_City();
		bean.setId("134");
		bean.setName("Bankura");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("135");
		bean.setName("Bansbaria");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("136");
		bean.setName("Baranagar");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("137");
		bean.setName("Barddhaman");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("138");
		bean.setName("Basirhat");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("139");
		bean.setName("Bhadreswar");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("140");
		bean.setName("Bhatpara");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("141");
		bean.setName("Bidhannagar");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("142");
		bean.setName("Binnaguri");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("143");
		bean.setName("Bishnupur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("144");
		bean.setName("Bolpur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("145");
		bean.setName("Calcutta");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("146");
		bean.setName("Chakdaha");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("147");
		bean.setName("Champdani");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("148");
		bean.setName("Chandannaga");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("149");
		bean.setName("Contai");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("150");
		bean.setName("Dabgram");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("151");
		// "Darjiling" with a trailing tab, id 151, at position 29; it is shown trimmed.
		bean.setName("Darjiling\t");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);

		bean = new CJ_State_City();
		bean.setId("152");
		bean.setName("Dhulian");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);

		bean = new CJ_State_City();
		bean.setId("153");
		bean.setName("Dinhata");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("154");
		bean.setName("Dinajpur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("155");
		bean.setName("Durgapur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("156");
		bean.setName("Gangarampur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("157");
		bean.setName("Garulia");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("158");
		bean.setName("Gayespur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("159");
		bean.setName("Ghatal");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("160");
		bean.setName("Gopalpur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("161");
		bean.setName("Habra");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("162");
		bean.setName("Halisahar");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("163");
		bean.setName("Haora");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("164");
		bean.setName("HugliChunchur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("165");
		bean.setName("Ingraj Bazar");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("166");
		bean.setName("Islampur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("167");
		bean.setName("Jalpaiguri");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("168");
		bean.setName("Jamuria");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("169");
		bean.setName("Jangipur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("170");
		bean.setName("Jhargram");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("171");
		bean.setName("Kaliyaganj");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("172");
		bean.setName("Kalna");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("173");
		bean.setName("Kalyani");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("174");
		// "Kamarhati" with a trailing tab, id 174, at position 52.
		bean.setName("Kamarhati\t");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("175");
		bean.setName("Kanchrapara");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("176");
		bean.setName("Kandi");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("177");
		bean.setName("Karsiyang");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("178");
		bean.setName("Katwa");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("179");
		bean.setName("Kharagpur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("180");
		bean.setName("Kharagpur Railway Settlement");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("181");
		bean.setName("Khardaha");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("182");
		bean.setName("Kharia");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("183");
		bean.setName("Koch Bihar");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("184");
		bean.setName("Konnagar");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("185");
		bean.setName("Krishnanagar");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("186");
		bean.setName("Kulti");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("187");
		bean.setName("Madhyamgram");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("188");
		bean.setName("Maheshtala");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("189");
		bean.setName("Memari");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("190");
		bean.setName("Midnapur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("191");
		bean.setName("Naihati");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("192");
		bean.setName("Navadwip");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("193");
		bean.setName("Ni Barakpur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("194");
		bean.setName("North Barakpur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("195");
		bean.setName("North Dinajpur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("196");
		bean.setName("Old Maldah");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("197");
		bean.setName("Panihati");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("198");
		bean.setName("Phulia");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("199");
		bean.setName("Pujali");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("200");
		bean.setName("Puruliya");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("201");
		bean.setName("Raiganj");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("202");
		bean.setName("Rajpur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("203");
		// Rampur, id 203, at position 81; a different record from the Uttar Pradesh Rampur (id
		// 968).
		bean.setName("Rampur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("204");
		bean.setName("Ranaghat");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("205");
		bean.setName("Raniganj");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("206");
		bean.setName("Rishra");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("207");
		bean.setName("Shantipur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("208");
		bean.setName("Shiliguri");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("209");
		bean.setName("Shrirampur");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("210");
		bean.setName("Siuri");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("211");
		bean.setName("South Dum Dum");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("212");
		bean.setName("Titagarh");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("213");
		bean.setName("Ulubaria");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		bean = new CJ_State_City();
		bean.setId("214");
		bean.setName("UttarparaKotrung");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);

		// A new object, so the entry before keeps its own values
		bean = new CJ_State_City();
		bean.setId("1103");
		// Stored with a trailing tab and shown as "Malda"; at position 93 it is the last West
		// Bengal record.
		bean.setName("Malda\t");
		bean.setState("West Bengal");
		bean.setPid("1031");
		listWestBangal.add(bean);
		// Eighth put, so "West Bengal" is index 7 of getStateList.
		mHashMap.put("West Bengal", listWestBangal);

		// Uttarakhand list: 19 records, all with pid "1030". Ids 1091 to 1100 come first
		// (positions 0 to 9), then 991 and 993 to 1000 (positions 10 to 18), so id order and list
		// order differ: getStateId_CityId("Uttarakhand", 10) returns Dehra Dun, id 991.
		ArrayList<CJ_State_City> listUttarakhand = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("1091");
		bean.setName("Almora");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1092");
		bean.setName("Chamoli");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1093");
		bean.setName("Nainital");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1094");
		bean.setName("Uttarkashi");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1095");
		bean.setName("Bageshwar");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1096");
		bean.setName("Pauri Garhwal");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1097");
		bean.setName("Champawat");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1098");
		bean.setName("Rudraprayag");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1099");
		bean.setName("Tehri Garhwal");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1100");
		bean.setName("Udhamsingh Nagar");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("991");
		bean.setName("Dehra Dun");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("993");
		bean.setName("Gola Range");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("994");
		bean.setName("Haldwani");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("995");
		bean.setName("Haridwar");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("996");
		bean.setName("Kashipur");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("997");
		bean.setName("Pithoragarh");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("998");
		// "Rishikesh" with a trailing tab, id 998, at position 16; it is shown trimmed.
		bean.setName("Rishikesh\t");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("999");
		bean.setName("Rudrapur");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1000");
		bean.setName("Rurki");
		bean.setState("Uttarakhand");
		bean.setPid("1030");
		listUttarakhand.add(bean);

		// getStateId("Uttarakhand") reads pid "1030" from Almora at position 0, not from the
		// record with the lowest id.
		mHashMap.put("Uttarakhand", listUttarakhand);

		// 13 records stored under the key "Chandigarh", with ids 261 to 273 in order, state
		// "Chandigarh" and pid "1007". The first, at position 0, is named "Chandigarh". Punjab
		// also holds a "Chandigarh" record (id 1074, pid "1025"), and the two are separate
		// objects.
		ArrayList<CJ_State_City> listChhatisgarh = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("261");
		bean.setName("Chandigarh");
		bean.setState("Chandigarh");
		bean.setPid("1007");
		listChhatisgarh.add(bean);
		bean = new CJ_State_City();
		bean.setId("262");
		bean.setName("Ambikapur");
		bean.setState("Chandigarh");
		bean.setPid("1007");
		listChhatisgarh.add(bean);

		bean = new CJ_State_City();
		bean.setId("263");
		bean.setName("Bhilai");
		bean.setState("Chandigarh");
		bean.setPid("1007");
		listChhatisgarh.add(bean);

		bean = new CJ_State_City();
		bean.setId("264");
		bean.setName("Bilaspur");
		bean.setState("Chandigarh");
		bean.setPid("1007");
		listChhatisgarh.add(bean);

		bean = new CJ_State_City();
		bean.setId("265");
		bean.setName("Charoda");
		bean.setState("Chandigarh");
		bean.setPid("1007");
		listChhatisgarh.add(bean);

		bean = new CJ_State_City();
		bean.setId("266");
		bean.setName("Chirmiri");
		bean.setState("Chandigarh");
		bean.setPid("1007");
		listChhatisgarh.add(bean);

		bean = new CJ_State_City();
		bean.setId("267");
		bean.setName("Dhamtari");
		bean.setState("Chandigarh");
		bean.setPid("1007");
		listChhatisgarh.add(bean);

		bean = new CJ_State_City();
		bean.setId("268");
		bean.setName("Durg");
		bean.setState("Chandigarh");
		bean.setPid("1007");
		listChhatisgarh.add(bean);

		bean = new CJ_State_City();
		bean.setId("269");
		bean.setName("Jagdalpur");
		bean.setState("Chandigarh");
		bean.setPid("1007");
		listChhatisgarh.add(bean);

		bean = new CJ_State_City();
		bean.setId("270");
		bean.setName("Korba");
		bean.setState("Chandigarh");
		bean.setPid("1007");
		listChhatisgarh.add(bean);

		bean = new CJ_State_City();
		bean.setId("271");
		bean.setName("Raigarh");
		bean.setState("Chandigarh");
		bean.setPid("1007");
		listChhatisgarh.add(bean);

		bean = new CJ_State_City();
		bean.setId("272");
		bean.setName("Raipur");
		bean.setState("Chandigarh");
		bean.setPid("1007");
		listChhatisgarh.add(bean);

		bean = new CJ_State_City();
		bean.setId("273");
		bean.setName("Rajnandgaon");
		bean.setState("Chandigarh");
		bean.setPid("1007");
		listChhatisgarh.add(bean);
		// Tenth put, so "Chandigarh" is index 9 of getStateList; getStateId("Chandigarh") returns
		// "1007".
		mHashMap.put("Chandigarh", listChhatisgarh);

		// Delhi list: 28 records, all with pid "1008". Ids 274 to 293 fill positions 0 to 19 and
		// ids 295 to 302 fill 20 to 27, so from Pul Pehlad on a city's position is its id minus
		// 275, not its id minus 274.
		ArrayList<CJ_State_City> listNCT_Delhi = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("274");
		bean.setName("Bhalswa Jahangirpur");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("275");
		bean.setName("Burari");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("276");
		bean.setName("Chilla Saroda Banga");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("277");
		bean.setName("Dallo Pura");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("278");
		// A city named "Delhi", id 278, at position 4, with the same text as its state key.
		bean.setName("Delhi");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("279");
		bean.setName("Deoli");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("280");
		bean.setName("Delhi Cantonment");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("281");
		bean.setName("Gharoli");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("282");
		bean.setName("Gokalpur");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("283");
		bean.setName("Hastsal");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("284");
		bean.setName("Jaffrabad");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("285");
		bean.setName("Karawal");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("286");
		// The name ends in a space; trim in getCityList shows "Khajuri" at position 12.
		bean.setName("Khajuri ");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("287");
		bean.setName("Kirari");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("288");
		bean.setName("Mandoli");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("289");
		bean.setName("Mithe Pur");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("290");
		bean.setName("Molarband");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("291");
		bean.setName("Mundka");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("292");
		bean.setName("Mustafabad");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("293");
		bean.setName("Nangloi Jat");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		// Pul Pehlad, id 295, follows id 293 directly and takes position 20.
		bean = new CJ_State_City();
		bean.setId("295");
		bean.setName("Pul Pehlad");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("296");
		bean.setName("Puth Kalan");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("297");
		bean.setName("Roshan Pura");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("298");
		bean.setName("Sadat Pur Gujran");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("299");
		bean.setName("Sultanpur Majra");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("300");
		bean.setName("Tajpul");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("301");
		bean.setName("Tigri");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		bean = new CJ_State_City();
		bean.setId("302");
		bean.setName("Ziauddin Pur");
		bean.setState("Delhi");
		bean.setPid("1008");
		listNCT_Delhi.add(bean);

		// Eleventh put, so "Delhi" is index 10 of getStateList.
		mHashMap.put("Delhi", listNCT_Delhi);

		// Goa list: 3 records with ids 303 to 305 and pid "1009".
		ArrayList<CJ_State_City> listGoa = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("303");
		bean.setName("Madgaon");
		bean.setState("Goa");
		bean.setPid("1009");
		listGoa.add(bean);

		bean = new CJ_State_City();
		bean.setId("304");
		bean.setName("Mormugao");
		bean.setState("Goa");
		bean.setPid("1009");
		listGoa.add(bean);

		bean = new CJ_State_City();
		bean.setId("305");
		bean.setName("Panaji");
		bean.setState("Goa");
		bean.setPid("1009");
		listGoa.add(bean);
		mHashMap.put("Goa", listGoa);

		// Gujarat list: 63 records with ids 306 to 368 in order, so a city's position is its id
		// minus 306. All share pid "1010"; Ahmadabad is at 0 and Surat at 48.
		ArrayList<CJ_State_City> listGujarat = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("306");
		bean.setName("Ahmadabad");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("307");
		bean.setName("Amreli");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("308");
		bean.setName("Anand");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("309");
		bean.setName("Anjar");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("310");
		bean.setName("Bardoli");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("311");
		bean.setName("Bharuch");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("312");
		bean.setName("Bhavnagar");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("313");
		bean.setName("Bhuj");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("314");
		bean.setName("Borsad");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("315");
		// "Botad" with a trailing tab, id 315, at position 9.
		bean.setName("Botad\t");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("316");
		bean.setName("Chandkheda");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("317");
		bean.setName("Chandlodiya");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("318");
		bean.setName("Dabhoi");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("319");
		// "Dahod" with a trailing tab, id 319, at position 13.
		bean.setName("Dahod\t");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("320");
		bean.setName("Dholka");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("321");
		bean.setName("Dhoraji");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("322");
		bean.setName("Dhrangadhra");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("323");
		bean.setName("Disa");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("324");
		bean.setName("Gandhidham");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("325");
		bean.setName("Gandhinagar");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("326");
		bean.setName("Ghatlodiya");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("327");
		bean.setName("Godhra");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("328");
		bean.setName("Gondal");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("329");
		bean.setName("Himatnagar");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("330");
		bean.setName("Jamnagar");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("331");
		// The second "Jamnagar", id 331, at position 25, directly after id 330 at 24. getCityList
		// shows the name twice, and only the record returned by getStateId_CityId, through its id,
		// tells them apart.
		bean.setName("Jamnagar");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("332");
		bean.setName("Jetpur");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("333");
		bean.setName("Junagadh");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("334");
		bean.setName("Kalol");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("335");
		bean.setName("Keshod");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("336");
		bean.setName("Khambhat");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("337");
		bean.setName("Kundla");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("338");
		bean.setName("Mahuva");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("339");
		bean.setName("Mangrol");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("340");
		bean.setName("Modasa");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("341");
		bean.setName("Morvi");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("342");
		bean.setName("Nadiad");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("343");
		bean.setName("Navagam Ghed");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("344");
		bean.setName("Navsari");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("345");
		bean.setName("Palitana");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("346");
		bean.setName("Patan");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("347");
		bean.setName("Porbandar");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("348");
		bean.setName("Puna");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("349");
		bean.setName("Rajkot");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("350");
		bean.setName("Ramod");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("351");
		bean.setName("Ranip");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("352");
		bean.setName("Siddhapur");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("353");
		bean.setName("Sihor");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("354");
		bean.setName("Surat");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("355");
		bean.setName("Surendranagar");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("356");
		bean.setName("Thaltej");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("357");
		bean.setName("Una");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("358");
		bean.setName("Unjha");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("359");
		bean.setName("Upleta");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("360");
		bean.setName("Vadodara");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("361");
		bean.setName("Valsad");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("362");
		bean.setName("Vapi");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("363");
		bean.setName("Vastral");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("364");
		bean.setName("Vejalpur");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("365");
		bean.setName("Veraval");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);

		bean = new CJ_State_City();
		bean.setId("366");
		bean.setName("Vijalpor");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);
		bean = new CJ_State_City();
		bean.setId("367");
		bean.setName("Visnagar");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);
		bean = new CJ_State_City();
		bean.setId("368");
		bean.setName("Wadhwan");
		bean.setState("Gujarat");
		bean.setPid("1010");
		listGujarat.add(bean);
		// Thirteenth put, so "Gujarat" is index 12 of getStateList.
		mHashMap.put("Gujarat", listGujarat);

		// Haryana list: 31 records, all with pid "1011". Ids 369 to 394 fill positions 0 to 25,
		// and ids 1086 to 1090 fill 26 to 30 (Gurgaon at 29).
		ArrayList<CJ_State_City> listHaryana = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("369");
		bean.setName("Ambala");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("370");
		bean.setName("Ambala Cantonment");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("371");
		bean.setName("Ambala Sadar");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("372");
		bean.setName("Bahadurgarh");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("373");
		bean.setName("Bhiwani");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("374");
		bean.setName("Charkhi Dadri");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("375");
		bean.setName("Dabwali");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("376");
		bean.setName("Faridabad");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("377");
		bean.setName("Gohana");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("378");
		bean.setName("Hisar");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("379");
		bean.setName("Jagadhri");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("380");
		bean.setName("Jind");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("381");
		bean.setName("Kaithal");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("382");
		bean.setName("Karnal");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("383");
		// The second "Karnal", id 383, at position 14, right after id 382 at 13; the two differ
		// only by id.
		bean.setName("Karnal");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("384");
		bean.setName("Narwana");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("385");
		bean.setName("Palwal");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("386");
		bean.setName("Panchkula");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("387");
		bean.setName("Panipat");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("388");
		bean.setName("Rewari");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("389");
		bean.setName("Rohtak");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("390");
		bean.setName("Sirsa");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("391");
		bean.setName("Sonipat");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("392");
		bean.setName("Thanesar");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("393");
		bean.setName("Tohana");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("394");
		bean.setName("Yamunanagar");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("1086");
		bean.setName("Kurukshetra");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("1087");
		bean.setName("Mahendragarh");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("1088");
		bean.setName("Fatehabad");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("1089");
		bean.setName("Gurgaon");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);

		bean = new CJ_State_City();
		bean.setId("1090");
		bean.setName("Jhajjar");
		bean.setState("Haryana");
		bean.setPid("1011");
		listHaryana.add(bean);
		// Fourteenth put, so "Haryana" is index 13 of getStateList.
		mHashMap.put("Haryana", listHaryana);

		// Himachal Pradesh list: 10 records, all with pid "1012". Shimla (395) is at 0, ids 1075
		// to 1080 at 1 to 6 and ids 1082 to 1084 at 7 to 9; no record uses 1081, so after Mandi a
		// city's position is no longer its id minus 1074.
		ArrayList<CJ_State_City> listHimachal = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("395");
		bean.setName("Shimla");
		bean.setState("Himachal Pradesh");
		bean.setPid("1012");
		listHimachal.add(bean);

		bean = new CJ_State_City();
		bean.setId("1075");
		bean.setName("Bilaspur");
		bean.setState("Himachal Pradesh");
		bean.setPid("1012");
		listHimachal.add(bean);

		bean = new CJ_State_City();
		bean.setId("1076");
		bean.setName("Chamba");
		bean.setState("Himachal Pradesh");
		bean.setPid("1012");
		listHimachal.add(bean);

		bean = new CJ_State_City();
		bean.setId("1077");
		bean.setName("Dharmshala");
		bean.setState("Himachal Pradesh");
		bean.setPid("1012");
		listHimachal.add(bean);

		bean = new CJ_State_City();
		bean.setId("1078");
		bean.setName("Kangra");
		bean.setState("Himachal Pradesh");
		bean.setPid("1012");
		listHimachal.add(bean);

		bean = new CJ_State_City();
		bean.setId("1079");
		bean.setName("Kullu");
		bean.setState("Himachal Pradesh");
		bean.setPid("1012");
		listHimachal.add(bean);

		bean = new CJ_State_City();
		bean.setId("1080");
		bean.setName("Mandi");
		bean.setState("Himachal Pradesh");
		bean.setPid("1012");
		listHimachal.add(bean);

		bean = new CJ_State_City();
		bean.setId("1082");
		bean.setName("Sirmaur");
		bean.setState("Himachal Pradesh");
		bean.setPid("1012");
		listHimachal.add(bean);

		bean = new CJ_State_City();
		bean.setId("1083");
		bean.setName("Solan");
		bean.setState("Himachal Pradesh");
		bean.setPid("1012");
		listHimachal.add(bean);

		bean = new CJ_State_City();
		bean.setId("1084");
		// Hamirpur, id 1084, at position 9 is the last record here; Uttar Pradesh has its own
		// "Hamirpur" (id 1043).
		bean.setName("Hamirpur");
		bean.setState("Himachal Pradesh");
		bean.setPid("1012");
		listHimachal.add(bean);

		// getStateId("Himachal Pradesh") reads "1012" from Shimla, whose id comes from a different
		// range than the rest of the list.
		mHashMap.put("Himachal Pradesh", listHimachal);

		// Jammu and Kashmir list: 10 records, all with pid "1013". Ids 396 to 403 fill positions 0
		// to 7 (Srinagar, 402, at 6), and ids 1101 and 1102 fill 8 and 9.
		ArrayList<CJ_State_City> listJammu = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("396");
		bean.setName("Anantnag");
		bean.setState("Jammu and Kashmir");
		bean.setPid("1013");
		listJammu.add(bean);

		bean = new CJ_State_City();
		bean.setId("397");
		bean.setName("Baramula");
		bean.setState("Jammu and Kashmir");
		bean.setPid("1013");
		listJammu.add(bean);

		bean = new CJ_State_City();
		bean.setId("398");
		bean.setName("Bari Brahmana");
		bean.setState("Jammu and Kashmir");
		bean.setPid("1013");
		listJammu.add(bean);

		bean = new CJ_State_City();
		bean.setId("399");
		bean.setName("Jammu");
		bean.setState("Jammu and Kashmir");
		bean.setPid("1013");
		listJammu.add(bean);

		bean = new CJ_State_City();
		bean.setId("400");
		bean.setName("Kathua");
		bean.setState("Jammu and Kashmir");
		bean.setPid("1013");
		listJammu.add(bean);

		bean = new CJ_State_City();
		bean.setId("401");
		// "Sopur" with a trailing tab, id 401, at position 5.
		bean.setName("Sopur\t");
		bean.setState("Jammu and Kashmir");
		bean.setPid("1013");
		listJammu.add(bean);

		bean = new CJ_State_City();
		bean.setId("402");
		bean.setName("Srinagar");
		bean.setState("Jammu and Kashmir");
		bean.setPid("1013");
		listJammu.add(bean);

		bean = new CJ_State_City();
		bean.setId("403");
		// "Udhampur" with a trailing tab, id 403, at position 7.
		bean.setName("Udhampur\t");
		bean.setState("Jammu and Kashmir");
		bean.setPid("1013");
		listJammu.add(bean);

		bean = new CJ_State_City();
		bean.setId("1101");
		bean.setName("Poonch");
		bean.setState("Jammu and Kashmir");
		bean.setPid("1013");
		listJammu.add(bean);

		bean = new CJ_State_City();
		bean.setId("1102");
		bean.setName("Rajouri");
		bean.setState("Jammu and Kashmir");
		bean.setPid("1013");
		listJammu.add(bean);
		// Sixteenth put, so "Jammu and Kashmir" is index 15 of getStateList.
		mHashMap.put("Jammu and Kashmir", listJammu);

		// Jharkhand list: 39 records, all with pid "1014". Ids 404 to 426 fill positions 0 to 22
		// (Ranchi, 423, at 19), and ids 1044 to 1059 fill 23 to 38.
		ArrayList<CJ_State_City> listJharkhand = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("404");
		bean.setName("Adityapur");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("405");
		bean.setName("Bagbahra");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("406");
		bean.setName("Bhuli");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("407");
		bean.setName("Bokaro");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("408");
		bean.setName("Chaibasa");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("409");
		// "Chas" with a trailing tab, id 409, at position 5.
		bean.setName("Chas\t");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("410");
		bean.setName("Daltenganj");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("411");
		bean.setName("Devghar");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("412");
		bean.setName("Dhanbad");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("413");
		bean.setName("Hazaribag");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("414");
		bean.setName("Jamshedpur");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("415");
		bean.setName("Jharia");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("416");
		bean.setName("Jhumri Tilaiya");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("417");
		bean.setName("Jorapokhar");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("418");
		bean.setName("Katras");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("419");
		bean.setName("Lohardaga");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("420");
		bean.setName("Mango");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("421");
		bean.setName("Phusro");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("422");
		// "Ramgarh" with a trailing tab, id 422, at position 18.
		bean.setName("Ramgarh\t");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("423");
		bean.setName("Ranchi");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("424");
		bean.setName("Sahibganj");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("425");
		bean.setName("Saunda");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("426");
		bean.setName("Sindari");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1044");
		bean.setName("Dumka");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1045");
		bean.setName("Gumla");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1046");
		bean.setName("Latehar");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1047");
		// "Seraikela" with a trailing tab, id 1047, at position 26 (23 plus 3).
		bean.setName("Seraikela\t");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1048");
		bean.setName("Chatra");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1049");
		// Deoghar, id 1049, at position 28, is spelled differently from Devghar (id 411, position
		// 7), so both names appear in the picker.
		bean.setName("Deoghar");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1050");
		bean.setName("Giridih");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1051");
		bean.setName("Godda");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1052");
		bean.setName("Garhwa");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1053");
		bean.setName("Koderma");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1054");
		bean.setName("Palamu");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1055");
		bean.setName("West Singhbhum");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1056");
		bean.setName("Jamtara");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1057");
		bean.setName("Pakur");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1058");
		bean.setName("Simdega");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		bean = new CJ_State_City();
		bean.setId("1059");
		bean.setName("Khunti");
		bean.setState("Jharkhand");
		bean.setPid("1014");
		listJharkhand.add(bean);

		// Seventeenth put, so "Jharkhand" is index 16 of getStateList.
		mHashMap.put("Jharkhand", listJharkhand);

		// Karnataka list: 65 records with ids 427 to 491 in order, so a city's position is its id
		// minus 427. All share pid "1015"; Bangalore is at 1.
		ArrayList<CJ_State_City> listKarnataka = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("427");
		bean.setName("Bagalkot");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("428");
		bean.setName("Bangalore");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("429");
		bean.setName("Basavakalyan");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("430");
		bean.setName("Belgaum");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("431");
		bean.setName("Bellary");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("432");
		bean.setName("Bhadravati");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("433");
		bean.setName("Bidar");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("434");
		bean.setName("Bijapur");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("435");
		bean.setName("Bommanahalli\t");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("436");
		bean.setName("Byatarayanapura");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("437");
		bean.setName("Challakere");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("438");
		bean.setName("Chamrajnagar\t");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("439");
		bean.setName("Channapatna");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("440");
		bean.setName("Chik Ballapur");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("441");
		bean.setName("Chikmagalur");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("442");
		bean.setName("Chintamani");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("443");
		bean.setName("Chitradurga");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("444");
		bean.setName("Dasarahalli");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("445");
		bean.setName("Davanagere");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("446");
		bean.setName("Dod Ballapur");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("447");
		bean.setName("Gadag");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("448");
		bean.setName("Gangawati\t");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("449");
		bean.setName("Gokak\t");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("450");
		bean.setName("Gulbarga");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("451");
		bean.setName("Harihar");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("452");
		bean.setName("Hassan");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("453");
		bean.setName("Haveri");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("454");
		bean.setName("Hiriyur");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("455");
		bean.setName("Hosakote");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("456");
		bean.setName("Hospet");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("457");
		bean.setName("Hubli");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("458");
		bean.setName("Ilkal\t");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("459");
		bean.setName("Jamkhandi");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("460");
		bean.setName("Kanakapura");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("461");
		bean.setName("Karwar");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("462");
		bean.setName("Kolar\t");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("463");
		// Two trailing tabs, both stripped by trim; "Kollegal" is at position 36.
		bean.setName("Kollegal\t\t");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("464");
		bean.setName("Koppal");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("465");
		bean.setName("Krishnarajapura");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("466");
		bean.setName("Mahadevapura");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("467");
		bean.setName("Maisuru");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("468");
		bean.setName("Mandya");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("469");
		bean.setName("Mangaluru");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("470");
		bean.setName("Nipani");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("471");
		bean.setName("Pattanagere\t");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("472");
		bean.setName("Puttur");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("473");
		bean.setName("Rabkavi");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("474");
		bean.setName("Raichur");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("475");
		bean.setName("Ramanagaram");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("476");
		bean.setName("Ranibennur");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("477");
		bean.setName("Robertsonpet\t");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("478");
		bean.setName("Sagar");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("479");
		bean.setName("Shahabad");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("480");
		bean.setName("Shahpur");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("481");
		bean.setName("Shimoga");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("482");
		bean.setName("Shorapur");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("483");
		bean.setName("Sidlaghatta");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("484");
		bean.setName("Sira");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("485");
		bean.setName("Sirsi\t");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("486");
		bean.setName("Tiptur");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("487");
		bean.setName("Tumkur");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("488");
		bean.setName("Udupi\t");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("489");
		// "Ullal" with two trailing tabs, id 489, at position 62.
		bean.setName("Ullal\t\t");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("490");
		bean.setName("Yadgir");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);

		bean = new CJ_State_City();
		bean.setId("491");
		// "Yelahanka" with a trailing tab, id 491, at position 64, is the last Karnataka record.
		bean.setName("Yelahanka\t");
		bean.setState("Karnataka");
		bean.setPid("1015");
		listKarnataka.add(bean);
		// Eighteenth put, so "Karnataka" is index 17 of getStateList.
		mHashMap.put("Karnataka", listKarnataka);

		// Kerala list: 31 records, all with pid "1016". Ids 492 to 499 fill positions 0 to 7 and
		// ids 501 to 523 fill 8 to 30, so after Kannangad a city's position is its id minus 493.
		ArrayList<CJ_State_City> listKerala = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("492");
		bean.setName("Alappuzha\t");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("493");
		bean.setName("Beypur");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("494");
		bean.setName("Cheruvannur");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("495");
		bean.setName("Edakkara\t\t");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("496");
		bean.setName("Edathala\t\t");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("497");
		// "Kalamassery" with two tabs, id 497, at position 5; once trimmed it reads the same as
		// the plain "Kalamassery" at position 8.
		bean.setName("Kalamassery\t\t");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("498");
		bean.setName("Kannan Devan Hills");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("499");
		bean.setName("Kannangad");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("501");
		// Kalamassery, id 501, at position 8, shows the same text as the entry at 5, so the picker
		// lists the name twice.
		bean.setName("Kalamassery");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("502");
		bean.setName("Kochi");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("503");
		bean.setName("Kollam");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("504");
		bean.setName("Kottayam");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("505");
		bean.setName("Koyilandi\t");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("506");
		bean.setName("Kozhikkod");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("507");
		bean.setName("Kunnamkulam");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("508");
		bean.setName("Malappuram");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("509");
		bean.setName("Manjeri");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("510");
		bean.setName("Nedumangad");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("511");
		bean.setName("Neyyattinkara");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("512");
		bean.setName("Palakkad");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("513");
		bean.setName("Pallichal");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("514");
		bean.setName("Payyannur");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("515");
		bean.setName("Ponnani");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("516");
		bean.setName("Talipparamba");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("517");
		bean.setName("Thalassery");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("518");
		bean.setName("Thiruvananthapuram");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("519");
		bean.setName("Thrippunithura");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("520");
		bean.setName("Thrissur");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("521");
		bean.setName("Tirur");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("522");
		bean.setName("Tiruvalla");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);

		bean = new CJ_State_City();
		bean.setId("523");
		bean.setName("Vadakara");
		bean.setState("Kerala");
		bean.setPid("1016");
		listKerala.add(bean);
		// Nineteenth put, so "Kerala" is index 18 of getStateList.
		mHashMap.put("Kerala", listKerala);

		// Madhya Pradesh list: 53 records with ids 524 to 576 in order, so a city's position is
		// its id minus 524. All share pid "1017"; Bhopal is at 5 and Indore at 20.
		ArrayList<CJ_State_City> listMadhyaPradesh = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("524");
		bean.setName("Ashoknagar");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("525");
		bean.setName("Balaghat");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("526");
		bean.setName("Basoda");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("527");
		bean.setName("Betul");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("528");
		bean.setName("Bhind");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("529");
		bean.setName("Bhopal");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("530");
		bean.setName("BinaEtawa");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("531");
		bean.setName("Burhanpur");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("532");
		bean.setName("Chhatarpur");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("533");
		bean.setName("Chhindwara");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("534");
		// "Dabra" with a trailing tab, id 534, at position 10.
		bean.setName("Dabra\t");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("535");
		bean.setName("Damoh");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("536");
		bean.setName("Datia");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("537");
		bean.setName("Dewas");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("538");
		bean.setName("Dhar");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("539");
		bean.setName("Gohad");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("540");
		bean.setName("Guna");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("541");
		bean.setName("Gwalior");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("542");
		bean.setName("Harda");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("543");
		bean.setName("Hoshangabad");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("544");
		bean.setName("Indore");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("545");
		bean.setName("Itarsi");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("546");
		bean.setName("Jabalpur");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("547");
		bean.setName("Jabalpur Cantonment");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("548");
		bean.setName("Jaora");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("549");
		bean.setName("Khandwa");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("550");
		bean.setName("Khargone");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("551");
		bean.setName("Mandidip");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("552");
		bean.setName("Mandsaur");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("553");
		// Mau, id 553, at position 29; Uttar Pradesh also has a "Mau" (id 946).
		bean.setName("Mau");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("554");
		bean.setName("Morena");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("555");
		bean.setName("Murwara");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("556");
		bean.setName("Nagda");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("557");
		bean.setName("Nimach");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("558");
		bean.setName("Pithampur");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("559");
		bean.setName("Raghogarh");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("560");
		bean.setName("Ratlam");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("561");
		bean.setName("Rewa");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("562");
		// Sagar, id 562, at position 38; Karnataka also has a "Sagar" (id 478).
		bean.setName("Sagar");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("563");
		bean.setName("Sarni");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("564");
		bean.setName("Satna");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("565");
		bean.setName("Sehore");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("566");
		bean.setName("Sendhwa");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("567");
		bean.setName("Seoni");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("568");
		bean.setName("Shahdol");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("569");
		bean.setName("Shajapur");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("570");
		bean.setName("Sheopur");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("571");
		// "Shivapuri" with a trailing tab, id 571, at position 47.
		bean.setName("Shivapuri\t");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("572");
		bean.setName("Sidhi");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("573");
		bean.setName("Singrauli");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("574");
		bean.setName("Tikamgarh");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("575");
		bean.setName("Ujjain");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("576");
		bean.setName("Vidisha");
		bean.setState("Madhya Pradesh");
		bean.setPid("1017");
		listMadhyaPradesh.add(bean);
		// Twentieth put, so "Madhya Pradesh" is index 19 of getStateList.
		mHashMap.put("Madhya Pradesh", listMadhyaPradesh);

		// Maharashtra entries go into a new list held in the same variable, so each key has its own
		listMadhyaPradesh = new ArrayList<CJ_State_City>();
		// Achalpur, id 577, opens the Maharashtra list of 90 records with ids 577 to 666 in order
		// and pid "1018", so a city's position is its id minus 577 (Mumbai, 596, at 19; Pune, 643,
		// at 66).
		bean = new CJ_State_City();
		bean.setId("577");
		bean.setName("Achalpur");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("578");
		bean.setName("Ahmadnagar");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("579");
		bean.setName("Akola");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("580");
		bean.setName("Akot");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("581");
		bean.setName("Amalner");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("582");
		bean.setName("Ambajogai");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("583");
		bean.setName("Amravati");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("584");
		bean.setName("Anjangaon");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("585");
		// Aurangabad, id 585, at position 8; Bihar also has an "Aurangabad" (id 217).
		bean.setName("Aurangabad");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("586");
		bean.setName("Badlapur");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("587");
		bean.setName("Ballarpur");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("588");
		bean.setName("Baramati");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("589");
		bean.setName("Barsi");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("590");
		bean.setName("Basmat");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("591");
		// Bhadravati, id 591, at position 14; Karnataka also has a "Bhadravati" (id 432).
		bean.setName("Bhadravati");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("592");
		bean.setName("Bhandara");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("593");
		bean.setName("Bhiwandi");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("594");
		bean.setName("Bhusawal");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("595");
		bean.setName("Bid");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("596");
		bean.setName("Mumbai");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("597");
		bean.setName("Buldana");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("598");
		bean.setName("Chalisgaon");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("599");
		bean.setName("Chandrapur");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("600");
		bean.setName("Chikhli");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("601");
		bean.setName("Chiplun");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("602");
		bean.setName("Chopda");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("603");
		bean.setName("Dahanu");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("604");
		bean.setName("Deolali\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("605");
		bean.setName("Dhule\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("606");
		bean.setName("Digdoh\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("607");
		bean.setName("Diglur\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("608");
		bean.setName("Gadchiroli\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("609");
		bean.setName("Gondiya\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("610");
		bean.setName("Hinganghat\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("611");
		bean.setName("Hingoli\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("612");
		bean.setName("Ichalkaranji");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("613");
		bean.setName("Jalgaon");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("614");
		bean.setName("Jalna\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("615");
		bean.setName("Kalyan\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("616");
		bean.setName("Kamthi\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("617");
		bean.setName("Karanja\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("618");
		bean.setName("Khadki\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("619");
		bean.setName("Khamgaon\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("620");
		bean.setName("Khopoli");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("621");
		bean.setName("Kolhapur");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("622");
		bean.setName("Kopargaon");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("623");
		bean.setName("Latur\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("624");
		bean.setName("Lonavale\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("625");
		// Three trailing tabs, stripped by trim; "Malegaon" is at position 48.
		bean.setName("Malegaon\t\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("626");
		bean.setName("Malkapur");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("627");
		bean.setName("Manmad\t\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("628");
		bean.setName("Mira Bhayandar");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("629");
		bean.setName("Nagpur");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("630");
		bean.setName("Nalasopara");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("631");
		bean.setName("Nanded");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("632");
		bean.setName("Nandurbar\t\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("633");
		bean.setName("Nashik\t\t\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("634");
		bean.setName("Navghar\t\t\t\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("635");
		// "Navi Mumbai" appears here (id 635, position 58) and again at 636 (position 59). The two
		// stored names differ only in their trailing tabs, so after trim the picker shows the same
		// text twice.
		bean.setName("Navi Mumbai\t\t\t\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("636");
		bean.setName("Navi Mumbai\t\t\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("637");
		bean.setName("Osmanabad\t\t\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("638");
		bean.setName("Palghar\t\t\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("639");
		bean.setName("Pandharpur\t\t\t\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("640");
		bean.setName("Parbhani\t\t\t\t\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("641");
		bean.setName("Phaltan\t\t\t\t\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("642");
		bean.setName("Pimpri");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("643");
		bean.setName("Pune");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("644");
		bean.setName("Pune Cantonment");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("645");
		bean.setName("Pusad");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("646");
		bean.setName("Ratnagiri");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("647");
		bean.setName("SangliMiraj");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("648");
		bean.setName("Satara");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("649");
		bean.setName("Shahada");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("650");
		bean.setName("Shegaon");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("651");
		bean.setName("Shirpur");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("652");
		bean.setName("Sholapur\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("653");
		bean.setName("Shrirampur\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("654");
		bean.setName("Sillod");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("655");
		bean.setName("Thana");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("656");
		bean.setName("Udgir");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("657");
		bean.setName("Ulhasnagar\t\t\t");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("658");
		bean.setName("Uran Islampur");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("659");
		bean.setName("Vasai");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("660");
		bean.setName("Virar");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("661");
		bean.setName("Wadi");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("662");
		bean.setName("Wani");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("663");
		bean.setName("Wardha");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("664");
		bean.setName("Warud");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("665");
		bean.setName("Washim");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);

		bean = new CJ_State_City();
		bean.setId("666");
		bean.setName("Yavatmal");
		bean.setState("Maharashtra");
		bean.setPid("1018");
		listMadhyaPradesh.add(bean);
		// Twenty-first put, so "Maharashtra" is index 20 of getStateList; getStateId returns
		// "1018" from Achalpur.
		mHashMap.put("Maharashtra", listMadhyaPradesh);

		// Manipur: one record, Imphal with id 667 and pid "1019".
		ArrayList<CJ_State_City> listManipur = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("667");
		bean.setName("Imphal");
		bean.setState("Manipur");
		bean.setPid("1019");
		listManipur.add(bean);
		mHashMap.put("Manipur", listManipur);

		// Meghalaya list: 2 records with ids 668 and 669 and pid "1020".
		ArrayList<CJ_State_City> listMeghalaya = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("668");
		bean.setName("Shillong");
		bean.setState("Meghalaya");
		bean.setPid("1020");
		listMeghalaya.add(bean);

		bean = new CJ_State_City();
		bean.setId("669");
		bean.setName("Tura");
		bean.setState("Meghalaya");
		bean.setPid("1020");
		listMeghalaya.add(bean);
		mHashMap.put("Meghalaya", listMeghalaya);

		// Mizoram list: 2 records with ids 670 and 671 and pid "1021"; both names end in a long
		// run of tabs.
		ArrayList<CJ_State_City> listMizoram = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("670");
		// trim in getCityList removes the whole run of tabs, so the picker shows "Aizawl" at
		// position 0 and "Lunglei" at 1.
		bean.setName("Aizawl\t\t\t\t\t\t\t\t\t\t\t\t");
		bean.setState("Mizoram");
		bean.setPid("1021");
		listMizoram.add(bean);

		bean = new CJ_State_City();
		bean.setId("671");
		bean.setName("Lunglei\t\t\t\t\t\t\t\t\t\t\t\t");
		bean.setState("Mizoram");
		bean.setPid("1021");
		listMizoram.add(bean);
		mHashMap.put("Mizoram", listMizoram);

		// Nagaland list: 3 records with ids 672 to 674 and pid "1022".
		ArrayList<CJ_State_City> listNagaland = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("672");
		bean.setName("Dimapur");
		bean.setState("Nagaland");
		bean.setPid("1022");
		listNagaland.add(bean);

		bean = new CJ_State_City();
		bean.setId("673");
		bean.setName("Kohima");
		bean.setState("Nagaland");
		bean.setPid("1022");
		listNagaland.add(bean);

		bean = new CJ_State_City();
		bean.setId("674");
		bean.setName("Wokha");
		bean.setState("Nagaland");
		bean.setPid("1022");
		listNagaland.add(bean);
		mHashMap.put("Nagaland", listNagaland);

		// Orissa list: 25 records, all with pid "1023". Ids 675 to 696 fill positions 0 to 21
		// (Bhubaneswar, 682, at 7), and ids 1104 to 1106 fill 22 to 24, with Cuttack last.
		ArrayList<CJ_State_City> listOrissa = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("675");
		bean.setName("Balangir");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("676");
		bean.setName("Baleshwar");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("677");
		bean.setName("Barbil");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("678");
		bean.setName("Bargarh");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("679");
		bean.setName("Baripada");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("680");
		bean.setName("Bhadrak");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("681");
		bean.setName("Bhawanipatna");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("682");
		bean.setName("Bhubaneswar");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("683");
		bean.setName("Brahmapur");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("684");
		bean.setName("Brajrajnagar");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("685");
		bean.setName("Dhenkanal");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("686");
		bean.setName("Jaypur");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("687");
		bean.setName("Jharsuguda");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("688");
		bean.setName("Kataka");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("689");
		bean.setName("Kendujhar");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("690");
		bean.setName("Paradwip");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("691");
		bean.setName("Puri");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("692");
		bean.setName("Raurkela");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("693");
		bean.setName("Raurkela Industrial Township");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("694");
		bean.setName("Rayagada");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("695");
		bean.setName("Sambalpur");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("696");
		bean.setName("Sunabeda");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("1104");
		bean.setName("Khordha");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("1105");
		bean.setName("Sundergarh");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		bean = new CJ_State_City();
		bean.setId("1106");
		bean.setName("Cuttack");
		bean.setState("Orissa");
		bean.setPid("1023");
		listOrissa.add(bean);

		// Twenty-sixth put, so "Orissa" is index 25 of getStateList.
		mHashMap.put("Orissa", listOrissa);

		// Pondicherry list: 3 records with ids 697 to 699 and pid "1024".
		ArrayList<CJ_State_City> listPondicherry = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("697");
		bean.setName("Karaikal");
		bean.setState("Pondicherry");
		bean.setPid("1024");
		listPondicherry.add(bean);

		bean = new CJ_State_City();
		bean.setId("698");
		bean.setName("Ozhukarai");
		bean.setState("Pondicherry");
		bean.setPid("1024");
		listPondicherry.add(bean);

		bean = new CJ_State_City();
		bean.setId("699");
		// A city named "Pondicherry", at position 2, with the same text as its state key.
		bean.setName("Pondicherry");
		bean.setState("Pondicherry");
		bean.setPid("1024");
		listPondicherry.add(bean);

		// Twenty-seventh put, so "Pondicherry" is index 26 of getStateList.
		mHashMap.put("Pondicherry", listPondicherry);

		// Punjab list: 38 records, all with pid "1025". Ids 700 to 732 fill positions 0 to 32, ids
		// 1071 to 1074 fill 33 to 36, and id 733 comes last at 37, so Tarn Taran ends the list
		// although its id is lower than the four before it.
		ArrayList<CJ_State_City> listPunjab = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("700");
		bean.setName("Abohar");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("701");
		bean.setName("Amritsar");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("702");
		bean.setName("Barnala");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("703");
		bean.setName("Batala");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("704");
		bean.setName("Bathinda");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("705");
		bean.setName("Dhuri");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("706");
		bean.setName("Faridkot");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("707");
		bean.setName("Fazilka\t");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("708");
		bean.setName("Firozpur\t");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("709");
		bean.setName("Firozpur Cantonment");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("710");
		bean.setName("Gobindgarh");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("711");
		bean.setName("Gurdaspur\t");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("712");
		bean.setName("Hoshiarpur");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("713");
		bean.setName("Jagraon");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("714");
		bean.setName("Jalandhar");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("715");
		bean.setName("Kapurthala\t\t\t\t\t");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("716");
		bean.setName("Khanna\t\t\t\t\t\t");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("717");
		bean.setName("Kot Kapura\t\t\t\t\t\t");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("718");
		// Ludhiana, id 718, at position 18; its run of trailing tabs is stripped by trim.
		bean.setName("Ludhiana\t\t\t\t\t\t\t");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("719");
		bean.setName("Malaut");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("720");
		bean.setName("Maler Kotla");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("721");
		bean.setName("Mansa");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("722");
		bean.setName("Moga");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("723");
		bean.setName("Mohali");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("724");
		bean.setName("Pathankot");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("725");
		bean.setName("Patiala");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("726");
		bean.setName("Phagwara");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("727");
		bean.setName("Rajpura");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("728");
		bean.setName("Rupnagar\t");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("729");
		bean.setName("Samana");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("730");
		bean.setName("Sangrur");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("731");
		bean.setName("Sirhind");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("732");
		bean.setName("Sunam");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);
		bean = new CJ_State_City();
		bean.setId("1071");
		bean.setName("Fatehgarh Sahib");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("1072");
		bean.setName("Muktsar");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);
		bean = new CJ_State_City();
		bean.setId("1073");
		bean.setName("Nawanshahr");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("1074");
		// Chandigarh, id 1074, at position 36, is a separate record from the one under the
		// "Chandigarh" key (id 261).
		bean.setName("Chandigarh");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);

		bean = new CJ_State_City();
		bean.setId("733");
		// Tarn Taran, id 733, at position 37 is the last Punjab record; it was added after the
		// 1071 to 1074 group.
		bean.setName("Tarn Taran");
		bean.setState("Punjab");
		bean.setPid("1025");
		listPunjab.add(bean);
		// Twenty-eighth put, so "Punjab" is index 27 of getStateList.
		mHashMap.put("Punjab", listPunjab);

		// Rajasthan list: 50 records with ids 734 to 783 in order, so a city's position is its id
		// minus 734. All share pid "1026"; Jaipur is at 24.
		ArrayList<CJ_State_City> listRajasthan = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("734");
		bean.setName("Ajmer");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("735");
		bean.setName("Alwar");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("736");
		bean.setName("Balotra");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("737");
		bean.setName("Banswara");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("738");
		bean.setName("Baran");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("739");
		bean.setName("Bari");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("740");
		bean.setName("Barmer");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("741");
		bean.setName("Beawar");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("742");
		bean.setName("Bharatpur");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("743");
		bean.setName("Bhilwara");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("744");
		bean.setName("Bhiwadi");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("745");
		bean.setName("Bikaner");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("746");
		bean.setName("Bundi");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("747");
		bean.setName("Chittaurgarh");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("748");
		bean.setName("Chomun");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("749");
		bean.setName("Churu");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("750");
		bean.setName("Daosa");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("751");
		bean.setName("Dhaulpur");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("752");
		bean.setName("Didwana");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("753");
		// "Fatehpur" with a trailing tab, id 753, at position 19; Uttar Pradesh has its own
		// "Fatehpur" (id 908).
		bean.setName("Fatehpur\t");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("754");
		bean.setName("Ganganagar");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("755");
		bean.setName("Gangapur\t");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("756");
		bean.setName("Hanumangarh\t");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("757");
		bean.setName("Hindaun");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("758");
		bean.setName("Jaipur");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("759");
		bean.setName("Jaisalmer");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("760");
		// "Jalor" with three trailing tabs, id 760, at position 26.
		bean.setName("Jalor\t\t\t");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("761");
		bean.setName("Jhalawar");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("762");
		bean.setName("Jhunjhunun");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("763");
		bean.setName("Jodhpur");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("764");
		bean.setName("Karauli");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("765");
		bean.setName("Kishangarh");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("766");
		bean.setName("Kota");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("767");
		bean.setName("Kuchaman");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("768");
		bean.setName("Ladnun");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("769");
		bean.setName("Makrana");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("770");
		bean.setName("Nagaur");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("771");
		bean.setName("Nawalgarh");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("772");
		bean.setName("Nimbahera\t");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("773");
		bean.setName("Nokha");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("774");
		bean.setName("Pali");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("775");
		bean.setName("Rajsamand");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("776");
		bean.setName("Ratangarh");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("777");
		bean.setName("Sardarshahr");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("778");
		bean.setName("Sawai Madhopur");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("779");
		bean.setName("Sikar");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("780");
		bean.setName("Sujangarh");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("781");
		bean.setName("Suratgarh");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("782");
		bean.setName("Tonk");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);

		bean = new CJ_State_City();
		bean.setId("783");
		bean.setName("Udaipur");
		bean.setState("Rajasthan");
		bean.setPid("1026");
		listRajasthan.add(bean);
		// Twenty-ninth put, so "Rajasthan" is index 28 of getStateList.
		mHashMap.put("Rajasthan", listRajasthan);

		// Tamil Nadu list: 85 records with ids 784 to 868 in order, so a city's position is its id
		// minus 784. All share pid "1027"; Madras, 817, is at 33.
		ArrayList<CJ_State_City> listTamilNadu = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("784");
		bean.setName("Alandur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("785");
		bean.setName("Ambattur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("786");
		bean.setName("Ambur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("787");
		bean.setName("Arakonam");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("788");
		bean.setName("Arani");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("789");
		bean.setName("Aruppukkottai");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("790");
		bean.setName("Attur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("791");
		bean.setName("Avadi");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("792");
		bean.setName("Avaniapuram");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("793");
		bean.setName("Bodinayakkanur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("794");
		bean.setName("Chengalpattu");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("795");
		bean.setName("Dharapuram");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("796");
		bean.setName("Dharmapuri");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("797");
		bean.setName("Dindigul");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("798");
		bean.setName("Erode");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("799");
		bean.setName("Gopichettipalaiyam");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("800");
		bean.setName("Gudalur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("801");
		bean.setName("Gudiyattam");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("802");
		bean.setName("Hosur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("803");
		bean.setName("Idappadi");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("804");
		bean.setName("Kadayanallur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("805");
		bean.setName("Kambam");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("806");
		bean.setName("Kanchipuram");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("807");
		bean.setName("Karur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("808");
		bean.setName("Kavundampalaiyam");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("809");
		bean.setName("Kovilpatti\t");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("810");
		bean.setName("Koyampattur\t");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("811");
		bean.setName("Krishnagiri");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("812");
		bean.setName("Kumarapalaiyam");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("813");
		bean.setName("Kumbakonam");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("814");
		bean.setName("Kuniyamuthur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("815");
		bean.setName("Kurichi");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("816");
		bean.setName("Madhavaram");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("817");
		bean.setName("Madras");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("818");
		bean.setName("Madurai");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("819");
		bean.setName("Maduravoyal");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("820");
		bean.setName("Mannargudi");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("821");
		bean.setName("Mayiladuthurai");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("822");
		bean.setName("Mettupalayam");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("823");
		bean.setName("Mettur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("824");
		bean.setName("Nagapattinam");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("825");
		bean.setName("Nagercoil\t");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("826");
		bean.setName("Namakkal");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("827");
		bean.setName("Nerkunram");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("828");
		bean.setName("Neyveli");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("829");
		bean.setName("Pallavaram");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("830");
		bean.setName("Pammal");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("831");
		bean.setName("Pannuratti");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("832");
		bean.setName("Paramakkudi");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("833");
		bean.setName("Pattukkottai");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("834");
		bean.setName("Pollachi");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("835");
		bean.setName("Pudukkottai");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("836");
		bean.setName("Puliyankudi");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("837");
		bean.setName("Punamalli");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("838");
		bean.setName("Rajapalaiyam");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("839");
		bean.setName("Ramanathapuram");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("840");
		bean.setName("Salem");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("841");
		bean.setName("Sankarankoil");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("842");
		bean.setName("Sivakasi");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("843");
		bean.setName("Srivilliputtur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("844");
		bean.setName("Tambaram");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("845");
		bean.setName("Tenkasi");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("846");
		bean.setName("Thanjavur\t");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("847");
		bean.setName("Theni Allinagaram\t");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("848");
		bean.setName("Thiruthangal");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("849");
		bean.setName("Thiruvarur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("850");
		bean.setName("Thuthukkudi\t");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("851");
		bean.setName("Tindivanam\t\t");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("852");
		// "Tiruchchirappalli" with three trailing tabs, id 852, at position 68.
		bean.setName("Tiruchchirappalli\t\t\t");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("853");
		bean.setName("Tiruchengode");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("854");
		bean.setName("Tirunelveli");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("855");
		bean.setName("Tirupathur");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("856");
		bean.setName("Tiruppur\t\t\t\t\t");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("857");
		bean.setName("Tiruvannamalai\t\t\t\t");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("858");
		bean.setName("Tiruvottiyur\t\t\t\t\t");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("859");
		bean.setName("Udagamandalam");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("860");
		bean.setName("Udumalaipettai");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("861");
		bean.setName("Valparai");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("862");
		bean.setName("Vaniyambadi");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("863");
		bean.setName("Velampalaiyam\t\t\t\t\t");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("864");
		bean.setName("Velluru");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("865");
		bean.setName("Viluppuram");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("866");
		bean.setName("Virappanchatram");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("867");
		bean.setName("Virudhachalam\t");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);

		bean = new CJ_State_City();
		bean.setId("868");
		bean.setName("Virudunagar");
		bean.setState("Tamil Nadu");
		bean.setPid("1027");
		listTamilNadu.add(bean);
		// Thirtieth put, so "Tamil Nadu" is index 29 of getStateList.
		mHashMap.put("Tamil Nadu", listTamilNadu);

		// Tripura list: 3 records with ids 869 to 871 and pid "1028"; "Agartala" at 0 and
		// "Agartala MCl" at 1 are distinct names.
		ArrayList<CJ_State_City> listTripura = new ArrayList<CJ_State_City>();
		bean = new CJ_State_City();
		bean.setId("869");
		bean.setName("Agartala");
		bean.setState("Tripura");
		bean.setPid("1028");
		listTripura.add(bean);

		bean = new CJ_State_City();
		bean.setId("870");
		bean.setName("Agartala MCl");
		bean.setState("Tripura");
		bean.setPid("1028");
		listTripura.add(bean);

		bean = new CJ_State_City();
		bean.setId("871");
		bean.setName("Badharghat");
		bean.setState("Tripura");
		bean.setPid("1028");
		listTripura.add(bean);
		// Last put, so "Tripura" is the 31st key and index 30 of getStateList.
		mHashMap.put("Tripura", listTripura);

	}

	/**
	 * Returns the pid of the first record in a state's list. Every list built in
	 * initStatewithCityNames gives one pid to all its records and none is empty, so element 0
	 * stands for the whole state. Example: getStateId(" Kerala ") trims to "Kerala" and returns
	 * "1016" from Alappuzha. An unknown or null key throws NullPointerException.
	 */
	public String getStateId(String selectedStateValue) {
		return mHashMap.get(selectedStateValue.trim()).get(0).getPid();
	}

}
