/*
 * Declares the chained setters a controller uses to configure one horizontal article list row
 * before adding it: bind, unbind and visibility callbacks, the article data, a count, a listener,
 * and Epoxy's id, layout and span options. ArticleHorizontalListModel_ implements every method and
 * returns itself, so a row can be built in one expression.
 */
package com.bellavex.user.mvp.advancedsearch.all.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.advancedsearch.article.model.Article;

import java.util.List;

/**
 * A builder interface for the model which returns itself from each method to allow chaining.
 */
public interface ArticleHorizontalListModelBuilder {
  /**
   * The listener types are parameterized on the concrete model and its holder, so callbacks
   * receive ArticleHorizontalListModel_ directly without a cast.
   */
  ArticleHorizontalListModelBuilder onBind(
      OnModelBoundListener<ArticleHorizontalListModel_, ArticleHorizontalViewHolder> listener);

  ArticleHorizontalListModelBuilder onUnbind(
      OnModelUnboundListener<ArticleHorizontalListModel_, ArticleHorizontalViewHolder> listener);

  ArticleHorizontalListModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleHorizontalListModel_, ArticleHorizontalViewHolder> listener
      );

  ArticleHorizontalListModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleHorizontalListModel_, ArticleHorizontalViewHolder> listener);

  /**
   * List of Articles to display
   */
  ArticleHorizontalListModelBuilder articles(List<Article> articles);

  ArticleHorizontalListModelBuilder count(int count);

  ArticleHorizontalListModelBuilder listener(ArticleHorizontalListModel.Listener listener);

  /**
   * Each id overload sets the single identity Epoxy uses to match this row across rebuilds, so two
   * rows in the same build need distinct ids.
   */
  ArticleHorizontalListModelBuilder id(long id);

  ArticleHorizontalListModelBuilder id(Number... ids);

  ArticleHorizontalListModelBuilder id(long id, long mostSigBits);

  ArticleHorizontalListModelBuilder id(CharSequence key);

  ArticleHorizontalListModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ArticleHorizontalListModelBuilder id(CharSequence key, long id);

  ArticleHorizontalListModelBuilder layout(int layoutRes);

  ArticleHorizontalListModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
