/*
 * Binds a layout rooted in a CoordinatorLayout to typed fields: two RadioButtons, a RadioGroup,
 * two SwipeRefreshLayouts, a RecyclerView and the root itself. inflate builds the tree and passes
 * it to bind. bind resolves six child ids in a fixed order and either calls the private
 * constructor or throws, naming the first id it could not find. snackbarHomeViewGroup and getRoot
 * return the same CoordinatorLayout, so a caller can use either name for the root.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentHomeStreamBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton allInspirationRadio;

  @NonNull
  public final RadioButton culturalInspirationRadio;

  @NonNull
  public final RadioGroup culturalSwitchContainer;

  @NonNull
  public final SwipeRefreshLayout emptySuggestionSwipeContainer;

  @NonNull
  public final SwipeRefreshLayout homeFragmentSwipeContainer;

  @NonNull
  public final RecyclerView homeStreamRecyclerView;

  /**
   * This field is not found by id. bind assigns the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout snackbarHomeViewGroup;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes only
   * views it has already checked for null.
   */
  private FragmentHomeStreamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton allInspirationRadio, @NonNull RadioButton culturalInspirationRadio,
      @NonNull RadioGroup culturalSwitchContainer,
      @NonNull SwipeRefreshLayout emptySuggestionSwipeContainer,
      @NonNull SwipeRefreshLayout homeFragmentSwipeContainer,
      @NonNull RecyclerView homeStreamRecyclerView,
      @NonNull CoordinatorLayout snackbarHomeViewGroup) {
    this.rootView = rootView;
    this.allInspirationRadio = allInspirationRadio;
    this.culturalInspirationRadio = culturalInspirationRadio;
    this.culturalSwitchContainer = culturalSwitchContainer;
    this.emptySuggestionSwipeContainer = emptySuggestionSwipeContainer;
    this.homeFragmentSwipeContainer = homeFragmentSwipeContainer;
    this.homeStreamRecyclerView = homeStreamRecyclerView;
    this.snackbarHomeViewGroup = snackbarHomeViewGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without layout params from any container. The
    // caller must attach getRoot before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because of the false flag, the inflater never attaches the view, so it is added at most
    // once, below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStreamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order. If both radio buttons are missing, the exception names
      // all_inspiration_radio, because the block is left at the first null.
      id = R.id.all_inspiration_radio;
      RadioButton allInspirationRadio = ViewBindings.findChildViewById(rootView, id);
      if (allInspirationRadio == null) {
        break missingId;
      }

      id = R.id.cultural_inspiration_radio;
      // findChildViewById is generic, so the result is cast to RadioButton on assignment. A view
      // with this id but another class throws ClassCastException here instead of the missing-view
      // error.
      RadioButton culturalInspirationRadio = ViewBindings.findChildViewById(rootView, id);
      if (culturalInspirationRadio == null) {
        break missingId;
      }

      id = R.id.cultural_switch_container;
      RadioGroup culturalSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (culturalSwitchContainer == null) {
        break missingId;
      }

      id = R.id.empty_suggestion_swipe_container;
      SwipeRefreshLayout emptySuggestionSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptySuggestionSwipeContainer == null) {
        break missingId;
      }

      id = R.id.homeFragmentSwipeContainer;
      SwipeRefreshLayout homeFragmentSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentSwipeContainer == null) {
        break missingId;
      }

      id = R.id.homeStreamRecyclerView;
      RecyclerView homeStreamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeStreamRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a missing child is reported
      // before a root of the wrong type can fail the cast.
      CoordinatorLayout snackbarHomeViewGroup = (CoordinatorLayout) rootView;

      return new FragmentHomeStreamBinding((CoordinatorLayout) rootView, allInspirationRadio,
          culturalInspirationRadio, culturalSwitchContainer, emptySuggestionSwipeContainer,
          homeFragmentSwipeContainer, homeStreamRecyclerView, snackbarHomeViewGroup);
    }
    // getResourceName returns package:type/entry. For example, if homeStreamRecyclerView is
    // absent, the message ends with com.bellavex.user:id/homeStreamRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
