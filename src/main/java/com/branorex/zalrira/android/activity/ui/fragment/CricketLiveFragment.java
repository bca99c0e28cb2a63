/*
 * newInstance stores the whole category list and the tab index in the arguments, and onCreateView
 * reads that category back. When the device is online and the category has a URL, onCreateView
 * shows the progress bar and starts a MyAsyncTask, whose onResponseReceived forwards the body to
 * onResponse. onResponse hides the progress bar, SAX-parses the XML with CricketLiveXMLHandler and
 * copies the first parsed match score into the card, choosing the _en or _hn team names by
 * language. onDestroyView calls cancel on the task and clears the binding, which onResponse checks
 * so that a late result changes nothing.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.data.model.cricket.CricketCategory;
import com.branorex.zalrira.android.activity.data.model.CricketMatchScore;
import com.branorex.zalrira.android.activity.databinding.FragmentCricketLiveBinding;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;
import com.branorex.zalrira.android.activity.utils.CricketLiveXMLHandler;
import com.branorex.zalrira.android.activity.utils.Helper;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * The live tab of CricketActivity (category type Constant.CRICKET_Live): the category's live-score
 * XML (its url, parsed by CricketLiveXMLHandler) shown as the match's teams, scores, over, run rate,
 * batsmen and bowlers. Written from its callers (CricketActivityPagerAdapter).
 */
public class CricketLiveFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView. onResponse tests it before touching
     * any view.
     */
    private FragmentCricketLiveBinding binding;
    private Context mContext;
    /**
     * Set only when a request is started. It stays null when the device is offline or the URL is
     * empty.
     */
    private MyAsyncTask asyncTask;

    public static CricketLiveFragment newInstance(List<CricketCategory> categorys, int position) {
        CricketLiveFragment fragment = new CricketLiveFragment();
        Bundle args = new Bundle();
        args.putInt("TAB_POSITION", position);
        // The cast requires the caller's list to be an ArrayList of Parcelable categories. Passing
        // the full list plus an index lets each tab find its own entry.
        args.putParcelableArrayList("CATEGORYLIST", (ArrayList<? extends Parcelable>) categorys);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the connectivity and language checks and for the async task.
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCricketLiveBinding.inflate(inflater, container, false);
        ArrayList<CricketCategory> categorys = getArguments().getParcelableArrayList("CATEGORYLIST");
        // TAB_POSITION has to be a valid index into the stored list.
        CricketCategory category = categorys.get(getArguments().getInt("TAB_POSITION"));
        // When offline, the fragment only shows the no-internet label; no request is made and
        // nothing retries here.
        if (!Helper.isConnected(mContext)) {
            binding.noInternetLabel.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(category.getUrl())) {
            binding.topProgressHome.getRoot().setVisibility(View.VISIBLE);
            // The anonymous subclass sends the result through CricketLiveFragment.this to
            // onResponse, where the binding check decides whether the view still exists.
            asyncTask = new MyAsyncTask(mContext, category.getUrl(), false) {
                @Override
                public void onResponseReceived(String result) {
                    CricketLiveFragment.this.onResponse(result);
                }
            };
            asyncTask.execute();
        }
        return binding.getRoot();
    }

    /** A null or unreadable feed leaves the score card as it is. */
    public void onResponse(String response) {
        // A null binding means the view was destroyed before the result arrived.
        if (binding == null || response == null) {
            return;
        }
        binding.topProgressHome.getRoot().setVisibility(View.GONE);
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true); // the handler matches each element's localName
            XMLReader xmlreader = factory.newSAXParser().getXMLReader();
            CricketLiveXMLHandler handler = new CricketLiveXMLHandler();
            xmlreader.setContentHandler(handler);
            // Parsing fills handler.matchScores. A malformed body throws and lands in the catch
            // block, after the progress bar has already been hidden.
            xmlreader.parse(new InputSource(new StringReader(response)));
            // If the feed has no match entries, the card keeps its current texts.
            if (handler.matchScores.isEmpty()) {
                return;
            }
            // Only the first match is shown, even if the feed lists several.
            CricketMatchScore score = handler.matchScores.get(0);
            // When the language is English the _en team names are used; otherwise the _hn ones
            // are.
            boolean english = Helper.isSelectedLanguageEnglish(mContext);
            binding.tvSeriesName.setText(score.series);
            binding.tvTeam1.setText(english ? score.team1_name_en : score.team1_name_hn);
            binding.tvTeam2.setText(english ? score.team2_name_en : score.team2_name_hn);
            binding.tvInning1score.setText(score.inning1_score);
            binding.tvInning2score.setText(score.inning2_score);
            binding.tvScore.setText(score.score);
            binding.tvOver.setText(score.overs);
            binding.tvRunrate.setText(score.run_rate);
            binding.tvTarget.setText(score.target);
            binding.tvTossStatus.setText(score.toss_status);
            binding.tvMatchStatus.setText(score.match_status);
            binding.tvMatchResult.setText(score.match_result);
            binding.tvMom.setText(score.mom);
            binding.tvBatsman1.setText(score.batsman1);
            binding.tvBatsman2.setText(score.batsman2);
            binding.tvBowler.setText(score.bowler1);
            binding.tvBowlerScore.setText(score.bowler1_figure);
            binding.tvBowler2.setText(score.bowler2);
            binding.tvBowlerScore2.setText(score.bowler2_figure);
        } catch (Exception e) {
            // Any parse or view error is only printed. Texts set before the failure stay on
            // screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Asks the running request to stop. The task is null when no request was started.
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        // Cleared before super so later callbacks find null and return early, and the destroyed
        // view's bindings are no longer held.
        binding = null;
        super.onDestroyView();
    }
}
