/*
 * Wraps DealAvailabilityModel in a chainable model for an availability row, keeping the Listener
 * and AvailabilityType in the superclass's own fields. Each setter calls onMutation before it
 * writes, so a change after addTo can be reported. Epoxy's order is addTo, then handlePreBind,
 * bind and handlePostBind, and later unbind; each stage checks the state or passes the event to a
 * callback held here. For diffing, availabilityType is compared by value and every listener only
 * by whether it is set.
 */
package com.bellavex.user.mvp.deal.detail.view;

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

@SuppressWarnings({"unchecked", "rawtypes"})
public class DealAvailabilityModel_ extends DealAvailabilityModel implements GeneratedModel<ViewHolder>,
    DealAvailabilityModelBuilder {
  // Called from handlePostBind with this model, the holder and the position once the bind is done.
  private OnModelBoundListener<DealAvailabilityModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  // Called from unbind after the base class's unbind work.
  private OnModelUnboundListener<DealAvailabilityModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  // Gets each visibility state change before the base class handles it.
  private OnModelVisibilityStateChangedListener<DealAvailabilityModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  // Gets the visible percentages and pixel sizes before the base class handles them.
  private OnModelVisibilityChangedListener<DealAvailabilityModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug checks run only after super.addTo has placed the model, so they start from the
    // state the controller holds.
    addWithDebugValidation(controller);
  }

  /**
   * This layout id will be used by default unless one is explicitly set for this model
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_deal_availability;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ViewHolder object, final int position) {
    // A setter used between addTo and this bind makes this fail, naming the position of the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound callback, so a callback that changes the model during the bind is
    // reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DealAvailabilityModel_ onBind(
      OnModelBoundListener<DealAvailabilityModel_, ViewHolder> listener) {
    // Runs before the write so a model that is already added can be checked before its state
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewHolder object) {
    // Base unbind runs before the callback, so the callback sees the holder once the model has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DealAvailabilityModel_ onUnbind(
      OnModelUnboundListener<DealAvailabilityModel_, ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Callback first, then the base class, the same order as in onVisibilityChanged.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DealAvailabilityModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealAvailabilityModel_, ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DealAvailabilityModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DealAvailabilityModel_, ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DealAvailabilityModel_ listener(DealAvailabilityModel.Listener listener) {
    onMutation();
    // Assigned straight to the superclass field; equals counts it only by whether it is null, so a
    // new listener alone is not a change.
    this.listener = listener;
    return this;
  }

  public DealAvailabilityModel.Listener listener() {
    return this.listener;
  }

  @Override
  public DealAvailabilityModel_ availabilityType(AvailabilityType availabilityType) {
    onMutation();
    // availabilityType takes part in equals and hashCode by value, so changing it marks the row as
    // changed when the list is diffed.
    this.availabilityType = availabilityType;
    return this;
  }

  public AvailabilityType availabilityType() {
    return this.availabilityType;
  }

  @Override
  public DealAvailabilityModel_ id(long id) {
    // Each id overload hands off to the base class and returns this type so the availability
    // setters stay reachable in the chain.
    super.id(id);
    return this;
  }

  @Override
  public DealAvailabilityModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DealAvailabilityModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DealAvailabilityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DealAvailabilityModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DealAvailabilityModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DealAvailabilityModel_ layout(int layoutRes) {
    // A layout set here overrides the default from getDefaultLayout for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DealAvailabilityModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DealAvailabilityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DealAvailabilityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DealAvailabilityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    // A new empty ViewHolder is made for each new view and filled from it before binding.
    return new ViewHolder();
  }

  @Override
  public DealAvailabilityModel_ reset() {
    // All callbacks and both row fields are cleared before the base reset, so a reused model
    // starts with no listener and no type.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    this.availabilityType = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DealAvailabilityModel_)) return false;
    if (!super.equals(o)) return false;
    DealAvailabilityModel_ that = (DealAvailabilityModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Only whether a listener is present matters, so two rows with different listeners can still
    // be equal.
    if ((listener == null) != (that.listener == null)) return false;
    // Uses AvailabilityType.equals; two null types are equal and null against non-null is not.
    if (availabilityType != null ? !availabilityType.equals(that.availabilityType) : that.availabilityType != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 if set or 0 if not; with base hash h and none set, four
    // steps give 31^4*h.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    // A null type adds 0, the same as equals treating two null types as alike.
    result = 31 * result + (availabilityType != null ? availabilityType.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the listener and type, then the base class text after the brace.
    return "DealAvailabilityModel_{" +
        "listener=" + listener +
        ", availabilityType=" + availabilityType +
        "}" + super.toString();
  }
}
