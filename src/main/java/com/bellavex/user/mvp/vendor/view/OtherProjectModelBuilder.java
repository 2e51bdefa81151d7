package com.bellavex.user.mvp.vendor.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.vendor.model.Project;

/**
 * A Epoxy model. Once compiled, this will be extended as OtherProjectModel_.
 * The model builder interface provides the fluent API to build the model. It is implemented by OtherProjectModel_
 */
public interface OtherProjectModelBuilder {
  /**
   * @param id a stable, unique ID for this model.
   *           
   *           Among the models in the same controller, there can be only one model which has this specific ID.
   *           For models added directly in `buildModels()` you should pass a unique literal. For models that are
   *           added inside a loop you should instead use another value unique to that item, such as the
   *           model's position or an ID from a database.
   */
  OtherProjectModelBuilder id(long id);

  /**
   * @param id a stable, unique ID for this model.
   *           
   *           Among the models in the same controller, there can be only one model which has this specific ID.
   *           For models added directly in `buildModels()` you should pass a unique literal. For models that are
   *           added inside a loop you should instead use another value unique to that item, such as the
   *           model's position or an ID from a database.
   */
  OtherProjectModelBuilder id(long id1, long id2);

  /**
   * @param key a key used to generate an ID for this model. It will generate a stable, unique ID based on this key.
   *            This is able to generate long and pair IDs in order to enable a hashing strategy for generation.
   */
  OtherProjectModelBuilder id(CharSequence key);

  /**
   * @param key a key used to generate an ID for this model. It will generate a stable, unique ID based on this key
   *            and the other keys.
   */
  OtherProjectModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param key a key used to generate an ID for this model. It will generate a stable, unique ID based on this key and
   *            the previously added key. This is able to generate long and pair IDs in order to enable a hashing strategy for generation.
   */
  OtherProjectModelBuilder id(CharSequence key, long id);

  /**
   * @param ids an array of ids to use for the id of this model. The id will by built by contatenated
   * those ids.
   */
  OtherProjectModelBuilder id(Number... ids);

  /**
   * @param layoutRes Set the layout res to be used for the view when it is bound.
   */
  OtherProjectModelBuilder layout(int layoutRes);

  /**
   * Set spanSizeOverride on this model. It overrides that {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback}.
   */
  OtherProjectModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the project to show. Project.equals decides whether a new value counts as a model change.
   */
  OtherProjectModelBuilder project(Project project);

  /**
   * The listener is part of model equality, so passing a fresh instance on each build makes the
   * model look changed.
   */
  OtherProjectModelBuilder listener(OtherProjectModel.Listener listener);

  /**
   * Only whether a bound listener is set affects equality, not which one; the listener runs after
   * the bind.
   */
  OtherProjectModelBuilder onBind(
      OnModelBoundListener<OtherProjectModel_, OtherProjectModel.ViewHolder> listener);

  /**
   * The listener runs after the model's own unbind.
   */
  OtherProjectModelBuilder onUnbind(
      OnModelUnboundListener<OtherProjectModel_, OtherProjectModel.ViewHolder> listener);

  /**
   * The listener runs before the model's own visibility state handling.
   */
  OtherProjectModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherProjectModel_, OtherProjectModel.ViewHolder> listener);

  /**
   * The listener receives the visible percentages and pixel sizes as given, before the model's own
   * handling.
   */
  OtherProjectModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherProjectModel_, OtherProjectModel.ViewHolder> listener);
}
