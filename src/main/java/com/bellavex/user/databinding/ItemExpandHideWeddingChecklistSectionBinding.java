/*
 * Wraps the item_expand_hide_wedding_checklist_section layout so callers reach its single TextView
 * through a typed final field instead of looking it up themselves. Either inflate overload builds
 * the view tree from XML and hands the root to bind, which checks that the child exists, casts the
 * root to ConstraintLayout and only then creates the instance.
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

public final class ItemExpandHideWeddingChecklistSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExpandOrHide;

  private ItemExpandHideWeddingChecklistSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExpandOrHide) {
    this.rootView = rootView;
    this.tvExpandOrHide = tvExpandOrHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandHideWeddingChecklistSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the XML
    // root's layout attributes stay unapplied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandHideWeddingChecklistSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself, which is what bind
    // needs; when attachToParent is true the parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_expand_hide_wedding_checklist_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandHideWeddingChecklistSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before the search, so a failed lookup breaks out with id still holding
    // R.id.tvExpandOrHide, the only view that can be missing here.
    missingId: {
      id = R.id.tvExpandOrHide;
      TextView tvExpandOrHide = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandOrHide == null) {
        break missingId;
      }

      return new ItemExpandHideWeddingChecklistSectionBinding((ConstraintLayout) rootView,
          tvExpandOrHide);
    }
    // getResourceName gives the full package:id/name form, so the message names the exact missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
