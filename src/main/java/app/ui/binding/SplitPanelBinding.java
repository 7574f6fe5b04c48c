package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.podcast.util2.ViewIds;
import app.podcast.util2.LayoutIds;

/**
 * Binds the split panel layout: two LinearLayouts and two images under a ConstraintLayout root.
 */
public final class SplitPanelBinding implements c5.a_2 {
   private final ConstraintLayout rootView;

   public final LinearLayout firstLayout;

   public final LinearLayout secondLayout;

   public final AppCompatImageView firstImage;

   public final AppCompatImageView secondImage;

   private SplitPanelBinding(ConstraintLayout rootView, LinearLayout firstLayout,
       LinearLayout secondLayout, AppCompatImageView firstImage,
       AppCompatImageView secondImage) {
     this.rootView = rootView;
     this.firstLayout = firstLayout;
     this.secondLayout = secondLayout;
     this.firstImage = firstImage;
     this.secondImage = secondImage;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Layouts are looked up before images. With both panelSecondLayout and panelFirstImage absent,
    * only panelSecondLayout is reported.
    */
   public static SplitPanelBinding bind(View rootView) {
     // Each lookup leaves the block with the id of the first missing view.
     int id;
     missingId: {
       id = ViewIds.panelFirstLayout;
       LinearLayout firstLayout = (LinearLayout) c5.b_2.a(rootView, id);
       if (firstLayout == null) {
         break missingId;
       }

       id = ViewIds.panelSecondLayout;
       LinearLayout secondLayout = (LinearLayout) c5.b_2.a(rootView, id);
       if (secondLayout == null) {
         break missingId;
       }

       id = ViewIds.panelFirstImage;
       AppCompatImageView firstImage = (AppCompatImageView) c5.b_2.a(rootView, id);
       if (firstImage == null) {
         break missingId;
       }

       id = ViewIds.panelSecondImage;
       AppCompatImageView secondImage = (AppCompatImageView) c5.b_2.a(rootView, id);
       if (secondImage == null) {
         break missingId;
       }

       return new SplitPanelBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
           firstImage, secondImage);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static SplitPanelBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // Inflated unattached so the returned view is the layout root. When attachToParent is true,
     // parent must be non-null or addView throws NullPointerException.
     View root = inflater.inflate(LayoutIds.splitPanel, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
