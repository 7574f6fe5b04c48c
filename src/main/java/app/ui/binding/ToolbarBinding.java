/*
 * Binds a toolbar-style bar rooted in a ConstraintLayout. bind checks ten required children in a
 * fixed order, and the constructor stores them and gives seven a second public name. The aliases
 * map the four image buttons to btnPlay, btnPause, btnCastMini and closeBtn, so the link between
 * each id and the name callers use is fixed in the constructor. inflate builds the layout and
 * hands it to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import app.podcast.util2.ViewIds;
import app.podcast.util2.LayoutIds;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
   private final ConstraintLayout rootView;

   public final AppCompatImageButton firstButton;

   public final AppCompatImageButton secondButton;

   public final AppCompatImageButton thirdButton;

   /**
    * Uses ViewIds.iconButton, the same constant DialogCardBinding requires. Here it is exposed as
    * closeBtn, while DialogCardBinding gives it no second name.
    */
   public final AppCompatImageButton iconButton;

   /**
    * linearLayout, baseView and progressBar are required by bind but have no second name.
    */
   public final LinearLayoutCompat linearLayout;

   /**
    * Stored as a plain View with no cast, so a view of any class under that id passes bind.
    */
   public final View baseView;

   public final AppCompatImageView mainImage;

   public final ProgressBar progressBar;

   public final AppCompatTextView subText;

   public final AppCompatTextView mainText;

   public final androidx.appcompat.widget.AppCompatImageView imgArtwork;


   /**
    * btnPlay and btnPause are two separate button objects from two ids, toolbarFirstButton and
    * toolbarSecondButton, so each one needs its own listener and visibility.
    */
   public final androidx.appcompat.widget.AppCompatImageButton btnPlay;


   public final androidx.appcompat.widget.AppCompatImageButton btnPause;


   public final androidx.appcompat.widget.AppCompatImageButton btnCastMini;


   public final androidx.appcompat.widget.AppCompatImageButton closeBtn;


   /**
    * txtTitle is the view with id mainText and txtSubTitle the one with id subText, the same
    * mapping PlayerScreenBinding uses for those ids.
    */
   public final androidx.appcompat.widget.AppCompatTextView txtTitle;


   public final androidx.appcompat.widget.AppCompatTextView txtSubTitle;


   /**
    * Takes the views in the order bind finds them, with the root first. Every argument has already
    * passed its null check.
    */
   private ToolbarBinding(ConstraintLayout rootView, AppCompatImageButton firstButton,
       AppCompatImageButton secondButton, AppCompatImageButton thirdButton,
       AppCompatImageButton iconButton, LinearLayoutCompat linearLayout, View baseView,
       AppCompatImageView mainImage, ProgressBar progressBar, AppCompatTextView subText,
       AppCompatTextView mainText) {
     this.rootView = rootView;
     this.firstButton = firstButton;
     this.secondButton = secondButton;
     this.thirdButton = thirdButton;
     this.iconButton = iconButton;
     this.linearLayout = linearLayout;
     this.baseView = baseView;
     this.mainImage = mainImage;
     this.progressBar = progressBar;
     this.subText = subText;
     this.mainText = mainText;
     // Names the callers read: aliases of the views above, and views looked up here.
     this.imgArtwork = this.mainImage;
     this.btnPlay = this.firstButton;
     this.btnPause = this.secondButton;
     this.btnCastMini = this.thirdButton;
     this.closeBtn = this.iconButton;
     this.txtTitle = this.mainText;
     this.txtSubTitle = this.subText;

   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static ToolbarBinding bind(View rootView) {
     // Each lookup leaves the block with the id of the first missing view.
     int id;
     missingId: {
       id = ViewIds.toolbarFirstButton;
       AppCompatImageButton firstButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (firstButton == null) {
         break missingId;
       }

       id = ViewIds.toolbarSecondButton;
       AppCompatImageButton secondButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (secondButton == null) {
         break missingId;
       }

       id = ViewIds.toolbarThirdButton;
       AppCompatImageButton thirdButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (thirdButton == null) {
         break missingId;
       }

       // findChildViewById searches only below this root, so a button with the same id elsewhere
       // on screen is not found.
       id = ViewIds.iconButton;
       AppCompatImageButton iconButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (iconButton == null) {
         break missingId;
       }

       id = ViewIds.toolbarLinearLayout;
       LinearLayoutCompat linearLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (linearLayout == null) {
         break missingId;
       }

       id = ViewIds.toolbarBaseView;
       View baseView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (baseView == null) {
         break missingId;
       }

       id = ViewIds.mainImage;
       // Cast to AppCompatImageView, so a ShapeableImageView under this id also passes, because it
       // extends that class.
       AppCompatImageView mainImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (mainImage == null) {
         break missingId;
       }

       id = ViewIds.toolbarProgressBar;
       ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (progressBar == null) {
         break missingId;
       }

       // subText is checked before mainText, so a layout lacking both reports subText.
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

       // Many arguments share AppCompatImageButton or AppCompatTextView, so the compiler cannot
       // catch a swapped pair. The order must match the constructor's parameters.
       return new ToolbarBinding((ConstraintLayout) rootView, firstButton, secondButton, thirdButton,
           iconButton, linearLayout, baseView, mainImage, progressBar, subText, mainText);
     }
     // This is reached only through a break. getResourceName throws Resources.NotFoundException
     // instead when the id is not a known resource.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ToolbarBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // Inflated against parent for its LayoutParams but not attached, so bind receives the
     // toolbar's own ConstraintLayout and its cast holds.
     View root = inflater.inflate(LayoutIds.toolbar, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
