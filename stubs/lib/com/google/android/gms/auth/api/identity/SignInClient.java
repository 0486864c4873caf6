package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-auth's sign-in client, which needs Google Play services; only the
 * phone-number hint, the part the app calls, is here. The number it offers is the device's own
 * line (TelephonyManager.getLine1Number; a Robolectric test sets it through
 * ShadowTelephonyManager). Play services' picker is not rebuilt: the hint's PendingIntent carries
 * the number offered, and picking it hands that intent back as the activity result (under
 * Robolectric a test does so through ShadowActivity), from which getPhoneNumberFromIntent reads
 * it. With no line number to offer, the hint fails.
 */
public class SignInClient {
    private static final String ACTION_PHONE_NUMBER_HINT = SignInClient.class.getName() + ".PHONE_NUMBER_HINT";
    private static final String EXTRA_PHONE_NUMBER = "phone_number";
    private final Context context;

    SignInClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
        String number = null;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            number = telephony == null ? null : telephony.getLine1Number();
        } catch (SecurityException e) {
            // The app may not read the phone's number: nothing to offer.
        }
        if (number == null || number.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No phone number to offer")));
        }
        Intent offer = new Intent(ACTION_PHONE_NUMBER_HINT)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_PHONE_NUMBER, number);
        return Tasks.forResult(PendingIntent.getActivity(context, 0, offer,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public String getPhoneNumberFromIntent(Intent data) throws ApiException {
        String number = data == null ? null : data.getStringExtra(EXTRA_PHONE_NUMBER);
        if (number == null) {
            throw new ApiException(Status.RESULT_INTERNAL_ERROR);
        }
        return number;
    }
}
