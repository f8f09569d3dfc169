// Stand-in for EasyProtector (not served): the emulator check looks for the markers stock
// emulators (Android SDK emulator, Genymotion, VirtualBox) put in android.os.Build.
package com.lahm.library;

import android.content.Context;
import android.os.Build;

public class EasyProtectorLib {

    /** True when a marker is found; the callback then gets the markers, e.g. "HARDWARE=ranchu". */
    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        StringBuilder found = new StringBuilder();
        mark(found, "FINGERPRINT", Build.FINGERPRINT, Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown") || Build.FINGERPRINT.contains("emulator")
                || Build.FINGERPRINT.contains("sdk_gphone") || Build.FINGERPRINT.contains("vbox"));
        mark(found, "MODEL", Build.MODEL, Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86") || Build.MODEL.contains("sdk_gphone"));
        mark(found, "MANUFACTURER", Build.MANUFACTURER, Build.MANUFACTURER.contains("Genymotion"));
        mark(found, "HARDWARE", Build.HARDWARE, Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu") || Build.HARDWARE.equals("vbox86"));
        mark(found, "PRODUCT", Build.PRODUCT, Build.PRODUCT.equals("sdk") || Build.PRODUCT.equals("google_sdk")
                || Build.PRODUCT.startsWith("sdk_") || Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains("vbox86p"));
        mark(found, "BRAND/DEVICE", Build.BRAND + "/" + Build.DEVICE,
                Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
        // Here a single marker is enough to report an emulator. EasyProtector instead counts
        // several kinds of suspicious readings, such as system properties and sensors, and reports
        // an emulator only when that count passes a threshold.
        if (found.length() == 0) {
            return false;
        }
        if (callback != null) {
            callback.findEmulator(found.toString());
        }
        return true;
    }

    private static void mark(StringBuilder found, String name, String value, boolean isMarker) {
        if (isMarker) {
            found.append(found.length() == 0 ? "" : ", ").append(name).append('=').append(value);
        }
    }
}
