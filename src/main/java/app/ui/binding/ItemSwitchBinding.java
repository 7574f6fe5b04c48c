package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

/**
 * View binding for the {@link LayoutIds#itemSwitch} layout.
 */
public final class ItemSwitchBinding implements ViewBinding {
  private final LinearLayout root;

  public final View divider;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public final SwitchCompat toggle;

  public final androidx.appcompat.widget.AppCompatImageView navigateIcon;


  public final androidx.appcompat.widget.SwitchCompat toggleState;


  private ItemSwitchBinding(final LinearLayout root, final View divider,
      final AppCompatImageView icon, final AppCompatTextView label, final SwitchCompat toggle) {
    this.root = root;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.toggle = toggle;
    // Names the callers read: aliases of the views above, and views looked up here.
    this.navigateIcon = root.findViewById(ViewIds.navigateIcon);
    this.toggleState = this.toggle;

  }

  @Override
  public LinearLayout getRoot() {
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
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than the parent. The parent, if any,
    // only provides layout params here.
    View root = inflater.inflate(LayoutIds.itemSwitch, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.divider;
      // Views are checked in this order, and only the first missing one is reported.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.switchIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root class throws ClassCastException even when
      // every child was found.
      return new ItemSwitchBinding((LinearLayout) rootView, divider, icon, label, toggle);
    }
    // For example, if divider and icon are found but label is not, id is ViewIds.label and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
