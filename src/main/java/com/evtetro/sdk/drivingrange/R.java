package com.evtetro.sdk.drivingrange;

public final class R {
    private R() {
    }
}
