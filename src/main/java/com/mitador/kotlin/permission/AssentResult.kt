package com.mitador.kotlin.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

/**
 * The outcome of one permission request, per permission asked.
 */
class AssentResult(val resultsMap: Map<Permission, GrantResult>) {

    val permissions: Set<Permission>
        get() = resultsMap.keys

    operator fun get(permission: Permission): GrantResult =
        resultsMap[permission] ?: GrantResult.DENIED

    fun isAllGranted(vararg permissions: Permission): Boolean =
        permissions.all { get(it) == GrantResult.GRANTED }

    override fun toString(): String = resultsMap.toString()

    companion object {
        /**
         * Maps the system's answer: a denial the system would no longer ask again (no rationale
         * to show after the request) is permanent.
         */
        fun from(activity: Activity, granted: Map<String, Boolean>): AssentResult =
            AssentResult(granted.entries.mapNotNull { (name, isGranted) ->
                val permission = Permission.parse(name) ?: return@mapNotNull null
                permission to when {
                    isGranted || ActivityCompat.checkSelfPermission(activity, name) ==
                        PackageManager.PERMISSION_GRANTED -> GrantResult.GRANTED
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, name) ->
                        GrantResult.DENIED
                    else -> GrantResult.PERMANENTLY_DENIED
                }
            }.toMap())
    }
}
