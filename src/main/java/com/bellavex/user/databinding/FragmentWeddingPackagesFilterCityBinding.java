/*
 * Holds typed references to the views of the fragment_wedding_packages_filter_city layout: a
 * CoordinatorLayout root with a search EditText, a RecyclerView, a no-result container, a back
 * image, an apply TextView and an included loading layout wrapped in its own
 * LoadingBellavexBinding. The inflate overloads inflate the layout detached, optionally add it to
 * a parent and hand the root to bind. bind looks up ten ids in a fixed order, throws a
 * NullPointerException naming the first one missing, and calls the private constructor only when
 * all are present. Instances share no state and keep only final references.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentWeddingPackagesFilterCityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as TextView, not as a Button, so only TextView click and text methods are available
   * without a cast.
   */
  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout containerSearch;

  @NonNull
  public final LinearLayout containerSearchNoResult;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Holds a nested binding rather than a View; the loading layout's own views are reached through
   * it, and its root through loadingView.getRoot().
   */
  @NonNull
  public final LoadingBellavexBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewLabelFilter;

  /**
   * Private and called only from bind, so every field, including the nested loading binding, is
   * non-null.
   */
  private FragmentWeddingPackagesFilterCityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonApply, @NonNull RelativeLayout container,
      @NonNull FrameLayout containerSearch, @NonNull LinearLayout containerSearchNoResult,
      @NonNull EditText editTextSearch, @NonNull ImageView imageViewBack,
      @NonNull LoadingBellavexBinding loadingView, @NonNull RecyclerView recyclerView,
      @NonNull View separator, @NonNull TextView textViewLabelFilter) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.container = container;
    this.containerSearch = containerSearch;
    this.containerSearchNoResult = containerSearchNoResult;
    this.editTextSearch = editTextSearch;
    this.imageViewBack = imageViewBack;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.textViewLabelFilter = textViewLabelFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeddingPackagesFilterCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root through addView afterwards; parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentWeddingPackagesFilterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wedding_packages_filter_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeddingPackagesFilterCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonApply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerSearch;
      FrameLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.containerSearchNoResult;
      LinearLayout containerSearchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchNoResult == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Looked up as a plain View because it is wrapped in LoadingBellavexBinding next; its own
      // type is checked there.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The found view becomes the root of LoadingBellavexBinding. That bind runs before
      // recyclerView, separator and textViewLabelFilter are checked, so a missing view inside the
      // loading layout is reported ahead of any of those.
      LoadingBellavexBinding binding_loadingView = LoadingBellavexBinding.bind(loadingView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textViewLabelFilter;
      TextView textViewLabelFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelFilter == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all ids resolve, so a root of another
      // class throws ClassCastException, not the missing-id error.
      return new FragmentWeddingPackagesFilterCityBinding((CoordinatorLayout) rootView, buttonApply,
          container, containerSearch, containerSearchNoResult, editTextSearch, imageViewBack,
          binding_loadingView, recyclerView, separator, textViewLabelFilter);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
