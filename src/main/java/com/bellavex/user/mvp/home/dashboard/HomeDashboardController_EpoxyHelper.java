/*
 * Manages the controller's four AutoModel fields. Before each build it checks that the models from
 * the previous reset are still in place with their ids unchanged, throwing IllegalStateException
 * if not. It then installs new models with fixed negative ids and keeps references to them for the
 * next check.
 */
package com.bellavex.user.mvp.home.dashboard;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.bellavex.user.mvp.home.dashboard.view.banner.HomeBannerModel_;
import com.bellavex.user.mvp.home.dashboard.view.category.HomeDiscoveryModel_;
import com.bellavex.user.mvp.home.dashboard.view.loading.HomeLoadingModel_;
import com.bellavex.user.mvp.home.dashboard.view.weddingdetail.HomeWeddingDetailModel_;

public class HomeDashboardController_EpoxyHelper extends ControllerHelper<HomeDashboardController> {
  private final HomeDashboardController controller;
  /**
   * Snapshot of the last installed models; null until the first reset, so the first check compares
   * null with the controller's still-null fields.
   */
  private EpoxyModel weddingDetailModel;
  private EpoxyModel discoveryModel;
  private EpoxyModel bannerModel;
  private EpoxyModel loadingModel;

  public HomeDashboardController_EpoxyHelper(HomeDashboardController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Runs before replacement, so it checks the instances handed out by the previous reset.
    validateModelsHaveNotChanged();
    controller.weddingDetailModel = new HomeWeddingDetailModel_();
    // Fixed negative ids -1 to -4 keep these models stable across builds; validateSameModel
    // expects exactly these values.
    controller.weddingDetailModel.id(-1L);
    controller.discoveryModel = new HomeDiscoveryModel_();
    controller.discoveryModel.id(-2L);
    controller.bannerModel = new HomeBannerModel_();
    controller.bannerModel.id(-3L);
    controller.loadingModel = new HomeLoadingModel_();
    controller.loadingModel.id(-4L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(weddingDetailModel, controller.weddingDetailModel, "weddingDetailModel", -1);
    validateSameModel(discoveryModel, controller.discoveryModel, "discoveryModel", -2);
    validateSameModel(bannerModel, controller.bannerModel, "bannerModel", -3);
    validateSameModel(loadingModel, controller.loadingModel, "loadingModel", -4);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel originalModel, EpoxyModel newModel, String fieldName,
      int fieldId) {
    // Compared by reference: any reassignment fails, even to an equal model.
    if (originalModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ')');
    }
    // The long id is compared with the int fieldId widened to long.
    if (newModel != null && newModel.id() != fieldId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ')');
    }
  }

  private void saveModelsForNextValidation() {
    weddingDetailModel = controller.weddingDetailModel;
    discoveryModel = controller.discoveryModel;
    bannerModel = controller.bannerModel;
    loadingModel = controller.loadingModel;
  }
}
