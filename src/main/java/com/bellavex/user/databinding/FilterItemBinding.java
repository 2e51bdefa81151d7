/*
 * Wraps the inflated filter_item layout so callers reach its check icon and label through typed
 * fields. Both inflate methods build the view tree from the layout resource and pass it to bind,
 * which finds each required child by id and only then builds the holder. A caller that already has
 * the view can call bind directly. The root RelativeLayout also serves as the container field, and
 * a missing child makes bind throw instead of returning a partial holder.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * A view binding helper class for efficiently managing views in a layout.
 * <p>
 * This class provides a convenient way to access and manage views from a layout.
 * </p>
 */
public final class FilterItemBinding implements ViewBinding {
  /**
   * Same object as searchFilterContainer; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout searchFilterContainer;

  @NonNull
  public final ImageView searchFilterItemCheck;

  @NonNull
  public final TextView searchFilterItemLabel;

  private FilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout searchFilterContainer, @NonNull ImageView searchFilterItemCheck,
      @NonNull TextView searchFilterItemLabel) {
    this.rootView = rootView;
    this.searchFilterContainer = searchFilterContainer;
    this.searchFilterItemCheck = searchFilterItemCheck;
    this.searchFilterItemLabel = searchFilterItemLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens on the next line when asked. Passing true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is the root itself, cast without a lookup, so it can never be reported as
      // missing.
      RelativeLayout searchFilterContainer = (RelativeLayout) rootView;

      id = R.id.search_filter_item_check;
      ImageView searchFilterItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterItemCheck == null) {
        break missingId;
      }

      id = R.id.search_filter_item_label;
      TextView searchFilterItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterItemLabel == null) {
        break missingId;
      }

      return new FilterItemBinding((RelativeLayout) rootView, searchFilterContainer,
          searchFilterItemCheck, searchFilterItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
