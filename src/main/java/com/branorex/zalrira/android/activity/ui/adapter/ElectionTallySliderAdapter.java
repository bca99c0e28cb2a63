/*
 * Turns a JSON election result into one pager page per state result. The constructor parses the
 * string once with Gson, and getCount sizes the pager from that model. getItem builds a
 * TallyDataFragment from the page index, the raw string and, when present, the state's image.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.data.model.electionresult.ElectionResultModel;
import com.branorex.zalrira.android.activity.ui.fragment.TallyDataFragment;

public class ElectionTallySliderAdapter extends FragmentStatePagerAdapter {

    Context ctxt = null;
    String electionResultModelString;
    ElectionResultModel electionResultModel;

    public ElectionTallySliderAdapter(FragmentManager fm, Context ctxt, String electionResultModelString) {
        super(fm);
        this.ctxt = ctxt;
        this.electionResultModelString = electionResultModelString;
        // A null or empty string, or one Gson fails to parse, leaves the model null; getCount then
        // returns 0, so getItem is not called.
        if (electionResultModelString != null && !electionResultModelString.isEmpty()) {
            Gson gson = new Gson();
            try {
                electionResultModel = gson.fromJson(electionResultModelString, ElectionResultModel.class);
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        if (electionResultModel != null && electionResultModel.getStateResultList().size() > 0) {
            return electionResultModel.getStateResultList().size();
        } else {
            return 0;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The image is passed only when the state has both a non-empty image and a non-empty URL;
        // otherwise an empty string is passed.
        if (electionResultModel.getStateResultList().get(position).getState().getStateImg() != null &&
                !electionResultModel.getStateResultList().get(position).getState().getStateImg().isEmpty() &&
        electionResultModel.getStateResultList().get(position).getState().getStateUrl() != null &&
        !electionResultModel.getStateResultList().get(position).getState().getStateUrl().isEmpty()){
            // Each page receives the whole unparsed JSON plus its own index, not the data of a
            // single state.
            return TallyDataFragment.newInstance(position, electionResultModelString,
                    electionResultModel.getStateResultList().get(position).getState().getStateImg());
        }else{
            return TallyDataFragment.newInstance(position, electionResultModelString,"");
        }
    }



    @Override
    public String getPageTitle(int position) {
        return "";
    }


}
