/*
 * Extends StoreHorizontalListModel in the same way as the package list model, but binds through
 * DealHorizontalViewHolder and defaults to the store list layout. Setters guard each write with
 * onMutation and return this for chaining. The pre-bind and post-bind checks report state that
 * changed after addTo or while binding. Adapter lifecycle and visibility events reach the optional
 * listeners stored here as well as the base class. equals and hashCode over deals, count and
 * listener presence decide when Epoxy rebinds.
 */
package com.bellavex.user.mvp.advancedsearch.all.view;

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
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal;

import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public class StoreHorizontalListModel_ extends StoreHorizontalListModel
    implements GeneratedModel<DealHorizontalViewHolder>, StoreHorizontalListModelBuilder {
  /**
   * Only whether each of these is null takes part in equals and hashCode; which listener instance
   * is set makes no difference.
   */
  private OnModelBoundListener<StoreHorizontalListModel_, DealHorizontalViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreHorizontalListModel_, DealHorizontalViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreHorizontalListModel_, DealHorizontalViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreHorizontalListModel_, DealHorizontalViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the debug validation capture this model's state at add time for the bind-time
    // comparisons below.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DealHorizontalViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
        + "and being bound.", position);
  }

  @Override
  public void handlePostBind(final DealHorizontalViewHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A bound listener that changes the model is reported here, because it has already run.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreHorizontalListModel_ onBind(
      OnModelBoundListener<StoreHorizontalListModel_, DealHorizontalViewHolder> listener) {
    // onMutation runs before the assignment, so a rejected change leaves the old listener in
    // place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DealHorizontalViewHolder object) {
    // The superclass handles unbinding first, and then the optional unbound callback is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreHorizontalListModel_ onUnbind(
      OnModelUnboundListener<StoreHorizontalListModel_, DealHorizontalViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DealHorizontalViewHolder object) {
    // The visibility-state callback fires before the superclass sees the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreHorizontalListModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreHorizontalListModel_, DealHorizontalViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DealHorizontalViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreHorizontalListModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreHorizontalListModel_, DealHorizontalViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreHorizontalListModel_ deals(List<Deal> deals) {
    onMutation();
    // No copy is made, so later edits to the caller's list are reflected in this model's equality.
    this.deals = deals;
    return this;
  }

  public List<Deal> deals() {
    return this.deals;
  }

  @Override
  public StoreHorizontalListModel_ count(int count) {
    onMutation();
    super.setCount(count);
    return this;
  }

  public int count() {
    return super.getCount();
  }

  @Override
  public StoreHorizontalListModel_ listener(Listener listener) {
    // Only the presence of this listener affects equality, so replacing it with another non-null
    // listener does not by itself make the model differ.
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Listener listener() {
    return super.getListener();
  }

  @Override
  public StoreHorizontalListModel_ id(long id) {
    // Forwarded to EpoxyModel's id handling; the override only narrows the return type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public StoreHorizontalListModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreHorizontalListModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreHorizontalListModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreHorizontalListModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public StoreHorizontalListModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public StoreHorizontalListModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreHorizontalListModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreHorizontalListModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreHorizontalListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreHorizontalListModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DealHorizontalViewHolder createNewHolder(ViewParent parent) {
    // Creates the holder without using the parent; the view is supplied later by Epoxy.
    return new DealHorizontalViewHolder();
  }

  @Override
  public StoreHorizontalListModel_ reset() {
    // After reset, all four callbacks and deals are null, count is 0 and listener is null, and the
    // base reset then clears EpoxyModel's own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.deals = null;
    super.setCount(0);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreHorizontalListModel_)) return false;
    // A failed base comparison, for example a different id, ends the check before any field of
    // this class is examined.
    if (!super.equals(o)) return false;
    StoreHorizontalListModel_ that = (StoreHorizontalListModel_) o;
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
    // Two null lists count as equal, and otherwise List.equals compares the elements in order.
    if (deals != null ? !deals.equals(that.deals) : that.deals != null) {
      return false;
    }
    if (getCount() != that.getCount()) {
      return false;
    }
    // Like the lifecycle callbacks, the click listener counts only by whether it is set.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Takes the same fields in the same order as equals, so equal models get equal hashes. A null
    // deals list contributes 0, and each listener adds 0 or 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (deals != null ? deals.hashCode() : 0);
    result = 31 * result + getCount();
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StoreHorizontalListModel_{" +
        "deals=" + deals +
        ", count=" + getCount() +
        ", listener=" + getListener() +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Returned unless layout(int) has set a different resource.
    return R.layout.model_store_horizontal_list;
  }
}
