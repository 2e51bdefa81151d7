/*
 * Binds the cashback application detail layout: a LinearLayout root with three TextViews for
 * service category, service date and vendor. inflate builds the tree and passes its root to bind,
 * which resolves the three ids in that order. So, on a layout missing both date and vendor, the
 * exception names only the service date id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityCashbackApplicationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashbackApplicationDetailServiceCategory;

  @NonNull
  public final TextView cashbackApplicationDetailServiceDate;

  @NonNull
  public final TextView cashbackApplicationDetailVendor;

  private ActivityCashbackApplicationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashbackApplicationDetailServiceCategory,
      @NonNull TextView cashbackApplicationDetailServiceDate,
      @NonNull TextView cashbackApplicationDetailVendor) {
    this.rootView = rootView;
    this.cashbackApplicationDetailServiceCategory = cashbackApplicationDetailServiceCategory;
    this.cashbackApplicationDetailServiceDate = cashbackApplicationDetailServiceDate;
    this.cashbackApplicationDetailVendor = cashbackApplicationDetailVendor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashbackApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashbackApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the LinearLayout root rather than parent. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cashback_application_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashbackApplicationDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cashback_application_detail_service_category;
      // findChildViewById searches the root's descendants, so these TextViews may sit at any depth
      // under the LinearLayout.
      TextView cashbackApplicationDetailServiceCategory = ViewBindings.findChildViewById(rootView, id);
      if (cashbackApplicationDetailServiceCategory == null) {
        break missingId;
      }

      id = R.id.cashback_application_detail_service_date;
      TextView cashbackApplicationDetailServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (cashbackApplicationDetailServiceDate == null) {
        break missingId;
      }

      id = R.id.cashback_application_detail_vendor;
      TextView cashbackApplicationDetailVendor = ViewBindings.findChildViewById(rootView, id);
      if (cashbackApplicationDetailVendor == null) {
        break missingId;
      }

      // The fields are final and public, so callers read them directly. They keep pointing at
      // these views even if the tree is later changed.
      return new ActivityCashbackApplicationDetailBinding((LinearLayout) rootView,
          cashbackApplicationDetailServiceCategory, cashbackApplicationDetailServiceDate,
          cashbackApplicationDetailVendor);
    }
    // The message carries the full resource name in package:type/entry form, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
