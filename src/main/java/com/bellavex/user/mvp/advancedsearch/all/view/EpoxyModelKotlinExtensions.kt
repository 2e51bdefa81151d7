/*
 * Extension functions on EpoxyController that let a controller's build code add each
 * advanced-search model with a builder-style lambda. Each function follows the same three steps:
 * create the concrete model with the trailing underscore, run the caller's lambda against it
 * through its builder interface, then add it to the controller. Because every function is inline,
 * the lambda body is inlined at the call site and no function object is allocated per model. The
 * order matters: attributes such as deals, count and listener must be set inside the lambda,
 * because the model is added only after the lambda returns.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import com.airbnb.epoxy.EpoxyController

/* ktlint-disable */
// @formatter:off
public inline fun EpoxyController.vendorHorizontalList(modelInitializer: VendorHorizontalListModelBuilder.() -> Unit) {
  // The lambda's receiver is the builder interface, so the calls inside it configure this instance
  // directly.
  val modelBuilder = VendorHorizontalListModel_()
  modelBuilder.modelInitializer()
  // The model is added to this controller only now, after the initializer has run, so it carries
  // every value the lambda set.
  modelBuilder.addTo(this)
}

public inline fun EpoxyController.storeHorizontalList(modelInitializer: StoreHorizontalListModelBuilder.() -> Unit) {
  val modelBuilder = StoreHorizontalListModel_()
  modelBuilder.modelInitializer()
  modelBuilder.addTo(this)
}

public inline fun EpoxyController.advancedSearchType(modelInitializer: AdvancedSearchTypeModelBuilder.() -> Unit) {
  val modelBuilder = AdvancedSearchTypeModel_()
  modelBuilder.modelInitializer()
  modelBuilder.addTo(this)
}

public inline fun EpoxyController.packageHorizontalList(modelInitializer: PackageHorizontalListModelBuilder.() -> Unit) {
  val modelBuilder = PackageHorizontalListModel_()
  modelBuilder.modelInitializer()
  modelBuilder.addTo(this)
}

public inline fun EpoxyController.advancedSearchGeneral(modelInitializer: AdvancedSearchGeneralModelBuilder.() -> Unit) {
  val modelBuilder = AdvancedSearchGeneralModel_()
  modelBuilder.modelInitializer()
  modelBuilder.addTo(this)
}

public inline fun EpoxyController.advancedSearchEmpty(modelInitializer: AdvancedSearchEmptyModelBuilder.() -> Unit) {
  val modelBuilder = AdvancedSearchEmptyModel_()
  modelBuilder.modelInitializer()
  modelBuilder.addTo(this)
}

public inline fun EpoxyController.advancedSearchItem(modelInitializer: AdvancedSearchItemModelBuilder.() -> Unit) {
  val modelBuilder = AdvancedSearchItemModel_()
  modelBuilder.modelInitializer()
  modelBuilder.addTo(this)
}

public inline fun EpoxyController.advancedSearchQuery(modelInitializer: AdvancedSearchQueryModelBuilder.() -> Unit) {
  val modelBuilder = AdvancedSearchQueryModel_()
  modelBuilder.modelInitializer()
  modelBuilder.addTo(this)
}

public inline fun EpoxyController.albumHorizontalList(modelInitializer: AlbumHorizontalListModelBuilder.() -> Unit) {
  val modelBuilder = AlbumHorizontalListModel_()
  modelBuilder.modelInitializer()
  modelBuilder.addTo(this)
}

public inline fun EpoxyController.articleHorizontalList(modelInitializer: ArticleHorizontalListModelBuilder.() -> Unit) {
  val modelBuilder = ArticleHorizontalListModel_()
  modelBuilder.modelInitializer()
  modelBuilder.addTo(this)
}

public inline fun EpoxyController.advancedSearchHeader(modelInitializer: AdvancedSearchHeaderModelBuilder.() -> Unit) {
  val modelBuilder = AdvancedSearchHeaderModel_()
  modelBuilder.modelInitializer()
  modelBuilder.addTo(this)
}
