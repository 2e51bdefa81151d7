/*
 * Binds the deal ribbon widget layout, whose ConstraintLayout root holds three text views that are
 * exposed as final fields. The inflate overloads load the layout and pass its root to bind; bind
 * looks up the three children in a fixed order and builds the binding only when all are present,
 * otherwise it throws, naming the first id that was not found.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LibWidgetDealRibbonBinding implements ViewBinding {
 private final ConstraintLayout rootView;

 public final TextView amountTextView;

 public final TextView currencyTextView;

 public final TextView labelTextView;

 private LibWidgetDealRibbonBinding(ConstraintLayout rootView, TextView amountTextView,
     TextView currencyTextView, TextView labelTextView) {
   this.rootView = rootView;
   this.amountTextView = amountTextView;
   this.currencyTextView = currencyTextView;
   this.labelTextView = labelTextView;
 }

 @Override
 public ConstraintLayout getRoot() {
   return rootView;
 }

 public static LibWidgetDealRibbonBinding inflate(LayoutInflater inflater) {
   // Null parent: the root is left unattached, with no layout params taken from a container.
   return inflate(inflater, null, false);
 }

 public static LibWidgetDealRibbonBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
   // Attach is false so bind gets this layout's root; manual attaching below requires parent to be
   // non-null.
   View root = inflater.inflate(R.layout.lib_widget_deal_ribbon, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static LibWidgetDealRibbonBinding bind(View rootView) {
   // Breaks out with the id of the first required child view that is missing.
   int id;
   // id tracks the lookup in progress, so a break leaves the failing id. Example: if
   // currencyTextView and labelTextView are both absent, the break happens at currencyTextView and
   // only that name is reported.
   missingId: {
     id = R.id.amountTextView;
     // Each result is cast to TextView, so a matching id on a view of another class throws
     // ClassCastException rather than being reported as missing.
     TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
     if (amountTextView == null) {
       break missingId;
     }

     id = R.id.currencyTextView;
     TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
     if (currencyTextView == null) {
       break missingId;
     }

     id = R.id.labelTextView;
     TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
     if (labelTextView == null) {
       break missingId;
     }

     // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for this
     // cast to pass.
     return new LibWidgetDealRibbonBinding((ConstraintLayout) rootView, amountTextView,
         currencyTextView, labelTextView);
   }
   // Only a break reaches here; the id's resource name goes into the exception message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
