/*
 * Holds typed references to the promo code screen's views: a back button, a top ConstraintLayout,
 * and a RecyclerView with its ProgressBar. inflate builds the activity_promo_code tree and passes
 * its root to bind. bind finds each required child by id and only then calls the private
 * constructor, so every public field of an instance is non-null. A missing child ends the call
 * with a NullPointerException instead of returning an object.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ProgressBar pbRecyclerViewWeddingDetail;

  @NonNull
  public final RecyclerView recyclerViewWeddingDetail;

  private ActivityPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ConstraintLayout clTop,
      @NonNull ProgressBar pbRecyclerViewWeddingDetail,
      @NonNull RecyclerView recyclerViewWeddingDetail) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clTop = clTop;
    this.pbRecyclerViewWeddingDetail = pbRecyclerViewWeddingDetail;
    this.recyclerViewWeddingDetail = recyclerViewWeddingDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds a detached root whose layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent but still
    // return the inflated root, which bind needs; attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoCodeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it holds the id that failed. For example,
    // if btnBack is found but clTop is not, id equals R.id.clTop when the message is built.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.pbRecyclerViewWeddingDetail;
      ProgressBar pbRecyclerViewWeddingDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbRecyclerViewWeddingDetail == null) {
        break missingId;
      }

      id = R.id.recyclerViewWeddingDetail;
      RecyclerView recyclerViewWeddingDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWeddingDetail == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPromoCodeBinding((ConstraintLayout) rootView, btnBack, clTop,
          pbRecyclerViewWeddingDetail, recyclerViewWeddingDetail);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
