/*
 * Binds the fragment_voucher_terms layout, giving typed access to a terms TextView and its title
 * TextView under a RelativeLayout root. inflate parses the layout without attaching it, adds it to
 * the parent if asked, then calls bind. bind checks voucher_terms before voucher_terms_title and
 * throws on the first id it cannot find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentVoucherTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView voucherTerms;

  @NonNull
  public final TextView voucherTermsTitle;

  /**
   * Private, so instances come only from bind after both TextViews were found.
   */
  private FragmentVoucherTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView voucherTerms, @NonNull TextView voucherTermsTitle) {
    this.rootView = rootView;
    this.voucherTerms = voucherTerms;
    this.voucherTermsTitle = voucherTermsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. When attachToParent is true, the next
    // step adds it, and a null parent would fail there.
    View root = inflater.inflate(R.layout.fragment_voucher_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherTermsBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id was not found.
    int id;
    missingId: {
      // When both views are absent, only voucher_terms is reported, since the first failed lookup
      // ends the block.
      id = R.id.voucher_terms;
      TextView voucherTerms = ViewBindings.findChildViewById(rootView, id);
      if (voucherTerms == null) {
        break missingId;
      }

      id = R.id.voucher_terms_title;
      TextView voucherTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTermsTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentVoucherTermsBinding((RelativeLayout) rootView, voucherTerms,
          voucherTermsTitle);
    }
    // Reached only after a break. The message carries the full resource name of the missing view,
    // such as "com.bellavex.user:id/voucher_terms_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
