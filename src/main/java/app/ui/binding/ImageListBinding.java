/*
 * Gives callers typed references to the child views of the imageList layout, so they need no id
 * lookups. inflate builds the view tree and hands it to bind. bind resolves each required child by
 * id in a fixed order and either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class ImageListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView emptyText;

  private ImageListBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView emptyText) {
    this.root = root;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; whether the root joins parent is decided by
    // attachToParent and the addView call below.
    View root = inflater.inflate(LayoutIds.imageList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child is required; the first absent one stops the search, and no partial binding is ever
   * returned.
   */
  @NonNull
  public static ImageListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.firstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id = ViewIds.secondIcon);
      if (secondIcon == null) {
        break missingId;
      }

      // The field called layout is the view with id listLayout.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id = ViewIds.listLayout);
      if (layout == null) {
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = ViewIds.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id = ViewIds.emptyText);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of the wrong type fails
      // with ClassCastException rather than with a missing-view message.
      return new ImageListBinding((ConstraintLayout) rootView, firstIcon, secondIcon, layout,
          recyclerView, emptyText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
