/*
 * Extends HomeDealModel with Epoxy's model plumbing: chainable setters that call onMutation before
 * writing each property through the superclass setter, no-argument overloads that read the values
 * back, storage and dispatch of the optional bound, unbound and visibility listeners, and
 * value-based equals, hashCode and toString. Epoxy's diffing compares models with equals and
 * hashCode to decide whether a row must rebind, so every property that affects the display takes
 * part in both. Debug validation ties the steps together: addTo records the model's state, and
 * handlePreBind and handlePostBind check that it has not changed since.
 */
package com.bellavex.user.mvp.home.dashboard.view.deal;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.deal.Deal;
import com.bellavex.user.R;
import com.bellavex.user.mvp.deal.common.DealListener;

import java.util.List;

import org.joda.time.DateTime;

public class HomeDealModel_ extends HomeDealModel implements GeneratedModel<Holder>, HomeDealModelBuilder {

  /**
   * These are optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until it is set and is cleared again by reset, and equals
   * and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<HomeDealModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeDealModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeDealModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeDealModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo attaches the model to the controller first. addWithDebugValidation then records
    // the model's state at that point, and the later validate calls compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder dataBindingHolder,
      final int position) {
    // Fails if the state differs from what was recorded at add time, because the controller's diff
    // has already used that state. The message names the phase so the failure points to a mutation
    // made after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder dataBindingHolder, int position) {
    // The bound listener runs before the state check. Any change made during bind, including one
    // by this listener, is therefore reported with the bind-call message.
    if (this.onModelBoundListener_epoxyGeneratedModel != null) {
      this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeDealModel_ onBind(
      OnModelBoundListener<HomeDealModel_, Holder> listener) {
    // onMutation comes before the write so that a change to a model already added to a controller
    // is reported. Setting a listener counts as a change because equals tracks whether one is
    // present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder dataBindingHolder) {
    // The superclass unbind runs before the listener, so the listener sees the holder after
    // HomeDealModel.unbind has finished.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public HomeDealModel_ onUnbind(
      OnModelUnboundListener<HomeDealModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder dataBindingHolder) {
    // The order here is the reverse of unbind: the listener is called before the superclass
    // handler. Its arguments are reordered to model, holder, then state.
    if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public HomeDealModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeDealModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder dataBindingHolder) {
    // Same order as the state callback: the listener runs first, then HomeDealModel's handler. The
    // holder is moved ahead of the four size values for the listener.
    if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public HomeDealModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeDealModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeDealModel_ title(Integer title) {
    // Each property setter follows the same order: onMutation first, then the superclass setter,
    // then return this for chaining.
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The no-argument overloads read a value back under the setter's name and skip onMutation
   * because nothing changes.
   */
  public Integer title() {
    return super.getTitle();
  }

  @Override
  public HomeDealModel_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public HomeDealModel_ showSeeAll(boolean showSeeAll) {
    onMutation();
    super.setShowSeeAll(showSeeAll);
    return this;
  }

  public boolean showSeeAll() {
    return super.getShowSeeAll();
  }

  @Override
  public HomeDealModel_ showSeparator(boolean showSeparator) {
    onMutation();
    super.setShowSeparator(showSeparator);
    return this;
  }

  public boolean showSeparator() {
    return super.getShowSeparator();
  }

  @Override
  public HomeDealModel_ expirationDateTime(DateTime expirationDateTime) {
    onMutation();
    super.setExpirationDateTime(expirationDateTime);
    return this;
  }

  public DateTime expirationDateTime() {
    return super.getExpirationDateTime();
  }

  @Override
  public HomeDealModel_ deals(List<Deal> deals) {
    onMutation();
    // equals and hashCode use the list's own equals and hashCode, so two models whose deals are
    // equal element by element, in the same order, compare equal.
    super.setDeals(deals);
    return this;
  }

  public List<Deal> deals() {
    return super.getDeals();
  }

  @Override
  public HomeDealModel_ dealListener(DealListener dealListener) {
    onMutation();
    // Only whether a listener is set takes part in equals and hashCode. Swapping one non-null
    // listener for another therefore leaves the model equal to its previous version.
    super.setDealListener(dealListener);
    return this;
  }

  public DealListener dealListener() {
    return super.getDealListener();
  }

