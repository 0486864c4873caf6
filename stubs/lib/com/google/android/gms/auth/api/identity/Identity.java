package com.google.android.gms.auth.api.identity;

import android.content.Context;

/**
 * Stand-in for play-services-auth's Identity, whose clients need Google Play services. It hands
 * out the stand-in SignInClient of this folder, whose phone-number hint offers the device's own
 * line number. Only the member the app calls is here.
 */
public final class Identity {

    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context);
    }
}
