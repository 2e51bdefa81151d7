/*
 * Epoxy model for the home screen's manage-categories row. It builds a
 * HomeManageCategoryViewHolder from layout_home_manage_categories, stores optional bound, unbound,
 * visibility and click listeners, and fires each one from the matching Epoxy callback. Every
 * setter calls onMutation first and returns this, so calls can be chained inside a controller's
 * build. Equality and hashing add only whether each listener is set to the superclass result.
 * addTo, together with the pre-bind and post-bind checks, makes Epoxy report any change to that
 * state after the model was added.
 */
package com.bellavex.user.mvp.home.dashboard.view.category;

import android.view.ViewParent;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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
import com.bellavex.user.R;

public class HomeManageCategoriesModel_ extends HomeManageCategoriesModel implements GeneratedModel<HomeManageCategoriesModel.HomeManageCategoryViewHolder>, HomeManageCategoriesModelBuilder {
  /**
   * Each of these four listener fields stays null until its setter is called. Null means the
   * matching callback does nothing, and reset sets all four back to null.
   */
  private OnModelBoundListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addTo registers the model with the controller first. The debug validation then records its
    // state, so handlePreBind and handlePostBind can tell whether it changed afterwards.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      HomeManageCategoriesModel.HomeManageCategoryViewHolder object, int position) {
    // Runs before the view is bound. If the model was edited after addTo, Epoxy reports it here
    // with the position, rather than showing a view that no longer matches what the controller
    // compared.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeManageCategoriesModel.HomeManageCategoryViewHolder holder,
      int position) {
    // The bound listener gets the same holder and adapter position. The check that follows catches
    // a listener or bind step that edits this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeManageCategoriesModel_ onBind(
      OnModelBoundListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> listener) {
    // onMutation comes before the assignment, so an edit to a model already added to a controller
    // is reported before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeManageCategoriesModel.HomeManageCategoryViewHolder holder) {
    // The superclass unbind runs before the unbound listener, so the listener sees the holder
    // after this model's own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public HomeManageCategoriesModel_ onUnbind(
      OnModelUnboundListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HomeManageCategoriesModel.HomeManageCategoryViewHolder holder) {
    // Unlike unbind, the listener here runs before the superclass handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public HomeManageCategoriesModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeManageCategoriesModel.HomeManageCategoryViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public HomeManageCategoriesModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeManageCategoriesModel_ onClickManageCategories(
      @Nullable OnModelClickListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> listener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the listener is wrapped into a
    // View.OnClickListener, so both overloads share the one onClickManageCategories field, and the
    // wrapper passes the clicked model to the listener.
    if(listener == null) {
      onClickManageCategories = null;
    } else {
      onClickManageCategories = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public HomeManageCategoriesModel_ onClickManageCategories(
      @Nullable View.OnClickListener onClickManageCategories) {
    onMutation();
    // A plain View.OnClickListener is stored as given, null included.
    this.onClickManageCategories = onClickManageCategories;
    return this;
  }

  /**
   * Returns whichever form was last stored, which is the wrapper when the OnModelClickListener
   * overload was used.
   */
  public View.OnClickListener onClickManageCategories() {
    return this.onClickManageCategories;
  }

  @Override
  public HomeManageCategoriesModel_ id(long id) {
    // This override and the id, layout, span and show/hide overrides below only delegate to
    // EpoxyModel and return this typed as HomeManageCategoriesModel_, so chained calls keep access
    // to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public HomeManageCategoriesModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeManageCategoriesModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeManageCategoriesModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeManageCategoriesModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeManageCategoriesModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeManageCategoriesModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeManageCategoriesModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeManageCategoriesModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeManageCategoriesModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeManageCategoriesModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HomeManageCategoriesModel.HomeManageCategoryViewHolder createNewHolder(ViewParent parent) {
    // The parent is not needed to create the holder.
    return new HomeManageCategoriesModel.HomeManageCategoryViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is inflated unless layout(int) has set a different resource.
    return R.layout.layout_home_manage_categories;
  }

  @Override
  public HomeManageCategoriesModel_ reset() {
    // Listeners are cleared here before super.reset clears the base model's settings, leaving the
    // model as if newly built.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onClickManageCategories = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeManageCategoriesModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeManageCategoriesModel_ that = (HomeManageCategoriesModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Replacing one click
    // listener with another leaves equals true, so Epoxy sees no change and does not rebind the
    // row, while setting or clearing a listener makes the models unequal.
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
    if ((onClickManageCategories == null) != (that.onClickManageCategories == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag adds 0 or 1 in the usual 31-multiplier scheme, matching equals. For example, with
    // super.hashCode() equal to h and only the click listener set, the result is 31^5·h + 1, with
    // int overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickManageCategories != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click listener is printed beside the superclass text; the other four listeners are
    // left out.
    return "HomeManageCategoriesModel_{"
        + "onClickManageCategories=" + onClickManageCategories
        + "}"
        + super.toString();
  }
}
