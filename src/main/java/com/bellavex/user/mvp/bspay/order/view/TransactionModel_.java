/*
 * Wraps TransactionModel as an Epoxy model with chainable setters for a Transaction and a
 * TransactionModel.Listener, plus optional bound, unbound and visibility callbacks. Each setter
 * calls onMutation before it writes, and the pre- and post-bind hooks check that the model has not
 * changed since it was added. The id, layout, span and show or hide overrides call the parent and
 * return this type so calls can be chained. equals and hashCode compare the transaction by value
 * but compare the listeners only by whether each is set, so swapping one non-null listener for
 * another does not count as a change when models are diffed.
 */
package com.bellavex.user.mvp.bspay.order.view;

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
import com.bellavex.user.mvp.bspay.order.model.Transaction;

/**
 * Generated file. Do not modify! 
 */
public class TransactionModel_ extends TransactionModel
    implements GeneratedModel<TransactionModel.ViewHolder>, TransactionModelBuilder {
  /**
   * These callbacks are set through the chainable methods below and cleared by reset, and equals
   * and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<TransactionModel_, TransactionModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransactionModel_, TransactionModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransactionModel_, TransactionModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransactionModel_, TransactionModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it was when added, so the later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TransactionModel.ViewHolder object,
      int position) {
    // Runs before the view is bound: if the model's state no longer matches what was recorded when
    // it was added, Epoxy reports this message with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TransactionModel.ViewHolder object, int position) {
    // The bound listener runs first and the state is checked after it, so a change made by the
    // listener itself is caught by the second check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TransactionModel_ onBind(
      OnModelBoundListener<TransactionModel_, TransactionModel.ViewHolder> listener) {
    // onMutation comes before the write so a change to a model that is already added is reported
    // before any field changes; every setter here follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransactionModel.ViewHolder holder) {
    // The parent's unbind runs before the listener is told, the reverse of the visibility hooks
    // below.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TransactionModel_ onUnbind(
      OnModelUnboundListener<TransactionModel_, TransactionModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TransactionModel.ViewHolder object) {
    // Here the listener is notified before the parent handles the change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TransactionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransactionModel_, TransactionModel.ViewHolder> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TransactionModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TransactionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransactionModel_, TransactionModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransactionModel_ transaction(Transaction transaction) {
    onMutation();
    // The transaction field is declared in TransactionModel, and this setter writes it directly.
    this.transaction = transaction;
    return this;
  }

  public Transaction transaction() {
    return transaction;
  }

  @Override
  public TransactionModel_ listener(TransactionModel.Listener listener) {
    onMutation();
    // The listener is stored through the parent's setter rather than in a field of this class, and
    // listener() reads it back the same way.
    super.setListener(listener);
    return this;
  }

  public TransactionModel.Listener listener() {
    return super.getListener();
  }

  @Override
  public TransactionModel_ id(long id) {
    // The id overloads pass through to the parent; they exist only so that a chain of builder
    // calls keeps this type.
    super.id(id);
    return this;
  }

  @Override
  public TransactionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransactionModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TransactionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransactionModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TransactionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TransactionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TransactionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TransactionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransactionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransactionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    // Each holder is a new TransactionModel.ViewHolder, and the parent view is not used.
    return new ViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) has set another one.
    return R.layout.model_transaction;
  }

  @Override
  public TransactionModel_ reset() {
    // Clears every callback, the transaction and the listener before the parent's reset, which
    // leaves the model as a new instance would be.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.transaction = null;
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TransactionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TransactionModel_ that = (TransactionModel_) o;
    // Listeners count only by presence, so two models that each have a different bound listener
    // are still equal and do not force a rebind.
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
    // Transactions are compared with Transaction.equals, and two null transactions count as equal.
    if (transaction != null ? !transaction.equals(that.transaction) : that.transaction != null) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1. With super hash h, only the bound listener set, and a null
    // transaction and listener, the result is 31^6·h + 31^5, that is 887503681·h + 28629151,
    // wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (transaction != null ? transaction.hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the transaction and the listener, then appends the parent's own string.
    return "TransactionModel_{"
        + "transaction=" + transaction
        + ", listener=" + getListener()
        + "}"
        + super.toString();
  }
}
