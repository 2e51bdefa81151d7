/*
 * Sends one new recipient to the server: it wraps the name and address in an email entry, packs it
 * as a one-element list with the session token, and returns the API's observable with work on the
 * IO scheduler and results on the main thread.
 */
package com.bellavex.user.mvp.hilda.add;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Collection;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Email;
import com.bellavex.android.api.oldModel.payloadBody.AddEmailPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.google.inject.Inject;

import java.util.Collections;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddEmailRecipientInteractor implements AddEmailRecipientContract.Interactor {

    @Inject
    private HildaApi mHildaApi;
    @Inject
    private UserSession mUserSession;

    @Override
    public Observable<Collection<Email>> saveEmailRecipient(String name, String emailAddress) {
        Email emailData = new Email(name, emailAddress);
        AddEmailPayloadBody payloadBody =
                new AddEmailPayloadBody(
                        Collections.singletonList(emailData),
                        mUserSession.getBwcToken());

        return mHildaApi.addUserEmail(payloadBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
