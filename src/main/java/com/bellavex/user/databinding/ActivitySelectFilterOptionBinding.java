/*
 * Binds the filter option picker: a RelativeLayout root holding an all_selector row with its
 * label, an AlphabetScroller, a RecyclerView of options, a no_result_filter TextView, and an
 * EditText search field in a LinearLayout. The two inflate overloads build the tree and pass its
 * root to bind. bind checks seven children by id in order and constructs the instance only when
 * every one is present, so no public field is null afterwards.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.AlphabetScroller;

public final class ActivitySelectFilterOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allSelector;

  @NonNull
  public final TextView allSelectorLabel;

  /**
   * Typed as the app's own AlphabetScroller, so the view registered under alphabet_scroller must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AlphabetScroller alphabetScroller;

  @NonNull
  public final RecyclerView filterOptionRecyclerView;

  @NonNull
  public final TextView noResultFilter;

  @NonNull
  public final EditText searchFilter;

  @NonNull
  public final LinearLayout searchFilterContainer;

  /**
   * The constructor is private and reached only from bind, which has already null-checked each
   * argument.
   */
  private ActivitySelectFilterOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allSelector, @NonNull TextView allSelectorLabel,
      @NonNull AlphabetScroller alphabetScroller, @NonNull RecyclerView filterOptionRecyclerView,
      @NonNull TextView noResultFilter, @NonNull EditText searchFilter,
      @NonNull LinearLayout searchFilterContainer) {
    this.rootView = rootView;
    this.allSelector = allSelector;
    this.allSelectorLabel = allSelectorLabel;
    this.alphabetScroller = alphabetScroller;
    this.filterOptionRecyclerView = filterOptionRecyclerView;
    this.noResultFilter = noResultFilter;
    this.searchFilter = searchFilter;
    this.searchFilterContainer = searchFilterContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent is honoured by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFilterOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups go in this fixed order, and id is updated before each one so that a failed lookup
      // is the id reported after the block.
      id = R.id.all_selector;
      RelativeLayout allSelector = ViewBindings.findChildViewById(rootView, id);
      if (allSelector == null) {
        break missingId;
      }

      id = R.id.all_selector_label;
      TextView allSelectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (allSelectorLabel == null) {
        break missingId;
      }

      id = R.id.alphabet_scroller;
      // findChildViewById is generic, so a view of another class under this id would raise
      // ClassCastException at this assignment instead of the missing-view exception.
      AlphabetScroller alphabetScroller = ViewBindings.findChildViewById(rootView, id);
      if (alphabetScroller == null) {
        break missingId;
      }

      id = R.id.filter_option_recycler_view;
      RecyclerView filterOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_result_filter;
      TextView noResultFilter = ViewBindings.findChildViewById(rootView, id);
      if (noResultFilter == null) {
        break missingId;
      }

      id = R.id.search_filter;
      EditText searchFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.search_filter_container;
      LinearLayout searchFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and it runs only after all seven
      // lookups succeed.
      return new ActivitySelectFilterOptionBinding((RelativeLayout) rootView, allSelector,
          allSelectorLabel, alphabetScroller, filterOptionRecyclerView, noResultFilter,
          searchFilter, searchFilterContainer);
    }
    // For example, if only no_result_filter is missing, the first four lookups pass, id equals
    // R.id.no_result_filter, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
