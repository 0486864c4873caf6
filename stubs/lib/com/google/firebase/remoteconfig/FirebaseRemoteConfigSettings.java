package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config is not
 * served here): the minimum fetch interval, set through the Builder, which the app calls.
 */
public class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
