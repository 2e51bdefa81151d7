/*
 * Provides typed fields for the model_point_activity layout: a CardView root with four TextViews.
 * The inflate overloads build the root and pass it to bind, which resolves tvActivityName,
 * tvDateTime, tvPoint and tvPointCurrency in that order. It returns a binding only when all four
 * exist, and otherwise throws with the name of the first absent id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ModelPointActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointCurrency;

  /**
   * Private; bind is the only caller, so every field refers to a view already confirmed present.
   */
  private ModelPointActivityBinding(@NonNull CardView rootView,
      @NonNull TextView tvActivityName, @NonNull TextView tvDateTime, @NonNull TextView tvPoint,
      @NonNull TextView tvPointCurrency) {
    this.rootView = rootView;
    this.tvActivityName = tvActivityName;
    this.tvDateTime = tvDateTime;
    this.tvPoint = tvPoint;
    this.tvPointCurrency = tvPointCurrency;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPointActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPointActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached so the parent contributes only layout params; the root is attached once
    // below if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.model_point_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPointActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because the block exits on the first null, a layout missing both tvPoint and tvPointCurrency
    // reports only tvPoint.
    missingId: {
      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointCurrency;
      TextView tvPointCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCurrency == null) {
        break missingId;
      }

      // Assumes the layout root is a CardView; any other type fails this cast.
      return new ModelPointActivityBinding((CardView) rootView, tvActivityName, tvDateTime, tvPoint,
          tvPointCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
