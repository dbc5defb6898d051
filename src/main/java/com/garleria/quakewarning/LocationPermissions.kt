/*
 * Checks and requests fine and coarse location together. isGranted asks ContextCompat about both
 * with the app context from Utils.getApp(). request answers at once when both are held. Otherwise
 * it registers a one-off launcher on the activity's result registry and launches it. On the answer
 * it unregisters the launcher and reports three things: whether every permission was granted, the
 * denied ones, and those denied ones for which no rationale would show.
 */
package com.garleria.quakewarning

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dramero.base.util.Utils

/** The location permission: whether it is held, and a request whose answer is (granted, denied, denied for good). */
object LocationPermissions {
    /**
     * Both are asked for and checked as a pair; holding only coarse counts as not granted.
     */
    private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    val isGranted: Boolean
        get() = PERMISSIONS.all { ContextCompat.checkSelfPermission(Utils.getApp(), it) == PackageManager.PERMISSION_GRANTED }

    fun hasPermission(): Boolean = isGranted

    fun request(activity: Activity, callback: (Boolean, MutableList<String>, MutableList<String>) -> Unit) {
        if (isGranted) {
            callback(true, mutableListOf(), mutableListOf())
            return
        }
        // Declared before registering so that the result callback can unregister the very
        // registration that delivered it.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // The activity must be a ComponentActivity, or this cast throws.
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "location_permissions", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = result.filterValues { !it }.keys.toMutableList()
            // Of the denied ones, those with no rationale to show; e.g. denied = [FINE] with no
            // rationale for FINE gives [FINE].
            val deniedForever = denied.filterTo(mutableListOf()) { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            callback(result.isNotEmpty() && denied.isEmpty(), denied, deniedForever) // a cancelled request (no answers) grants nothing
        }
        launcher.launch(PERMISSIONS)
    }
}

/** The name HomeFragment uses. */
typealias LocationPermissionHelper = LocationPermissions
