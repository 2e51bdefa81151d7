/*
 * Holds a list of budgets behind the BaseJSONModel get/set pair; getData returns the stored list
 * itself, or null before anything is set.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

import java.util.List;

public class BudgetCollection implements BaseJSONModel<List<BudgetModel>> {
    private List<BudgetModel> budgets;

    @Override
    public void setData(List<BudgetModel> data) {
        this.budgets = data;
    }

    @Override
    public List<BudgetModel> getData() {
        return budgets;
    }
}
