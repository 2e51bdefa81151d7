/*
 * Epoxy model for the home discovery section that holds a HomeDiscovery value, an item click
 * listener and four optional lifecycle listeners, and returns itself from each setter so calls can
 * be chained. Each attribute and listener setter calls onMutation before writing, so the model
 * must be fully configured before addTo hands it to a controller. Epoxy binds by calling
 * handlePreBind, the parent's bind and then handlePostBind, and both hooks check the model's hash
 * against the one recorded at addTo. equals and hashCode drive Epoxy's diffing: discovery is
 * compared by value, while listeners count only by whether they are set.
 */
package com.bellavex.user.mvp.home.dashboard.view.category;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeDiscovery;
import com.bellavex.user.R;

public class HomeDiscoveryModel_ extends HomeDiscoveryModel implements GeneratedModel<HomeDiscoveryModel.HomeDiscoveryViewHolder>, HomeDiscoveryModelBuilder {
  /**
   * Optional lifecycle callbacks set through the builder methods below; each may stay null and is
   * invoked only when set.
   */
  private OnModelBoundListener<HomeDiscoveryModel_, HomeDiscoveryViewHolder> boundListener;

  private OnModelUnboundListener<HomeDiscoveryModel_, HomeDiscoveryViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HomeDiscoveryModel_, HomeDiscoveryViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomeDiscoveryModel_, HomeDiscoveryViewHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as added under Epoxy's debug validation, which gives the later
    // hash checks and onMutation their baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final HomeDiscoveryViewHolder holder,
      final int position) {
    // Compares the current hashCode with the one recorded in addTo, so a setter called between
    // adding and binding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeDiscoveryViewHolder holder, int position) {
    // The bound listener runs before the check below, so a listener that changes discovery or sets
    // a listener during bind is reported as a change during the bind call.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeDiscoveryModel_ onBind(
      OnModelBoundListener<HomeDiscoveryModel_, HomeDiscoveryViewHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(HomeDiscoveryViewHolder holder) {
    // The listener is notified only after the parent's unbind has finished.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public HomeDiscoveryModel_ onUnbind(
      OnModelUnboundListener<HomeDiscoveryModel_, HomeDiscoveryViewHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeDiscoveryViewHolder holder) {
    // The listener is notified before the parent handler, the opposite of the order used in
    // unbind.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public HomeDiscoveryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeDiscoveryModel_, HomeDiscoveryViewHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeDiscoveryViewHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public HomeDiscoveryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeDiscoveryModel_, HomeDiscoveryViewHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public HomeDiscoveryModel_ discovery(HomeDiscovery discovery) {
    // onMutation runs before the assignment, so a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    this.discovery = discovery;
    return this;
  }

  public HomeDiscovery discovery() {
    return discovery;
  }

  @Override
  public HomeDiscoveryModel_ onClickItemListener(HomeDiscoveryAdapter.Listener onClickItemListener) {
    onMutation();
    this.onClickItemListener = onClickItemListener;
    return this;
  }

  public HomeDiscoveryAdapter.Listener onClickItemListener() {
    return onClickItemListener;
  }

  @Override
  public HomeDiscoveryModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and only narrows the return type so chained calls
    // keep this class.
    super.id(id);
    return this;
  }

  @Override
  public HomeDiscoveryModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeDiscoveryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeDiscoveryModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeDiscoveryModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public HomeDiscoveryModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeDiscoveryModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeDiscoveryModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeDiscoveryModel_ show() {
    // show and hide likewise delegate and return this; visibility is part of the parent's state,
    // not of this class's fields.
    super.show();
    return this;
  }

  @Override
  public HomeDiscoveryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeDiscoveryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HomeDiscoveryViewHolder createNewHolder(ViewParent parent) {
    return new HomeDiscoveryViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not been called.
    return R.layout.layout_home_discovery;
  }

  @Override
  public HomeDiscoveryModel_ reset() {
    // Clears every attribute and listener before the parent reset, leaving the model unconfigured
    // and ready to be filled again.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    discovery = null;
    onClickItemListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeDiscoveryModel_)) return false;
    if (!super.equals(o)) return false;
    HomeDiscoveryModel_ that = (HomeDiscoveryModel_) o;
    // Listeners are compared only by whether they are set: two models with different non-null
    // click listeners and equal discovery values are equal, so swapping a listener alone does not
    // make Epoxy rebind the view.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // discovery is the only field compared by value, so HomeDiscovery.equals decides whether the
    // section counts as changed.
    if (discovery != null ? !discovery.equals(that.discovery) : that.discovery != null) return false;
    if ((onClickItemListener == null) != (that.onClickItemListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, and each step multiplies the
    // running result by 31, so a set bound listener ends up contributing 31 to the fifth power.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (discovery != null ? discovery.hashCode() : 0);
    result = 31 * result + (onClickItemListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only discovery and the click listener are listed, followed by the parent's description.
    return "HomeDiscoveryModel_{"
        + "discovery=" + discovery
        + ", onClickItemListener=" + onClickItemListener + "}"
        + super.toString();
  }
}
