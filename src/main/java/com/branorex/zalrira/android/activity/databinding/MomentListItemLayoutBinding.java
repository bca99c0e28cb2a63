/*
 * Binds moment_list_item_layout, a CardView root holding an image, two texts and an icon. bind
 * takes the root itself as articleCardVideo, then finds the four children by id in order. It then
 * builds the object, or throws an error naming the first id that is missing.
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

public final class MomentListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView; both fields refer to the root of the layout.
   */
  @NonNull
  public final CardView articleCardVideo;

  @NonNull
  public final ImageView ivMomentImage;

  @NonNull
  public final TextView tvMomentCategory;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final ImageView videoIcon;

  private MomentListItemLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView articleCardVideo, @NonNull ImageView ivMomentImage,
      @NonNull TextView tvMomentCategory, @NonNull TextView tvMomentTitle,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.articleCardVideo = articleCardVideo;
    this.ivMomentImage = ivMomentImage;
    this.tvMomentCategory = tvMomentCategory;
    this.tvMomentTitle = tvMomentTitle;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater does not attach; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.moment_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Assigned before any lookup, so id has not been set yet. The cast throws ClassCastException
      // at once if the root is not a CardView, before any child is checked.
      CardView articleCardVideo = (CardView) rootView;

      id = R.id.ivMomentImage;
      ImageView ivMomentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentImage == null) {
        break missingId;
      }

      id = R.id.tvMomentCategory;
      TextView tvMomentCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentCategory == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      id = R.id.video_icon;
      // video_icon is required like the others; a layout without it makes bind throw rather than
      // leave the field null.
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      return new MomentListItemLayoutBinding((CardView) rootView, articleCardVideo, ivMomentImage,
          tvMomentCategory, tvMomentTitle, videoIcon);
    }
    // For example, with tvMomentTitle missing, id is R.id.tvMomentTitle here and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