  @Override
  public HomeDealModel_ seeMoreButtonPosition(
      HomeDealModel.SeeMoreButtonPosition seeMoreButtonPosition) {
    onMutation();
    super.setSeeMoreButtonPosition(seeMoreButtonPosition);
    return this;
  }

  public HomeDealModel.SeeMoreButtonPosition seeMoreButtonPosition() {
    return super.getSeeMoreButtonPosition();
  }

  @Override
  public HomeDealModel_ titleLeftIcon(Integer titleLeftIcon) {
    onMutation();
    super.setTitleLeftIcon(titleLeftIcon);
    return this;
  }

  public Integer titleLeftIcon() {
    return super.getTitleLeftIcon();
  }

  @Override
  public HomeDealModel_ marginTopInDp(int marginTopInDp) {
    onMutation();
    // The margins are plain int dp values. reset restores 0, and hashCode adds the value directly.
    super.setMarginTopInDp(marginTopInDp);
    return this;
  }

  public int marginTopInDp() {
    return super.getMarginTopInDp();
  }

  @Override
  public HomeDealModel_ marginBottomInDp(int marginBottomInDp) {
    onMutation();
    super.setMarginBottomInDp(marginBottomInDp);
    return this;
  }

  public int marginBottomInDp() {
    return super.getMarginBottomInDp();
  }

  @Override
  public HomeDealModel_ seeAllBottomButtonTextStringRes(int seeAllBottomButtonTextStringRes) {
    onMutation();
    super.setSeeAllBottomButtonTextStringRes(seeAllBottomButtonTextStringRes);
    return this;
  }

  public int seeAllBottomButtonTextStringRes() {
    return super.getSeeAllBottomButtonTextStringRes();
  }

  @Override
  public HomeDealModel_ seeAllBottomButtonStyle(
      HomeDealModel.SeeMoreButtonStyle seeAllBottomButtonStyle) {
    onMutation();
    super.setSeeAllBottomButtonStyle(seeAllBottomButtonStyle);
    return this;
  }

  public HomeDealModel.SeeMoreButtonStyle seeAllBottomButtonStyle() {
    return super.getSeeAllBottomButtonStyle();
  }

  @Override
  public HomeDealModel_ dealNotAvailableResourceId(int dealNotAvailableResourceId) {
    onMutation();
    super.setDealNotAvailableResourceId(dealNotAvailableResourceId);
    return this;
  }

  public int dealNotAvailableResourceId() {
    return super.getDealNotAvailableResourceId();
  }

