/*
 * Lets the user pick an e-paper edition and, when enabled, a date, then hands the host a query
 * such as "ecode=<key>&edate=<date>" when the dialog is dismissed. Editions come from a Retrofit
 * call, or from the bundled editions.json asset when offline, when the call fails, or when it
 * returns nothing. Once loaded, setEpaperEditions fills the spinner. The spinner listeners, the
 * date picker and the buttons only record choices in the fields editionRes, dateRes,
 * indexEditorial, indexDate and isSave. onDismiss then reads those fields, stores them in the
 * "myCustomSharedPrefs" preferences and calls the listener.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Edition;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.EditionAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.SpinnerPlus;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * Use the {@link EditionSelection#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EditionSelection extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Lets the edition spinner skip its first onItemSelected call, which comes from the initial
     * selection, not from the user.
     */
    private boolean isSelected;
    /**
     * The same skip flag for the date spinner; onDateSet also sets it.
     */
    private boolean isDateSelceted;
    private RootJsonCategory mHomeJson;
    /**
     * Set by the save button, or by the edition listener when no date source exists; it decides
     * which branch onDismiss takes.
     */
    private boolean isSave = false;
    /**
     * dateRes and editionRes hold this session's choices, and responce is the query built from
     * them; the close button clears all three.
     */
    private String dateRes = "";
    private String editionRes = "";
    private String responce = "";
    /**
     * Filled from the network or the asset; while it is null or empty, onDismiss skips saving and
     * the listener.
     */
    private Edition[] mEditions;
    /**
     * -1 means no edition was picked in this dialog; indexDate is the position in date, or 0 after
     * a picker choice.
     */
    private int indexEditorial = -1, indexDate = 0;
    SpinnerPlus mSpinner;
    private ProgressBar pBar_epaperedition;
    private TextView tvDate;
    private EditionSelection mFragment;
    private String selectedDate = "";
    /**
     * Date strings read by the date spinner listener and onDismiss. When it is null, the edition
     * listener falls back to the application-wide ePaperDate.
     */
    private String date[];
    private SharedPreferences sharedPreferences;
    /**
     * Taken when the fragment is built, one second in the past, and used as the latest date the
     * picker allows.
     */
    final long today = (System.currentTimeMillis() - 1000);
    private Context mContext;

    private OnFragmentInteractionListener mListener;

    public EditionSelection() {
        // Required empty public constructor
    }

    @SuppressWarnings("unused")
    public static EditionSelection newInstance() {
        return new EditionSelection();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = new EditionSelection();

    }

    /**
     * The helper fragment goes into the saved state only while it is added.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Add this line to store the reference.
        super.onSaveInstanceState(outState);
        if (mFragment.isAdded()) {
            if (requireActivity() != null)
                requireActivity().getSupportFragmentManager().putFragment(outState, "mFragment", mFragment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getContext();
        // Shared home JSON that gives fetchEpaperEditions its URL.
        mHomeJson = ZalriraApplication.getInstance().mJsonFile;

        // Holds edPos, editionName, edate, edition_city_name and the "savedate" switch read below.
        sharedPreferences = getContext().getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        // Inflate the layout for this fragment

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Outside taps don't close the dialog, so closing goes through the close button, the save
        // button or the auto-dismiss in the edition listener.
        getDialog().setCanceledOnTouchOutside(false);
        View v = inflater.inflate(R.layout.edition_pop, container, false);

        v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the results leaves isSave false. onDismiss then sends an empty query if
                // a city is already stored, or stores the first edition if none is.
                dateRes = "";
                editionRes = "";
                responce = "";
                dismiss();
            }
        });

        mSpinner = v.findViewById(R.id.spEdition);
        tvDate = v.findViewById(R.id.tvDate);
        pBar_epaperedition = v.findViewById(R.id.pBar_epaperedition);
        // Visible until setEpaperEditions hides it, whichever path loads the editions.
        pBar_epaperedition.setVisibility(View.VISIBLE);
        // Online loading is asynchronous; offline loading reads and parses the asset right away
        // and fills the spinner before the view is returned.
        if (Helper.isConnected(mContext)) {
            fetchEpaperEditions();
        } else {
            // Offline: fall back to the bundled editions list
            GsonBuilder builder = new GsonBuilder();
            try {
                String jsonText = getStringFromInputStream(getContext().getAssets().open("editions.json"));
                Gson gson = builder.create();
                mEditions = gson.fromJson(jsonText, Edition[].class);

            } catch (IOException e) {
                e.printStackTrace();
            }
            setEpaperEditions();
        }


        // The date row, title and save button are set up only when the "savedate" preference is
        // non-empty; otherwise the dialog offers just the edition spinner.
        if (sharedPreferences.getString("savedate", "").length() > 0) {
            // The default is today's date in the day, short month name, four-digit year pattern
            // that the picker code also parses. An application-wide date chosen earlier replaces
            // it.
            String dateText = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());
            if (!TextUtils.isEmpty(ZalriraApplication.getInstance().ePaperDate)) {
                dateText = ZalriraApplication.getInstance().ePaperDate;
            }

            tvDate.setText(dateText);

            v.findViewById(R.id.layoutspDate).setVisibility(View.VISIBLE);
            Spinner spDate = v.findViewById(R.id.spDate);
            // Captured once, so the picker always opens at the date shown when the view was
            // created, even after a later pick changes tvDate.
            String finalSelectedDate = dateText;
            v.findViewById(R.id.layoutspDate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    datePickerDialog(finalSelectedDate);
                }
            });
            Button btnSave = v.findViewById(R.id.saveEditorialBtn);
            TextView tvpopTitle = v.findViewById(R.id.title);

            if (Helper.isSelectedLanguageEnglish(getActivity())) {
                tvpopTitle.setText("Select Edition");
            } else {
                tvpopTitle.setText(R.string.selectEdition);
            }
            btnSave.setVisibility(View.VISIBLE);
            spDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The first callback comes from the spinner's initial selection and only arms
                    // the flag.
                    if (!isDateSelceted) {
                        isDateSelceted = true;
                        return;
                    }
                    dateRes = "";
                    dateRes += date[i];
                    indexDate = i;

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Saving is refused while tvDate is empty, reads "Select Date", or equals the
                    // other placeholder literal compared here. The message toasted depends on the
                    // selected language.
                    if (tvDate.getText().toString().equalsIgnoreCase("") || tvDate.getText().toString().equalsIgnoreCase("Select Date") ||
                            tvDate.getText().toString().equalsIgnoreCase("\u0924\u093e\u0930\u0940\u0916\u093c \u091a\u0941\u0928\u0947\u0902")) {
                        if (Helper.isSelectedLanguageEnglish(mContext))
                            Toast.makeText(mContext, "Select Date", Toast.LENGTH_SHORT).show();
                        else {
                            Toast.makeText(mContext, "\u0924\u093e\u0930\u0940\u0916\u093c \u091a\u0941\u0928\u0947", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Setting isSave before dismiss makes onDismiss take the saving branch.
                        isSave = true;
                        dismiss();
                    }
                }
            });
        }


        return v;
    }

    /**
     * Hides the progress bar and fills the spinner with the editions, then restores the last saved
     * position. It does nothing more when the array is empty.
     */
    private void setEpaperEditions() {
        pBar_epaperedition.setVisibility(View.GONE);
        if (mEditions.length > 0) {
            try {
                if (Helper.isSelectedLanguageEnglish(getActivity())) {
                    mSpinner.setPrompt("Select City");
                }
                EditionAdapter adapter = new EditionAdapter(getContext(), android.R.layout.simple_dropdown_item_1line);
                adapter.addAll(mEditions);
                mSpinner.setAdapter(adapter);

                // Restores the saved position, 0 by default. The first selection callback is
                // skipped by isSelected, so the restore is not treated as a user choice.
                mSpinner.setSelection(sharedPreferences.getInt("edPos", 0));

                mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // The first callback comes from the initial selection and is ignored
                            if (!isSelected) {
                                isSelected = true;
                                return;
                            }
                            indexEditorial = position;
                            // With no row view, the key comes from the array. Otherwise it is the
                            // row view's tag, read as an Integer.
                            if (view == null) {
                                editionRes = "" + mEditions[indexEditorial].getKey();
                            } else {
                                editionRes = "" + ((Integer) view.getTag());
                            }

                            // With no date list, the application-wide date is used if one exists.
                            // If not, the dialog saves and closes at once with only the edition.
                            if (date == null) {
                                if (!TextUtils.isEmpty(ZalriraApplication.getInstance().ePaperDate)) {
                                    dateRes = ZalriraApplication.getInstance().ePaperDate;
                                } else {
                                    isSave = true;
                                    dismiss();
                                }
                            }
                            // Any exception in this listener is swallowed by the empty catch
                            // below, so a failed selection leaves the earlier values in place.
                            Log.e("EditionSelection", indexEditorial + "");
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    private void fetchEpaperEditions() {
        String baseurl = "", episodeUrl = "";
        // Both home JSON fields must be non-empty; otherwise the Hindi base URL and the fixed feed
        // path are used.
        if (mHomeJson != null && mHomeJson.items != null && !TextUtils.isEmpty(mHomeJson.items.zalriraBucketBaseUrl)
                && !TextUtils.isEmpty(mHomeJson.items.epaper_edition)) {
            baseurl = mHomeJson.items.zalriraBucketBaseUrl;
            episodeUrl = mHomeJson.items.epaper_edition;
        } else {
            baseurl = ZalriraApplication.getInstance().baseUrlHindi;
            episodeUrl = "Zalrira_app/feeds/editions.json";
        }

        ApiInterface retrofitclient = RestHttpApiClient.getClient(baseurl, "").create(ApiInterface.class);
        Call apiCall = retrofitclient.getEpaperedition(episodeUrl);
        // The handler is given request code 1032, and onResponse acts only when the same code
        // comes back; any other code leaves the spinner empty and the progress bar showing.
        new NetworkCallHandler(mContext, new NetworkCallInterface() {
            @Override
            public void onResponse(Object object, int code, Bundle extras) {
                try {
                    if (code == 1032) {
                        // A null result falls back to the bundled asset, the same as offline and
                        // failure.
                        if (object != null) {
                            mEditions = (Edition[]) object;
                        } else {
                            GsonBuilder builder = new GsonBuilder();
                            try {
                                String jsonText = getStringFromInputStream(getContext().getAssets().open("editions.json"));
                                Gson gson = builder.create();
                                mEditions = gson.fromJson(jsonText, Edition[].class);

                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        setEpaperEditions();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Object errorType, int code, Bundle bundleInfo) {
                GsonBuilder builder = new GsonBuilder();
                try {
                    String jsonText = getStringFromInputStream(getContext().getAssets().open("editions.json"));
                    Gson gson = builder.create();
                    mEditions = gson.fromJson(jsonText, Edition[].class);
                    setEpaperEditions();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, 1032).callToServerForData(apiCall, null);
    }

    /**
     * Opens a picker limited to the archive window, from now minus EPAPER_ARCHIVE_DURATION days up
     * to today. For example, a duration of 7 makes the earliest choice seven days back. The picker
     * starts on the given date if it parses.
     */
    private void datePickerDialog(String finalSelectedDate) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this::onDateSet, year, month, day);       // date picker dialog
        try {
            datePickerDialog.getClass().getDeclaredField("mDatePicker").setAccessible(true);
            datePickerDialog.getDatePicker().setMaxDate(today);
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis()
                    - TimeUnit.DAYS.toMillis(ZalriraApplication.getInstance().EPAPER_ARCHIVE_DURATION));
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            if (!TextUtils.isEmpty(finalSelectedDate)) {
                // A string that doesn't match the pattern throws ParseException, which the catch
                // below takes, so the picker is never shown.
                Date sdate = formatter.parse(finalSelectedDate);
                if (sdate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(sdate);
                    int ssyear = calendar.get(Calendar.YEAR);
                    int ssmonth = calendar.get(Calendar.MONTH);
                    int ssday = calendar.get(Calendar.DAY_OF_MONTH);
                    datePickerDialog.updateDate(ssyear, ssmonth, ssday);
                }
            }
            datePickerDialog.show();
            // AlertDialog buttons exist only after show(), so the colours are set after it.
            datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDateSet(DatePicker datePicker, int year1, int month1, int day1) {
        // The month from the picker is zero-based, the same as Calendar's, so it is passed on
        // unchanged. Fields other than year, month and day keep the current time.
        Calendar c = Calendar.getInstance();

        // Calendar for the picked year, month and day
        c.set(year1, month1, day1);
        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        selectedDate = df.format(c.getTime());        // convert your date to string
        System.out.println(selectedDate);
        dateRes = "";
        dateRes += selectedDate;
        indexDate = 0;
        tvDate.setText("");
        tvDate.setText(selectedDate);
        // Stored in the application so that later dialogs and the edition listener reuse the date.
        ZalriraApplication.getInstance().ePaperDate = selectedDate;
        if (!isDateSelceted) {
            isDateSelceted = true;
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // With no editions loaded, the listener is not called; super.onDismiss always runs.
        if (!(mEditions == null) && mEditions.length > 0) {
            if (isSave) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (indexEditorial >= 0) {
                    editor.putString("edition_city_name", mEditions[indexEditorial].getName());
                }
                // Nothing changed, so an empty query is sent.
                if (editionRes.length() == 0 && dateRes.length() == 0) {
                    responce = "";
                } else if (editionRes.length() != 0 && dateRes.length() != 0) {
                    editor.putInt("editionName", Integer.parseInt(editionRes));
                    editor.putInt("edPos", indexEditorial);
                    editor.putInt("edate", indexDate);
                    responce = "ecode=" + editionRes + "&edate=" + dateRes;
                    editor.apply();
                } else if (editionRes.length() == 0) {
                    editor.putInt("edate", indexDate);
                    int position = sharedPreferences.getInt("edPos", 0);
                    responce = "ecode=" + mEditions[position].getKey() + "&edate=" + dateRes;
                    editor.apply();
                } else if (dateRes.length() == 0) {
                    if (!(date == null) && date.length > 0) {
                        indexDate = 0;
                        dateRes = "&edate=" + date[0];
                        editor.putInt("edate", 0);
                    }
                    responce = "ecode=" + editionRes + dateRes;
                    editor.putInt("editionName", Integer.parseInt(editionRes));
                    editor.putInt("edPos", indexEditorial);
                    editor.apply();
                }
            } else {
                // Nothing saved yet: default to the first edition
                if (TextUtils.isEmpty(sharedPreferences.getString("edition_city_name", ""))) {
                    editionRes = "" + mEditions[0].getKey();
                    responce = "ecode=" + editionRes + (dateRes.length() > 0 ? "&edate=" + dateRes : "");
                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                    editor1.putInt("editionName", Integer.parseInt(mEditions[0].getKey()));
                    editor1.putInt("edPos", 0);
                    editor1.putString("edition_city_name", mEditions[0].getName());
                    editor1.apply();
                } else {
                    responce = "";
                }
            }


            try {
                getParentFragment();
                // mListener is set only when the host activity implements the interface, and it
                // may receive an empty query.
                if (!(mListener == null)) {
                    mListener.onFragmentInteraction(responce);
                }

            } catch (Exception e) {
                e.getMessage();
            }
        }
        // Runs whether or not editions were loaded.
        super.onDismiss(dialog);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a dismiss after detach doesn't call back into the old host.
        mListener = null;
    }

    /**
     * Receives the edition/date query built when this dialog is dismissed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String uri);
    }


    /**
     * Joins all lines with no separators, which is enough for JSON text. After a read error it
     * returns what was read so far. Closing the BufferedReader in finally also closes the stream
     * it wraps.
     */
    public static String getStringFromInputStream(InputStream inputStreamResponse) {
        InputStreamReader isr = new InputStreamReader(inputStreamResponse);
        StringBuilder sb = new StringBuilder();
        BufferedReader inputReader = new BufferedReader(isr);
        String line;
        try {
            line = inputReader.readLine();
            while (line != null) {
                sb.append(line);
                line = inputReader.readLine();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            try {
                inputReader.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return sb.toString();
    }


}
