/*
 * Shows the score of a finished quiz. It counts correct and wrong answers from QuizUtil.hashMap
 * and copies each result and chosen answer into two static maps keyed by position from 0. It then
 * picks an image and text from whether time ran out and from the number right. The score is always
 * shown as right answers over a fixed 10. Try another reopens InstructionActivity and closes this
 * screen.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.QuizUtil;

import java.util.HashMap;
import java.util.Map;

public class QuizResultActivity extends ActivityBase {

    ImageView scoreIV;
    MontTextView scoreTV, resultTv;
    private int score;
    private int totalAns;
    private int rAns, wAns, unAns;
    /**
     * These maps are static and are not cleared here, so they outlive this activity. Each new
     * result screen restarts at position 0 and overwrites the keys it reaches.
     */
    public static HashMap<Integer,Boolean> mHashMap=new HashMap<>();
    public static HashMap<Integer,String> mMapChoice=new HashMap<>();
    private int index=0;
    boolean isTimesUp;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.FeedActivityThemeLight);
        setContentView(R.layout.activity_quiz_result);
        scoreTV = findViewById(R.id.tv_score);
        resultTv = findViewById(R.id.tv_result);
        scoreIV = findViewById(R.id.iv_score);

        //get header
        ImageView ivBackHeader = (ImageView) findViewById(R.id.iv_back_header);
        MontTextView tvHeader = (MontTextView) findViewById(R.id.tv_header);

        sendGA();
        if (getIntent()!=null) {
        // A missing extra reads as false, which means the quiz ended normally.
        isTimesUp = getIntent().getBooleanExtra("isTimesUp", false);
        }

        findViewById(R.id.btn_try_another).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(QuizResultActivity.this, InstructionActivity.class);
                // CLEAR_TOP removes any activities stacked above an existing InstructionActivity
                // in the task instead of opening a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(intent);
            }
        });



        tvHeader.setText(R.string.result);
        ivBackHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Positions follow the source map's iteration order, not its keys. Each entry counts as
        // either right or wrong, so rAns + wAns equals the entry count.
        for(Map.Entry<Integer, Boolean> entry :QuizUtil.hashMap.entrySet()){
            if(entry.getValue()==true){
                mHashMap.put(index,true);
                rAns++;
            }else {
                wAns++;
                mHashMap.put(index,false);
            }
            // The chosen answer is looked up by the original key but stored under the new
            // position, keeping both static maps aligned by index.
            mMapChoice.put(index,QuizUtil.mapChoice.get(entry.getKey()));
            index++;
        }

        // Time-up takes priority: the score image and text ignore how many answers were right.
        if(isTimesUp){
            scoreIV.setImageResource(R.mipmap.time_up);
            resultTv.setText(getResources().getString(R.string.lets_try_again));
            scoreTV.setText(rAns + "/10");
        }else {
        // A strict comparison: 6 right shows the congratulation image, while 5 right shows the
        // next-time image. On the congratulation path resultTv keeps its layout text.
        if(rAns>5){
            scoreIV.setImageResource(R.mipmap.congratulation_icon);
        }else {
            scoreIV.setImageResource(R.mipmap.next_time_icon);
            resultTv.setText(R.string.better_luck_next_time);
        }

        scoreTV.setText(rAns + "/10");

        }

        System.out.println(".... total = " + (rAns + wAns) + " ..... right = " + rAns + "..... wrong" + wAns);
    }


    void sendGA() {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1, "service");
        map.put(2, "Service_quiz_result");
        map.put(3, "Detail");
        // A stored language value of 2 reports Hindi; any other value, including an unset
        // preference, reports English.
        if (Helper.getIntValueFromPrefs(QuizResultActivity.this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2)
            map.put(4, "Hindi");
        else
            map.put(4, "English");
        Helper.sendCustomDimensiontoGA(QuizResultActivity.this, "Service_quiz_result", map, "page_url");
    }
}
