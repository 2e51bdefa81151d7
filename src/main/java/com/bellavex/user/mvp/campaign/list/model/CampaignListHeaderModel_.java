/*
 * Adds Epoxy plumbing to the header model: chained setters that call onMutation and then store the
 * active filter, listener and hide flag through the base class's setters, four optional lifecycle
 * callbacks fired around bind, unbind and visibility events, and equals/hashCode that Epoxy uses
 * for diffing and for its mutation checks. The controller calls addTo, which registers the model
 * and records its hash. handlePreBind and handlePostBind then recheck that hash, so every property
 * must be set before the model is added.
 */
package com.bellavex.user.mvp.campaign.list.model;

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

/**
 * Generated file. Do not modify!
 */
public class CampaignListHeaderModel_ extends CampaignListHeaderModel
    implements GeneratedModel<CampaignListHeaderModel.ViewHolder>, CampaignListHeaderModelBuilder {
  /**
   * Optional lifecycle callbacks. Each stays null until its builder method sets it and is cleared
   * again by reset. Only whether each is null counts toward equals and hashCode.
   */
  private OnModelBoundListener<CampaignListHeaderModel_, CampaignListHeaderModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CampaignListHeaderModel_, CampaignListHeaderModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CampaignListHeaderModel_, CampaignListHeaderModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CampaignListHeaderModel_, CampaignListHeaderModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller's list. addWithDebugValidation then records
    // this model's hashCode as the baseline that the later validation calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final CampaignListHeaderModel.ViewHolder object, final int position) {
    // Runs before the base bind: if any property changed after addTo, the hashCode no longer
    // matches the recorded value and Epoxy throws with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CampaignListHeaderModel.ViewHolder object, final int position) {
    // The bound callback sees the already-bound holder. The check after it also catches a callback
    // or bind body that changes the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CampaignListHeaderModel_ onBind(
      OnModelBoundListener<CampaignListHeaderModel_, CampaignListHeaderModel.ViewHolder> listener) {
    // onMutation lets Epoxy reject changes to a model that is already added to a controller, so
    // callback setters, like property setters, must be called before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CampaignListHeaderModel.ViewHolder object) {
    // The base unbind runs first, so the unbound callback is called after the base class's own
    // unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CampaignListHeaderModel_ onUnbind(
      OnModelUnboundListener<CampaignListHeaderModel_, CampaignListHeaderModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CampaignListHeaderModel.ViewHolder object) {
    // Here the callback runs before the base handling, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CampaignListHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CampaignListHeaderModel_, CampaignListHeaderModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, CampaignListHeaderModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public CampaignListHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CampaignListHeaderModel_, CampaignListHeaderModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CampaignListHeaderModel_ activeFilter(String activeFilter) {
    onMutation();
    // Stored through the base class setter, so any logic in that setter applies. The getter below
    // reads the value back without onMutation, so reading is allowed after the model is added.
    super.setActiveFilter(activeFilter);
    return this;
  }

  public String activeFilter() {
    return super.getActiveFilter();
  }

  @Override
  public CampaignListHeaderModel_ listener(CampaignListHeaderModel.Listener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public CampaignListHeaderModel.Listener listener() {
    return super.getListener();
  }

  @Override
  public CampaignListHeaderModel_ hideFilterButton(Boolean hideFilterButton) {
    onMutation();
    // Boxed Boolean: null is a third state, distinct from true and false, which equals, hashCode
    // and reset all treat as its own value.
    super.setHideFilterButton(hideFilterButton);
    return this;
  }

  public Boolean hideFilterButton() {
    return super.getHideFilterButton();
  }

  @Override
  public CampaignListHeaderModel_ id(long id) {
    // The id overloads and the layout, span and show/hide methods delegate to the base class and
    // only narrow the return type, so chained calls keep this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public CampaignListHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CampaignListHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CampaignListHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CampaignListHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CampaignListHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CampaignListHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CampaignListHeaderModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CampaignListHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CampaignListHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CampaignListHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CampaignListHeaderModel.ViewHolder createNewHolder(ViewParent parent) {
    // The holder is created without a view. Epoxy binds it to the inflated layout afterward.
    return new CampaignListHeaderModel.ViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.model_campaign_list_header;
  }

  @Override
  public CampaignListHeaderModel_ reset() {
    // Returns every callback and property to null before the base reset, so a reused model starts
    // from cleared fields. hideFilterButton goes back to null, not false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setActiveFilter(null);
    super.setListener(null);
    super.setHideFilterButton(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CampaignListHeaderModel_)) return false;
    // The base model state is compared first, then the fields declared here.
    if (!super.equals(o)) return false;
    CampaignListHeaderModel_ that = (CampaignListHeaderModel_) o;
    // Callbacks are compared only by whether they are set, so replacing one callback with another
    // keeps two models equal and does not by itself make Epoxy rebind.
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
    if (getActiveFilter() != null ? !getActiveFilter().equals(that.getActiveFilter()) : that.getActiveFilter() != null) {
      return false;
    }
    // As with the lifecycle callbacks, the header's listener counts only as set or not set.
    // activeFilter and hideFilterButton are compared by value.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if (getHideFilterButton() != null ? !getHideFilterButton().equals(that.getHideFilterButton()) : that.getHideFilterButton() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag adds 0 or 1 before the next multiply by 31, mirroring equals. For example, with
    // only the bound callback set and everything else null, the result is 31^7 times super's hash
    // plus 31^6.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getActiveFilter() != null ? getActiveFilter().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getHideFilterButton() != null ? getHideFilterButton().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listener with its own toString, although equals looks only at whether it is null.
    return "CampaignListHeaderModel_{" +
        "activeFilter=" + getActiveFilter() +
        ", listener=" + getListener() +
        ", hideFilterButton=" + getHideFilterButton() +
        "}" + super.toString();
  }
}
