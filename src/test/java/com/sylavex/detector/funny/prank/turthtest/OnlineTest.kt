package com.sylavex.detector.funny.prank.turthtest

import android.content.Intent
import android.view.View
import android.view.MotionEvent
import android.widget.TextView
import com.sylavex.detector.funny.prank.turthtest.act.MainAct
import com.sylavex.detector.funny.prank.turthtest.act.PlayAct
import com.sylavex.detector.funny.prank.turthtest.act.SoundAct
import com.sylavex.detector.funny.prank.turthtest.bean.SoundBean
import com.sylavex.detector.funny.prank.turthtest.dialog.NotifyPermissionRemindDialog
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import com.sylavex.detector.funny.prank.turthtest.network.download.DownloadUtil
import com.sylavex.detector.funny.prank.turthtest.network.download.FileUtil
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler

class OnlineTest : ScreenTest() {
    private fun listPage(): MainAct {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        main.binding.bottomBar.getChildAt(1).performClick()
        idle(300)
        return main
    }

    private fun soundAct(): SoundAct {
        val intent = Intent(app, SoundAct::class.java).putExtra("category_id", "1").putExtra("category_name", "Fart")
        return Robolectric.buildActivity(SoundAct::class.java, intent).setup().get()
    }

    @Test
    fun categoriesShowAndOpenTheirSounds() {
        StubServers.server
        // the first load waits on the io scheduler while the progress view is tapped
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        val list = listPage().prankSoundListFragment!!
        list.binding!!.progress.performClick()
        RxJavaPlugins.reset()
        io.triggerActions()
        waitUntil { list.binding!!.list.visibility == View.VISIBLE }
        repeat(50) { idle(20); Thread.sleep(20) }
        assertEquals(listOf("Fart", "Air horn", "Scream"), list.soundCategories.map { it.categoryName })
        tapRow(list.binding!!.list, 1)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SoundAct::class.java.name, intent.component!!.className)
        assertEquals("2", intent.getStringExtra("category_id"))
        assertEquals("Air horn", intent.getStringExtra("category_name"))
    }

    @Test
    fun soundTapDownloadsResumingThePartFileThenPlays() {
        StubServers.server
        val sounds = soundAct()
        waitUntil { sounds.sounds.size == 3 }
        assertEquals("Fart 1", sounds.sounds[0].name)
        tapRow(sounds.findViewById(R.id.list)!!, 0)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(0, intent.getIntExtra("play_position", -1))

        // half of the file was fetched before: its part file says where to go on
        val url = sounds.sounds[0].sourceUrl!!
        val name = File(DownloadUtil.getDownloadPath(url)).name
        val dir = File(FileUtil.getDownloadDir()).apply { mkdirs() }
        val original = Files.readAllBytes(Paths.get("stubs/server/data/files", name))
        val half = original.size / 2
        File(dir, "$name.tmp").writeBytes(ByteArray(half))
        File(dir, "thread0_$name.cache").writeText(half.toString())

        val play = Robolectric.buildActivity(PlayAct::class.java, intent).setup().get()
        play.binding.controls.performClick()
        waitUntil { play.mediaPlayer?.isPlaying == true }
        val downloaded = File(DownloadUtil.getDownloadPath(url)).readBytes()
        assertArrayEquals(ByteArray(half), downloaded.copyOfRange(0, half))
        assertArrayEquals(original.copyOfRange(half, original.size), downloaded.copyOfRange(half, downloaded.size))
        assertTrue(!File(dir, "thread0_$name.cache").exists())
        idle(100)
        assertEquals("1s", play.binding.totalTime.text.toString())
        val word = play.findViewById<TextView>(R.id.play_word)!!
        assertEquals("Stop", word.text.toString())

        // the word lies over the stop button and leaves it the tap
        val at = IntArray(2).also { word.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            touch(play.window.decorView, action, at[0] + word.width / 2f, at[1] + word.height / 2f)
        }
        idle(100)
        assertTrue(play.mediaPlayer == null)
        assertEquals("0s", play.binding.totalTime.text.toString())
        assertEquals("Play", word.text.toString())
    }

    @Test
    fun aMissingSoundFileOrLengthEndsTheDownload() {
        StubServers.server
        // a server that answers 200 in chunks, without a length
        val noLength = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        noLength.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { out -> out.write(ByteArray(10)) } }
        noLength.start()
        for (url in listOf(System.getProperty("lie.server") + "/files/gone.wav", "http://127.0.0.1:${noLength.address.port}/chunked.wav")) {
            val bean = com.google.gson.Gson().fromJson("{\"id\":\"9\",\"name\":\"Gone\",\"image\":\"x\",\"source\":\"$url\"}", SoundBean::class.java)
            val intent = Intent(app, PlayAct::class.java).putExtra("list_data", arrayListOf(bean)).putExtra("play_position", 0)
            val play = Robolectric.buildActivity(PlayAct::class.java, intent).setup().get()
            play.binding.controls.performClick()
            assertEquals(View.VISIBLE, play.binding.progress.visibility)
            waitUntil { play.binding.progress.visibility == View.GONE }
            assertTrue(!File(DownloadUtil.getDownloadPath(url)).exists())
            assertTrue(play.mediaPlayer == null)
        }
        noLength.stop(0)
    }

    @Test
    fun aSoundTapLeadsToTheNotificationReminder() {
        StubServers.server
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        shadowOf(manager).setNotificationsEnabled(false)
        val controller = Robolectric.buildActivity(SoundAct::class.java,
            Intent(app, SoundAct::class.java).putExtra("category_id", "1").putExtra("category_name", "Fart")).setup()
        val sounds = controller.get()
        waitUntil { sounds.sounds.size == 3 }
        tapRow(sounds.findViewById(R.id.list)!!, 1)
        controller.pause().resume()
        val dialog = ShadowDialog.getLatestDialog() as NotifyPermissionRemindDialog
        dialog.findViewById<View>(R.id.iv_ignore)!!.performClick()
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, shadowOf(sounds).lastRequestedPermission.requestedPermissions[0])
        assertTrue(AppPreferencesUtil.getLong("last_pop_notification_remind_time") > 0)
    }

    @Test
    fun serverDownShowsTheEmptyStateAndATapRetries() {
        StubServers.stop()
        val list = listPage().prankSoundListFragment!!
        waitUntil { list.binding!!.emptyState.root.visibility == View.VISIBLE }
        val sounds = soundAct()
        waitUntil { sounds.findViewById<View>(R.id.empty_state)!!.visibility == View.VISIBLE }

        StubServers.server
        list.binding!!.emptyState.container.performClick()
        waitUntil { list.soundCategories.size == 3 && list.binding!!.list.visibility == View.VISIBLE }
    }
}
