/*
 * Binds the loading panel layout: a progress indicator, content and message groups with their
 * texts and image, a command area, and two option rows that each hold an icon and a text. bind
 * requires fifteen child views, throws NullPointerException naming the first one missing, and
 * passes them to the private constructor. The constructor then gives seven of those views second
 * names and fetches four more views by id without any check. As a result, the aliases are never
 * null, while the four looked-up fields can be.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;

import app.podcast.util2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * command1 and command2 are typed as plain View, so a widget of any class with these ids passes
   * bind without a cast.
   */
  @NonNull
  public final View command1;

  @NonNull
  public final View command2;

  @NonNull
  public final ConstraintLayout commandView;

  /**
   * Changing this Group's visibility applies to every view it references, so content can be shown
   * or hidden together through it.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final ContentLoadingProgressBar loadingView;

  @NonNull
  public final AppCompatTextView message1;

  /**
   * messageGroup works the same way as contentGroup, letting the message views switch visibility
   * as one unit.
   */
  @NonNull
  public final Group messageGroup;

  @NonNull
  public final AppCompatTextView message2;

  @NonNull
  public final ConstraintLayout message3;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatTextView message3Text;

  @NonNull
  public final ConstraintLayout message4;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final AppCompatTextView message4Text;

  /**
   * The download fields point at the first option row (message3, image3, message3Text), and the
   * action fields point at the second option row.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout downloadButton;


  public final androidx.appcompat.widget.AppCompatImageView downloadIcon;


  public final androidx.appcompat.widget.AppCompatTextView downloadLabel;


  public final androidx.constraintlayout.widget.ConstraintLayout actionButton;


  public final androidx.appcompat.widget.AppCompatImageView actionIcon;


  public final androidx.appcompat.widget.AppCompatTextView actionLabel;


  /**
   * progressBar is the same object as loadingView.
   */
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;


  /**
   * idleContainer and the three fields after it are not checked in bind. findViewById returns null
   * when no view has the id, so callers must test these for null before use.
   */
  public final androidx.appcompat.widget.LinearLayoutCompat idleContainer;


  public final androidx.appcompat.widget.LinearLayoutCompat progressContainer;


  public final android.widget.FrameLayout downloadFrame;


  public final androidx.appcompat.widget.AppCompatImageButton copyLinkButton;


  private LoadingPanelBinding(@NonNull ConstraintLayout rootView, @NonNull View command1,
      @NonNull View command2, @NonNull ConstraintLayout commandView,
      @NonNull Group contentGroup, @NonNull AppCompatImageView image1,
      @NonNull ContentLoadingProgressBar loadingView, @NonNull AppCompatTextView message1,
      @NonNull Group messageGroup, @NonNull AppCompatTextView message2,
      @NonNull ConstraintLayout message3, @NonNull AppCompatImageView image3,
      @NonNull AppCompatTextView message3Text, @NonNull ConstraintLayout message4,
      @NonNull AppCompatImageView image4, @NonNull AppCompatTextView message4Text) {
    this.rootView = rootView;
    this.command1 = command1;
    this.command2 = command2;
    this.commandView = commandView;
    this.contentGroup = contentGroup;
    this.image1 = image1;
    this.loadingView = loadingView;
    this.message1 = message1;
    this.messageGroup = messageGroup;
    this.message2 = message2;
    this.message3 = message3;
    this.image3 = image3;
    this.message3Text = message3Text;
    this.message4 = message4;
    this.image4 = image4;
    this.message4Text = message4Text;
    // Names the callers read: aliases of the views above, and views looked up here.
    this.downloadButton = this.message3;
    this.downloadIcon = this.image3;
    this.downloadLabel = this.message3Text;
    this.actionButton = this.message4;
    this.actionIcon = this.image4;
    this.actionLabel = this.message4Text;
    this.progressBar = this.loadingView;
    // The target type is inferred from the field, so a view with this id of another class throws
    // ClassCastException during construction.
    this.idleContainer = rootView.findViewById(ViewIds.idleContainer);
    this.progressContainer = rootView.findViewById(ViewIds.progressContainer);
    this.downloadFrame = rootView.findViewById(ViewIds.downloadFrame);
    this.copyLinkButton = rootView.findViewById(ViewIds.copyLinkButton);

  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the error names when several are missing: the first one in
      // this sequence.
      id = ViewIds.first_command_view;
      // No cast is applied, so only presence is checked for this view.
      View command1 = ViewBindings.findChildViewById(rootView, id);
      if (command1 == null) {
        break missingId;
      }

      id = ViewIds.second_command_view;
      View command2 = ViewBindings.findChildViewById(rootView, id);
      if (command2 == null) {
        break missingId;
      }

      id = ViewIds.command_container;
      ConstraintLayout commandView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (commandView == null) {
        break missingId;
      }

      id = ViewIds.content_group;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds.content_image;
      AppCompatImageView image1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = ViewIds.loading_progress;
      ContentLoadingProgressBar loadingView = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.content_message;
      AppCompatTextView message1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = ViewIds.message_group;
      Group messageGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = ViewIds.message_text;
      AppCompatTextView message2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = ViewIds.first_option;
      // The option rows are ConstraintLayouts, so a click on a whole row can be handled at this
      // container rather than on its icon or text.
      ConstraintLayout message3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (message3 == null) {
        break missingId;
      }

      id = ViewIds.first_option_icon;
      AppCompatImageView image3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = ViewIds.first_option_text;
      AppCompatTextView message3Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (message3Text == null) {
        break missingId;
      }

      id = ViewIds.second_option;
      ConstraintLayout message4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (message4 == null) {
        break missingId;
      }

      id = ViewIds.second_option_icon;
      AppCompatImageView image4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = ViewIds.second_option_text;
      AppCompatTextView message4Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (message4Text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup. A root of another type
      // therefore passes all the lookups and then throws ClassCastException.
      return new LoadingPanelBinding((ConstraintLayout) rootView, command1, command2, commandView,
          contentGroup, image1, loadingView, message1, messageGroup, message2, message3, image3,
          message3Text, message4, image4, message4Text);
    }
    // getResourceName converts the failing numeric id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
