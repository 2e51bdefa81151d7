/*
 * Wraps a single proposition entry layout, a ConstraintLayout root holding an icon, a text and a
 * separator, in typed fields. The inflate overloads create the view and hand it to bind. bind
 * resolves the three children in order within a labelled block and throws for the first one
 * missing. The holder it returns never contains a null field.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutHomePropositionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBenefitIcon;

  @NonNull
  public final TextView tvBenefitText;

  /**
   * Typed as a plain View, so the lookup accepts whatever widget carries this ID.
   */
  @NonNull
  public final View vSeparator;

  private LayoutHomePropositionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBenefitIcon, @NonNull TextView tvBenefitText,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivBenefitIcon = ivBenefitIcon;
    this.tvBenefitText = tvBenefitText;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePropositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given. The root gets no layout params derived from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePropositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_home_proposition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePropositionItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the three lookups jumps past the constructor call to the shared failure
    // path, carrying the current id.
    missingId: {
      id = R.id.ivBenefitIcon;
      ImageView ivBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitIcon == null) {
        break missingId;
      }

      id = R.id.tvBenefitText;
      TextView tvBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitText == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeed. A wrongly
      // typed root is therefore detected only when no child is missing.
      return new LayoutHomePropositionItemBinding((ConstraintLayout) rootView, ivBenefitIcon,
          tvBenefitText, vSeparator);
    }
    // Resolves the failing ID to its resource name, for example "com.bellavex.user:id/vSeparator",
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
