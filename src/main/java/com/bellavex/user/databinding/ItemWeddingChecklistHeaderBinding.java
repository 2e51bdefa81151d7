/*
 * Binds the item_wedding_checklist_header layout: bind looks up an AppCompatEditText, a
 * ConstraintLayout and a TextView below a ConstraintLayout root and keeps them in one immutable
 * holder. Both inflate overloads end in bind, so a binding exists only when all three views are
 * present.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemWeddingChecklistHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etWeddingSectionTitle;

  /**
   * Declared as ConstraintLayout, so the view at this id must be a ConstraintLayout or a subclass;
   * any other class fails the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout ivSectionMenu;

  @NonNull
  public final TextView tvWeddingSectionTitle;

  private ItemWeddingChecklistHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etWeddingSectionTitle, @NonNull ConstraintLayout ivSectionMenu,
      @NonNull TextView tvWeddingSectionTitle) {
    this.rootView = rootView;
    this.etWeddingSectionTitle = etWeddingSectionTitle;
    this.ivSectionMenu = ivSectionMenu;
    this.tvWeddingSectionTitle = tvWeddingSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeddingChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeddingChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wedding_checklist_header, parent, false);
    // With attachToParent true, parent must be non-null. addView runs only after inflation, so the
    // root is not inside parent while inflate runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeddingChecklistHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order and the first break stops the search. If both
    // etWeddingSectionTitle and tvWeddingSectionTitle are missing, only etWeddingSectionTitle is
    // reported.
    missingId: {
      id = R.id.etWeddingSectionTitle;
      AppCompatEditText etWeddingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (etWeddingSectionTitle == null) {
        break missingId;
      }

      id = R.id.ivSectionMenu;
      ConstraintLayout ivSectionMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionMenu == null) {
        break missingId;
      }

      id = R.id.tvWeddingSectionTitle;
      TextView tvWeddingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingSectionTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the arguments follow the constructor's
      // parameter order.
      return new ItemWeddingChecklistHeaderBinding((ConstraintLayout) rootView,
          etWeddingSectionTitle, ivSectionMenu, tvWeddingSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
