/*
 * Binds R.layout.alphabet_scroller, whose RelativeLayout root contains a single required
 * RecyclerView. inflate builds the tree, optionally attaches it and passes the root to bind. bind
 * looks up alpha_scroller_recycler_view and throws a NullPointerException naming it when it is
 * absent.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class AlphabetScrollerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is exposed; no adapter is set here, so the caller must attach one before
   * the list shows items.
   */
  @NonNull
  public final RecyclerView alphaScrollerRecyclerView;

  private AlphabetScrollerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView alphaScrollerRecyclerView) {
    this.rootView = rootView;
    this.alphaScrollerRecyclerView = alphaScrollerRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlphabetScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlphabetScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alphabet_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlphabetScrollerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.alpha_scroller_recycler_view;
      RecyclerView alphaScrollerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alphaScrollerRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException even though the lookup succeeded.
      return new AlphabetScrollerBinding((RelativeLayout) rootView, alphaScrollerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
