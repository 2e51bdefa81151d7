/*
 * Adds Epoxy plumbing to the campaign list item model: chained setters that call onMutation and
 * then write the campaign and listener fields directly, four optional lifecycle callbacks, and the
 * equals/hashCode pair Epoxy uses to diff lists and detect late changes. Once the controller calls
 * addTo, the model's hash is recorded and compared again before and after bind, so every setter
 * has to run before the model is added. reset clears all of it so the instance can be filled
 * again.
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
import com.bellavex.android.api.model.Campaign;
import com.bellavex.user.R;

/**
 * Generated file. Do not modify!
 */
public class CampaignListItemModel_ extends CampaignListItemModel
    implements GeneratedModel<CampaignListItemModel.ViewHolder>, CampaignListItemModelBuilder {
  /**
   * Optional lifecycle callbacks, null until set by the matching builder method. Only their
   * null-ness enters equals and hashCode.
   */
  private OnModelBoundListener<CampaignListItemModel_, CampaignListItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CampaignListItemModel_, CampaignListItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CampaignListItemModel_, CampaignListItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CampaignListItemModel_, CampaignListItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's hash right after it joins the controller. handlePreBind and
    // handlePostBind compare against that value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final CampaignListItemModel.ViewHolder object, final int position) {
    // Throws if the campaign, listener or any callback was set between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CampaignListItemModel.ViewHolder object, final int position) {
    // The bound callback runs after the base bind. Any change it makes to the model is caught by
    // the check just after.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CampaignListItemModel_ onBind(
      OnModelBoundListener<CampaignListItemModel_, CampaignListItemModel.ViewHolder> listener) {
    // onMutation comes before the assignment, so Epoxy can refuse the change on an already added
    // model before the field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CampaignListItemModel.ViewHolder object) {
    // Base unbind first, then the unbound callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CampaignListItemModel_ onUnbind(
      OnModelUnboundListener<CampaignListItemModel_, CampaignListItemModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CampaignListItemModel.ViewHolder object) {
    // The callback fires before the base class's own visibility handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CampaignListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CampaignListItemModel_, CampaignListItemModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, CampaignListItemModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public CampaignListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CampaignListItemModel_, CampaignListItemModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CampaignListItemModel_ campaign(Campaign campaign) {
    onMutation();
    // Writes the base class field directly rather than through a setter.
    this.campaign = campaign;
    return this;
  }

  public Campaign campaign() {
    // Plain read with no onMutation, so it is allowed after the model is added.
    return campaign;
  }

  @Override
  public CampaignListItemModel_ listener(CampaignListItemModel.Listener listener) {
    onMutation();
    // Unlike in the header model, the listener here is compared with equals.
    this.listener = listener;
    return this;
  }

  public CampaignListItemModel.Listener listener() {
    return listener;
  }

  @Override
  public CampaignListItemModel_ id(long id) {
    // Delegates to the base id. The override only narrows the return type so chains keep access to
    // campaign and listener.
    super.id(id);
    return this;
  }

  @Override
  public CampaignListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CampaignListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CampaignListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CampaignListItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CampaignListItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CampaignListItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CampaignListItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CampaignListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CampaignListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CampaignListItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CampaignListItemModel.ViewHolder createNewHolder(ViewParent parent) {
    // Created without a view. Epoxy binds the inflated layout to it afterward.
    return new CampaignListItemModel.ViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was not called.
    return R.layout.model_campaign_list_item;
  }

  @Override
  public CampaignListItemModel_ reset() {
    // Clears the callbacks and both fields before the base reset, so none of the old campaign,
    // listener or callbacks carry over into the model's next use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.campaign = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CampaignListItemModel_)) return false;
    // The base state is checked first, then each callback by null-ness only.
    if (!super.equals(o)) return false;
    CampaignListItemModel_ that = (CampaignListItemModel_) o;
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
    // Campaign is compared by value, so the result depends on Campaign's equals.
    if (campaign != null ? !campaign.equals(that.campaign) : that.campaign != null) {
      return false;
    }
    // A fresh listener object that keeps Object's identity equality makes this model unequal to
    // its previous version, so Epoxy treats the row as changed and rebinds it.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Campaign and listener contribute their own hashCode, matching equals. For example, with all
    // callbacks null the result is 31^6 times super's hash, plus 31 times the campaign hash, plus
    // the listener hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (campaign != null ? campaign.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the campaign and listener through their toString, followed by the base description.
    return "CampaignListItemModel_{" +
        "campaign=" + campaign +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
