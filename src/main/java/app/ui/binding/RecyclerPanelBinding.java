/*
 * Binds the recycler panel layout: a RecyclerView plus a header holding a title and two image
 * buttons. inflate builds the tree and calls bind, which requires all five children, throws
 * NullPointerException naming the first absent one, and builds the binding. The constructor gives
 * the title and both buttons second names that point at the same objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageButton image1;

  @NonNull
  public final AppCompatImageButton image2;

  public final androidx.appcompat.widget.AppCompatTextView titleText;


  public final androidx.appcompat.widget.AppCompatImageButton firstButton;


  public final androidx.appcompat.widget.AppCompatImageButton secondButton;


  private RecyclerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageButton image1,
      @NonNull AppCompatImageButton image2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.image1 = image1;
    this.image2 = image2;
    // Names the callers read: aliases of the views above, and views looked up here.
    this.titleText = this.titleView;
    // firstButton and secondButton follow the header button ids in order: first_header_button,
    // then second_header_button.
    this.firstButton = this.image1;
    this.secondButton = this.image2;

  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used for layout parameters, and it is attached
    // only on request. bind therefore always receives this new root.
    View root = inflater.inflate(LayoutIds.recycler_panel, parent, false);
    if (attachToParent) {
      // Adds the root to parent only after inflation, so the view is in the hierarchy before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView uses the id content, the same id CardItemBinding2 reads as a
      // ConstraintLayout. Binding a card root here therefore fails with ClassCastException on this
      // cast.
      id = ViewIds.content;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.header;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = ViewIds.header_title;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.first_header_button;
      AppCompatImageButton image1 = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = ViewIds.second_header_button;
      AppCompatImageButton image2 = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after the five lookups, so a wrong root type is
      // reported only once every child has been found.
      return new RecyclerPanelBinding((ConstraintLayout) rootView, recyclerView, titleLayout,
          titleView, image1, image2);
    }
    // The message names the first missing child, which comes from the id last stored before the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
