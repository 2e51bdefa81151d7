/*
 * Binds the fragment_deal_terms_detail layout's CoordinatorLayout root and three child views to
 * typed fields. The inflate methods inflate the layout and pass its root to bind, which finds each
 * view by id in order and throws with the first missing id's name, so a returned binding has every
 * field set.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentDealTermsDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View handle;

  @NonNull
  public final TextView textViewDealTermsDetail;

  /**
   * Field is textviewTerms but its id is textview_terms, with a lowercase v and underscores,
   * unlike textViewDealTermsDetail.
   */
  @NonNull
  public final TextView textviewTerms;

  private FragmentDealTermsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View handle, @NonNull TextView textViewDealTermsDetail,
      @NonNull TextView textviewTerms) {
    this.rootView = rootView;
    this.handle = handle;
    this.textViewDealTermsDetail = textViewDealTermsDetail;
    this.textviewTerms = textviewTerms;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealTermsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealTermsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_deal_terms_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealTermsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if handle and textViewDealTermsDetail are found but textview_terms is not, id
    // is R.id.textview_terms at the break and the message names it.
    missingId: {
      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.textViewDealTermsDetail;
      TextView textViewDealTermsDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealTermsDetail == null) {
        break missingId;
      }

      id = R.id.textview_terms;
      TextView textviewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textviewTerms == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a CoordinatorLayout.
      return new FragmentDealTermsDetailBinding((CoordinatorLayout) rootView, handle,
          textViewDealTermsDetail, textviewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
