/*
 * Concrete separator model: it holds the separator and four optional listeners and hooks them into
 * Epoxy's lifecycle. A caller sets values through chainable setters, each of which calls
 * onMutation before storing, then adds the model through addTo. On binding, handlePreBind checks
 * that the model hasn't changed since it was added, HomeSeparatorModel.bind sets the label, and
 * handlePostBind runs the bound listener and checks again. Unbind and visibility events are passed
 * on to their listeners. equals and hashCode compare the separator, but only whether each listener
 * is set.
 */
package com.bellavex.user.mvp.home.dashboard.view.separator;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Separator;
import com.bellavex.user.R;

public class HomeSeparatorModel_ extends HomeSeparatorModel
        implements GeneratedModel<HomeSeparatorModel.HomeSeparatorViewHolder>,
        HomeSeparatorModelBuilder {
    /**
     * Each listener stays null until its setter is called, and reset sets it back to null; a null
     * listener skips its callback.
     */
    private OnModelBoundListener<HomeSeparatorModel_, HomeSeparatorViewHolder> onModelBoundListener;
    private OnModelUnboundListener<HomeSeparatorModel_, HomeSeparatorViewHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<HomeSeparatorModel_, HomeSeparatorViewHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<HomeSeparatorModel_, HomeSeparatorViewHolder> onModelVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Called after super.addTo, so the state check in the bind hooks has the state at add time
        // to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final HomeSeparatorViewHolder object, final int position) {
        // Runs before HomeSeparatorModel.bind, so a setter called after the model was added is
        // reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final HomeSeparatorModel.HomeSeparatorViewHolder object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        // The check comes after the listener, so a bound listener that changes the model is
        // reported as a change made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HomeSeparatorModel_ onBind(
            OnModelBoundListener<HomeSeparatorModel_, HomeSeparatorViewHolder> listener) {
        // onMutation lets the base model refuse a change to a model that is already added to a
        // controller, so every setter calls it before assigning.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(HomeSeparatorModel.HomeSeparatorViewHolder object) {
        // The base unbind runs first, then the listener; the visibility callbacks below run in the
        // opposite order, listener first.
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public HomeSeparatorModel_ onUnbind(
            OnModelUnboundListener<HomeSeparatorModel_, HomeSeparatorViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         HomeSeparatorModel.HomeSeparatorViewHolder object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HomeSeparatorModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeSeparatorModel_, HomeSeparatorViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, HomeSeparatorModel.HomeSeparatorViewHolder object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public HomeSeparatorModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeSeparatorModel_, HomeSeparatorViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public HomeSeparatorModel_ separator(Separator separator) {
        // A null separator is accepted here, but binding it later throws in
        // HomeSeparatorViewHolder.bind.
        onMutation();
        this.separator = separator;
        return this;
    }

    /**
     * A plain getter with no mutation check, so it can be read at any time.
     */
    public Separator separator() {
        return separator;
    }

    @Override
    public HomeSeparatorModel_ id(long id) {
        // The id, layout, span and show/hide overrides only forward to the base and narrow the
        // return type, so a chain keeps the HomeSeparatorModel_ type.
        super.id(id);
        return this;
    }

    @Override
    public HomeSeparatorModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HomeSeparatorModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HomeSeparatorModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HomeSeparatorModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HomeSeparatorModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HomeSeparatorModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HomeSeparatorModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public HomeSeparatorModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeSeparatorModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HomeSeparatorModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected HomeSeparatorViewHolder createNewHolder(ViewParent parent) {
        // The holder starts empty; its TextView is found later, in bindView.
        return new HomeSeparatorViewHolder();
    }

    @Override
    public HomeSeparatorModel_ reset() {
        // Clears every listener and the separator before the base reset, so a reused model carries
        // no earlier callbacks or data.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.separator = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeSeparatorModel_)) return false;
        if (!super.equals(o)) return false;

        HomeSeparatorModel_ that = (HomeSeparatorModel_) o;

        // Listeners are compared by presence, not identity: two models that each have a different
        // bound listener are still equal, so a new lambda on every rebuild does not count as a
        // change.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // The separator is compared with its own equals, and two null separators count as equal.
        if (separator != null ? !separator.equals(that.separator) : that.separator != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals by adding only 1 or 0 per listener; with a super hash of 0, only the
        // bound listener set and a null separator, result goes 1, 31, 961, 29791, 923521.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (separator != null ? separator.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the separator is printed, followed by the base model's string; the listeners are
        // left out.
        return "HomeSeparatorModel_{"
                + "separator=" + separator
                + "}"
                + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Matches the layout named in HomeSeparatorModel's annotation; layout(int) can replace it
        // for one model.
        return R.layout.layout_home_separator;
    }
}
