/*
 * An Epoxy model for the promo code section holds the promo code list, a total count, an item
 * listener and a "see all" click handler. Each value is set through a chainable setter that first
 * calls onMutation, so all setters must run before the model is added to a controller. Four
 * optional lifecycle listeners are stored here and called from the matching bind, unbind and
 * visibility hooks. equals and hashCode compare listeners only by whether they are set, and
 * compare the promo codes and the total by value, which drives Epoxy's diffing. reset returns all
 * of this state to empty.
 */
package com.bellavex.user.mvp.promocode.model;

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
import com.bellavex.android.api.model.PromoCode;
import com.bellavex.user.R;
import com.bellavex.user.view.vendor.ViewVendorDetailPromo;

import java.util.List;

/**
 * Generated Epoxy model for {@link PromoCodeSectionModel}.
 */
public class PromoCodeSectionModel_ extends PromoCodeSectionModel
    implements GeneratedModel<Holder>, PromoCodeSectionModelBuilder {
  /**
   * Each listener field is optional, and null means no callback.
   */
  private OnModelBoundListener<PromoCodeSectionModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PromoCodeSectionModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PromoCodeSectionModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PromoCodeSectionModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the normal add, the model's state is recorded so the later debug checks can detect
    // changes made after it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // The position is only used in the error message if the model changed between addTo and this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs before the validation check, so a change it makes to the model is also
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PromoCodeSectionModel_ onBind(
      OnModelBoundListener<PromoCodeSectionModel_, Holder> listener) {
    // onMutation rejects the change if the model is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The superclass unbinds first and the listener is called afterwards. The visibility hooks
    // below use the opposite order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PromoCodeSectionModel_ onUnbind(
      OnModelUnboundListener<PromoCodeSectionModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The user's listener is told before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PromoCodeSectionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromoCodeSectionModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PromoCodeSectionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PromoCodeSectionModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromoCodeSectionModel_ seeAllClickListener(
      OnModelClickListener<PromoCodeSectionModel_, Holder> listener) {
    onMutation();
    // A click listener that takes the model is adapted into a View.OnClickListener so both
    // overloads share one field. Passing null clears it.
    if (listener == null) {
      seeAllClickListener = null;
    } else {
      seeAllClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PromoCodeSectionModel_ seeAllClickListener(
      View.OnClickListener seeAllClickListener) {
    onMutation();
    this.seeAllClickListener = seeAllClickListener;
    return this;
  }

  public View.OnClickListener seeAllClickListener() {
    return seeAllClickListener;
  }

  @Override
  public PromoCodeSectionModel_ listener(
      ViewVendorDetailPromo.PromoCodeAdapter.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public ViewVendorDetailPromo.PromoCodeAdapter.Listener listener() {
    return listener;
  }

  @Override
  public PromoCodeSectionModel_ promoCodes(List<PromoCode> promoCodes) {
    onMutation();
    this.promoCodes = promoCodes;
    return this;
  }

  public List<PromoCode> promoCodes() {
    return promoCodes;
  }

  @Override
  public PromoCodeSectionModel_ total(int total) {
    onMutation();
    // total goes through the superclass's setter and getter rather than a field here. reset sets
    // it back to 0 the same way.
    super.setTotal(total);
    return this;
  }

  public int total() {
    return super.getTotal();
  }

  @Override
  public PromoCodeSectionModel_ id(long id) {
    // The id overloads only delegate to EpoxyModel and return this, so the setter calls can keep
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public PromoCodeSectionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromoCodeSectionModel_ id(long firstId, long secondId) {
    super.id(firstId, secondId);
    return this;
  }

  @Override
  public PromoCodeSectionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromoCodeSectionModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public PromoCodeSectionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PromoCodeSectionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromoCodeSectionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PromoCodeSectionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PromoCodeSectionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PromoCodeSectionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The Holder is created empty; Epoxy binds it to the inflated view afterwards.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() set another one.
    return R.layout.layout_promo_code_section;
  }

  @Override
  public PromoCodeSectionModel_ reset() {
    // Listeners, click handlers and the list are cleared before super.reset, which clears the base
    // model's state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    seeAllClickListener = null;
    listener = null;
    promoCodes = null;
    super.setTotal(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PromoCodeSectionModel_)) return false;
    if (!super.equals(o)) return false;
    PromoCodeSectionModel_ that = (PromoCodeSectionModel_) o;
    // Listeners count only by presence. Two models holding different non-null listeners are equal,
    // so replacing a listener alone does not cause a rebind.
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
    if ((seeAllClickListener == null) != (that.seeAllClickListener == null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // promoCodes uses List.equals, so equal lists built separately still match, and null only
    // matches null.
    if (promoCodes != null ? !promoCodes.equals(that.promoCodes) : that.promoCodes != null) {
      return false;
    }
    if (getTotal() != that.getTotal()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 at its step, which mirrors the presence-only checks in equals. For
    // example, with every other term unchanged, totals of 3 and 0 give hashes that differ by 3 at
    // the last step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (seeAllClickListener != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (promoCodes != null ? promoCodes.hashCode() : 0);
    result = 31 * result + getTotal();
    return result;
  }

  @Override
  public String toString() {
    // Listeners are printed with their own toString, and the base model's description follows the
    // closing brace.
    return "PromoCodeSectionModel_{" +
        "seeAllClickListener=" + seeAllClickListener +
        ", listener=" + listener +
        ", promoCodes=" + promoCodes +
        ", total=" + getTotal() +
        "}" + super.toString();
  }
}
