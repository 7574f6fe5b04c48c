/*
 * Binds a panel of two LinearLayouts and two images, all required, and gives each of the four a
 * second name: btnSocialMedia1 and btnSocialMedia2 for the layouts, iconSocialMedia1 and
 * iconSocialMedia2 for the images. bind checks the views, the constructor stores them and sets the
 * aliases, and inflate builds the layout before handing it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.podcast.util2.ViewIds;
import app.podcast.util2.LayoutIds;

public final class SplitPanelBinding implements androidx.viewbinding.ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * Also exposed as btnSocialMedia1, so a click listener set through either name is set on this
    * one LinearLayout.
    */
   public final LinearLayout firstLayout;

   public final LinearLayout secondLayout;

   public final AppCompatImageView firstImage;

   public final AppCompatImageView secondImage;

   /**
    * Typed as android.widget.LinearLayout, so bind's cast needs that class or a subclass under the
    * id; an unrelated layout class throws ClassCastException.
    */
   public final android.widget.LinearLayout btnSocialMedia1;


   public final android.widget.LinearLayout btnSocialMedia2;


   /**
    * iconSocialMedia1 and iconSocialMedia2 are firstImage and secondImage under other names, in
    * the same order.
    */
   public final androidx.appcompat.widget.AppCompatImageView iconSocialMedia1;


   public final androidx.appcompat.widget.AppCompatImageView iconSocialMedia2;


   private SplitPanelBinding(ConstraintLayout rootView, LinearLayout firstLayout,
       LinearLayout secondLayout, AppCompatImageView firstImage,
       AppCompatImageView secondImage) {
     this.rootView = rootView;
     this.firstLayout = firstLayout;
     this.secondLayout = secondLayout;
     this.firstImage = firstImage;
     this.secondImage = secondImage;
     // Names the callers read: aliases of the views above, and views looked up here.
     this.btnSocialMedia1 = this.firstLayout;
     this.btnSocialMedia2 = this.secondLayout;
     this.iconSocialMedia1 = this.firstImage;
     this.iconSocialMedia2 = this.secondImage;

   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static SplitPanelBinding bind(View rootView) {
     // Each lookup leaves the block with the id of the first missing view.
     int id;
     missingId: {
       id = ViewIds.panelFirstLayout;
       // Both layouts are checked before either image, so a layout lacking secondLayout and
       // firstImage reports panelSecondLayout.
       LinearLayout firstLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (firstLayout == null) {
         break missingId;
       }

       id = ViewIds.panelSecondLayout;
       LinearLayout secondLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (secondLayout == null) {
         break missingId;
       }

       id = ViewIds.panelFirstImage;
       AppCompatImageView firstImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (firstImage == null) {
         break missingId;
       }

       id = ViewIds.panelSecondImage;
       AppCompatImageView secondImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (secondImage == null) {
         break missingId;
       }

       // Arguments go in constructor order. The two layouts share a type, and so do the two
       // images, so swapping either pair still compiles and crosses the aliases.
       return new SplitPanelBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
           firstImage, secondImage);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static SplitPanelBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // When attachToParent is true, the root is added to parent after inflating, and parent must
     // then be non-null.
     View root = inflater.inflate(LayoutIds.splitPanel, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
