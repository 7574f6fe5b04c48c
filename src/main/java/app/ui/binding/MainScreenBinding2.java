/*
 * Binds the main screen layout. Its CoordinatorLayout root holds an app bar, a content area, a
 * back button, a sheet, a list and an empty text, plus two included sub-layouts. bind resolves
 * each child in a fixed order. For the header and the toolbar it finds a plain View and wraps it
 * with HeaderBinding.bind and ProgressStatusBinding.bind, so a view missing inside those
 * sub-layouts is reported by the nested bind rather than here. inflate creates the tree from
 * LayoutIds.mainScreen, optionally attaches it, and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

public final class MainScreenBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * coordinator is the root itself, not a separate child, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout sheet;

  /**
   * This is a nested binding for the header sub-layout. Its title and subtitle are reached through
   * its own fields.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ProgressStatusBinding toolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView emptyText;

  private MainScreenBinding2(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBar, @NonNull final ConstraintLayout contentLayout,
      @NonNull final AppCompatImageButton backButton,
      @NonNull final CoordinatorLayout coordinator, @NonNull final ConstraintLayout sheet,
      @NonNull final HeaderBinding header, @NonNull final ProgressStatusBinding toolbar,
      @NonNull final RecyclerView list, @NonNull final AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.coordinator = coordinator;
    this.sheet = sheet;
    this.header = header;
    this.toolbar = toolbar;
    this.list = list;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.mainScreen, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return MainScreenBinding2.bind(root);
  }

  @NonNull
  public static MainScreenBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is cast directly. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException at this point, before sheet is
      // searched.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = ViewIds.sheet;
      ConstraintLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding at this point means that a header lacking its title or subtitle throws from
      // HeaderBinding.bind with that inner id. It does not go through this method's missingId
      // path.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ProgressStatusBinding binding_toolbar = ProgressStatusBinding.bind(toolbar);

      id = ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new MainScreenBinding2((CoordinatorLayout) rootView, appBar, contentLayout, backButton,
          coordinator, sheet, binding_header, binding_toolbar, list, emptyText);
    }
    // Only ids checked in this method reach here. Failures inside the nested binds propagate as
    // their own exceptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
