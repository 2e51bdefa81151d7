/*
 * Concrete vendor preview profile model that a controller builds and adds. It stores the project,
 * the listener and four optional lifecycle callbacks, and every setter calls onMutation before
 * changing state. handlePreBind and handlePostBind check that the state is unchanged since the
 * model was added, and the post-bind step also fires the bound callback. equals and hashCode
 * compare the project, the listener and whether each callback is set, and Epoxy's diffing uses
 * them to decide if a row needs rebinding.
 */
package com.bellavex.user.mvp.vendor.preview.view;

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
import com.bellavex.user.mvp.vendor.model.Project;

/**
 * Generated EpoxyModel that sets the props of VendorPreviewProfileModel when built.
 * 
 * @see VendorPreviewProfileModel
 */
public class VendorPreviewProfileModel_ extends VendorPreviewProfileModel implements GeneratedModel<VendorPreviewProfileModel.ViewHolder>, VendorPreviewProfileModelBuilder {
  /**
   * Optional lifecycle callbacks. Each stays null until its setter is called, and reset clears all
   * four.
   */
  private OnModelBoundListener<VendorPreviewProfileModel_, VendorPreviewProfileModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VendorPreviewProfileModel_, VendorPreviewProfileModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VendorPreviewProfileModel_, VendorPreviewProfileModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VendorPreviewProfileModel_, VendorPreviewProfileModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public VendorPreviewProfileModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the parent registers the model, this gives the later validate calls a baseline of the
    // model's state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void handlePreBind(final EpoxyViewHolder holder,
      final VendorPreviewProfileModel.ViewHolder object, final int position) {
    // Runs before the view is bound. If any field changed after addTo, it fails with this message
    // and position instead of binding stale data silently.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void handlePostBind(final VendorPreviewProfileModel.ViewHolder object,
      final int position) {
    // The bound callback fires only after binding has filled the holder, so it sees bound views.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the callback, which catches a bind or callback that changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public VendorPreviewProfileModel_ onBind(
      OnModelBoundListener<VendorPreviewProfileModel_, VendorPreviewProfileModel.ViewHolder> listener) {
    // onMutation comes before the assignment, so Epoxy can reject a change to a model already
    // staged in a controller before its state diverges.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VendorPreviewProfileModel.ViewHolder object) {
    // The parent's unbind runs first, so the unbound callback sees the holder after the base
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public VendorPreviewProfileModel_ onUnbind(
      OnModelUnboundListener<VendorPreviewProfileModel_, VendorPreviewProfileModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      VendorPreviewProfileModel.ViewHolder object) {
    // Here the user callback runs before the parent handler, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public VendorPreviewProfileModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorPreviewProfileModel_, VendorPreviewProfileModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VendorPreviewProfileModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public VendorPreviewProfileModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorPreviewProfileModel_, VendorPreviewProfileModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  public VendorPreviewProfileModel_ project(Project project) {
    onMutation();
    // Writes the inherited project field directly, while listener goes through the parent's setter
    // and getter.
    this.project = project;
    return this;
  }

  public Project project() {
    return this.project;
  }

  @SuppressWarnings("unchecked")
  public VendorPreviewProfileModel_ listener(VendorPreviewProfileModel.Listener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public VendorPreviewProfileModel.Listener listener() {
    return super.getListener();
  }

  /**
   * The id, layout, span and visibility overrides only delegate to the parent and narrow the
   * return type, so a chain keeps access to project and listener.
   */
  @Override
  public VendorPreviewProfileModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VendorPreviewProfileModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VendorPreviewProfileModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VendorPreviewProfileModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VendorPreviewProfileModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public VendorPreviewProfileModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public VendorPreviewProfileModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VendorPreviewProfileModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public VendorPreviewProfileModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VendorPreviewProfileModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VendorPreviewProfileModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected VendorPreviewProfileModel.ViewHolder createNewHolder(ViewParent parent) {
    // A fresh empty holder for each created view. The layout it serves comes from getDefaultLayout
    // unless layout() overrode it.
    return new VendorPreviewProfileModel.ViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_vendor_preview_profile;
  }

  @Override
  public VendorPreviewProfileModel_ reset() {
    // Clears the callbacks, project and listener first, then lets the parent reset its own state,
    // returning the model to a freshly constructed one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    project = null;
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings("PointlessBooleanExpression")
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VendorPreviewProfileModel_)) return false;
    if (!super.equals(o)) return false;
    VendorPreviewProfileModel_ that = (VendorPreviewProfileModel_) o;
    // Callbacks are compared only by presence. Swapping one lambda for another does not make
    // models unequal or trigger a rebind, but adding or removing one does.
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
    // project and listener use their own equals, so their equality rules decide whether the row
    // counts as changed.
    if (project != null ? !project.equals(that.project) : that.project != null) {
      return false;
    }
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, where a set callback adds 1. With only the bound callback set and a parent
    // hash h, this step gives 31 * h + 1, and the next three steps each add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (project != null ? project.hashCode() : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only project and listener before the parent's text; the callbacks are left out.
    return "VendorPreviewProfileModel_{" +
        "project=" + project +
        ", listener=" + getListener() +
        "}" + super.toString();
  }
}
