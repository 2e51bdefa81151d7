/*
 * Binds the eleven required children of the fragment_promo_detail_bottomsheet layout, whose root
 * is a CoordinatorLayout, into public final fields. inflate builds the view tree and hands its
 * root to bind; bind resolves ids in declaration order, stopping at the first gap, and the private
 * constructor then stores the results. Callers read the views straight from the fields and the
 * root from getRoot, and nothing is looked up again after construction.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentPromoDetailBottomsheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnCopyToClipboard;

  /**
   * Typed as the androidx CardView, so the view under this id must be that class or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsAndConditionTitle;

  /**
   * Declared as plain View, so any widget class satisfies this lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View vTermsSkeleton;

  @NonNull
  public final View view3;

  /**
   * Private: bind is the only caller, so every field is non-null whenever an instance exists.
   */
  private FragmentPromoDetailBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnCopyToClipboard, @NonNull CardView cardView4,
      @NonNull ImageView imageView10, @NonNull ImageView imageView9, @NonNull TextView textView15,
      @NonNull TextView tvPromoCode, @NonNull TextView tvPromoTitle, @NonNull TextView tvTerms,
      @NonNull TextView tvTermsAndConditionTitle, @NonNull View vTermsSkeleton,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnCopyToClipboard = btnCopyToClipboard;
    this.cardView4 = cardView4;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.textView15 = textView15;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoTitle = tvPromoTitle;
    this.tvTerms = tvTerms;
    this.tvTermsAndConditionTitle = tvTermsAndConditionTitle;
    this.vTermsSkeleton = vTermsSkeleton;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached and without parent layout params; the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind requires;
    // attaching is done separately below, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promo_detail_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoDetailBottomsheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks out of this block to the throw below, with id left at the view that
    // was not found.
    missingId: {
      id = R.id.btnCopyToClipboard;
      TextView btnCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionTitle;
      TextView tvTermsAndConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionTitle == null) {
        break missingId;
      }

      id = R.id.vTermsSkeleton;
      View vTermsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (vTermsSkeleton == null) {
        break missingId;
      }

      // view3 is checked last, so it is reported only when the other ten were all found.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a CoordinatorLayout; another root
      // type throws ClassCastException at this point.
      return new FragmentPromoDetailBottomsheetBinding((CoordinatorLayout) rootView,
          btnCopyToClipboard, cardView4, imageView10, imageView9, textView15, tvPromoCode,
          tvPromoTitle, tvTerms, tvTermsAndConditionTitle, vTermsSkeleton, view3);
    }
    // Converts the failing id into its full resource name, e.g. one ending in id/tvPromoCode when
    // that view is absent, so the message points at the layout entry involved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
