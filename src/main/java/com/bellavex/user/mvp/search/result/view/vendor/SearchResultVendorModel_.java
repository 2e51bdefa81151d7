/*
 * The concrete vendor card model. It adds the holder factory, the default layout, chainable
 * setters and getters for the four card inputs, optional lifecycle and visibility callbacks, and
 * the equals and hashCode that decide whether two models show the same thing. Each setter calls
 * onMutation before writing, which lets the base model reject changes made after the model was
 * added to a controller. Before and after each bind, the model is checked for state that changed
 * since it was added. The bound callback runs between bind and the second check.
 */
package com.bellavex.user.mvp.search.result.view.vendor;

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
import com.bellavex.user.mvp.search.result.model.ResultVendor;

public class SearchResultVendorModel_ extends SearchResultVendorModel implements GeneratedModel<SearchResultVendorModel.SearchResultVendorViewHolder>, SearchResultVendorModelBuilder {
    /**
     * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged. Each is null until set and is cleared by reset.
     */
    private OnModelBoundListener<SearchResultVendorModel_, SearchResultVendorModel.SearchResultVendorViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SearchResultVendorModel_, SearchResultVendorModel.SearchResultVendorViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SearchResultVendorModel_, SearchResultVendorModel.SearchResultVendorViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SearchResultVendorModel_, SearchResultVendorModel.SearchResultVendorViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public SearchResultVendorModel_() {
    }

    /**
     * After the base class adds the model, addWithDebugValidation records its state so the
     * bind-time checks below can detect later changes.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Runs before bind. The check fails with the given message if the model's state differs from
     * when it was added.
     */
    public void handlePreBind(EpoxyViewHolder holder, SearchResultVendorModel.SearchResultVendorViewHolder object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Runs after bind. The bound callback runs first and the state check second, so a callback
     * that changes the model is caught as well.
     */
    public void handlePostBind(SearchResultVendorModel.SearchResultVendorViewHolder object, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Like every callback and input setter here, onMutation runs before the field is written, so
     * the base model can refuse a write to a model already added to a controller.
     */
    public SearchResultVendorModel_ onBind(OnModelBoundListener<SearchResultVendorModel_, SearchResultVendorModel.SearchResultVendorViewHolder> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind finishes before the unbound callback is told.
     */
    public void unbind(SearchResultVendorModel.SearchResultVendorViewHolder object) {
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    public SearchResultVendorModel_ onUnbind(OnModelUnboundListener<SearchResultVendorModel_, SearchResultVendorModel.SearchResultVendorViewHolder> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The caller's callback runs before the base model handles the new visibility state; the
     * overload below follows the same order.
     */
    public void onVisibilityStateChanged(int state, SearchResultVendorModel.SearchResultVendorViewHolder object) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
        }

        super.onVisibilityStateChanged(state, object);
    }

    public SearchResultVendorModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultVendorModel_, SearchResultVendorModel.SearchResultVendorViewHolder> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchResultVendorModel.SearchResultVendorViewHolder object) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public SearchResultVendorModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultVendorModel_, SearchResultVendorModel.SearchResultVendorViewHolder> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public SearchResultVendorModel_ firstResult(boolean firstResult) {
        this.onMutation();
        this.firstResult = firstResult;
        return this;
    }

    /**
     * Getters read the field without onMutation, so they can be used at any time.
     */
    public boolean firstResult() {
        return this.firstResult;
    }

    public SearchResultVendorModel_ language(String language) {
        this.onMutation();
        this.language = language;
        return this;
    }

    public String language() {
        return this.language;
    }

    public SearchResultVendorModel_ vendor(ResultVendor vendor) {
        this.onMutation();
        this.vendor = vendor;
        return this;
    }

    public ResultVendor vendor() {
        return this.vendor;
    }

    public SearchResultVendorModel_ listener(SearchResultVendorModel.Listener listener) {
        this.onMutation();
        this.listener = listener;
        return this;
    }

    public SearchResultVendorModel.Listener listener() {
        return this.listener;
    }

    /**
     * The id, layout, spanSizeOverride, show and hide overloads only forward to the base model and
     * return this as SearchResultVendorModel_, so chains keep the concrete type.
     */
    public SearchResultVendorModel_ id(long id) {
        super.id(id);
        return this;
    }

    public SearchResultVendorModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public SearchResultVendorModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public SearchResultVendorModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SearchResultVendorModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public SearchResultVendorModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public SearchResultVendorModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public SearchResultVendorModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public SearchResultVendorModel_ show() {
        super.show();
        return this;
    }

    public SearchResultVendorModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public SearchResultVendorModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns an empty holder; bindView fills in its views once the layout is inflated.
     */
    protected SearchResultVendorModel.SearchResultVendorViewHolder createNewHolder(ViewParent parent) {
        return new SearchResultVendorModel.SearchResultVendorViewHolder();
    }

    /**
     * Used when no layout was set with layout().
     */
    protected int getDefaultLayout() {
        return R.layout.layout_search_result_vendor;
    }

    /**
     * Clears the callbacks and card inputs back to their constructed values, then lets the base
     * model reset its own state.
     */
    public SearchResultVendorModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.firstResult = false;
        this.language = null;
        this.vendor = null;
        this.listener = null;
        super.reset();
        return this;
    }

    /**
     * Equal only when the base state matches, the four callbacks and the listener agree on being
     * set or unset, and firstResult, language and vendor are equal. The identity of the callbacks
     * and the listener is ignored.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SearchResultVendorModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SearchResultVendorModel_ that = (SearchResultVendorModel_)o;
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.firstResult != that.firstResult) {
                return false;
            } else if (this.language != null) {
                if (!this.language.equals(that.language)) {
                    return false;
                }
            } else if (that.language != null) {
                return false;
            }

            if (this.vendor != null) {
                if (!this.vendor.equals(that.vendor)) {
                    return false;
                }
            } else if (that.vendor != null) {
                return false;
            }

            // Only the presence of a listener is compared, so two models with different listener
            // objects but the same inputs are equal.
            return (this.listener == null) == (that.listener == null);
        }
    }

    /**
     * Mirrors equals, so equal models hash alike. Each callback and the listener add 1 or 0 for
     * presence. For example, a running result of 7 with a bound callback set becomes 31 * 7 + 1 =
     * 218.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.firstResult ? 1 : 0);
        result = 31 * result + (this.language != null ? this.language.hashCode() : 0);
        result = 31 * result + (this.vendor != null ? this.vendor.hashCode() : 0);
        result = 31 * result + (this.listener != null ? 1 : 0);
        return result;
    }

    /**
     * The four callbacks are left out of the text; the listener is printed with its own toString.
     */
    public String toString() {
        return "SearchResultVendorModel_{firstResult=" + this.firstResult + ", language=" + this.language + ", vendor=" + this.vendor + ", listener=" + this.listener + "}" + super.toString();
    }
}
