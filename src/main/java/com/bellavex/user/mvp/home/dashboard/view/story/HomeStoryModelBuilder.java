/*
 * Declares the chainable setters for the story section model: ids, layout, lifecycle and
 * visibility callbacks, and the story attributes. Each returns the builder so calls can be strung
 * together, and HomeStoryModel_ implements it.
 */
package com.bellavex.user.mvp.home.dashboard.view.story;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Story;

import java.util.List;

/**
 * A builder interface to generate {@link HomeStoryModel_} instances.
 */
public interface HomeStoryModelBuilder {
  HomeStoryModelBuilder id(long id);

  HomeStoryModelBuilder id(long id1, long id2);

  HomeStoryModelBuilder id(CharSequence id);

  HomeStoryModelBuilder id(CharSequence id1, long id2);

  /**
   * Several ids are combined into one model id; the overloads accept longs, text or numbers.
   */
  HomeStoryModelBuilder id(CharSequence id1, CharSequence... otherIds);

  HomeStoryModelBuilder id(Number... ids);

  HomeStoryModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The bound callback receives the model, its holder and the position after each bind.
   */
  HomeStoryModelBuilder onBind(
      OnModelBoundListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> listener);

  HomeStoryModelBuilder onUnbind(
      OnModelUnboundListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> listener);

  HomeStoryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> listener);

  HomeStoryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> listener);

  HomeStoryModelBuilder stories(List<Story> stories);

  /**
   * Total number of stories available. When it is larger than the list size, the section shows a
   * trailing view-all card.
   */
  HomeStoryModelBuilder resultSize(int resultSize);

  HomeStoryModelBuilder onClickItemListener(HomeStoryAdapter.Listener onClickItemListener);

  /**
   * Takes a click listener that also receives the model and holder, while the other overload takes
   * a plain view listener. Either call replaces the one set before.
   */
  HomeStoryModelBuilder onClickSeeMore(OnModelClickListener<HomeStoryModel_, HomeStoryModel.HomeStoryViewHolder> listener);

  HomeStoryModelBuilder onClickSeeMore(View.OnClickListener onClickSeeMore);

  HomeStoryModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
