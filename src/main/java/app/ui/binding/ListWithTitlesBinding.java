/*
 * Holds typed references to a list layout rooted in a ConstraintLayout: a RecyclerView and two
 * text views. inflate creates the layout and passes its root to bind, which finds the list, the
 * header and the footer by ID in that order and throws a NullPointerException naming the first
 * absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class ListWithTitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final AppCompatTextView header;

  /**
   * Resolved through the generic text ID rather than an ID of its own.
   */
  @NonNull
  public final AppCompatTextView footer;

  private ListWithTitlesBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView items, @NonNull final AppCompatTextView header,
      @NonNull final AppCompatTextView footer) {
    this.rootView = rootView;
    this.items = items;
    this.header = header;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithTitlesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params; the view is added by hand when attachToParent is true,
    // which requires a non-null parent.
    final View root = inflater.inflate(LayoutIds.listWithTitles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithTitlesBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup. If items and listHeader are found but text is not, the
    // exception names the text resource.
    int id = ViewIds.items;
    missingId: {
      final RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }
      id = ViewIds.listHeader;
      final AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = ViewIds.text;
      final AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after the three lookups succeed; another root
      // type throws ClassCastException here.
      return new ListWithTitlesBinding((ConstraintLayout) rootView, items, header, footer);
    }
    // id holds the first view ID that could not be found.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
