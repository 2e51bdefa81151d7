/*
 * Extends OtherProjectModel into a full Epoxy model that binds a Project and an
 * OtherProjectModel.Listener, with chainable setters that each return this. Each setter that
 * changes state calls onMutation first, so Epoxy can report changes made after the model was added
 * to a controller. Around each bind, handlePreBind and handlePostBind check that the state has not
 * changed. Optional bound, unbound and visibility callbacks are kept in four fields and called
 * from the matching hooks. equals and hashCode decide whether Epoxy's diffing treats two builds of
 * the model as changed.
 */
package com.bellavex.user.mvp.vendor.view;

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

public class OtherProjectModel_ extends OtherProjectModel implements GeneratedModel<OtherProjectModel.ViewHolder>, OtherProjectModelBuilder {
  /**
   * The four callback fields are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means no callback, and equals and hashCode only look at whether each
   * one is null.
   */
  private OnModelBoundListener<OtherProjectModel_, OtherProjectModel.ViewHolder> onBoundListener;

  private OnModelUnboundListener<OtherProjectModel_, OtherProjectModel.ViewHolder> onUnboundListener;

  private OnModelVisibilityStateChangedListener<OtherProjectModel_, OtherProjectModel.ViewHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<OtherProjectModel_, OtherProjectModel.ViewHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OtherProjectModel.ViewHolder object,
      int position) {
    // Checks that the model's state, as seen through hashCode, still matches what it was when
    // added; this catches setters called after the model was handed to the controller, and the
    // position goes into the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(OtherProjectModel.ViewHolder object, int position) {
    if (onBoundListener != null) {
      // The bound callback runs before the second check, so a callback that changes the model
      // during the bind is caught too.
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OtherProjectModel_ onBind(
      OnModelBoundListener<OtherProjectModel_, OtherProjectModel.ViewHolder> listener) {
    // onMutation runs before the assignment, so changing a model already added to a controller is
    // reported instead of silently altering it.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(OtherProjectModel.ViewHolder object) {
    // The parent's unbind runs before the callback, whereas the visibility hooks below call the
    // callback first and the parent after.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public OtherProjectModel_ onUnbind(
      OnModelUnboundListener<OtherProjectModel_, OtherProjectModel.ViewHolder> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OtherProjectModel.ViewHolder object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OtherProjectModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherProjectModel_, OtherProjectModel.ViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OtherProjectModel.ViewHolder object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OtherProjectModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherProjectModel_, OtherProjectModel.ViewHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public OtherProjectModel_ project(Project project) {
    onMutation();
    this.project = project;
    return this;
  }

  public Project project() {
    return project;
  }

  @Override
  public OtherProjectModel_ listener(OtherProjectModel.Listener listener) {
    onMutation();
    // The listener goes through the parent's setter rather than a field; listener(), equals,
    // hashCode and toString read it back through getListener.
    super.setListener(listener);
    return this;
  }

  public OtherProjectModel.Listener listener() {
    return super.getListener();
  }

  @Override
  public OtherProjectModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OtherProjectModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OtherProjectModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OtherProjectModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OtherProjectModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OtherProjectModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public OtherProjectModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OtherProjectModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public OtherProjectModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OtherProjectModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OtherProjectModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OtherProjectModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each call returns a new, empty holder and ignores parent.
    return new OtherProjectModel.ViewHolder();
  }

  @Override
  public OtherProjectModel_ reset() {
    // Clears every value this class adds, then lets the parent reset its own state, so a reused
    // model starts from its defaults.
    this.onBoundListener = null;
    this.onUnboundListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.project = null;
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OtherProjectModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OtherProjectModel_ that = (OtherProjectModel_) o;
    // Only the presence of each callback is compared, not its identity, so two builds that each
    // pass a fresh callback instance still count as equal, and Epoxy does not rebind for that
    // alone.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // Project and the listener are compared with their own equals, so a listener class without its
    // own equals makes the model differ whenever a new listener instance is passed.
    if (project != null ? !project.equals(that.project) : that.project != null) {
      return false;
    }
    if (this.getListener() != null ? !this.getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals, in that each callback adds 1 or 0; for example, with only onBoundListener
    // set, this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (project != null ? project.hashCode() : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callbacks are left out, so the text shows only project, listener and the parent's
    // own fields.
    return "OtherProjectModel_{"
        + "project=" + project
        + ", listener=" + getListener()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless a caller sets another one through layout(int).
    return R.layout.model_other_project;
  }
}
