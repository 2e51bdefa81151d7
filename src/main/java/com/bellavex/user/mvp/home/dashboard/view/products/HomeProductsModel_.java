/*
 * Configures an Epoxy model that shows a HomeProducts value and a HomeProductsModel.Listener. It
 * extends HomeProductsModel with optional bound, unbound and visibility callbacks. Each data or
 * callback setter calls onMutation before it writes, then returns this so calls can be chained. An
 * EpoxyController adds the model through addTo, checks it in handlePreBind and handlePostBind
 * around each bind, and later calls unbind and the visibility hooks. Equality and hashing compare
 * the products value with equals, but the listener and callbacks only by whether they are set.
 */
package com.bellavex.user.mvp.home.dashboard.view.products;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeProducts;
import com.bellavex.user.R;

public class HomeProductsModel_ extends HomeProductsModel
    implements GeneratedModel<HomeProductsModel.HomeProductsViewHolder>, HomeProductsModelBuilder {
  /**
   * The four callback fields are optional and stay null until set; reset sets all four back to
   * null.
   */
  private OnModelBoundListener<HomeProductsModel_, HomeProductsModel.HomeProductsViewHolder> onModelBoundListener;
  private OnModelUnboundListener<HomeProductsModel_, HomeProductsModel.HomeProductsViewHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<HomeProductsModel_, HomeProductsModel.HomeProductsViewHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HomeProductsModel_, HomeProductsModel.HomeProductsViewHolder> onModelVisibilityChangedListener;

  public HomeProductsModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug validation runs after super.addTo so that the checks in handlePreBind and
    // handlePostBind have a recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HomeProductsModel.HomeProductsViewHolder object, final int position) {
      // Fails when the model was changed between addTo and binding; the position is only used in
      // the error report.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeProductsModel.HomeProductsViewHolder object,
      final int position) {
    // The bound callback runs before the second check, so a callback that changes this model
    // during bind is caught by that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeProductsModel_ onBind(
      OnModelBoundListener<HomeProductsModel_, HomeProductsModel.HomeProductsViewHolder> listener) {
    // onMutation runs before the field is written, so a change to a model already added to a
    // controller is rejected before any state changes; the other callback and data setters follow
    // the same order.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(HomeProductsModel.HomeProductsViewHolder object) {
    // The base class unbinds the holder first, then the optional callback sees it.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeProductsModel_ onUnbind(
      OnModelUnboundListener<HomeProductsModel_, HomeProductsModel.HomeProductsViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HomeProductsModel.HomeProductsViewHolder object) {
    // The callback gets the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeProductsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeProductsModel_, HomeProductsModel.HomeProductsViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeProductsModel.HomeProductsViewHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeProductsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeProductsModel_, HomeProductsModel.HomeProductsViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public HomeProductsModel_ homeProducts(HomeProducts homeProducts) {
    onMutation();
    super.setHomeProducts(homeProducts);
    return this;
  }

  /**
   * Getter overloads with no argument read the value stored by the matching setter.
   */
  public HomeProducts homeProducts() {
    return super.getHomeProducts();
  }

  @Override
  public HomeProductsModel_ listener(HomeProductsModel.Listener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public HomeProductsModel.Listener listener() {
    return super.getListener();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overloads only delegate and narrow the return
   * type to HomeProductsModel_, so a chain keeps access to homeProducts and listener.
   */
  @Override
  public HomeProductsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeProductsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeProductsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeProductsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeProductsModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeProductsModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeProductsModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeProductsModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HomeProductsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeProductsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeProductsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HomeProductsModel.HomeProductsViewHolder createNewHolder(ViewParent parent) {
    return new HomeProductsModel.HomeProductsViewHolder();
  }

  @Override
  public HomeProductsModel_ reset() {
    // Clears callbacks and both data fields before the base reset, so a reused model keeps nothing
    // from earlier configuration.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.setHomeProducts(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeProductsModel_)) return false;
    if (!super.equals(o)) return false;
    HomeProductsModel_ that = (HomeProductsModel_) o;
    // Callbacks compare only by being set or not: a model with callback x equals one with callback
    // y, so swapping a callback alone does not count as a change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // HomeProducts uses its own equals; two null values count as equal.
    if (getHomeProducts() != null ? !getHomeProducts().equals(that.getHomeProducts()) : that.getHomeProducts() != null) {
      return false;
    }
    // The listener, like the callbacks, compares only by null-ness.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each callback or listener adds 1 if set and 0 if not. With base hash h and
    // only the bound callback set, the four callback steps give 31*(31*(31*(31*h+1))).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getHomeProducts() != null ? getHomeProducts().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two data fields are printed, followed by the base model's text.
    return "HomeProductsModel_{" +
        "homeProducts=" + getHomeProducts() +
        ", listener=" + getListener() +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was never called.
    return R.layout.layout_home_products;
  }
}
