/*
 * Epoxy model for a single button that opens category management; its only attribute is a click
 * listener, which bind passes to the holder's button.
 */
package com.bellavex.user.mvp.home.dashboard.view.category;

import android.view.View;
import android.widget.Button;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bellavex.user.R;

/**
 * Model showing the button that opens category management.
 */
@SuppressWarnings("WeakerAccess")
@EpoxyModelClass(layout = R.layout.layout_home_manage_categories)
public abstract class HomeManageCategoriesModel
    extends EpoxyModelWithHolder<HomeManageCategoriesModel.HomeManageCategoryViewHolder> {
  /**
   * DoNotHash keeps the listener out of the hash, so a new listener instance alone neither counts
   * as a model change nor forces a rebind.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  View.OnClickListener onClickManageCategories;

  @Override public void bind(HomeManageCategoryViewHolder holder) {
    holder.bind(onClickManageCategories);
  }

  public static class HomeManageCategoryViewHolder extends EpoxyHolder {
    private Button buttonManageCategories;

    @Override protected void bindView(View itemView) {
      // The button is looked up once per holder view, so bind works only after bindView has run.
      buttonManageCategories = itemView.findViewById(R.id.buttonManageCategories);
    }

    void bind(View.OnClickListener listener) {
      buttonManageCategories.setOnClickListener(listener);
    }
  }
}
