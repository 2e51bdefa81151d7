/*
 * Describes one header row for an Epoxy list. The row holds a single text resource id plus up to
 * four optional listeners, and is shown with R.layout.model_header_text across the full row width.
 * Each setter calls onMutation, so a change made after the model was added to a controller is
 * reported by the checks around bind. Binding pushes the id to the HeaderText view. When rebinding
 * over a previous model of the same type, the id is pushed only if it changed. Equality and
 * hashing use the id and whether each listener is set, so the controller's diff decides rebinds
 * from exactly those values.
 */
package com.bellavex.user.epoxy.view;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.R;

import java.util.BitSet;

public class HeaderTextModel_ extends EpoxyModel<HeaderText> implements GeneratedModel<HeaderText>, HeaderTextModelBuilder {
  private OnModelBoundListener<HeaderTextModel_, HeaderText> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HeaderTextModel_, HeaderText> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HeaderTextModel_, HeaderText> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HeaderTextModel_, HeaderText> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set when textResId is assigned and cleared by reset; no other bit is used in this
   * class.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Stays 0 until textResId(int) is called, and reset puts it back to 0.
   */
  private int textResId_Int = 0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the model's state at add time is recorded for the later
    // validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderText dataBindingHolder,
      final int position) {
    // Runs before any bind, so a setter called between adding and binding is caught here rather
    // than showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(HeaderText object) {
    super.bind(object);
    object.textResId(textResId_Int);
  }

  @Override
  public void bind(HeaderText object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof HeaderTextModel_)) {
      bind(object);
      return;
    }
    HeaderTextModel_ that = (HeaderTextModel_) previousModel;
    super.bind(object);
    // With previous id 5 and new id 5 the view is left alone; only a differing id, such as 5 then
    // 8, reaches the view.
    if (textResId_Int != that.textResId_Int) {
      object.textResId(textResId_Int);
    }
  }

  @Override
  public void handlePostBind(final HeaderText object, int position) {
    // The bound listener fires before the second state check, so a listener that changes this
    // model is reported on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeaderTextModel_ onBind(
      OnModelBoundListener<HeaderTextModel_, HeaderText> listener) {
    // onMutation comes before the field is stored, so replacing a listener on a model already
    // added to a controller is flagged as well.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HeaderText object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HeaderTextModel_ onUnbind(
      OnModelUnboundListener<HeaderTextModel_, HeaderText> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HeaderText object) {
    // The listener sees the new state before the superclass handles it, and the same order holds
    // in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeaderTextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderTextModel_, HeaderText> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HeaderText object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HeaderTextModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderTextModel_, HeaderText> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderTextModel_ textResId(int textResId) {
    // The bit is recorded before onMutation, but the value is written only after onMutation
    // returns, so a rejected change leaves the old id in place.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.textResId_Int = textResId;
    return this;
  }

  public int textResId() {
    return textResId_Int;
  }

  @Override
  public HeaderTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderTextModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public HeaderTextModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public HeaderTextModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public HeaderTextModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public HeaderTextModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public HeaderTextModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public HeaderTextModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public HeaderTextModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderTextModel_ show(boolean arg0) {
    super.show(arg0);
    return this;
  }

  @Override
  public HeaderTextModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeaderTextModel_ reset() {
    // Restores every field this class owns to its starting value, then lets the superclass reset
    // its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    textResId_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderTextModel_)) return false;
    if (!super.equals(o)) return false;
    HeaderTextModel_ that = (HeaderTextModel_) o;
    // Listeners are compared only by being null or non-null. Swapping one non-null listener for
    // another leaves two models equal, so the diff will not rebind for that change alone.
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
    if (textResId_Int != that.textResId_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match the presence-only test in equals. For example, with all
    // listeners null and id 7, the result is the superclass hash times 31 five times, plus 7.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + textResId_Int;
    return result;
  }

  @Override
  public String toString() {
    return "HeaderTextModel_{"
        + "textResId_Int=" + textResId_Int
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout unless layout(int) sets another one on this model.
    return R.layout.model_header_text;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the header fill its row in a grid. For example, with 3
    // spans it takes all 3, whatever its position or the item count.
    return totalSpanCount;
  }
}
