/*
 * Shows one quiz item, picked by its position in the shared QuizUtil quiz list, inside a
 * MathWebView, and records the user's answers through a JavaScript bridge. newInstance stores the
 * position as an argument, and onCreate reads it back. The page is filled once per instance:
 * position 0 is filled from onActivityCreated, and other positions from setUserVisibleHint once
 * the page is visible and a context is attached. When the page finishes loading, the WebViewClient
 * pushes the saved click state, the question, four options and the explanation into page
 * functions, then configures and runs MathJax. Calls from the page write results into QuizUtil
 * maps keyed by QuizActivity.index.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Choice;
import com.branorex.zalrira.android.activity.data.model.QuizItemModel;
import com.branorex.zalrira.android.activity.ui.activity.QuizActivity;
import com.branorex.zalrira.android.activity.ui.customviews.MathWebView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.QuizUtil;

public class QuizFragment extends Fragment {

    private static final String ARG_COLUMN_COUNT = "position";
    int position;
    /**
     * Static, so each newly created view replaces the one held by the class; setQuesAns works on
     * the per-instance questionView instead.
     */
    public static MathWebView tvQuestion;
    private MathWebView questionView;
    private TextView tvBuyNow, tvTitle, tvSubmit;
    private ImageView title_back, iconNext, imgSwape;
    private ScrollView scrollQuize;
    /**
     * Explanation HTML passed to setExp; it keeps its initial value when the item's explanation is
     * empty.
     */
    private String text = Constant.AppPrefences.EMPTY;
    private Context context;
    /**
     * Set after the first load so that neither lifecycle path fills the page a second time.
     */
    boolean isloaded=false;


    public QuizFragment() {
    }

    /**
     * The context parameter is not stored; only columnCount is kept, as the position argument in
     * the fragment's Bundle.
     */
    public static QuizFragment newInstance(Context context, int columnCount) {
        QuizFragment fragment = new QuizFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz, container, false);

        tvQuestion = view.findViewById(R.id.tvQuestion);
        questionView = tvQuestion;
        imgSwape = view.findViewById(R.id.imgSwape);
        scrollQuize = view.findViewById(R.id.scrollQuize);


        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Needs context, which onAttach sets, because setQuesAns loads a font from its assets; a
        // visible hint that arrives before attach skips the load, and a later visible hint retries
        // it.
        if (isVisibleToUser && context !=null && !isloaded) {
            reviewQuestion(getArguments().getInt(ARG_COLUMN_COUNT));
            isloaded =true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Position 0 loads without waiting for a visibility hint; every other position loads only
        // from setUserVisibleHint.
        if (getArguments().getInt(ARG_COLUMN_COUNT) == 0 && !isloaded) {
            reviewQuestion(getArguments().getInt(ARG_COLUMN_COUNT));
            isloaded =true;
        }
    }




    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the font assets and for toasts shown from the JavaScript bridge.
        this.context = context;
        Log.e("ADI", "onAttach");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void reviewQuestion(final int num) {
        setQuesAns(num);
    }

    private void setQuesAns(final int num) {
        // A position of -1 means there is no item, so nothing is configured or loaded.
        if (num == -1) {
            return;
        }
        final MathWebView tvQuestion = questionView;
        tvQuestion.getSettings().setJavaScriptEnabled(true);

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Poppins-Bold.ttf");
        tvQuestion.getSettings();

        // Wraps the explanation in coloured HTML only when it is non-empty; otherwise text keeps
        // whatever it already held.
        if (QuizUtil.getQuizList().get(num).getExplaination().length() > 0) {
            text = "<font color=#006064><b>Explanation: </b> </font> <font color=#4C4C4C>" + QuizUtil.getQuizList().get(num).getExplaination() + "</font>";
        }

        tvQuestion.setText(0);

        // The item data is pushed from onPageFinished, so the page's setClicked, setQuestion and
        // other functions are called only after a page load has completed.
        tvQuestion.setWebViewClient(new WebViewClient(){


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Passes this item's stored click flag and chosen option as strings; an absent
                // entry returns null, which concatenates as the text null.
                view.loadUrl("javascript:setClicked(\"" + QuizUtil.isClicked.get(num) + "\",\"" + QuizUtil.mapChoice.get(num) + "\")");
                // Each text is escaped by escJs for backslashes and line breaks, then each double
                // quote becomes &quot; so it cannot end the JS string literal early; for example,
                // a "b" becomes a &quot;b&quot;.
                view.loadUrl("javascript:setQuestion(\"" + escJs(QuizUtil.getQuizList().get(num).getQuestion()).replaceAll("\"","&quot;") + "\")");
                // The option calls read choice indices 0 to 3, so each item needs at least four
                // choices; each call also passes that choice's answer value without escaping.
                view.loadUrl("javascript:setOpt1(\"" + escJs(QuizUtil.getQuizList().get(num).getmChoices().get(0).getOption()).replaceAll("\"","&quot;") + "\",\""+QuizUtil.getQuizList().get(num).getmChoices().get(0).getAnswer()+"\")");
                view.loadUrl("javascript:setOpt2(\"" + escJs(QuizUtil.getQuizList().get(num).getmChoices().get(1).getOption()).replaceAll("\"","&quot;") + "\",\""+QuizUtil.getQuizList().get(num).getmChoices().get(1).getAnswer()+"\")");
                view.loadUrl("javascript:setOpt3(\"" + escJs(QuizUtil.getQuizList().get(num).getmChoices().get(2).getOption()).replaceAll("\"","&quot;") + "\",\""+QuizUtil.getQuizList().get(num).getmChoices().get(2).getAnswer()+"\")");
                view.loadUrl("javascript:setOpt4(\"" + escJs(QuizUtil.getQuizList().get(num).getmChoices().get(3).getOption()).replaceAll("\"","&quot;") + "\",\""+QuizUtil.getQuizList().get(num).getmChoices().get(3).getAnswer()+"\")");
                view.loadUrl("javascript:setExp(\"" + escJs(text).replaceAll("\"","&quot;") + "\")");


                // Configures MathJax after all text is in place, so the Typeset queued next
                // renders $...$ and \(...\) as inline math and $$...$$ and \[...\] as display
                // math, with automatic line breaks.
                view.loadUrl("javascript:MathJax.Hub.Config({\n" +
                        "\t\t\t\t\tCommonHTML: { linebreaks: { automatic: true },EqnChunk:(MathJax.Hub.Browser.isMobile?10:50) },displayAlign: \"left\",\n" +
                        "\t\t\t\t\t\"HTML-CSS\": { linebreaks: { automatic: true } , preferredFont: \"STIX\"},\n" +
                        "\t\t\t\t\textensions: [\"tex2jax.js\"],messageStyle:\"none\",\n" +
                        "\t\t\t\t\tjax: [\"input/TeX\", \"input/MathML\",\"output/HTML-CSS\"],\n" +
                        "\t\t\t\t\ttex2jax: {\n" +
                        "\t\t\t\t\tinlineMath: [ ['$','$'], [\"\\\\(\",\"\\\\)\"] ],\n" +
                        "\t\t\t\t\tdisplayMath: [ ['$$','$$'], [\"\\\\[\",\"\\\\]\"] ]}});");
                view.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");


            }
        });

        // Exposes JsInterface to page scripts as the global object Android, which relies on the
        // JavaScript enabled above.
        tvQuestion.addJavascriptInterface(new JsInterface(), "Android");



    }

    /**
     * Backslashes are doubled first; otherwise the backslashes added for \r and \n would be
     * doubled as well. For example, a line break becomes the two characters \n.
     */
    private static String escJs(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n");
    }

    /**
     * Methods called from page JavaScript; they store results under QuizActivity.index, the
     * activity's current item, not this fragment's position.
     */
    class JsInterface {
        @JavascriptInterface
        public void returnValue (String value) {
            // Boolean.valueOf is true only for "true", ignoring case; any other string, including
            // null, stores false.
            QuizUtil.isClicked.put(QuizActivity.index,                     Boolean.valueOf(value));
        }

        @JavascriptInterface
        public void showToast(String value)
        {
            // Only the fragment at position 0 shows toasts; calls from other positions are
            // ignored.
            if(position==0)
                Toast.makeText(context.getApplicationContext(), value, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void returnOptValue (String opt) {
            // Keeps only the text after the first six characters of opt; a shorter string throws
            // StringIndexOutOfBoundsException.
            QuizUtil.mapChoice.put(QuizActivity.index, opt.substring(6));

        }
        @JavascriptInterface
        public void printValue (String opt) {

            Log.e("var", opt + "  index   " + QuizActivity.index);

        }


        @JavascriptInterface
        public void returnLogValue (String opt) {
            // Records per item whether the answer was correct; any string other than "true"
            // records false.
            Boolean isCorrect=Boolean.valueOf(opt);
            QuizUtil.hashMap.put(QuizActivity.index, isCorrect);

        }
    }
}
