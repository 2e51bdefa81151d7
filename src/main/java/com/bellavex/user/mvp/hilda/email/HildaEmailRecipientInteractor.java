/*
 * Fetches and deletes email recipients through the API, passing the session token with each call.
 * The requests run on the io scheduler, and results are delivered on the Android main thread so
 * subscribers can touch views directly.
 */
package com.bellavex.user.mvp.hilda.email;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Email;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Item;
import com.bellavex.android.api.storage.UserSession;
import com.google.inject.Inject;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HildaEmailRecipientInteractor implements HildaEmailRecipientContract.Interactor {

    @Inject
    private HildaApi mHildaApi;
    @Inject
    private UserSession mUserSession;

    @Override
    public Observable<List<Email>> getEmailRecipient() {
        // Because observeOn comes before map, the filtering below also runs on the main thread.
        return mHildaApi.getSelf(mUserSession.getBwcToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(item -> {
                    List<Email> emails = item.getData().getEmails();
                    // The first email is the user's own address, not a recipient
                    if (!emails.isEmpty()) {
                        // This mutates the list from the response: for example [own, a, b] becomes
                        // [a, b]. An empty list is returned as it is.
                        emails.remove(0);
                    }

                    return emails;
                });
    }

    @Override
    public Observable<Item<Email>> deleteEmail(long id) {
        // The result is passed through unchanged; the presenter uses the deleted Email carried
        // inside the returned Item.
        return mHildaApi.deleteUserEmail(id, mUserSession.getBwcToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
