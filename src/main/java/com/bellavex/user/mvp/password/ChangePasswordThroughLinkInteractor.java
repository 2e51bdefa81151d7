/*
 * Turns the password-from-link use cases into BellavexApi calls, wrapping each argument in its
 * matching payload body. The first three methods return observables that the presenter schedules
 * and subscribes to, while logout subscribes to its own request.
 */
package com.bellavex.user.mvp.password;

import com.bellavex.android.api.oldModel.ChangePasswordModel;
import com.bellavex.android.api.oldModel.TokenStatusResponse;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.payloadBody.ChangePasswordThroughLinkPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.ConfirmTokenPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.LogoutPayloadBody;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each call obtains the API from the provider at call time and casts it to BellavexApi.
 */
public class ChangePasswordThroughLinkInteractor implements ChangePasswordThroughLinkContract.Interactor {

    private final BellavexApiContentProvider mBellavexApi;
    /**
     * Device id sent with the logout request, injected under the name deviceId.
     */
    private final String mDeviceId;

    @Inject
    public ChangePasswordThroughLinkInteractor(
            BellavexApiContentProvider apiProvider,
            @Named("deviceId") String deviceId
    ) {
        mBellavexApi = apiProvider;
        mDeviceId = deviceId;
    }

    @Override
    public Observable<Boolean> resetPasswordTokenIsValid(String tokenId) {
        // Emits only the isValid flag of the token status, and errors reach the subscriber
        // unchanged.
        return ((BellavexApi) mBellavexApi.get().fromRepository())
                .confirmToken(new ConfirmTokenPayloadBody(tokenId))
                .map(TokenStatusResponse::isValid);
    }

    @Override
    public Observable<ChangePasswordModel> changePassword(String tokenId, String password) {
        ChangePasswordThroughLinkPayloadBody payloadBody = new ChangePasswordThroughLinkPayloadBody(tokenId, password);
        return ((BellavexApi) mBellavexApi.get().fromRepository())
                .changePasswordUsingToken(payloadBody);
    }

    @Override
    public Observable<UserItem> requestCurrentUser() {
        // The comma-separated include string names the relations returned along with the user.
        return ((BellavexApi) mBellavexApi.get().fromRepository()).getCurrentUser(
                "socmed, country_of_origin, contacts, account"
        );
    }

    /**
     * Fire and forget: the request runs on the io scheduler, success is ignored and a failure is
     * only printed. The Subscription is not kept, so a caller can neither wait for nor cancel it.
     */
    @Override
    public void logout() {
        ((BellavexApi) mBellavexApi.get().fromRepository()).logout(new LogoutPayloadBody(mDeviceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseHttpResponse -> {}, Throwable::printStackTrace);
    }
}