  @Override
  public HomeDealModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads only call the EpoxyModel version
    // and narrow the return type to HomeDealModel_ for chaining.
    super.id(id);
    return this;
  }

  @Override
  public HomeDealModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeDealModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeDealModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeDealModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HomeDealModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeDealModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeDealModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeDealModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeDealModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeDealModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Returns an empty Holder; the parent argument is not used here.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout was never called with another resource.
    return R.layout.layout_home_deal;
  }

  @Override
  public HomeDealModel_ reset() {
    // Clears the listeners first, then each property to its default (null for objects, false for
    // flags, 0 for ints), and finally runs EpoxyModel.reset. Calling the superclass setters
    // directly skips the per-field onMutation of the chainable setters. A new property needs a
    // line here as well as in equals, hashCode and toString.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setBackgroundColor(null);
    super.setShowSeeAll(false);
    super.setShowSeparator(false);
    super.setExpirationDateTime(null);
    super.setDeals(null);
    super.setDealListener(null);
    super.setSeeMoreButtonPosition(null);
    super.setTitleLeftIcon(null);
    super.setMarginTopInDp(0);
    super.setMarginBottomInDp(0);
    super.setSeeAllBottomButtonTextStringRes(0);
    super.setSeeAllBottomButtonStyle(null);
    super.setDealNotAvailableResourceId(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run cheapest first: identity, then type, then EpoxyModel's own equals, then each
    // field in turn, returning false at the first difference.
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeDealModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeDealModel_ that = (HomeDealModel_) o;
    // Listeners compare by presence only. A model with one bound listener equals a model with a
    // different bound listener, but not a model with none.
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
    // Nullable fields use the null-safe pattern: they match when both are null, and otherwise by
    // equals on this model's value. For example, null against 5 fails through the second branch.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getShowSeeAll() != that.getShowSeeAll()) {
      return false;
    }
    if (getShowSeparator() != that.getShowSeparator()) {
      return false;
    }
    if (getExpirationDateTime() != null ? !getExpirationDateTime().equals(that.getExpirationDateTime()) : that.getExpirationDateTime() != null) {
      return false;
    }
    if (getDeals() != null ? !getDeals().equals(that.getDeals()) : that.getDeals() != null) {
      return false;
    }
    // Like the callbacks, dealListener is compared only by whether it is null, which matches the 1
    // or 0 that hashCode adds for it.
    if ((getDealListener() == null) != (that.getDealListener() == null)) {
      return false;
    }
    if (getSeeMoreButtonPosition() != null ? !getSeeMoreButtonPosition().equals(that.getSeeMoreButtonPosition()) : that.getSeeMoreButtonPosition() != null) {
      return false;
    }
    if (getTitleLeftIcon() != null ? !getTitleLeftIcon().equals(that.getTitleLeftIcon()) : that.getTitleLeftIcon() != null) {
      return false;
    }
    if (getMarginTopInDp() != that.getMarginTopInDp()) {
      return false;
    }
    if (getMarginBottomInDp() != that.getMarginBottomInDp()) {
      return false;
    }
    if (getSeeAllBottomButtonTextStringRes() != that.getSeeAllBottomButtonTextStringRes()) {
      return false;
    }
    if (getSeeAllBottomButtonStyle() != null ? !getSeeAllBottomButtonStyle().equals(that.getSeeAllBottomButtonStyle()) : that.getSeeAllBottomButtonStyle() != null) {
      return false;
    }
    if (getDealNotAvailableResourceId() != that.getDealNotAvailableResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in the same order as equals, using the 31-multiplier pattern, and each
    // listener adds 1 if set and 0 if not. Example: a base hash of 7 with only the bound listener
    // set gives 31 * 7 + 1 = 218 after the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getShowSeeAll() ? 1 : 0);
    result = 31 * result + (getShowSeparator() ? 1 : 0);
    result = 31 * result + (getExpirationDateTime() != null ? getExpirationDateTime().hashCode() : 0);
    result = 31 * result + (getDeals() != null ? getDeals().hashCode() : 0);
    result = 31 * result + (getDealListener() != null ? 1 : 0);
    result = 31 * result + (getSeeMoreButtonPosition() != null ? getSeeMoreButtonPosition().hashCode() : 0);
    result = 31 * result + (getTitleLeftIcon() != null ? getTitleLeftIcon().hashCode() : 0);
    // int fields are added raw. Overflow wraps as Java int arithmetic does, which only changes the
    // resulting hash value.
    result = 31 * result + getMarginTopInDp();
    result = 31 * result + getMarginBottomInDp();
    result = 31 * result + getSeeAllBottomButtonTextStringRes();
    result = 31 * result + (getSeeAllBottomButtonStyle() != null ? getSeeAllBottomButtonStyle().hashCode() : 0);
    result = 31 * result + getDealNotAvailableResourceId();
    return result;
  }

  @Override
  public String toString() {
    // Prints every model property, with dealListener shown through its own toString, then appends
    // EpoxyModel's toString. The four callback fields are left out.
    return "HomeDealModel_{" +
        "title=" + getTitle() +
        ", backgroundColor=" + getBackgroundColor() +
        ", showSeeAll=" + getShowSeeAll() +
        ", showSeparator=" + getShowSeparator() +
        ", expirationDateTime=" + getExpirationDateTime() +
        ", deals=" + getDeals() +
        ", dealListener=" + getDealListener() +
        ", seeMoreButtonPosition=" + getSeeMoreButtonPosition() +
        ", titleLeftIcon=" + getTitleLeftIcon() +
        ", marginTopInDp=" + getMarginTopInDp() +
        ", marginBottomInDp=" + getMarginBottomInDp() +
        ", seeAllBottomButtonTextStringRes=" + getSeeAllBottomButtonTextStringRes() +
        ", seeAllBottomButtonStyle=" + getSeeAllBottomButtonStyle() +
        ", dealNotAvailableResourceId=" + getDealNotAvailableResourceId() +
        "}" + super.toString();
  }
}
