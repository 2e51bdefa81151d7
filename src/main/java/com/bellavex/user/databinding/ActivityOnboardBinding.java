/*
 * Binds the onboarding layout under a FrameLayout root: an ImageView, a ButtonPrimary, a
 * PageIndicatorView, an HtmlTextView and a ViewPager. inflate builds the tree and defers to bind.
 * bind finds the five views by ID in that order and throws on the first one absent. The resulting
 * fields are final and non-null for the binding's lifetime.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.android.widget.HtmlTextView;
import com.bellavex.user.R;
import com.rd.PageIndicatorView;

public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundOnboard1;

  @NonNull
  public final ButtonPrimary buttonGetStarted;

  @NonNull
  public final PageIndicatorView pageIndicatorOnboard;

  @NonNull
  public final HtmlTextView textViewLogin;

  @NonNull
  public final ViewPager viewPagerOnboard;

  /**
   * Stores the views bind has already checked; no lookup or validation happens here.
   */
  private ActivityOnboardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundOnboard1, @NonNull ButtonPrimary buttonGetStarted,
      @NonNull PageIndicatorView pageIndicatorOnboard, @NonNull HtmlTextView textViewLogin,
      @NonNull ViewPager viewPagerOnboard) {
    this.rootView = rootView;
    this.backgroundOnboard1 = backgroundOnboard1;
    this.buttonGetStarted = buttonGetStarted;
    this.pageIndicatorOnboard = pageIndicatorOnboard;
    this.textViewLogin = textViewLogin;
    this.viewPagerOnboard = viewPagerOnboard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root that bind expects. A
    // given parent only contributes layout params, and the optional attach follows separately.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block, with id left on the failing step. For
    // example, if backgroundOnboard1 and buttonGetStarted are found but pageIndicatorOnboard is
    // not, the message names pageIndicatorOnboard, and textViewLogin and viewPagerOnboard are
    // never searched.
    missingId: {
      id = R.id.backgroundOnboard1;
      ImageView backgroundOnboard1 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOnboard1 == null) {
        break missingId;
      }

      id = R.id.buttonGetStarted;
      ButtonPrimary buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.pageIndicatorOnboard;
      PageIndicatorView pageIndicatorOnboard = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorOnboard == null) {
        break missingId;
      }

      id = R.id.textViewLogin;
      HtmlTextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogin == null) {
        break missingId;
      }

      id = R.id.viewPagerOnboard;
      ViewPager viewPagerOnboard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboard == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; otherwise this cast throws a
      // ClassCastException.
      return new ActivityOnboardBinding((FrameLayout) rootView, backgroundOnboard1,
          buttonGetStarted, pageIndicatorOnboard, textViewLogin, viewPagerOnboard);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
