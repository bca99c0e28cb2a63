/*
 * Shows a profile screen with a welcome line built from a stored name, a list of past quiz
 * results, and a contact link that opens an email app. Quiz history reaches the fragment as a JSON
 * string in its arguments: newInstance serializes the list with Gson, and onViewCreated parses it
 * back before handing it to the adapter. The adapter reports taps through onViewClick, which looks
 * up the quiz id in the same quizList to open the claim screen. The context saved in onAttach
 * feeds the preferences lookup, adapter, layout manager and intents.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.quiz.QuizHistory;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.branorex.zalrira.android.activity.ui.activity.QuizPriceClaimActivity;
import com.branorex.zalrira.android.activity.ui.adapter.RecyclerQuizResultAdapter;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyProfile extends Fragment implements OnViewClickListener {

    RecyclerQuizResultAdapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView rvQuizResultList;
    TextView tvWelcome, contactUs;

    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored because every later step needs a Context and onAttach runs before any view
        // callbacks.
        mContext = context;
    }

    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Creates and returns a separate fragment rather than configuring this one; the list travels
     * as a JSON String under "quiz_history", so the Bundle only holds text.
     */
    public MyProfile newInstance(List<QuizHistory> quiz) {
        MyProfile fragment = new MyProfile();
        Gson gson = new Gson();
        String quizResult = gson.toJson(quiz);
        Bundle args = new Bundle();
        args.putString("quiz_history", quizResult);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Starts empty so the adapter still gets a list when no arguments were set; otherwise
     * onViewCreated replaces it with the parsed list.
     */
    ArrayList<QuizHistory> quizList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.my_profile,
                container, false);

        rvQuizResultList = (RecyclerView) view.findViewById(R.id.rvQuizResultList);
        tvWelcome = (TextView) view.findViewById(R.id.tvWelcome);
        contactUs = (TextView) view.findViewById(R.id.contactUs);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // QuizHistory objects.
            Type type = new TypeToken<ArrayList<QuizHistory>>() {
            }.getType();
            String quizzed = getArguments().getString("quiz_history");
            Gson gson = new Gson();
            quizList = gson.fromJson(quizzed, type);
        }
        tvWelcome.setText("Welcome: " + AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.NAME));
        mAdapter = new RecyclerQuizResultAdapter(quizList, mContext, this);
        mLayoutManager = new LinearLayoutManager(mContext);
        rvQuizResultList.setLayoutManager(mLayoutManager);
        rvQuizResultList.setItemAnimator(new DefaultItemAnimator());
        rvQuizResultList.setAdapter(mAdapter);
        contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
                Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "feedback@mail.example", null));
                Email.putExtra(Intent.EXTRA_SUBJECT, "Zalrira Quiz Contest - अपना सवाल पूछें ");
                Email.putExtra(Intent.EXTRA_TEXT, " ");
                startActivity(Intent.createChooser(Email, "Send email..."));
            }
        });

    }

    @Override
    public void onViewClick(int viewId, int position) {
        // Only the claim button reacts; position indexes quizList, the list the adapter was built
        // from, so it points at the tapped row.
        if (viewId == R.id.tvClaim){
        Intent intent = new Intent(mContext, QuizPriceClaimActivity.class);
        intent.putExtra("quizid", quizList.get(position).getQuizId());
        startActivity(intent);}
    }
}
