/*
 * Reports a device as rooted when any of four checks passes. The checks are that known root
 * folders exist, a listed binary sits in any listed directory, a listed rooting app is installed
 * and enabled, or the RootBeer library reports root. They run in that order and stop at the first
 * hit, so the library runs only when all the file and package checks fail.
 */
package app.utils

import android.content.Context
import android.content.pm.PackageManager
import app.styleables.RootConstants
import com.scottyab.rootbeer.RootBeer as RootChecker
import java.io.File

object RootDetector {

    private fun isBinaryPresent(binaryName: String): Boolean {
        RootConstants.binaryDirectories.forEach { directory ->
            val file = File(directory + binaryName)
            if (file.exists())
                return true
        }
        return false
    }

    private fun isPackageEnabled(packageName: String, packageManager: PackageManager): Boolean {
        try {
            // A package that is not installed counts as absent, and so does one that is installed
            // but disabled.
            return packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    private fun hasRootFolders(): Boolean {
        return RootConstants.rootedFolders.any { file ->
            File(file).exists()
        }
    }

    private fun hasRootBinaries(): Boolean {
        return RootConstants.binaryNames.any { binaryName ->
            isBinaryPresent(binaryName)
        }
    }

    private fun hasRootingApps(context: Context): Boolean {
        return RootConstants.rootingApks.any { packageName ->
            isPackageEnabled(packageName, context.packageManager)
        }
    }

    private fun isRootedByLibrary(context: Context): Boolean {
        return RootChecker(context).isRooted()
    }

    fun isDeviceRooted(context: Context): Boolean {
        return hasRootFolders() ||
                hasRootBinaries() ||
                hasRootingApps(context) ||
                isRootedByLibrary(context)
    }
}
