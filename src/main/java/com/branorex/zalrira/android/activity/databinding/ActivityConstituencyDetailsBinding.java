/*
 * Collects the views of the activity_constituency_details layout, whose root is a RelativeLayout,
 * into one final field per view id. These cover its app bar, scroll area, ad containers, three
 * lists and the constituency text views. inflate always inflates detached, attaches only on
 * request, and then hands the root to bind. bind looks up seventeen ids in a fixed order beneath
 * the root and builds the binding only when all of them are found. The first miss stops the search
 * and throws a NullPointerException whose message names that id. Each id is bound by its own view
 * type, and none of them is wrapped in a nested binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

/**
 * Built only by bind through the private constructor; once built, every field is final and
 * non-null.
 */
public final class ActivityConstituencyDetailsBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnBackHeader;

  @NonNull
  public final LinearLayout detailBottomPageAdContainer;

  @NonNull
  public final LinearLayout detailPageAdContainer;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RelativeLayout rlConstituency;

  @NonNull
  public final RecyclerView rvAboutConstituency;

  @NonNull
  public final RecyclerView rvConstituencyNews;

  @NonNull
  public final RecyclerView rvPreviousYearData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MontTextViewHeadingNews tvAboutConstituencyTitle;

  @NonNull
  public final MontTextView tvConstituencyDetails;

  @NonNull
  public final MontTextViewHeadingNews tvConstituencyName;

  @NonNull
  public final MontTextViewBig tvConstituencySeatNo;

  @NonNull
  public final MontTextViewBig tvLastYear;

  @NonNull
  public final MontTextViewHeadingNews tvLastYearParty;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Parameters follow the field order, and the constructor only stores them; all lookups and
   * checks happen in bind beforehand.
   */
  private ActivityConstituencyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnBackHeader,
      @NonNull LinearLayout detailBottomPageAdContainer,
      @NonNull LinearLayout detailPageAdContainer, @NonNull NestedScrollView nestedscroll,
      @NonNull RelativeLayout rlConstituency, @NonNull RecyclerView rvAboutConstituency,
      @NonNull RecyclerView rvConstituencyNews, @NonNull RecyclerView rvPreviousYearData,
      @NonNull Toolbar toolbar, @NonNull MontTextViewHeadingNews tvAboutConstituencyTitle,
      @NonNull MontTextView tvConstituencyDetails,
      @NonNull MontTextViewHeadingNews tvConstituencyName,
      @NonNull MontTextViewBig tvConstituencySeatNo, @NonNull MontTextViewBig tvLastYear,
      @NonNull MontTextViewHeadingNews tvLastYearParty, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBackHeader = btnBackHeader;
    this.detailBottomPageAdContainer = detailBottomPageAdContainer;
    this.detailPageAdContainer = detailPageAdContainer;
    this.nestedscroll = nestedscroll;
    this.rlConstituency = rlConstituency;
    this.rvAboutConstituency = rvAboutConstituency;
    this.rvConstituencyNews = rvConstituencyNews;
    this.rvPreviousYearData = rvPreviousYearData;
    this.toolbar = toolbar;
    this.tvAboutConstituencyTitle = tvAboutConstituencyTitle;
    this.tvConstituencyDetails = tvConstituencyDetails;
    this.tvConstituencyName = tvConstituencyName;
    this.tvConstituencySeatNo = tvConstituencySeatNo;
    this.tvLastYear = tvLastYear;
    this.tvLastYearParty = tvLastYearParty;
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * Narrows the ViewBinding return type, so callers get a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is returned detached.
   */
  @NonNull
  public static ActivityConstituencyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstituencyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The addView below does that
    // instead, and it runs before bind, so a missing id throws after the root has already been
    // added to parent.
    View root = inflater.inflate(R.layout.activity_constituency_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. Ids are looked up in the listed order, and the
   * first one absent decides which name the error reports.
   */
  @NonNull
  public static ActivityConstituencyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each null check jump past the return straight to the throw;
    // finishing the block normally is the only way to get a binding.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        // If this view is null, id is still R.id.appbar, so appbar is the name reported.
        break missingId;
      }

      id = R.id.btn_back_header;
      AppCompatButton btnBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHeader == null) {
        break missingId;
      }

      id = R.id.detailBottomPageAdContainer;
      LinearLayout detailBottomPageAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomPageAdContainer == null) {
        break missingId;
      }

      id = R.id.detailPageAdContainer;
      LinearLayout detailPageAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailPageAdContainer == null) {
        break missingId;
      }

      // A lookup fails here only after the four ids above it were all found, because each earlier
      // miss has already left the block.
      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.rlConstituency;
      RelativeLayout rlConstituency = ViewBindings.findChildViewById(rootView, id);
      if (rlConstituency == null) {
        break missingId;
      }

      id = R.id.rvAboutConstituency;
      RecyclerView rvAboutConstituency = ViewBindings.findChildViewById(rootView, id);
      if (rvAboutConstituency == null) {
        break missingId;
      }

      id = R.id.rvConstituencyNews;
      RecyclerView rvConstituencyNews = ViewBindings.findChildViewById(rootView, id);
      if (rvConstituencyNews == null) {
        break missingId;
      }

      id = R.id.rvPreviousYearData;
      RecyclerView rvPreviousYearData = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviousYearData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAboutConstituencyTitle;
      MontTextViewHeadingNews tvAboutConstituencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutConstituencyTitle == null) {
        break missingId;
      }

      id = R.id.tvConstituencyDetails;
      MontTextView tvConstituencyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvConstituencyDetails == null) {
        break missingId;
      }

      id = R.id.tvConstituencyName;
      MontTextViewHeadingNews tvConstituencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvConstituencyName == null) {
        break missingId;
      }

      id = R.id.tvConstituencySeatNo;
      MontTextViewBig tvConstituencySeatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvConstituencySeatNo == null) {
        break missingId;
      }

      id = R.id.tvLastYear;
      MontTextViewBig tvLastYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYear == null) {
        break missingId;
      }

      id = R.id.tvLastYearParty;
      MontTextViewHeadingNews tvLastYearParty = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearParty == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all seventeen lookups have succeeded.
      return new ActivityConstituencyDetailsBinding((RelativeLayout) rootView, appbar, btnBackHeader,
          detailBottomPageAdContainer, detailPageAdContainer, nestedscroll, rlConstituency,
          rvAboutConstituency, rvConstituencyNews, rvPreviousYearData, toolbar,
          tvAboutConstituencyTitle, tvConstituencyDetails, tvConstituencyName, tvConstituencySeatNo,
          tvLastYear, tvLastYearParty, tvNewsTitle);
    }
    // Example: if the first sixteen lookups succeed and tvNewsTitle is absent, id ends as
    // R.id.tvNewsTitle, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure surfaces as an exception rather than a null result, so a caller never gets a
    // binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
