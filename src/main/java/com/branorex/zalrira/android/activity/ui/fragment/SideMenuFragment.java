/*
 * Builds the app's side navigation drawer. It has a header of shortcut rows and icons, an
 * expandable list of categories filtered from MainActivity.HOMEJSON, and a footer of settings
 * rows. onViewCreated wires the header and the group and child click listeners.
 * bindAdapterToExpandList, called from onActivityCreated or from onResume when nothing is bound
 * yet, fills appSidemMenuCategory, attaches the adapter and adds the footer. A tap either moves
 * the host's view pager through ChangeViewPager, using tab indices from MainActivity.mTabList, or
 * starts another activity, and often closes the drawer and may show an interstitial. The host must
 * implement ChangeViewPager and should call initSideMenuInteractionListener, because several
 * actions wait on that listener.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.interfaces.ChangeViewPager;
import com.branorex.zalrira.android.activity.interfaces.SideMenuInteractionListener;
import com.branorex.zalrira.android.activity.ui.activity.ActivityRashifalDetails;
import com.branorex.zalrira.android.activity.ui.activity.AurPadheActivity;
import com.branorex.zalrira.android.activity.ui.activity.BookmarkListActivity;
import com.branorex.zalrira.android.activity.ui.activity.CricketActivity;
import com.branorex.zalrira.android.activity.ui.activity.DownloadListActivity;
import com.branorex.zalrira.android.activity.ui.activity.EPaperActivity;
import com.branorex.zalrira.android.activity.ui.activity.LanguageSelectionActivity;
import com.branorex.zalrira.android.activity.ui.activity.LocationStateListActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.OtherAppListActivity;
import com.branorex.zalrira.android.activity.ui.activity.ServiceActivity;
import com.branorex.zalrira.android.activity.ui.activity.SettingsActivity;
import com.branorex.zalrira.android.activity.ui.activity.VideoNewListingActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebStoryhomeActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGame;
import com.branorex.zalrira.android.activity.ui.adapter.ExpandableListAdapter;
import com.branorex.zalrira.android.activity.ui.fragment.dialog.ActivityAutoStartBatterySaver;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.user.ui.EditProfileActivity;
import com.branorex.zalrira.android.activity.utils.AdmobInterstitialHome;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class SideMenuFragment extends Fragment {

    /**
     * Key under which newInstance stores the section number in the fragment's arguments bundle.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Created in bindAdapterToExpandList. onResume treats this being null, together with the list
     * having no adapter, as the sign that binding has not run yet.
     */
    ExpandableListAdapter mAdapter;
    /**
     * Side-menu categories in display order. Every group position passed to the list listeners is
     * used directly as an index into this list. Items are only ever appended, never removed, so a
     * second bind would duplicate them.
     */
    ArrayList<Category> appSidemMenuCategory = new ArrayList<>();
    /**
     * Assigned in onViewCreated. It stays null if FirebaseAnalytics.getInstance throws, because
     * that failure is swallowed.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The host activity, cast in onAttach. Its onPageChange receives indices into
     * MainActivity.mTabList, or a menu group position when the lookup fails.
     */
    private ChangeViewPager mChangeViewPager;
    private ExpandableListView mExpandableListView;
    /**
     * Group position of the most recently expanded group, or -1 before any group has been expanded
     * in this view.
     */
    private int lastExpandedPosition = -1;
    /**
     * Null until initSideMenuInteractionListener is called. Every use is null-checked, and the
     * services, trending and profile taps do nothing useful until it is set.
     */
    SideMenuInteractionListener mSideMenuListener;
    /**
     * Screen name passed to Helper.sendGA4BundleEvent by every GA4 event in this class except the
     * Home group tap, which passes "Home" instead.
     */
    String screen_type = "listing";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ChangeViewPager. Otherwise this cast throws
        // ClassCastException and attaching the fragment fails.
        mChangeViewPager = (ChangeViewPager) context;
    }

    public static SideMenuFragment newInstance(int sectionNumber) {
        SideMenuFragment fragment = new SideMenuFragment();
        // The number goes into the arguments bundle rather than a field so that the framework
        // restores it when it recreates the fragment.
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sidemenu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An analytics failure is ignored so that the rest of the menu still builds;
        // mFirebaseAnalytics is then left null.
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        } catch (Exception e) {
        }
        mExpandableListView = (ExpandableListView) view.findViewById(R.id.home_expand_list_view);
        // Inflated with the list as parent only for layout params. addHeaderView then makes it the
        // first row, so it scrolls together with the categories and does not change the group
        // positions the listeners receive.
        ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.side_menu_header, mExpandableListView, false);
        mExpandableListView.addHeaderView(headerView);
        ImageView imagePlaySideMenu = headerView.findViewById(R.id.image_play_SideMenu);
        RelativeLayout rlPlay = headerView.findViewById(R.id.rlPlay);
        TextView tvPlay = headerView.findViewById(R.id.tv_sidememu_play);
        RelativeLayout containerServices = headerView.findViewById(R.id.container_services);
        RelativeLayout rlTrending = headerView.findViewById(R.id.rl_Trending);
        View viewWebLink = headerView.findViewById(R.id.viewWebLink);

        RelativeLayout location = headerView.findViewById(R.id.location);
        // The Local row shows only for a non-English language. It is also hidden when no activity
        // is attached, because the first condition then fails.
        if(getActivity()!=null && !Helper.isSelectedLanguageEnglish(getActivity()))
        {
            location.setVisibility(View.VISIBLE);
        }
        else{
            location.setVisibility(View.GONE);
        }
        // Navigation starts before the logging. The try wraps only the GA4 event, so a logging
        // failure cannot undo or block the state-list screen that has already started.
        location.setOnClickListener(v -> {
            sendEventOnHeaderFooter("Local","","");
            Intent intent = new Intent(getActivity(), LocationStateListActivity.class);
            startActivity(intent);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("cta_text", "local");
                bundle.putString("select_type", "hamburger");
                bundle.putString("section_name", "na");
                Helper.sendGA4BundleEvent(getActivity(),
                        "top_navigation",
                        screen_type,
                        bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        String dynamic_web_icon_url_darkmode;
        // When Helper.getTheme returns true the dark-mode icon URL is chosen. Despite its name,
        // the local variable holds whichever URL matches the current theme.
        if(getActivity()!=null && Helper.getTheme(getActivity()))
        {
            dynamic_web_icon_url_darkmode=MainActivity.HOMEJSON.items.dynamic_web_icon_url_darkmode;
        }
        else{
            dynamic_web_icon_url_darkmode=MainActivity.HOMEJSON.items.dynamic_web_icon_url;
        }
        // With an empty URL the icon from the layout stays. Otherwise Picasso shows ic_game while
        // loading and again on error. The memory and network policies make it skip both the memory
        // and the HTTP caches, so each menu build fetches the image afresh.
        if (!TextUtils.isEmpty(dynamic_web_icon_url_darkmode)) {
            Picasso.get().load(dynamic_web_icon_url_darkmode.trim())
                    .placeholder(R.drawable.ic_game).error(R.drawable.ic_game)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_STORE)
                    .into(imagePlaySideMenu);
        }
        // An empty or missing label keeps the layout's default text.
        if (!TextUtils.isEmpty(MainActivity.HOMEJSON.items.playgame_label)) {
            tvPlay.setText(MainActivity.HOMEJSON.items.playgame_label);
        }
        // Only the value "yes", in any letter case, shows the web-link row and its divider. An
        // empty, missing or other value hides both.
        if (!TextUtils.isEmpty(MainActivity.HOMEJSON.items.isShowSidemenuWebLink)
                && MainActivity.HOMEJSON.items.isShowSidemenuWebLink.equalsIgnoreCase("yes")) {
            rlPlay.setVisibility(View.VISIBLE);
            viewWebLink.setVisibility(View.VISIBLE);
        } else {
            rlPlay.setVisibility(View.GONE);
            viewWebLink.setVisibility(View.GONE);

        }
        containerServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs an attached activity, a connection and the listener. If any check fails
                // while an activity is attached, the no-internet toast appears, and that includes
                // the case of a listener not yet set. The order is: start the service screen,
                // close the drawer, offer the interstitial, then log.
                if (getActivity() != null && Helper.isConnected(getActivity()) && mSideMenuListener != null) {
                    try {
                        startActivity(new Intent(v.getContext(), ServiceActivity.class));
                        mSideMenuListener.closeSideMenu();
                        SideMenuFragment.this.callforInterstitial();
                        sendEventOnHeaderFooter("Services", "", "");

                        Bundle bundle = new Bundle();
                        bundle.putString("cta_text", "services");
                        bundle.putString("select_type", "hamburger");
                        bundle.putString("section_name", "na");
                        Helper.sendGA4BundleEvent(getActivity(),
                                "top_navigation",
                                screen_type,
                                bundle);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (getActivity() != null) {
                    // The message text comes from the app's string resources through the attached
                    // activity. With no activity attached nothing is shown at all.
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.eng_no_internet_available), Toast.LENGTH_SHORT).show();
                }
            }
        });
        rlTrending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same three-part guard and the same toast as the services row.
                // AurPadheActivity receives trending_tag and isSideMenu, both true.
                if (getActivity() != null && Helper.isConnected(getActivity()) && mSideMenuListener != null) {
                    try {
                        Intent intent = new Intent(getActivity(), AurPadheActivity.class);
                        intent.putExtra("trending_tag", true);
                        intent.putExtra("isSideMenu", true);
                        startActivity(intent);
                        mSideMenuListener.closeSideMenu();
                        SideMenuFragment.this.callforInterstitial();
                        sendEventOnHeaderFooter("Trending On Newsdesk", "", "");
                        // The inner try keeps a GA4 failure inside this block. The outer catch
                        // covers the navigation, the drawer close and the interstitial.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("cta_text", "trending_on_newsdesk");
                            bundle.putString("select_type", "hamburger");
                            bundle.putString("section_name", "na");
                            Helper.sendGA4BundleEvent(getActivity(),
                                    "top_navigation",
                                    screen_type,
                                    bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (getActivity() != null) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.eng_no_internet_available), Toast.LENGTH_SHORT).show();
                }
            }
        });
        TextView tvSideMenu = (TextView) headerView.findViewById(R.id.tv_side_menu);
        // Non-English languages keep the heading text set in the layout.
        if (Helper.isSelectedLanguageEnglish(getActivity())) {
            tvSideMenu.setText("Menu");
        }
        ImageView imCrossIcon = (ImageView) headerView.findViewById(R.id.imview_cross_icon_sidemenu);
        ImageView imageSettings = (ImageView) headerView.findViewById(R.id.imageSettings);
        ImageView imageUserProfile = (ImageView) headerView.findViewById(R.id.imageUserProfile);
        RelativeLayout rlVideo = headerView.findViewById(R.id.rlVideo_SideMenu);
        View viewVideo = headerView.findViewById(R.id.view_sidemenu_video);

        if (getActivity() != null) {
            Helper.getStringValuefromPrefs(requireActivity(), "auth_token");
            Helper.getBooleanValueFromPrefs(requireActivity(), Constant.AppPrefences.IS_LOGGED_IN).booleanValue();
        }
        // The Epaper text and its enclosing row get identical handlers, so a tap on either one
        // opens EPaperActivity with the hamburger source and sends the same events.
        headerView.findViewById(R.id.tv_sidememu_Epaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the services and trending rows, this one neither checks the connection
                // nor closes the drawer or offers an interstitial.
                Intent intent = new Intent(v.getContext(), EPaperActivity.class);
                intent.putExtra("source", Constant.CleverTapKeys.CLEVERTAP_EVENT_HAMBURGER);
                startActivity(intent);
                sendEventOnHeaderFooter("Epaper", "", "");
                Bundle bundle=new Bundle();
                bundle.putString("cta_text","epaper");
                bundle.putString("select_type","hamburger");
                bundle.putString("section_name","na");
                Helper.sendGA4BundleEvent(getActivity(),
                        "top_navigation",
                        screen_type,
                        bundle);
            }
        });
        headerView.findViewById(R.id.rl_sidememu_Epaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), EPaperActivity.class);
                intent.putExtra("source", Constant.CleverTapKeys.CLEVERTAP_EVENT_HAMBURGER);
                startActivity(intent);
                sendEventOnHeaderFooter("Epaper", "", "");
                Bundle bundle=new Bundle();
                bundle.putString("cta_text","epaper");
                bundle.putString("select_type","hamburger");
                bundle.putString("section_name","na");
                Helper.sendGA4BundleEvent(getActivity(),
                        "top_navigation",
                        screen_type,
                        bundle);
            }
        });

        ImageView imageDownloads = headerView.findViewById(R.id.imageDownloads);
        ImageView imageBookmarks = headerView.findViewById(R.id.imageBookmarks);
        RelativeLayout rlGallery = headerView.findViewById(R.id.rlGallery_SideMenu);
        if (!Helper.isSelectedLanguageEnglish(getActivity())) {
            rlGallery.setVisibility(View.GONE);
        } else {
            rlGallery.setVisibility(View.GONE);
        }
        // Downloads shows for every language; Bookmarks shows only for non-English languages.
        if (!Helper.isSelectedLanguageEnglish(getActivity())) {
            imageDownloads.setVisibility(View.VISIBLE);
            imageBookmarks.setVisibility(View.VISIBLE);
        } else {
            imageDownloads.setVisibility(View.VISIBLE);
            imageBookmarks.setVisibility(View.GONE);
        }
        imageDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // No connection check and no drawer close here. The download list opens first,
                    // then the event and the interstitial. The GA4 event uses the
                    // navigation_interaction name without a select_type and runs in its own try as
                    // the last step.
                    startActivity(new Intent(v.getContext(), DownloadListActivity.class));
                    SideMenuFragment.this.sendEventOnHeaderFooter("Download_Article", "", "");
                    SideMenuFragment.this.callforInterstitial();
                    try
                    {
                        Bundle bundle=new Bundle();
                        bundle.putString("cta_text","downloads_icon");
                        bundle.putString("section_name","hamburger");
                        Helper.sendGA4BundleEvent(getActivity(),
                                "navigation_interaction",
                                screen_type,
                                bundle);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        imageBookmarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A user counts as logged in only with a non-empty auth_token and IS_LOGGED_IN
                    // true. Any other combination opens the login screen with source "bookmark"
                    // instead, and the GA4 event is sent in both cases.
                    String authToken = Helper.getStringValuefromPrefs(getActivity(), "auth_token");
                    boolean isLogged = Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_LOGGED_IN);
                    if (!(TextUtils.isEmpty(authToken)) && isLogged) {
                        startActivity(new Intent(v.getContext(), BookmarkListActivity.class));
                        sendEventOnHeaderFooter("Bookmarks", "", "");
                        SideMenuFragment.this.callforInterstitial();

                    } else {
                        // SINGLE_TOP reuses a login activity already on top of the task instead of
                        // stacking a second one, and NEW_TASK lets it start from any context.
                        final Intent intent = new Intent(v.getContext(), ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("source", "bookmark");
                        startActivity(intent);
                    }
                    try
                    {
                        Bundle bundle=new Bundle();
                        bundle.putString("cta_text","bookmarks_icon");
                        bundle.putString("section_name","hamburger");
                        Helper.sendGA4BundleEvent(getActivity(),
                                "navigation_interaction",
                                screen_type,
                                bundle);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        imageUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The whole body sits inside this check, so without the listener a profile tap
                    // does nothing at all.
                    if (mSideMenuListener != null) {
                        String token = Helper.getStringValuefromPrefs(requireActivity(), "auth_token");
                        boolean isLogged = Helper.getBooleanValueFromPrefs(requireActivity(), Constant.AppPrefences.IS_LOGGED_IN);
                        // Worked cases: a non-empty token with IS_LOGGED_IN false logs a Login
                        // event and then opens EditProfileActivity. The login screen needs both an
                        // empty token and IS_LOGGED_IN false, so an empty token with IS_LOGGED_IN
                        // true also opens EditProfileActivity.
                        if (!(TextUtils.isEmpty(token)) && !isLogged) {
                            sendEventOnHeaderFooter("Login", "", "");
                        }
                        // The drawer closes before either screen starts, in both branches.
                        mSideMenuListener.closeSideMenu();
                        if (TextUtils.isEmpty(token) && !isLogged) {
                            Intent intent = new Intent(v.getContext(), ActivityLogin.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("source", "profile");
                            startActivity(intent);

                        } else {
                            Intent intent = new Intent(v.getContext(), EditProfileActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }
                        try
                        {
                            Bundle bundle=new Bundle();
                            bundle.putString("cta_text","profile_icon");
                            bundle.putString("section_name","hamburger");
                            Helper.sendGA4BundleEvent(getActivity(),
                                    "navigation_interaction",
                                    screen_type,
                                    bundle);
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            // The config field is read inside the try. A null isShowSidemenuVideo throws
            // NullPointerException here, and the catch then hides the row and divider just as any
            // value other than "yes" does.
            if (getActivity() != null && MainActivity.HOMEJSON.items.isShowSidemenuVideo.equalsIgnoreCase("yes")) {
                rlVideo.setVisibility(View.VISIBLE);
                viewVideo.setVisibility(View.VISIBLE);
            } else {
                rlVideo.setVisibility(View.GONE);
                viewVideo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            rlVideo.setVisibility(View.GONE);
            viewVideo.setVisibility(View.GONE);
        }
        rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before the start attempt. A failed start is swallowed, and the
                // interstitial and GA4 event still run. The extras are fixed: title "Video", a
                // constant sub_key path and category "latest".
                sendEventOnHeaderFooter("Videos", "", "");
                try {
                    Intent intent = new Intent(v.getContext(), VideoNewListingActivity.class);
                    intent.putExtra("title", "Video");
                    intent.putExtra("sub_key", "api/get-latestvideolist/newsdesk.example/");
                    intent.putExtra("category", "latest");
                    startActivity(intent);
                } catch (Exception e) {
                }
                SideMenuFragment.this.callforInterstitial();
                Bundle bundle=new Bundle();
                bundle.putString("cta_text","videos");
                bundle.putString("select_type","hamburger");
                bundle.putString("section_name","na");
                Helper.sendGA4BundleEvent(getActivity(),
                        "top_navigation",
                        screen_type,
                        bundle);
            }
        });

        imageSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEventOnHeaderFooter("Settings", "", "");
                // requireActivity throws IllegalStateException when the fragment is detached,
                // whereas most other handlers here use getActivity and tolerate null.
                final Intent intent = new Intent(requireActivity(), SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                Bundle bundle=new Bundle();
                bundle.putString("cta_text","setting_icon");
                bundle.putString("section_name","hamburger");
                Helper.sendGA4BundleEvent(getActivity(),
                        "navigation_interaction",
                        screen_type,
                        bundle);
            }
        });

        imCrossIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer closes first. callforInterstitial then shows an ad only if one is
                // loaded and the user is not subscribed.
                if (mSideMenuListener != null) {
                    mSideMenuListener.closeSideMenu();
                }
                SideMenuFragment.this.callforInterstitial();

            }
        });

        // Keep only one group expanded at a time
        mExpandableListView.setOnGroupExpandListener(groupPosition -> {
            // Because -1 marks "none yet", the first expansion collapses nothing. Example: with
            // group 2 open, expanding group 5 collapses group 2 and stores 5. Re-expanding group 5
            // collapses nothing.
            if (lastExpandedPosition != -1
                    && groupPosition != lastExpandedPosition) {
                mExpandableListView.collapseGroup(lastExpandedPosition);
            }
            lastExpandedPosition = groupPosition;
        });

        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Branches are tried in order: fixed labelEn values first, then the category type,
                // then the single-subcategory case. labelEn is read with no null check, and type
                // for labels that match none of the fixed values, so categories must carry both.
                final Category category = appSidemMenuCategory.get(groupPosition);

                // Recorded on the application object for every group tap, before any branch runs.
                ZalriraApplication.getInstance().tabPosition = groupPosition;
                // The seven pager branches share one pattern. They map labelEn to a tab index
                // through getSidemenuItemTabPosition; if that lookup or onPageChange throws, the
                // menu position is used as the tab index instead. Each of them ends by returning
                // true.
                if (category.labelEn.equalsIgnoreCase("Home")) {
                    try {
                        int pageposition = getSidemenuItemTabPosition(category.labelEn);
                        mChangeViewPager.onPageChange(pageposition);

                        // In this branch and the next three, the close call sits inside the try,
                        // so the drawer stays open when the fallback page change runs.
                        if (null != mSideMenuListener)
                            mSideMenuListener.closeSideMenu();
                    } catch (Exception e) {
                        mChangeViewPager.onPageChange(groupPosition);
                    }

                    // The "tab" page type makes sendEventOnHeaderFooter send nothing, so Home is
                    // recorded only by the GA4 event. That event reports screen "Home" rather than
                    // screen_type.
                    sendEventOnHeaderFooter("Home", "tab", "");
                    try
                    {
                        Bundle bundle=new Bundle();
                        bundle.putString("cta_text",category.labelEn);
                        bundle.putString("section_name","na");
                        bundle.putString("select_type","hamburger");
                        Helper.sendGA4BundleEvent(getActivity(),
                                "top_navigation",
                                "Home",
                                bundle);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    return true;
                } else if (category.labelEn.equalsIgnoreCase("inshorts")) {
                    // English logs the display label, other languages log labelEn. With "tab" as
                    // the page type, sendEventOnHeaderFooter drops both, so the GA4 event below is
                    // this branch's only log.
                    if (Helper.isSelectedLanguageEnglish(getActivity()) && category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(category.label, "tab", "");
                    } else {
                        if (category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(category.labelEn, "tab", "");
                        }
                    }
                try
                {
                    Bundle bundle=new Bundle();
                    bundle.putString("cta_text",category.labelEn);
                    bundle.putString("section_name","na");
                    bundle.putString("select_type","hamburger");
                    Helper.sendGA4BundleEvent(getActivity(),
                            "top_navigation",
                            screen_type,
                            bundle);
                }catch (Exception e)
                {
                    e.printStackTrace();
                }

                    try {
                        int pageposition = getSidemenuItemTabPosition(category.labelEn);
                        mChangeViewPager.onPageChange(pageposition);

                        if (null != mSideMenuListener)
                            mSideMenuListener.closeSideMenu();
                    } catch (Exception e) {
                        mChangeViewPager.onPageChange(groupPosition);
                    }
                    return true;
                } else if (category.labelEn.equalsIgnoreCase("Budget")) {
                    if (Helper.isSelectedLanguageEnglish(getActivity()) && category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(category.label, "tab", "");
                    } else {
                        if (category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(category.labelEn, "tab", "");
                        }
                    }
                try
                {
                    Bundle bundle=new Bundle();
                    bundle.putString("cta_text",category.labelEn);
                    bundle.putString("section_name","na");
                    bundle.putString("select_type","hamburger");
                    Helper.sendGA4BundleEvent(getActivity(),
                            "top_navigation",
                            screen_type,
                            bundle);
                }catch (Exception e)
                {
                    e.printStackTrace();
                }

                    try {
                        int pageposition = getSidemenuItemTabPosition(category.labelEn);
                        mChangeViewPager.onPageChange(pageposition);

                        if (null != mSideMenuListener)
                            mSideMenuListener.closeSideMenu();
                    } catch (Exception e) {
                        mChangeViewPager.onPageChange(groupPosition);
                    }
                    return true;
                } else if (category.labelEn.equalsIgnoreCase("State")) {
                    if (Helper.isSelectedLanguageEnglish(getActivity()) && category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(category.label, "tab", "");
                    } else {
                        if (category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(category.labelEn, "tab", "");
                        }
                    }
                    try
                    {
                        Bundle bundle=new Bundle();
                        bundle.putString("cta_text",category.labelEn);
                        bundle.putString("section_name","na");
                        bundle.putString("select_type","hamburger");
                        Helper.sendGA4BundleEvent(getActivity(),
                                "top_navigation",
                                screen_type,
                                bundle);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    try {
                        int pageposition = getSidemenuItemTabPosition(category.labelEn);
                        mChangeViewPager.onPageChange(pageposition);

                        if (null != mSideMenuListener)
                            mSideMenuListener.closeSideMenu();
                    } catch (Exception e) {
                        mChangeViewPager.onPageChange(groupPosition);
                    }
                    return true;
                } else if (category.labelEn.equalsIgnoreCase("Election_native")) {
                    if (Helper.isSelectedLanguageEnglish(getActivity()) && category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(category.label, "tab", "");
                    } else {
                        if (category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(category.labelEn, "tab", "");
                        }
                    }
                    try
                    {
                        Bundle bundle=new Bundle();
                        bundle.putString("cta_text",category.labelEn);
                        bundle.putString("section_name","na");
                        bundle.putString("select_type","hamburger");
                        Helper.sendGA4BundleEvent(getActivity(),
                                "top_navigation",
                                screen_type,
                                bundle);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    try {
                        int pageposition = getSidemenuItemTabPosition(category.labelEn);
                        mChangeViewPager.onPageChange(pageposition);


                    } catch (Exception e) {
                        mChangeViewPager.onPageChange(groupPosition);

                    }
                    if (null != mSideMenuListener)
                        mSideMenuListener.closeSideMenu();
                    return true;
                } else if (category.labelEn.equalsIgnoreCase("MyFeed")) {
                    if (Helper.isSelectedLanguageEnglish(getActivity()) && category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(category.label, "tab", "");
                    } else {
                        if (category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(category.labelEn, "tab", "");
                        }
                    }
                    try
                    {
                        Bundle bundle=new Bundle();
                        bundle.putString("cta_text",category.labelEn);
                        bundle.putString("section_name","na");
                        bundle.putString("select_type","hamburger");
                        Helper.sendGA4BundleEvent(getActivity(),
                                "top_navigation",
                                screen_type,
                                bundle);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    try {
                        int pageposition = getSidemenuItemTabPosition(category.labelEn);
                        mChangeViewPager.onPageChange(pageposition);


                    } catch (Exception e) {
                        mChangeViewPager.onPageChange(groupPosition);

                    }
                    if (null != mSideMenuListener)
                        mSideMenuListener.closeSideMenu();
                    return true;
                } else if (category.labelEn.equalsIgnoreCase("State_City")) {
                    if (Helper.isSelectedLanguageEnglish(getActivity()) && category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(category.label, "tab", "");
                    } else {
                        if (category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(category.labelEn, "tab", "");
                        }
                    }
                    try
                    {
                        Bundle bundle=new Bundle();
                        bundle.putString("cta_text",category.labelEn);
                        bundle.putString("section_name","na");
                        bundle.putString("select_type","hamburger");
                        Helper.sendGA4BundleEvent(getActivity(),
                                "top_navigation",
                                screen_type,
                                bundle);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    try {
                        int pageposition = getSidemenuItemTabPosition(category.labelEn);
                        mChangeViewPager.onPageChange(pageposition);


                    } catch (Exception e) {
                        mChangeViewPager.onPageChange(groupPosition);

                    }
                    // Returning true here keeps the list from also applying its default expand or
                    // collapse handling to this group.
                    if (null != mSideMenuListener)
                        mSideMenuListener.closeSideMenu();
                    return true;
                } else if (category.labelEn.equalsIgnoreCase("e-paper")) {
                    if (Helper.isSelectedLanguageEnglish(getActivity()) && category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(category.label, "", "");
                    } else {
                        if (category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(category.labelEn, "", "");
                        }
                    }
                    try
                    {
                        Bundle bundle=new Bundle();
                        bundle.putString("cta_text",category.labelEn);
                        bundle.putString("section_name","na");
                        bundle.putString("select_type","hamburger");
                        Helper.sendGA4BundleEvent(getActivity(),
                                "top_navigation",
                                screen_type,
                                bundle);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    // view is the fragment's root view captured from onViewCreated, not the tapped
                    // row.
                    Intent intent = new Intent(view.getContext(), EPaperActivity.class);
                    intent.putExtra("source", Constant.CleverTapKeys.CLEVERTAP_EVENT_HAMBURGER);
                    intent.setAction(category.url);
                    startActivity(intent);

                } else if (category.labelEn.equalsIgnoreCase("photo-gallery")) {
                    if (Helper.isSelectedLanguageEnglish(getActivity()) && category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(category.label, "", "");
                    } else {
                        if (category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(category.labelEn, "", "");
                        }
                    }
                    try
                    {
                        Bundle bundle=new Bundle();
                        bundle.putString("cta_text",category.labelEn);
                        bundle.putString("section_name","na");
                        bundle.putString("select_type","hamburger");
                        Helper.sendGA4BundleEvent(getActivity(),
                                "top_navigation",
                                screen_type,
                                bundle);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                } else if (category.type.toLowerCase().equalsIgnoreCase("applist")) {
                    if (Helper.isSelectedLanguageEnglish(getActivity()) && category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(category.label, "", "");
                    } else {
                        if (category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(category.labelEn, "", "");
                        }
                    }
                    try
                    {
                        Bundle bundle=new Bundle();
                        bundle.putString("cta_text",category.labelEn);
                        bundle.putString("section_name","na");
                        bundle.putString("select_type","hamburger");
                        Helper.sendGA4BundleEvent(getActivity(),
                                "top_navigation",
                                screen_type,
                                bundle);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(v.getContext(), OtherAppListActivity.class);
                    intent.putExtra("subUrl", category.subUrl);
                    intent.putExtra("baseUrl", category.url);
                    startActivity(intent);

                } else if (category.type.equalsIgnoreCase("web")) {
                    // Custom dimensions keyed 1, 2, 3, 4 and 10 carry the label twice, "webview",
                    // the language and the URL. PREFERRED_LANGUAGE 2 yields "Hindi"; every other
                    // value yields "English".
                    HashMap<Integer, String> contentDimension = new HashMap<>();
                    contentDimension.put(1, category.label);
                    contentDimension.put(2, category.label);
                    contentDimension.put(3, "webview");
                    contentDimension.put(10, category.url);
                    if (Helper.getIntValueFromPrefs(v.getContext(), Constant.AppPrefences.PREFERRED_LANGUAGE) == 2)
                        contentDimension.put(4, "Hindi");
                    else
                        contentDimension.put(4, "English");
                    Helper.sendCustomDimensiontoGA(
                            getActivity(),
                            "Listing_" + category.label,
                            contentDimension,
                            "page_url");
                    // The URL is carried as the intent action, with the label as the title extra.
                    Intent intent = new Intent(v.getContext(), WebViewGame.class);
                    intent.putExtra("title", category.label);
                    intent.setAction(category.url);
                    startActivity(intent);

                    if (Helper.isSelectedLanguageEnglish(getActivity()) && category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(category.label, "webview", "");

                    } else {
                        if (category.labelEn != null && !category.labelEn.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(category.labelEn, "webview", "");
                        }
                    }
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("cta_text", category.labelEn);
                        bundle.putString("section_name", "na");
                        bundle.putString("select_type", "hamburger");
                        Helper.sendGA4BundleEvent(getActivity(),
                                "top_navigation",
                                screen_type,
                                bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The screen name is derived from labelEn: "Games" becomes "games_screen_ga4".
                    Helper.sendGA4ScreenView(getActivity(),"webview",category.labelEn.toLowerCase()+"_screen_ga4");

                } else if (category.sub != null && category.sub.size() == 1) {
                    SubCategory subCat = category.sub.get(0);
                    if (null != mSideMenuListener)
                        mSideMenuListener.closeSideMenu();
                    // English uses subLabel when it is non-empty. Otherwise subLabelEn is passed
                    // even when it is empty, and sendEventOnHeaderFooter then drops it.
                    if (Helper.isSelectedLanguageEnglish(getActivity()) && subCat.subLabel != null && !subCat.subLabel.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(subCat.subLabel, "", "");
                    } else {
                        sendEventOnHeaderFooter(subCat.subLabelEn, "", "");

                    }
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("cta_text", category.labelEn);
                        bundle.putString("section_name", "na");
                        bundle.putString("select_type", "hamburger");
                        Helper.sendGA4BundleEvent(getActivity(),
                                "top_navigation",
                                screen_type,
                                bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(v.getContext(), AurPadheActivity.class);
                    intent.putExtra("sub_label", subCat.subLabelEn);
                    intent.putExtra("sub_labelhn", subCat.subLabel);
                    intent.putExtra("cat_label_en", category.labelEn);
                    intent.putExtra("cat_label", category.label);
                    intent.putExtra("read_more", subCat.readMore);
                    intent.putExtra("baseUrl_status",true);
                    // Stores the category's English label on the application object before the
                    // listing opens.
                    ZalriraApplication.getInstance().adBucketingStateName = category.labelEn;
                    // A non-empty subKeyReadMore wins over subKey. With subKeyReadMore "a/" and
                    // subKey "b/", sub_key is "a/"; with subKeyReadMore null or empty, it is "b/".
                    if (subCat.subKeyReadMore != null && !subCat.subKeyReadMore.equalsIgnoreCase("")) {
                        intent.putExtra("sub_key", subCat.subKeyReadMore);
                        startActivity(intent);
                    } else {
                        intent.putExtra("sub_key", subCat.subKey);
                        startActivity(intent);

                    }

                    // Collapses the group and offers the interstitial. Returning true stops the
                    // list's own handling of this tap.
                    mExpandableListView.collapseGroup(groupPosition);
                    SideMenuFragment.this.callforInterstitial();
                    return true;

                }
                // Reached by e-paper, photo-gallery, applist, web and every category not matched
                // above. Returning false lets the list expand or collapse the group itself.
                return false;
            }

        });


        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Stays empty when the category has no English label. It is then passed as the
                // category name, which sendEventOnHeaderFooter treats as absent.
                String lablEn = "";
                final Category category = appSidemMenuCategory.get(groupPosition);
                // The group and child positions index appSidemMenuCategory and that category's sub
                // list.
                final SubCategory subCat = category.sub.get(childPosition);
                if (!TextUtils.isEmpty(category.labelEn)) {
                    lablEn = category.labelEn;
                }
                // The three cricket design types open CricketActivity on different tabs
                // (CRICKET_MATCH, CRICKET_PLAYER, CRICKET_Live). Only these branches require an
                // attached activity. designType is read unguarded, so it must be non-null.
                if (getActivity() != null && subCat.designType.equalsIgnoreCase("cricket_schedule")) {
                    if (Helper.isSelectedLanguageEnglish(getActivity()) && subCat.subLabel != null && !subCat.subLabel.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(subCat.subLabel, "", lablEn);
                    } else {
                        if (subCat.subLabelEn != null && !subCat.subLabelEn.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(subCat.subLabelEn, "", lablEn);
                        }
                    }
                    Intent intent = new Intent(getActivity(), CricketActivity.class);
                    intent.putExtra("tab_name", Constant.CRICKET_MATCH);
                    intent.putExtra("sourceName", "Hamburger");
                    startActivity(intent);

                } else if (getActivity() != null && subCat.designType.equalsIgnoreCase("cricket_player")) {
                    if (Helper.isSelectedLanguageEnglish(getActivity()) && subCat.subLabel != null && !subCat.subLabel.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(subCat.subLabel, "", lablEn);
                    } else {
                        if (subCat.subLabelEn != null && !subCat.subLabelEn.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(subCat.subLabelEn, "", lablEn);
                        }
                    }
                    Intent intent = new Intent(getActivity(), CricketActivity.class);
                    intent.putExtra("tab_name", Constant.CRICKET_PLAYER);
                    intent.putExtra("sourceName", "Hamburger");
                    startActivity(intent);
                } else if (getActivity() != null && subCat.designType.equalsIgnoreCase("cricket")) {
                    if (Helper.isSelectedLanguageEnglish(getActivity()) && subCat.subLabel != null && !subCat.subLabel.equalsIgnoreCase("")) {
                        sendEventOnHeaderFooter(subCat.subLabel, "", lablEn);
                    } else {
                        if (subCat.subLabelEn != null && !subCat.subLabelEn.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(subCat.subLabelEn, "", lablEn);
                        }
                    }
                    Intent intent = new Intent(getActivity(), CricketActivity.class);
                    intent.putExtra("tab_name", Constant.CRICKET_Live);
                    intent.putExtra("sourceName", "Hamburger");
                    startActivity(intent);
                } else {
                    if (subCat.designType.equalsIgnoreCase("webview")) { // for Webview URL
                        if (Helper.isSelectedLanguageEnglish(getActivity()) && subCat.subLabel != null && !subCat.subLabel.equalsIgnoreCase("")) {
                            sendEventOnHeaderFooter(subCat.subLabel, "webview", lablEn);
                        } else {
                            if (subCat.subLabelEn != null && !subCat.subLabelEn.equalsIgnoreCase("")) {
                                sendEventOnHeaderFooter(subCat.subLabelEn, "webview", lablEn);
                            }
                        }
                        // The subcategory's showingUrl goes to WebViewGCM as the intent action.
                        Intent actualintent = new Intent(v.getContext(), WebViewGCM.class);
                        actualintent.setAction(subCat.showingUrl);
                        startActivity(actualintent);

                    } else {
                        // "videos" and "new_videos" open VideoNewListingActivity with identical
                        // extras: subLabel as title, subKey, and subLabelEn as category. A failed
                        // start is swallowed silently.
                        if (subCat.designType.equalsIgnoreCase("videos")) {
                            if (Helper.isSelectedLanguageEnglish(getActivity()) && subCat.subLabel != null && !subCat.subLabel.equalsIgnoreCase("")) {
                                sendEventOnHeaderFooter(subCat.subLabel, "", lablEn);
                            } else {
                                if (subCat.subLabelEn != null && !subCat.subLabelEn.equalsIgnoreCase("")) {
                                    sendEventOnHeaderFooter(subCat.subLabelEn, "", lablEn);
                                }
                            }
                            try {
                                Intent intent = new Intent(view.getContext(), VideoNewListingActivity.class);
                                intent.putExtra("title", subCat.subLabel);
                                intent.putExtra("sub_key", subCat.subKey);
                                intent.putExtra("category", subCat.subLabelEn);
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                        } else if (subCat.designType.equalsIgnoreCase("new_videos")) {
                            if (Helper.isSelectedLanguageEnglish(getActivity()) && subCat.subLabel != null && !subCat.subLabel.equalsIgnoreCase("")) {
                                sendEventOnHeaderFooter(subCat.subLabel, "", lablEn);
                            } else {
                                if (subCat.subLabelEn != null && !subCat.subLabelEn.equalsIgnoreCase("")) {
                                    sendEventOnHeaderFooter(subCat.subLabelEn, "", lablEn);
                                }
                            }
                            try {
                                Intent intent = new Intent(view.getContext(), VideoNewListingActivity.class);
                                intent.putExtra("title", subCat.subLabel);
                                intent.putExtra("sub_key", subCat.subKey);
                                intent.putExtra("category", subCat.subLabelEn);
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                        } else if (subCat.designType.equalsIgnoreCase("podcast")) {
                            if (Helper.isSelectedLanguageEnglish(getActivity()) && subCat.subLabel != null && !subCat.subLabel.equalsIgnoreCase("")) {
                                sendEventOnHeaderFooter(subCat.subLabel, "", lablEn);
                            } else {
                                if (subCat.subLabelEn != null && !subCat.subLabelEn.equalsIgnoreCase("")) {
                                    sendEventOnHeaderFooter(subCat.subLabelEn, "", lablEn);
                                }
                            }
                            // No screen opens, only a short toast.
                            Toast.makeText(getActivity(), "Coming Soon", Toast.LENGTH_SHORT).show();
                        } else if (subCat.designType.equalsIgnoreCase("rashifal")) {// for the Rashifal Horoscope listing
                            if (Helper.isSelectedLanguageEnglish(getActivity()) && subCat.subLabel != null && !subCat.subLabel.equalsIgnoreCase("")) {
                                sendEventOnHeaderFooter(subCat.subLabel, "", lablEn);

                            } else {
                                if (subCat.subLabelEn != null && !subCat.subLabelEn.equalsIgnoreCase("")) {
                                    sendEventOnHeaderFooter(subCat.subLabelEn, "", lablEn);
                                }
                            }
                            // The subKey and base_url values go as separate extras, with
                            // isfromnotification false.
                            Intent intent = new Intent(view.getContext(), ActivityRashifalDetails.class);
                            intent.putExtra("rashifal_subUrl", subCat.subKey);
                            intent.putExtra("rashifal_baseUrl", subCat.base_url);
                            intent.putExtra("isfromnotification", false);
                            startActivity(intent);
                        } else if (subCat.designType.equalsIgnoreCase("webstory")) {
                            try {
                                if (Helper.isSelectedLanguageEnglish(getActivity()) && subCat.subLabel != null && !subCat.subLabel.equalsIgnoreCase("")) {
                                    sendEventOnHeaderFooter(subCat.subLabel, "", lablEn);
                                } else {
                                    if (subCat.subLabelEn != null && !subCat.subLabelEn.equalsIgnoreCase("")) {
                                        sendEventOnHeaderFooter(subCat.subLabelEn, "", lablEn);
                                    }
                                }
                                Intent intent = new Intent(getActivity(), WebStoryhomeActivity.class);
                                // An empty subKey is replaced by a fixed feed path chosen by
                                // PREFERRED_LANGUAGE: 1 selects the first path, any other value
                                // the second.
                                if (!TextUtils.isEmpty(subCat.subKey)) {
                                    intent.putExtra("sub_key", subCat.subKey);
                                } else {
                                    if (Helper.getIntValueFromPrefs(view.getContext(), Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                                        intent.putExtra("sub_key", "webstoriesrss.php?domain=english&page=");
                                    } else {
                                        intent.putExtra("sub_key", "webstoriesrss.php?domain=newsdesk&page=");
                                    }
                                }
                                intent.putExtra("design_type", "webstory");
                                intent.putExtra("category_name_en", lablEn);
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                        } else {
                            // Only this default branch closes the drawer; the other child branches
                            // leave it open.
                            if (null != mSideMenuListener)
                                mSideMenuListener.closeSideMenu();
                            if (Helper.isSelectedLanguageEnglish(getActivity()) && subCat.subLabel != null && !subCat.subLabel.equalsIgnoreCase("")) {
                                sendEventOnHeaderFooter(subCat.subLabel, "", lablEn);
                            } else {
                                if (subCat.subLabelEn != null && !subCat.subLabelEn.equalsIgnoreCase("")) {
                                    sendEventOnHeaderFooter(subCat.subLabelEn, "", lablEn);
                                }
                            }
                            Intent intent = new Intent(v.getContext(), AurPadheActivity.class);
                            intent.putExtra("sub_label", subCat.subLabelEn);
                            intent.putExtra("sub_labelhn", subCat.subLabel);
                            intent.putExtra("cat_label_en", category.labelEn);
                            intent.putExtra("cat_label", category.label);
                            intent.putExtra("read_more", subCat.readMore);
                            intent.putExtra("baseUrl_status",true);
                            ZalriraApplication.getInstance().adBucketingStateName = category.labelEn;
                            // Same rule as the single-subcategory group tap: subKeyReadMore wins
                            // over subKey.
                            if (subCat.subKeyReadMore != null && !subCat.subKeyReadMore.equalsIgnoreCase("")) {
                                intent.putExtra("sub_key", subCat.subKeyReadMore);
                                startActivity(intent);
                            } else {
                                intent.putExtra("sub_key", subCat.subKey);
                                startActivity(intent);

                            }

                        }
                    }
                }
                // Runs after every branch, including the podcast toast: offer the interstitial,
                // collapse the group, then send GA4 with subLabelEn as cta_text and the category's
                // English label as section_name.
                SideMenuFragment.this.callforInterstitial();
                mExpandableListView.collapseGroup(groupPosition);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("cta_text", subCat.subLabelEn);
                    bundle.putString("section_name",lablEn);
                    bundle.putString("select_type", "hamburger");
                    Helper.sendGA4BundleEvent(getActivity(),
                            "top_navigation",
                            screen_type,
                            bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false lets the list continue its default child-click handling.
                return false;
            }
        });

    }

    /**
     * Linear scan for the first "State_City" category in appSidemMenuCategory, ignoring case.
     * Example: [Home, State_City] gives 1. Absence, or an empty list, also gives 0, the same as a
     * match at index 0.
     */
    private int getStatePosition() {
        int index = 0;
        if (appSidemMenuCategory != null && appSidemMenuCategory.size() > 0) {
            for (int i = 0; i < appSidemMenuCategory.size(); i++) {
                Category category = appSidemMenuCategory.get(i);
                if (category.labelEn.equalsIgnoreCase("State_City")) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Returns the index of the first tab in MainActivity.mTabList whose labelEn equals tabName
     * ignoring case. Example: tabs [Home, MyFeed, Budget] with "budget" give 2, and "State" gives
     * 0, so an unknown label lands on tab 0. Tabs before the match need a non-null labelEn.
     */
    private int getSidemenuItemTabPosition(String tabName) {
        int index = 0;
        if (MainActivity.mTabList != null && MainActivity.mTabList.size() > 0) {
            for (int i = 0; i < MainActivity.mTabList.size(); i++) {
                Category category = MainActivity.mTabList.get(i);
                if (category.labelEn.equalsIgnoreCase(tabName)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }


    private void setOnPageChange(String strCat) {
        // Calls onPageChange for every matching tab, not just the first, and closes the drawer
        // each time. With no match nothing happens. strCat and MainActivity.mTabList must be
        // non-null.
        for (int i = 0; i < MainActivity.mTabList.size(); i++) {
            if (strCat.equalsIgnoreCase(MainActivity.mTabList.get(i).labelEn)) {
                mChangeViewPager.onPageChange(i);
                if (null != mSideMenuListener)
                    mSideMenuListener.closeSideMenu();
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding happens here, after onViewCreated has added the header, so the header sits above
        // the categories.
        bindAdapterToExpandList();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("SideMenuFragment", "called");
        // bindAdapterToExpandList appends categories and adds a footer on every call, so it must
        // run only once per view. A second run would list each category twice and stack a second
        // footer, hence this guard on both the field and the list.
        if (mAdapter == null && mExpandableListView.getAdapter() == null) {
            bindAdapterToExpandList();
            Log.e("SideMenuFragment", "called inside");
        }
    }

    private void bindAdapterToExpandList() {
        // A category joins the menu when pos is "sidemenu", or else when is_showin_sidemenu is
        // "yes", both ignoring case. Example: pos "top" with is_showin_sidemenu "YES" is included.
        // A null or empty appCategorys leaves the menu empty, but the adapter and footer are still
        // attached.
        if (MainActivity.HOMEJSON.items.appCategorys != null && MainActivity.HOMEJSON.items.appCategorys.size() > 0) {
            for (int i = 0; i < MainActivity.HOMEJSON.items.appCategorys.size(); i++) {
                if (MainActivity.HOMEJSON.items.appCategorys.get(i).pos.equalsIgnoreCase("sidemenu") ||
                        MainActivity.HOMEJSON.items.appCategorys.get(i).is_showin_sidemenu.equalsIgnoreCase("yes"))
                    appSidemMenuCategory.add(MainActivity.HOMEJSON.items.appCategorys.get(i));
            }
        }


        // The listeners read appSidemMenuCategory by group position, so the adapter is created
        // only after filtering has finished.
        mAdapter = new ExpandableListAdapter(getContext(), appSidemMenuCategory);
        mExpandableListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // The footer is added after the adapter, so it sits below the categories.
        ViewGroup footerView = (ViewGroup) getLayoutInflater().inflate(R.layout.side_menu_footer, mExpandableListView, false);
        mExpandableListView.addFooterView(footerView);
        RelativeLayout containerAboutUs = (RelativeLayout) footerView.findViewById(R.id.container_AboutUS);
        RelativeLayout containerPrivacyPolicy = (RelativeLayout) footerView.findViewById(R.id.container_PrivacyPolicy);
        RelativeLayout containerAppShare = (RelativeLayout) footerView.findViewById(R.id.container_AppShare);
        RelativeLayout containerChangeLanguage = (RelativeLayout) footerView.findViewById(R.id.container_changeLanguage);
        RelativeLayout containerNotificationSetting = (RelativeLayout) footerView.findViewById(R.id.container_notification_setting);
        RelativeLayout containerDarkMode = (RelativeLayout) footerView.findViewById(R.id.container_dark_mode);
        RelativeLayout containerNotificationEnable = (RelativeLayout) footerView.findViewById(R.id.container_notification_enable);
        // The dark-mode row is forced visible whatever the layout sets.
        containerDarkMode.setVisibility(View.VISIBLE);
        Switch mDarkModeSwitch = (Switch) footerView.findViewById(R.id.s_dark_mode);
        Switch mNotifyon_offSwitch = (Switch) footerView.findViewById(R.id.s_notifyon_off);

        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")||Build.MANUFACTURER.equalsIgnoreCase("oppo")||Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            containerNotificationSetting.setVisibility(View.VISIBLE);
        }
        else {containerNotificationSetting.setVisibility(View.VISIBLE);
        }

        // Opens language selection without closing the drawer or offering an interstitial.
        containerChangeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEventOnHeaderFooter("Change Language", "", "");
                Intent intent = new Intent(view.getContext(), LanguageSelectionActivity.class);
                startActivity(intent);
            }
        });

        containerAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEventOnHeaderFooter("About Us", "webview", "");
                // The path is appended with no separator, so the server string resource must end
                // with a slash. The URL is passed as the intent action.
                String str = view.getContext().getString(R.string.stand_in_server) + "pages/about-us.html";
                Intent intent = new Intent(view.getContext(), WebViewGCM.class);
                intent.setAction(str);
                startActivity(intent);

            }
        });

        containerPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEventOnHeaderFooter("Privacy Policy", "webview", "");
                // Built the same way as the About Us URL, with the same need for a trailing slash
                // in the resource.
                String str = view.getContext().getString(R.string.stand_in_server) + "pages/privacy-policy.html";
                Intent intent = new Intent(view.getContext(), WebViewGCM.class);
                intent.setAction(str);
                startActivity(intent);
            }
        });

        containerAppShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEventOnHeaderFooter("App Share", "", "");
                // Sends a plain-text share through the system chooser: a fixed message followed by
                // the deep-link URL from Constant.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Hey, \nCheck out this App !!\n Download now  \n " + Constant.AppUtilsMsg.APP_DEEPLINK_SHAREURL;

                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share the App"));
            }
        });

        containerNotificationSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEventOnHeaderFooter("Notification Problem", "", "");
               // Opens the auto-start and battery-saver help screen.
               startActivity(new Intent(getActivity(), ActivityAutoStartBatterySaver.class));

            }
        });

        // The switch mirrors the stored theme each time the menu binds.
        if (Helper.getTheme(getActivity())) {
            mDarkModeSwitch.setChecked(true);
        } else {
            mDarkModeSwitch.setChecked(false);
        }

        containerDarkMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row, not the switch, takes the tap. It flips the switch, stores the new
                // theme and recreates the activity so every screen picks up the theme; an attached
                // activity is required. Recreation rebuilds this fragment, which reads the switch
                // state again from Helper.getTheme.
                if (mDarkModeSwitch.isChecked()){
                    mDarkModeSwitch.setChecked(false);
                    sendEventOnHeaderFooter("DarkMode_Off", "", "");
                    Helper.setTheme(getActivity(), false);
                    getActivity().recreate();

                }
                else {
                    mDarkModeSwitch.setChecked(true);
                    sendEventOnHeaderFooter("DarkMode_On", "", "");
                    Helper.setTheme(getActivity(), true);
                    getActivity().recreate();
                }
            }
        });

        // The switch mirrors the "notification_all" preference at bind time.
        if (Helper.getDefaultBooleanValueTrueFromPrefs(getActivity(),"notification_all")) {
            mNotifyon_offSwitch.setChecked(true);
        } else {
            mNotifyon_offSwitch.setChecked(false);
        }

        containerNotificationEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the switch and writes the matching value to "notification_all". The off
                // path logs before writing, the on path after.
                if (mNotifyon_offSwitch.isChecked()){
                    mNotifyon_offSwitch.setChecked(false);
                    sendEventOnHeaderFooter("Notification_Off", "", "");
                    Helper.setBooleanValueinPrefs(getActivity(), "notification_all", false);
                }
                else {
                    mNotifyon_offSwitch.setChecked(true);
                    Helper.setBooleanValueinPrefs(getActivity(), "notification_all", true);
                    sendEventOnHeaderFooter("Notification_On", "", "");
                }

            }
        });

    }

    /**
     * Overload that starts the given activity class with no extras.
     */
    private void startActivity(Context context, Class mActivity) {
        startActivity(new Intent(context, mActivity));
    }

    void sendGA(String buttonName, String type) {
        // Example: sendGA("Settings", "listing") sends dimensions 1 "sidemenu", 2
        // "sidemenu_Settings", 3 "listing" and 4 as the language, under the name
        // "sidemenu_Settings". PREFERRED_LANGUAGE 2 gives "Hindi"; anything else, or no attached
        // activity, gives "English".
        HashMap<Integer, String> contentDimension = new HashMap<>();
        contentDimension.put(1, "sidemenu");
        contentDimension.put(2, "sidemenu_" + buttonName);
        contentDimension.put(3, type);
        if (getActivity() != null && Helper.getIntValueFromPrefs(getActivity(), Constant.AppPrefences.PREFERRED_LANGUAGE) == 2)
            contentDimension.put(4, "Hindi");
        else
            contentDimension.put(4, "English");
        Helper.sendCustomDimensiontoGA(
                getActivity(),
                "sidemenu_" + buttonName,
                contentDimension,
                "page_url");
    }

    private void sendEventOnHeaderFooter(String buttonName, String pagetype, String categoryName) {
        // Sends nothing when buttonName is null or empty or pagetype equals "tab"; pagetype must
        // be non-null. Otherwise it logs a Hamburger Menu event with hyphens turned into
        // underscores, so "e-paper" becomes "e_paper", and then a CleverTap event.
        if (buttonName != null && !buttonName.equalsIgnoreCase("") && !pagetype.equalsIgnoreCase("tab")) {
            Helper.sendEventOnHomeHeaderFooter(getActivity(), "Hamburger Menu", buttonName.trim().replace("-", "_"), "hamburger_");
            try {
                HashMap<String, Object> placementProperties = new HashMap<>();
                // With no category name, the button is the CleverTap category. With one, the
                // category name is the category and the button is the subcategory.
                if (TextUtils.isEmpty(categoryName)) {
                    placementProperties.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY, Helper.capitalize(buttonName.trim().replace("-", "_")));
                } else {
                    placementProperties.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY, Helper.capitalize(categoryName));
                    placementProperties.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SUBCATEGORY, Helper.capitalize(buttonName.trim().replace("-", "_")));
                }
                // Any page type containing "web" in any case, such as "webview", marks the screen
                // type as Webview; an empty or any other value marks it as Listing.
                if (pagetype != null && pagetype.toLowerCase().contains("web")) {
                    placementProperties.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Webview");
                } else {
                    placementProperties.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Listing");
                }
                placementProperties.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, Helper.capitalize(buttonName.trim().replace("-", "_")));
                // Failures in the CleverTap part are printed and ignored; the first event has
                // already gone out by then.
                Helper.sendClevertapEvents(getActivity(), Constant.CleverTapKeys.CLEVERTAP_EVENT_HAMBURGERMENU, placementProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows the home interstitial ad once, if it is ready and the user has no subscription.
     */
    public void callforInterstitial() {
        // Nothing happens without an attached activity, because both the preference read and the
        // show need one.
        if (getActivity() != null && !Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
            if (AdmobInterstitialHome.crackleInterstitialAd != null) {
                // An ad that is not ready yet is left in place, so a later tap can still show it
                // once loading finishes.
                if (AdmobInterstitialHome.crackleInterstitialAd.isReady()) {
                    AdmobInterstitialHome.crackleInterstitialAd.showAd(getActivity());
                    // Cleared after showing so the same ad is never shown twice. Until
                    // AdmobInterstitialHome.crackleInterstitialAd is assigned again, every call
                    // here does nothing. The field is static, so a show by any caller uses up the
                    // ad for all of them.
                    AdmobInterstitialHome.crackleInterstitialAd = null;
                }
            }
        }

    }

    public void initSideMenuInteractionListener(SideMenuInteractionListener obj) {
        // Until this is called, the drawer cannot close itself, and the services, trending and
        // profile actions are skipped.
        this.mSideMenuListener = obj;
    }

}
