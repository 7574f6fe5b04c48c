/*
 * Binds a search bar made of an input field, two image buttons and a barrier, all of them
 * required. The class offers only bind, so the caller supplies a view tree inflated elsewhere and
 * bind checks it. The constructor then exposes the two buttons and the input under a second set of
 * names.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.podcast.util2.ViewIds;

public final class SearchBarBinding implements androidx.viewbinding.ViewBinding {
   /**
    * This must be a ConstraintLayout, because bind casts the view it is given without checking its
    * type.
    */
   private final ConstraintLayout rootView;

   public final Barrier barrier;

   public final AppCompatImageButton firstButton;

   public final AppCompatImageButton secondButton;

   public final AppCompatEditText input;

   /**
    * searchButton is the view with id searchFirstButton, and clearButton is the one with id
    * searchSecondButton. Each pair of names holds one object.
    */
   public final androidx.appcompat.widget.AppCompatImageButton searchButton;


   public final androidx.appcompat.widget.AppCompatImageButton clearButton;


   /**
    * This is the same AppCompatEditText as input, so text the user typed reads back the same
    * through either field.
    */
   public final androidx.appcompat.widget.AppCompatEditText inSearch;


   private SearchBarBinding(ConstraintLayout rootView, Barrier barrier,
       AppCompatImageButton firstButton, AppCompatImageButton secondButton,
       AppCompatEditText input) {
     this.rootView = rootView;
     this.barrier = barrier;
     this.firstButton = firstButton;
     this.secondButton = secondButton;
     this.input = input;
     // Names the callers read: aliases of the views above, and views looked up here.
     this.searchButton = this.firstButton;
     this.clearButton = this.secondButton;
     this.inSearch = this.input;

   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static SearchBarBinding bind(View rootView) {
     // Each lookup leaves the block with the id of the first missing view.
     int id;
     missingId: {
       id = ViewIds.searchBarrier;
       // The barrier is required, so a layout without it fails bind even when the buttons and the
       // input are present. It is also checked first and is named in the message ahead of them.
       Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (barrier == null) {
         break missingId;
       }

       id = ViewIds.searchFirstButton;
       AppCompatImageButton firstButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (firstButton == null) {
         break missingId;
       }

       id = ViewIds.searchSecondButton;
       AppCompatImageButton secondButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (secondButton == null) {
         break missingId;
       }

       id = ViewIds.searchInput;
       // The input is looked up last, so when every view is absent the message still names the
       // barrier, not the input.
       AppCompatEditText input = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (input == null) {
         break missingId;
       }

       return new SearchBarBinding((ConstraintLayout) rootView, barrier, firstButton, secondButton, input);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
