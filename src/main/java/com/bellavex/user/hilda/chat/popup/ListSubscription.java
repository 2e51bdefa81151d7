package com.bellavex.user.hilda.chat.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rx.Subscription;
import rx.functions.Func0;

/**
 * A popup list's subscription to the pager's long-lived subject. It is taken at once, dropped
 * while the list is off screen and taken up again when the list returns.
 */
class ListSubscription implements View.OnAttachStateChangeListener {

    private final Func0<Subscription> subscribe;
    private Subscription subscription;

    ListSubscription(Func0<Subscription> subscribe) {
        this.subscribe = subscribe;
        subscription = subscribe.call();
    }

    /** Follows the list's window while the adapter is attached to it. */
    void follow(RecyclerView recyclerView, boolean attached) {
        if (attached) {
            recyclerView.addOnAttachStateChangeListener(this);
        } else {
            recyclerView.removeOnAttachStateChangeListener(this);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (subscription.isUnsubscribed()) {
            subscription = subscribe.call();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        subscription.unsubscribe();
    }
}
