/*
 * Binds the model_vendor_preview_profile layout, a ConstraintLayout holding a ViewPager2 with an
 * IndefinitePagerIndicator, a recycler of other works, two constraint Groups and five text views.
 * The inflate overloads create the layout and pass its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind looks up all ten children in a fixed order and throws on the
 * first missing one, so a returned binding never holds a null view. Two of the text views are
 * found by ids that differ only in naming style, and the field names keep them apart with a
 * numeric suffix.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellavex.user.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class ModelVendorPreviewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Groups are constraint helpers found like any other child, and they must be present in the
   * layout even though they draw nothing themselves.
   */
  @NonNull
  public final Group groupOtherWorks;

  @NonNull
  public final Group groupRelatedVendor;

  /**
   * Typed as the indicator class, so the layout must declare that class or a subclass under this
   * id. Otherwise the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final IndefinitePagerIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerViewOtherWorks;

  @NonNull
  public final TextView textViewLastUpdate;

  @NonNull
  public final TextView textViewOtherWork;

  @NonNull
  public final TextView textViewProjectName;

  /**
   * Bound to the id text_view_related_vendor, while textViewRelatedVendor1 holds the view with id
   * textViewRelatedVendor. Swapping those two ids in the layout would put each view in the other's
   * field without any error.
   */
  @NonNull
  public final TextView textViewRelatedVendor;

  @NonNull
  public final TextView textViewRelatedVendor1;

  @NonNull
  public final ViewPager2 viewPager;

  private ModelVendorPreviewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupOtherWorks, @NonNull Group groupRelatedVendor,
      @NonNull IndefinitePagerIndicator pageIndicator,
      @NonNull RecyclerView recyclerViewOtherWorks, @NonNull TextView textViewLastUpdate,
      @NonNull TextView textViewOtherWork, @NonNull TextView textViewProjectName,
      @NonNull TextView textViewRelatedVendor, @NonNull TextView textViewRelatedVendor1,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.groupOtherWorks = groupOtherWorks;
    this.groupRelatedVendor = groupRelatedVendor;
    this.pageIndicator = pageIndicator;
    this.recyclerViewOtherWorks = recyclerViewOtherWorks;
    this.textViewLastUpdate = textViewLastUpdate;
    this.textViewOtherWork = textViewOtherWork;
    this.textViewProjectName = textViewProjectName;
    this.textViewRelatedVendor = textViewRelatedVendor;
    this.textViewRelatedVendor1 = textViewRelatedVendor1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelVendorPreviewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelVendorPreviewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters only. Attachment happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.model_vendor_preview_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelVendorPreviewProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent, and
      // groupOtherWorks is checked first.
      id = R.id.groupOtherWorks;
      Group groupOtherWorks = ViewBindings.findChildViewById(rootView, id);
      if (groupOtherWorks == null) {
        break missingId;
      }

      id = R.id.groupRelatedVendor;
      Group groupRelatedVendor = ViewBindings.findChildViewById(rootView, id);
      if (groupRelatedVendor == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      IndefinitePagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerViewOtherWorks;
      RecyclerView recyclerViewOtherWorks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOtherWorks == null) {
        break missingId;
      }

      id = R.id.textViewLastUpdate;
      TextView textViewLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastUpdate == null) {
        break missingId;
      }

      // Looked up by the snake_case id text_view_other_work, unlike most of its neighbours.
      id = R.id.text_view_other_work;
      TextView textViewOtherWork = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherWork == null) {
        break missingId;
      }

      id = R.id.textViewProjectName;
      TextView textViewProjectName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProjectName == null) {
        break missingId;
      }

      id = R.id.text_view_related_vendor;
      TextView textViewRelatedVendor = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelatedVendor == null) {
        break missingId;
      }

      id = R.id.textViewRelatedVendor;
      TextView textViewRelatedVendor1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelatedVendor1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ModelVendorPreviewProfileBinding((ConstraintLayout) rootView, groupOtherWorks,
          groupRelatedVendor, pageIndicator, recyclerViewOtherWorks, textViewLastUpdate,
          textViewOtherWork, textViewProjectName, textViewRelatedVendor, textViewRelatedVendor1,
          viewPager);
    }
    // The message carries the full resource name of the first absent id, for example the
    // text_view_related_vendor entry when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
