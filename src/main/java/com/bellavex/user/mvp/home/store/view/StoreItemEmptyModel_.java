/*
 * Builds the Epoxy model for the row laid out by model_store_categories_empty, carrying a parent
 * category and a subcategory plus four optional lifecycle listeners, with chainable setters
 * declared by StoreItemEmptyModelBuilder. Each listener and category setter calls onMutation
 * before writing. addTo records the state that handlePreBind and handlePostBind later check, so
 * changes after adding or during binding are reported. equals and hashCode compare both categories
 * but only the presence of each listener, which decides whether Epoxy's diff rebinds the row.
 */
package com.bellavex.user.mvp.home.store.view;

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
import com.bellavex.user.mvp.home.store.model.StoreParentCategory;
import com.bellavex.user.mvp.home.store.model.StoreSubCategory;

public class StoreItemEmptyModel_ extends StoreItemEmptyModel
        implements GeneratedModel<StoreItemEmptyModel.ViewHolder>, StoreItemEmptyModelBuilder {
    /**
     * A null field means no callback; equals and hashCode look only at whether each one is null.
     */
    private OnModelBoundListener<StoreItemEmptyModel_, StoreItemEmptyModel.ViewHolder> onBindListener;
    private OnModelUnboundListener<StoreItemEmptyModel_, StoreItemEmptyModel.ViewHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<StoreItemEmptyModel_, StoreItemEmptyModel.ViewHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<StoreItemEmptyModel_, StoreItemEmptyModel.ViewHolder> onVisibilityChangedListener;

    /**
     * Recording the state right after adding gives the baseline that the two validation calls
     * below compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Fails before binding, citing the position, if a category or listener was set after addTo.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener runs before the check, so a change made inside the bind callback is reported
     * with the second message.
     */
    @Override
    public void handlePostBind(final ViewHolder object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation runs before the field is written so Epoxy can reject the change once the model
     * has been added; the category setters use the same order.
     */
    @Override
    public StoreItemEmptyModel_ onBind(
            OnModelBoundListener<StoreItemEmptyModel_, StoreItemEmptyModel.ViewHolder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    /**
     * The superclass unbinds before the listener is called, unlike the visibility callbacks, which
     * notify the listener first.
     */
    @Override
    public void unbind(ViewHolder object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public StoreItemEmptyModel_ onUnbind(
            OnModelUnboundListener<StoreItemEmptyModel_, StoreItemEmptyModel.ViewHolder> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    /**
     * Notifies the listener, then lets the superclass react to the new state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public StoreItemEmptyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StoreItemEmptyModel_, StoreItemEmptyModel.ViewHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * The measurements pass unchanged to the listener and then to the superclass.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewHolder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public StoreItemEmptyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<StoreItemEmptyModel_, StoreItemEmptyModel.ViewHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Both categories are stored through the superclass setters, and null is accepted; reset sets
     * both back to null.
     */
    @Override
    public StoreItemEmptyModel_ parentCategory(StoreParentCategory parentCategory) {
        onMutation();
        super.setParentCategory(parentCategory);
        return this;
    }

    public StoreParentCategory parentCategory() {
        return super.getParentCategory();
    }

    @Override
    public StoreItemEmptyModel_ subCategory(StoreSubCategory subCategory) {
        onMutation();
        super.setSubCategory(subCategory);
        return this;
    }

    public StoreSubCategory subCategory() {
        return super.getSubCategory();
    }

    /**
     * These overloads only forward to the superclass and return this as the subclass type so
     * chained calls keep their type.
     */
    @Override
    public StoreItemEmptyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StoreItemEmptyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StoreItemEmptyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StoreItemEmptyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StoreItemEmptyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StoreItemEmptyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public StoreItemEmptyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StoreItemEmptyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public StoreItemEmptyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public StoreItemEmptyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StoreItemEmptyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The parent view is ignored; each holder starts empty.
     */
    @Override
    protected StoreItemEmptyModel.ViewHolder createNewHolder(ViewParent parent) {
        return new StoreItemEmptyModel.ViewHolder();
    }

    /**
     * The layout used unless layout(int) sets another resource.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_store_categories_empty;
    }

    /**
     * Clears every listener and both categories before the superclass reset, leaving a reused
     * instance with no callbacks and null categories.
     */
    @Override
    public StoreItemEmptyModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        super.setParentCategory(null);
        super.setSubCategory(null);
        super.reset();
        return this;
    }

    /**
     * Swapping one non-null listener for a different one leaves the models equal, so that change
     * alone does not make the row count as changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StoreItemEmptyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StoreItemEmptyModel_ that = (StoreItemEmptyModel_) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (getParentCategory() != null ? !getParentCategory().equals(that.getParentCategory()) : that.getParentCategory() != null) {
            return false;
        }
        if (getSubCategory() != null ? !getSubCategory().equals(that.getSubCategory()) : that.getSubCategory() != null) {
            return false;
        }
        return true;
    }

    /**
     * Each listener adds 1 or 0, so with no listener set the four steps turn a super hash h into
     * 923521 * h, wrapping on int overflow, before the category hashes are added; this keeps equal
     * models with equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getParentCategory() != null ? getParentCategory().hashCode() : 0);
        result = 31 * result + (getSubCategory() != null ? getSubCategory().hashCode() : 0);
        return result;
    }

    /**
     * Prints only the two categories; the listeners are left out.
     */
    @Override
    public String toString() {
        return "StoreItemEmptyModel_{" +
                "parentCategory=" + getParentCategory() +
                ", subCategory=" + getSubCategory() +
                "}" + super.toString();
    }
}
