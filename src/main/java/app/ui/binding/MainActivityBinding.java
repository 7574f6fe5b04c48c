/*
 * Holds typed references to the main screen's views: a CoordinatorLayout root, two barriers, a
 * divider, the fragment container, content and detail layouts, bottom navigation, and a nested
 * binding for the toolbar layout. inflate creates the layout from LayoutIds.mainActivity and
 * passes it to bind. bind checks each required child in order, binds the toolbar child through
 * TwoLabelsBinding, and then calls the constructor. The constructor also fills two extra public
 * fields: an alias of an existing view and a view looked up directly, which may be null. A missing
 * required view ends in a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    public final Barrier startBarrier;

    @NonNull
    public final Barrier endBarrier;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ConstraintLayout detailLayout;

    /**
     * Refers to the same CoordinatorLayout as the private root, because bind passes the cast root
     * for both.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Nested binding for the included toolbar layout, built by TwoLabelsBinding.bind from the
     * child found under ViewIds.toolbarLayout.
     */
    @NonNull
    public final TwoLabelsBinding toolbarLayout;

    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Not annotated NonNull; the constructor sets it to the same object as bottomNavigation, so
     * both names reach one view.
     */
    public final com.google.android.material.bottomnavigation.BottomNavigationView navView;


    /**
     * Looked up with findViewById instead of being checked in bind, so it is null when the
     * inflated layout has no view with ViewIds.fullScreenAdsContainer; callers must check it
     * before use.
     */
    public final android.widget.FrameLayout fullScreenAdsContainer;


    private MainActivityBinding(@NonNull CoordinatorLayout rootLayout, @NonNull Barrier startBarrier,
            @NonNull Barrier endBarrier, @NonNull View divider, @NonNull FrameLayout fragmentContainer,
            @NonNull ConstraintLayout contentLayout, @NonNull BottomNavigationView bottomNavigation,
            @NonNull ConstraintLayout detailLayout, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull TwoLabelsBinding toolbarLayout) {
        this.rootLayout = rootLayout;
        this.startBarrier = startBarrier;
        this.endBarrier = endBarrier;
        this.divider = divider;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.bottomNavigation = bottomNavigation;
        this.detailLayout = detailLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarLayout = toolbarLayout;
        // Names the callers read: aliases of the views above, and views looked up here.
        this.navView = this.bottomNavigation;
        // findViewById on the root matches the root itself and all its descendants, unlike the
        // findChildViewById lookups in bind.
        this.fullScreenAdsContainer = rootLayout.findViewById(ViewIds.fullScreenAdsContainer);

    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and
        // attachToParent stays false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.mainActivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = ViewIds.startBarrier;
            Barrier startBarrier = ViewBindings.findChildViewById(view, id);
            if (startBarrier != null) {
                id = ViewIds.endBarrier;
                Barrier endBarrier = ViewBindings.findChildViewById(view, id);
                if (endBarrier != null) {
                    id = ViewIds.divider;
                    View divider = ViewBindings.findChildViewById(view, id);
                    if (divider != null) {
                        id = ViewIds.fragmentContainer;
                        FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
                        if (fragmentContainer != null) {
                            id = ViewIds.contentLayout;
                            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
                            if (contentLayout != null) {
                                id = ViewIds.bottomNavigation;
                                BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(view, id);
                                if (bottomNavigation != null) {
                                    id = ViewIds.detailLayout;
                                    ConstraintLayout detailLayout = ViewBindings.findChildViewById(view, id);
                                    if (detailLayout != null) {
                                        // The cast to CoordinatorLayout happens after the seven
                                        // children are found but before the toolbar lookup, so a
                                        // wrong root type fails here ahead of a missing toolbar.
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                        id = ViewIds.toolbarLayout;
                                        View toolbarView = ViewBindings.findChildViewById(view, id);
                                        if (toolbarView != null) {
                                            // Any exception from TwoLabelsBinding.bind is not
                                            // caught here and leaves this method directly; the
                                            // labeled block only covers the case where toolbarView
                                            // itself is absent.
                                            TwoLabelsBinding toolbarLayout = TwoLabelsBinding.bind(toolbarView);
                                            return new MainActivityBinding(coordinatorLayout, startBarrier, endBarrier, divider,
                                                    fragmentContainer, contentLayout, bottomNavigation, detailLayout, coordinatorLayout,
                                                    toolbarLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId0 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
    }
}
