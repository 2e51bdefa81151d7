/*
 * Wraps a deal-location row as a chainable Epoxy list model. It holds a city, a DealLocation, a
 * country ISO code and a DealLocationViewHolder.Listener, plus four optional lifecycle listeners.
 * Each data and listener setter calls onMutation before storing, and handlePreBind and
 * handlePostBind then check that the state did not change after the model was added or during the
 * bind. equals and hashCode drive Epoxy's diffing: data fields compare by value, while every
 * listener counts only by whether it is set. reset nulls all of this state so the instance can be
 * reused.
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
import com.bellavex.user.mvp.deal.detail.model.DealLocation;

public class DealLocationModel_ extends DealLocationModel implements GeneratedModel<DealLocationViewHolder>, DealLocationModelBuilder {
  /**
   * The four lifecycle listener fields stay null until the matching onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged setter stores one, and a null field means that
   * callback is skipped.
   */
  private OnModelBoundListener<DealLocationModel_, DealLocationViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DealLocationModel_, DealLocationViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DealLocationModel_, DealLocationViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DealLocationModel_, DealLocationViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is registered with the controller; the
    // validateStateHasNotChangedSinceAdded checks during binding compare against the state
    // recorded at this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DealLocationViewHolder dataBindingHolder,
      final int position) {
    // Position is passed only so a failed check can report which item was changed between being
    // added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final DealLocationViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second validation, so a listener that changes the model
      // during the bind is caught by the check below.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DealLocationModel_ onBind(
      OnModelBoundListener<DealLocationModel_, DealLocationViewHolder> listener) {
    // onMutation comes before the assignment, so setting a listener on a model already added to a
    // controller is reported rather than diverging from the state Epoxy diffed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DealLocationViewHolder object) {
    // Base unbinding happens first, so the unbound listener sees the holder after the superclass
    // has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DealLocationModel_ onUnbind(
      OnModelUnboundListener<DealLocationModel_, DealLocationViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DealLocationViewHolder object) {
    // The registered listener is told of the new visibility state before the superclass handles
    // it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DealLocationModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealLocationModel_, DealLocationViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DealLocationViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // All four measurements are forwarded unchanged in the listener's argument order, which
      // differs from this method's by putting the holder second.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DealLocationModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DealLocationModel_, DealLocationViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DealLocationModel_ dealCity(String dealCity) {
    onMutation();
    super.setDealCity(dealCity);
    return this;
  }

  public String dealCity() {
    return super.getDealCity();
  }

  @Override
  public DealLocationModel_ dealLocation(DealLocation dealLocation) {
    onMutation();
    super.setDealLocation(dealLocation);
    return this;
  }

  public DealLocation dealLocation() {
    return super.getDealLocation();
  }

  @Override
  public DealLocationModel_ dealCountryIso(String dealCountryIso) {
    onMutation();
    super.setDealCountryIso(dealCountryIso);
    return this;
  }

  public String dealCountryIso() {
    return super.getDealCountryIso();
  }

  @Override
  public DealLocationModel_ dealLocationListener(DealLocationViewHolder.Listener dealLocationListener) {
    onMutation();
    super.setDealLocationListener(dealLocationListener);
    return this;
  }

  public DealLocationViewHolder.Listener dealLocationListener() {
    return super.getDealLocationListener();
  }

  @Override
  public DealLocationModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DealLocationModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DealLocationModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DealLocationModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DealLocationModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DealLocationModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DealLocationModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DealLocationModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DealLocationModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DealLocationModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DealLocationModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DealLocationViewHolder createNewHolder(ViewParent parent) {
    return new DealLocationViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when no layout was given through layout(int).
    return R.layout.layout_deal_location;
  }

  @Override
  public DealLocationModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDealCity(null);
    super.setDealLocation(null);
    super.setDealCountryIso(null);
    super.setDealLocationListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DealLocationModel_)) return false;
    if (!super.equals(o)) return false;
    DealLocationModel_ that = (DealLocationModel_) o;
    // Listeners are compared only by presence: a model with one listener equals a model with a
    // different listener, but not one with none, so replacing a listener does not by itself make
    // the diff see a change.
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
    // Null-safe value comparison: two null cities are equal, while a null and a non-null city are
    // not.
    if (getDealCity() != null ? !getDealCity().equals(that.getDealCity()) : that.getDealCity() != null) {
      return false;
    }
    if (getDealLocation() != null ? !getDealLocation().equals(that.getDealLocation()) : that.getDealLocation() != null) {
      return false;
    }
    if (getDealCountryIso() != null ? !getDealCountryIso().equals(that.getDealCountryIso()) : that.getDealCountryIso() != null) {
      return false;
    }
    // The click listener follows the same presence-only rule as the lifecycle listeners.
    if ((getDealLocationListener() == null) != (that.getDealLocationListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode mirrors equals: each listener adds 1 if set and 0 if not. For example, with only
    // the bound listener set, the second step gives 31 times the super hash plus 1, so models that
    // are equal always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDealCity() != null ? getDealCity().hashCode() : 0);
    result = 31 * result + (getDealLocation() != null ? getDealLocation().hashCode() : 0);
    result = 31 * result + (getDealCountryIso() != null ? getDealCountryIso().hashCode() : 0);
    result = 31 * result + (getDealLocationListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out, and the superclass's text is appended after the
    // closing brace.
    return "DealLocationModel_{" +
        "dealCity=" + getDealCity() +
        ", dealLocation=" + getDealLocation() +
        ", dealCountryIso=" + getDealCountryIso() +
        ", dealLocationListener=" + getDealLocationListener() +
        "}" + super.toString();
  }
}
