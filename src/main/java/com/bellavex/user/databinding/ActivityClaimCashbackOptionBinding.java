/*
 * Binds the claim cashback option layout to typed references: a LinearLayout root containing two
 * RelativeLayout containers, four icons and a notice text. inflate builds the tree from
 * R.layout.activity_claim_cashback_option and passes it to bind. bind looks up the seven children
 * by id in a fixed order and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityClaimCashbackOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerClaimFull;

  @NonNull
  public final RelativeLayout containerClaimPartial;

  @NonNull
  public final ImageView imageViewIconClaimFull1;

  @NonNull
  public final ImageView imageViewIconClaimFull2;

  @NonNull
  public final ImageView imageViewIconClaimPartial1;

  @NonNull
  public final ImageView imageViewIconClaimPartial2;

  @NonNull
  public final TextView textViewClaimCashbackNotice;

  private ActivityClaimCashbackOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerClaimFull, @NonNull RelativeLayout containerClaimPartial,
      @NonNull ImageView imageViewIconClaimFull1, @NonNull ImageView imageViewIconClaimFull2,
      @NonNull ImageView imageViewIconClaimPartial1,
      @NonNull ImageView imageViewIconClaimPartial2,
      @NonNull TextView textViewClaimCashbackNotice) {
    this.rootView = rootView;
    this.containerClaimFull = containerClaimFull;
    this.containerClaimPartial = containerClaimPartial;
    this.imageViewIconClaimFull1 = imageViewIconClaimFull1;
    this.imageViewIconClaimFull2 = imageViewIconClaimFull2;
    this.imageViewIconClaimPartial1 = imageViewIconClaimPartial1;
    this.imageViewIconClaimPartial2 = imageViewIconClaimPartial2;
    this.textViewClaimCashbackNotice = textViewClaimCashbackNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimCashbackOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimCashbackOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_claim_cashback_option, parent, false);
    // parent must be non-null when attachToParent is true; inflation itself never attaches, so
    // bind always receives the layout root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimCashbackOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the return and reaches the throw, with id still holding the id whose lookup
    // failed. Example: a missing image_view_icon_claim_full2 stops the block after three
    // successful lookups, and its name ends up in the message.
    missingId: {
      id = R.id.container_claim_full;
      RelativeLayout containerClaimFull = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimFull == null) {
        break missingId;
      }

      id = R.id.container_claim_partial;
      RelativeLayout containerClaimPartial = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimPartial == null) {
        break missingId;
      }

      id = R.id.image_view_icon_claim_full1;
      ImageView imageViewIconClaimFull1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconClaimFull1 == null) {
        break missingId;
      }

      id = R.id.image_view_icon_claim_full2;
      ImageView imageViewIconClaimFull2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconClaimFull2 == null) {
        break missingId;
      }

      id = R.id.image_view_icon_claim_partial1;
      ImageView imageViewIconClaimPartial1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconClaimPartial1 == null) {
        break missingId;
      }

      id = R.id.image_view_icon_claim_partial2;
      ImageView imageViewIconClaimPartial2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconClaimPartial2 == null) {
        break missingId;
      }

      id = R.id.text_view_claim_cashback_notice;
      TextView textViewClaimCashbackNotice = ViewBindings.findChildViewById(rootView, id);
      if (textViewClaimCashbackNotice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; a root of another type
      // fails with ClassCastException rather than with the missing-view error.
      return new ActivityClaimCashbackOptionBinding((LinearLayout) rootView, containerClaimFull,
          containerClaimPartial, imageViewIconClaimFull1, imageViewIconClaimFull2,
          imageViewIconClaimPartial1, imageViewIconClaimPartial2, textViewClaimCashbackNotice);
    }
    // getResourceName gives the package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
