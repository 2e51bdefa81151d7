/*
 * Read-only holder for a list of Budget entries, with no setter.
 */
package com.bellavex.android.api.oldModel.dashboard;

import java.util.List;

public class BudgetCollectionDashboard {
    private List<Budget> budgets;

    public List<Budget> getBudgets() {
        return budgets;
    }

}
