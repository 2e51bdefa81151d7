/*
 * Binds the popup_find_vendors_layout and collects nine required children: two ImageViews, a plain
 * View, two RecyclerViews, three RelativeLayouts and a TextView. inflate delegates to bind, which
 * resolves the nine ids one after another and builds the binding only when all are present. An
 * absent id ends the chain and produces a NullPointerException that names it. A layout edit that
 * drops or renames one of these ids therefore surfaces at the first bind, not later at a null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class PopupFindVendorsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewSelectBriefIcon;

  /**
   * Typed only as View, so any view class that carries line_divider satisfies bind.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final RecyclerView recyclerViewSelectBrief;

  @NonNull
  public final RecyclerView recyclerViewSelectCategory;

  @NonNull
  public final RelativeLayout relativeLayoutSelectBrief;

  @NonNull
  public final RelativeLayout relativeLayoutSelectBriefTitle;

  @NonNull
  public final RelativeLayout relativeLayoutSelectCategory;

  @NonNull
  public final TextView textViewSelectBriefName;

  private PopupFindVendorsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewSelectBriefIcon,
      @NonNull View lineDivider, @NonNull RecyclerView recyclerViewSelectBrief,
      @NonNull RecyclerView recyclerViewSelectCategory,
      @NonNull RelativeLayout relativeLayoutSelectBrief,
      @NonNull RelativeLayout relativeLayoutSelectBriefTitle,
      @NonNull RelativeLayout relativeLayoutSelectCategory,
      @NonNull TextView textViewSelectBriefName) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imageViewSelectBriefIcon = imageViewSelectBriefIcon;
    this.lineDivider = lineDivider;
    this.recyclerViewSelectBrief = recyclerViewSelectBrief;
    this.recyclerViewSelectCategory = recyclerViewSelectCategory;
    this.relativeLayoutSelectBrief = relativeLayoutSelectBrief;
    this.relativeLayoutSelectBriefTitle = relativeLayoutSelectBriefTitle;
    this.relativeLayoutSelectCategory = relativeLayoutSelectCategory;
    this.textViewSelectBriefName = textViewSelectBriefName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFindVendorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses nor attaches to a parent; the caller must add the result
    // to a hierarchy for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFindVendorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_find_vendors_layout, parent, false);
    // attachToParent is checked without a null test on parent, so passing true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFindVendorsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The nine lookups follow in field order, and id is overwritten before each one, so after a
      // break it holds exactly the id that was not found.
      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.image_view_select_brief_icon;
      ImageView imageViewSelectBriefIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectBriefIcon == null) {
        break missingId;
      }

      id = R.id.line_divider;
      // Declared as View, so this lookup cannot fail on type; only the absence of the id breaks
      // the chain.
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.recycler_view_select_brief;
      // Both RecyclerView lookups come after the divider; if recycler_view_select_brief is
      // missing, the three RelativeLayout ids and the TextView id are never searched.
      RecyclerView recyclerViewSelectBrief = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectBrief == null) {
        break missingId;
      }

      id = R.id.recycler_view_select_category;
      RecyclerView recyclerViewSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectCategory == null) {
        break missingId;
      }

      id = R.id.relative_layout_select_brief;
      RelativeLayout relativeLayoutSelectBrief = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSelectBrief == null) {
        break missingId;
      }

      id = R.id.relative_layout_select_brief_title;
      RelativeLayout relativeLayoutSelectBriefTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSelectBriefTitle == null) {
        break missingId;
      }

      id = R.id.relative_layout_select_category;
      RelativeLayout relativeLayoutSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSelectCategory == null) {
        break missingId;
      }

      id = R.id.text_view_select_brief_name;
      TextView textViewSelectBriefName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectBriefName == null) {
        break missingId;
      }

      // The root is cast, not searched for, so only its type is assumed and its own id is not
      // checked.
      return new PopupFindVendorsLayoutBinding((LinearLayout) rootView, imageViewBack,
          imageViewSelectBriefIcon, lineDivider, recyclerViewSelectBrief, recyclerViewSelectCategory,
          relativeLayoutSelectBrief, relativeLayoutSelectBriefTitle, relativeLayoutSelectCategory,
          textViewSelectBriefName);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
