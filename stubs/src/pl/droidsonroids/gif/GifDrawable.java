// Stand-in: android-gif-drawable's GifDrawable. The served AAR decodes through its own native
// library, which is built for Android devices only and cannot load on this JVM. This one plays the
// GIF through the platform's own decoder (ImageDecoder), with the members the app calls.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ImageDecoder;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.io.IOException;

/**
 * Plays a resource GIF through the drawable ImageDecoder returns, forwarding drawing, bounds and
 * paint settings to it and relaying its redraw callbacks.
 */
public class GifDrawable extends Drawable implements Animatable {
    private final Drawable frames;
    /**
     * False until start(), unlike the library's GifDrawable, which plays once built.
     */
    private boolean running;

    public GifDrawable(Resources res, int id) throws IOException {
        frames = ImageDecoder.decodeDrawable(ImageDecoder.createSource(res, id));
        frames.setCallback(new Callback() {
            @Override public void invalidateDrawable(Drawable who) { invalidateSelf(); }
            @Override public void scheduleDrawable(Drawable who, Runnable what, long when) { scheduleSelf(what, when); }
            @Override public void unscheduleDrawable(Drawable who, Runnable what) { unscheduleSelf(what); }
        });
    }

    @Override
    public void start() {
        running = true;
        if (frames instanceof Animatable) ((Animatable) frames).start();
    }

    @Override
    public void stop() {
        running = false;
        if (frames instanceof Animatable) ((Animatable) frames).stop();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        frames.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        frames.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return frames.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frames.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        frames.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        frames.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
