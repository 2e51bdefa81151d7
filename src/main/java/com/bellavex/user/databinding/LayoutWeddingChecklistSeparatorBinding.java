/*
 * Binds the wedding checklist separator layout, whose ConstraintLayout root must contain one child
 * with the id divider5. inflate loads the layout and calls bind, which checks for that child and
 * either returns the binding or throws, naming the missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutWeddingChecklistSeparatorBinding implements ViewBinding {
 private final ConstraintLayout rootView;

 /**
  * Typed as plain View, so whatever view class carries this id is accepted without a narrowing
  * cast.
  */
 public final View divider5;

 private LayoutWeddingChecklistSeparatorBinding(ConstraintLayout rootView, View divider5) {
   this.rootView = rootView;
   this.divider5 = divider5;
 }

 @Override
 public ConstraintLayout getRoot() {
   return rootView;
 }

 public static LayoutWeddingChecklistSeparatorBinding inflate(LayoutInflater inflater) {
   // Null parent: the root is returned unattached and without layout params from a container.
   return inflate(inflater, null, false);
 }

 public static LayoutWeddingChecklistSeparatorBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // Attach is kept false so the returned view is this layout's root; attaching happens below and
   // only works with a non-null parent.
   View root = inflater.inflate(R.layout.layout_wedding_checklist_separator, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static LayoutWeddingChecklistSeparatorBinding bind(View rootView) {
   // Breaks out with the id of the first required child view that is missing.
   int id;
   // With a single lookup, a break always leaves id at R.id.divider5.
   missingId: {
     id = R.id.divider5;
     View divider5 = ViewBindings.findChildViewById(rootView, id);
     if (divider5 == null) {
       break missingId;
     }

     // Built only when divider5 exists; a root that is not a ConstraintLayout fails this cast.
     return new LayoutWeddingChecklistSeparatorBinding((ConstraintLayout) rootView, divider5);
   }
   // The message uses the id's resource name rather than its number.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
