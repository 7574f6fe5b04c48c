/*
 * Binds a layout holding a RecyclerView and a text view, both required, and exposes each under a
 * second name: itemList for the list and emptyText for the text. inflate creates the layout from
 * its resource, attaches it on request and leaves the checks to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.podcast.util2.ViewIds;
import app.podcast.util2.LayoutIds;

public final class ItemListBinding implements androidx.viewbinding.ViewBinding {
   private final ConstraintLayout rootView;

   public final RecyclerView recyclerView;

   public final AppCompatTextView text;

   /**
    * This is the same RecyclerView as recyclerView, so an adapter or layout manager set through
    * either name is the one the list uses.
    */
   public final androidx.recyclerview.widget.RecyclerView itemList;


   /**
    * This is the same AppCompatTextView as text.
    */
   public final androidx.appcompat.widget.AppCompatTextView emptyText;


   private ItemListBinding(ConstraintLayout rootView, RecyclerView recyclerView,
       AppCompatTextView text) {
     this.rootView = rootView;
     this.recyclerView = recyclerView;
     this.text = text;
     // Names the callers read: aliases of the views above, and views looked up here.
     this.itemList = this.recyclerView;
     this.emptyText = this.text;

   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static ItemListBinding bind(View rootView) {
     // Each lookup leaves the block with the id of the first missing view.
     int id;
     missingId: {
       id = ViewIds.itemRecyclerView;
       // The list is looked up before the text view, so a layout lacking both reports the list's
       // id.
       RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (recyclerView == null) {
         break missingId;
       }

       id = ViewIds.itemListText;
       AppCompatTextView text = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
       if (text == null) {
         break missingId;
       }

       return new ItemListBinding((ConstraintLayout) rootView, recyclerView, text);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ItemListBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // parent may be null only when attachToParent is false. In that case the root loses the
     // LayoutParams parent would have supplied.
     View root = inflater.inflate(LayoutIds.itemList, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
