package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

/**
 * View binding for the {@link LayoutIds#recyclerListLinear} layout (its root is a LinearLayoutCompat, unlike recyclerList).
 */
public final class RecyclerListBinding2 implements ViewBinding {
  private final LinearLayoutCompat root;

  /**
   * The same object as root: the root LinearLayoutCompat is exposed twice.
   */
  public final LinearLayoutCompat container;

  public final RecyclerView recyclerView;

  private RecyclerListBinding2(final LinearLayoutCompat root,
      final LinearLayoutCompat container, final RecyclerView recyclerView) {
    this.root = root;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Inflates the layout and binds its views.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the UI.
   * @param parent The parent view that this view will be attached to.
   * @param attachToParent Whether an inflated view will be attached to its parent.
   * @return a new instance of this view binding class.
   */
  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root. A true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.recyclerListLinear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    // Breaks out to the exception below if the required view is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong class throws ClassCastException
      // without reaching the missing-view message.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = ViewIds.recyclerView;
      // The only required child. If it is absent, the message names ViewIds.recyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerListBinding2((LinearLayoutCompat) rootView, container, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
