/*
 * Binds a list screen layout: a RecyclerView, an empty-state message, a retry button and a footer
 * text under a ConstraintLayout root. inflate creates it from LayoutIds.listWithButton and hands
 * the root to bind, which finds the four children in order. The binding is built only if all four
 * exist. Field names differ from the ids used: emptyMessage comes from ViewIds.subtitleText and
 * footerText from ViewIds.label.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class ListWithButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatTextView footerText;

  private ListWithButtonBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView recyclerView, @NonNull final AppCompatTextView emptyMessage,
      @NonNull final AppCompatButton retryButton, @NonNull final AppCompatTextView footerText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyMessage = emptyMessage;
    this.retryButton = retryButton;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.listWithButton, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return ListWithButtonBinding.bind(root);
  }

  @NonNull
  public static ListWithButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the same id constant that HeaderBinding reads into subtitleText. Only the field
      // name it lands in differs.
      id = ViewIds.subtitleText;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = ViewIds.retryButton;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // footerText resolves through ViewIds.label, the id that CardItemBinding4 uses for its
      // caption.
      id = ViewIds.label;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ListWithButtonBinding((ConstraintLayout) rootView, recyclerView, emptyMessage,
          retryButton, footerText);
    }
    // If recyclerView is missing, the message names ViewIds.recyclerView, and no later id is
    // examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
