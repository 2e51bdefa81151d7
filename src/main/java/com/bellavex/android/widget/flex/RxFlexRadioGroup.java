package com.bellavex.android.widget.flex;

import com.bellavex.android.widget.FlexRadioGroup;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Rx bindings for {@link FlexRadioGroup}.
 */
public final class RxFlexRadioGroup {

    private RxFlexRadioGroup() {
    }

    /**
     * Emits the checked id at once on subscription (-1 when none), then every change. It takes the
     * group's change listener while subscribed and must be subscribed on the main thread.
     */
    public static Observable<Integer> checkedChanges(final FlexRadioGroup group) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {
                MainThreadSubscription.verifyMainThread();
                group.setOnCheckedChangeListener((g, checkedId) -> {
                    if (!subscriber.isUnsubscribed()) subscriber.onNext(checkedId);
                });
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        group.setOnCheckedChangeListener(null);
                    }
                });
                subscriber.onNext(group.getCheckedRadioButtonId());
            }
        });
    }
}
