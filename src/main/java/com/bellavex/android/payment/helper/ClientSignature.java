/*
 * Supplies a scope's client signature; each emitted value starts one token request.
 */
package com.bellavex.android.payment.helper;

import rx.Observable;

public interface ClientSignature {
    Observable<String> getClientSignature(String scope);
}
