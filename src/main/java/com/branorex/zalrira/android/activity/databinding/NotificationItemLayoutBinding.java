/*
 * Binds the notification list item layout, whose root is a CardView, to typed fields: a
 * RelativeLayout container and four text views. inflate builds the tree from
 * notification_item_layout and passes it to bind, which resolves each child by id and throws if
 * one is missing. The object only holds references to views in that tree.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class NotificationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout articleCardAurPadhe;

  /**
   * This is not a separate child: bind fills it with the root itself, so imageHolder and getRoot()
   * are the same CardView.
   */
  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReply;

  private NotificationItemLayoutBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout articleCardAurPadhe, @NonNull CardView imageHolder,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.articleCardAurPadhe = articleCardAurPadhe;
    this.imageHolder = imageHolder;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens by hand below, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so the value present at a break names the missing view.
    // articleCardAurPadhe is checked first, then the four text views in field order.
    missingId: {
      id = R.id.articleCardAurPadhe;
      RelativeLayout articleCardAurPadhe = ViewBindings.findChildViewById(rootView, id);
      if (articleCardAurPadhe == null) {
        break missingId;
      }

      // Needs no lookup and cannot break out: the root is cast to CardView and stored a second
      // time, making imageHolder and the root one instance.
      CardView imageHolder = (CardView) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      return new NotificationItemLayoutBinding((CardView) rootView, articleCardAurPadhe, imageHolder,
          tvAddress, tvName, tvPrice, tvReply);
    }
    // Converts the id into its resource name for the message, then throws a NullPointerException
    // naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
