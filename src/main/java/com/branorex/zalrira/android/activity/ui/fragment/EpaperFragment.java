/*
 * Shows an e-paper page image that can be zoomed, inside the pager built by
 * EpaperFragmentContainer, together with the edition name, the date and a page number button. It
 * reads its edition and page data from the container's static fields mInfos, mPageInfos and
 * pageCounts, so the container's server reply must have filled them before this view is created.
 * Picasso loads the image with caching turned off while a progress bar shows. The date comes from
 * shared preferences or, when set, from ZalriraApplication.ePaperDate. Taps on the edition name or
 * date open EditionSelection as a child dialog, and the page button opens EdSelectPage;
 * callParentMethod and callParentMethodPageNumber pass a choice back to the parent container.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.PageInfo;
import com.branorex.zalrira.android.activity.ui.activity.EPaperActivity;
import com.branorex.zalrira.android.activity.ui.customviews.TouchImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class EpaperFragment extends Fragment {
    private PageInfo mPageInfo;
    /**
     * Created in code only when the edition has pages, so it stays null for an empty edition.
     */
    private TouchImageView epaperImage;
    /**
     * Belongs to this instance. Each onCreateView replaces it, and the load callbacks act on this
     * instance's one.
     */
    private ProgressBar pbLoader;
    private TextView btEditionPage;
    private TextView editionDate;
    private TextView editionName;
    /**
     * Same preference file the container writes; the saved date list and selected date index are
     * read from it.
     */
    private SharedPreferences sharedPreferences;

    public static EpaperFragment newInstance() {
        return new EpaperFragment();
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.epaper_image_layout, container, false);
        editionDate = rootView.findViewById(R.id.editionDate);
        editionName = rootView.findViewById(R.id.editionName);
        editionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditionSelection editionSelection = EditionSelection.newInstance();
                editionSelection.show(getChildFragmentManager(), "");
            }
        });

        editionDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditionSelection editionSelection = EditionSelection.newInstance();
                editionSelection.show(getChildFragmentManager(), "");
            }
        });

        btEditionPage = rootView.findViewById(R.id.btEditionPage);


        pbLoader = rootView.findViewById(R.id.pbLoader);

        rootView.findViewById(R.id.img_back)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
        // An edition with zero pages shows the blank message and hides the page button instead of
        // loading an image; the container's first EditionInfo must already exist.
        if (EpaperFragmentContainer.mInfos[0].getTotalPages() == 0) {
            rootView.findViewById(R.id.blankTv).setVisibility(View.VISIBLE);
            btEditionPage.setVisibility(View.GONE);
        } else {

            // The image view is added after inflation and sized to fill the root, with the default
            // e-paper background behind it until the load finishes.
            epaperImage = new TouchImageView(getContext());

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            rootView.setLayoutParams(layoutParams);
            epaperImage.setLayoutParams(layoutParams);
            String fullImage = getArguments().getString("eImage");
            mPageInfo = EpaperFragmentContainer.mPageInfos[0];

            fullImage = mPageInfo.getPageImage();
            rootView.addView(epaperImage);
            rootView.setBackgroundResource(R.mipmap.epaper_default);
            pbLoader.setVisibility(View.VISIBLE);
            epaperImage.setVisibility(View.GONE);
            // Both the memory and the network policies are set to skip caching, so the page is
            // neither read from nor kept in Picasso's memory cache or the HTTP cache; the same
            // default image serves as placeholder and error image.
            Picasso.get().load(fullImage).placeholder(R.mipmap.epaper_default).memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(
                    NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).error(R.mipmap.epaper_default).into(epaperImage, new Callback() {
                @Override
                public void onSuccess() {
                    pbLoader.setVisibility(View.GONE);
                    epaperImage.setVisibility(View.VISIBLE);
                    epaperImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    // On a successful load, EPaperActivity's flag is raised only while the
                    // container's flag is still false.
                    if (!EpaperFragmentContainer.showToastFlag)
                        EPaperActivity.showToastFlag = true;

                }

                @Override
                public void onError(Exception e) {
                    // On error the loader hides but the image view stays gone, leaving the default
                    // background visible.
                    pbLoader.setVisibility(View.GONE);
                }
            });
        }
        // Runs in both branches; the "position1" argument picks the label from pageCounts, so the
        // arguments must be set.
        setListener(getArguments().getInt("position1"));
        return rootView;
    }

    public void setDummyItem(PageInfo dummyItem) {

    }

    public PageInfo getDummyItem() {
        return EpaperFragmentContainer.mPageInfos[0];
    }

    private void setListener(final int pos) {
        parseAndSet();

        // The page button is labelled and made clickable only when there is more than one page;
        // with a single page it keeps its layout text and does nothing.
        if (EpaperFragmentContainer.pageCounts.size() > 1) {
            btEditionPage.setText("" + EpaperFragmentContainer.pageCounts.get(pos));
            btEditionPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker is sized by the page count and shown on this fragment's own
                    // manager, not on the child manager used for the edition dialog.
                    EdSelectPage ePage = EdSelectPage.newInstance(EpaperFragmentContainer.pageCounts.size());
                    ePage.show(getFragmentManager(), "Date List");
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        String fullImage = getArguments().getString("eImage");
        // Re-applied on resume, so a date chosen elsewhere while paused replaces the one set
        // during view creation.
        if (!ZalriraApplication.getInstance().ePaperDate.isEmpty())
            editionDate.setText(ZalriraApplication.getInstance().ePaperDate);
    }

    private void parseAndSet() {
        sharedPreferences = getContext().getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        String dateString = sharedPreferences.getString("savedate", "");
        // The saved value is a comma-separated list and "edate" is the index of the shown date;
        // e.g. "a,b,c" with index 1 shows "b", prefixed with a tab.
        String[] dateArray = dateString.split(",");
        String finalDate = dateArray[sharedPreferences.getInt("edate", 0)];
        editionDate.setText("\t" + finalDate);

        // A non-empty application date overrides the stored one.
        if (!ZalriraApplication.getInstance().ePaperDate.isEmpty())
            editionDate.setText(ZalriraApplication.getInstance().ePaperDate);
        editionName.setText("  " + EpaperFragmentContainer.mInfos[0].getEditionName());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    public void callParentMethod(String sub) {
        EpaperFragmentContainer ef = (EpaperFragmentContainer) getParentFragment();

        // The count is taken once, then each non-null fragment held by this fragment's manager is
        // removed in its own transaction before the selection is forwarded to the container.
        int count = getFragmentManager().getFragments().size();

        for (int i = 0; i < count; i++) {
            if (getFragmentManager().getFragments().get(i) != null) {
                getFragmentManager().beginTransaction().remove(getFragmentManager().getFragments().get(i)).commit();
            }
        }
        ef.onFragmentInteraction(sub);
    }

    public void callParentMethodPageNumber(String sub) {
        // Forwards the selection without removing any fragments; the parent must be an
        // EpaperFragmentContainer or the cast throws.
        EpaperFragmentContainer ef = (EpaperFragmentContainer) getParentFragment();
        ef.onFragmentInteraction(sub);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }
}
