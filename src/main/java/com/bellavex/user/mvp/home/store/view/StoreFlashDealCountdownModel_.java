/*
 * Builds the Epoxy model for the row laid out by model_flash_deal_countdown, holding a boxed text
 * resource id and an end DateTime plus four optional lifecycle listeners, with chainable setters
 * declared by StoreFlashDealCountdownModelBuilder. Each data and listener setter calls onMutation
 * before writing. addTo records the model's state, and handlePreBind and handlePostBind then check
 * that nothing changed after adding or during binding. equals and hashCode cover the two data
 * values but only whether each listener is set, and that is what Epoxy's diffing compares when
 * deciding whether a row must be rebound.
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

import org.joda.time.DateTime;

public class StoreFlashDealCountdownModel_ extends StoreFlashDealCountdownModel
        implements GeneratedModel<StoreFlashDealCountdownModel.ViewHolder>, StoreFlashDealCountdownModelBuilder {
    /**
     * Optional callbacks, where null means no callback; equals, hashCode and reset treat all four
     * the same way.
     */
    private OnModelBoundListener<StoreFlashDealCountdownModel_, StoreFlashDealCountdownModel.ViewHolder> onBindListener;
    private OnModelUnboundListener<StoreFlashDealCountdownModel_, StoreFlashDealCountdownModel.ViewHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<StoreFlashDealCountdownModel_, StoreFlashDealCountdownModel.ViewHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<StoreFlashDealCountdownModel_, StoreFlashDealCountdownModel.ViewHolder> onVisibilityChangedListener;

    /**
     * Adds the model first and then records its state, so the later checks in handlePreBind and
     * handlePostBind compare against the model exactly as it was added.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before binding and fails with this message, naming the position, if a tracked value was
     * changed after addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Calls the bind listener before validating, so a listener that changes the model while it is
     * being bound is caught by the second message.
     */
    @Override
    public void handlePostBind(ViewHolder object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation comes before the write so Epoxy can reject the change once the model has been
     * added to a controller; the other listener and data setters below follow the same order.
     */
    @Override
    public StoreFlashDealCountdownModel_ onBind(OnModelBoundListener<StoreFlashDealCountdownModel_, StoreFlashDealCountdownModel.ViewHolder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    /**
     * The superclass unbinds first and only then is the listener told, the reverse of the order
     * used by the two visibility callbacks.
     */
    @Override
    public void unbind(ViewHolder object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public StoreFlashDealCountdownModel_ onUnbind(OnModelUnboundListener<StoreFlashDealCountdownModel_, StoreFlashDealCountdownModel.ViewHolder> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    /**
     * Notifies the listener before the superclass reacts to the new visibility state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public StoreFlashDealCountdownModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreFlashDealCountdownModel_, StoreFlashDealCountdownModel.ViewHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;

    }

    /**
     * The four measurements go unchanged to the listener first, then to the superclass.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewHolder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public StoreFlashDealCountdownModel_ onVisibilityChanged(OnModelVisibilityChangedListener<StoreFlashDealCountdownModel_, StoreFlashDealCountdownModel.ViewHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;

    }

    /**
     * textResId is an Integer, so null is accepted and is the value reset restores; it is stored
     * through the superclass setter, while endDate is written to the field directly.
     */
    @Override
    public StoreFlashDealCountdownModel_ textResId(Integer textResId) {
        onMutation();
        super.setTextResId(textResId);
        return this;
    }

    public Integer textResId() {
        return super.getTextResId();
    }

    /**
     * Keeps the given DateTime reference; null is accepted and two null end dates compare equal in
     * equals.
     */
    @Override
    public StoreFlashDealCountdownModel_ endDate(DateTime endDate) {
        onMutation();
        this.endDate = endDate;
        return this;
    }

    public DateTime endDate() {
        return this.endDate;
    }

    /**
     * The id, layout, span and show/hide overloads only forward to the superclass and return this
     * as the subclass type so builder chains keep compiling.
     */
    @Override
    public StoreFlashDealCountdownModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StoreFlashDealCountdownModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StoreFlashDealCountdownModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StoreFlashDealCountdownModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StoreFlashDealCountdownModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StoreFlashDealCountdownModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public StoreFlashDealCountdownModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StoreFlashDealCountdownModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public StoreFlashDealCountdownModel_ show() {
        super.show();
        return this;
    }

    @Override
    public StoreFlashDealCountdownModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StoreFlashDealCountdownModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The parent view is not used; the holder is created empty.
     */
    @Override
    protected StoreFlashDealCountdownModel.ViewHolder createNewHolder(ViewParent parent) {
        return new StoreFlashDealCountdownModel.ViewHolder();
    }

    /**
     * Used as the layout unless layout(int) sets another resource.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_flash_deal_countdown;
    }

    /**
     * Drops every listener and both data values before the superclass reset, so a reused instance
     * starts with null textResId and endDate.
     */
    @Override
    public StoreFlashDealCountdownModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        super.setTextResId(null);
        this.endDate = null;
        super.reset();
        return this;
    }

    /**
     * Two models with different non-null bind listeners compare equal here, so replacing one
     * listener with another does not by itself mark the row as changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StoreFlashDealCountdownModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StoreFlashDealCountdownModel_ that = (StoreFlashDealCountdownModel_) o;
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
        if (getTextResId() != null ? !getTextResId().equals(that.getTextResId()) : that.getTextResId() != null) {
            return false;
        }
        if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0, so with only onBindListener set the four listener
     * steps turn a super hash h into 29791 * (31h + 1), wrapping on int overflow, before textResId
     * and endDate are mixed in.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getTextResId() != null ? getTextResId().hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        return result;
    }

    /**
     * Prints only the two data values; the listeners are left out.
     */
    @Override
    public String toString() {
        return "StoreFlashDealCountdownModel_{" +
                "textResId=" + getTextResId() +
                ", endDate=" + endDate +
                "}" + super.toString();
    }
}
