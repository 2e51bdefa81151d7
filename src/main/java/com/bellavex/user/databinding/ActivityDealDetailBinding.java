/*
 * Binds the deal detail screen, whose root is a MotionLayout. inflate builds the tree from
 * R.layout.activity_deal_detail and passes the root to bind, which looks up eighteen children by
 * id in order before calling the private constructor. Two of them, containerBanner and
 * containerToolbar, are included layouts. bind finds each as a plain view and hands it to that
 * layout's own binding, so those fields hold nested bindings rather than views. The first failed
 * lookup makes bind throw a NullPointerException naming that id. containerDealDetail is the root
 * itself, not a lookup.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDealDetailBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the same object as containerDealDetail.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ButtonPrimary buttonOrderNow;

  /**
   * A nested binding for the included banner layout, built by LayoutEventBannerBinding.bind from
   * the view with id R.id.containerBanner. The banner's own views are reached through it.
   */
  @NonNull
  public final LayoutEventBannerBinding containerBanner;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final LinearLayout containerChat;

  @NonNull
  public final ConstraintLayout containerDealAction;

  /**
   * Holds the root view itself, so it and getRoot() are one MotionLayout.
   */
  @NonNull
  public final MotionLayout containerDealDetail;

  /**
   * A nested binding for the included toolbar layout, built from the view with id
   * R.id.containerToolbar.
   */
  @NonNull
  public final ToolbarHomeDashboardBinding containerToolbar;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final CircleImageView imageViewCover;

  @NonNull
  public final CircleImageView imageViewMembership;

  @NonNull
  public final EpoxyRecyclerView recyclerViewDealDetail;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewChatNow;

  @NonNull
  public final TextView textViewManagedByBellavex;

  @NonNull
  public final TextView textViewProductTitle;

  @NonNull
  public final TextView textViewVendorDescription;

  @NonNull
  public final TextView tvChatNowLabel;

  @NonNull
  public final View vBtnSeparator;

  /**
   * Private: bind is the only caller, and it passes values it has already checked, including the
   * two nested bindings.
   */
  private ActivityDealDetailBinding(@NonNull MotionLayout rootView,
      @NonNull ButtonPrimary buttonOrderNow, @NonNull LayoutEventBannerBinding containerBanner,
      @NonNull LinearLayout containerButton, @NonNull LinearLayout containerChat,
      @NonNull ConstraintLayout containerDealAction, @NonNull MotionLayout containerDealDetail,
      @NonNull ToolbarHomeDashboardBinding containerToolbar, @NonNull ImageView imageViewBack,
      @NonNull CircleImageView imageViewCover, @NonNull CircleImageView imageViewMembership,
      @NonNull EpoxyRecyclerView recyclerViewDealDetail, @NonNull ImageView searchIcon,
      @NonNull View separator, @NonNull TextView textViewChatNow,
      @NonNull TextView textViewManagedByBellavex, @NonNull TextView textViewProductTitle,
      @NonNull TextView textViewVendorDescription, @NonNull TextView tvChatNowLabel,
      @NonNull View vBtnSeparator) {
    this.rootView = rootView;
    this.buttonOrderNow = buttonOrderNow;
    this.containerBanner = containerBanner;
    this.containerButton = containerButton;
    this.containerChat = containerChat;
    this.containerDealAction = containerDealAction;
    this.containerDealDetail = containerDealDetail;
    this.containerToolbar = containerToolbar;
    this.imageViewBack = imageViewBack;
    this.imageViewCover = imageViewCover;
    this.imageViewMembership = imageViewMembership;
    this.recyclerViewDealDetail = recyclerViewDealDetail;
    this.searchIcon = searchIcon;
    this.separator = separator;
    this.textViewChatNow = textViewChatNow;
    this.textViewManagedByBellavex = textViewManagedByBellavex;
    this.textViewProductTitle = textViewProductTitle;
    this.textViewVendorDescription = textViewVendorDescription;
    this.tvChatNowLabel = tvChatNowLabel;
    this.vBtnSeparator = vBtnSeparator;
  }

  /**
   * Typed as MotionLayout, so callers can work with the root's motion behaviour without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, and the parent supplies only layout
    // params. addView below does the attaching, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_deal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves the failing id in place for the
      // message.
      id = R.id.buttonOrderNow;
      ButtonPrimary buttonOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderNow == null) {
        break missingId;
      }

      id = R.id.containerBanner;
      // Found as a plain View, because only the include's root is needed here. The banner binding
      // does the lookups inside it.
      View containerBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
        break missingId;
      }
      // There is no catch here, so anything thrown by the nested bind passes straight out of this
      // method instead of reaching the message below.
      LayoutEventBannerBinding binding_containerBanner = LayoutEventBannerBinding.bind(containerBanner);

      id = R.id.containerButton;
      LinearLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.containerChat;
      LinearLayout containerChat = ViewBindings.findChildViewById(rootView, id);
      if (containerChat == null) {
        break missingId;
      }

      id = R.id.containerDealAction;
      ConstraintLayout containerDealAction = ViewBindings.findChildViewById(rootView, id);
      if (containerDealAction == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a MotionLayout throws ClassCastException here,
      // after the first five lookups have already run.
      MotionLayout containerDealDetail = (MotionLayout) rootView;

      id = R.id.containerToolbar;
      View containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }
      // As with the banner, the toolbar's inner views are bound by its own binding, and anything
      // it throws passes straight out of this method.
      ToolbarHomeDashboardBinding binding_containerToolbar = ToolbarHomeDashboardBinding.bind(containerToolbar);

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      CircleImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.imageViewMembership;
      CircleImageView imageViewMembership = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMembership == null) {
        break missingId;
      }

      id = R.id.recyclerViewDealDetail;
      EpoxyRecyclerView recyclerViewDealDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDealDetail == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textViewChatNow;
      TextView textViewChatNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewChatNow == null) {
        break missingId;
      }

      id = R.id.textViewManagedByBellavex;
      TextView textViewManagedByBellavex = ViewBindings.findChildViewById(rootView, id);
      if (textViewManagedByBellavex == null) {
        break missingId;
      }

      id = R.id.textViewProductTitle;
      TextView textViewProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductTitle == null) {
        break missingId;
      }

      id = R.id.textViewVendorDescription;
      TextView textViewVendorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendorDescription == null) {
        break missingId;
      }

      id = R.id.tvChatNowLabel;
      TextView tvChatNowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNowLabel == null) {
        break missingId;
      }

      id = R.id.vBtnSeparator;
      View vBtnSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSeparator == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed and both nested bindings are built. The
      // root cast here repeats the one already done for containerDealDetail.
      return new ActivityDealDetailBinding((MotionLayout) rootView, buttonOrderNow,
          binding_containerBanner, containerButton, containerChat, containerDealAction,
          containerDealDetail, binding_containerToolbar, imageViewBack, imageViewCover,
          imageViewMembership, recyclerViewDealDetail, searchIcon, separator, textViewChatNow,
          textViewManagedByBellavex, textViewProductTitle, textViewVendorDescription,
          tvChatNowLabel, vBtnSeparator);
    }
    // Example: if containerChat is absent, the block breaks with id equal to R.id.containerChat.
    // The banner binding built earlier is discarded, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
