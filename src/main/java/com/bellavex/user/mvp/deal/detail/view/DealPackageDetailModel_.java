/*
 * Extends DealPackageDetailModel with chainable setters for one deal package row and with four
 * optional lifecycle listeners, so that a controller can build the row, add it and let Epoxy bind
 * it. Each setter calls onMutation before it writes. The state recorded by addTo is checked again
 * in handlePreBind and handlePostBind. equals and hashCode compare the data fields by value but
 * compare the listeners only by whether they are present. Epoxy uses these two methods when
 * diffing to decide whether the row must be bound again.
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
import com.bellavex.user.mvp.deal.detail.model.DealInstallment;
import com.bellavex.user.mvp.deal.detail.model.DealPackage;
import com.bellavex.user.mvp.deal.detail.model.DealProfile;

import java.util.List;

public class DealPackageDetailModel_ extends DealPackageDetailModel
        implements GeneratedModel<DealPackageDetailViewHolder>, DealPackageDetailModelBuilder {
  /**
   * These are optional callbacks, and null means that none is registered. Each one is set only
   * through its matching registrar and is cleared by reset.
   */
  private OnModelBoundListener<DealPackageDetailModel_, DealPackageDetailViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DealPackageDetailModel_, DealPackageDetailViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DealPackageDetailModel_, DealPackageDetailViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DealPackageDetailModel_, DealPackageDetailViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. The model is then registered for the debug check, which
    // records the model's current state so that later changes can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final DealPackageDetailViewHolder holder, final int position) {
    // This throws if a setter has changed the model since addTo, for example a field set after the
    // controller already holds the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DealPackageDetailViewHolder holder, int position) {
    // The bound listener runs after the holder has been filled. The check that follows catches a
    // setter called from inside bind or from this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public DealPackageDetailModel_ onBind(
      OnModelBoundListener<DealPackageDetailModel_, DealPackageDetailViewHolder> listener) {
    // onMutation comes before the write, so a change to a model that has already been added is
    // reported before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DealPackageDetailViewHolder holder) {
    super.unbind(holder);
    // The listener fires only after the parent has finished unbinding the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public DealPackageDetailModel_ onUnbind(
      OnModelUnboundListener<DealPackageDetailModel_, DealPackageDetailViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DealPackageDetailViewHolder holder) {
    // The listener sees the new state before the parent's handling of it runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Register a listener that will be called when this view has a change in its visibility state.
   */
  @Override
  public DealPackageDetailModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealPackageDetailModel_, DealPackageDetailViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DealPackageDetailViewHolder holder) {
    // This is the same order as the visibility state hook: the listener runs first, then the
    // parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Register a listener that will be called when this view has visible state changes.
   */
  @Override
  public DealPackageDetailModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DealPackageDetailModel_, DealPackageDetailViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DealPackageDetailModel_ currency(String currency) {
    // currency, dealProfile and dealPackage are written directly to the parent's fields.
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return currency;
  }

  @Override
  public DealPackageDetailModel_ dealProfile(DealProfile dealProfile) {
    onMutation();
    this.dealProfile = dealProfile;
    return this;
  }

  public DealProfile dealProfile() {
    return dealProfile;
  }

  @Override
  public DealPackageDetailModel_ dealPackage(DealPackage dealPackage) {
    onMutation();
    this.dealPackage = dealPackage;
    return this;
  }

  public DealPackage dealPackage() {
    return dealPackage;
  }

  @Override
  public DealPackageDetailModel_ dealPoints(Integer dealPoints) {
    onMutation();
    // From here on, fields are written through the parent's setters and read through its getters
    // rather than accessed directly.
    super.setDealPoints(dealPoints);
    return this;
  }

  public Integer dealPoints() {
    return super.getDealPoints();
  }

  @Override
  public DealPackageDetailModel_ dealPointsRate(Double dealPointsRate) {
    onMutation();
    super.setDealPointsRate(dealPointsRate);
    return this;
  }

  public Double dealPointsRate() {
    return super.getDealPointsRate();
  }

  @Override
  public DealPackageDetailModel_ dealInstallments(List<DealInstallment> dealInstallments) {
    onMutation();
    super.setDealInstallments(dealInstallments);
    return this;
  }

  public List<DealInstallment> dealInstallments() {
    return super.getDealInstallments();
  }

  @Override
  public DealPackageDetailModel_ dealPackageListener(
      DealPackageDetailViewHolder.Listener dealPackageListener) {
    onMutation();
    super.setDealPackageListener(dealPackageListener);
    return this;
  }

  public DealPackageDetailViewHolder.Listener dealPackageListener() {
    return super.getDealPackageListener();
  }

  @Override
  public DealPackageDetailModel_ dealMinOrder(Integer dealMinOrder) {
    onMutation();
    super.setDealMinOrder(dealMinOrder);
    return this;
  }

  public Integer dealMinOrder() {
    return super.getDealMinOrder();
  }

  /**
   * The id, layout, span and show or hide overloads only narrow the return type to this class, so
   * that a chain can keep calling this class's own setters.
   */
  @Override
  public DealPackageDetailModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DealPackageDetailModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DealPackageDetailModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DealPackageDetailModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DealPackageDetailModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DealPackageDetailModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DealPackageDetailModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DealPackageDetailModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DealPackageDetailModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DealPackageDetailModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DealPackageDetailModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DealPackageDetailViewHolder createNewHolder(ViewParent parent) {
    // A new holder is created on each call, and the parent view is not used.
    return new DealPackageDetailViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless a call to layout() has replaced it.
    return R.layout.layout_deal_package_detail;
  }

  @Override
  public DealPackageDetailModel_ reset() {
    // reset sets every listener and data field back to null before the parent's reset runs, so the
    // same instance can be filled again as if it were new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.currency = null;
    this.dealProfile = null;
    this.dealPackage = null;
    super.setDealPoints(null);
    super.setDealPointsRate(null);
    super.setDealInstallments(null);
    super.setDealPackageListener(null);
    super.setDealMinOrder(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test makes a plain DealPackageDetailModel never equal to this class.
    if (!(o instanceof DealPackageDetailModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DealPackageDetailModel_ that = (DealPackageDetailModel_) o;
    // Listeners are compared only by whether they are present. Two models that each hold a
    // different bound listener still count as equal, so replacing one listener with another does
    // not make Epoxy bind the row again.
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
    // For each data field, null equals only null, and otherwise the field's own equals method
    // decides.
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    if (dealProfile != null ? !dealProfile.equals(that.dealProfile) : that.dealProfile != null) {
      return false;
    }
    if (dealPackage != null ? !dealPackage.equals(that.dealPackage) : that.dealPackage != null) {
      return false;
    }
    if (getDealPoints() != null ? !getDealPoints().equals(that.getDealPoints()) : that.getDealPoints() != null) {
      return false;
    }
    if (getDealPointsRate() != null ? !getDealPointsRate().equals(that.getDealPointsRate()) : that.getDealPointsRate() != null) {
      return false;
    }
    // List equality is checked element by element, so a new list holding equal installments counts
    // as unchanged.
    if (getDealInstallments() != null ? !getDealInstallments().equals(that.getDealInstallments()) : that.getDealInstallments() != null) {
      return false;
    }
    // The package listener follows the same rule as the lifecycle listeners: only its presence
    // counts.
    if ((getDealPackageListener() == null) != (that.getDealPackageListener() == null)) {
      return false;
    }
    if (getDealMinOrder() != null ? !getDealMinOrder().equals(that.getDealMinOrder()) : that.getDealMinOrder() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mixes the same fields as equals, in the same order, using the factor 31, and each
    // listener adds only 1 or 0, so models that are equal get equal hashes. For example, when only
    // currency differs, the two results differ by 31^7 times the difference between the currency
    // hashes, because seven more fields are multiplied in after currency. This is computed in int
    // arithmetic, where it may wrap.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + (dealProfile != null ? dealProfile.hashCode() : 0);
    result = 31 * result + (dealPackage != null ? dealPackage.hashCode() : 0);
    result = 31 * result + (getDealPoints() != null ? getDealPoints().hashCode() : 0);
    result = 31 * result + (getDealPointsRate() != null ? getDealPointsRate().hashCode() : 0);
    result = 31 * result + (getDealInstallments() != null ? getDealInstallments().hashCode() : 0);
    result = 31 * result + (getDealPackageListener() != null ? 1 : 0);
    result = 31 * result + (getDealMinOrder() != null ? getDealMinOrder().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of this text, and the parent's own text is
    // appended after the closing brace.
    return "DealPackageDetailModel_{"
        + "currency=" + currency
        + ", dealProfile=" + dealProfile
        + ", dealPackage=" + dealPackage
        + ", dealPoints=" + getDealPoints()
        + ", dealPointsRate=" + getDealPointsRate()
        + ", dealInstallments=" + getDealInstallments()
        + ", dealPackageListener=" + getDealPackageListener()
        + ", dealMinOrder=" + getDealMinOrder()
        + "}"
        + super.toString();
  }
}
