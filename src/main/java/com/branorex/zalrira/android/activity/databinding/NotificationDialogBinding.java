/*
 * Wraps the notification settings dialog layout in one object with typed access to its views: a
 * LinearLayout root with five checkboxes, a close image and a save text. A caller either uses
 * inflate, which builds the view tree from notification_dialog and hands it to bind, or calls bind
 * on a tree it already has. bind looks up every child once and throws on the first one that is
 * absent. Code holding the object can therefore use all seven fields without null checks.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class NotificationDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout whose top element has
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBusinessTips;

  @NonNull
  public final CheckBox cbHealthTips;

  @NonNull
  public final CheckBox cbMotivationalQuote;

  @NonNull
  public final CheckBox cbRashiTips;

  @NonNull
  public final CheckBox cbWeatherUpdate;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvSave;

  private NotificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBusinessTips, @NonNull CheckBox cbHealthTips,
      @NonNull CheckBox cbMotivationalQuote, @NonNull CheckBox cbRashiTips,
      @NonNull CheckBox cbWeatherUpdate, @NonNull ImageView ivCross, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cbBusinessTips = cbBusinessTips;
    this.cbHealthTips = cbHealthTips;
    this.cbMotivationalQuote = cbMotivationalQuote;
    this.cbRashiTips = cbRashiTips;
    this.cbWeatherUpdate = cbWeatherUpdate;
    this.ivCross = ivCross;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is always left false here and done by hand below. A true attachToParent with a null parent
    // therefore fails with a NullPointerException on addView.
    View root = inflater.inflate(R.layout.notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before it searches, so after a break, id holds the first child
    // that was not found. The checks run in field order and stop at the first failure; for
    // example, if only cb_rashi_tips is absent, the first three pass and the break carries
    // R.id.cb_rashi_tips.
    missingId: {
      id = R.id.cb_business_tips;
      CheckBox cbBusinessTips = ViewBindings.findChildViewById(rootView, id);
      if (cbBusinessTips == null) {
        break missingId;
      }

      id = R.id.cb_health_tips;
      CheckBox cbHealthTips = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthTips == null) {
        break missingId;
      }

      id = R.id.cb_motivational_quote;
      CheckBox cbMotivationalQuote = ViewBindings.findChildViewById(rootView, id);
      if (cbMotivationalQuote == null) {
        break missingId;
      }

      id = R.id.cb_rashi_tips;
      CheckBox cbRashiTips = ViewBindings.findChildViewById(rootView, id);
      if (cbRashiTips == null) {
        break missingId;
      }

      id = R.id.cb_weather_update;
      CheckBox cbWeatherUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cbWeatherUpdate == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new NotificationDialogBinding((LinearLayout) rootView, cbBusinessTips, cbHealthTips,
          cbMotivationalQuote, cbRashiTips, cbWeatherUpdate, ivCross, tvSave);
    }
    // Turns the numeric id into its full resource name, so the exception message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
