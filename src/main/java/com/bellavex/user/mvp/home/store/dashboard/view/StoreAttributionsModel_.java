/*
 * Implements StoreAttributionsModelBuilder on top of StoreAttributionsModel so that a store
 * attributions row can be configured, added to an EpoxyController and bound. Every setter that
 * changes the model's state first calls onMutation, so the model cannot be changed once it has
 * been added. addTo records the model's state, and the pre-bind and post-bind checks compare
 * against that record. Four optional lifecycle listeners are held here and fired around bind,
 * unbind and visibility changes. equals and hashCode compare title and storeAttributions by value
 * but listeners only by whether they are set, and this shapes Epoxy's diffing.
 */
package com.bellavex.user.mvp.home.store.dashboard.view;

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
import com.bellavex.user.mvp.home.store.model.StoreAttribution;

import java.util.List;

public class StoreAttributionsModel_ extends StoreAttributionsModel
		implements GeneratedModel<ViewHolder>, StoreAttributionsModelBuilder {
	/**
	 * Optional callbacks, where null means not set. reset() clears each one, and equals and
	 * hashCode count each only by whether it is null.
	 */
	private OnModelBoundListener<StoreAttributionsModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<StoreAttributionsModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<StoreAttributionsModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<StoreAttributionsModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Stores this model's hashCode at the moment it is added, so the bind-time checks can tell
		// whether any field changed afterwards.
		addWithDebugValidation(controller);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder epoxyHolder,
			ViewHolder object, final int position) {
		// This runs before binding and fails with the given message if a setter changed the model
		// after it was added, because the controller's diff was computed from the old state.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void handlePostBind(final ViewHolder object,
			int position) {
		// The bound listener runs after the view is bound. The check that follows also catches a
		// listener or bind code that changed the model during binding.
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public StoreAttributionsModel_ onBind(
			OnModelBoundListener<StoreAttributionsModel_, ViewHolder> listener) {
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void unbind(ViewHolder object) {
		// The parent's unbind runs first, so the listener is called only after the model's own
		// cleanup.
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public StoreAttributionsModel_ onUnbind(
			OnModelUnboundListener<StoreAttributionsModel_, ViewHolder> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState,
			ViewHolder object) {
		// The listener is notified before the parent handler, which is the reverse of the order
		// used in unbind.
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public StoreAttributionsModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<StoreAttributionsModel_, ViewHolder> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight,
			float percentVisibleWidth, int visibleHeight, int visibleWidth,
			ViewHolder object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public StoreAttributionsModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<StoreAttributionsModel_, ViewHolder> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public StoreAttributionsModel_ title(String title) {
		onMutation();
		// The title is kept in the parent and written through its setter, whereas
		// storeAttributions is a field assigned directly.
		super.setTitle(title);
		return this;
	}

	public String title() {
		return super.getTitle();
	}

	@Override
	public StoreAttributionsModel_ storeAttributions(
			List<StoreAttribution> storeAttributions) {
		onMutation();
		// The list is stored by reference, exactly as passed.
		this.storeAttributions = storeAttributions;
		return this;
	}

	public List<StoreAttribution> storeAttributions() {
		return storeAttributions;
	}

	@Override
	public StoreAttributionsModel_ listener(StoreAttributionsModel.Listener listener) {
		onMutation();
		super.setListener(listener);
		return this;
	}

	public StoreAttributionsModel.Listener listener() {
		return super.getListener();
	}

	@Override
	public StoreAttributionsModel_ id(long id) {
		// Each id overload lets EpoxyModel compute the id and only narrows the return type, so
		// chaining keeps the concrete model type.
		super.id(id);
		return this;
	}

	@Override
	public StoreAttributionsModel_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public StoreAttributionsModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public StoreAttributionsModel_ id(CharSequence id) {
		super.id(id);
		return this;
	}

	@Override
	public StoreAttributionsModel_ id(CharSequence id1, CharSequence... id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public StoreAttributionsModel_ id(CharSequence id, long id2) {
		super.id(id, id2);
		return this;
	}

	@Override
	public StoreAttributionsModel_ layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public StoreAttributionsModel_ spanSizeOverride(
			EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public StoreAttributionsModel_ show() {
		super.show();
		return this;
	}

	@Override
	public StoreAttributionsModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public StoreAttributionsModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	protected ViewHolder createNewHolder(ViewParent parent) {
		// The parent view is not used to create the holder.
		return new ViewHolder();
	}

	@Override
	protected int getDefaultLayout() {
		// This layout is used when layout(int) has not been called.
		return R.layout.model_store_attributions;
	}

	@Override
	public StoreAttributionsModel_ reset() {
		// This class's listeners and fields are cleared first, and then super.reset() clears the
		// base model's settings, so the instance can be reused from a blank state.
		onModelBoundListener_epoxyGeneratedModel = null;
		onModelUnboundListener_epoxyGeneratedModel = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		super.setTitle(null);
		this.storeAttributions = null;
		super.setListener(null);
		super.reset();
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof StoreAttributionsModel_)) return false;
		if (!super.equals(o)) return false;
		StoreAttributionsModel_ that = (StoreAttributionsModel_) o;
		// Listeners are compared only by whether they are set. Replacing one listener with
		// another, such as a fresh lambda on each rebuild, leaves two models equal and avoids a
		// rebind.
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
		// Title and storeAttributions are compared by value with null-safe checks, and two nulls
		// count as equal.
		if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
		if (storeAttributions != null ? !storeAttributions.equals(that.storeAttributions) : that.storeAttributions != null) return false;
		if ((getListener() == null) != (that.getListener() == null)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// This mirrors equals: each listener adds 1 if it is set and 0 if not. For example, with
		// super.hashCode() = 7 and only the bound listener set, this step gives 31*7+1 = 218, and
		// the next three steps give 6758, 209498 and 6494438 before the title is mixed in.
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
		result = 31 * result + (storeAttributions != null ? storeAttributions.hashCode() : 0);
		result = 31 * result + (getListener() == null ? 0 : 1);
		return result;
	}

	@Override
	public String toString() {
		// The listener prints as its object string, and the base model's fields follow from
		// super.toString().
		return "StoreAttributionsModel_{" +
				"title=" + getTitle() +
				", storeAttributions=" + storeAttributions +
				", listener=" + getListener() +
				"}" + super.toString();
	}
}
