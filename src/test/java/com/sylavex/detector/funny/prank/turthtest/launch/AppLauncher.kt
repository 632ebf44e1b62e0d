package com.sylavex.detector.funny.prank.turthtest.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.sylavex.detector.funny.prank.turthtest.StubServers
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: the app's start under Robolectric (README, "Start the app"). It starts the stub server,
 * then the manifest's launcher activity as Android would, follows every activity the app starts or finishes, prints
 * each screen it reaches and saves a PNG of it to target/screens/. It stops once nothing has
 * changed for launch.idle seconds (default 15).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppLauncher {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shots = 0

    @Test
    fun launch() {
        println("stub server: " + StubServers.server.logFile().parent)
        val app = RuntimeEnvironment.getApplication()
        val idleLimit = System.getProperty("launch.idle", "15").toLong() * 10
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var idle = 0L
        while (stack.isNotEmpty() && idle < idleLimit) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(app).nextStartedActivity
            val top = stack.last()
            when {
                next != null -> open(next)
                top.get().isFinishing -> {
                    stack.removeAt(stack.size - 1).pause().stop().destroy()
                    stack.lastOrNull()?.restart()?.start()?.resume()?.let { shot(it.get()) }
                }
                else -> idle++
            }
            if (next != null) idle = 0
        }
        println("screens saved in target/screens")
    }

    /** As Android does: the screen below pauses, the new one comes up, then the one below stops. */
    private fun open(intent: Intent) {
        val below = stack.lastOrNull()
        below?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        stack.add(controller)
        if (below != null) {
            below.stop()
            if (below.get().isFinishing) {
                stack.remove(below)
                below.destroy()
            }
        }
        shot(controller.get())
    }

    private fun shot(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(++shots, activity.javaClass.simpleName))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.name} -> $file")
    }
}
