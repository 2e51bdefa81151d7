/*
 * Gives typed access to the views of the activity_search_bank layout: an included loading layout,
 * a search container with a text field and a RecyclerView. Both inflate methods pass their root to
 * bind. bind looks up each child in a fixed order and throws, naming the first ID it cannot find.
 * This layout binds no snackbar container. getRoot returns the RelativeLayout root.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivitySearchBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored as the include's binding, so the loading views inside it are reached through this
   * field.
   */
  @NonNull
  public final LoadingBellavexBinding containerLoading;

  @NonNull
  public final LinearLayout containerSearch;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final RecyclerView recyclerViewBank;

  /**
   * Private; only bind creates instances, after each child has passed its null check.
   */
  private ActivitySearchBankBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingBellavexBinding containerLoading,
      @NonNull LinearLayout containerSearch, @NonNull EditText editTextSearch,
      @NonNull RecyclerView recyclerViewBank) {
    this.rootView = rootView;
    this.containerLoading = containerLoading;
    this.containerSearch = containerSearch;
    this.editTextSearch = editTextSearch;
    this.recyclerViewBank = recyclerViewBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs; addView attaches
    // it when asked and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_search_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBankBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      // Checked first, so a layout missing both this include and the search field reports
      // container_loading. The include's own views are checked by LoadingBellavexBinding.bind.
      id = R.id.container_loading;
      View containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }
      LoadingBellavexBinding binding_containerLoading = LoadingBellavexBinding.bind(containerLoading);

      id = R.id.container_search;
      // Found by its own ID, like the text field, so it does not matter to bind which of the two
      // contains the other.
      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      // Looked up last; it is reported only when every earlier view was found.
      id = R.id.recycler_view_bank;
      RecyclerView recyclerViewBank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBank == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivitySearchBankBinding((RelativeLayout) rootView, binding_containerLoading,
          containerSearch, editTextSearch, recyclerViewBank);
    }
    // id holds the failed lookup, giving a message such as "Missing required view with ID:
    // com.bellavex.user:id/recycler_view_bank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
