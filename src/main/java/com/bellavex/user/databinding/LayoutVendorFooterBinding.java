/*
 * Binds the vendor footer layout, whose LinearLayout root holds image views, LinearLayout
 * containers and text views, and exposes each of them as a final field. The inflate overloads load
 * the layout and hand its root to bind, and bind also accepts a view that was inflated elsewhere.
 * bind returns an instance only when every child is found; otherwise it throws, naming the first
 * missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutVendorFooterBinding implements ViewBinding {
 /**
  * Returned by getRoot; it is the view passed to bind, cast to LinearLayout when the instance is
  * built.
  */
 private final LinearLayout rootView;

 public final ImageView ivCall;

 public final ImageView ivChat;

 public final ImageView ivPricelist;

 public final LinearLayout llCallButton;

 public final LinearLayout llChatButton;

 public final LinearLayout llPricelistButton;

 public final TextView tvChat;

 public final TextView tvPricelist;

 private LayoutVendorFooterBinding(LinearLayout rootView, ImageView ivCall, ImageView ivChat,
     ImageView ivPricelist, LinearLayout llCallButton, LinearLayout llChatButton,
     LinearLayout llPricelistButton, TextView tvChat, TextView tvPricelist) {
   this.rootView = rootView;
   this.ivCall = ivCall;
   this.ivChat = ivChat;
   this.ivPricelist = ivPricelist;
   this.llCallButton = llCallButton;
   this.llChatButton = llChatButton;
   this.llPricelistButton = llPricelistButton;
   this.tvChat = tvChat;
   this.tvPricelist = tvPricelist;
 }

 @Override
 public LinearLayout getRoot() {
   return rootView;
 }

 public static LayoutVendorFooterBinding inflate(LayoutInflater inflater) {
   // With a null parent the root gets no parent-derived layout params and is not attached
   // anywhere.
   return inflate(inflater, null, false);
 }

 public static LayoutVendorFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
   // Attach is forced to false so the inflater returns this layout's root for bind; attaching
   // happens by hand below and requires a non-null parent.
   View root = inflater.inflate(R.layout.layout_vendor_footer, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static LayoutVendorFooterBinding bind(View rootView) {
   // Breaks out with the id of the first required child view that is missing.
   int id;
   // id is assigned before each lookup, so on a break it names the view that was absent. Example:
   // with llChatButton missing, the break leaves id at R.id.llChatButton, whatever the state of
   // tvChat and tvPricelist.
   missingId: {
     id = R.id.ivCall;
     // The found view is cast to ImageView, so an id match of another class throws
     // ClassCastException rather than counting as missing.
     ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
     if (ivCall == null) {
       break missingId;
     }

     id = R.id.ivChat;
     ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
     if (ivChat == null) {
       break missingId;
     }

     id = R.id.ivPricelist;
     ImageView ivPricelist = ViewBindings.findChildViewById(rootView, id);
     if (ivPricelist == null) {
       break missingId;
     }

     id = R.id.llCallButton;
     LinearLayout llCallButton = ViewBindings.findChildViewById(rootView, id);
     if (llCallButton == null) {
       break missingId;
     }

     id = R.id.llChatButton;
     LinearLayout llChatButton = ViewBindings.findChildViewById(rootView, id);
     if (llChatButton == null) {
       break missingId;
     }

     id = R.id.llPricelistButton;
     LinearLayout llPricelistButton = ViewBindings.findChildViewById(rootView, id);
     if (llPricelistButton == null) {
       break missingId;
     }

     id = R.id.tvChat;
     TextView tvChat = ViewBindings.findChildViewById(rootView, id);
     if (tvChat == null) {
       break missingId;
     }

     id = R.id.tvPricelist;
     TextView tvPricelist = ViewBindings.findChildViewById(rootView, id);
     if (tvPricelist == null) {
       break missingId;
     }

     // The root is cast only here, so a root that is not a LinearLayout fails after all the child
     // lookups have passed.
     return new LayoutVendorFooterBinding((LinearLayout) rootView, ivCall, ivChat, ivPricelist,
         llCallButton, llChatButton, llPricelistButton, tvChat, tvPricelist);
   }
   // Runs only after a break; the numeric id becomes its resource name so the exception message
   // identifies the missing view.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
