/*
 * Declares a no-argument onFinish callback and two int constants, 1 and 5.
 */
package com.bellavex.user.listener;

public interface OnHildaInterruptionFinishListener {

    int FIRST_CLICK = 1;
    int FIFTH_CLICK = 5;

    void onFinish();

}
