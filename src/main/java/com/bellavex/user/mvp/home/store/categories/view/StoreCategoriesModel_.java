/*
 * Concrete list model for a store-categories row. It extends StoreCategoriesModel with the builder
 * setters, four optional lifecycle callbacks and value equality. Each setter declared in this
 * class calls onMutation before changing state, and handlePreBind and handlePostBind check that
 * the model did not change around binding. equals and hashCode compare the category list and
 * listener by value, but the four callbacks only by whether they are set.
 */
package com.bellavex.user.mvp.home.store.categories.view;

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
import com.bellavex.user.mvp.home.store.model.StoreParentCategory;

import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public class StoreCategoriesModel_ extends StoreCategoriesModel implements GeneratedModel<StoreCategoriesModel.ViewHolder>, StoreCategoriesModelBuilder {
  /**
   * Invoked from handlePostBind; null means no callback.
   */
  private OnModelBoundListener<StoreCategoriesModel_, StoreCategoriesModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the base unbind has run.
   */
  private OnModelUnboundListener<StoreCategoriesModel_, StoreCategoriesModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Invoked from onVisibilityStateChanged before the base handler.
   */
  private OnModelVisibilityStateChangedListener<StoreCategoriesModel_, StoreCategoriesModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Invoked from onVisibilityChanged before the base handler, with the visible percentages and
   * sizes.
   */
  private OnModelVisibilityChangedListener<StoreCategoriesModel_, StoreCategoriesModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  protected StoreCategoriesModel.ViewHolder createNewHolder(ViewParent parent) {
    // Returns a fresh holder for each new view; parent is not used.
    return new StoreCategoriesModel.ViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout() has not set another one.
    return R.layout.model_store_categories;
  }

  /**
   * Register this model to be added to an EpoxyController automatically when {@link EpoxyController#requestModelBuild() } is called.
   */
  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller, and the second call registers it for the debug
    // checks used in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final StoreCategoriesModel.ViewHolder holder,
      final int position) {
    // Fails with this message and position if the model changed after it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreCategoriesModel.ViewHolder holder, int position) {
    // The bound callback runs before the check, so a change made inside the callback is also
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   *
   * @param listener The listener to set, or null to clear it
   */
  @Override
  public StoreCategoriesModel_ onBind(
      OnModelBoundListener<StoreCategoriesModel_, StoreCategoriesModel.ViewHolder> listener) {
    // onMutation runs before the field changes, so a change to a model already added to a
    // controller is flagged while its recorded state is still intact.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreCategoriesModel.ViewHolder holder) {
    // The base unbind runs before the unbound callback, the reverse of the bind order, where the
    // callback comes after binding.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   *
   * @param listener The listener to set, or null to clear it
   */
  @Override
  public StoreCategoriesModel_ onUnbind(
      OnModelUnboundListener<StoreCategoriesModel_, StoreCategoriesModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreCategoriesModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Register a listener for when this model's view visibility state changes.
   *
   * @param listener The listener to set, or null to clear it
   */
  @Override
  public StoreCategoriesModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreCategoriesModel_, StoreCategoriesModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreCategoriesModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Register a listener for when this model's view visibility changes.
   *
   * @param listener The listener to set, or null to clear it
   */
  @Override
  public StoreCategoriesModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreCategoriesModel_, StoreCategoriesModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreCategoriesModel_ parentCategories(List<StoreParentCategory> parentCategories) {
    onMutation();
    // The list is stored as given, not copied. Later edits to it change this model's data and its
    // equals and hashCode results.
    this.parentCategories = parentCategories;
    return this;
  }

  /**
   * A plain read with no onMutation, so it can be used after the model is added.
   */
  public List<StoreParentCategory> parentCategories() {
    return this.parentCategories;
  }

  @Override
  public StoreCategoriesModel_ listener(StoreCategoriesModel.Listener listener) {
    onMutation();
    // Stored through the superclass setter, so getListener in equals, hashCode and toString reads
    // the same value.
    super.setListener(listener);
    return this;
  }

  public StoreCategoriesModel.Listener listener() {
    return super.getListener();
  }

  @Override
  public StoreCategoriesModel_ id(long id) {
    // This and the other id overloads delegate to the base model and only narrow the return type
    // for chaining.
    super.id(id);
    return this;
  }

  @Override
  public StoreCategoriesModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreCategoriesModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreCategoriesModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreCategoriesModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreCategoriesModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreCategoriesModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreCategoriesModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreCategoriesModel_ show() {
    // The visibility setters delegate to the base model and return this model for chaining.
    super.show();
    return this;
  }

  @Override
  public StoreCategoriesModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreCategoriesModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StoreCategoriesModel_ reset() {
    // Clears the callbacks, categories and listener set through this class, then super.reset
    // clears the state held by the base model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.parentCategories = null;
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreCategoriesModel_)) return false;
    if (!super.equals(o)) return false;
    StoreCategoriesModel_ that = (StoreCategoriesModel_) o;
    // Callbacks are compared only by presence: two models whose bound callbacks are different but
    // both non-null are equal, so swapping one callback does not make the model unequal.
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
    // Element-wise List equality, so the equals of StoreParentCategory decides whether two
    // category lists match.
    if (parentCategories != null ? !parentCategories.equals(that.parentCategories) : that.parentCategories != null) {
      return false;
    }
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each callback adds 1 or 0 and each data field adds its own hash, so models
    // that are equal always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (parentCategories != null ? parentCategories.hashCode() : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two data fields are printed, followed by the superclass string; the callbacks are
    // left out.
    return "StoreCategoriesModel_{" +
        "parentCategories=" + parentCategories +
        ", listener=" + getListener() +
        "}" + super.toString();
  }
}
