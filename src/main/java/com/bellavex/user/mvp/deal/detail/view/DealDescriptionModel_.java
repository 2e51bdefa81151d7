/*
 * Concrete Epoxy model for the deal-description item: it adds four optional lifecycle listeners
 * and three chained data setters to DealDescriptionModel, and supplies the holder and default
 * layout. Each setter calls onMutation before writing, so Epoxy's debug validation can flag a
 * change made after the model was added. addTo records the state at add time, and the pre- and
 * post-bind hooks compare against it around binding. equals and hashCode cover the data fields but
 * only whether each listener is set, so models that differ only in listener instance compare
 * equal.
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
import com.bellavex.user.mvp.deal.detail.model.DealDescription;
import com.bellavex.user.mvp.deal.detail.model.DealPackage;
import com.bellavex.user.mvp.deal.detail.model.DealPackageIncludes;

import java.util.List;

/**
 * Generated file. Do not modify! */
public class DealDescriptionModel_ extends DealDescriptionModel implements GeneratedModel<DealDescriptionViewHolder>, DealDescriptionModelBuilder {
  /**
   * Each listener field stays null until its setter is called; reset clears all four, and equals
   * and hashCode look only at whether one is set.
   */
  private OnModelBoundListener<DealDescriptionModel_, DealDescriptionViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DealDescriptionModel_, DealDescriptionViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DealDescriptionModel_, DealDescriptionViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DealDescriptionModel_, DealDescriptionViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug-validating add records the model's hash at add time, which the later
    // validateStateHasNotChangedSinceAdded checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DealDescriptionViewHolder object,
      final int position) {
    // Fails if any setter ran between addTo and this bind; position is passed along for the error
    // report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DealDescriptionViewHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // bind is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DealDescriptionModel_ onBind(
      OnModelBoundListener<DealDescriptionModel_, DealDescriptionViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DealDescriptionViewHolder object) {
    // The unbind listener is called only after the base class's unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DealDescriptionModel_ onUnbind(
      OnModelUnboundListener<DealDescriptionModel_, DealDescriptionViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DealDescriptionViewHolder object) {
    // The order here is the reverse of unbind: the listener hears the new visibility state before
    // the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DealDescriptionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealDescriptionModel_, DealDescriptionViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DealDescriptionViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DealDescriptionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DealDescriptionModel_, DealDescriptionViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public DealDescriptionModel_ description(DealDescription description) {
    // description and dealPackageIncludes go through the superclass setter and getter, while
    // dealPackage writes its field directly; all three call onMutation first.
    onMutation();
    super.setDescription(description);
    return this;
  }

  /**
   * Plain getter with no onMutation call, so reading never trips validation.
   */
  public DealDescription description() {
    return super.getDescription();
  }

  @Override
  public DealDescriptionModel_ dealPackage(DealPackage dealPackage) {
    onMutation();
    this.dealPackage = dealPackage;
    return this;
  }

  public DealPackage dealPackage() {
    return this.dealPackage;
  }

  @Override
  @SuppressWarnings("unchecked")
  public DealDescriptionModel_ dealPackageIncludes(List<DealPackageIncludes> dealSpies) {
    onMutation();
    super.setDealPackageIncludes(dealSpies);
    return this;
  }

  public List<DealPackageIncludes> dealPackageIncludes() {
    return super.getDealPackageIncludes();
  }

  @Override
  public DealDescriptionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DealDescriptionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DealDescriptionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DealDescriptionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DealDescriptionModel_ id(CharSequence key, CharSequence... suffixes) {
    super.id(key, suffixes);
    return this;
  }

  @Override
  public DealDescriptionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DealDescriptionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DealDescriptionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DealDescriptionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DealDescriptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DealDescriptionModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is not used; a new holder is created with no arguments on each call.
   */
  @Override
  protected DealDescriptionViewHolder createNewHolder(ViewParent parent) {
    return new DealDescriptionViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used whenever layout(int) has not set another one.
    return R.layout.layout_deal_description;
  }

  @Override
  public DealDescriptionModel_ reset() {
    // Clears every listener and data field before super.reset so the model can be refilled and
    // reused; it returns this for chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDescription(null);
    this.dealPackage = null;
    super.setDealPackageIncludes(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DealDescriptionModel_)) return false;
    if (!super.equals(o)) return false;
    DealDescriptionModel_ that = (DealDescriptionModel_) o;
    // Listeners are compared by presence only: a model whose bound listener is a new lambda still
    // equals one holding the old lambda, but adding or removing a listener makes the two unequal.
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
    // Data fields use null-safe equals: two nulls match, while a null against a value does not.
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (dealPackage != null ? !dealPackage.equals(that.dealPackage) : that.dealPackage != null) {
      return false;
    }
    if (getDealPackageIncludes() != null ? !getDealPackageIncludes().equals(that.getDealPackageIncludes()) : that.getDealPackageIncludes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and each field adds its hashCode or 0, folded with
    // 31. Worked example, with super.hashCode() = h and only the bound listener set: the four
    // listener steps give 31^4·h + 31^3. The three null fields then multiply that by 31^3.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (dealPackage != null ? dealPackage.hashCode() : 0);
    result = 31 * result + (getDealPackageIncludes() != null ? getDealPackageIncludes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three data fields, then appends the base model's string; the listeners are
    // left out.
    return "DealDescriptionModel_{" +
        "description=" + getDescription() +
        ", dealPackage=" + dealPackage +
        ", dealPackageIncludes=" + getDealPackageIncludes() +
        "}" + super.toString();
  }
}
