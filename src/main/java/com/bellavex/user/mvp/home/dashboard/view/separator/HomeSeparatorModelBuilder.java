/*
 * Lists the chainable setters that configure a separator model in an Epoxy controller;
 * HomeSeparatorModel_ implements each one by storing or forwarding the value and returning itself,
 * so calls such as separator(...).id(...) can chain.
 */
package com.bellavex.user.mvp.home.dashboard.view.separator;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Separator;

/**
 * A builder interface to build {@link HomeSeparatorModel_}.
 */
public interface HomeSeparatorModelBuilder {

    /**
     * The separator supplies the label text that is shown when the model is bound.
     */
    HomeSeparatorModelBuilder separator(Separator separator);

    /**
     * Every id overload feeds the base model's id, which Epoxy uses to match models across
     * rebuilds.
     */
    HomeSeparatorModelBuilder id(long id);

    HomeSeparatorModelBuilder id(long id1, long id2);

    HomeSeparatorModelBuilder id(CharSequence key);

    HomeSeparatorModelBuilder id(CharSequence key, long id);

    HomeSeparatorModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HomeSeparatorModelBuilder id(Number... ids);

    HomeSeparatorModelBuilder layout(int layoutRes);

    HomeSeparatorModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * These four setters take callbacks for bind, unbind and visibility events; in
     * HomeSeparatorModel_ a listener left null means no callback.
     */
    HomeSeparatorModelBuilder onBind(
            OnModelBoundListener<HomeSeparatorModel_, HomeSeparatorModel.HomeSeparatorViewHolder> listener);

    HomeSeparatorModelBuilder onUnbind(
            OnModelUnboundListener<HomeSeparatorModel_, HomeSeparatorModel.HomeSeparatorViewHolder> listener);

    HomeSeparatorModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeSeparatorModel_, HomeSeparatorModel.HomeSeparatorViewHolder> listener);

    HomeSeparatorModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeSeparatorModel_, HomeSeparatorModel.HomeSeparatorViewHolder> listener);
}
