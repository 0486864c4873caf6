/*
 * Stand-in for the Kotlin extension Firebase.dynamicLinks, which the served
 * firebase-dynamic-links 18.0.0 lacks. It gives a FirebaseDynamicLinks that reads the link from
 * the intent it is given (the link that opened the app), without the Dynamic Links service: no
 * link in the intent gives no data.
 */
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = object : FirebaseDynamicLinks() {
        override fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> =
            intent.data?.let { getDynamicLink(it) } ?: Tasks.forResult(null)

        override fun getDynamicLink(uri: Uri): Task<PendingDynamicLinkData?> =
            Tasks.forResult(object : PendingDynamicLinkData(uri.toString(), 0, 0L, uri) {})

        override fun createDynamicLink(): DynamicLink.Builder =
            throw UnsupportedOperationException("Links are not created here")
    }
