/*
 * Binds the item_payment_share layout, whose ConstraintLayout root holds one TextView. inflate
 * builds the tree and passes its root to bind, which finds the title, casts the root and throws if
 * the title is missing, so any returned instance has both fields set.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemPaymentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentRulesTitle;

  /**
   * Private so the only way to get an instance is through bind, after its null check.
   */
  private ItemPaymentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentRulesTitle) {
    this.rootView = rootView;
    this.paymentRulesTitle = paymentRulesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens separately so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_payment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one child, the break can only leave id equal to R.id.paymentRulesTitle.
    missingId: {
      id = R.id.paymentRulesTitle;
      TextView paymentRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentRulesTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new ItemPaymentShareBinding((ConstraintLayout) rootView, paymentRulesTitle);
    }
    // The full package:id/name form of the id makes the exception name the missing view instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
