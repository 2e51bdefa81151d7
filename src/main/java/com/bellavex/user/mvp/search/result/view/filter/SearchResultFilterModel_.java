/*
 * Completes SearchResultFilterModel with chainable setters, optional bind, unbind and visibility
 * hooks, and the equality Epoxy uses for diffing. Each field setter here calls onMutation before
 * changing a field, so the base model can check the change is allowed, and every builder method
 * returns this for chaining. After addTo, handlePreBind and handlePostBind check that the model's
 * state has not changed since it was added, so fields must be set before adding. equals and
 * hashCode compare the filter by value but the listeners only by whether they are set.
 */
package com.bellavex.user.mvp.search.result.view.filter;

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
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;

public class SearchResultFilterModel_
        extends SearchResultFilterModel
        implements
        GeneratedModel<SearchResultFilterModel.SearchResultFilterViewHolder>,
        SearchResultFilterModelBuilder {
    /**
     * Optional hooks, null until set through the matching method and cleared again by reset.
     */
    private OnModelBoundListener<SearchResultFilterModel_, SearchResultFilterModel.SearchResultFilterViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SearchResultFilterModel_, SearchResultFilterModel.SearchResultFilterViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SearchResultFilterModel_, SearchResultFilterModel.SearchResultFilterViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SearchResultFilterModel_, SearchResultFilterModel.SearchResultFilterViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Besides the normal add, this registers the model for the checks later run by
     * validateStateHasNotChangedSinceAdded.
     */
    @Override public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Fails with the given message when the model changed between addTo and this bind.
     */
    @Override public void handlePreBind(final EpoxyViewHolder epoxyHolder, SearchResultFilterModel.SearchResultFilterViewHolder dataBindingHolder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the " +
            "controller and being bound.", position);
    }

    /**
     * The bound hook runs after the holder is filled, and the state is checked afterwards, which
     * also catches a hook that changes the model.
     */
    @Override public void handlePostBind(final SearchResultFilterModel.SearchResultFilterViewHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
            position);
    }

    /**
     * Setting a hook after the model was added counts as a change and is subject to the same
     * checks.
     */
    public SearchResultFilterModel_ onBind(OnModelBoundListener<SearchResultFilterModel_, SearchResultFilterModel.SearchResultFilterViewHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind runs before the unbound hook.
     */
    @Override public void unbind(SearchResultFilterModel.SearchResultFilterViewHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    public SearchResultFilterModel_ onUnbind(OnModelUnboundListener<SearchResultFilterModel_, SearchResultFilterModel.SearchResultFilterViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The hook is told before the base model.
     */
    @Override public void onVisibilityStateChanged(int visibilityState, SearchResultFilterModel.SearchResultFilterViewHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public SearchResultFilterModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultFilterModel_, SearchResultFilterModel.SearchResultFilterViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Same order here: hook first, then the base model.
     */
    @Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchResultFilterModel.SearchResultFilterViewHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public SearchResultFilterModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultFilterModel_, SearchResultFilterModel.SearchResultFilterViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Returns the subclass type so calls can be chained with the other setters.
     */
    @Override
    public SearchResultFilterModel_ vendorSearchFilter(VendorSearchFilter vendorSearchFilter) {
        onMutation();
        this.vendorSearchFilter = vendorSearchFilter;
        return this;
    }

    /**
     * Reads the field without counting as a change.
     */
    public VendorSearchFilter vendorSearchFilter() {
        return this.vendorSearchFilter;
    }

    @Override
    public SearchResultFilterModel_ onClickListener(SearchResultFilterModel.Listener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public SearchResultFilterModel.Listener onClickListener() {
        return this.onClickListener;
    }

    /**
     * Each id overload delegates to the base id and returns this typed as the subclass, so a chain
     * can continue with this model's own setters.
     */
    @Override
    public SearchResultFilterModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchResultFilterModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SearchResultFilterModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SearchResultFilterModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SearchResultFilterModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SearchResultFilterModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    /**
     * layout, spanSizeOverride, show and hide follow the same delegate-and-return pattern.
     */
    @Override
    public SearchResultFilterModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SearchResultFilterModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SearchResultFilterModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SearchResultFilterModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SearchResultFilterModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns an empty holder; its views are attached later by bindView.
     */
    @Override protected SearchResultFilterModel.SearchResultFilterViewHolder createNewHolder(ViewParent parent) {
        return new SearchResultFilterModel.SearchResultFilterViewHolder();
    }

    /**
     * Clears the six fields set through this model's setters, then lets the base clear its own
     * state, so a reused model starts blank.
     */
    @Override public SearchResultFilterModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the click listener too means a model reused after reset reports no taps until a
        // new one is set.
        this.vendorSearchFilter = null;
        this.onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Two models are equal when the base fields match, the filters are equal and each listener
        // is set on both or on neither.
        if (o == this) return true;
        if (!(o instanceof SearchResultFilterModel_)) return false;
        if (!super.equals(o)) return false;
        SearchResultFilterModel_ that = (SearchResultFilterModel_) o;
        // Listeners are compared by presence only, so swapping one non-null listener for another
        // leaves the models equal and diffing sees no change.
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
        // The filter is compared with its own equals; two nulls match.
        if (vendorSearchFilter != null ? !vendorSearchFilter.equals(that.vendorSearchFilter) : that.vendorSearchFilter != null) {
            return false;
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash equally: each listener adds 1 or 0 and the filter
        // adds its own hash, each step folded in by multiplying by 31.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (vendorSearchFilter != null ? vendorSearchFilter.hashCode() : 0);
        // For example, with only the click listener set among the listeners, this term adds 1
        // while each unset hook above added 0.
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists both fields, then appends the base model's description.
        return "SearchResultFilterModel_{" +
                "vendorSearchFilter=" + vendorSearchFilter +
                ", onClickListener=" + onClickListener +
                "}" + super.toString();
    }

    /**
     * Used when no layout was given through layout().
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_search_result_filter;
    }
}
