/*
 * Binds the PDF page fragment layout, whose only view is a PhotoView root. inflate builds the tree
 * from pdf_page_fragment and passes it to bind, which checks for null and casts. Both getRoot and
 * pdfImageView return that single PhotoView.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.branorex.zalrira.android.activity.R;

public final class PdfPageFragmentBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView pdfImageView;

  private PdfPageFragmentBinding(@NonNull PhotoView rootView, @NonNull PhotoView pdfImageView) {
    this.rootView = rootView;
    this.pdfImageView = pdfImageView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pdf_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPageFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is caught here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pdfImageView is the root itself, not a child. A root that is not a PhotoView throws
    // ClassCastException at this cast.
    PhotoView pdfImageView = (PhotoView) rootView;

    return new PdfPageFragmentBinding((PhotoView) rootView, pdfImageView);
  }
}
