/*
 * Builds a typed holder for the vendor price-list screen. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up each required child by id, wraps the two
 * included sub-layouts in their own binding objects and passes everything to the private
 * constructor. The first id with no matching view stops the build with an exception naming that
 * id, so a caller never receives a partly filled binding.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.HtmlTextView;
import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

/**
 * Instances come only from bind, so every field is set once and stays non-null for the object's
 * lifetime.
 */
public final class ActivityVendorPricelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner activityVendorPricelistCategorySpinner;

  /**
   * Holds the binding for the included loading layout rather than its root view; that layout's own
   * views are reached through this object.
   */
  @NonNull
  public final LoadingBellavexBinding activityVendorPricelistLoadingView;

  @NonNull
  public final RecyclerView activityVendorPricelistRecyclerView;

  @NonNull
  public final PrimaryButton btnPriceChat;

  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Binding for an included sub-layout, built from the include's root view in bind.
   */
  @NonNull
  public final ToolbarLayoutBinding include3;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final HtmlTextView tvChatPriceListInfo;

  @NonNull
  public final View view4;

  private ActivityVendorPricelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner activityVendorPricelistCategorySpinner,
      @NonNull LoadingBellavexBinding activityVendorPricelistLoadingView,
      @NonNull RecyclerView activityVendorPricelistRecyclerView,
      @NonNull PrimaryButton btnPriceChat, @NonNull LinearLayout chatContainer,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull ToolbarLayoutBinding include3,
      @NonNull ConstraintLayout relativeLayout3, @NonNull HtmlTextView tvChatPriceListInfo,
      @NonNull View view4) {
    this.rootView = rootView;
    this.activityVendorPricelistCategorySpinner = activityVendorPricelistCategorySpinner;
    this.activityVendorPricelistLoadingView = activityVendorPricelistLoadingView;
    this.activityVendorPricelistRecyclerView = activityVendorPricelistRecyclerView;
    this.btnPriceChat = btnPriceChat;
    this.chatContainer = chatContainer;
    this.containerSnackbar = containerSnackbar;
    this.include3 = include3;
    this.relativeLayout3 = relativeLayout3;
    this.tvChatPriceListInfo = tvChatPriceListInfo;
    this.view4 = view4;
  }

  /**
   * Typed as ConstraintLayout, matching the cast in bind, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and attachToParent false, so the null parent is never dereferenced on
   * this path.
   */
  @NonNull
  public static ActivityVendorPricelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a fresh view tree on every call. When attachToParent is true, the parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityVendorPricelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent. bind
    // needs that view, since it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_vendor_pricelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and fails on the first absent one. The lookups search
   * below rootView, never rootView itself.
   */
  @NonNull
  public static ActivityVendorPricelistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.activity_vendor_pricelist_category_spinner;
      // The generic lookup result is cast to Spinner on assignment. A view with this id but
      // another class therefore throws ClassCastException instead of breaking out.
      Spinner activityVendorPricelistCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (activityVendorPricelistCategorySpinner == null) {
        break missingId;
      }

      id = R.id.activity_vendor_pricelist_loading_view;
      View activityVendorPricelistLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (activityVendorPricelistLoadingView == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and can throw for one of them before the
      // remaining lookups here run.
      LoadingBellavexBinding binding_activityVendorPricelistLoadingView = LoadingBellavexBinding.bind(activityVendorPricelistLoadingView);

      id = R.id.activity_vendor_pricelist_recycler_view;
      RecyclerView activityVendorPricelistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityVendorPricelistRecyclerView == null) {
        break missingId;
      }

      id = R.id.btnPriceChat;
      PrimaryButton btnPriceChat = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceChat == null) {
        break missingId;
      }

      id = R.id.chat_container;
      LinearLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_include3 = ToolbarLayoutBinding.bind(include3);

      // Cast rather than looked up, because the child search would not match the root. No null
      // check is needed, and a root of another type throws ClassCastException.
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      id = R.id.tvChatPriceListInfo;
      HtmlTextView tvChatPriceListInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChatPriceListInfo == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ActivityVendorPricelistBinding((ConstraintLayout) rootView,
          activityVendorPricelistCategorySpinner, binding_activityVendorPricelistLoadingView,
          activityVendorPricelistRecyclerView, btnPriceChat, chatContainer, containerSnackbar,
          binding_include3, relativeLayout3, tvChatPriceListInfo, view4);
    }
    // getResourceName turns the numeric id into its package:id/name form. An id unknown to the
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvChatPriceListInfo is absent, every earlier lookup has succeeded and the
    // message ends with id/tvChatPriceListInfo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
