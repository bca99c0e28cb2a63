/*
 * Binds the cricket_live_list layout, whose root is a LinearLayout, to three typed TextView
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks each
 * child up by id in a fixed order and builds the binding only when all three are found. A missing
 * child ends the search and raises a NullPointerException naming that id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class CricketLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvOverNo;

  @NonNull
  public final TextView tvWicket;

  private CricketLiveListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvOverNo, @NonNull TextView tvWicket) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvOverNo = tvOverNo;
    this.tvWicket = tvWicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and false keeps the inflater
    // from attaching it. Attaching is done below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cricket_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketLiveListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed. For
    // example, if tv_comment is found but tv_over_no is not, id is R.id.tv_over_no and tv_wicket
    // is never searched.
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_over_no;
      TextView tvOverNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOverNo == null) {
        break missingId;
      }

      id = R.id.tv_wicket;
      TextView tvWicket = ViewBindings.findChildViewById(rootView, id);
      if (tvWicket == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new CricketLiveListBinding((LinearLayout) rootView, tvComment, tvOverNo, tvWicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
