/*
 * Wraps the search-filter-list layout in an object whose final fields point at its nine child
 * views, so callers reach them without repeated lookups. inflate builds the view tree from
 * R.layout.fragment_search_filter_list and hands it to bind. bind can also be called on a tree
 * inflated elsewhere. It finds each child by id and passes them all to the private constructor.
 * Every lookup must succeed: the first absent id ends binding with a NullPointerException naming
 * it, and no partial object is built.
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

public final class FragmentSearchFilterListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewLabelFilter;

  private FragmentSearchFilterListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonApply, @NonNull RelativeLayout container,
      @NonNull FrameLayout containerSearch, @NonNull LinearLayout containerSearchNoResult,
      @NonNull EditText editTextSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull View separator,
      @NonNull TextView textViewLabelFilter) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.container = container;
    this.containerSearch = containerSearch;
    this.containerSearchNoResult = containerSearchNoResult;
    this.editTextSearch = editTextSearch;
    this.ivBack = ivBack;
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
  public static FragmentSearchFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attachToParent is true. The parent is still used
    // to build the root's LayoutParams, and attaching is left to addView below. That way the
    // returned binding wraps the inflated root, not the parent the inflater would return if asked
    // to attach.
    View root = inflater.inflate(R.layout.fragment_search_filter_list, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFilterListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null one ends the block. For example, if
    // buttonApply and container are present but containerSearch is absent, the break happens with
    // id equal to R.id.containerSearch, and the later six ids are never searched.
    missingId: {
      id = R.id.buttonApply;
      // findChildViewById searches rootView's descendants and returns null when none has the id. A
      // view that has the id but is not a TextView fails this assignment with ClassCastException
      // instead of reaching the null check.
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      return new FragmentSearchFilterListBinding((CoordinatorLayout) rootView, buttonApply,
          container, containerSearch, containerSearchNoResult, editTextSearch, ivBack, recyclerView,
          separator, textViewLabelFilter);
    }
    // Reached only through a break. getResourceName turns the numeric id still held in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
