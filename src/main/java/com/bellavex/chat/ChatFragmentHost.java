/*
 * Activity-side operations the chat fragment calls after casting its activity, such as toolbar
 * setup and error display.
 */
package com.bellavex.chat;

import androidx.appcompat.widget.Toolbar;

public interface ChatFragmentHost {
    void showProgressDialog();
    void dismissProgressDialog();
    void showError(String message);
    void setSupportActionBar(Toolbar toolbar);
    void setNoConnectionCallback(NoInternetConnectionCallback noInternetConnectionCallback);
}
