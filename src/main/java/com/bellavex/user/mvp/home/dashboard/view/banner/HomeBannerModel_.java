/*
 * Implements the banner builder on top of HomeBannerModel and adds the Epoxy lifecycle hooks. Each
 * data setter first calls onMutation() so Epoxy can flag changes made after the model was added,
 * then stores the value and returns this. addTo registers the model with debug validation, and the
 * pre- and post-bind hooks check that its hashCode is unchanged since then. So equals and hashCode
 * define what counts as a change: the banner list by value, and every listener only by whether it
 * is set. The optional bound, unbound and visibility listeners are called from the matching
 * lifecycle methods, and reset clears all of this state.
 */
package com.bellavex.user.mvp.home.dashboard.view.banner;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner;
import com.bellavex.user.R;

import java.util.List;

public class HomeBannerModel_ extends HomeBannerModel implements GeneratedModel<HomeBannerModel.HomeBannerViewHolder>, HomeBannerModelBuilder {
  /**
   * Optional callbacks set through the builder; each stays null until it is set and is skipped
   * while null.
   */
  private OnModelBoundListener<HomeBannerModel_, HomeBannerViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeBannerModel_, HomeBannerViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeBannerModel_, HomeBannerViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeBannerModel_, HomeBannerViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HomeBannerModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so that Epoxy can record this model's state and later detect a
    // mutation between adding and binding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeBannerViewHolder object,
      final int position) {
    // Throws when a field counted in hashCode differs from its value at addTo, for example when
    // the banners list is swapped after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeBannerViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeBannerModel_ onBind(
      OnModelBoundListener<HomeBannerModel_, HomeBannerViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeBannerViewHolder object) {
    // The base unbind runs first, so the listener is notified only after HomeBannerModel's own
    // unbind logic.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeBannerModel_ onUnbind(
      OnModelUnboundListener<HomeBannerModel_, HomeBannerViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeBannerViewHolder object) {
    // Unlike unbind, here the listener is notified before the base model handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeBannerModel_, HomeBannerViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeBannerViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeBannerModel_, HomeBannerViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeBannerModel_ banners(List<? extends HomeBanner> banners) {
    // banners is written straight to the inherited field, while both view listeners go through the
    // base setters.
    onMutation();
    this.banners = banners;
    return this;
  }

  /**
   * Returns the stored list reference as it was given, not a copy.
   */
  public List<? extends HomeBanner> banners() {
    return this.banners;
  }

  @Override
  public HomeBannerModel_ bannerClickListener(
      HomeBannerAdapter.Listener bannerClickListener) {
    onMutation();
    // A click listener change alters hashCode only when it switches between null and non-null, so
    // replacing one listener with another passes the bind-time checks.
    super.setBannerClickListener(bannerClickListener);
    return this;
  }

  public HomeBannerAdapter.Listener bannerClickListener() {
    return super.getBannerClickListener();
  }

  @Override
  public HomeBannerModel_ viewPagerChangeListener(
      Listener viewPagerChangeListener) {
    onMutation();
    super.setViewPagerChangeListener(viewPagerChangeListener);
    return this;
  }

  public Listener viewPagerChangeListener() {
    return super.getViewPagerChangeListener();
  }

  @Override
  public HomeBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeBannerModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HomeBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeBannerModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HomeBannerViewHolder createNewHolder(ViewParent parent) {
    // Creates a fresh holder each time; the parent is not used.
    return new HomeBannerViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout used when layout() was never called on the builder.
    return R.layout.layout_home_banner;
  }

  @Override
  public HomeBannerModel_ reset() {
    // Clears the four lifecycle listeners, the banner list and both view listeners before the base
    // reset, so the model can be reconfigured from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.banners = null;
    super.setBannerClickListener(null);
    super.setViewPagerChangeListener(null);
    super.reset();
    return this;
  }

  // Listeners are compared only by whether they are set, not by identity.
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeBannerModel_)) return false;
    // The base equals covers the inherited state; the checks below add this subclass's own fields.
    if (!super.equals(o)) return false;
    HomeBannerModel_ that = (HomeBannerModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Banner lists are compared with List.equals, element by element, so two different list
    // objects holding equal banners count as the same model.
    if (banners != null ? !banners.equals(that.banners) : that.banners != null) {
      return false;
    }
    if ((getBannerClickListener() == null) != (that.getBannerClickListener() == null)) {
      return false;
    }
    if ((getViewPagerChangeListener() == null) != (that.getViewPagerChangeListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 when not, and banners adds its list
    // hash. Because each later step multiplies by 31, setting only the view pager listener raises
    // the result by 1, while setting only the click listener raises it by 31. Int overflow simply
    // wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (banners != null ? banners.hashCode() : 0);
    result = 31 * result + (getBannerClickListener() != null ? 1 : 0);
    result = 31 * result + (getViewPagerChangeListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the banners and both view listeners through their own toString, then appends the base
    // model's text; the four lifecycle listeners are left out.
    return "HomeBannerModel_{" +
        "banners=" + banners +
        ", bannerClickListener=" + getBannerClickListener() +
        ", viewPagerChangeListener=" + getViewPagerChangeListener() +
        "}" + super.toString();
  }
}
