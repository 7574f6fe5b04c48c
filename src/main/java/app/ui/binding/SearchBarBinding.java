package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.podcast.util2.ViewIds;

/**
 * Binds an existing search bar view. There is no inflate method, so the caller must pass a view
 * already inflated from a layout holding all four ids.
 */
public final class SearchBarBinding implements c5.a_2 {
   private final ConstraintLayout rootView;

   public final Barrier barrier;

   public final AppCompatImageButton firstButton;

   public final AppCompatImageButton secondButton;

   public final AppCompatEditText input;

   private SearchBarBinding(ConstraintLayout rootView, Barrier barrier,
       AppCompatImageButton firstButton, AppCompatImageButton secondButton,
       AppCompatEditText input) {
     this.rootView = rootView;
     this.barrier = barrier;
     this.firstButton = firstButton;
     this.secondButton = secondButton;
     this.input = input;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static SearchBarBinding bind(View rootView) {
     // Each lookup leaves the block with the id of the first missing view.
     int id;
     missingId: {
       // The barrier is looked up first, so a layout lacking it is reported under searchBarrier
       // even if the buttons and input are missing too.
       id = ViewIds.searchBarrier;
       Barrier barrier = (Barrier) c5.b_2.a(rootView, id);
       if (barrier == null) {
         break missingId;
       }

       id = ViewIds.searchFirstButton;
       AppCompatImageButton firstButton = (AppCompatImageButton) c5.b_2.a(rootView, id);
       if (firstButton == null) {
         break missingId;
       }

       id = ViewIds.searchSecondButton;
       AppCompatImageButton secondButton = (AppCompatImageButton) c5.b_2.a(rootView, id);
       if (secondButton == null) {
         break missingId;
       }

       id = ViewIds.searchInput;
       AppCompatEditText input = (AppCompatEditText) c5.b_2.a(rootView, id);
       if (input == null) {
         break missingId;
       }

       return new SearchBarBinding((ConstraintLayout) rootView, barrier, firstButton, secondButton, input);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
