/*
 * Epoxy list model that shows one PointActivity in the model_point_activity layout, adding chained
 * setters, optional bind, unbind and visibility callbacks, and value equality to
 * PointActivityModel. A controller adds it through addTo, which also turns on debug validation,
 * and the library checks before and after each bind that the model's state has not changed since
 * it was added. Each setter calls onMutation before writing so that such a late change can be
 * caught, then returns this so calls chain. equals and hashCode cover pointActivity and whether
 * each listener is set, which is what the library's diffing compares.
 */
package com.bellavex.user.mvp.weddingpoints.view;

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
import com.bellavex.user.mvp.weddingpoints.model.PointActivity;

/**
 * Generated file. Do not modify! 
 */
public class PointActivityModel_ extends PointActivityModel implements GeneratedModel<PointActivityModel.ViewHolder>, PointActivityModelBuilder {
  /**
   * Optional callbacks set through the matching on... setters; each is null until set and is
   * cleared again by reset.
   */
  private OnModelBoundListener<PointActivityModel_, PointActivityModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PointActivityModel_, PointActivityModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PointActivityModel_, PointActivityModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PointActivityModel_, PointActivityModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PointActivityModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so the state recorded for later validation is
    // the state the controller actually holds.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PointActivityModel.ViewHolder object, final int position) {
    // Runs before the view holder is filled, so a setter called after addTo is reported here with
    // the bind position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PointActivityModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener has run, so a listener that changes the model during
    // binding is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PointActivityModel_ onBind(
      OnModelBoundListener<PointActivityModel_, PointActivityModel.ViewHolder> listener) {
    // Called before the field is written so that changing an already added model is detected at
    // the setter rather than only at bind time.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PointActivityModel.ViewHolder object) {
    // The superclass unbinds first and the listener runs afterwards, which is the reverse of the
    // visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PointActivityModel_ onUnbind(
      OnModelUnboundListener<PointActivityModel_, PointActivityModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PointActivityModel.ViewHolder object) {
    // Here the listener is told before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PointActivityModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PointActivityModel_, PointActivityModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PointActivityModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PointActivityModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PointActivityModel_, PointActivityModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PointActivityModel_ pointActivity(PointActivity pointActivity) {
    // The same mutation check guards the data field, so pointActivity must be set before the model
    // is added to a controller.
    onMutation();
    this.pointActivity = pointActivity;
    return this;
  }

  public PointActivity pointActivity() {
    return this.pointActivity;
  }

  @Override
  public PointActivityModel_ id(long id) {
    // Each id and display override just delegates and narrows the return type so chained calls
    // keep this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public PointActivityModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PointActivityModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PointActivityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PointActivityModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public PointActivityModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PointActivityModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PointActivityModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PointActivityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PointActivityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PointActivityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PointActivityModel.ViewHolder createNewHolder(ViewParent parent) {
    // The holder is created without using the parent; its views are looked up later by the
    // superclass when it binds to the inflated layout.
    return new PointActivityModel.ViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.model_point_activity;
  }

  @Override
  public PointActivityModel_ reset() {
    // Listeners and data are cleared before the superclass resets its own state, leaving a model
    // equal to a freshly built one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.pointActivity = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PointActivityModel_)) return false;
    if (!super.equals(o)) return false;

    PointActivityModel_ that = (PointActivityModel_) o;

    // Listeners are compared only by whether they are set, not by identity, so two models with
    // different non-null bound listeners still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // A null pointActivity equals only another null one; otherwise PointActivity.equals decides.
    if (pointActivity != null ? !pointActivity.equals(that.pointActivity) : that.pointActivity != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to the hash, matching equals, which looks only at whether it is
    // set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pointActivity != null ? pointActivity.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only pointActivity is printed here; the superclass string is appended after the closing
    // brace.
    return "PointActivityModel_{" +
        "pointActivity=" + pointActivity +
        "}" + super.toString();
  }
}
