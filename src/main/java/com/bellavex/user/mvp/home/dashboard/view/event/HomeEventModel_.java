/*
 * Concrete event section model: it stores four optional lifecycle and visibility callbacks,
 * implements the chained setters, each of which calls onMutation before writing, and supplies the
 * equals and hashCode that let Epoxy notice changes. handlePreBind and handlePostBind check that
 * the state was not altered after the model was added to a controller or while it was being bound.
 * Listener fields compare only by null-ness, events by list equality and resultSize by value, so
 * new listener objects alone never make two models unequal.
 */
package com.bellavex.user.mvp.home.dashboard.view.event;

import android.view.ViewParent;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Event;
import com.bellavex.user.R;

import java.util.List;

public class HomeEventModel_ extends HomeEventModel
    implements GeneratedModel<HomeEventModel.HomeEventViewHolder>, HomeEventModelBuilder {
  /**
   * Optional callbacks run from handlePostBind, unbind and the visibility overrides; null means
   * none is called.
   */
  private OnModelBoundListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller and then runs the debug validation for the add.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HomeEventModel.HomeEventViewHolder object, final int position) {
    // Fails if a setter ran between addTo and this bind, with the position given for the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeEventModel.HomeEventViewHolder object, int position) {
    // The bound listener runs before the second check, so changes it makes to the model are
    // covered by that check too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeEventModel_ onBind(
      OnModelBoundListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> listener) {
    // Each setter calls onMutation before writing, which lets the base class react to changes made
    // after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeEventModel.HomeEventViewHolder object) {
    // The base unbind runs first, then the unbound callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeEventModel_ onUnbind(
      OnModelUnboundListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeEventModel.HomeEventViewHolder object) {
    // The callback sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeEventModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeEventModel.HomeEventViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeEventModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeEventModel_ events(List<Event> events) {
    onMutation();
    this.events = events;
    return this;
  }

  public List<Event> events() {
    return this.events;
  }

  @Override
  public HomeEventModel_ resultSize(int resultSize) {
    onMutation();
    this.resultSize = resultSize;
    return this;
  }

  public int resultSize() {
    return this.resultSize;
  }

  @Override
  public HomeEventModel_ onClickItemListener(HomeEventAdapter.Listener onClickItemListener) {
    onMutation();
    this.onClickItemListener = onClickItemListener;
    return this;
  }

  public HomeEventAdapter.Listener onClickItemListener() {
    return this.onClickItemListener;
  }

  @Override
  public HomeEventModel_ onClickSeeMore(
      OnModelClickListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> onClickSeeMore) {
    onMutation();
    // null clears the field; otherwise the model-aware listener is wrapped so the field always
    // holds a View.OnClickListener.
    if (onClickSeeMore == null) {
      this.onClickSeeMore = null;
    } else {
      this.onClickSeeMore = new WrappedEpoxyModelClickListener<>(onClickSeeMore);
    }
    return this;
  }

  @Override
  public HomeEventModel_ onClickSeeMore(View.OnClickListener onClickSeeMore) {
    // A plain listener is stored as given, replacing any wrapped one.
    onMutation();
    this.onClickSeeMore = onClickSeeMore;
    return this;
  }

  public View.OnClickListener onClickSeeMore() {
    return this.onClickSeeMore;
  }

  /**
   * The id, layout, span and show/hide overrides delegate to EpoxyModel and return this typed as
   * HomeEventModel_ so chains keep the concrete type.
   */
  @Override
  public HomeEventModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeEventModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeEventModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeEventModel_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public HomeEventModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeEventModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeEventModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeEventModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeEventModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeEventModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeEventModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HomeEventModel.HomeEventViewHolder createNewHolder(ViewParent parent) {
    // Holder starts empty; its views are attached later through bindView.
    return new HomeEventModel.HomeEventViewHolder();
  }

  @Override
  public HomeEventModel_ reset() {
    // Returns every attribute and callback to its default (null, or 0 for resultSize) before the
    // base reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.events = null;
    this.resultSize = 0;
    this.onClickItemListener = null;
    this.onClickSeeMore = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // For example, two models with equal event lists, resultSize 12 and different non-null item
    // listeners are equal, while a null listener against a non-null one makes them unequal.
    if (o == this) return true;
    if (!(o instanceof HomeEventModel_)) return false;
    if (!super.equals(o)) return false;
    HomeEventModel_ that = (HomeEventModel_) o;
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
    // Null-safe: two null lists match, and one null against a non-null list does not.
    if (events != null ? !events.equals(that.events) : that.events != null) return false;
    if (resultSize != that.resultSize) return false;
    if ((onClickItemListener == null) != (that.onClickItemListener == null)) {
      return false;
    }
    if ((onClickSeeMore == null) != (that.onClickSeeMore == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike: each callback or listener adds 1 when set and 0
    // when null, the list adds its own hash, and resultSize adds its value; for example the step
    // for resultSize 5 gives 31 * result + 5.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (events != null ? events.hashCode() : 0);
    result = 31 * result + resultSize;
    result = 31 * result + (onClickItemListener != null ? 1 : 0);
    result = 31 * result + (onClickSeeMore != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the attributes and listeners but not the four lifecycle callbacks, then appends the
    // base description.
    return "HomeEventModel_{" +
        "events=" + events +
        ", resultSize=" + resultSize +
        ", onClickItemListener=" + onClickItemListener +
        ", onClickSeeMore=" + onClickSeeMore +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Matches the layout named in the class annotation, used unless layout(int) sets another one.
    return R.layout.layout_home_event;
  }
}
