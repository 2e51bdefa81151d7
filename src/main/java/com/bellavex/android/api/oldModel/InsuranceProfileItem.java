/*
 * Wraps one InsuranceProfile in a data field that has no setter; getData returns it.
 */
package com.bellavex.android.api.oldModel;

public class InsuranceProfileItem {

    private InsuranceProfile data;

    public InsuranceProfile getData() {
        return data;
    }
}
