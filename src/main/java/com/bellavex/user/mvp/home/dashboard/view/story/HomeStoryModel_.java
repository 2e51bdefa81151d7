/*
 * Concrete story section model that Epoxy instantiates. Fluent setters store attributes and
 * lifecycle callbacks, each first calling onMutation so that changes made after the model was
 * added are reported. Around each bind, handlePreBind and handlePostBind check the model's state
 * against the state recorded when it was added, and the bound callback runs between them. equals
 * and hashCode decide when Epoxy treats two models as the same content: stories and resultSize by
 * value, and every listener only by whether it is set.
 */
package com.bellavex.user.mvp.home.dashboard.view.story;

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
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Story;
import com.bellavex.user.R;

import java.util.List;

public class HomeStoryModel_ extends HomeStoryModel implements GeneratedModel<HomeStoryModel.HomeStoryViewHolder>, HomeStoryModelBuilder {
  /**
   * Optional callbacks run after bind, on unbind and on visibility events; null means none.
   */
  private OnModelBoundListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Debug validation records the model's state at the time of adding, which the later bind
    // checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, HomeStoryModel.HomeStoryViewHolder dataBindingHolder, final int position) {
    // Fails if any attribute changed between being added and this bind, since the diff already
    // used the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(HomeStoryModel.HomeStoryViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs after the model's own bind and before the second check, so a
      // callback that mutates the model is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeStoryModel_ onBind(
      OnModelBoundListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeStoryModel.HomeStoryViewHolder object) {
    // The parent unbind runs first, and only then does the callback see the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeStoryModel_ onUnbind(
      OnModelUnboundListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeStoryModel.HomeStoryViewHolder object) {
    // The user callback runs before the parent handler, the reverse of unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeStoryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeStoryModel.HomeStoryViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeStoryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeStoryModel_ stories(List<Story> stories) {
    onMutation();
    this.stories = stories;
    return this;
  }

  public List<Story> stories() {
    return this.stories;
  }

  @Override
  public HomeStoryModel_ resultSize(int resultSize) {
    onMutation();
    this.resultSize = resultSize;
    return this;
  }

  public int resultSize() {
    return this.resultSize;
  }

  @Override
  public HomeStoryModel_ onClickItemListener(HomeStoryAdapter.Listener onClickItemListener) {
    onMutation();
    this.onClickItemListener = onClickItemListener;
    return this;
  }

  public HomeStoryAdapter.Listener onClickItemListener() {
    return this.onClickItemListener;
  }

  @Override
  public HomeStoryModel_ onClickSeeMore(
      OnModelClickListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> listener) {
    onMutation();
    // Null clears the listener. Otherwise it is wrapped so that a plain view click reaches a
    // listener that also takes the model and holder.
    if (listener == null) {
      this.onClickSeeMore = null;
    } else {
      this.onClickSeeMore = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public HomeStoryModel_ onClickSeeMore(View.OnClickListener onClickSeeMore) {
    onMutation();
    this.onClickSeeMore = onClickSeeMore;
    return this;
  }

  public View.OnClickListener onClickSeeMore() {
    return this.onClickSeeMore;
  }

  /**
   * The id overloads delegate to the parent and return this subtype, so chaining keeps the
   * concrete type.
   */
  @Override
  public HomeStoryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeStoryModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeStoryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeStoryModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeStoryModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public HomeStoryModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeStoryModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeStoryModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HomeStoryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeStoryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeStoryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HomeStoryModel.HomeStoryViewHolder createNewHolder(ViewParent parent) {
    // The holder starts empty; its views are looked up when bindView receives the inflated view.
    return new HomeStoryModel.HomeStoryViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(); it matches the class annotation.
    return R.layout.layout_home_story;
  }

  @Override
  public HomeStoryModel_ reset() {
    // Every attribute and callback goes back to its default so the instance can be reused, and the
    // parent reset follows for the shared model state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.stories = null;
    this.resultSize = 0;
    this.onClickItemListener = null;
    this.onClickSeeMore = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeStoryModel_)) return false;
    // The parent's fields are compared first, before the attributes declared here.
    if (!super.equals(o)) return false;

    HomeStoryModel_ that = (HomeStoryModel_) o;
    // Callbacks compare only by presence, so two models with different non-null listeners are
    // equal and swapping one listener for another does not trigger a rebind.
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
    // Stories compare with List.equals, which relies on Story.equals element by element; two null
    // lists are equal.
    if (stories != null ? !stories.equals(that.stories) : that.stories != null) {
      return false;
    }
    if (resultSize != that.resultSize) {
      return false;
    }
    if ((onClickItemListener == null) != (that.onClickItemListener == null)) {
      return false;
    }
    if ((onClickSeeMore == null) != (that.onClickSeeMore == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term mirrors equals, and listeners contribute 1 or 0, so equal models always hash the
    // same. Example: with only the bound callback set, this step yields 31 times the parent hash
    // plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (stories != null ? stories.hashCode() : 0);
    // resultSize is added as is; overflow only wraps around, which hashing tolerates.
    result = 31 * result + resultSize;
    result = 31 * result + (onClickItemListener != null ? 1 : 0);
    result = 31 * result + (onClickSeeMore != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString, and the parent's text is appended after the
    // closing brace.
    return "HomeStoryModel_{"
        + "stories=" + stories
        + ", resultSize=" + resultSize
        + ", onClickItemListener=" + onClickItemListener
        + ", onClickSeeMore=" + onClickSeeMore
        + "}"
        + super.toString();
  }
}
