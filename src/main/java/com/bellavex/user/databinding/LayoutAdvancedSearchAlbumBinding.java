/*
 * Binds layout_advanced_search_album, rooted in a ConstraintLayout, to seven child views: a
 * circular cover image, a ViewPager with a page indicator, and four TextViews. The inflate
 * overloads build the tree and pass it to bind. bind resolves the ids one at a time in the order
 * listed and constructs the binding only when all seven are present. The fields are final and
 * public, so callers read the views directly but cannot replace them after construction.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;
import com.rd.PageIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAdvancedSearchAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageViewCover;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTaggedVendor;

  @NonNull
  public final TextView textViewVendorName;

  /**
   * The pager and pageIndicator are kept as separate fields and nothing here connects them, so any
   * syncing between them is left to the code using this binding.
   */
  @NonNull
  public final ViewPager viewPagerAlbum;

  private LayoutAdvancedSearchAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageViewCover, @NonNull PageIndicatorView pageIndicator,
      @NonNull TextView textViewDescription, @NonNull TextView textViewName,
      @NonNull TextView textViewTaggedVendor, @NonNull TextView textViewVendorName,
      @NonNull ViewPager viewPagerAlbum) {
    this.rootView = rootView;
    this.imageViewCover = imageViewCover;
    this.pageIndicator = pageIndicator;
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
    this.textViewTaggedVendor = textViewTaggedVendor;
    this.textViewVendorName = textViewVendorName;
    this.viewPagerAlbum = viewPagerAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvancedSearchAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvancedSearchAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get suitable layout params; attaching happens through
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_advanced_search_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvancedSearchAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in a fixed order and the first null wins. If both textViewName and
    // viewPagerAlbum were missing, the error names only R.id.textViewName, because the block is
    // left before viewPagerAlbum is tried. Each local's declared type also drives an unchecked
    // cast, so a view of the wrong type under a correct id throws ClassCastException instead.
    missingId: {
      id = R.id.imageViewCover;
      CircleImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewTaggedVendor;
      TextView textViewTaggedVendor = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaggedVendor == null) {
        break missingId;
      }

      id = R.id.textViewVendorName;
      TextView textViewVendorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendorName == null) {
        break missingId;
      }

      id = R.id.viewPagerAlbum;
      ViewPager viewPagerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAlbum == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new LayoutAdvancedSearchAlbumBinding((ConstraintLayout) rootView, imageViewCover,
          pageIndicator, textViewDescription, textViewName, textViewTaggedVendor,
          textViewVendorName, viewPagerAlbum);
    }
    // getResourceName converts the saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
