/*
 * Extends GeneralListEmptyModel into a chainable Epoxy model: each field setter calls onMutation,
 * stores the value through the superclass and returns this typed as GeneralListEmptyModel_, so a
 * controller can configure it in one expression. Four optional callback fields receive bind,
 * unbind and visibility events before or after the superclass handles them. equals and hashCode
 * compare text and image values by content but callbacks only by whether they are set, and Epoxy
 * diffs models with them. reset nulls every field so an instance can be reused.
 */
package com.bellavex.user.epoxy.view;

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

/**
 * Model that displays an empty list screen (title/subtext/image) with an optional button.
 */
public class GeneralListEmptyModel_ extends GeneralListEmptyModel
        implements GeneratedModel<GeneralListEmptyModel.ViewHolder>, GeneralListEmptyModelBuilder {
    /**
     * Optional per-model callbacks; each stays null until its setter runs, and null means the
     * matching event simply skips it.
     */
    private OnModelBoundListener<GeneralListEmptyModel_, GeneralListEmptyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GeneralListEmptyModel_, GeneralListEmptyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GeneralListEmptyModel_, GeneralListEmptyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GeneralListEmptyModel_, GeneralListEmptyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public GeneralListEmptyModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the superclass adds the model, Epoxy records its state when the controller has
        // debug validation on, so later checks can detect changes made after adding.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final GeneralListEmptyModel.ViewHolder object, final int position) {
        // Compares the current state with what was recorded when the model was added and fails
        // with this message if they differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final GeneralListEmptyModel.ViewHolder object, int position) {
        // The bound callback runs before validation, so a callback that mutates this model is
        // caught as a change made during bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public GeneralListEmptyModel_ onBind(
            OnModelBoundListener<GeneralListEmptyModel_, GeneralListEmptyModel.ViewHolder> listener) {
        // onMutation runs before the field changes so Epoxy can reject edits to a model that is
        // already added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(GeneralListEmptyModel.ViewHolder object) {
        // The superclass unbind runs first, so the unbound callback fires only after the
        // superclass's own unbind logic has finished.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public GeneralListEmptyModel_ onUnbind(
            OnModelUnboundListener<GeneralListEmptyModel_, GeneralListEmptyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GeneralListEmptyModel.ViewHolder object) {
        // Unlike unbind, the callback fires before the superclass handler; onVisibilityChanged
        // keeps the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public GeneralListEmptyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GeneralListEmptyModel_, GeneralListEmptyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GeneralListEmptyModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public GeneralListEmptyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<GeneralListEmptyModel_, GeneralListEmptyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GeneralListEmptyModel_ listener(GeneralListEmptyModel.Listener listener) {
        onMutation();
        // The listener lives in the superclass; only its presence, not its identity, takes part in
        // equals and hashCode.
        super.setListener(listener);
        return this;
    }

    /**
     * Getters without arguments read back the superclass values and make no onMutation call, so
     * reading is allowed after the model is added.
     */
    public GeneralListEmptyModel.Listener listener() {
        return super.getListener();
    }

    @Override
    public GeneralListEmptyModel_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    public String title() {
        return super.getTitle();
    }

    @Override
    public GeneralListEmptyModel_ subtitle(String subtitle) {
        onMutation();
        super.setSubtitle(subtitle);
        return this;
    }

    public String subtitle() {
        return super.getSubtitle();
    }

    @Override
    public GeneralListEmptyModel_ buttonText(String buttonText) {
        onMutation();
        super.setButtonText(buttonText);
        return this;
    }

    public String buttonText() {
        return super.getButtonText();
    }

    @Override
    public GeneralListEmptyModel_ emptyImageResId(Integer emptyImageResId) {
        onMutation();
        super.setEmptyImageResId(emptyImageResId);
        return this;
    }

    public Integer emptyImageResId() {
        return super.getEmptyImageResId();
    }

    /**
     * The id overloads pass straight to EpoxyModel and only narrow the return type for chaining;
     * they make no onMutation call of their own here.
     */
    @Override
    public GeneralListEmptyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GeneralListEmptyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GeneralListEmptyModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public GeneralListEmptyModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public GeneralListEmptyModel_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public GeneralListEmptyModel_ id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public GeneralListEmptyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public GeneralListEmptyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide delegate to the superclass and return this typed for chaining.
     */
    @SuppressWarnings("ResourceType")
    @Override
    public GeneralListEmptyModel_ show() {
        super.show();
        return this;
    }

    @SuppressWarnings("ResourceType")
    @Override
    public GeneralListEmptyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @SuppressWarnings("ResourceType")
    @Override
    public GeneralListEmptyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected GeneralListEmptyModel.ViewHolder createNewHolder(ViewParent parent) {
        // Epoxy calls this for each new view; the holder is built with no arguments and parent is
        // not used.
        return new GeneralListEmptyModel.ViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout(int) has set another resource.
        return R.layout.model_list_empty;
    }

    @Override
    public GeneralListEmptyModel_ reset() {
        // Callbacks and field values are cleared first, then super.reset() clears the superclass's
        // own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // The superclass setters are called directly rather than the chained methods, so these
        // clears make no per-field onMutation call.
        super.setListener(null);
        super.setTitle(null);
        super.setSubtitle(null);
        super.setButtonText(null);
        super.setEmptyImageResId(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits, and the base model state is compared before any of this class's
        // fields.
        if (o == this) return true;
        if (!(o instanceof GeneralListEmptyModel_)) return false;
        if (!super.equals(o)) return false;
        GeneralListEmptyModel_ that = (GeneralListEmptyModel_) o;
        // Callbacks count as equal when both are set or both are null, so swapping one non-null
        // callback for another does not register as a change.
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
        if ((getListener() == null) != (that.getListener() == null)) {
            return false;
        }
        // Text and image values compare by content, with two nulls counting as equal.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
            return false;
        }
        if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
            return false;
        }
        if (getEmptyImageResId() != null ? !getEmptyImageResId().equals(that.getEmptyImageResId()) : that.getEmptyImageResId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike: presence flags add 1 or 0 per step and
        // value fields add their own hash. For example, with base hash h, only a bound callback
        // set and every value null, step one gives 31h+1 and the eight later steps each multiply
        // by 31, giving (31h+1)*31^8 with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getListener() != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
        result = 31 * result + (getEmptyImageResId() != null ? getEmptyImageResId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the listener by its own toString and appends the base model's string after the
        // closing brace; callbacks are left out.
        return "GeneralListEmptyModel_{" +
                "listener=" + getListener() +
                ", title=" + getTitle() +
                ", subtitle=" + getSubtitle() +
                ", buttonText=" + getButtonText() +
                ", emptyImageResId=" + getEmptyImageResId() +
                "}" + super.toString();
    }
}
