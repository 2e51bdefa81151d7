package com.bellavex.user.mvp.search.result.view.filter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;

/**
 * A builder interface for {@link SearchResultFilterModel_}
 */
public interface SearchResultFilterModelBuilder {

    /**
     * @param vendorSearchFilter Data model member corresponding to the similarly named field
     */
    SearchResultFilterModelBuilder vendorSearchFilter(VendorSearchFilter vendorSearchFilter);

    /**
     * @param onClickListener Click listener corresponding to the similarly named field
     */
    SearchResultFilterModelBuilder onClickListener(SearchResultFilterModel.Listener onClickListener);

    /**
     * Add an id for diffing purposes. The id must be unique within a adapterData of models.
     */
    SearchResultFilterModelBuilder id(long id);

    /**
     * Add an id for diffing purposes. The id must be unique within a adapterData of models.
     */
    SearchResultFilterModelBuilder id(long id1, long id2);

    /**
     * Add an id for diffing purposes. The id must be unique within a adapterData of models.
     */
    SearchResultFilterModelBuilder id(CharSequence key);

    /**
     * Add an id for diffing purposes. The id must be unique within a adapterData of models.
     */
    SearchResultFilterModelBuilder id(CharSequence key1, long id2);

    /**
     * Add an id for diffing purposes. The id must be unique within a adapterData of models.
     */
    SearchResultFilterModelBuilder id(CharSequence id, CharSequence... otherExtraKeys);

    /**
     * Add an id for diffing purposes. The id must be unique within a adapterData of models.
     */
    SearchResultFilterModelBuilder id(Number... ids);

    /**
     * Replaces the default layout. The view must still contain textViewTitle, textViewFilter and
     * recyclerViewFilter, because bind uses them without checks.
     */
    SearchResultFilterModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Lets a grid give this model a span other than the default.
     */
    SearchResultFilterModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Called after each bind with the model, holder and position, before the check that the model
     * did not change during bind.
     */
    SearchResultFilterModelBuilder onBind(OnModelBoundListener<SearchResultFilterModel_, SearchResultFilterModel.SearchResultFilterViewHolder> listener);

    /**
     * Called after the base unbind handling.
     */
    SearchResultFilterModelBuilder onUnbind(OnModelUnboundListener<SearchResultFilterModel_, SearchResultFilterModel.SearchResultFilterViewHolder> listener);

    /**
     * Invoked before the base visibility-state handling.
     */
    SearchResultFilterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultFilterModel_, SearchResultFilterModel.SearchResultFilterViewHolder> listener);

    /**
     * Receives percentages and pixel sizes of the visible area, before the base handling.
     */
    SearchResultFilterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultFilterModel_, SearchResultFilterModel.SearchResultFilterViewHolder> listener);
}
