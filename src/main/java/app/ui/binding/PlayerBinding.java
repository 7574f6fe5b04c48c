/*
 * Binds the player layout: four image buttons, a command container, artwork, a PlayerControlView,
 * a progress bar and two text lines. inflate builds the tree and passes it to bind. bind finds all
 * ten children by id, throws NullPointerException naming the first one missing, and hands them to
 * the private constructor. The constructor assigns every view except commandLayout a second,
 * descriptive public name that holds the same object, so code can use either name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton image1;

  @NonNull
  public final AppCompatImageButton image2;

  @NonNull
  public final AppCompatImageButton image3;

  @NonNull
  public final AppCompatImageButton image4;

  @NonNull
  public final LinearLayoutCompat commandLayout;

  @NonNull
  public final AppCompatImageView artView;

  /**
   * panel must be a PlayerControlView or a subclass, because bind casts the view found at this id
   * to that class.
   */
  @NonNull
  public final PlayerControlView panel;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatTextView message1;

  @NonNull
  public final AppCompatTextView message2;

  /**
   * playerControl and the fields below it are aliases, never looked up separately, so they are
   * non-null whenever the binding exists.
   */
  public final com.google.android.exoplayer2.ui.PlayerControlView playerControl;


  public final androidx.appcompat.widget.AppCompatImageView imgArtwork;


  public final androidx.appcompat.widget.AppCompatTextView txtTitle;


  public final androidx.appcompat.widget.AppCompatTextView txtSubTitle;


  public final android.widget.ProgressBar progressBar;


  public final androidx.appcompat.widget.AppCompatImageButton btnPlay;


  public final androidx.appcompat.widget.AppCompatImageButton btnPause;


  public final androidx.appcompat.widget.AppCompatImageButton btnCastMini;


  public final androidx.appcompat.widget.AppCompatImageButton closeBtn;


  private PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton image1,
      @NonNull AppCompatImageButton image2, @NonNull AppCompatImageButton image3,
      @NonNull AppCompatImageButton image4, @NonNull LinearLayoutCompat commandLayout,
      @NonNull AppCompatImageView artView, @NonNull PlayerControlView panel,
      @NonNull ProgressBar progressView, @NonNull AppCompatTextView message1,
      @NonNull AppCompatTextView message2) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.commandLayout = commandLayout;
    this.artView = artView;
    this.panel = panel;
    this.progressView = progressView;
    this.message1 = message1;
    this.message2 = message2;
    // Names the callers read: aliases of the views above, and views looked up here.
    this.playerControl = this.panel;
    this.imgArtwork = this.artView;
    // txtTitle shows the primary text line and txtSubTitle the secondary one.
    this.txtTitle = this.message1;
    this.txtSubTitle = this.message2;
    this.progressBar = this.progressView;
    // Button roles come only from this mapping: the first id becomes btnPlay, the second btnPause,
    // the third btnCastMini and the fourth closeBtn. Reordering the ids in the layout changes
    // which alias reaches which button.
    this.btnPlay = this.image1;
    this.btnPause = this.image2;
    this.btnCastMini = this.image3;
    this.closeBtn = this.image4;

  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is declared non-null. It is passed to the inflater so the root gets layout parameters
   * from it, and it receives the root only when attachToParent is true.
   */
  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand means the same root
    // reaches bind whether or not it is attached.
    View root = inflater.inflate(LayoutIds.player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the throw below can name the view that was not found.
    int id;
    missingId: {
      id = ViewIds.first_player_button;
      AppCompatImageButton image1 = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = ViewIds.second_player_button;
      AppCompatImageButton image2 = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = ViewIds.third_player_button;
      AppCompatImageButton image3 = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = ViewIds.fourth_player_button;
      AppCompatImageButton image4 = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = ViewIds.player_commands;
      LinearLayoutCompat commandLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (commandLayout == null) {
        break missingId;
      }

      id = ViewIds.player_artwork;
      AppCompatImageView artView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (artView == null) {
        break missingId;
      }

      // A view found at this id that is not a PlayerControlView throws ClassCastException here,
      // not the missing-view error.
      id = ViewIds.player_controls;
      PlayerControlView panel = (PlayerControlView) ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = ViewIds.player_progress;
      ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ViewIds.player_primary_text;
      AppCompatTextView message1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = ViewIds.player_secondary_text;
      AppCompatTextView message2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed, so a wrong root
      // type surfaces here.
      return new PlayerBinding((ConstraintLayout) rootView, image1, image2, image3, image4,
          commandLayout, artView, panel, progressView, message1, message2);
    }
    // Only the first missing view in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
