/*
 * Binds the order-now layout under a ConstraintLayout root: two buttons, a CardView, a date
 * EditText, a ConstraintLayout Group, a RoundedImageView, four TextViews, and two included layouts
 * wrapped in their own bindings. inflate builds the tree and defers to bind. bind finds each view
 * by ID in field order and throws on the first one absent. For each included root it calls the
 * nested binding's bind, so the children inside are checked too. Callers reach the toolbar and
 * loading views through layoutToolbar and loading rather than as direct fields.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonGhost;
import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.android.widget.EditText;
import com.bellavex.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityOrderNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonPrimary buttonFullAction;

  @NonNull
  public final ButtonGhost buttonGhostAction;

  @NonNull
  public final CardView containerDealInformation;

  @NonNull
  public final EditText editTextDate;

  /**
   * A ConstraintLayout Group is a helper that references other views by ID and draws nothing
   * itself; changing its visibility changes the visibility of the views it references.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final RoundedImageView imageViewDealCover;

  /**
   * Holds a binding for the included toolbar layout rather than a View; the include's root and
   * children are reached through this binding.
   */
  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  /**
   * Binding for the included loading layout, built the same way as layoutToolbar.
   */
  @NonNull
  public final LoadingBellavexBinding loading;

  @NonNull
  public final TextView textViewDealName;

  @NonNull
  public final TextView textViewInformation;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewServiceDateTitle;

  /**
   * Stores already-checked references, including the two nested bindings; bind is the only caller.
   */
  private ActivityOrderNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPrimary buttonFullAction, @NonNull ButtonGhost buttonGhostAction,
      @NonNull CardView containerDealInformation, @NonNull EditText editTextDate,
      @NonNull Group groupContent, @NonNull RoundedImageView imageViewDealCover,
      @NonNull ToolbarLayoutBinding layoutToolbar, @NonNull LoadingBellavexBinding loading,
      @NonNull TextView textViewDealName, @NonNull TextView textViewInformation,
      @NonNull TextView textViewPrice, @NonNull TextView textViewServiceDateTitle) {
    this.rootView = rootView;
    this.buttonFullAction = buttonFullAction;
    this.buttonGhostAction = buttonGhostAction;
    this.containerDealInformation = containerDealInformation;
    this.editTextDate = editTextDate;
    this.groupContent = groupContent;
    this.imageViewDealCover = imageViewDealCover;
    this.layoutToolbar = layoutToolbar;
    this.loading = loading;
    this.textViewDealName = textViewDealName;
    this.textViewInformation = textViewInformation;
    this.textViewPrice = textViewPrice;
    this.textViewServiceDateTitle = textViewServiceDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own ConstraintLayout root. A given parent
    // only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_order_now, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderNowBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block, with id still set to the step that
    // failed. For example, if the first five views are found but imageViewDealCover is not, the
    // message names imageViewDealCover, and neither included layout is bound.
    missingId: {
      id = R.id.buttonFullAction;
      ButtonPrimary buttonFullAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonFullAction == null) {
        break missingId;
      }

      id = R.id.buttonGhostAction;
      ButtonGhost buttonGhostAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonGhostAction == null) {
        break missingId;
      }

      id = R.id.containerDealInformation;
      CardView containerDealInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerDealInformation == null) {
        break missingId;
      }

      id = R.id.editTextDate;
      EditText editTextDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDate == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.imageViewDealCover;
      RoundedImageView imageViewDealCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDealCover == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View and passed to ToolbarLayoutBinding.bind, which performs its own
      // lookups inside it. A failure there throws from that call, so the id held here does not
      // appear in its message.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_layoutToolbar = ToolbarLayoutBinding.bind(layoutToolbar);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // As with the toolbar, a missing child inside the included loading layout fails inside
      // LoadingBellavexBinding.bind.
      LoadingBellavexBinding binding_loading = LoadingBellavexBinding.bind(loading);

      id = R.id.textViewDealName;
      TextView textViewDealName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealName == null) {
        break missingId;
      }

      // This ID is written in snake_case while its neighbours use camelCase; the lookup depends on
      // the exact name declared in the layout.
      id = R.id.text_view_information;
      TextView textViewInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformation == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewServiceDateTitle;
      TextView textViewServiceDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDateTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws a ClassCastException here after
      // every lookup and nested bind has passed.
      return new ActivityOrderNowBinding((ConstraintLayout) rootView, buttonFullAction,
          buttonGhostAction, containerDealInformation, editTextDate, groupContent,
          imageViewDealCover, binding_layoutToolbar, binding_loading, textViewDealName,
          textViewInformation, textViewPrice, textViewServiceDateTitle);
    }
    // Builds the message from the resource name of the ID that failed at this level, not from any
    // ID inside the included layouts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
