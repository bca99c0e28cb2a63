/*
 * Inflates the activity_leaders_candidate_list layout and exposes its root CoordinatorLayout along
 * with twelve child views as typed final fields. Both inflate overloads end in bind, and bind can
 * also be called on a view tree inflated elsewhere. bind looks up every child by id and stops at
 * the first one it cannot find, throwing a NullPointerException that names that id. When all
 * twelve are found, bind passes them to the private constructor. After that the binding keeps
 * fixed references and never looks views up again, so each field stays tied to the tree it was
 * bound from.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ActivityLeadersCandidateListBinding implements ViewBinding {
    /**
     * The root of the bound tree. It is kept private and handed out through getRoot with its
     * concrete CoordinatorLayout type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Every public field is non-null once an instance exists, because bind throws before the
     * constructor runs if any lookup fails.
     */
    @NonNull
    public final MontTextView allCandidate;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final AppCompatButton btnBackHeader;

    @NonNull
    public final RecyclerView candidateRecyclerView;

    @NonNull
    public final RecyclerView leadersRecyclerView;

    @NonNull
    public final ConstraintLayout partyType;

    @NonNull
    public final ProgressBar pbarallCandidate;

    @NonNull
    public final SearchView svCandidate;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MontTextView topLeaders;

    /**
     * viewID and viewID2 are typed only as View, so callers need a cast to use any subclass method
     * on them.
     */
    @NonNull
    public final View viewID;

    @NonNull
    public final View viewID2;

    /**
     * The constructor is private, so instances only come from bind, after all twelve lookups have
     * succeeded.
     */
    private ActivityLeadersCandidateListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MontTextView allCandidate, @NonNull AppBarLayout appbar,
            @NonNull AppCompatButton btnBackHeader, @NonNull RecyclerView candidateRecyclerView,
            @NonNull RecyclerView leadersRecyclerView, @NonNull ConstraintLayout partyType,
            @NonNull ProgressBar pbarallCandidate, @NonNull SearchView svCandidate,
            @NonNull Toolbar toolbar, @NonNull MontTextView topLeaders, @NonNull View viewID,
            @NonNull View viewID2) {
        this.rootView = rootView;
        this.allCandidate = allCandidate;
        this.appbar = appbar;
        this.btnBackHeader = btnBackHeader;
        this.candidateRecyclerView = candidateRecyclerView;
        this.leadersRecyclerView = leadersRecyclerView;
        this.partyType = partyType;
        this.pbarallCandidate = pbarallCandidate;
        this.svCandidate = svCandidate;
        this.toolbar = toolbar;
        this.topLeaders = topLeaders;
        this.viewID = viewID;
        this.viewID2 = viewID2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same object that was passed to bind, already cast to CoordinatorLayout
        // there.
        return rootView;
    }

    @NonNull
    public static ActivityLeadersCandidateListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root is detached until the caller
        // adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeadersCandidateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attach is
        // always false here, which leaves the addView below as the only attaching step. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_leaders_candidate_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLeadersCandidateListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // A break leaves this block with id still holding the lookup that failed. Reaching the
        // return means every lookup found its view.
        missingId: {
            id = R.id.allCandidate;
            // The result type is inferred from the variable. A view that has this id but a
            // different class therefore fails here with a ClassCastException, not with the
            // NullPointerException below.
            MontTextView allCandidate = ViewBindings.findChildViewById(rootView, id);
            if (allCandidate == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.btn_back_header;
            AppCompatButton btnBackHeader = ViewBindings.findChildViewById(rootView, id);
            if (btnBackHeader == null) {
                break missingId;
            }

            id = R.id.candidateRecyclerView;
            RecyclerView candidateRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (candidateRecyclerView == null) {
                break missingId;
            }

            id = R.id.leadersRecyclerView;
            RecyclerView leadersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (leadersRecyclerView == null) {
                break missingId;
            }

            id = R.id.partyType;
            ConstraintLayout partyType = ViewBindings.findChildViewById(rootView, id);
            if (partyType == null) {
                break missingId;
            }

            id = R.id.pbarallCandidate;
            ProgressBar pbarallCandidate = ViewBindings.findChildViewById(rootView, id);
            if (pbarallCandidate == null) {
                break missingId;
            }

            id = R.id.svCandidate;
            SearchView svCandidate = ViewBindings.findChildViewById(rootView, id);
            if (svCandidate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topLeaders;
            MontTextView topLeaders = ViewBindings.findChildViewById(rootView, id);
            if (topLeaders == null) {
                break missingId;
            }

            id = R.id.viewID;
            View viewID = ViewBindings.findChildViewById(rootView, id);
            if (viewID == null) {
                break missingId;
            }

            id = R.id.viewID2;
            View viewID2 = ViewBindings.findChildViewById(rootView, id);
            if (viewID2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CoordinatorLayout; any other root type
            // throws a ClassCastException.
            return new ActivityLeadersCandidateListBinding((CoordinatorLayout) rootView, allCandidate,
                    appbar, btnBackHeader, candidateRecyclerView, leadersRecyclerView, partyType,
                    pbarallCandidate, svCandidate, toolbar, topLeaders, viewID, viewID2);
        }
        // getResourceName turns the numeric id into its full name, of the form package:id/entry,
        // such as one ending in id/btn_back_header, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
