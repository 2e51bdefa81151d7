/*
 * Base for fragment view helpers: a caller passes the owning fragment, view fields are injected
 * through the activity's injector, and then onViewLoaded runs. getView forwards to that owning
 * fragment.
 */
package com.bellavex.user.view.base;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.inject.Inject;

import roboguice.RoboGuice;

public class FragmentPresenter extends Fragment {

    @Inject
    Activity activity;

    private Fragment parent;

    /**
     * The parent must be set before injection, because view injection resolves views through
     * getView, which reads the parent.
     */
    public void injectViewMembers(Fragment fragment) {
        parent = fragment;
        RoboGuice.getInjector(activity).injectViewMembers(this);
        onViewLoaded();
    }

    protected void onViewLoaded() {

    }

    protected Activity getFragmentActivity() {
        return activity;
    }

    protected Fragment getFragment() {
        return parent;
    }

    @Override
    public View getView() {
        return parent.getView();
    }
}
