/*
 * Wraps a popup layout whose ConstraintLayout root holds a card, an inner popup container, a popup
 * image, a close icon and an action button. inflate builds the view tree and hands it to bind,
 * which finds the children below the root in a fixed order. The root itself is exposed twice,
 * through getRoot and through clConfiguration, because it carries that id in the layout.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutConfigurablePopup2021Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPopup;

  @NonNull
  public final CardView cardView2;

  /**
   * This is the same object that getRoot returns, since bind takes it from the root and does not
   * search for it.
   */
  @NonNull
  public final ConstraintLayout clConfiguration;

  @NonNull
  public final ConstraintLayout clPopup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopup;

  private LayoutConfigurablePopup2021Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPopup, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clConfiguration, @NonNull ConstraintLayout clPopup,
      @NonNull ImageView ivClose, @NonNull ImageView ivPopup) {
    this.rootView = rootView;
    this.btnPopup = btnPopup;
    this.cardView2 = cardView2;
    this.clConfiguration = clConfiguration;
    this.clPopup = clPopup;
    this.ivClose = ivClose;
    this.ivPopup = ivPopup;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfigurablePopup2021Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfigurablePopup2021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the caller inflated with attachToRoot set to true, the call would return the parent, and
    // the root casts in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.layout_configurable_popup_2021, parent, false);
    // Adding the view after inflation keeps the parent-handling rules the same across all three
    // inflate paths: no parent, a parent without attaching, and a parent with attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigurablePopup2021Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the five descendants are searched for. A missing button is reported before a missing
    // card, clPopup or icon.
    missingId: {
      id = R.id.btnPopup;
      Button btnPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnPopup == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // No lookup and no break are needed here, because the root cannot be absent. A root that is
      // not a ConstraintLayout fails this cast with a ClassCastException.
      ConstraintLayout clConfiguration = (ConstraintLayout) rootView;

      id = R.id.clPopup;
      ConstraintLayout clPopup = ViewBindings.findChildViewById(rootView, id);
      if (clPopup == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPopup;
      ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clConfiguration, so changes made through either
      // reference affect the same view.
      return new LayoutConfigurablePopup2021Binding((ConstraintLayout) rootView, btnPopup, cardView2,
          clConfiguration, clPopup, ivClose, ivPopup);
    }
    // By this point id holds the last id that was tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
