/*
 * Epoxy RecyclerView model for the home wedding-detail card, extending HomeWeddingDetailModel with
 * chainable setters that return this model's own type. Each state-changing setter calls
 * onMutation() before writing, so Epoxy can detect changes made after the model was added to a
 * controller. Four lifecycle listeners kept here are invoked from the bind, unbind and visibility
 * callbacks. The four click handlers and three nullable data values live in the superclass and are
 * reached through its getters and setters. equals and hashCode, which Epoxy uses when diffing to
 * decide whether a row must be rebound, compare listeners only by whether they are set and data by
 * value.
 */
package com.bellavex.user.mvp.home.dashboard.view.weddingdetail;

import android.view.ViewParent;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.bellavex.user.R;

/**
 * Epoxy model for {@link HomeWeddingDetailModel} with builder setters and listener support.
 */
public class HomeWeddingDetailModel_ extends HomeWeddingDetailModel implements GeneratedModel<HomeWeddingDetailModel.HomeUserViewHolder>, HomeWeddingDetailModelBuilder {
  /**
   * Optional callback run by handlePostBind after every bind; null means no callback is made.
   */
  private OnModelBoundListener<HomeWeddingDetailModel_, HomeUserViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeWeddingDetailModel_, HomeUserViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeWeddingDetailModel_, HomeUserViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeWeddingDetailModel_, HomeUserViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After the superclass adds the model, addWithDebugValidation registers it for Epoxy's check
   * that it is not changed once added, which handlePreBind and handlePostBind later rely on.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view holder is bound and fails if any setter changed the model after addTo;
   * the position is only used in the error report.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HomeUserViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second validation, so a listener that mutates this model
   * during binding is caught by that check.
   */
  @Override
  public void handlePostBind(final HomeUserViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like every listener and data setter below, it calls onMutation() before storing the value;
   * passing null removes a previously set listener.
   */
  @Override
  public HomeWeddingDetailModel_ onBind(
      OnModelBoundListener<HomeWeddingDetailModel_, HomeUserViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs first, so the listener sees the holder after the base cleanup has
   * already happened.
   */
  @Override
  public void unbind(HomeUserViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeWeddingDetailModel_ onUnbind(
      OnModelUnboundListener<HomeWeddingDetailModel_, HomeUserViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener is notified before the superclass handles the same visibility state,
   * so it observes the state first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HomeUserViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeWeddingDetailModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeWeddingDetailModel_, HomeUserViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible fractions and pixel sizes unchanged to the listener, then to the
   * superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeUserViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeWeddingDetailModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeWeddingDetailModel_, HomeUserViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener, which turns a plain view
   * click into a call carrying this model, its holder, the clicked view and the adapter position;
   * null clears the handler instead of wrapping it.
   */
  @Override
  public HomeWeddingDetailModel_ onClickUserWeddingPoints(
      OnModelClickListener<HomeWeddingDetailModel_, HomeWeddingDetailModel.HomeUserViewHolder> onClickUserWeddingPoints) {
    onMutation();
    if (onClickUserWeddingPoints == null) {
      super.setOnClickUserWeddingPoints(null);
    } else {
      super.setOnClickUserWeddingPoints(new WrappedEpoxyModelClickListener<>(onClickUserWeddingPoints));
    }
    return this;
  }

  /**
   * A plain View.OnClickListener is stored as given, with no wrapping.
   */
  @Override
  public HomeWeddingDetailModel_ onClickUserWeddingPoints(
      @androidx.annotation.Nullable android.view.View.OnClickListener onClickUserWeddingPoints) {
    onMutation();
    super.setOnClickUserWeddingPoints(onClickUserWeddingPoints);
    return this;
  }

  /**
   * Returns whatever the superclass holds, which is the wrapper object when the model-aware
   * overload was used, not the listener that was passed in.
   */
  public View.OnClickListener onClickUserWeddingPoints() {
    return super.getOnClickUserWeddingPoints();
  }

  /**
   * Same wrapping rule as the wedding-points handler; null clears it.
   */
  @Override
  public HomeWeddingDetailModel_ onClickUserWeddingChecklist(
      OnModelClickListener<HomeWeddingDetailModel_, HomeWeddingDetailModel.HomeUserViewHolder> onClickUserWeddingChecklist) {
    onMutation();
    if (onClickUserWeddingChecklist == null) {
      super.setOnClickUserWeddingChecklist(null);
    } else {
      super.setOnClickUserWeddingChecklist(new WrappedEpoxyModelClickListener<>(onClickUserWeddingChecklist));
    }
    return this;
  }

  @Override
  public HomeWeddingDetailModel_ onClickUserWeddingChecklist(
      @androidx.annotation.Nullable android.view.View.OnClickListener onClickUserWeddingChecklist) {
    onMutation();
    super.setOnClickUserWeddingChecklist(onClickUserWeddingChecklist);
    return this;
  }

  public View.OnClickListener onClickUserWeddingChecklist() {
    return super.getOnClickUserWeddingChecklist();
  }

  /**
   * Same wrapping rule as the other click handlers; null clears it.
   */
  @Override
  public HomeWeddingDetailModel_ onClickUserSavedVendor(
      OnModelClickListener<HomeWeddingDetailModel_, HomeWeddingDetailModel.HomeUserViewHolder> onClickUserSavedVendor) {
    onMutation();
    if (onClickUserSavedVendor == null) {
      super.setOnClickUserSavedVendor(null);
    } else {
      super.setOnClickUserSavedVendor(new WrappedEpoxyModelClickListener<>(onClickUserSavedVendor));
    }
    return this;
  }

  @Override
  public HomeWeddingDetailModel_ onClickUserSavedVendor(
      @androidx.annotation.Nullable android.view.View.OnClickListener onClickUserSavedVendor) {
    onMutation();
    super.setOnClickUserSavedVendor(onClickUserSavedVendor);
    return this;
  }

  public View.OnClickListener onClickUserSavedVendor() {
    return super.getOnClickUserSavedVendor();
  }

  /**
   * Same wrapping rule as the other click handlers; null clears it.
   */
  @Override
  public HomeWeddingDetailModel_ onClickUserWeddingDetail(
      OnModelClickListener<HomeWeddingDetailModel_, HomeWeddingDetailModel.HomeUserViewHolder> onClickUserWeddingDetail) {
    onMutation();
    if (onClickUserWeddingDetail == null) {
      super.setOnClickUserWeddingDetail(null);
    } else {
      super.setOnClickUserWeddingDetail(new WrappedEpoxyModelClickListener<>(onClickUserWeddingDetail));
    }
    return this;
  }

  @Override
  public HomeWeddingDetailModel_ onClickUserWeddingDetail(
      @androidx.annotation.Nullable android.view.View.OnClickListener onClickUserWeddingDetail) {
    onMutation();
    super.setOnClickUserWeddingDetail(onClickUserWeddingDetail);
    return this;
  }

  public View.OnClickListener onClickUserWeddingDetail() {
    return super.getOnClickUserWeddingDetail();
  }

  /**
   * Null is kept as its own value, so null and false count as different in equals and lead to a
   * rebind.
   */
  @Override
  public HomeWeddingDetailModel_ hasRecordWeddingPoints(@androidx.annotation.Nullable Boolean hasRecordWeddingPoints) {
    onMutation();
    super.setHasRecordWeddingPoints(hasRecordWeddingPoints);
    return this;
  }

  @androidx.annotation.Nullable
  public Boolean hasRecordWeddingPoints() {
    return super.getHasRecordWeddingPoints();
  }

  /**
   * Null and 0 are distinct values here; equals treats a change from null to 0 as a real change.
   */
  @Override
  public HomeWeddingDetailModel_ points(@androidx.annotation.Nullable Integer points) {
    onMutation();
    super.setPoints(points);
    return this;
  }

  @androidx.annotation.Nullable
  public Integer points() {
    return super.getPoints();
  }

  /**
   * Stored as a nullable Integer; equals compares it by value, so two separate Integer objects
   * holding 3 count as equal.
   */
  @Override
  public HomeWeddingDetailModel_ savedVendor(@androidx.annotation.Nullable Integer savedVendor) {
    onMutation();
    super.setSavedVendor(savedVendor);
    return this;
  }

  @androidx.annotation.Nullable
  public Integer savedVendor() {
    return super.getSavedVendor();
  }

  /**
   * The id overloads do not call onMutation() themselves; they forward to the superclass and only
   * narrow the return type so chaining keeps access to the setters above.
   */
  @Override
  public HomeWeddingDetailModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeWeddingDetailModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeWeddingDetailModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeWeddingDetailModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeWeddingDetailModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeWeddingDetailModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the default from getDefaultLayout when called; it only forwards to the superclass
   * and returns this model.
   */
  @Override
  public HomeWeddingDetailModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeWeddingDetailModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide forward to the superclass and return this model so they can sit
   * in the middle of a setter chain.
   */
  @Override
  public HomeWeddingDetailModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeWeddingDetailModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeWeddingDetailModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call returns a fresh holder, so no holder state is shared between rows.
   */
  @Override
  protected HomeUserViewHolder createNewHolder(ViewParent parent) {
    return new HomeUserViewHolder();
  }

  /**
   * Clears all four lifecycle listeners, the click handlers and the data values to null before the
   * superclass reset, without calling onMutation().
   */
  @Override
  public HomeWeddingDetailModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnClickUserWeddingPoints(null);
    super.setOnClickUserWeddingChecklist(null);
    super.setOnClickUserSavedVendor(null);
    super.setOnClickUserWeddingDetail(null);
    super.setHasRecordWeddingPoints(null);
    super.setPoints(null);
    super.setSavedVendor(null);
    super.reset();
    return this;
  }

  /**
   * Listeners count as equal whenever both are set or both are null, so swapping one lambda for a
   * new one does not by itself mark the model changed. Data values use equals with null matching
   * only null: points 5 against 5 is equal, while null against 0 returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeWeddingDetailModel_)) return false;
    if (!super.equals(o)) return false;
    HomeWeddingDetailModel_ that = (HomeWeddingDetailModel_) o;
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
    if ((getOnClickUserWeddingPoints() == null) != (that.getOnClickUserWeddingPoints() == null)) {
      return false;
    }
    if ((getOnClickUserWeddingChecklist() == null) != (that.getOnClickUserWeddingChecklist() == null)) {
      return false;
    }
    if ((getOnClickUserSavedVendor() == null) != (that.getOnClickUserSavedVendor() == null)) {
      return false;
    }
    if ((getOnClickUserWeddingDetail() == null) != (that.getOnClickUserWeddingDetail() == null)) {
      return false;
    }
    if (getHasRecordWeddingPoints() != null ? !getHasRecordWeddingPoints().equals(that.getHasRecordWeddingPoints()) : that.getHasRecordWeddingPoints() != null) {
      return false;
    }
    if (getPoints() != null ? !getPoints().equals(that.getPoints()) : that.getPoints() != null) {
      return false;
    }
    if (getSavedVendor() != null ? !getSavedVendor().equals(that.getSavedVendor()) : that.getSavedVendor() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that models equal under it hash alike: each listener adds 1 or 0 and each
   * data value adds its own hash or 0. For example, with only the bound listener set, the first
   * step gives 31 times the superclass hash plus 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClickUserWeddingPoints() != null ? 1 : 0);
    result = 31 * result + (getOnClickUserWeddingChecklist() != null ? 1 : 0);
    result = 31 * result + (getOnClickUserSavedVendor() != null ? 1 : 0);
    result = 31 * result + (getOnClickUserWeddingDetail() != null ? 1 : 0);
    result = 31 * result + (getHasRecordWeddingPoints() != null ? getHasRecordWeddingPoints().hashCode() : 0);
    result = 31 * result + (getPoints() != null ? getPoints().hashCode() : 0);
    result = 31 * result + (getSavedVendor() != null ? getSavedVendor().hashCode() : 0);
    return result;
  }

  /**
   * The click handlers are printed through their own toString, and the superclass description is
   * appended after the closing brace.
   */
  @Override
  public String toString() {
    return "HomeWeddingDetailModel_{" +
        "onClickUserWeddingPoints=" + getOnClickUserWeddingPoints() +
        ", onClickUserWeddingChecklist=" + getOnClickUserWeddingChecklist() +
        ", onClickUserSavedVendor=" + getOnClickUserSavedVendor() +
        ", onClickUserWeddingDetail=" + getOnClickUserWeddingDetail() +
        ", hasRecordWeddingPoints=" + getHasRecordWeddingPoints() +
        ", points=" + getPoints() +
        ", savedVendor=" + getSavedVendor() +
        "}" + super.toString();
  }

  /**
   * Used as the card's layout whenever layout() has not been called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_home_wedding_detail;
  }
}
