/*
 * Declares the chainable setters used to configure a vendor card: the four card inputs, the id
 * overloads that tell models apart, the layout, lifecycle and visibility callbacks, and span
 * sizing. Each method returns the builder so calls can be chained. SearchResultVendorModel_
 * implements every one of them.
 */
package com.bellavex.user.mvp.search.result.view.vendor;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.search.result.model.ResultVendor;

public interface SearchResultVendorModelBuilder {
    /**
     * Selects the first-result fallback wording on the card.
     */
    SearchResultVendorModelBuilder firstResult(boolean firstResult);

    SearchResultVendorModelBuilder language(String language);

    SearchResultVendorModelBuilder vendor(ResultVendor resultVendor);

    SearchResultVendorModelBuilder listener(SearchResultVendorModel.Listener listener);

    /**
     * These id forms give the model a stable identity. Each one is forwarded to the base model's
     * id.
     */
    SearchResultVendorModelBuilder id(long id);

    SearchResultVendorModelBuilder id(long id1, long id2);

    SearchResultVendorModelBuilder id(CharSequence key);

    SearchResultVendorModelBuilder id(CharSequence key, long id);

    SearchResultVendorModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SearchResultVendorModelBuilder id(Number... ids);

    /**
     * Replaces the default vendor card layout.
     */
    SearchResultVendorModelBuilder layout(int layoutRes);

    /**
     * The callback types name the concrete model class, so callbacks receive the
     * SearchResultVendorModel_ instance and its holder.
     */
    SearchResultVendorModelBuilder onBind(OnModelBoundListener<SearchResultVendorModel_, SearchResultVendorModel.SearchResultVendorViewHolder> listener);

    SearchResultVendorModelBuilder onUnbind(OnModelUnboundListener<SearchResultVendorModel_, SearchResultVendorModel.SearchResultVendorViewHolder> listener);

    SearchResultVendorModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultVendorModel_, SearchResultVendorModel.SearchResultVendorViewHolder> listener);

    SearchResultVendorModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultVendorModel_, SearchResultVendorModel.SearchResultVendorViewHolder> listener);

    SearchResultVendorModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
