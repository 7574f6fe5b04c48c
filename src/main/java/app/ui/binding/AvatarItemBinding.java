/*
 * Wraps an inflated avatar item layout. bind checks that three required child views exist and
 * hands them to the private constructor, which also looks up two more views by id with no check.
 * inflate builds the layout from its resource and then goes through bind, so both entry points
 * share the same checks and the same exception when a required view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.podcast.util2.ViewIds;
import app.podcast.util2.LayoutIds;

public final class AvatarItemBinding implements androidx.viewbinding.ViewBinding {
   /**
    * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
    * type fails with ClassCastException before any child is looked up.
    */
   private final ConstraintLayout rootView;

   public final View baseView;

   public final ShapeableImageView avatarImage;

   public final AppCompatImageView icon;

   /**
    * Set in the constructor by findViewById with no null check, so it is null when the layout has
    * no view with that id. Unlike findChildViewById in bind, findViewById also tests the root
    * itself.
    */
   public final android.view.View overlayView;


   /**
    * Found the same way as overlayView. If the id belongs to a view of another class, the
    * constructor throws ClassCastException when it assigns the field.
    */
   public final androidx.appcompat.widget.AppCompatImageView badgeImage;


   private AvatarItemBinding(ConstraintLayout rootView, View baseView,
       ShapeableImageView avatarImage, AppCompatImageView icon) {
     this.rootView = rootView;
     this.baseView = baseView;
     this.avatarImage = avatarImage;
     this.icon = icon;
     // Names the callers read: aliases of the views above, and views looked up here.
     this.overlayView = rootView.findViewById(ViewIds.overlayView);
     this.badgeImage = rootView.findViewById(ViewIds.badgeImage);

   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static AvatarItemBinding bind(View rootView) {
     // Each lookup leaves the block with the id of the first missing view.
     int id;
     missingId: {
       id = ViewIds.avatarBaseView;
       // Stored as a plain View with no cast. findChildViewById searches the children of rootView
       // and returns null when rootView is not a ViewGroup, so that case also ends here with this
       // id reported.
       View baseView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (baseView == null) {
         break missingId;
       }

       id = ViewIds.avatarImage;
       ShapeableImageView avatarImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (avatarImage == null) {
         break missingId;
       }

       id = ViewIds.avatarIcon;
       AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (icon == null) {
         break missingId;
       }

       return new AvatarItemBinding((ConstraintLayout) rootView, baseView, avatarImage, icon);
     }
     // getResourceName turns the numeric id into its resource name, so the message names the view
     // instead of giving a bare integer.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static AvatarItemBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // Inflates with attachToRoot false so that the returned root is the layout itself, not
     // parent. parent still lets the root's layout_ attributes become LayoutParams. When
     // attachToParent is true, parent must be non-null or addView throws NullPointerException.
     View root = inflater.inflate(LayoutIds.avatarItem, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
