/*
 * Binds the hilda_landing_page layout, whose root is a RelativeLayout, to typed references for
 * every view the screen uses. These include text labels, three view pagers each paired with a page
 * indicator, a RecyclerView, several section containers, a scroll view, and an included loading
 * layout that is wrapped in its own LoadingBellavexBinding. inflate creates the view tree and
 * passes the root to bind. bind resolves each ID in a fixed order, binds the included layout as
 * soon as it is found, and builds the holder only when every lookup has succeeded. Any absent view
 * ends binding with an exception naming that view's ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.HtmlTextView;
import com.bellavex.user.uiCustom.WrapContentViewPager;
import com.bellavex.user.utils.circularviewpager.CircularCirclePageIndicator;

public final class HildaLandingPageBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout roots of the sibling bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included loading layout rather than a raw view. The include's
   * root and its children are reached through this object.
   */
  @NonNull
  public final LoadingBellavexBinding assistedWeddingsLoading;

  @NonNull
  public final TextView challengePriceHeader;

  @NonNull
  public final TextView challengePriceInfo;

  @NonNull
  public final TextView chatWithHildaButton;

  @NonNull
  public final ViewPager herStoryViewPager;

  @NonNull
  public final CircularCirclePageIndicator herStoryViewPagerIndicator;

  @NonNull
  public final CoordinatorLayout hildaAboutSnackbarContainer;

  @NonNull
  public final HtmlTextView hildaLandingPageIntro;

  @NonNull
  public final RelativeLayout hildaStickyApplyContainer;

  /**
   * Typed as plain View because the lookup asks for nothing more specific; widget-specific methods
   * need a cast.
   */
  @NonNull
  public final View hildaStickyApplyContainerDivider;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout sectionChallenge;

  @NonNull
  public final ImageView sectionChallengeBackground;

  @NonNull
  public final LinearLayout sectionHeader;

  @NonNull
  public final LinearLayout sectionService;

  @NonNull
  public final LinearLayout sectionTestimonials;

  @NonNull
  public final LinearLayout sectionWhatTheySay;

  /**
   * Unlike the plain ViewPager fields for stories and testimonials, the services pager uses the
   * custom WrapContentViewPager. Each of the three pagers has its own CircularCirclePageIndicator
   * field.
   */
  @NonNull
  public final WrapContentViewPager servicesPager;

  @NonNull
  public final CircularCirclePageIndicator servicesViewPagerIndicator;

  @NonNull
  public final TextView stickyChatNowButton;

  @NonNull
  public final ViewPager testimonialViewPager;

  @NonNull
  public final CircularCirclePageIndicator testimonialViewPagerIndicator;

  @NonNull
  public final RecyclerView weddingAssistedList;

  /**
   * Takes the root, the nested loading binding and 23 views. Several parameters share a type, such
   * as TextView or LinearLayout, so swapping two of them would still compile but wire fields to
   * the wrong views; bind passes them in field order.
   */
  private HildaLandingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingBellavexBinding assistedWeddingsLoading,
      @NonNull TextView challengePriceHeader, @NonNull TextView challengePriceInfo,
      @NonNull TextView chatWithHildaButton, @NonNull ViewPager herStoryViewPager,
      @NonNull CircularCirclePageIndicator herStoryViewPagerIndicator,
      @NonNull CoordinatorLayout hildaAboutSnackbarContainer,
      @NonNull HtmlTextView hildaLandingPageIntro,
      @NonNull RelativeLayout hildaStickyApplyContainer,
      @NonNull View hildaStickyApplyContainerDivider, @NonNull TextView learnMoreButton,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout sectionChallenge,
      @NonNull ImageView sectionChallengeBackground, @NonNull LinearLayout sectionHeader,
      @NonNull LinearLayout sectionService, @NonNull LinearLayout sectionTestimonials,
      @NonNull LinearLayout sectionWhatTheySay, @NonNull WrapContentViewPager servicesPager,
      @NonNull CircularCirclePageIndicator servicesViewPagerIndicator,
      @NonNull TextView stickyChatNowButton, @NonNull ViewPager testimonialViewPager,
      @NonNull CircularCirclePageIndicator testimonialViewPagerIndicator,
      @NonNull RecyclerView weddingAssistedList) {
    this.rootView = rootView;
    this.assistedWeddingsLoading = assistedWeddingsLoading;
    this.challengePriceHeader = challengePriceHeader;
    this.challengePriceInfo = challengePriceInfo;
    this.chatWithHildaButton = chatWithHildaButton;
    this.herStoryViewPager = herStoryViewPager;
    this.herStoryViewPagerIndicator = herStoryViewPagerIndicator;
    this.hildaAboutSnackbarContainer = hildaAboutSnackbarContainer;
    this.hildaLandingPageIntro = hildaLandingPageIntro;
    this.hildaStickyApplyContainer = hildaStickyApplyContainer;
    this.hildaStickyApplyContainerDivider = hildaStickyApplyContainerDivider;
    this.learnMoreButton = learnMoreButton;
    this.scrollView = scrollView;
    this.sectionChallenge = sectionChallenge;
    this.sectionChallengeBackground = sectionChallengeBackground;
    this.sectionHeader = sectionHeader;
    this.sectionService = sectionService;
    this.sectionTestimonials = sectionTestimonials;
    this.sectionWhatTheySay = sectionWhatTheySay;
    this.servicesPager = servicesPager;
    this.servicesViewPagerIndicator = servicesViewPagerIndicator;
    this.stickyChatNowButton = stickyChatNowButton;
    this.testimonialViewPager = testimonialViewPager;
    this.testimonialViewPagerIndicator = testimonialViewPagerIndicator;
    this.weddingAssistedList = weddingAssistedList;
  }

  /**
   * The covariant RelativeLayout return type saves callers a cast when they need the root's
   * layout-specific API.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HildaLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HildaLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. The addView below attaches
    // the view, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hilda_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HildaLandingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // There are 24 lookups, run in alphabetical order of ID name, and the first null breaks out
    // with id still set to it. For example, if every view up to scroll_view exists but
    // section_challenge is missing, 12 lookups succeed and the exception names section_challenge.
    missingId: {
      id = R.id.assisted_weddings_loading;
      // Looked up as a plain View because it is the root of an included layout. Its typed views
      // come from the LoadingBellavexBinding made below.
      View assistedWeddingsLoading = ViewBindings.findChildViewById(rootView, id);
      if (assistedWeddingsLoading == null) {
        break missingId;
      }
      // The include is bound right after its root is found. Any exception from this call
      // propagates as is, before the later IDs are looked up or the message below is built.
      LoadingBellavexBinding binding_assistedWeddingsLoading = LoadingBellavexBinding.bind(assistedWeddingsLoading);

      id = R.id.challenge_price_header;
      TextView challengePriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (challengePriceHeader == null) {
        break missingId;
      }

      id = R.id.challenge_price_info;
      TextView challengePriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (challengePriceInfo == null) {
        break missingId;
      }

      id = R.id.chat_with_hilda_button;
      TextView chatWithHildaButton = ViewBindings.findChildViewById(rootView, id);
      if (chatWithHildaButton == null) {
        break missingId;
      }

      id = R.id.her_story_view_pager;
      ViewPager herStoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (herStoryViewPager == null) {
        break missingId;
      }

      id = R.id.her_story_view_pager_indicator;
      CircularCirclePageIndicator herStoryViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (herStoryViewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.hilda_about_snackbar_container;
      CoordinatorLayout hildaAboutSnackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (hildaAboutSnackbarContainer == null) {
        break missingId;
      }

      id = R.id.hilda_landing_page_intro;
      HtmlTextView hildaLandingPageIntro = ViewBindings.findChildViewById(rootView, id);
      if (hildaLandingPageIntro == null) {
        break missingId;
      }

      id = R.id.hilda_sticky_apply_container;
      RelativeLayout hildaStickyApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (hildaStickyApplyContainer == null) {
        break missingId;
      }

      id = R.id.hilda_sticky_apply_container_divider;
      // Found without a specific widget type, so no cast beyond View is applied to the divider.
      View hildaStickyApplyContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (hildaStickyApplyContainerDivider == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_challenge;
      RelativeLayout sectionChallenge = ViewBindings.findChildViewById(rootView, id);
      if (sectionChallenge == null) {
        break missingId;
      }

      id = R.id.section_challenge_background;
      ImageView sectionChallengeBackground = ViewBindings.findChildViewById(rootView, id);
      if (sectionChallengeBackground == null) {
        break missingId;
      }

      id = R.id.section_header;
      LinearLayout sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.section_service;
      LinearLayout sectionService = ViewBindings.findChildViewById(rootView, id);
      if (sectionService == null) {
        break missingId;
      }

      id = R.id.section_testimonials;
      LinearLayout sectionTestimonials = ViewBindings.findChildViewById(rootView, id);
      if (sectionTestimonials == null) {
        break missingId;
      }

      id = R.id.section_what_they_say;
      LinearLayout sectionWhatTheySay = ViewBindings.findChildViewById(rootView, id);
      if (sectionWhatTheySay == null) {
        break missingId;
      }

      id = R.id.services_pager;
      // The generic lookup result is assigned to WrapContentViewPager, so a view with this ID of
      // another type throws ClassCastException instead of breaking out.
      WrapContentViewPager servicesPager = ViewBindings.findChildViewById(rootView, id);
      if (servicesPager == null) {
        break missingId;
      }

      id = R.id.services_view_pager_indicator;
      CircularCirclePageIndicator servicesViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (servicesViewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.sticky_chat_now_button;
      TextView stickyChatNowButton = ViewBindings.findChildViewById(rootView, id);
      if (stickyChatNowButton == null) {
        break missingId;
      }

      id = R.id.testimonial_view_pager;
      ViewPager testimonialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (testimonialViewPager == null) {
        break missingId;
      }

      id = R.id.testimonial_view_pager_indicator;
      CircularCirclePageIndicator testimonialViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (testimonialViewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.wedding_assisted_list;
      RecyclerView weddingAssistedList = ViewBindings.findChildViewById(rootView, id);
      if (weddingAssistedList == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires a RelativeLayout root, and the
      // included layout is passed as its binding, not as the raw View found earlier.
      return new HildaLandingPageBinding((RelativeLayout) rootView, binding_assistedWeddingsLoading,
          challengePriceHeader, challengePriceInfo, chatWithHildaButton, herStoryViewPager,
          herStoryViewPagerIndicator, hildaAboutSnackbarContainer, hildaLandingPageIntro,
          hildaStickyApplyContainer, hildaStickyApplyContainerDivider, learnMoreButton, scrollView,
          sectionChallenge, sectionChallengeBackground, sectionHeader, sectionService,
          sectionTestimonials, sectionWhatTheySay, servicesPager, servicesViewPagerIndicator,
          stickyChatNowButton, testimonialViewPager, testimonialViewPagerIndicator,
          weddingAssistedList);
    }
    // id still holds the lookup that failed, and getResourceName converts it to the full resource
    // name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
