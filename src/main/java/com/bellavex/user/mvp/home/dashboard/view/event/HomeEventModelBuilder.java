/*
 * Chained setter contract for the event section model: each call returns the builder, so
 * attributes, Epoxy ids, layout, span size and lifecycle or visibility callbacks can be set in one
 * expression before the model is added to a controller. The two onClickSeeMore overloads accept
 * either a plain view listener or one that also receives the model and holder.
 */
package com.bellavex.user.mvp.home.dashboard.view.event;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Event;

import java.util.List;

/**
 * Builder interface for {@link HomeEventModel_}.
 */
@SuppressWarnings("unused")
public interface HomeEventModelBuilder {

    HomeEventModelBuilder events(List<Event> events);

    /**
     * The total number of matching events, which may be larger than the delivered list; the
     * difference decides whether a "more" tile appears.
     */
    HomeEventModelBuilder resultSize(int size);

    HomeEventModelBuilder onClickItemListener(HomeEventAdapter.Listener listener);

    HomeEventModelBuilder onClickSeeMore(View.OnClickListener onClickListener);

    /**
     * This variant also gets the model and holder; HomeEventModel_ wraps it into a
     * View.OnClickListener, and null clears it.
     */
    HomeEventModelBuilder onClickSeeMore(
            OnModelClickListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> onClickSeeMore);

    /**
     * Ids identify this model across rebuilds; the overloads build one id from strings, longs or
     * numbers.
     */
    HomeEventModelBuilder id(@Nullable CharSequence key);

    HomeEventModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    HomeEventModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    HomeEventModelBuilder id(long id);

    HomeEventModelBuilder id(@Nullable Number... otherIds);

    HomeEventModelBuilder id(long id1, long id2);

    /**
     * Overrides the default layout_home_event layout for this instance.
     */
    HomeEventModelBuilder layout(@LayoutRes int layoutRes);

    HomeEventModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    HomeEventModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> onVisibilityStateChanged);

    HomeEventModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> onVisibilityChanged);

    HomeEventModelBuilder onBind(
            OnModelBoundListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> onModelBoundListener);

    HomeEventModelBuilder onUnbind(
            OnModelUnboundListener<HomeEventModel_, HomeEventModel.HomeEventViewHolder> onModelUnboundListener);
}
