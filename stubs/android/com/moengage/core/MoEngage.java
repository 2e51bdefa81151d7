/*
 * Stand-in for the MoEngage SDK's com.moengage.core.MoEngage (not served; the MoEngage analytics
 * and push service is not rebuilt): the SDK's settings, which initialise accepts.
 */
package com.moengage.core;

import android.app.Application;

public class MoEngage {

    private MoEngage() {
    }

    public static void initialise(MoEngage moEngage) {
    }

    public static class Builder {
        public Builder(Application application, String appId) {
        }

        public Builder setNotificationLargeIcon(int largeIcon) {
            return this;
        }

        public Builder setNotificationSmallIcon(int smallIcon) {
            return this;
        }

        public Builder optOutTokenRegistration() {
            return this;
        }

        public MoEngage build() {
            return new MoEngage();
        }
    }
}
