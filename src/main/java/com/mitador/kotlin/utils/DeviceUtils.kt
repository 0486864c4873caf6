/*
 * Decides whether the device looks rooted by OR-ing several independent heuristics: known
 * root-manager packages, Magisk and BusyBox files, test-keys build tags, a working su command,
 * known su binary paths and a writable /system. The checks are evaluated left to right and stop at
 * the first true, so the su process launch and the /system write only happen when the earlier
 * lookups found nothing. The process and file checks catch their own exceptions and report them as
 * not rooted.
 */
package com.mitador.kotlin.utils

import android.content.pm.PackageManager
import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

object DeviceUtils {
    /**
     * Callers get one boolean; which heuristic fired is not reported.
     */
    fun isDeviceRooted(packageManager: PackageManager): Boolean =
        isRootManagementAppPresent(packageManager) || isMagiskPresent() || isBusyBoxPresent() || isTestKeys() ||
                isSuCommandAvailable() || isDeviceRootedByPaths() || checkSystemWritable()

    // 1. Check for Common Root Management Apps
    private fun isRootManagementAppPresent(packageManager: PackageManager): Boolean {
        val rootAppPackages = arrayOf(
            "com.koushikdutta.superuser", "com.noshufou.android.su", "com.thirdparty.superuser",
            "eu.chainfire.supersu", "com.topjohnwu.magisk"
        )
        for (pkg in rootAppPackages) {
            try {
                // getPackageInfo throws NameNotFoundException for an absent package, so returning
                // normally means it is installed and the loop stops at the first hit.
                packageManager.getPackageInfo(pkg, 0)
                return true // Root app found
            } catch (e: PackageManager.NameNotFoundException) {
                // Ignore, package is not installed
            }
        }
        return false
    }

    // 2. Check for Magisk
    private fun isMagiskPresent(): Boolean {
        // The existence of any single listed path is enough to report true.
        val magiskIndicators = arrayOf(
            "/sbin/.magisk",
            "/system/xbin/.magisk",
            "/system/bin/.magisk",
            "/data/adb/magisk"
        )
        for (path in magiskIndicators) {
            if (File(path).exists()) return true
        }
        return false
    }

    // 3. Check for BusyBox
    private fun isBusyBoxPresent(): Boolean {
        // Same first-match rule as the Magisk check: one existing binary path suffices.
        val paths = arrayOf(
            "/system/xbin/busybox",
            "/system/bin/busybox",
            "/sbin/busybox"
        )
        for (path in paths) {
            if (File(path).exists()) return true
        }
        return false
    }

    // 4. Check for Test Keys in Build
    private fun isTestKeys(): Boolean = Build.TAGS?.contains("test-keys") == true

    // 5. Check for SU Command Availability
    private fun isSuCommandAvailable(): Boolean {
        var process: Process? = null
        return try {
            // Runs id through su; only output containing uid=0 counts, so a su binary that is
            // present but denies access still yields false, and a missing su makes exec throw and
            // return false.
            process = Runtime.getRuntime().exec(arrayOf("su", "-c", "id"))
            val inputStream = process.inputStream
            // readText blocks until the process closes its output, so this call waits as long as
            // su does.
            val output = inputStream.bufferedReader().use { it.readText() }
            output.contains("uid=0") // Check if root privileges exist
        } catch (e: Exception) {
            false // No root access
        } finally {
            // The finally block ends the child process on both success and exception.
            process?.destroy()
        }
    }


    // 6. Check for Known Root Files & Directories
    private fun isDeviceRootedByPaths(): Boolean {
        val pathsToCheck = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )

        // any stops at the first path that exists.
        return pathsToCheck.any { File(it).exists() }  // Using `any` function
    }

    // 7. Detect if /system is writable (Rooted devices often have this)
    private fun checkSystemWritable(): Boolean = try {
        val systemFile = File("/system/test_file")
        // createNewFile returns false if the file already exists and throws when /system cannot be
        // written, which the catch maps to false; a successful create is deleted before reporting
        // true.
        if (systemFile.createNewFile()) {
            systemFile.delete()
            true // Root access might be available
        } else false
    } catch (e: Exception) {
        false
    }

    // Alternative detection methods
    private fun checkRootMethod3(): Boolean {
        var process: Process? = null
        return try {
            // A non-null first line from which means su was found on the search path; an exec
            // failure is caught as Throwable and reported as false.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val bufReader = BufferedReader(InputStreamReader(process.inputStream))
            bufReader.readLine() != null
        } catch (t: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }
}
