/*
 * Binds the fragment_news_detail_web_view layout, whose root is a ScrollView that also fills the
 * scrolldetail field. inflate builds the tree and feeds it to bind, which finds eight descendants
 * by id in a set order. bind takes the root for scrolldetail without a lookup and hands all nine
 * views to the private constructor. If any lookup returns null, bind stops there and throws with
 * that view's resource name.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;

public final class FragmentNewsDetailWebViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout detailPageAdContainer;

  @NonNull
  public final LinearLayout llNewsWebview;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ProgressBar pgbarNewsDetail;

  @NonNull
  public final RecyclerView relatedNewsGrid;

  /**
   * Refers to the same ScrollView as rootView and getRoot.
   */
  @NonNull
  public final ScrollView scrolldetail;

  @NonNull
  public final TextView tvLabelRelatedNews;

  @NonNull
  public final WebView webviewGridAds;

  @NonNull
  public final NewsWebView wvParagraph;

  /**
   * The constructor receives the root twice, as rootView and as scrolldetail, because bind passes
   * the same object for both.
   */
  private FragmentNewsDetailWebViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout detailPageAdContainer, @NonNull LinearLayout llNewsWebview,
      @NonNull TextView noInternetLabel, @NonNull ProgressBar pgbarNewsDetail,
      @NonNull RecyclerView relatedNewsGrid, @NonNull ScrollView scrolldetail,
      @NonNull TextView tvLabelRelatedNews, @NonNull WebView webviewGridAds,
      @NonNull NewsWebView wvParagraph) {
    this.rootView = rootView;
    this.detailPageAdContainer = detailPageAdContainer;
    this.llNewsWebview = llNewsWebview;
    this.noInternetLabel = noInternetLabel;
    this.pgbarNewsDetail = pgbarNewsDetail;
    this.relatedNewsGrid = relatedNewsGrid;
    this.scrolldetail = scrolldetail;
    this.tvLabelRelatedNews = tvLabelRelatedNews;
    this.webviewGridAds = webviewGridAds;
    this.wvParagraph = wvParagraph;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the ScrollView itself and bind can cast
    // it; attaching is done below when asked.
    View root = inflater.inflate(R.layout.fragment_news_detail_web_view, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailWebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The ids mix camelCase and snake_case because each R.id constant takes its name from the
      // layout's android:id, so renaming an id in XML changes the constant this lookup needs.
      id = R.id.detailPageAdContainer;
      LinearLayout detailPageAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailPageAdContainer == null) {
        break missingId;
      }

      id = R.id.llNewsWebview;
      LinearLayout llNewsWebview = ViewBindings.findChildViewById(rootView, id);
      if (llNewsWebview == null) {
        break missingId;
      }

      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.pgbar_news_detail;
      ProgressBar pgbarNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (pgbarNewsDetail == null) {
        break missingId;
      }

      id = R.id.related_news_grid;
      RecyclerView relatedNewsGrid = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsGrid == null) {
        break missingId;
      }

      // No lookup and no id update here: findChildViewById searches only descendants, so the root
      // is taken by cast. A root that is not a ScrollView throws ClassCastException.
      ScrollView scrolldetail = (ScrollView) rootView;

      id = R.id.tv_label_related_news;
      TextView tvLabelRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRelatedNews == null) {
        break missingId;
      }

      id = R.id.webview_grid_Ads;
      WebView webviewGridAds = ViewBindings.findChildViewById(rootView, id);
      if (webviewGridAds == null) {
        break missingId;
      }

      id = R.id.wvParagraph;
      // The cast to NewsWebView happens at this assignment, so a plain WebView under wvParagraph
      // would throw ClassCastException rather than the missing-view error.
      NewsWebView wvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (wvParagraph == null) {
        break missingId;
      }

      // scrolldetail and the cast rootView are the same object, passed twice.
      return new FragmentNewsDetailWebViewBinding((ScrollView) rootView, detailPageAdContainer,
          llNewsWebview, noInternetLabel, pgbarNewsDetail, relatedNewsGrid, scrolldetail,
          tvLabelRelatedNews, webviewGridAds, wvParagraph);
    }
    // The resource name keeps the id's case, e.g.
    // "com.branorex.zalrira.android.activity:id/webview_grid_Ads".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
