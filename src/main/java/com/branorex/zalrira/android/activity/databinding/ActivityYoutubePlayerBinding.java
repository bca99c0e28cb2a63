/*
 * Binds the YouTube player layout, a LinearLayout root with one YouTubePlayerView child, to a
 * typed field. inflate inflates without attaching, adds the root to the parent on request and
 * passes it to bind. bind looks up the single child and either returns the binding or throws,
 * naming the missing ID.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view exposed; bind never produces an instance with it null.
   */
  @NonNull
  public final YouTubePlayerView youtubeView;

  private ActivityYoutubePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the player view is found.
      return new ActivityYoutubePlayerBinding((LinearLayout) rootView, youtubeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
