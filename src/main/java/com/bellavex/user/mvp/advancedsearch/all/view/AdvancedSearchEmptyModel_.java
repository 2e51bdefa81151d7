/*
 * Concrete Epoxy model that adds showButton and listener properties to AdvancedSearchEmptyModel,
 * stores optional bind, unbind and visibility callbacks, and supplies the holder and default
 * layout. Every setter calls onMutation before changing state and returns this for chaining. On
 * addTo the model registers for debug validation, and the pre- and post-bind hooks then check that
 * its state has not changed since it was added. equals and hashCode compare showButton by value
 * but every listener only by whether it is null.
 */
package com.bellavex.user.mvp.advancedsearch.all.view;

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

public class AdvancedSearchEmptyModel_ extends AdvancedSearchEmptyModel implements GeneratedModel<AdvancedSearchEmptyViewHolder>, AdvancedSearchEmptyModelBuilder {
  /**
   * Optional per-model callbacks, where null means none; reset clears all four.
   */
  private OnModelBoundListener<AdvancedSearchEmptyModel_, AdvancedSearchEmptyViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AdvancedSearchEmptyModel_, AdvancedSearchEmptyViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AdvancedSearchEmptyModel_, AdvancedSearchEmptyViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AdvancedSearchEmptyModel_, AdvancedSearchEmptyViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so that the later validation calls compare the bound model against
    // its state as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AdvancedSearchEmptyViewHolder object, final int position) {
    // In debug validation this fails if showButton or the presence of the listener or any callback
    // changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AdvancedSearchEmptyViewHolder object, int position) {
    // The bound callback runs before the second validation, so a callback that changes the model
    // is caught there.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AdvancedSearchEmptyModel_ onBind(
      OnModelBoundListener<AdvancedSearchEmptyModel_, AdvancedSearchEmptyViewHolder> listener) {
    // onMutation comes before the assignment so Epoxy can flag changes made after the model was
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AdvancedSearchEmptyViewHolder object) {
    super.unbind(object);;
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AdvancedSearchEmptyModel_ onUnbind(
      OnModelUnboundListener<AdvancedSearchEmptyModel_, AdvancedSearchEmptyViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AdvancedSearchEmptyViewHolder object) {
    // Unlike unbind, the user callback runs before the superclass handler here and in
    // onVisibilityChanged.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);;
  }

  @Override
  public AdvancedSearchEmptyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdvancedSearchEmptyModel_, AdvancedSearchEmptyViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AdvancedSearchEmptyViewHolder object) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);;
  }

  @Override
  public AdvancedSearchEmptyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdvancedSearchEmptyModel_, AdvancedSearchEmptyViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public AdvancedSearchEmptyModel_ showButton(boolean showButton) {
    onMutation();
    // Stored through the superclass setter; showButton() reads the same value back through
    // getShowButton.
    super.setShowButton(showButton);
    return this;
  }

  public boolean showButton() {
    return super.getShowButton();
  }

  public AdvancedSearchEmptyModel_ listener(AdvancedSearchEmptyModel.Listener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public AdvancedSearchEmptyModel.Listener listener() {
    return super.getListener();
  }

  @Override
  public AdvancedSearchEmptyModel_ id(long id) {
    // These id overloads, and the layout, spanSizeOverride, show and hide overrides below, only
    // delegate and narrow the return type to AdvancedSearchEmptyModel_ for chaining.
    super.id(id);
    return this;
  }

  @Override
  public AdvancedSearchEmptyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AdvancedSearchEmptyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AdvancedSearchEmptyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdvancedSearchEmptyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AdvancedSearchEmptyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public AdvancedSearchEmptyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AdvancedSearchEmptyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AdvancedSearchEmptyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AdvancedSearchEmptyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AdvancedSearchEmptyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AdvancedSearchEmptyViewHolder createNewHolder(ViewParent parent) {
    // Each call creates a new holder, so no state is shared between holders.
    return new AdvancedSearchEmptyViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.model_advanced_search_empty;
  }

  @Override
  public AdvancedSearchEmptyModel_ reset() {
    // Returns every property to its default: the four callbacks to null, showButton to false, the
    // listener to null, then the superclass's own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setShowButton(false);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdvancedSearchEmptyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AdvancedSearchEmptyModel_ that = (AdvancedSearchEmptyModel_) o;
    // Listeners are compared only for presence, so swapping one non-null listener for another
    // keeps the models equal and Epoxy's diff will not rebind for that change alone.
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
    if (getShowButton() != that.getShowButton()) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener adding 1 only when set; for example, with h the value
    // after the four callback steps, showButton true and a listener set give 31*(31*h + 1) + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getShowButton() ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists showButton and the listener, then appends the superclass string.
    return "AdvancedSearchEmptyModel_{" +
        "showButton=" + getShowButton() +
        ", listener=" + getListener() +
        "}" + super.toString();
  }
}
