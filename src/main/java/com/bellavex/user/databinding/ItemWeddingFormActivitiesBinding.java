/*
 * Binds the item_wedding_form_activities layout: bind finds an EditText, an ImageView and two
 * TextViews below a ConstraintLayout root and keeps them in one immutable holder. The inflate
 * overloads create the tree, add it to a parent when asked, and then call bind, so every returned
 * binding holds all four views.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemWeddingFormActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the platform EditText, so any EditText subclass at this id satisfies the assignment
   * in bind.
   */
  @NonNull
  public final EditText etCustomActivity;

  @NonNull
  public final ImageView ivCheckActivity;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvNoteActivity;

  private ItemWeddingFormActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCustomActivity, @NonNull ImageView ivCheckActivity,
      @NonNull TextView tvActivity, @NonNull TextView tvNoteActivity) {
    this.rootView = rootView;
    this.etCustomActivity = etCustomActivity;
    this.ivCheckActivity = ivCheckActivity;
    this.tvActivity = tvActivity;
    this.tvNoteActivity = tvNoteActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeddingFormActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeddingFormActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the inflater returns the new root, not parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_wedding_form_activities, parent, false);
    // Attaching happens after inflation, so the method returns the binding for the new root either
    // way; parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeddingFormActivitiesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks run in the order etCustomActivity, ivCheckActivity, tvActivity, tvNoteActivity, and
    // the first null stops the block, so at most one missing id is reported.
    missingId: {
      id = R.id.etCustomActivity;
      EditText etCustomActivity = ViewBindings.findChildViewById(rootView, id);
      if (etCustomActivity == null) {
        break missingId;
      }

      id = R.id.ivCheckActivity;
      ImageView ivCheckActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckActivity == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvNoteActivity;
      TextView tvNoteActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteActivity == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemWeddingFormActivitiesBinding((ConstraintLayout) rootView, etCustomActivity,
          ivCheckActivity, tvActivity, tvNoteActivity);
    }
    // If id is not found in rootView's resources, getResourceName throws
    // Resources.NotFoundException, which then takes the place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
