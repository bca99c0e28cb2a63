/*
 * Binds the date_item_list layout, a RelativeLayout holding a RecyclerView and a title TextView,
 * and exposes both children as fields. The inflate overloads build the view and pass it to bind,
 * which finds each child by id and throws, naming the first id it could not find.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class DateItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvpopTitle;

  private DateItemListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView tvpopTitle) {
    this.rootView = rootView;
    this.list = list;
    this.tvpopTitle = tvpopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view not found; with
      // list absent, the message names R.id.list and tvpopTitle is never searched.
      id = R.id.list;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the declared type, so a view of another class throws
      // ClassCastException here.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvpopTitle;
      TextView tvpopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvpopTitle == null) {
        break missingId;
      }

      return new DateItemListBinding((RelativeLayout) rootView, list, tvpopTitle);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
