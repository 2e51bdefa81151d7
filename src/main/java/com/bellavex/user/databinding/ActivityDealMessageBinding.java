/*
 * Holds the views of the deal-message layout: a message field, a send button, a template list, an
 * inactive-vendor label, two cards, and bindings for a loading include and a toolbar include.
 * inflate builds the tree from R.layout.activity_deal_message and passes it to bind. bind makes
 * eight ID lookups in a fixed order, wraps both includes through their own bind methods and fills
 * the fields through the private constructor. relativeLayout2 is not looked up; it is the root
 * view itself.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.TextInputEditText;
import com.bellavex.user.R;

public final class ActivityDealMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final LoadingBellavexBinding loadingView;

  @NonNull
  public final TextInputEditText messageEditText;

  /**
   * Same object as rootView and getRoot(), so a change made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final RecyclerView templateRecyclerView;

  @NonNull
  public final ToolbarDealMessageBinding toolbar;

  @NonNull
  public final TextView tvVendorInactive;

  private ActivityDealMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView3, @NonNull CardView cardView4,
      @NonNull LoadingBellavexBinding loadingView, @NonNull TextInputEditText messageEditText,
      @NonNull ConstraintLayout relativeLayout2, @NonNull ImageView sendButton,
      @NonNull RecyclerView templateRecyclerView, @NonNull ToolbarDealMessageBinding toolbar,
      @NonNull TextView tvVendorInactive) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.loadingView = loadingView;
    this.messageEditText = messageEditText;
    this.relativeLayout2 = relativeLayout2;
    this.sendButton = sendButton;
    this.templateRecyclerView = templateRecyclerView;
    this.toolbar = toolbar;
    this.tvVendorInactive = tvVendorInactive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout_ attributes on the XML root have no parent to be resolved
    // against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealMessageBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingBellavexBinding binding_loadingView = LoadingBellavexBinding.bind(loadingView);

      id = R.id.messageEditText;
      // The found view's type comes from the target variable. If the view with this ID has another
      // class, the assignment throws ClassCastException instead of taking the missing-view path.
      TextInputEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      // No lookup and no change to id here, so this entry can never be the one named in the
      // missing-view message.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = R.id.sendButton;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.templateRecyclerView;
      RecyclerView templateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (templateRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is wrapped only after its view is found; a null toolbar breaks out before
      // ToolbarDealMessageBinding.bind is reached.
      ToolbarDealMessageBinding binding_toolbar = ToolbarDealMessageBinding.bind(toolbar);

      id = R.id.tvVendorInactive;
      TextView tvVendorInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorInactive == null) {
        break missingId;
      }

      return new ActivityDealMessageBinding((ConstraintLayout) rootView, cardView3, cardView4,
          binding_loadingView, messageEditText, relativeLayout2, sendButton, templateRecyclerView,
          binding_toolbar, tvVendorInactive);
    }
    // If only sendButton is absent, id is R.id.sendButton at the break, and the thrown message
    // ends in id/sendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
