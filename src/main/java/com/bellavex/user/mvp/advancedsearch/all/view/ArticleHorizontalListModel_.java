/*
 * Configures one horizontal row of articles for an Epoxy controller and connects it to Epoxy's
 * bind and visibility lifecycle. Each data and callback setter calls onMutation, stores its value
 * and returns this so calls chain. addTo then records the model's state, and the bind hooks
 * recheck it so that edits made after adding are caught. Four optional callbacks are stored here
 * and invoked around the parent's bind, unbind and visibility handling. equals and hashCode cover
 * the data and only the presence of listeners, which decides whether Epoxy treats the row as
 * changed.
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
import com.bellavex.user.mvp.advancedsearch.article.model.Article;

import java.util.List;

/**
 * Epoxy model for ArticleHorizontalListModel with builder setters and bind/visibility listeners.
 */
public class ArticleHorizontalListModel_ extends ArticleHorizontalListModel implements GeneratedModel<ArticleHorizontalViewHolder>, ArticleHorizontalListModelBuilder  {
  /**
   * Optional callbacks set through the builder, where null means none; equals and hashCode
   * consider only whether each one is set.
   */
  private OnModelBoundListener<ArticleHorizontalListModel_, ArticleHorizontalViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleHorizontalListModel_, ArticleHorizontalViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleHorizontalListModel_, ArticleHorizontalViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleHorizontalListModel_, ArticleHorizontalViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The parent addTo runs first so the model is in the controller's list; the next call then
    // records the current hashCode as the baseline for the bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ArticleHorizontalViewHolder object, final int position) {
    // Before binding, the model's hash is compared with the baseline recorded at add time, so a
    // setter called after addTo fails here instead of showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleHorizontalViewHolder object, int position) {
    // The bound listener runs after the view is bound, and the check below runs after it, so a
    // change made by the listener itself is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleHorizontalListModel_ onBind(
      OnModelBoundListener<ArticleHorizontalListModel_, ArticleHorizontalViewHolder> listener) {
    // onMutation runs before every field change so Epoxy can reject edits to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleHorizontalViewHolder object) {
    // The parent's unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleHorizontalListModel_ onUnbind(
      OnModelUnboundListener<ArticleHorizontalListModel_, ArticleHorizontalViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleHorizontalViewHolder object) {
    // Here the listener is notified before the parent's handling, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleHorizontalListModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleHorizontalListModel_, ArticleHorizontalViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, ArticleHorizontalViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public ArticleHorizontalListModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleHorizontalListModel_, ArticleHorizontalViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * List of Articles to display
   *
   */
  @Override
  public ArticleHorizontalListModel_ articles(List<Article> articles) {
    onMutation();
    // Unlike count and listener, articles is written straight to the inherited field instead of
    // through a parent setter.
    this.articles = articles;
    return this;
  }

  public List<Article> articles() {
    return articles;
  }

  @Override
  public ArticleHorizontalListModel_ count(int count) {
    onMutation();
    super.setCount(count);
    return this;
  }

  public int count() {
    return super.getCount();
  }

  @Override
  public ArticleHorizontalListModel_ listener(ArticleHorizontalListModel.Listener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public ArticleHorizontalListModel.Listener listener() {
    return super.getListener();
  }

  @Override
  public ArticleHorizontalListModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleHorizontalListModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleHorizontalListModel_ id(long id, long mostSigBits) {
    super.id(id, mostSigBits);
    return this;
  }

  @Override
  public ArticleHorizontalListModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleHorizontalListModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleHorizontalListModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleHorizontalListModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleHorizontalListModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleHorizontalListModel_ show() {
    // A hidden model stays in the controller's list but is not displayed, and show(boolean) picks
    // either state.
    super.show();
    return this;
  }

  @Override
  public ArticleHorizontalListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleHorizontalListModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleHorizontalViewHolder createNewHolder(ViewParent parent) {
    // Each call creates a fresh holder, which Epoxy then attaches to the inflated layout.
    return new ArticleHorizontalViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout() was not called, because the builder's layout value takes precedence.
    return R.layout.model_article_horizontal_list;
  }

  @Override
  public ArticleHorizontalListModel_ reset() {
    // Clears every builder-set value to its default (callbacks and articles to null, count to 0,
    // listener to null), and the parent reset then clears the shared model state, so a reused
    // instance starts over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    articles = null;
    super.setCount(0);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleHorizontalListModel_)) {
      return false;
    }
    // super.equals compares the shared model properties first, and only another
    // ArticleHorizontalListModel_ can reach this point.
    if (!super.equals(o)) return false;
    ArticleHorizontalListModel_ that = (ArticleHorizontalListModel_) o;
    // Callbacks count only by whether they are set, so replacing one non-null callback with
    // another leaves the models equal.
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
    // Articles match by list equality, meaning equal elements in the same order; count is compared
    // by value.
    if (articles != null ? !articles.equals(that.articles) : that.articles != null) {
      return false;
    }
    if (getCount() != that.getCount()) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models hash equally. Example: with a parent hash of
    // 1, no callbacks, null articles, count 2 and a listener set, the steps give 31, 961, 29791,
    // 923521, 28629151, 887503683, then 31 × 887503683 + 1, which overflows int and wraps to
    // 1742810398.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (articles != null ? articles.hashCode() : 0);
    result = 31 * result + getCount();
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Articles and listener are printed through their own toString, and the parent's description
    // is appended after the closing brace.
    return "ArticleHorizontalListModel_{" +
        "articles=" + articles +
        ", count=" + getCount() +
        ", listener=" + getListener() +
        "}" + super.toString();
  }
}
