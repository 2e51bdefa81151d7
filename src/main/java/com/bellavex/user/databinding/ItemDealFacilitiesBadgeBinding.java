/*
 * Binds item_deal_facilities_badge, a LinearLayout root with one required TextView,
 * tvFacilityName. Every inflate call ends in bind, which finds that child by id and throws with
 * its resource name when it is absent, so a returned binding never holds a null field.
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

public final class ItemDealFacilitiesBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFacilityName;

  private ItemDealFacilitiesBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFacilityName) {
    this.rootView = rootView;
    this.tvFacilityName = tvFacilityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealFacilitiesBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealFacilitiesBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_deal_facilities_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealFacilitiesBadgeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvFacilityName;
      // Null means no view under rootView has this id. A view that has the id but is not a
      // TextView fails with ClassCastException on assignment.
      TextView tvFacilityName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilityName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemDealFacilitiesBadgeBinding((LinearLayout) rootView, tvFacilityName);
    }
    // With a single lookup, id can only be R.id.tvFacilityName here, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
