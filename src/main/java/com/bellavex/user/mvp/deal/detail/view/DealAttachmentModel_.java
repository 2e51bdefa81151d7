/*
 * Wraps DealAttachmentModel in a chainable model that an EpoxyController builds for an attachment
 * row. Each setter calls onMutation before storing the attachment list or the click listener, so a
 * change made after the model was added can be caught. Epoxy then drives the calls in order: addTo
 * registers the model, handlePreBind and handlePostBind check that the state held steady around
 * the bind, and unbind and the visibility callbacks pass each event on to any listener set here.
 * equals and hashCode feed Epoxy's diffing: the list is compared by value, while each listener
 * counts only by whether it is set.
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
import com.bellavex.user.mvp.deal.detail.model.DealAttachment;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DealAttachmentModel_ extends DealAttachmentModel implements GeneratedModel<DealAttachmentViewHolder>,
    DealAttachmentModelBuilder {
  // Set through onBind and called from handlePostBind after each bind; null means no callback is
  // made.
  private OnModelBoundListener<DealAttachmentModel_, DealAttachmentViewHolder> onModelBoundListener_epoxyGeneratedModel;

  // Set through onUnbind and called from unbind once the base class has finished unbinding.
  private OnModelUnboundListener<DealAttachmentModel_, DealAttachmentViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  // Set through onVisibilityStateChanged(listener) and told of each state change before the base
  // class handles it.
  private OnModelVisibilityStateChangedListener<DealAttachmentModel_, DealAttachmentViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  // Set through onVisibilityChanged(listener) and given the visible percentages and pixel sizes
  // before the base class handles them.
  private OnModelVisibilityChangedListener<DealAttachmentModel_, DealAttachmentViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the debug checks work on a model that is already in the
    // controller; this gives the later state checks their starting point.
    addWithDebugValidation(controller);
  }

  /**
   * This layout id will be used by default unless one is explicitly set for this model
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_deal_attachment;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final DealAttachmentViewHolder object, final int position) {
    // Fails if a setter changed the model after addTo and before this bind, since a bind is only
    // valid for the state the controller saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DealAttachmentViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model during the bind is
    // caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DealAttachmentModel_ onBind(
      OnModelBoundListener<DealAttachmentModel_, DealAttachmentViewHolder> listener) {
    // Called before the field is assigned, so a change to a model that is already added is noticed
    // before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DealAttachmentViewHolder object) {
    // The base class unbinds first, so the listener sees the holder after the model's own unbind
    // work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DealAttachmentModel_ onUnbind(
      OnModelUnboundListener<DealAttachmentModel_, DealAttachmentViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DealAttachmentViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class reacts, so it sees the state change first.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DealAttachmentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealAttachmentModel_, DealAttachmentViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DealAttachmentViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DealAttachmentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DealAttachmentModel_, DealAttachmentViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DealAttachmentModel_ dealAttachment(List<DealAttachment> dealAttachment) {
    onMutation();
    // The list is stored as given, not copied; editing it after the model is added changes equals
    // and hashCode, and the bind checks report that.
    this.dealAttachment = dealAttachment;
    return this;
  }

  public List<DealAttachment> dealAttachment() {
    return this.dealAttachment;
  }

  @Override
  public DealAttachmentModel_ dealAttachmentListener(DealAttachmentViewHolder.Listener dealAttachmentListener) {
    onMutation();
    // The listener lives in the superclass and is reached only through its setter and getter,
    // which is why reset and equals use those too.
    super.setDealAttachmentListener(dealAttachmentListener);
    return this;
  }

  public DealAttachmentViewHolder.Listener dealAttachmentListener() {
    return super.getDealAttachmentListener();
  }

  @Override
  public DealAttachmentModel_ id(long id) {
    // Each id overload hands off to the base class and returns this type, so the chain keeps the
    // attachment setters.
    super.id(id);
    return this;
  }

  @Override
  public DealAttachmentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DealAttachmentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DealAttachmentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DealAttachmentModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DealAttachmentModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DealAttachmentModel_ layout(int layoutRes) {
    // An id set here replaces getDefaultLayout for this model only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DealAttachmentModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DealAttachmentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DealAttachmentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DealAttachmentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DealAttachmentViewHolder createNewHolder(ViewParent parent) {
    // Makes a new empty holder for each new view; Epoxy fills it from the view before binding.
    return new DealAttachmentViewHolder();
  }

  @Override
  public DealAttachmentModel_ reset() {
    // Clears all four callbacks along with the data, so a reused model keeps nothing from its
    // earlier setup.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.dealAttachment = null;
    // Cleared through the superclass setter because that is where the field lives.
    super.setDealAttachmentListener(null);
    // Base state such as id, layout and shown flag is reset last, after this class's own fields.
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DealAttachmentModel_)) return false;
    if (!super.equals(o)) return false;
    DealAttachmentModel_ that = (DealAttachmentModel_) o;
    // Listeners are compared only by whether they are set, so swapping one lambda for another is
    // not seen as a change and does not on its own make the row differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // List.equals compares element by element, so DealAttachment.equals decides whether two
    // attachment lists match; two null lists are equal.
    if (dealAttachment != null ? !dealAttachment.equals(that.dealAttachment) : that.dealAttachment != null) return false;
    if ((getDealAttachmentListener() == null) != (that.getDealAttachmentListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Keeps in step with equals: each listener adds 1 if set or 0 if not, so with base hash h and
    // only the bound listener set, this step gives 31*h+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null list adds 0, matching equals, which treats two null lists as equal.
    result = 31 * result + (dealAttachment != null ? dealAttachment.hashCode() : 0);
    result = 31 * result + (getDealAttachmentListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two row fields are listed; the base class text follows the closing brace.
    return "DealAttachmentModel_{" +
        "dealAttachment=" + dealAttachment +
        ", dealAttachmentListener=" + getDealAttachmentListener() +
        "}" + super.toString();
  }
}
