/*
 * Turns the autostart_dialog layout into one object with a typed field for each view that the code
 * reads. inflate builds the view tree, adds it to a parent if asked, and then passes the root to
 * bind. bind looks up every required child by its id. It returns a binding only when all of them
 * are present; otherwise it throws, naming the first id it could not find. Every field is final
 * and is set once in the private constructor, so a binding that exists always holds all seven
 * views.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class AutostartDialogBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to RelativeLayout. It is kept private
   * and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout crossContainer;

  @NonNull
  public final ImageView ivAutostartZalriraLogo;

  @NonNull
  public final TextView tvAutostartLater;

  @NonNull
  public final TextView tvAutostartOk;

  @NonNull
  public final TextView tvZaprPermissionHeader;

  @NonNull
  public final TextView tvZaprPermissionMsg;

  private AutostartDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout crossContainer,
      @NonNull ImageView ivAutostartZalriraLogo, @NonNull TextView tvAutostartLater,
      @NonNull TextView tvAutostartOk, @NonNull TextView tvZaprPermissionHeader,
      @NonNull TextView tvZaprPermissionMsg) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.crossContainer = crossContainer;
    this.ivAutostartZalriraLogo = ivAutostartZalriraLogo;
    this.tvAutostartLater = tvAutostartLater;
    this.tvAutostartOk = tvAutostartOk;
    this.tvZaprPermissionHeader = tvZaprPermissionHeader;
    this.tvZaprPermissionMsg = tvZaprPermissionMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into LayoutParams, and
   * the view is left detached.
   */
  @NonNull
  public static AutostartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutostartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attach is always false, so the inflater can build LayoutParams
    // from the parent while the add happens explicitly below. Passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.autostart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutostartDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // absent. Lookups run in field order and stop at the first gap: if both cross_container and
    // tv_autostart_ok are absent, only cross_container is reported. Every break comes after an
    // assignment, which is what lets the compiler treat id as definitely assigned below the block.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cross_container;
      RelativeLayout crossContainer = ViewBindings.findChildViewById(rootView, id);
      if (crossContainer == null) {
        break missingId;
      }

      id = R.id.iv_autostart_zalrira_logo;
      ImageView ivAutostartZalriraLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAutostartZalriraLogo == null) {
        break missingId;
      }

      id = R.id.tv_autostart_later;
      TextView tvAutostartLater = ViewBindings.findChildViewById(rootView, id);
      if (tvAutostartLater == null) {
        break missingId;
      }

      id = R.id.tv_autostart_ok;
      TextView tvAutostartOk = ViewBindings.findChildViewById(rootView, id);
      if (tvAutostartOk == null) {
        break missingId;
      }

      id = R.id.tv_zapr_permission_header;
      TextView tvZaprPermissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvZaprPermissionHeader == null) {
        break missingId;
      }

      id = R.id.tv_zapr_permission_msg;
      TextView tvZaprPermissionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvZaprPermissionMsg == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, after all children were found.
      return new AutostartDialogBinding((RelativeLayout) rootView, bottomLayout, crossContainer,
          ivAutostartZalriraLogo, tvAutostartLater, tvAutostartOk, tvZaprPermissionHeader,
          tvZaprPermissionMsg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
