/*
 * Holds the settings for one vendor-attributions row in an Epoxy list and adds fluent setters that
 * return this subclass, so chained calls keep its type. Each property setter calls onMutation
 * before changing state. handlePreBind and handlePostBind check that nothing changed after addTo
 * placed the model in a controller. Four optional lifecycle listeners are stored here and invoked
 * around bind, unbind and visibility callbacks, and reset clears them together with the data and
 * item listener. equals and hashCode compare the attributions by value but every listener only by
 * whether it is set.
 */
package com.bellavex.user.mvp.home.dashboard.view.vendorattributions;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeVendorAttributions;
import com.bellavex.user.R;

public class HomeVendorAttributionsModel_ extends HomeVendorAttributionsModel
    implements GeneratedModel<HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder>, HomeVendorAttributionsModelBuilder {
  /**
   * Set by onBind and invoked from handlePostBind; null means no bound callback is made.
   */
  private OnModelBoundListener<HomeVendorAttributionsModel_, HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeVendorAttributionsModel_, HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeVendorAttributionsModel_, HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeVendorAttributionsModel_, HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent's add runs first, then the debug validation step that later lets
   * validateStateHasNotChangedSinceAdded notice edits made after the model was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder object, final int position) {
    // Fails with this message if the model was altered between addTo and binding; the adapter
    // position is passed so the failure can point at the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder object,
      final int position) {
    // The bound listener runs before the second state check, so a listener that mutates this model
    // is caught as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeVendorAttributionsModel_ onBind(
      OnModelBoundListener<HomeVendorAttributionsModel_, HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder> listener) {
    // onMutation comes before the assignment so a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder object) {
    // The parent's unbind runs first and the unbound listener runs after it, the reverse of the
    // visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeVendorAttributionsModel_ onUnbind(
      OnModelUnboundListener<HomeVendorAttributionsModel_, HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder object) {
    // Here the listener is told before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeVendorAttributionsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeVendorAttributionsModel_, HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom,
      HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder object) {
    // The listener receives the same four measurements as the parent, with this model and the
    // holder placed first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public HomeVendorAttributionsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeVendorAttributionsModel_, HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeVendorAttributionsModel_ homeVendorAttributions(HomeVendorAttributions homeVendorAttributions) {
    // The attributions set here take part in equals and hashCode by value, so replacing them with
    // an unequal object makes the model differ on the next diff.
    onMutation();
    super.setHomeVendorAttributions(homeVendorAttributions);
    return this;
  }

  public HomeVendorAttributions homeVendorAttributions() {
    return super.getHomeVendorAttributions();
  }

  @Override
  public HomeVendorAttributionsModel_ onItemListener(HomeVendorAttributionsModel.Listener onItemListener) {
    // The item listener counts in equals and hashCode only by being null or not, so swapping one
    // non-null listener for another is not seen as a change.
    onMutation();
    super.setOnItemListener(onItemListener);
    return this;
  }

  public HomeVendorAttributionsModel.Listener onItemListener() {
    return super.getOnItemListener();
  }

  /**
   * Each id overload only forwards to the parent and narrows the return type for chaining.
   */
  @Override
  public HomeVendorAttributionsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeVendorAttributionsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeVendorAttributionsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeVendorAttributionsModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeVendorAttributionsModel_ id(CharSequence id1, CharSequence... id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeVendorAttributionsModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeVendorAttributionsModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeVendorAttributionsModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide forward to the parent and return this subclass so they can sit in
   * the same call chain.
   */
  @Override
  public HomeVendorAttributionsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeVendorAttributionsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeVendorAttributionsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder createNewHolder(ViewParent parent) {
    return new HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout applies whenever layout(int) has not been given another resource.
    return R.layout.layout_home_vendor_attributions;
  }

  /**
   * Clears all four lifecycle listeners and both properties before the parent resets its own
   * state, leaving the model as if newly built.
   */
  @Override
  public HomeVendorAttributionsModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHomeVendorAttributions(null);
    super.setOnItemListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also accepts subclasses of this model, while the parent comparison at the next
    // step checks the inherited state.
    if (!(o instanceof HomeVendorAttributionsModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeVendorAttributionsModel_ that = (HomeVendorAttributionsModel_) o;
    // Each lifecycle listener is compared only by presence, so two models that both have a bound
    // listener are equal even if the listeners differ.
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
    // Null attributions equal only null; otherwise the attributions' own equals decides.
    if (getHomeVendorAttributions() != null ? !getHomeVendorAttributions().equals(that.getHomeVendorAttributions()) : that.getHomeVendorAttributions() != null) {
      return false;
    }
    if ((getOnItemListener() == null) != (that.getOnItemListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching the presence checks in equals; for a
    // parent hash h with only the bound listener set, result becomes 31h + 1 here.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null attributions value contributes 0, consistent with null being equal only to null in
    // equals.
    result = 31 * result + (getHomeVendorAttributions() != null ? getHomeVendorAttributions().hashCode() : 0);
    result = 31 * result + (getOnItemListener() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The output shows the two properties but none of the lifecycle listeners, then appends the
    // parent's string.
    return "HomeVendorAttributionsModel_{" +
        "homeVendorAttributions=" + getHomeVendorAttributions() +
        ", onItemListener=" + getOnItemListener() +
        "}" + super.toString();
  }
}
