/*
 * Static wrappers around media and locale APIs: a crypto pattern with zero counts, the currently
 * routed audio device, the display-category default locale and a LocaleList comparison.
 */
package platform;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.MediaCodec;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleAudioCompat
{
    public static MediaCodec.CryptoInfo.Pattern createDefaultCryptoPattern()
    {
        // Both the encrypt-block and skip-block counts are 0.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static AudioDeviceInfo getRoutedAudioDevice(final AudioRouting audioRouting)
    {
        // Returns null when the object is not currently routed to any device.
        return audioRouting.getRoutedDevice();
    }

    public static Locale getDisplayLocale()
    {
        // This can differ from Locale.getDefault(), which gives the general default rather than
        // the display one.
        return Locale.getDefault(Locale.Category.DISPLAY);
    }

    public static boolean localeListEquals(final Object other, final LocaleList localeList)
    {
        // localeList is the receiver, so it must be non-null; a null other simply yields false.
        return localeList.equals(other);
    }
}
