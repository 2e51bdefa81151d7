/*
 * Binds the wedding checklist loading layout, whose ConstraintLayout root must hold one image
 * view. inflate loads the layout and passes its root to bind, which looks up that single child and
 * either builds the binding or throws with the child's id name.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutWeddingChecklistLoadingBinding implements ViewBinding {
 private final ConstraintLayout rootView;

 public final ImageView imageView7;

 private LayoutWeddingChecklistLoadingBinding(ConstraintLayout rootView, ImageView imageView7) {
   this.rootView = rootView;
   this.imageView7 = imageView7;
 }

 @Override
 public ConstraintLayout getRoot() {
   return rootView;
 }

 public static LayoutWeddingChecklistLoadingBinding inflate(LayoutInflater inflater) {
   // With no parent, the root is left unattached and without parent-derived layout params.
   return inflate(inflater, null, false);
 }

 public static LayoutWeddingChecklistLoadingBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // Attach stays false here so bind receives this layout's root; when requested, the root is
   // added by hand, which needs a non-null parent.
   View root = inflater.inflate(R.layout.layout_wedding_checklist_loading, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static LayoutWeddingChecklistLoadingBinding bind(View rootView) {
   // Breaks out with the id of the first required child view that is missing.
   int id;
   // Only one lookup, so any break means imageView7 was absent, and id still holds its value for
   // the message.
   missingId: {
     id = R.id.imageView7;
     ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
     if (imageView7 == null) {
       break missingId;
     }

     // The root is cast to ConstraintLayout only after the child is found, so a different root
     // class throws ClassCastException at this point.
     return new LayoutWeddingChecklistLoadingBinding((ConstraintLayout) rootView, imageView7);
   }
   // The numeric id is turned into its resource name before being put in the exception message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
