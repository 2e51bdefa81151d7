/*
 * Extends EmptyTransactionModel into a concrete Epoxy model for the empty-transaction row. It adds
 * optional bound, unbound and visibility listeners, plus fluent setters that return this type.
 * Every listener setter calls onMutation before storing the listener. addTo and the pre- and
 * post-bind hooks check that the model's state has not changed after it joined a controller.
 * equals and hashCode count only whether each listener is set, together with the superclass state,
 * and reset clears all four listeners.
 */
package com.bellavex.user.mvp.bspay.order.view;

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

/**
 * Generated file. Do not modify! Edit EpoxyModelWithHolder subclass and rebuild.
 */
public class EmptyTransactionModel_ extends EmptyTransactionModel implements GeneratedModel<EmptyTransactionModel.ViewHolder>, EmptyTransactionModelBuilder {
  /**
   * Each of the four listeners stays null until its setter runs and is cleared by reset; every
   * call site skips a null listener.
   */
  private OnModelBoundListener<EmptyTransactionModel_, EmptyTransactionModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmptyTransactionModel_, EmptyTransactionModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmptyTransactionModel_, EmptyTransactionModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmptyTransactionModel_, EmptyTransactionModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EmptyTransactionModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The validate calls in the bind hooks check the model against its state at the time it is
    // added here.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EmptyTransactionModel.ViewHolder object, final int position) {
    // Position only feeds the error message; a model altered after addTo fails here before any
    // view is bound.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final EmptyTransactionModel.ViewHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // bind is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmptyTransactionModel_ onBind(
      OnModelBoundListener<EmptyTransactionModel_, EmptyTransactionModel.ViewHolder> listener) {
    // onMutation runs before the assignment, so a model already added to a controller is refused
    // before its listener changes; the other three setters follow the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EmptyTransactionModel.ViewHolder object) {
    // The superclass unbinds first and the listener runs after, the reverse of the visibility
    // hooks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EmptyTransactionModel_ onUnbind(
      OnModelUnboundListener<EmptyTransactionModel_, EmptyTransactionModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EmptyTransactionModel.ViewHolder object) {
    // The listener runs before super and receives the holder before the state, an argument order
    // that differs from this method's.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EmptyTransactionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyTransactionModel_, EmptyTransactionModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyTransactionModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmptyTransactionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyTransactionModel_, EmptyTransactionModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id, layout, span and show/hide override only delegates to EpoxyModel and returns this, so
   * chained calls keep the EmptyTransactionModel_ type and its listener setters.
   */
  @Override
  public EmptyTransactionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyTransactionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyTransactionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyTransactionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyTransactionModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EmptyTransactionModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public EmptyTransactionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyTransactionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride) {
    super.spanSizeOverride(onSpanSizeOverride);
    return this;
  }

  @Override
  public EmptyTransactionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyTransactionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyTransactionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected EmptyTransactionModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is unused; every call builds a fresh holder.
    return new EmptyTransactionModel.ViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) was called to pick another layout.
    return R.layout.model_empty_transaction;
  }

  @Override
  public EmptyTransactionModel_ reset() {
    // Listeners are cleared before super.reset resets the state inherited from the base model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmptyTransactionModel_)) return false;
    if (!super.equals(o)) return false;
    EmptyTransactionModel_ that = (EmptyTransactionModel_) o;
    // Only null-ness is compared, so two models with different non-null bound listeners are equal,
    // and swapping a listener alone does not count as a change.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Each set listener adds 1 through the 31-multiplier fold, with int overflow wrapping; with
    // superclass hash h and only the bound listener set, the result is h*923521 + 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists no fields of its own; the superclass string follows the empty braces.
    return "EmptyTransactionModel_{"
        + "}"
        + super.toString();
  }
}
