/*
 * Maps the activity_party_details layout to typed public fields covering its app bar, header
 * button, ad containers, recycler lists, party image and texts, spinner and progress bar. inflate
 * builds the tree from the layout, optionally adds it to a parent, and hands it to bind. bind
 * looks up every required child in a fixed order and throws on the first one it cannot find. Only
 * when all lookups succeed does it call the private constructor, so a returned instance never has
 * a null field. getRoot returns the RelativeLayout at the top of the tree.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPartyDetailsBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind fills it by casting the view it was given, so that view
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Declared as AppCompatButton, so a plain Button under btn_back_header makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final AppCompatButton btnBackHeader;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clpartydetail;

  @NonNull
  public final LinearLayout detailBottomPageAdContainer;

  @NonNull
  public final LinearLayout detailPageAdContainer;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under the img ID is accepted.
   */
  @NonNull
  public final ImageView img;

  /**
   * One of several RecyclerView fields. Each is looked up by its own ID, so a layout that reuses
   * one ID for two lists binds both fields to the first match found.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ConstraintLayout listRecyclerViewLayout;

  @NonNull
  public final LinearLayout manifestoLayout;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final TextView news;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final TextView partyEstablishDate;

  /**
   * Declared as CircleImageView, so the view under partyImage must be of that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final CircleImageView partyImage;

  /**
   * MontTextViewBig is an app view class. partyMenifesto, topLeaders, tvViewMore and viewAll all
   * need it, and a plain TextView under any of those IDs fails the cast inside bind.
   */
  @NonNull
  public final MontTextViewBig partyMenifesto;

  @NonNull
  public final TextView partyName;

  @NonNull
  public final Spinner partySpinner;

  /**
   * A RelativeLayout, not a text view. Code that sets text on it will not compile.
   */
  @NonNull
  public final RelativeLayout partyType;

  /**
   * Bound under the ID pbar_webstory_home. The field name drops the underscores, but the resource
   * ID keeps them.
   */
  @NonNull
  public final ProgressBar pbarWebstoryHome;

  @NonNull
  public final RelativeLayout rldetailPageAdContainer;

  @NonNull
  public final RecyclerView rvWebstory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLeaderLayout;

  @NonNull
  public final MontTextViewBig topLeaders;

  @NonNull
  public final RecyclerView topLeadersRecyclerView;

  @NonNull
  public final MontTextViewBig tvViewMore;

  @NonNull
  public final MontTextViewBig viewAll;

  private ActivityPartyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnBackHeader,
      @NonNull CardView cardView, @NonNull ConstraintLayout clpartydetail,
      @NonNull LinearLayout detailBottomPageAdContainer,
      @NonNull LinearLayout detailPageAdContainer, @NonNull ImageView img,
      @NonNull RecyclerView listRecyclerView, @NonNull ConstraintLayout listRecyclerViewLayout,
      @NonNull LinearLayout manifestoLayout, @NonNull NestedScrollView nestedscroll,
      @NonNull TextView news, @NonNull RecyclerView newsRecyclerView,
      @NonNull TextView partyEstablishDate, @NonNull CircleImageView partyImage,
      @NonNull MontTextViewBig partyMenifesto, @NonNull TextView partyName,
      @NonNull Spinner partySpinner, @NonNull RelativeLayout partyType,
      @NonNull ProgressBar pbarWebstoryHome, @NonNull RelativeLayout rldetailPageAdContainer,
      @NonNull RecyclerView rvWebstory, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topLeaderLayout, @NonNull MontTextViewBig topLeaders,
      @NonNull RecyclerView topLeadersRecyclerView, @NonNull MontTextViewBig tvViewMore,
      @NonNull MontTextViewBig viewAll) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBackHeader = btnBackHeader;
    this.cardView = cardView;
    this.clpartydetail = clpartydetail;
    this.detailBottomPageAdContainer = detailBottomPageAdContainer;
    this.detailPageAdContainer = detailPageAdContainer;
    this.img = img;
    this.listRecyclerView = listRecyclerView;
    this.listRecyclerViewLayout = listRecyclerViewLayout;
    this.manifestoLayout = manifestoLayout;
    this.nestedscroll = nestedscroll;
    this.news = news;
    this.newsRecyclerView = newsRecyclerView;
    this.partyEstablishDate = partyEstablishDate;
    this.partyImage = partyImage;
    this.partyMenifesto = partyMenifesto;
    this.partyName = partyName;
    this.partySpinner = partySpinner;
    this.partyType = partyType;
    this.pbarWebstoryHome = pbarWebstoryHome;
    this.rldetailPageAdContainer = rldetailPageAdContainer;
    this.rvWebstory = rvWebstory;
    this.toolbar = toolbar;
    this.topLeaderLayout = topLeaderLayout;
    this.topLeaders = topLeaders;
    this.topLeadersRecyclerView = topLeadersRecyclerView;
    this.tvViewMore = tvViewMore;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller is responsible for placing getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under the control of attachToParent. The parent, if
    // given, only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_party_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and calls addView on parent, so that case needs a
      // non-null parent.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPartyDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Every lookup sets id before searching. Any break leaves id naming the exact view that was
    // not found.
    missingId: {
      // Checks follow the field order from appbar to viewAll. If both cardView and viewAll are
      // missing, only cardView is reported, because the block stops at the first failure.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_back_header;
      AppCompatButton btnBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHeader == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clpartydetail;
      ConstraintLayout clpartydetail = ViewBindings.findChildViewById(rootView, id);
      if (clpartydetail == null) {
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

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.listRecyclerViewLayout;
      ConstraintLayout listRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.manifestoLayout;
      LinearLayout manifestoLayout = ViewBindings.findChildViewById(rootView, id);
      if (manifestoLayout == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.news;
      TextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.partyEstablishDate;
      TextView partyEstablishDate = ViewBindings.findChildViewById(rootView, id);
      if (partyEstablishDate == null) {
        break missingId;
      }

      id = R.id.partyImage;
      CircleImageView partyImage = ViewBindings.findChildViewById(rootView, id);
      if (partyImage == null) {
        break missingId;
      }

      id = R.id.partyMenifesto;
      // findChildViewById is generic, and its type comes from this assignment. A view of another
      // class under partyMenifesto throws ClassCastException here rather than breaking to the
      // missing-ID message.
      MontTextViewBig partyMenifesto = ViewBindings.findChildViewById(rootView, id);
      if (partyMenifesto == null) {
        break missingId;
      }

      id = R.id.partyName;
      TextView partyName = ViewBindings.findChildViewById(rootView, id);
      if (partyName == null) {
        break missingId;
      }

      id = R.id.partySpinner;
      Spinner partySpinner = ViewBindings.findChildViewById(rootView, id);
      if (partySpinner == null) {
        break missingId;
      }

      id = R.id.partyType;
      RelativeLayout partyType = ViewBindings.findChildViewById(rootView, id);
      if (partyType == null) {
        break missingId;
      }

      id = R.id.pbar_webstory_home;
      ProgressBar pbarWebstoryHome = ViewBindings.findChildViewById(rootView, id);
      if (pbarWebstoryHome == null) {
        break missingId;
      }

      id = R.id.rldetailPageAdContainer;
      RelativeLayout rldetailPageAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (rldetailPageAdContainer == null) {
        break missingId;
      }

      id = R.id.rv_webstory;
      RecyclerView rvWebstory = ViewBindings.findChildViewById(rootView, id);
      if (rvWebstory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLeaderLayout;
      LinearLayout topLeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLeaderLayout == null) {
        break missingId;
      }

      id = R.id.topLeaders;
      MontTextViewBig topLeaders = ViewBindings.findChildViewById(rootView, id);
      if (topLeaders == null) {
        break missingId;
      }

      // The resource ID is top_LeadersRecyclerView, mixing underscore and capitals. The field
      // drops the underscore, so searches for the ID and for the field need different spellings.
      id = R.id.top_LeadersRecyclerView;
      RecyclerView topLeadersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topLeadersRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_viewMore;
      MontTextViewBig tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.viewAll;
      MontTextViewBig viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups pass. A root of another
      // type throws ClassCastException instead of a missing-ID error.
      return new ActivityPartyDetailsBinding((RelativeLayout) rootView, appbar, btnBackHeader,
          cardView, clpartydetail, detailBottomPageAdContainer, detailPageAdContainer, img,
          listRecyclerView, listRecyclerViewLayout, manifestoLayout, nestedscroll, news,
          newsRecyclerView, partyEstablishDate, partyImage, partyMenifesto, partyName, partySpinner,
          partyType, pbarWebstoryHome, rldetailPageAdContainer, rvWebstory, toolbar,
          topLeaderLayout, topLeaders, topLeadersRecyclerView, tvViewMore, viewAll);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
