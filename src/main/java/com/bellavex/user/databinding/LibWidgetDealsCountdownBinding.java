/*
 * Binds the deals countdown widget layout, whose ConstraintLayout root holds value and label text
 * views plus separator views, and exposes each as a final field. The inflate overloads load the
 * layout and hand its root to bind, which can also be called directly on a view inflated
 * elsewhere. bind resolves every child in a fixed order and returns the binding only when all are
 * present. The first missing id stops the lookups and is reported by name in the exception.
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

public final class LibWidgetDealsCountdownBinding implements ViewBinding {
 private final ConstraintLayout rootView;

 /**
  * The separators are typed as plain View, so any view class with these ids is accepted; the label
  * and value fields must be TextViews.
  */
 public final View dayHourSeparator;

 public final TextView dayLabelTextView;

 public final TextView hourLabelTextView;

 public final View hourMinuteSeparator;

 public final TextView minuteLabelTextView;

 public final View minuteSecondSeparator;

 public final TextView secondLabelTextView;

 /**
  * The four value text views are kept apart from the four label text views, so code that updates
  * the values has direct references to them.
  */
 public final TextView textViewDay;

 public final TextView textViewHour;

 public final TextView textViewMinute;

 public final TextView textViewSecond;

 /**
  * Private: only bind creates instances, after checking that every argument is non-null; the
  * constructor itself stores the references without checks.
  */
 private LibWidgetDealsCountdownBinding(ConstraintLayout rootView, View dayHourSeparator,
     TextView dayLabelTextView, TextView hourLabelTextView, View hourMinuteSeparator,
     TextView minuteLabelTextView, View minuteSecondSeparator, TextView secondLabelTextView,
     TextView textViewDay, TextView textViewHour, TextView textViewMinute,
     TextView textViewSecond) {
   this.rootView = rootView;
   this.dayHourSeparator = dayHourSeparator;
   this.dayLabelTextView = dayLabelTextView;
   this.hourLabelTextView = hourLabelTextView;
   this.hourMinuteSeparator = hourMinuteSeparator;
   this.minuteLabelTextView = minuteLabelTextView;
   this.minuteSecondSeparator = minuteSecondSeparator;
   this.secondLabelTextView = secondLabelTextView;
   this.textViewDay = textViewDay;
   this.textViewHour = textViewHour;
   this.textViewMinute = textViewMinute;
   this.textViewSecond = textViewSecond;
 }

 @Override
 public ConstraintLayout getRoot() {
   return rootView;
 }

 public static LibWidgetDealsCountdownBinding inflate(LayoutInflater inflater) {
   // Null parent: the root is returned without container layout params and must be attached by the
   // caller.
   return inflate(inflater, null, false);
 }

 public static LibWidgetDealsCountdownBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
   // Attach is always false at this call so the inflater returns this layout's root for bind;
   // parent only contributes layout params.
   View root = inflater.inflate(R.layout.lib_widget_deals_countdown, parent, false);
   if (attachToParent) {
     // Manual attach happens before bind, so a missing child still throws after the root has been
     // added, and a null parent with attachToParent true throws here.
     parent.addView(root);
   }
   return bind(root);
 }

 public static LibWidgetDealsCountdownBinding bind(View rootView) {
   // Breaks out with the id of the first required child view that is missing.
   int id;
   // Each step sets id before its lookup, so after a break id names the view that was absent. The
   // order runs separators and labels first, then the four value views. Example: with textViewHour
   // and textViewSecond both absent, the break happens at textViewHour and the message names only
   // that id.
   missingId: {
     id = R.id.dayHourSeparator;
     // No narrowing cast is needed for a plain View, so only a missing id can break out here.
     View dayHourSeparator = ViewBindings.findChildViewById(rootView, id);
     if (dayHourSeparator == null) {
       break missingId;
     }

     id = R.id.dayLabelTextView;
     // The generic result is cast to TextView, so a view with this id but of another class throws
     // ClassCastException instead of being reported as missing.
     TextView dayLabelTextView = ViewBindings.findChildViewById(rootView, id);
     if (dayLabelTextView == null) {
       break missingId;
     }

     id = R.id.hourLabelTextView;
     TextView hourLabelTextView = ViewBindings.findChildViewById(rootView, id);
     if (hourLabelTextView == null) {
       break missingId;
     }

     id = R.id.hourMinuteSeparator;
     View hourMinuteSeparator = ViewBindings.findChildViewById(rootView, id);
     if (hourMinuteSeparator == null) {
       break missingId;
     }

     id = R.id.minuteLabelTextView;
     TextView minuteLabelTextView = ViewBindings.findChildViewById(rootView, id);
     if (minuteLabelTextView == null) {
       break missingId;
     }

     id = R.id.minuteSecondSeparator;
     View minuteSecondSeparator = ViewBindings.findChildViewById(rootView, id);
     if (minuteSecondSeparator == null) {
       break missingId;
     }

     id = R.id.secondLabelTextView;
     TextView secondLabelTextView = ViewBindings.findChildViewById(rootView, id);
     if (secondLabelTextView == null) {
       break missingId;
     }

     id = R.id.textViewDay;
     TextView textViewDay = ViewBindings.findChildViewById(rootView, id);
     if (textViewDay == null) {
       break missingId;
     }

     id = R.id.textViewHour;
     TextView textViewHour = ViewBindings.findChildViewById(rootView, id);
     if (textViewHour == null) {
       break missingId;
     }

     id = R.id.textViewMinute;
     TextView textViewMinute = ViewBindings.findChildViewById(rootView, id);
     if (textViewMinute == null) {
       break missingId;
     }

     id = R.id.textViewSecond;
     TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
     if (textViewSecond == null) {
       break missingId;
     }

     // Reached only when all of the lookups succeeded; the root must be a ConstraintLayout, or
     // this cast throws.
     return new LibWidgetDealsCountdownBinding((ConstraintLayout) rootView, dayHourSeparator,
         dayLabelTextView, hourLabelTextView, hourMinuteSeparator, minuteLabelTextView,
         minuteSecondSeparator, secondLabelTextView, textViewDay, textViewHour, textViewMinute,
         textViewSecond);
   }
   // Reachable only through a break; getResourceName gives the package:type/entry form of the id
   // for a readable message.
   String missingId = rootView.getResources().getResourceName(id);
   // Missing children surface here at bind time as NullPointerException with that name, not later
   // when a field is used.
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
