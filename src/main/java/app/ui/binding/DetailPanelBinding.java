/*
 * Binds a panel layout rooted in a ConstraintLayout. Two buttons, header, body, footer and action
 * containers, two RecyclerViews and two text views are required, and bind throws a
 * NullPointerException naming the first of these it cannot find. Five further views are fetched in
 * the constructor with findViewById and may be null, since nothing checks them. inflate creates
 * the layout and delegates to bind, and bind's call to the private constructor is the only way to
 * build an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class DetailPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final LinearLayoutCompat footer;

  @NonNull
  public final LinearLayoutCompat actions;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView caption;

  public final androidx.appcompat.widget.LinearLayoutCompat layoutError;


  public final androidx.appcompat.widget.LinearLayoutCompat layoutMessage;


  public final androidx.appcompat.widget.LinearLayoutCompat layoutLoading;


  public final androidx.constraintlayout.widget.ConstraintLayout layoutHistory;


  public final androidx.recyclerview.widget.RecyclerView rvResult;


  private DetailPanelBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton saveButton, @NonNull final AppCompatButton cancelButton,
      @NonNull final LinearLayoutCompat header, @NonNull final ConstraintLayout body,
      @NonNull final LinearLayoutCompat footer, @NonNull final LinearLayoutCompat actions,
      @NonNull final RecyclerView primaryList, @NonNull final RecyclerView secondaryList,
      @NonNull final AppCompatTextView heading, @NonNull final AppCompatTextView caption) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.header = header;
    this.body = body;
    this.footer = footer;
    this.actions = actions;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.heading = heading;
    this.caption = caption;
    // Names the callers read: aliases of the views above, and views looked up here.
    this.layoutError = rootView.findViewById(ViewIds.layoutError);
    this.layoutMessage = rootView.findViewById(ViewIds.layoutMessage);
    this.layoutLoading = rootView.findViewById(ViewIds.layoutLoading);
    this.layoutHistory = rootView.findViewById(ViewIds.layoutHistory);
    this.rvResult = rootView.findViewById(ViewIds.rvResult);

  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true the view is added by hand,
    // and parent must then be non-null.
    final View root = inflater.inflate(LayoutIds.detailPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull final View rootView) {
    // Lookups run in this order and id always names the view being searched for, so the exception
    // reports the earliest absent one. If header is missing, saveButton and cancelButton were
    // found and the message names panelHeader's resource.
    int id = ViewIds.saveButton;
    missingId: {
      final AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = ViewIds.cancelButton;
      final AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = ViewIds.panelHeader;
      final LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = ViewIds.panelBody;
      final ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      id = ViewIds.panelFooter;
      final LinearLayoutCompat footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      id = ViewIds.panelActions;
      final LinearLayoutCompat actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
      id = ViewIds.primaryList;
      final RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }
      id = ViewIds.secondaryList;
      final RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }
      // The heading comes from the generic text ID, which other layouts in this package also use
      // for their own text views.
      id = ViewIds.text;
      final AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }
      id = ViewIds.panelCaption;
      final AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all ten children are found; a root of a
      // different type throws ClassCastException here.
      return new DetailPanelBinding((ConstraintLayout) rootView, saveButton, cancelButton, header, body, footer, actions, primaryList, secondaryList, heading, caption);
    }
    // id holds the first view ID that could not be found.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
