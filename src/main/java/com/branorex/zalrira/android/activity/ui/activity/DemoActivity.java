package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.quizcontest.QuizContestRoot;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;

/**
 * Starts three feed requests and tells their results apart by the request code.
 */
public class DemoActivity extends AppCompatActivity implements NetworkCallInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);

        // The third argument comes back as responseCode in onResponse, and the casts there depend
        // on it. Codes 101 and 103 fetch the same news feed at cp=1 and cp=7.
        // the feed hosts: this machine's server, from the setting stand_in_server
        String server = getString(R.string.stand_in_server);
        TestClass.getInstance().startProcess(server, "ApsFeeds/feed/apps/ver4.0/JsonCategoryFeedWOTBody.jsp?key=news.latest&cp=1&rpp=10", 101, this);
        TestClass.getInstance().startProcess(server, "mobileapp/feed/apps/testchamp/quiz.jsp?testid=890&rows=10", 102, this);
        TestClass.getInstance().startProcess(server, "ApsFeeds/feed/apps/ver4.0/JsonCategoryFeedWOTBody.jsp?key=news.latest&cp=7&rpp=10", 103, this);
    }

    @Override
    public void onResponse(Object response, int responseCode, Bundle ex) {
        // Code 102 is the quiz feed and is parsed as QuizContestRoot. The other two codes are
        // parsed as RootResponse. The first doc is printed when the page holds one.
        if (responseCode == 102) {
            QuizContestRoot quizContestRoot = (QuizContestRoot) response;
            System.out.println("########  102" + quizContestRoot.response.docs.size());
            if (!quizContestRoot.response.docs.isEmpty())
                System.out.println("########  102" + quizContestRoot.response.docs.get(0).id);
        } else if (responseCode == 101) {
            RootResponse rootResponse = (RootResponse) response;
            System.out.println("########  101");
            if (!rootResponse.responseData.docList.isEmpty())
                System.out.println("########  101" + rootResponse.responseData.docList.get(0).mHeadline);
        } else if (responseCode == 103) {
            RootResponse rootResponse = (RootResponse) response;
            System.out.println("########  103");
            if (!rootResponse.responseData.docList.isEmpty())
                System.out.println("########  103" + rootResponse.responseData.docList.get(0).mHeadline);
        }
    }

    /**
     * Failures are ignored.
     */
    @Override
    public void onFailure(Object response, int responseCode, Bundle ex) {

    }
}
