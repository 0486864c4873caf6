package com.application.pmfby.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.mitador.kotlin.utils.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SimObserverProvider() : SimObserver {
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    @SuppressLint("MissingPermission")
    fun getAvailableSimData(activity: Activity): SimObserver {

        // Initialize SubscriptionManager and get the list of active subscriptions
        val subscriptionManager =
            ContextCompat.getSystemService(activity, SubscriptionManager::class.java)
        // Null when the service is unavailable or the platform returns no list; both checks below
        // treat null as having no subscriptions.
        val subscriptions = subscriptionManager?.activeSubscriptionInfoList

        // Maps phone numbers to their SIM carrier names
        val allNumbers = mutableMapOf<String, String>()
        // An exception thrown partway through the loop keeps the entries already added, so a
        // partial map can still be returned.
        try {
            // Check if there are any active subscriptions
            if (subscriptions != null) {
                for (info in subscriptions) {
                    // Get the phone number using subscription info
                    val phoneNumber = info.number

                    // Get SIM carrier name (if available)
                    val carrierName = info.carrierName.toString()

                    // Check if the SIM is an eSIM (API 28 and above)
                    val isEsim = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && info.isEmbedded

                    // Add the phone number and carrier name to the map if available
                    if (carrierName.isNotEmpty()) {
                        if (!phoneNumber.isNullOrEmpty()) {
                            // The map is keyed by number, so a later subscription with the same
                            // number replaces the earlier carrier name.
                            allNumbers[phoneNumber] = carrierName
                        }
                    }

                    // Log the phone number and eSIM status
                    if (!phoneNumber.isNullOrEmpty()) {
                        Logger.e("SIM", "Phone Number: $phoneNumber, Is eSIM: $isEsim")
                    } else {
                        Logger.e(
                            "SIM",
                            "No phone number for subscription ID: ${info.subscriptionId}, Is eSIM: $isEsim"
                        )
                    }
                }
            } else {
                Logger.e("SIM", "No active subscriptions found")
            }
        } catch (e: Exception) {
            Logger.e("Exception: ${e.message}")
            FirebaseCrashlytics.getInstance().log(e.stackTraceToString())
        }

        // The eSIM entry is added only when at least one number was found. It maps a carrier name
        // to a prompt, the reverse of the entries above.
        if (subscriptions != null) {
            val esimSubs = subscriptions.filter { subscriptionInfo ->
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && subscriptionInfo.isEmbedded
            }

            // If any phone numbers are available, add an entry for the eSIM carrier
            if (allNumbers.isNotEmpty()) {
                // Carrier name of the first eSIM, or null if there is none
                val esimCarrier = esimSubs.firstOrNull()?.carrierName?.toString()

                // Append "Enter Number" next to the eSIM carrier name
                esimCarrier?.let { allNumbers.put(it, "Enter Number") }
            }
        }

        // Handle available SIM data and return the result
        return if (allNumbers.isNotEmpty()) {
            SimObserver.AvailableSimData(allNumbers)
        } else {
            SimObserver.NoSimDataAvailable
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    @SuppressLint("MissingPermission")
    fun saveSimData(activity: Activity): SimObserver {

        val subscriptionManager =
            ContextCompat.getSystemService(activity, SubscriptionManager::class.java)

        val subscriptions = subscriptionManager?.activeSubscriptionInfoList

        val sharedPreferences = activity.getSharedPreferences("simData", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        // IDs are stored as decimal strings so that observeSimData can compare them with the
        // current subscription IDs.
        return when {
            // A null list clears the stored set. A later observeSimData call with subscriptions
            // present then reports SimChanged.
            subscriptions == null -> {
                editor.putStringSet("simData", emptySet()).apply()
                Toast.makeText(activity, "No SIM Card Detected", Toast.LENGTH_SHORT).show()
                SimObserver.SimNotAvailable
            }

            subscriptions.size == 1 -> {
                val id1 = subscriptions.first().subscriptionId
                editor.putStringSet("simData", setOf("$id1")).apply()
                SimObserver.SimDataSaved
            }

            subscriptions.size == 2 -> {
                //Multiple Sim Available
                val id1 = subscriptions.first().subscriptionId
                val id2 = subscriptions[1].subscriptionId
                editor.putStringSet("simData", setOf("$id1", "$id2")).apply()
                SimObserver.SimDataSaved
            }

            subscriptions.size > 2 -> {
                //Multiple Sim Available
                val prefetchSimData = subscriptions.map { sub -> sub.subscriptionId.toString() }
                // All IDs become a single set element. For example, IDs 1, 2 and 3 are stored as
                // {"1,2,3"}.
                val storedIds = prefetchSimData.toList().joinToString(",")
                editor.putStringSet("simData", setOf(storedIds)).apply()
                SimObserver.SimDataSaved
            }

            // An empty list reaches this branch. Unlike the null case, it leaves the stored set
            // unchanged.
            subscriptions.isEmpty() -> {
                Toast.makeText(activity, "No SIM Card Detected", Toast.LENGTH_SHORT).show()
                SimObserver.SimNotAvailable
            }

            else -> SimObserver.SimNotAvailable
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    @SuppressLint("MissingPermission")
    fun observeSimData(activity: Activity): SimObserver {

        val subscriptionManager =
            ContextCompat.getSystemService(activity, SubscriptionManager::class.java)

        val subscriptions = subscriptionManager?.activeSubscriptionInfoList

        val prefetchSimData = mutableSetOf<String>()
        subscriptions?.forEach { sub -> prefetchSimData.add(sub.subscriptionId.toString()) }
        val sharedPreferences = activity.getSharedPreferences("simData", Context.MODE_PRIVATE)

        // An element saved for three or more SIMs holds all their IDs, e.g. "1,2,3", so it is
        // split back into single IDs.
        val storedSimData = sharedPreferences.getStringSet("simData", emptySet())?.flatMap { it.split(",") }

        // This check runs before the comparison, so a missing or empty list gives SimNotAvailable
        // rather than SimChanged.
        if (storedSimData == null || subscriptions.isNullOrEmpty()) {
            Toast.makeText(activity, "LOGOUT USER, NO SIM DETECTED", Toast.LENGTH_SHORT).show()
            return SimObserver.SimNotAvailable
        }

        // The SIM counts as available only if every stored ID is still present
        var isSimAvailable = storedSimData.isNotEmpty()
        // Example: stored {"1","2"} and current {"1","3"}. "2" is missing, so the result is
        // SimChanged. The toast shows once per missing ID, and an empty stored set also yields
        // SimChanged.
        storedSimData.forEach {
            if (!prefetchSimData.contains(it)) {
                Toast.makeText(activity, "LOGOUT USER, NO SIM DETECTED", Toast.LENGTH_SHORT).show()
                isSimAvailable = false
            }
        }

        return if (isSimAvailable) SimObserver.SimAvailable else SimObserver.SimChanged
    }

}
