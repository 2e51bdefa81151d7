/*
 * Builds a view model for a vendor link list item from a vendor name and a click-style listener,
 * on top of Epoxy's model machinery. Each fluent setter calls onMutation before changing state, so
 * Epoxy can check for edits made after the model was added to a controller. The bind hooks compare
 * the model's state against what was recorded at add time. Optional bound, unbound and visibility
 * callbacks are forwarded around the base behaviour. Equality and hashing compare the vendor name
 * by value but listeners only by whether they are set, so Epoxy's diffing ignores a swap of one
 * listener for another.
 */
package com.bellavex.user.mvp.home.store.view;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.R;

public class StoreVendorLinkModel_ extends StoreVendorLinkModel
    implements GeneratedModel<StoreVendorLinkModel.ViewHolder>, StoreVendorLinkModelBuilder {
  /**
   * Each callback field stays null until its registration method is called; only null versus
   * non-null matters to equals and hashCode.
   */
  private OnModelBoundListener<StoreVendorLinkModel_, StoreVendorLinkModel.ViewHolder> boundListener;
  private OnModelUnboundListener<StoreVendorLinkModel_, StoreVendorLinkModel.ViewHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<StoreVendorLinkModel_, StoreVendorLinkModel.ViewHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<StoreVendorLinkModel_, StoreVendorLinkModel.ViewHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, then the debug variant records the current state for
    // the later pre-bind and post-bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreVendorLinkModel.ViewHolder object, final int position) {
    // Compares the current state with the one recorded in addTo and fails with this message if a
    // setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreVendorLinkModel.ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is also caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreVendorLinkModel_ onBind(
      OnModelBoundListener<StoreVendorLinkModel_, StoreVendorLinkModel.ViewHolder> listener) {
    // Registering a listener counts as a change because equals and hashCode look at whether it is
    // set.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(StoreVendorLinkModel.ViewHolder object) {
    // Base unbinding runs before the user callback, so the callback sees an already unbound
    // holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreVendorLinkModel_ onUnbind(
      OnModelUnboundListener<StoreVendorLinkModel_, StoreVendorLinkModel.ViewHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      StoreVendorLinkModel.ViewHolder object) {
    // The user callback runs before the base handling, the reverse of unbind.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreVendorLinkModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreVendorLinkModel_, StoreVendorLinkModel.ViewHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StoreVendorLinkModel.ViewHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreVendorLinkModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreVendorLinkModel_, StoreVendorLinkModel.ViewHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  /**
   * Marks the mutation before delegating to the base setter; the returned this allows chained
   * calls.
   */
  @Override
  public StoreVendorLinkModel_ vendorName(String vendorName) {
    onMutation();
    super.setVendorName(vendorName);
    return this;
  }

  /**
   * Plain read with no onMutation call, so it is usable after the model has been added.
   */
  public String vendorName() {
    return super.getVendorName();
  }

  @Override
  public StoreVendorLinkModel_ listener(StoreVendorLinkModel.Listener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public StoreVendorLinkModel.Listener listener() {
    return super.getListener();
  }

  /**
   * Each id overload only narrows the return type to this class for chaining and leaves id
   * computation to the base model.
   */
  @Override
  public StoreVendorLinkModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreVendorLinkModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreVendorLinkModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StoreVendorLinkModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreVendorLinkModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreVendorLinkModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreVendorLinkModel_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public StoreVendorLinkModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StoreVendorLinkModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreVendorLinkModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreVendorLinkModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreVendorLinkModel.ViewHolder createNewHolder(ViewParent parent) {
    // The holder gets no reference to the parent; it receives its view when Epoxy binds it.
    return new StoreVendorLinkModel.ViewHolder();
  }

  @Override
  public StoreVendorLinkModel_ reset() {
    // Clears every callback and both properties before the base reset, so a reused instance
    // carries nothing from its previous use.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    super.setVendorName(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreVendorLinkModel_)) return false;
    if (!super.equals(o)) return false;
    StoreVendorLinkModel_ that = (StoreVendorLinkModel_) o;
    // Two models holding different non-null listeners still compare equal here; only a change
    // between set and unset makes them differ.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null-safe value comparison: null and null match, while "A" and null, or "A" and "B", do not.
    if (getVendorName() != null ? !getVendorName().equals(that.getVendorName()) : that.getVendorName() != null) {
      return false;
    }
    // The listener follows the same presence-only rule as the callbacks, so a new lambda on each
    // rebuild does not force a rebind.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only checks in equals, so models that
    // compare equal also share a hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // A null vendor name contributes 0, consistent with null matching null in equals.
    result = 31 * result + (getVendorName() != null ? getVendorName().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the two properties and then appends the base description.
    return "StoreVendorLinkModel_{"
        + "vendorName=" + getVendorName()
        + ", listener=" + getListener()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the item layout unless layout() sets another.
    return R.layout.item_vendor_link;
  }
}
