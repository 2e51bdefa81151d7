/*
 * Runs onLoadData once per instance, at whichever comes later of view creation and the page
 * becoming visible. It moves screen tracking from resume to visibility: BaseFragment's resume
 * event is skipped, and an event is sent when the page turns visible or resumes after a stop while
 * visible.
 */
package com.bellavex.user.fragment.base;

import android.os.Bundle;
import android.view.View;

public class BaseViewPagerFragment extends BaseFragment {
    protected boolean mIsVisibleToUser;
    private boolean mIsStopped;
    private boolean isViewCreated = false;
    private boolean isDataLoaded = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            sendScreenEvent(false);

            if (this.isFirstOpen())
                onLoadData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isViewCreated = true;

        if (mIsVisibleToUser) {
            if (this.isFirstOpen())
                onLoadData();
        }
    }

    public boolean isFirstOpen() {
        // False before the view exists and after onLoadData; overrides of onLoadData must call
        // super to keep loading one-shot.
        return isViewCreated && !isDataLoaded;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mIsStopped && mIsVisibleToUser) {
            sendScreenEvent(false);
        }

        mIsStopped = false;
    }

    @Override
    public void sendScreenEvent(boolean fragmentOverride) {
        // Only false sends, so BaseFragment.onResume, which passes true, sends nothing here.
        if (!fragmentOverride) {
            super.sendScreenEvent(false);
        }
    }

    @Override
    public void onStop() {
        mIsStopped = true;
        super.onStop();
    }

    public void onLoadData() {
        isDataLoaded = true;
    }
}
