package de.dorletix.exifstatistics.util;

import android.content.Context;
import android.provider.Settings;
import android.widget.Toast;

import de.dorletix.exifstatistics.BuildConfig;
import de.dorletix.exifstatistics.R;

/**
 * Utility class handling case distinction for debug builds and debug/test devices
 */

public class VariantHandlingUtils {

    /**
     * Check if the current device is a firebase test device
     */
    public static boolean isTestDevice(Context context) {
        boolean testDevice = "true".equals(Settings.System.getString(context.getContentResolver(), "firebase.test.lab"));
        if (testDevice) {
            // Showing the toast is a side effect of every call that returns true, and Toast needs
            // a thread with a Looper.
            Toast.makeText(context, context.getString(R.string.test_device_detected), Toast.LENGTH_SHORT).show();
        }
        return testDevice;
    }

    /**
     * Check if this is a debug build
     */
    @SuppressWarnings("ConstantConditions")
    public static boolean isDebugBuild() {
        return BuildConfig.BUILD_TYPE.equals("debug");
    }

    /**
     * Process-wide flag. It resets only when the process restarts.
     */
    private static boolean firstTimeExecuted = false;

    /**
     * Check if this method is called for the first time
     * @return true if this code block is executed the first time
     */
    public static boolean isFirstTimeExecution() {
        // Only the first call in the process returns true. Every later call returns false.
        if (firstTimeExecuted) return false;
        firstTimeExecuted = true;
        return firstTimeExecuted;
    }
}
