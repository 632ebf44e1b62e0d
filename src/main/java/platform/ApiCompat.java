/*
 * Static one-call wrappers around Android APIs from newer SDK levels. They cover notification
 * channels, configuration color mode, camera output configurations, WebView settings, job
 * constraints, the JobIntentService binder and one-shot vibration.
 */
package platform;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.res.Configuration;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.util.Size;
import android.webkit.WebSettings;

import androidx.core.app.JobIntentService;

public final class ApiCompat
{
    public static NotificationChannel createNotificationChannel(final String id, final String name)
    {
        // Importance is fixed. The channel still has to be registered with NotificationManager
        // before notifications can post to it.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setNotificationChannelId(final Notification.Builder builder, final String name)
    {
        // The parameter called name is passed as the channel id, so it must match the id of a
        // registered channel.
        builder.setChannelId(name);
    }

    public static void setColorMode(final Configuration configuration, final int value)
    {
        // Writes the field directly with no check of value.
        configuration.colorMode = value;
    }

    public static OutputConfiguration createOutputConfiguration(final Size size, final Class<?> klass)
    {
        return new OutputConfiguration(size, klass);
    }

    public static void disableSafeBrowsing(final WebSettings settings)
    {
        settings.setSafeBrowsingEnabled(false);
    }

    public static void setBatteryNotLowRequired(final JobInfo.Builder builder, final boolean b)
    {
        // When b is true the job waits until the battery is not low; false removes that
        // constraint.
        builder.setRequiresBatteryNotLow(b);
    }

    public static void setStorageNotLowRequired(final JobInfo.Builder builder, final boolean b)
    {
        // Same pattern as the battery constraint, applied to free storage.
        builder.setRequiresStorageNotLow(b);
    }

    public static IBinder getJobServiceBinder(final JobIntentService.JobServiceEngineImpl jobServiceEngineImpl)
    {
        return jobServiceEngineImpl.getBinder();
    }

    public static VibrationEffect createOneShotVibration(final long milliseconds)
    {
        // The device chooses the strength at default amplitude. A non-positive milliseconds value
        // makes createOneShot throw IllegalArgumentException.
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
