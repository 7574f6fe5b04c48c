/*
 * Binds the progress page layout. inflate builds the view tree from LayoutIds.progressPage and
 * passes its root to bind. bind looks up twelve required descendants in a fixed order, then hands
 * them and the root, cast to ConstraintLayout, to the private constructor, so callers reach every
 * view through final public fields. The instance only holds references and does no setup of the
 * list, progress indicator or text. If a view is missing, bind stops at the first absent id and
 * throws a NullPointerException naming it, so layout and lookup ids must stay in step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

/**
 * View binding for the {@link LayoutIds#progressPage} layout.
 */
public final class ProgressPageBinding implements ViewBinding {
  /**
   * Not found by id: it is the View given to bind, cast to ConstraintLayout, and getRoot returns
   * it.
   */
  private final ConstraintLayout root;

  public final AppBarLayout appBar;

  /**
   * Typed as plain View, so any view class carrying ViewIds.dividerTop binds without a cast
   * failure.
   */
  public final View dividerTop;

  public final AppCompatImageView logo;

  public final AppCompatTextView headerOne;

  public final AppCompatTextView headerTwo;

  public final AppCompatTextView headerThree;

  /**
   * Typed as plain View like dividerTop, and bound from ViewIds.dividerBottom.
   */
  public final View dividerBottom;

  /**
   * Bound from ViewIds.itemList, not from an id matching this field's name.
   */
  public final RecyclerView recyclerView;

  public final CircularProgressIndicator progress;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView footerText;

  public final AppCompatImageView footerIcon;

  /**
   * Private, so bind is the only source of instances, and it passes a view for every argument
   * after each lookup has found its view.
   */
  private ProgressPageBinding(final ConstraintLayout root, final AppBarLayout appBar,
      final View dividerTop, final AppCompatImageView logo, final AppCompatTextView headerOne,
      final AppCompatTextView headerTwo, final AppCompatTextView headerThree,
      final View dividerBottom, final RecyclerView recyclerView,
      final CircularProgressIndicator progress, final ConstraintLayout contentLayout,
      final AppCompatTextView footerText, final AppCompatImageView footerIcon) {
    this.root = root;
    this.appBar = appBar;
    this.dividerTop = dividerTop;
    this.logo = logo;
    this.headerOne = headerOne;
    this.headerTwo = headerTwo;
    this.headerThree = headerThree;
    this.dividerBottom = dividerBottom;
    this.recyclerView = recyclerView;
    this.progress = progress;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.footerIcon = footerIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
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
  public static ProgressPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is fully built before it is optionally added to
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.progressPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressPageBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so the break leaves the failing id behind. For
    // example, if progress were missing, appBar through itemList succeeded and id equals
    // ViewIds.progress when the block exits.
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ViewIds.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.headerOne;
      AppCompatTextView headerOne = ViewBindings.findChildViewById(rootView, id);
      if (headerOne == null) {
        break missingId;
      }

      id = ViewIds.headerTwo;
      AppCompatTextView headerTwo = ViewBindings.findChildViewById(rootView, id);
      if (headerTwo == null) {
        break missingId;
      }

      id = ViewIds.headerThree;
      AppCompatTextView headerThree = ViewBindings.findChildViewById(rootView, id);
      if (headerThree == null) {
        break missingId;
      }

      id = ViewIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The RecyclerView is read from ViewIds.itemList.
      id = ViewIds.itemList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.footerIcon;
      AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root of another type raises
      // ClassCastException here instead of the missing-view exception.
      return new ProgressPageBinding((ConstraintLayout) rootView, appBar, dividerTop, logo, headerOne, headerTwo, headerThree, dividerBottom, recyclerView, progress, contentLayout, footerText, footerIcon);
    }
    // getResourceName converts the numeric id saved before the failed lookup into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
