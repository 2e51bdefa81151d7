/*
 * Binds the view_all_button_layout tree, rooted in a LinearLayout, to its single TextView
 * tvSeeAll; the inflate overloads build the tree and pass it to bind.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ViewAllButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSeeAll;

  private ViewAllButtonLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, and addView attaches the view only when requested, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.view_all_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllButtonLayoutBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block: a null lookup throws at once with the
    // resource name of this id.
    int id = R.id.tvSeeAll;
    TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
    if (tvSeeAll == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewAllButtonLayoutBinding((LinearLayout) rootView, tvSeeAll);
  }
}
