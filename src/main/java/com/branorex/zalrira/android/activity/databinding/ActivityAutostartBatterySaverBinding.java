/*
 * Gives typed access to the activity_autostart_battery_saver layout: a LinearLayout root and
 * twelve required child views, namely one ImageView, one Toolbar and ten TextViews. Inflation ends
 * in bind, which looks each id up in a fixed order. It builds the binding only when all twelve are
 * present, and otherwise throws with the name of the first one missing.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityAutostartBatterySaverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autostartImage;

  /**
   * Held as TextView, so the layout may place a TextView or any subclass such as Button under this
   * id.
   */
  @NonNull
  public final TextView btnAutostart;

  @NonNull
  public final TextView btnBatterySaver;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDummy;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvSteps2;

  @NonNull
  public final TextView tvSteps3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvZaprPermissionMsg;

  /**
   * Ten parameters share the type TextView, so a swapped pair in bind's final call would still
   * compile but store views in the wrong fields. The order here and there must match.
   */
  private ActivityAutostartBatterySaverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autostartImage, @NonNull TextView btnAutostart,
      @NonNull TextView btnBatterySaver, @NonNull Toolbar toolbar, @NonNull TextView tvDummy,
      @NonNull TextView tvRateUs, @NonNull TextView tvSteps2, @NonNull TextView tvSteps3,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvZaprPermissionMsg) {
    this.rootView = rootView;
    this.autostartImage = autostartImage;
    this.btnAutostart = btnAutostart;
    this.btnBatterySaver = btnBatterySaver;
    this.toolbar = toolbar;
    this.tvDummy = tvDummy;
    this.tvRateUs = tvRateUs;
    this.tvSteps2 = tvSteps2;
    this.tvSteps3 = tvSteps3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvZaprPermissionMsg = tvZaprPermissionMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutostartBatterySaverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutostartBatterySaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself. Attaching is done by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_autostart_battery_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutostartBatterySaverBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id just tried.
    missingId: {
      id = R.id.autostart_image;
      ImageView autostartImage = ViewBindings.findChildViewById(rootView, id);
      if (autostartImage == null) {
        break missingId;
      }

      id = R.id.btn_autostart;
      TextView btnAutostart = ViewBindings.findChildViewById(rootView, id);
      if (btnAutostart == null) {
        break missingId;
      }

      id = R.id.btn_battery_saver;
      TextView btnBatterySaver = ViewBindings.findChildViewById(rootView, id);
      if (btnBatterySaver == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_dummy is required like the others, so without it bind throws even though the remaining
      // views exist.
      id = R.id.tv_dummy;
      TextView tvDummy = ViewBindings.findChildViewById(rootView, id);
      if (tvDummy == null) {
        break missingId;
      }

      id = R.id.tv_rate_us;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tv_steps2;
      TextView tvSteps2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps2 == null) {
        break missingId;
      }

      id = R.id.tv_steps3;
      TextView tvSteps3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps3 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // This is the last check. If only tv_zapr_permission_msg is missing, all eleven earlier
      // lookups run first and id ends as R.id.tv_zapr_permission_msg.
      id = R.id.tv_zapr_permission_msg;
      TextView tvZaprPermissionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvZaprPermissionMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityAutostartBatterySaverBinding((LinearLayout) rootView, autostartImage,
          btnAutostart, btnBatterySaver, toolbar, tvDummy, tvRateUs, tvSteps2, tvSteps3, tvTitle1,
          tvTitle2, tvTitle3, tvZaprPermissionMsg);
    }
    // getResourceName gives the qualified name, so that case reads Missing required view with ID:
    // followed by <package>:id/tv_zapr_permission_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
