/*
 * Holds typed references into an inflated article footer row: a LinearLayout root with two text
 * views and an inner LinearLayout. Both inflate methods create the view tree and hand it to bind,
 * and bind can also take a view inflated elsewhere. bind finds the three children in a fixed order
 * and stops at the first that is absent, throwing a NullPointerException that names its id. A
 * binding that bind returns therefore has all fields set.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class BlogArticleFooterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blogContent;

  @NonNull
  public final TextView blogVendorCredit;

  @NonNull
  public final LinearLayout containerCreditToVendor;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private BlogArticleFooterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blogContent, @NonNull TextView blogVendorCredit,
      @NonNull LinearLayout containerCreditToVendor) {
    this.rootView = rootView;
    this.blogContent = blogContent;
    this.blogVendorCredit = blogVendorCredit;
    this.containerCreditToVendor = containerCreditToVendor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogArticleFooterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogArticleFooterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.blog_article_footer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogArticleFooterListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: blog_content and blog_vendor_credit are found but container_credit_to_vendor is
    // missing, so id is R.id.container_credit_to_vendor when control reaches the throw.
    missingId: {
      id = R.id.blog_content;
      TextView blogContent = ViewBindings.findChildViewById(rootView, id);
      if (blogContent == null) {
        break missingId;
      }

      id = R.id.blog_vendor_credit;
      TextView blogVendorCredit = ViewBindings.findChildViewById(rootView, id);
      if (blogVendorCredit == null) {
        break missingId;
      }

      id = R.id.container_credit_to_vendor;
      LinearLayout containerCreditToVendor = ViewBindings.findChildViewById(rootView, id);
      if (containerCreditToVendor == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new BlogArticleFooterListItemBinding((LinearLayout) rootView, blogContent,
          blogVendorCredit, containerCreditToVendor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
