/*
 * Builds a typed holder for the personalized-home layout. Its RelativeLayout root holds a
 * ButtonSecondary, a ButtonPrimary, two LinearLayouts, a RecyclerView, two TextViews and an
 * included loading layout wrapped in its own binding. inflate creates the view tree and passes its
 * root to bind. bind resolves the eight children in a fixed order, returning a holder with every
 * field set or throwing with the resource name of the first missing id. Each assignment in bind
 * also requires the view under that id to be of the declared type, or a ClassCastException
 * results.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.android.widget.ButtonSecondary;
import com.bellavex.user.R;

/**
 * Instances come only from bind through the private constructor, so every public field refers to a
 * view found under the root.
 */
public final class ActivityPersonalizedHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonSecondary buttonCancel;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ButtonPrimary buttonNext;

  @NonNull
  public final LoadingBellavexBinding loading;

  @NonNull
  public final LinearLayout personalizedHomeLayout;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final TextView textViewPersonalizedHome;

  @NonNull
  public final TextView textViewPersonalizedHomeText;

  /**
   * Arguments must arrive in this order. buttonLayout and personalizedHomeLayout are both
   * LinearLayout, and the two text fields are both TextView, so swapping either pair would compile
   * but bind the wrong views.
   */
  private ActivityPersonalizedHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonSecondary buttonCancel, @NonNull LinearLayout buttonLayout,
      @NonNull ButtonPrimary buttonNext, @NonNull LoadingBellavexBinding loading,
      @NonNull LinearLayout personalizedHomeLayout, @NonNull RecyclerView recyclerViewCategories,
      @NonNull TextView textViewPersonalizedHome,
      @NonNull TextView textViewPersonalizedHomeText) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonLayout = buttonLayout;
    this.buttonNext = buttonNext;
    this.loading = loading;
    this.personalizedHomeLayout = personalizedHomeLayout;
    this.recyclerViewCategories = recyclerViewCategories;
    this.textViewPersonalizedHome = textViewPersonalizedHome;
    this.textViewPersonalizedHomeText = textViewPersonalizedHomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is used only for layout params during inflation, and attaching is done by hand
    // below. attachToRoot true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_personalized_home, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id".
    int id;
    // The ids in this layout are camelCase, for example R.id.buttonCancel, which is checked first.
    // If several views are missing, the earliest one in this order is reported.
    missingId: {
      id = R.id.buttonCancel;
      ButtonSecondary buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      ButtonPrimary buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.loading;
      // The loading view is kept as a plain View and null-checked before wrapping, so a missing
      // include is reported under its own id.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The wrapper is built before the remaining lookups. An exception thrown while wrapping
      // stops bind before personalizedHomeLayout and the views after it are looked up.
      LoadingBellavexBinding binding_loading = LoadingBellavexBinding.bind(loading);

      id = R.id.personalizedHomeLayout;
      LinearLayout personalizedHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalizedHomeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.textViewPersonalizedHome;
      TextView textViewPersonalizedHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalizedHome == null) {
        break missingId;
      }

      id = R.id.textViewPersonalizedHomeText;
      TextView textViewPersonalizedHomeText = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalizedHomeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Because this cast comes last, missing children are
      // reported before a wrong root type can fail here.
      return new ActivityPersonalizedHomeBinding((RelativeLayout) rootView, buttonCancel,
          buttonLayout, buttonNext, binding_loading, personalizedHomeLayout,
          recyclerViewCategories, textViewPersonalizedHome, textViewPersonalizedHomeText);
    }
    // Converts the int id to its resource name, for example one ending in "id/buttonCancel", so
    // the exception message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
