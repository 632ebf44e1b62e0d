/*
 * Each method makes exactly one platform call on its argument and adds no state or checks of its
 * own, so a null argument throws NullPointerException from that call.
 */
package compat2;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Static helpers for {@link MediaFormat}, {@link AudioAttributes}, {@link Window} and
 * {@link CoordinatorLayout} calls.
 */
public final class MediaCompat {

    public static int getBitrate(MediaFormat mediaFormat) {
        // The lookup returns the default -1 when the format has no bitrate entry, so callers must
        // treat -1 as absent rather than as a real rate.
        return mediaFormat.getInteger("bitrate", -1);
    }

    public static void setAudioCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }

    public static void disableStatusBarContrast(Window window) {
        // Passing false tells the system to stop enforcing contrast behind the status bar, while
        // enableNavigationBarContrast below passes true for the navigation bar.
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * The trailing 0 in the call below is the default style resource argument.
     */
    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // 2130968979 is a generated attribute resource id.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 2130968979, 0);
    }

    public static int getAudioChannelCount(MediaFormat mediaFormat) {
        // Also returns -1 when the key is missing, as getCaptionServiceNumber does.
        return mediaFormat.getInteger("channel-count", -1);
    }

    public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}
