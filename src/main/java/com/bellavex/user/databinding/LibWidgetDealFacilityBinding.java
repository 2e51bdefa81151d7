/*
 * Binds the deal facility widget layout, whose FrameLayout root must contain one image view.
 * Either inflate overload loads the layout and hands its root to bind, which finds that child and
 * returns the binding, or throws with the missing id's name.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LibWidgetDealFacilityBinding implements ViewBinding {
 private final FrameLayout rootView;

 /**
  * The only child exposed; getRoot gives the FrameLayout that contains it.
  */
 public final ImageView iconImageView;

 private LibWidgetDealFacilityBinding(FrameLayout rootView, ImageView iconImageView) {
   this.rootView = rootView;
   this.iconImageView = iconImageView;
 }

 @Override
 public FrameLayout getRoot() {
   return rootView;
 }

 public static LibWidgetDealFacilityBinding inflate(LayoutInflater inflater) {
   // Null parent: no container layout params, and the caller attaches the root.
   return inflate(inflater, null, false);
 }

 public static LibWidgetDealFacilityBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
   // Inflating with attach false makes the inflater return this layout's root; when attachToParent
   // is true, addView below needs a non-null parent.
   View root = inflater.inflate(R.layout.lib_widget_deal_facility, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static LibWidgetDealFacilityBinding bind(View rootView) {
   // Breaks out with the id of the first required child view that is missing.
   int id;
   missingId: {
     id = R.id.iconImageView;
     // A view with this id but not an ImageView throws ClassCastException here instead of breaking
     // out.
     ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
     if (iconImageView == null) {
       break missingId;
     }

     // A root that is not a FrameLayout fails this cast even though the child was found.
     return new LibWidgetDealFacilityBinding((FrameLayout) rootView, iconImageView);
   }
   // Runs only after the break, turning the id into its name for the message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
