/*
 * Binds the dialog card layout, whose root is itself a CardView. bind finds seven required
 * children, takes the root as the card, and passes all of them to the private constructor. The
 * constructor then copies six of those references into a second set of public fields, so each pair
 * names one view object and a listener set through either name lands on the same widget. Both
 * inflate overloads create the layout and end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import app.podcast.util2.ViewIds;
import app.podcast.util2.LayoutIds;

public final class DialogCardBinding implements androidx.viewbinding.ViewBinding {
   /**
    * This is the same object as card and cardView, because bind passes rootView both as the root
    * and as the card argument.
    */
   private final CardView rootView;

   /**
    * The barrier is looked up first, so when several views are absent the message names the
    * barrier.
    */
   public final Barrier barrier;

   public final AppCompatButton firstButton;

   /**
    * bind requires this view, but the constructor gives it no second name.
    */
   public final AppCompatImageButton iconButton;

   public final AppCompatButton secondButton;

   public final CardView card;

   public final AppCompatImageView image;

   public final AppCompatTextView text;

   public final AppCompatTextView mainText;

   public final androidx.appcompat.widget.AppCompatImageView iconImage;


   public final androidx.appcompat.widget.AppCompatTextView titleText;


   public final androidx.appcompat.widget.AppCompatTextView messageText;


   public final androidx.appcompat.widget.AppCompatButton cancelButton;


   public final androidx.appcompat.widget.AppCompatButton confirmButton;

   public final androidx.cardview.widget.CardView cardView;


   private DialogCardBinding(CardView rootView, Barrier barrier,
       AppCompatButton firstButton, AppCompatImageButton iconButton, AppCompatButton secondButton,
       CardView card, AppCompatImageView image, AppCompatTextView text,
       AppCompatTextView mainText) {
     this.rootView = rootView;
     this.barrier = barrier;
     this.firstButton = firstButton;
     this.iconButton = iconButton;
     this.secondButton = secondButton;
     this.card = card;
     this.image = image;
     this.text = text;
     this.mainText = mainText;
     // Names the callers read: aliases of the views above, and views looked up here.
     this.iconImage = this.image;
     // titleText takes the view with id mainText and messageText takes the one with id dialogText.
     // Swapping these two lines would swap which text view callers write the title and the message
     // into.
     this.titleText = this.mainText;
     this.messageText = this.text;
     // cancelButton is the view with id dialogFirstButton, and confirmButton is the one with id
     // dialogSecondButton.
     this.cancelButton = this.firstButton;
     this.confirmButton = this.secondButton;
     this.cardView = this.card;

   }

   @Override
   public CardView getRoot() {
     return rootView;
   }

   public static DialogCardBinding bind(View rootView) {
     // Each lookup leaves the block with the id of the first missing view.
     int id;
     missingId: {
       id = ViewIds.dialogBarrier;
       Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (barrier == null) {
         break missingId;
       }

       id = ViewIds.dialogFirstButton;
       AppCompatButton firstButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (firstButton == null) {
         break missingId;
       }

       id = ViewIds.iconButton;
       AppCompatImageButton iconButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (iconButton == null) {
         break missingId;
       }

       id = ViewIds.dialogSecondButton;
       AppCompatButton secondButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (secondButton == null) {
         break missingId;
       }

       // The card is the root itself, so there is no lookup and no null check. A root that is not
       // a CardView throws ClassCastException here instead of producing the missing-view message.
       CardView card = (CardView) rootView;

       id = ViewIds.dialogImage;
       AppCompatImageView image = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (image == null) {
         break missingId;
       }

       id = ViewIds.dialogText;
       AppCompatTextView text = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (text == null) {
         break missingId;
       }

       id = ViewIds.mainText;
       AppCompatTextView mainText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (mainText == null) {
         break missingId;
       }

       // The root is cast again here, and both casts refer to the same object.
       return new DialogCardBinding((CardView) rootView, barrier, firstButton, iconButton, secondButton,
           card, image, text, mainText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static DialogCardBinding inflate(LayoutInflater inflater) {
     // With a null parent the inflater has nothing to build LayoutParams from, so the root's
     // layout_ attributes are not applied, and a container that later adds the root gives it
     // default params. attachToParent is false, so the null parent never reaches addView.
     return inflate(inflater, null, false);
   }

   public static DialogCardBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // parent is used only for LayoutParams. Attaching happens below so that bind receives the
     // layout root and not parent.
     View root = inflater.inflate(LayoutIds.dialogCard, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
