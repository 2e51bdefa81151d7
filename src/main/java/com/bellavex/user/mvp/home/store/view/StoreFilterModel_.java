/*
 * Implements the store filter row for Epoxy by layering builder setters, lifecycle listener
 * dispatch and value-based equality on StoreFilterModel. Each attribute setter calls onMutation
 * before storing its value. addTo registers the model with a controller, and the pre-bind and
 * post-bind hooks then check that no compared attribute changed after that point. Listeners given
 * to onBind, onUnbind and the two visibility setters are kept in fields and called from the
 * matching framework callback. equals and hashCode drive Epoxy's diffing, so a change to any
 * compared attribute makes the row rebind.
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
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter;

/**
 * Generated file. Do not modify! 
 */
public class StoreFilterModel_ extends StoreFilterModel
    implements GeneratedModel<StoreFilterModel.ViewHolder>, StoreFilterModelBuilder {
  /**
   * Optional lifecycle listeners, one per event; null means no callback, and each dispatch method
   * checks for null before calling.
   */
  private OnModelBoundListener<StoreFilterModel_, StoreFilterModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreFilterModel_, StoreFilterModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreFilterModel_, StoreFilterModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreFilterModel_, StoreFilterModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, and addWithDebugValidation then records its state so
    // the bind hooks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreFilterModel.ViewHolder object,
      final int position) {
    // Fails if the model changed after addTo, because the diff already used the old values and the
    // bound view would not match the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreFilterModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the validation below, so a listener that calls a setter on
      // this model is caught with the during-bind message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreFilterModel_ onBind(
      OnModelBoundListener<StoreFilterModel_, StoreFilterModel.ViewHolder> listener) {
    // onMutation runs before the assignment; once the model is added to a controller, Epoxy
    // rejects further changes because its state was already diffed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreFilterModel.ViewHolder object) {
    // StoreFilterModel's own unbind runs before the unbind listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreFilterModel_ onUnbind(
      OnModelUnboundListener<StoreFilterModel_, StoreFilterModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StoreFilterModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the superclass handles the state change;
      // onVisibilityChanged below follows the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreFilterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreFilterModel_, StoreFilterModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final StoreFilterModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreFilterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreFilterModel_, StoreFilterModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreFilterModel_ mainFilter(MainFilter mainFilter) {
    onMutation();
    this.mainFilter = mainFilter;
    return this;
  }

  /**
   * The argument-free overloads read back what the setters stored: mainFilter from the field, the
   * other attributes through the superclass getters.
   */
  public MainFilter mainFilter() {
    return mainFilter;
  }

  @Override
  public StoreFilterModel_ hideTitle(boolean hideTitle) {
    onMutation();
    super.setHideTitle(hideTitle);
    return this;
  }

  public boolean hideTitle() {
    return super.getHideTitle();
  }

  @Override
  public StoreFilterModel_ hideMainFilter(boolean hideMainFilter) {
    onMutation();
    super.setHideMainFilter(hideMainFilter);
    return this;
  }

  public boolean hideMainFilter() {
    return super.getHideMainFilter();
  }

  @Override
  public StoreFilterModel_ listener(Listener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Listener listener() {
    return super.getListener();
  }

  @Override
  public StoreFilterModel_ title(Integer title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public Integer title() {
    return super.getTitle();
  }

  @Override
  public StoreFilterModel_ id(long id) {
    // These id, layout, span and show/hide overrides only delegate and narrow the return type to
    // StoreFilterModel_, so chained calls keep access to this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public StoreFilterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreFilterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreFilterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreFilterModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreFilterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreFilterModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreFilterModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreFilterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreFilterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreFilterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreFilterModel.ViewHolder createNewHolder(ViewParent parent) {
    return new StoreFilterModel.ViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout Epoxy inflates when layout() was not called.
    return R.layout.model_store_filter;
  }

  @Override
  public StoreFilterModel_ reset() {
    // Returns every attribute to its default (null listeners, filter and title, both hide flags
    // false) before the superclass resets its own state, so the model can be configured again from
    // scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.mainFilter = null;
    super.setHideTitle(false);
    super.setHideMainFilter(false);
    super.setListener(null);
    super.setTitle(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreFilterModel_)) return false;
    if (!super.equals(o)) return false;
    StoreFilterModel_ that = (StoreFilterModel_) o;
    // Listeners are compared only by whether they are set, so swapping one listener for another
    // does not make two models unequal or trigger a rebind.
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
    // mainFilter and title compare with their own equals, with null equal only to null; the two
    // hide flags compare by value.
    if (mainFilter != null ? !mainFilter.equals(that.mainFilter) : that.mainFilter != null) {
      return false;
    }
    if (getHideTitle() != that.getHideTitle()) {
      return false;
    }
    if (getHideMainFilter() != that.getHideMainFilter()) {
      return false;
    }
    // The filter listener, like the lifecycle listeners, counts only by presence.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 for presence, which keeps hash and equality
    // consistent. With super.hashCode() equal to h and every attribute null or false, the nine
    // steps only multiply by 31, giving h times 31 to the ninth power, wrapped on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (mainFilter != null ? mainFilter.hashCode() : 0);
    result = 31 * result + (getHideTitle() ? 1 : 0);
    result = 31 * result + (getHideMainFilter() ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the row's own attributes first and appends the superclass string; listener appears
    // through its toString here, unlike equals, which checks only presence.
    return "StoreFilterModel_{"
        + "mainFilter=" + mainFilter
        + ", hideTitle=" + hideTitle()
        + ", hideMainFilter=" + hideMainFilter()
        + ", listener=" + listener()
        + ", title=" + title()
        + "}"
        + super.toString();
  }
}
