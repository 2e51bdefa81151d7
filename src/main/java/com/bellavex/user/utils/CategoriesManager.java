package com.bellavex.user.utils;

import com.bellavex.android.api.oldModel.CategoryModel;
import com.google.inject.Singleton;

/**
 * Names vendor categories in the app's language. The API answers in the language that every
 * request names (Accept-Language, set by BellavexApiContentProvider), so a category's own name is
 * already the localized one.
 */
@Singleton
public class CategoriesManager {

  public String getLocalizedCategoryName(CategoryModel category) {
    return category.getName();
  }
}
