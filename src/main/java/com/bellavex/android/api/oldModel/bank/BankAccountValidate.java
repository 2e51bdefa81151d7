package com.bellavex.android.api.oldModel.bank;

/**
 * The "data" of a bank account validation. Its callers only check whether it is present: a valid
 * account comes back with data, an invalid one without.
 */
public class BankAccountValidate {
}
