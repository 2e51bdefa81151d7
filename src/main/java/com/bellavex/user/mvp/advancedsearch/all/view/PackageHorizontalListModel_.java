/*
 * Extends PackageHorizontalListModel with chainable setters, optional lifecycle callbacks and
 * value equality, so an Epoxy controller can add, diff and bind a horizontal list of Deal items.
 * Each setter calls onMutation before it writes state. addTo registers the model with debug
 * validation, and the pre-bind and post-bind checks then report any change made after adding or
 * during binding. Bind, unbind and visibility events from the adapter go to the optional listeners
 * held here, and also to the base class's own handling. equals and hashCode cover deals, count and
 * only whether each listener is set, and this decides when Epoxy treats a model as changed.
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
public class PackageHorizontalListModel_ extends PackageHorizontalListModel
    implements GeneratedModel<PackageHorizontalViewHolder>, PackageHorizontalListModelBuilder {
  /**
   * Optional callbacks set through the builder methods below. Only whether each one is null counts
   * in equals and hashCode, so swapping one non-null listener for another does not make the model
   * differ.
   */
  private OnModelBoundListener<PackageHorizontalListModel_, PackageHorizontalViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PackageHorizontalListModel_, PackageHorizontalViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PackageHorizontalListModel_, PackageHorizontalViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PackageHorizontalListModel_, PackageHorizontalViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the debug check, which later compares its state at bind time with
    // the state it had when added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PackageHorizontalViewHolder object,
      final int position) {
    // Runs before binding, so a setter called after addTo but before the view is bound fails here
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
        + "and being bound.", position);
  }

  @Override
  public void handlePostBind(final PackageHorizontalViewHolder object, final int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // during bind is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PackageHorizontalListModel_ onBind(
      OnModelBoundListener<PackageHorizontalListModel_, PackageHorizontalViewHolder> listener) {
    // Every setter calls onMutation first so that Epoxy's guard against changing a model already
    // added to a controller runs before any field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PackageHorizontalViewHolder object) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // superclass has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PackageHorizontalListModel_ onUnbind(
      OnModelUnboundListener<PackageHorizontalListModel_, PackageHorizontalViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PackageHorizontalViewHolder object) {
    // Unlike unbind, the listener here is told before the superclass handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PackageHorizontalListModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PackageHorizontalListModel_, PackageHorizontalViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, PackageHorizontalViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PackageHorizontalListModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PackageHorizontalListModel_, PackageHorizontalViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PackageHorizontalListModel_ deals(List<Deal> deals) {
    onMutation();
    // Keeps the caller's list reference as given, so changing that list's contents later also
    // changes equals and hashCode, which compare its elements.
    this.deals = deals;
    return this;
  }

  public List<Deal> deals() {
    return this.deals;
  }

  @Override
  public PackageHorizontalListModel_ count(int count) {
    onMutation();
    // count and listener go through the superclass setters, unlike deals, which is written to the
    // field directly.
    super.setCount(count);
    return this;
  }

  public int count() {
    return super.getCount();
  }

  @Override
  public PackageHorizontalListModel_ listener(Listener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Listener listener() {
    return super.getListener();
  }

  @Override
  public PackageHorizontalListModel_ id(long id) {
    // The id overloads only forward to EpoxyModel and return this typed as the subclass, so
    // chained calls keep access to deals, count and listener.
    super.id(id);
    return this;
  }

  @Override
  public PackageHorizontalListModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PackageHorizontalListModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PackageHorizontalListModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PackageHorizontalListModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PackageHorizontalListModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public PackageHorizontalListModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PackageHorizontalListModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PackageHorizontalListModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PackageHorizontalListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PackageHorizontalListModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PackageHorizontalViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; a fresh holder is created for each call.
    return new PackageHorizontalViewHolder();
  }

  @Override
  public PackageHorizontalListModel_ reset() {
    // Clears the four callbacks, deals, count (back to 0) and the click listener, and only then
    // calls the base reset for the fields EpoxyModel owns.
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
    if (!(o instanceof PackageHorizontalListModel_)) return false;
    // The superclass comparison runs first, so models whose base state differs are rejected before
    // any field here is checked.
    if (!super.equals(o)) return false;
    PackageHorizontalListModel_ that = (PackageHorizontalListModel_) o;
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
    // Null-safe list comparison: two null lists match, and two non-null lists match only when
    // their elements are equal under Deal.equals.
    if (deals != null ? !deals.equals(that.deals) : that.deals != null) {
      return false;
    }
    if (getCount() != that.getCount()) {
      return false;
    }
    // The click listener, like the lifecycle callbacks, is compared only by whether it is set.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order as equals, multiplying by 31 each step with int overflow
    // wrapping. A count of 3 instead of 2 shifts the result by exactly 31, because only the
    // listener flag's step follows it.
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
    // The listener is printed with its own toString, while the base model's text is appended after
    // the closing brace.
    return "PackageHorizontalListModel_{" +
        "deals=" + deals +
        ", count=" + getCount() +
        ", listener=" + getListener() +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(int) call overrides it.
    return R.layout.model_package_horizontal_list;
  }
}
