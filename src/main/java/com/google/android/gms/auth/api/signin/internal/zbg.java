/*
 * Runs a Google sign-in call on a connected client. doExecute casts the client to zbe, takes its
 * service as a zbs, and calls zbe with two arguments: a zbf built from this call, the stored
 * context and the options, and the options themselves. If the call cannot run, createFailedResult
 * returns a GoogleSignInResult with a null first argument and the given status.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbg extends zbl {
    public final Context d;
    public final GoogleSignInOptions e;

    public zbg(GoogleApiClient googleApiClient, Context context, GoogleSignInOptions googleSignInOptions) {
        this.d = context;
        this.e = googleSignInOptions;
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new GoogleSignInResult(null, status);
    }

    /**
     * The casts expect the client to be a zbe whose service is a zbs. Any other type throws
     * ClassCastException here.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zbs) ((zbe) anyClient).getService()).zbe(new zbf(this, this.d, this.e), this.e);
    }
}
