/*
 * Lists the exam categories held by the application's loaded JSON in a RecyclerView and offers a
 * search box. A search runs from either a click on the box or the Enter key. Both paths reject
 * blank text, hide the keyboard, start ExamSearchResultActivity with the typed text and this
 * screen's title, and send a search analytics event. onResume empties the box and sends
 * screen-view events.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.ExamCategory;
import com.branorex.zalrira.android.activity.ui.adapter.ExamCategoryAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;

public class ExamPreparationMainActivity extends ActivityBase {

    ArrayList<ExamCategory> examCategories;
    ImageView ivHeader;
    TextView tvHeader;
    /**
     * Taken from the "title" extra; the header, the category adapter and each search intent all
     * receive it, and it stays null if the extra is absent.
     */
    String title;
    RecyclerView recyclerView;
    EditText inputSearch;
    private boolean isFromnotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_preparation_main);
        ImageView ivBack=findViewById(R.id.iv_back_header);
        MontTextView mToolbarTitle=findViewById(R.id.tv_header);
        if(getIntent()!=null){
            title = getIntent().getStringExtra("title");
        }
        mToolbarTitle.setText(title);
        mToolbarTitle.setVisibility(View.VISIBLE);

        if (getIntent() != null) {
            isFromnotification = getIntent().getBooleanExtra("isfromnotification", false);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Keeps the soft keyboard from opening on its own when the screen appears with the search
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initView();
        // The categories come from the application singleton's parsed JSON, so that data must
        // already be loaded when this screen opens. initView has already assigned recyclerView,
        // which bindDataToRecyclerView needs.
        examCategories= ZalriraApplication.getInstance().mJsonFile.items.examCategories;
        bindDataToRecyclerView();
    }

    public void bindDataToRecyclerView() {

        ExamCategoryAdapter examCategoryAdapter=new ExamCategoryAdapter(examCategories,this,title);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(examCategoryAdapter);

    }
    public void initView() {

        recyclerView=findViewById(R.id.recycler_view);
        inputSearch=findViewById(R.id.inputSearch);

        inputSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input shows a toast instead of searching. Otherwise the
                // untrimmed text is sent, so "  ssc " passes this check and is sent as "  ssc ".
                if(inputSearch.getText().toString().trim().equalsIgnoreCase("")){
                    Toast.makeText(getApplicationContext(),"Please input some criteria", Toast.LENGTH_SHORT).show();
                }else{
                    hideKeyboard();
                    Intent i=new Intent(ExamPreparationMainActivity.this, ExamSearchResultActivity.class);
                    i.putExtra("key",inputSearch.getText().toString());
                    i.putExtra("title", title);
                    startActivity(i);

                    Bundle bundle = new Bundle();
                    // "search_icon" tells this path apart from the Enter-key path, which sends
                    // "enter_click" with the same event and section.
                    bundle.putString("select_type", "search_icon");
                    bundle.putString("cta_text", inputSearch.getText().toString());
                    bundle.putString("section_name", "exam_preparation");
                    Helper.sendGA4BundleEvent(ExamPreparationMainActivity.this,"search_term_entered","search", bundle);

                }

            }
        });
        inputSearch.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {

                    if(inputSearch.getText().toString().trim().equalsIgnoreCase("")){
                        Toast.makeText(getApplicationContext(),"Please input some criteria", Toast.LENGTH_SHORT).show();
                    }else{

                        hideKeyboard();
                        Intent i=new Intent(ExamPreparationMainActivity.this, ExamSearchResultActivity.class);
                        i.putExtra("key",inputSearch.getText().toString());
                        i.putExtra("title", title);
                        startActivity(i);

                        Bundle bundle = new Bundle();
                        bundle.putString("select_type", "enter_click");
                        bundle.putString("cta_text", inputSearch.getText().toString());
                        bundle.putString("section_name", "exam_preparation");
                        Helper.sendGA4BundleEvent(ExamPreparationMainActivity.this, "search_term_entered","search", bundle);

                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // normal handling.
                return false;
            }
        });



    }


    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the search field's window token, so the field must already be attached to the
        // window.
        imm.hideSoftInputFromWindow(inputSearch.getWindowToken(), 0);
    }
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Clears the query on each resume, so returning from the results screen shows an empty
            // box.
            inputSearch.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both screen-view events are sent on every resume, including the return from a search.
        Helper.sendGA4ScreenView(this, "listing", "education_screen_ga4");
        Helper.sendScreenViewManualEvent(ExamPreparationMainActivity.this, "Education", "Listing Screen");
    }
}
