/*
 * Lets an implementing type report whether it is an article or a project.
 */
package com.bellavex.android.api.oldModel.hilda;

public interface AssistedWedding {

    boolean isArticle();

    boolean isProject();
}
