/*
 * Binds the transaction-list layout, whose root is itself a SwipeRefreshLayout. The container
 * field and the private root are therefore the same object, and only the Epoxy recycler view needs
 * an id lookup.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.user.R;

public final class FragmentTransactionListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentTransactionListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout container, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionListBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root of another type throws ClassCastException at
    // once, before the recyclerView id is checked. The cast result becomes the container field.
    SwipeRefreshLayout container = (SwipeRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and container receive the same reference, so getRoot and container give the same
      // view.
      return new FragmentTransactionListBinding((SwipeRefreshLayout) rootView, container,
          recyclerView);
    }
    // Only recyclerView can be missing, so whenever this line runs the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
