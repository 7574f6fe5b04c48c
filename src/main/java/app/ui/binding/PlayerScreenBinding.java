/*
 * Binds the full player screen, rooted in a CoordinatorLayout. bind looks up twenty-seven required
 * children in a fixed order, binds one of them, an included controls layout, through
 * PlayerControlsBinding, and passes everything to the private constructor. The constructor stores
 * those references and gives seven of them a second public name. It also searches the tree for ten
 * more views by id with no null check, so those ten are null when the layout lacks them. inflate
 * creates the layout and ends in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.imageview.ShapeableImageView;

import app.podcast.util2.ViewIds;
import app.podcast.util2.LayoutIds;

public final class PlayerScreenBinding implements androidx.viewbinding.ViewBinding {
   /**
    * bind casts the given view to CoordinatorLayout, so the view passed in must be the root of
    * this layout, not one of its sections.
    */
   private final CoordinatorLayout rootView;

   public final AppCompatImageView firstImage;

   public final AppCompatImageButton firstButton;

   public final AppCompatImageView secondImage;

   public final AppCompatImageButton secondButton;

   public final AppCompatImageView thirdImage;

   public final ConstraintLayout firstSection;

   public final AppCompatTextView firstText;

   public final CardView card;

   public final AppCompatTextView secondText;

   /**
    * This is not a view but the nested binding built from the view with id playerControls. timeBar
    * refers to this same binding object.
    */
   public final PlayerControlsBinding includePlayerControls;

   public final Barrier firstBarrier;

   public final Barrier secondBarrier;

   public final Barrier thirdBarrier;

   public final ShapeableImageView mainImage;

   public final AppCompatImageView fourthImage;

   public final AppCompatImageView fifthImage;

   public final LinearLayoutCompat linearLayout;

   public final ConstraintLayout secondSection;

   public final ConstraintLayout thirdSection;

   public final ConstraintLayout fourthSection;

   public final ConstraintLayout fifthSection;

   public final ConstraintLayout sixthSection;

   /**
    * This is the view with id playerControlView, found directly and separate from
    * includePlayerControls. playerControls is its second name.
    */
   public final PlayerControlView playerControlView;

   public final ProgressBar progressBar;

   public final AppCompatTextView thirdText;

   public final AppCompatTextView subText;

   public final AppCompatTextView mainText;

   /**
    * Holds the PlayerControlsBinding, the same object as includePlayerControls, not a view.
    */
   public final PlayerControlsBinding timeBar;

   public final com.google.android.exoplayer2.ui.PlayerControlView playerControls;

   /**
    * imgArtwork, txtTitle, txtSubTitle, chapterCard and progressFollow are second names for
    * mainImage, mainText, subText, card and progressBar, in that order.
    */
   public final androidx.appcompat.widget.AppCompatImageView imgArtwork;

   public final androidx.appcompat.widget.AppCompatTextView txtTitle;

   public final androidx.appcompat.widget.AppCompatTextView txtSubTitle;

   public final androidx.cardview.widget.CardView chapterCard;

   public final android.widget.ProgressBar progressFollow;

   /**
    * btnFollow through subtitleText are set in the constructor by findViewById on the root. Each
    * is null when the layout has no view with that id. A view of another class under the id throws
    * ClassCastException when the constructor assigns it.
    */
   public final androidx.appcompat.widget.AppCompatImageView btnFollow;

   public final androidx.appcompat.widget.AppCompatImageView btnQueue;

   public final androidx.appcompat.widget.AppCompatImageView imgTimer;

   public final androidx.appcompat.widget.AppCompatImageButton btnQueueList;

   public final androidx.appcompat.widget.AppCompatImageButton btnSeeAllEpisodes;

   public final androidx.appcompat.widget.LinearLayoutCompat layoutShare;

   public final androidx.appcompat.widget.LinearLayoutCompat layoutTimer;

   public final androidx.appcompat.widget.AppCompatImageButton btnMinimize;

   public final androidx.appcompat.widget.AppCompatTextView txtDescription;

   /**
    * This is its own lookup by the id subtitleText, not an alias of subText or txtSubTitle.
    */
   public final androidx.appcompat.widget.AppCompatTextView subtitleText;

   /**
    * Receives only views that bind has already null-checked. The ten extra views are resolved here
    * because bind never checks them.
    */
   private PlayerScreenBinding(CoordinatorLayout rootView, AppCompatImageView firstImage,
       AppCompatImageButton firstButton, AppCompatImageView secondImage,
       AppCompatImageButton secondButton, AppCompatImageView thirdImage,
       ConstraintLayout firstSection, AppCompatTextView firstText, CardView card,
       AppCompatTextView secondText, PlayerControlsBinding includePlayerControls,
       Barrier firstBarrier, Barrier secondBarrier, Barrier thirdBarrier,
       ShapeableImageView mainImage, AppCompatImageView fourthImage,
       AppCompatImageView fifthImage, LinearLayoutCompat linearLayout,
       ConstraintLayout secondSection, ConstraintLayout thirdSection,
       ConstraintLayout fourthSection, ConstraintLayout fifthSection,
       ConstraintLayout sixthSection, PlayerControlView playerControlView, ProgressBar progressBar,
       AppCompatTextView thirdText, AppCompatTextView subText, AppCompatTextView mainText) {
     this.rootView = rootView;
     this.firstImage = firstImage;
     this.firstButton = firstButton;
     this.secondImage = secondImage;
     this.secondButton = secondButton;
     this.thirdImage = thirdImage;
     this.firstSection = firstSection;
     this.firstText = firstText;
     this.card = card;
     this.secondText = secondText;
     this.includePlayerControls = includePlayerControls;
     this.firstBarrier = firstBarrier;
     this.secondBarrier = secondBarrier;
     this.thirdBarrier = thirdBarrier;
     this.mainImage = mainImage;
     this.fourthImage = fourthImage;
     this.fifthImage = fifthImage;
     this.linearLayout = linearLayout;
     this.secondSection = secondSection;
     this.thirdSection = thirdSection;
     this.fourthSection = fourthSection;
     this.fifthSection = fifthSection;
     this.sixthSection = sixthSection;
     this.playerControlView = playerControlView;
     this.progressBar = progressBar;
     this.thirdText = thirdText;
     this.subText = subText;
     this.mainText = mainText;
     // Names the callers read: aliases of the views above, and views looked up here.
     this.timeBar = this.includePlayerControls;
     this.playerControls = this.playerControlView;
     this.imgArtwork = this.mainImage;
     this.txtTitle = this.mainText;
     this.txtSubTitle = this.subText;
     this.chapterCard = this.card;
     this.progressFollow = this.progressBar;
     // findViewById searches the root and everything under it, including the included controls
     // layout, and returns the first match it finds.
     this.btnFollow = rootView.findViewById(ViewIds.btnFollow);
     this.btnQueue = rootView.findViewById(ViewIds.btnQueue);
     this.imgTimer = rootView.findViewById(ViewIds.imgTimer);
     this.btnQueueList = rootView.findViewById(ViewIds.btnQueueList);
     this.btnSeeAllEpisodes = rootView.findViewById(ViewIds.btnSeeAllEpisodes);
     this.layoutShare = rootView.findViewById(ViewIds.layoutShare);
     this.layoutTimer = rootView.findViewById(ViewIds.layoutTimer);
     this.btnMinimize = rootView.findViewById(ViewIds.btnMinimize);
     this.txtDescription = rootView.findViewById(ViewIds.txtDescription);
     this.subtitleText = rootView.findViewById(ViewIds.subtitleText);
   }

   @Override
   public CoordinatorLayout getRoot() {
     return rootView;
   }

   /**
    * Each required view is fetched and null-checked in turn. The order of the blocks is the order
    * of the error report: moving a block changes which id is named when several are absent, not
    * whether bind fails.
    */
   public static PlayerScreenBinding bind(View rootView) {
     // Each lookup leaves the block with the id of the first missing view.
     int id;
     missingId: {
       id = ViewIds.playerFirstImage;
       AppCompatImageView firstImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (firstImage == null) {
         break missingId;
       }

       id = ViewIds.playerFirstButton;
       AppCompatImageButton firstButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (firstButton == null) {
         break missingId;
       }

       id = ViewIds.playerSecondImage;
       AppCompatImageView secondImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (secondImage == null) {
         break missingId;
       }

       id = ViewIds.playerSecondButton;
       AppCompatImageButton secondButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (secondButton == null) {
         break missingId;
       }

       id = ViewIds.playerThirdImage;
       AppCompatImageView thirdImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (thirdImage == null) {
         break missingId;
       }

       id = ViewIds.playerFirstSection;
       ConstraintLayout firstSection = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (firstSection == null) {
         break missingId;
       }

       id = ViewIds.playerFirstText;
       AppCompatTextView firstText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (firstText == null) {
         break missingId;
       }

       id = ViewIds.playerCard;
       CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (card == null) {
         break missingId;
       }

       id = ViewIds.playerSecondText;
       AppCompatTextView secondText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (secondText == null) {
         break missingId;
       }

       id = ViewIds.playerControls;
       // Fetched as a plain View because it is handed on to PlayerControlsBinding.bind instead of
       // being stored.
       View controlsView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (controlsView == null) {
         break missingId;
       }
       // The nested bind runs before the remaining lookups. If it throws, the exception passes
       // straight out of this method, because the missing-view message below is built only after a
       // break.
       PlayerControlsBinding includePlayerControls = PlayerControlsBinding.bind(controlsView);

       id = ViewIds.playerFirstBarrier;
       Barrier firstBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (firstBarrier == null) {
         break missingId;
       }

       id = ViewIds.playerSecondBarrier;
       Barrier secondBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (secondBarrier == null) {
         break missingId;
       }

       id = ViewIds.playerThirdBarrier;
       Barrier thirdBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (thirdBarrier == null) {
         break missingId;
       }

       id = ViewIds.mainImage;
       // Cast to ShapeableImageView, a subclass of AppCompatImageView, while ToolbarBinding casts
       // the same id constant to AppCompatImageView. A plain AppCompatImageView under this id in
       // this layout would fail this cast.
       ShapeableImageView mainImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (mainImage == null) {
         break missingId;
       }

       id = ViewIds.playerFourthImage;
       AppCompatImageView fourthImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (fourthImage == null) {
         break missingId;
       }

       id = ViewIds.playerFifthImage;
       AppCompatImageView fifthImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (fifthImage == null) {
         break missingId;
       }

       id = ViewIds.playerLinearLayout;
       LinearLayoutCompat linearLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (linearLayout == null) {
         break missingId;
       }

       id = ViewIds.playerSecondSection;
       ConstraintLayout secondSection = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (secondSection == null) {
         break missingId;
       }

       id = ViewIds.playerThirdSection;
       ConstraintLayout thirdSection = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (thirdSection == null) {
         break missingId;
       }

       id = ViewIds.playerFourthSection;
       ConstraintLayout fourthSection = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (fourthSection == null) {
         break missingId;
       }

       id = ViewIds.playerFifthSection;
       ConstraintLayout fifthSection = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (fifthSection == null) {
         break missingId;
       }

       id = ViewIds.playerSixthSection;
       ConstraintLayout sixthSection = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (sixthSection == null) {
         break missingId;
       }

       // A second controls view from ExoPlayer's UI library, found directly by id and separate
       // from the included controls bound above.
       id = ViewIds.playerControlView;
       PlayerControlView playerControlView = (PlayerControlView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (playerControlView == null) {
         break missingId;
       }

       id = ViewIds.playerProgressBar;
       ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (progressBar == null) {
         break missingId;
       }

       id = ViewIds.playerThirdText;
       AppCompatTextView thirdText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (thirdText == null) {
         break missingId;
       }

       id = ViewIds.subText;
       AppCompatTextView subText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (subText == null) {
         break missingId;
       }

       id = ViewIds.mainText;
       AppCompatTextView mainText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (mainText == null) {
         break missingId;
       }

       // Arguments follow the constructor's parameter order. Many of them share a type, so
       // swapping two of the same type still compiles and binds each field to the wrong view.
       return new PlayerScreenBinding((CoordinatorLayout) rootView, firstImage, firstButton,
           secondImage, secondButton, thirdImage, firstSection, firstText, card, secondText,
           includePlayerControls, firstBarrier, secondBarrier, thirdBarrier, mainImage, fourthImage,
           fifthImage, linearLayout, secondSection, thirdSection, fourthSection, fifthSection,
           sixthSection, playerControlView, progressBar, thirdText, subText, mainText);
     }
     // id holds the last value assigned before the break, which is the id of the view that came
     // back null.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static PlayerScreenBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // Inflated with attachToRoot false and attached by hand, so bind always gets the
     // CoordinatorLayout root. With attachToParent true, a null parent throws NullPointerException
     // at addView.
     View root = inflater.inflate(LayoutIds.playerScreen, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
