/*
 * Binds the cricket_result_list layout, whose root is a CardView, to typed fields for its texts,
 * two team images and the card itself. Inflation always ends in bind, which looks up the children
 * by id in a fixed order and builds the binding only if every lookup succeeds. The card field is
 * taken from the root by a cast rather than a lookup. A missing child stops the search and throws
 * a NullPointerException naming that child's resource.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class CricketResultListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ManoftheMatch;

  @NonNull
  public final TextView TotalFirstInn;

  @NonNull
  public final TextView TotalSecondInn;

  /**
   * Holds the same object as the root, since bind casts rootView for it instead of searching the
   * children.
   */
  @NonNull
  public final CardView articleCard;

  @NonNull
  public final ImageView imgTeam1;

  @NonNull
  public final ImageView imgTeam2;

  @NonNull
  public final TextView matchdateIst;

  @NonNull
  public final TextView matchresult;

  @NonNull
  public final TextView teamaShort;

  @NonNull
  public final TextView teambShort;

  @NonNull
  public final MontTextViewBig tourName;

  @NonNull
  public final TextView tvCommentary;

  private CricketResultListBinding(@NonNull CardView rootView, @NonNull TextView ManoftheMatch,
      @NonNull TextView TotalFirstInn, @NonNull TextView TotalSecondInn,
      @NonNull CardView articleCard, @NonNull ImageView imgTeam1, @NonNull ImageView imgTeam2,
      @NonNull TextView matchdateIst, @NonNull TextView matchresult, @NonNull TextView teamaShort,
      @NonNull TextView teambShort, @NonNull MontTextViewBig tourName,
      @NonNull TextView tvCommentary) {
    this.rootView = rootView;
    this.ManoftheMatch = ManoftheMatch;
    this.TotalFirstInn = TotalFirstInn;
    this.TotalSecondInn = TotalSecondInn;
    this.articleCard = articleCard;
    this.imgTeam1 = imgTeam1;
    this.imgTeam2 = imgTeam2;
    this.matchdateIst = matchdateIst;
    this.matchresult = matchresult;
    this.teamaShort = teamaShort;
    this.teambShort = teambShort;
    this.tourName = tourName;
    this.tvCommentary = tvCommentary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the root takes the parent's layout
    // params. Attaching is done by the addView call below, which needs a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.cricket_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketResultListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order. On a null, id holds the failed id, so if img_team2 is missing
    // the error names it and matchdate_ist through tvCommentary are never searched.
    missingId: {
      id = R.id.ManoftheMatch;
      TextView ManoftheMatch = ViewBindings.findChildViewById(rootView, id);
      if (ManoftheMatch == null) {
        break missingId;
      }

      id = R.id.TotalFirstInn;
      TextView TotalFirstInn = ViewBindings.findChildViewById(rootView, id);
      if (TotalFirstInn == null) {
        break missingId;
      }

      id = R.id.TotalSecondInn;
      TextView TotalSecondInn = ViewBindings.findChildViewById(rootView, id);
      if (TotalSecondInn == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out. The card is the root itself, and a root
      // that is not a CardView throws a ClassCastException at this line, before any image is
      // searched.
      CardView articleCard = (CardView) rootView;

      id = R.id.img_team1;
      ImageView imgTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam1 == null) {
        break missingId;
      }

      id = R.id.img_team2;
      ImageView imgTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam2 == null) {
        break missingId;
      }

      id = R.id.matchdate_ist;
      TextView matchdateIst = ViewBindings.findChildViewById(rootView, id);
      if (matchdateIst == null) {
        break missingId;
      }

      id = R.id.matchresult;
      TextView matchresult = ViewBindings.findChildViewById(rootView, id);
      if (matchresult == null) {
        break missingId;
      }

      id = R.id.teama_short;
      TextView teamaShort = ViewBindings.findChildViewById(rootView, id);
      if (teamaShort == null) {
        break missingId;
      }

      id = R.id.teamb_short;
      TextView teambShort = ViewBindings.findChildViewById(rootView, id);
      if (teambShort == null) {
        break missingId;
      }

      id = R.id.tour_name;
      MontTextViewBig tourName = ViewBindings.findChildViewById(rootView, id);
      if (tourName == null) {
        break missingId;
      }

      id = R.id.tvCommentary;
      TextView tvCommentary = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentary == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through articleCard, as the card field, so both
      // fields point at one view.
      return new CricketResultListBinding((CardView) rootView, ManoftheMatch, TotalFirstInn,
          TotalSecondInn, articleCard, imgTeam1, imgTeam2, matchdateIst, matchresult, teamaShort,
          teambShort, tourName, tvCommentary);
    }
    // The int id left by the failed lookup is turned back into a resource name, for example one
    // ending in id/tour_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
