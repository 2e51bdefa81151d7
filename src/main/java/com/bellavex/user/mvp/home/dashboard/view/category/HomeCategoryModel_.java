/*
 * Concrete Epoxy model for HomeCategoryModel. Its fluent setters store the category, the click
 * listener and four optional lifecycle listeners, and the bind, unbind and visibility hooks call
 * the stored listeners alongside the base model's work. addTo and the pre-bind and post-bind hooks
 * run debug checks that the model has not changed since it was added or while it was being bound.
 * equals and hashCode compare the category by value but compare listeners only by whether they are
 * set. Swapping one non-null listener for another therefore does not make the row count as
 * changed.
 */
package com.bellavex.user.mvp.home.dashboard.view.category;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeCategory;
import com.bellavex.user.R;

public class HomeCategoryModel_ extends HomeCategoryModel implements GeneratedModel<HomeCategoryModel.HomeCategoryViewHolder>, HomeCategoryModelBuilder {
    /**
     * Each of the four listener fields is optional; when one is null, its hook runs only the base
     * model's behaviour.
     */
    private OnModelBoundListener<HomeCategoryModel_, HomeCategoryModel.HomeCategoryViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HomeCategoryModel_, HomeCategoryModel.HomeCategoryViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HomeCategoryModel_, HomeCategoryModel.HomeCategoryViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HomeCategoryModel_, HomeCategoryModel.HomeCategoryViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base model adds itself, it is registered for the debug checks that
        // handlePreBind and handlePostBind run.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final HomeCategoryModel.HomeCategoryViewHolder object, final int position) {
        // Fails if the model's state differs from when it was added, naming the before-bind phase
        // in the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final HomeCategoryModel.HomeCategoryViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs after the holder is filled, and the following check then
            // catches any change that bind or this listener made to the model.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HomeCategoryModel_ onBind(
            OnModelBoundListener<HomeCategoryModel_, HomeCategoryModel.HomeCategoryViewHolder> listener) {
        // onMutation runs before each write so the base model can check that the model may still
        // be changed; every setter below follows the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(HomeCategoryModel.HomeCategoryViewHolder object) {
        // The base unbind runs first, and then the unbound listener receives the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public HomeCategoryModel_ onUnbind(OnModelUnboundListener<HomeCategoryModel_, HomeCategoryModel.HomeCategoryViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeCategoryModel.HomeCategoryViewHolder object) {
        // Here the listener runs before the base handler, the reverse of the order in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HomeCategoryModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeCategoryModel_, HomeCategoryModel.HomeCategoryViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, HomeCategoryModel.HomeCategoryViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener receives the same four measurements before the base model handles them.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public HomeCategoryModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeCategoryModel_, HomeCategoryModel.HomeCategoryViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HomeCategoryModel_ category(HomeCategory category) {
        onMutation();
        // Replacing the category changes equals and hashCode, because the category is compared by
        // value.
        this.category = category;
        return this;
    }

    public HomeCategory category() {
        return this.category;
    }

    @Override
    public HomeCategoryModel_ onClickItemListener(HomeVendorAdapter.Listener onClickItemListener) {
        onMutation();
        this.onClickItemListener = onClickItemListener;
        return this;
    }

    public HomeVendorAdapter.Listener onClickItemListener() {
        return this.onClickItemListener;
    }

    /**
     * The id, layout, span and visibility overloads delegate to the base model and return this
     * typed as HomeCategoryModel_, so chains keep the concrete type.
     */
    @Override
    public HomeCategoryModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HomeCategoryModel_ id(Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public HomeCategoryModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public HomeCategoryModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HomeCategoryModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HomeCategoryModel_ id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public HomeCategoryModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HomeCategoryModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HomeCategoryModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeCategoryModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HomeCategoryModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected HomeCategoryModel.HomeCategoryViewHolder createNewHolder(ViewParent parent) {
        // The holder starts empty; bindView fills in its views later, so the parent is not needed
        // here.
        return new HomeCategoryViewHolder();
    }

    @Override
    public HomeCategoryModel_ reset() {
        // Clears all six fields this class stores before the base model resets its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.category = null;
        this.onClickItemListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another HomeCategoryModel_ can be equal; the base comparison then covers the state
        // the base model holds.
        if (!(o instanceof HomeCategoryModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeCategoryModel_ that = (HomeCategoryModel_) o;
        // The four lifecycle listeners and the click listener are compared only by whether they
        // are null, never by identity.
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
        // Null-safe comparison: two null categories count as equal.
        if (category != null ? !category.equals(that.category) : that.category != null) {
            return false;
        }
        if ((onClickItemListener == null) != (that.onClickItemListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows equals, and each listener contributes 1 if set and 0 if not. For
        // example, with a null category and a set click listener, the last two steps turn a
        // running value r into 31*(31*r + 0) + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (onClickItemListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the category and the listener, then appends the base model's own description.
        return "HomeCategoryModel_{" +
                "category=" + category +
                ", onClickItemListener=" + onClickItemListener +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Matches the layout named on HomeCategoryModel; it applies when no layout has been set
        // through layout().
        return R.layout.layout_home_category;
    }
}
