/*
 * Wraps one inflated search-result vendor layout so callers can reach its child views as typed
 * final fields instead of looking them up again. Both inflate overloads load the layout and pass
 * its root to bind, and bind can also be called directly on a view that was inflated elsewhere.
 * bind finds each required child in a fixed order and builds the instance only when all of them
 * are present. Otherwise it throws, naming the first id it could not find. Once built, the fields
 * never change, and getRoot returns the top of the same view tree.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutSearchResultVendorBinding implements ViewBinding {
 /**
  * Private top of the tree, handed out only through getRoot with its concrete RelativeLayout type
  * rather than plain View.
  */
 private final RelativeLayout rootView;

 /**
  * Same object as rootView, because bind takes it from the cast root instead of from a child
  * lookup, so it is never null once construction succeeds.
  */
 public final RelativeLayout container;

 public final LinearLayout containerFallback;

 public final RelativeLayout containerRating;

 public final ImageView imageViewAds;

 public final CircleImageView imageViewBadge;

 public final CircleImageView imageViewCover;

 public final RatingBar ratingBarVendor;

 public final TextView textViewFallback;

 public final TextView textViewFirstToReview;

 public final TextView textViewLabel;

 public final TextView textViewRaterCount;

 public final TextView textViewVendorBudget;

 public final TextView textViewVendorName;

 public final TextView textViewVendorService;

 public final ViewPager viewPagerVendor;

 /**
  * Private, so instances come only from bind, which has already rejected null lookups; the
  * constructor only stores references and checks nothing itself.
  */
 private LayoutSearchResultVendorBinding(RelativeLayout rootView, RelativeLayout container,
     LinearLayout containerFallback, RelativeLayout containerRating, ImageView imageViewAds,
     CircleImageView imageViewBadge, CircleImageView imageViewCover, RatingBar ratingBarVendor,
     TextView textViewFallback, TextView textViewFirstToReview, TextView textViewLabel,
     TextView textViewRaterCount, TextView textViewVendorBudget, TextView textViewVendorName,
     TextView textViewVendorService, ViewPager viewPagerVendor) {
   this.rootView = rootView;
   this.container = container;
   this.containerFallback = containerFallback;
   this.containerRating = containerRating;
   this.imageViewAds = imageViewAds;
   this.imageViewBadge = imageViewBadge;
   this.imageViewCover = imageViewCover;
   this.ratingBarVendor = ratingBarVendor;
   this.textViewFallback = textViewFallback;
   this.textViewFirstToReview = textViewFirstToReview;
   this.textViewLabel = textViewLabel;
   this.textViewRaterCount = textViewRaterCount;
   this.textViewVendorBudget = textViewVendorBudget;
   this.textViewVendorName = textViewVendorName;
   this.textViewVendorService = textViewVendorService;
   this.viewPagerVendor = viewPagerVendor;
 }

 @Override
 public RelativeLayout getRoot() {
   return rootView;
 }

 /**
  * Passes a null parent, so the root gets no layout params from any container and stays
  * unattached; the caller must add getRoot to a hierarchy.
  */
 public static LayoutSearchResultVendorBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static LayoutSearchResultVendorBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
   // Attach is always false at this call, so the inflater returns this layout's root rather than
   // parent, which bind needs; parent only supplies layout params here.
   View root = inflater.inflate(R.layout.layout_search_result_vendor, parent, false);
   if (attachToParent) {
     // Attaching is done by hand after inflating, so parent must be non-null whenever
     // attachToParent is true, or this call throws NullPointerException.
     parent.addView(root);
   }
   // bind runs after any addView, so a missing child still throws even though the root has already
   // been added to parent.
   return bind(root);
 }

 /**
  * The root must be a RelativeLayout, because bind casts it to that type; any other root class
  * throws ClassCastException before the first lookup runs.
  */
 public static LayoutSearchResultVendorBinding bind(View rootView) {
   // Breaks out with the id of the first required child view that is missing.
   int id;
   // Each step sets id before its lookup, so after a break id still holds the id that failed; the
   // order is fixed and the first missing view wins. Example: if both container_rating and
   // imageViewAds are absent, the break happens at container_rating and only that id appears in
   // the message.
   missingId: {
     RelativeLayout container = (RelativeLayout) rootView;

     id = R.id.containerFallback;
     // The generic result is cast to the local's declared type, so a view that has this id but is
     // of another class throws ClassCastException here instead of breaking out.
     LinearLayout containerFallback = ViewBindings.findChildViewById(rootView, id);
     if (containerFallback == null) {
       break missingId;
     }

     // The resource id name is container_rating while the field is containerRating; the exception
     // message reports the id name.
     id = R.id.container_rating;
     RelativeLayout containerRating = ViewBindings.findChildViewById(rootView, id);
     if (containerRating == null) {
       break missingId;
     }

     id = R.id.imageViewAds;
     ImageView imageViewAds = ViewBindings.findChildViewById(rootView, id);
     if (imageViewAds == null) {
       break missingId;
     }

     id = R.id.imageViewBadge;
     CircleImageView imageViewBadge = ViewBindings.findChildViewById(rootView, id);
     if (imageViewBadge == null) {
       break missingId;
     }

     id = R.id.imageViewCover;
     CircleImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
     if (imageViewCover == null) {
       break missingId;
     }

     id = R.id.ratingBarVendor;
     RatingBar ratingBarVendor = ViewBindings.findChildViewById(rootView, id);
     if (ratingBarVendor == null) {
       break missingId;
     }

     id = R.id.textViewFallback;
     TextView textViewFallback = ViewBindings.findChildViewById(rootView, id);
     if (textViewFallback == null) {
       break missingId;
     }

     id = R.id.textViewFirstToReview;
     TextView textViewFirstToReview = ViewBindings.findChildViewById(rootView, id);
     if (textViewFirstToReview == null) {
       break missingId;
     }

     id = R.id.textViewLabel;
     TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
     if (textViewLabel == null) {
       break missingId;
     }

     id = R.id.textViewRaterCount;
     TextView textViewRaterCount = ViewBindings.findChildViewById(rootView, id);
     if (textViewRaterCount == null) {
       break missingId;
     }

     id = R.id.textViewVendorBudget;
     TextView textViewVendorBudget = ViewBindings.findChildViewById(rootView, id);
     if (textViewVendorBudget == null) {
       break missingId;
     }

     id = R.id.textViewVendorName;
     TextView textViewVendorName = ViewBindings.findChildViewById(rootView, id);
     if (textViewVendorName == null) {
       break missingId;
     }

     id = R.id.textViewVendorService;
     TextView textViewVendorService = ViewBindings.findChildViewById(rootView, id);
     if (textViewVendorService == null) {
       break missingId;
     }

     id = R.id.viewPagerVendor;
     ViewPager viewPagerVendor = ViewBindings.findChildViewById(rootView, id);
     if (viewPagerVendor == null) {
       break missingId;
     }

     // Reached only when every lookup found a view. The root is cast again here and yields the
     // same object already held in container.
     return new LayoutSearchResultVendorBinding((RelativeLayout) rootView, container,
         containerFallback, containerRating, imageViewAds, imageViewBadge, imageViewCover,
         ratingBarVendor, textViewFallback, textViewFirstToReview, textViewLabel, textViewRaterCount,
         textViewVendorBudget, textViewVendorName, textViewVendorService, viewPagerVendor);
   }
   // Reachable only through a break. getResourceName turns the numeric id into its
   // package:type/entry name so the message shows a readable id.
   String missingId = rootView.getResources().getResourceName(id);
   // A missing child is reported at bind time as NullPointerException carrying that name, rather
   // than surfacing later as a bare null dereference on a field.
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
