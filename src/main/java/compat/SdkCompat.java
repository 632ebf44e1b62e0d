/*
 * Static wrappers around platform APIs that exist only on newer Android levels: package-info flag
 * objects, a lookup of one fixed package, hour-cycle enum positions and back-callback
 * registration. Each method is a single platform call.
 */
package compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.icu.text.DateFormat;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.b_2;

public final class SdkCompat
{
    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags()
    {
        // Flags of 0 request no optional package data.
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.PackageInfoFlags getSigningCertificateFlags()
    {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }

    /**
     * Throws NameNotFoundException when that package is not installed, so callers must catch it.
     */
    public static PackageInfo getFacebookLitePackageInfo(final PackageManager packageManager, final PackageManager.PackageInfoFlags packageInfoFlags)
            throws PackageManager.NameNotFoundException
    {
        return packageManager.getPackageInfo("com.facebook.lite", packageInfoFlags);
    }

    public static int getHourCycle11Index()
    {
        // Returns the enum position, not an hour count; these values are only meaningful when
        // compared with the results of the sibling methods.
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int getHourCycle12Index()
    {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int getHourCycle23Index()
    {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int getHourCycle24Index()
    {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    // backCallback support
    public static void registerDefaultBackCallback(final OnBackInvokedDispatcher onBackInvokedDispatcher, final OnBackInvokedCallback onBackInvokedCallback)
    {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
    }

    public static void registerBackCallback(final OnBackInvokedDispatcher onBackInvokedDispatcher, final b_2 callback)
    {
        // The priority sits one million above the default, and the dispatcher gives higher
        // priorities the back event first, so this callback runs ahead of any registered through
        // registerDefaultBackCallback.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT + 1000000, callback);
    }

    public static OnBackInvokedCallback asBackCallback(final Object obj)
    {
        // Unchecked cast: an object that does not implement OnBackInvokedCallback throws
        // ClassCastException here.
        return (OnBackInvokedCallback) obj;
    }
}
