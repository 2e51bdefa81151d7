/*
 * Extends the checklist task row model with chainable setters for its checklist, listener and
 * show-date flag, plus optional callbacks for bind, unbind and visibility events, all built on the
 * Epoxy model API. Each setter calls onMutation before writing, so Epoxy can reject changes made
 * after the model is added to a controller. handlePreBind and handlePostBind then check that the
 * state still matches what was added. equals and hashCode compare the checklist and showDate by
 * value but listeners only by whether they are set, and Epoxy uses them to decide whether a row
 * must be rebound.
 */
package com.bellavex.user.mvp.weddingchecklist.model;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.model.Checklists;
import com.bellavex.user.R;

/**
 * Generated file. Do not modify! 
 */
public class WeddingChecklistSectionTaskModel_ extends WeddingChecklistSectionTaskModel
    implements GeneratedModel<WeddingChecklistSectionTaskModel.ViewHolder>, WeddingChecklistSectionTaskModelBuilder {
  /**
   * Optional event callbacks, null until their setters run; only whether each is set affects
   * equals and hashCode.
   */
  private OnModelBoundListener<WeddingChecklistSectionTaskModel_, WeddingChecklistSectionTaskModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WeddingChecklistSectionTaskModel_, WeddingChecklistSectionTaskModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WeddingChecklistSectionTaskModel_, WeddingChecklistSectionTaskModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WeddingChecklistSectionTaskModel_, WeddingChecklistSectionTaskModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the debug validation records the state the model has once it
    // belongs to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      WeddingChecklistSectionTaskModel.ViewHolder object, final int position) {
    // Throws with this message if any field changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WeddingChecklistSectionTaskModel.ViewHolder object,
      int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WeddingChecklistSectionTaskModel_ onBind(
      OnModelBoundListener<WeddingChecklistSectionTaskModel_, WeddingChecklistSectionTaskModel.ViewHolder> listener) {
    // Must come before the assignment so an illegal change is refused before the field is
    // overwritten.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WeddingChecklistSectionTaskModel.ViewHolder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the base class has
    // handled it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WeddingChecklistSectionTaskModel_ onUnbind(
      OnModelUnboundListener<WeddingChecklistSectionTaskModel_, WeddingChecklistSectionTaskModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      WeddingChecklistSectionTaskModel.ViewHolder object) {
    // Unlike unbind, the listener here runs before the base class handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WeddingChecklistSectionTaskModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WeddingChecklistSectionTaskModel_, WeddingChecklistSectionTaskModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WeddingChecklistSectionTaskModel.ViewHolder object) {
    // Forwards both the fractions and the pixel sizes unchanged, with this model and the holder.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WeddingChecklistSectionTaskModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WeddingChecklistSectionTaskModel_, WeddingChecklistSectionTaskModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ checklist(Checklists checklist) {
    // The checklist is compared with equals, so replacing it with an equal value does not make the
    // row differ during diffing.
    onMutation();
    this.checklist = checklist;
    return this;
  }

  public Checklists checklist() {
    return checklist;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ listener(WeddingChecklistSectionTaskModel.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public WeddingChecklistSectionTaskModel.Listener listener() {
    return listener;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ showDate(Boolean showDate) {
    onMutation();
    // showDate is stored through the superclass setter rather than a field here; it is a boxed
    // Boolean, so null is allowed and reset sets it back to null.
    super.setShowDate(showDate)
    ;
    return this;
  }

  public Boolean showDate() {
    // Reads through the superclass getter, mirroring the setter above.
    return super.getShowDate()
    ;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ id(long id) {
    // Each id overload delegates to the base model, which turns the given values into one long id,
    // and returns this subclass so chained calls keep access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ layout(int arg0) {
    // A layout set here takes the place of getDefaultLayout for this model.
    super.layout(arg0);
    return this;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    // Delegates to the base model and returns this subclass so chaining keeps working.
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected WeddingChecklistSectionTaskModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder's views are attached later by the base class.
    return new WeddingChecklistSectionTaskModel.ViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout has not been called.
    return R.layout.item_wedding_checklist_task;
  }

  @Override
  public WeddingChecklistSectionTaskModel_ reset() {
    // Every field this class sets is cleared first, then the base reset clears the base state,
    // leaving a model like a new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    checklist = null;
    listener = null;
    super.setShowDate(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WeddingChecklistSectionTaskModel_)) return false;
    // Base fields such as id and layout are compared before any field here.
    if (!super.equals(o)) return false;
    WeddingChecklistSectionTaskModel_ that = (WeddingChecklistSectionTaskModel_) o;
    // Only the presence of each callback counts. Two models with different listener instances but
    // the same data are equal, so a fresh callback alone does not trigger a rebind.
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
    // Null-safe value comparison: two null checklists are equal, and a null and a non-null one are
    // not.
    if (checklist != null ? !checklist.equals(that.checklist) : that.checklist != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // Same null-safe rule as the checklist, applied through the getter because the value lives in
    // the superclass.
    if (getShowDate() != null ? !getShowDate().equals(that.getShowDate()) : that.getShowDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same fields as equals, in the same order, each step multiplying by 31 before
    // adding. A set callback or listener adds 1 and an unset one adds 0. If nothing here is set
    // and the base hash is h, the result is h times 31 to the seventh power, wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (checklist != null ? checklist.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (getShowDate() != null ? getShowDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the checklist, listener and showDate, leaves out the four event callbacks, and then
    // appends the base model's description.
    return "WeddingChecklistSectionTaskModel_{"
        + "checklist=" + checklist
        + ", listener=" + listener
        + ", showDate=" + getShowDate()
        + "}"
        + super.toString();
  }
}
