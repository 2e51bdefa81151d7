/*
 * Wraps the bottom-sheet list layout, exposing its container, close button, title, separator, list
 * and an included loading block. The loading block is held as a nested LoadingBellavexBinding
 * built from the view found by id, so callers reach its children through that binding. inflate
 * delegates to bind, which returns all references or throws naming the first absent id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentBottomsheetListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ImageButton ivBottomSheetClose;

  /**
   * A nested binding over the view found under R.id.loading_view, not the raw view.
   */
  @NonNull
  public final LoadingBellavexBinding loadingView;

  @NonNull
  public final RecyclerView rvBottomSheetList;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView tvBottomSheetTitle;

  private FragmentBottomsheetListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clBottomSheet, @NonNull ImageButton ivBottomSheetClose,
      @NonNull LoadingBellavexBinding loadingView, @NonNull RecyclerView rvBottomSheetList,
      @NonNull View separator1, @NonNull TextView tvBottomSheetTitle) {
    this.rootView = rootView;
    this.clBottomSheet = clBottomSheet;
    this.ivBottomSheetClose = ivBottomSheetClose;
    this.loadingView = loadingView;
    this.rvBottomSheetList = rvBottomSheetList;
    this.separator1 = separator1;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clBottomSheet;
      ConstraintLayout clBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheet == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetClose;
      ImageButton ivBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // This is looked up as a plain View first, so a missing include is reported by id like any
      // other child before it is wrapped.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // This wrapping runs before the remaining lookups. Any exception from
      // LoadingBellavexBinding.bind passes out of this method unchanged, without the missing-id
      // message.
      LoadingBellavexBinding binding_loadingView = LoadingBellavexBinding.bind(loadingView);

      id = R.id.rvBottomSheetList;
      RecyclerView rvBottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheetList == null) {
        break missingId;
      }

      id = R.id.separator1;
      // Typed as plain View, so a view of any class under this id passes. Only absence fails.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the supplied view is not a CoordinatorLayout.
      return new FragmentBottomsheetListBinding((CoordinatorLayout) rootView, clBottomSheet,
          ivBottomSheetClose, binding_loadingView, rvBottomSheetList, separator1, tvBottomSheetTitle);
    }
    // Reached only through a break. The message names the first of the six ids, in lookup order,
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
