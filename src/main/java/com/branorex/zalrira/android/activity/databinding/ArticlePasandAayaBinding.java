/*
 * Binds the article-liked layout, a RelativeLayout root holding a report button and a label.
 * inflate creates the tree from R.layout.article_pasand_aaya and defers to bind. bind resolves
 * both children by id and throws naming the first missing one; on success it returns a holder
 * whose three view fields are final.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ArticlePasandAayaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReportError;

  @NonNull
  public final TextView tvLabelArticleIsLike;

  private ArticlePasandAayaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReportError, @NonNull TextView tvLabelArticleIsLike) {
    this.rootView = rootView;
    this.btnReportError = btnReportError;
    this.tvLabelArticleIsLike = tvLabelArticleIsLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlePasandAayaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlePasandAayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // still returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.article_pasand_aaya, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, where a null parent would throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlePasandAayaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The button is checked first, so if both views are missing the error names
      // btn_report_error.
      id = R.id.btn_report_error;
      Button btnReportError = ViewBindings.findChildViewById(rootView, id);
      if (btnReportError == null) {
        break missingId;
      }

      id = R.id.tv_label_article_isLike;
      TextView tvLabelArticleIsLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelArticleIsLike == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ArticlePasandAayaBinding((RelativeLayout) rootView, btnReportError,
          tvLabelArticleIsLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
