/*
 * Base for view helpers. Either injectViewMembers overload binds annotated views through the
 * activity's or the given context's injector, then calls the onViewLoaded hook.
 */
package com.bellavex.user.view.base;

import android.app.Activity;
import android.content.Context;

import com.google.inject.Inject;

import roboguice.RoboGuice;

public abstract class Presenter {

    @Inject
    private Activity activity;

    /**
     * Depends on the injected activity, so the helper itself must already have been injected.
     */
    public void injectViewMembers() {
        RoboGuice.getInjector(activity).injectViewMembers(this);
        onViewLoaded();
    }

    public void injectViewMembers(Context context) {
        RoboGuice.getInjector(context).injectViewMembers(this);
        onViewLoaded();
    }

    protected void onViewLoaded() {

    }

    protected Activity getActivity() {
        return activity;
    }
}
