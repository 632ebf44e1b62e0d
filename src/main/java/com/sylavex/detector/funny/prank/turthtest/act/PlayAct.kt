/*
 * Plays one downloaded sound out of a list passed in the launching intent, starting at the
 * intent's index. startDownload puts the sound's URL in DownloadManager's URL-keyed task map,
 * shows progress, and calls startPlayback when the download completes and the screen is still
 * open. startPlayback and stopPlayback together own mediaPlayer: each start first stops and
 * releases the previous player, and each stop resets the play/pause icons and label. looping,
 * timerFinished and touchPending are exposed as plain fields to the listener objects, which all
 * receive this activity.
 */
package com.sylavex.detector.funny.prank.turthtest.act

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import com.sylavex.detector.funny.prank.turthtest.bean.SoundBean
import com.sylavex.detector.funny.prank.turthtest.databinding.ActivityPlayBinding
import com.sylavex.detector.funny.prank.turthtest.network.download.DownloadListener
import com.sylavex.detector.funny.prank.turthtest.network.download.DownloadManager
import com.sylavex.detector.funny.prank.turthtest.network.download.DownloadTask
import com.sylavex.detector.funny.prank.turthtest.network.download.DownloadUtil
import com.sylavex.detector.funny.prank.turthtest.network.download.FilePoint
import com.sylavex.detector.funny.prank.turthtest.network.download.FileUtil
import com.sylavex.detector.funny.prank.turthtest.network.download.HttpUtil
import com.sylavex.detector.funny.prank.turthtest.network.download.StartCallback
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import android.widget.TextView
import com.sylavex.detector.funny.prank.turthtest.R

/**
 * Player for one online sound of a category: downloads the sound once (resuming a part file),
 * then plays and stops it, looping while the loop switch is on.
 */
class PlayAct : BaseAct() {
    lateinit var binding: ActivityPlayBinding
    val soundList = ArrayList<SoundBean>()
    /**
     * Index into soundList; it is checked against the list's range before any use.
     */
    var currentPosition = 0
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    var looping = false

    @JvmField
    val timerFinished = AtomicBoolean(false)

    @JvmField
    val touchPending = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (intent.getSerializableExtra("list_data") as? ArrayList<SoundBean>)?.let { soundList.addAll(it) }
        currentPosition = intent.getIntExtra("play_position", 0)
        // Guards every later soundList[currentPosition] read. For example, with 3 sounds, position
        // 3 is outside 0..2 and the activity finishes before any view is filled.
        if (currentPosition !in soundList.indices) {
            finish()
            return
        }
        binding.titleText.text = soundList[currentPosition].name
        binding.icon.setOnClickListener(PlayClickListener(this, 0))
        binding.controls.setOnClickListener(PlayClickListener(this, 1))
        binding.playIcon.setOnClickListener(PlayClickListener(this, 1))
        binding.pauseIcon.setOnClickListener(PlayClickListener(this, 1))
        binding.loopSwitch.setOnCheckedChangeListener(PlayCheckedListener(this))
    }

    /**
     * This is the same path startDownload writes to, so playback reads the file the download
     * produced. A null sourceUrl throws here.
     */
    private fun soundPath() = DownloadUtil.getDownloadPath(soundList[currentPosition].sourceUrl!!)

    fun startPlayback() {
        // Releases any earlier player first, so at most one MediaPlayer is held at a time.
        stopPlayback()
        val player = MediaPlayer()
        player.setOnPreparedListener(PlayerPreparedListener(this))
        player.setOnCompletionListener(PlayCompletionListener(this))
        player.setDataSource(soundPath())
        // Prepares synchronously on the calling thread. It throws if the local file is missing or
        // unreadable, and mediaPlayer then stays null.
        player.prepare()
        mediaPlayer = player
        // Each playback starts with touchPending equal to the current loop setting.
        touchPending.set(looping)
        player.start()
        // duration is in milliseconds and integer division drops the rest, so 4500 ms shows as 4s.
        binding.totalTime.text = "${player.duration / 1000}s"
        binding.playIcon.visibility = View.GONE
        binding.pauseIcon.visibility = View.VISIBLE
        findViewById<TextView>(R.id.play_word)!!.setText(R.string.btn_stop)
    }

    fun stopPlayback() {
        mediaPlayer?.let {
            // stop() throws IllegalStateException in states where stopping is not allowed.
            // Swallowing it lets release() still run and free the player.
            try {
                it.stop()
            } catch (ignored: IllegalStateException) {
            }
            it.release()
        }
        mediaPlayer = null
        binding.pauseIcon.visibility = View.GONE
        binding.playIcon.visibility = View.VISIBLE
        findViewById<TextView>(R.id.play_word)!!.setText(R.string.str_play)
        PlayTickRunnable(this, 1).run()
    }

    fun startDownload() {
        val url = soundList[currentPosition].sourceUrl!!
        // Only one running download per URL: a task still marked downloading makes this call
        // return at once, while a finished or failed task is replaced below.
        val running = DownloadManager.instance.tasks[url]
        if (running != null && running.downloading) return
        val path = File(DownloadUtil.getDownloadPath(url))
        val point = FilePoint().apply {
            this.url = url
            directory = FileUtil.getDownloadDir()
            fileName = path.name
        }
        val task = DownloadTask(point, object : DownloadListener {
            override fun onProgress(url: String, progress: Long, totalLength: Long) {
                // Multiplying before dividing keeps whole percents in Long arithmetic, so 512 of
                // 2048 bytes gives 25. The positive-length check avoids dividing by zero when the
                // size is unknown.
                if (totalLength > 0) binding.progress.progress = (progress * 100 / totalLength).toInt()
            }

            override fun onComplete(url: String) {
                binding.progress.visibility = View.GONE
                if (!isFinishing) startPlayback()
            }

            override fun onFailed(url: String) {
                binding.progress.visibility = View.GONE
            }

            override fun onStartFailed(url: String) {
                binding.progress.visibility = View.GONE
            }
        })
        // The task is registered and flagged before the request is queued, so a repeat tap
        // meanwhile is caught by the check above.
        DownloadManager.instance.tasks[url] = task
        task.downloading = true
        binding.progress.progress = 0
        binding.progress.visibility = View.VISIBLE
        HttpUtil.lazyClient.enqueue2(url, StartCallback(task))
    }

    override fun onPause() {
        super.onPause()
        // Stops only when the activity is going away. A plain pause keeps the sound playing.
        if (isFinishing) stopPlayback()
    }

    companion object {
        @JvmStatic
        fun callSuperOnBackPressed(activity: PlayAct) {
            activity.onBackPressed()
        }
    }
}
