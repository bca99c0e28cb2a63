/*
 * Binds the dialog_app_update layout, a LinearLayout holding an update button, two images and four
 * text views of the project's MontTextView and MontTextViewHeadingNews types. Callers inflate it
 * through either inflate overload, which ends in bind, or call bind on an inflated view. bind
 * looks up all seven children by id in a fixed order and throws on the first one absent, naming
 * its resource; otherwise it fills the final fields once through the private constructor.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

/**
 * ViewBinding for {@code dialog_app_update.xml}.
 */
public final class DialogAppUpdateBinding implements ViewBinding {
    /**
     * The root LinearLayout returned by getRoot; set by bind from the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btUpdateDialog;

    @NonNull
    public final ImageView ivAppupdate;

    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final MontTextView tvBoldForceappupdateDialog;

    @NonNull
    public final MontTextViewHeadingNews tvHeadingAppupdateDialog;

    @NonNull
    public final MontTextViewHeadingNews tvNormalForceappupdateDialog;

    @NonNull
    public final MontTextView tvSummaryAppupdateDialog;

    private DialogAppUpdateBinding(@NonNull LinearLayout rootView,
                                   @NonNull Button btUpdateDialog,
                                   @NonNull ImageView ivAppupdate,
                                   @NonNull ImageView ivCloseDialog,
                                   @NonNull MontTextView tvBoldForceappupdateDialog,
                                   @NonNull MontTextViewHeadingNews tvHeadingAppupdateDialog,
                                   @NonNull MontTextViewHeadingNews tvNormalForceappupdateDialog,
                                   @NonNull MontTextView tvSummaryAppupdateDialog) {
        this.rootView = rootView;
        this.btUpdateDialog = btUpdateDialog;
        this.ivAppupdate = ivAppupdate;
        this.ivCloseDialog = ivCloseDialog;
        this.tvBoldForceappupdateDialog = tvBoldForceappupdateDialog;
        this.tvHeadingAppupdateDialog = tvHeadingAppupdateDialog;
        this.tvNormalForceappupdateDialog = tvNormalForceappupdateDialog;
        this.tvSummaryAppupdateDialog = tvSummaryAppupdateDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root gets no layout parameters from a parent and
     * stays detached until the caller adds it.
     */
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attach is false even when attaching so parent only supplies layout parameters; the
        // addView below attaches it and throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAppUpdateBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that after a break it still holds the id of the
        // view that was not found.
        int id;
        missingId:
        {
            // Order of checks is button, update image, close image, then the four text views; if
            // several are absent only the first in this order is named.
            id = R.id.bt_update_dialog;
            // The result of findChildViewById is cast to the declared type, so a view with this id
            // but another class throws ClassCastException rather than breaking out.
            Button btUpdateDialog = ViewBindings.findChildViewById(rootView, id);
            if (btUpdateDialog == null) {
                break missingId;
            }

            id = R.id.iv_appupdate;
            ImageView ivAppupdate = ViewBindings.findChildViewById(rootView, id);
            if (ivAppupdate == null) {
                break missingId;
            }

            id = R.id.iv_close_dialog;
            ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialog == null) {
                break missingId;
            }

            id = R.id.tv_bold_forceappupdate_dialog;
            // Both bold and normal force-update texts are required, so the layout must contain
            // every one of them even if a caller shows only some.
            MontTextView tvBoldForceappupdateDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvBoldForceappupdateDialog == null) {
                break missingId;
            }

            id = R.id.tv_heading_appupdate_dialog;
            MontTextViewHeadingNews tvHeadingAppupdateDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadingAppupdateDialog == null) {
                break missingId;
            }

            id = R.id.tv_normal_forceappupdate_dialog;
            MontTextViewHeadingNews tvNormalForceappupdateDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalForceappupdateDialog == null) {
                break missingId;
            }

            id = R.id.tv_summary_appupdate_dialog;
            MontTextView tvSummaryAppupdateDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryAppupdateDialog == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root must be a LinearLayout or
            // this cast throws.
            return new DialogAppUpdateBinding((LinearLayout) rootView, btUpdateDialog, ivAppupdate,
                    ivCloseDialog, tvBoldForceappupdateDialog, tvHeadingAppupdateDialog,
                    tvNormalForceappupdateDialog, tvSummaryAppupdateDialog);
        }
        // Converts the numeric id to its full resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
