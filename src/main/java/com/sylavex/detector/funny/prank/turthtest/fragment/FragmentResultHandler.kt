/*
 * Turns asynchronous results into fragment updates, and the action code fixed at construction
 * chooses the work. Codes 0 to 3 take a Resource for a PrankSoundListFragment. Codes 0, 2 and 3
 * append a loaded category list, while code 1 only gates a second categories request, which a new
 * handler with code 3 answers. Other codes take a PreviewView.StreamState and keep an
 * EyeFragment's running flag in step with the preview.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import androidx.camera.view.PreviewView
import com.tordara.lib_network.resource.Resource
import com.sylavex.detector.funny.prank.turthtest.network.model.SoundCategoryResponse
import com.sylavex.detector.funny.prank.turthtest.network.model.SoundCategoryResponse2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A mismatch of action with fragment type or value type throws ClassCastException at the casts
 * below.
 */
class FragmentResultHandler(fragment: BaseFragment, action: Int) : Function1<Any?, Unit> {
    val fragment: BaseFragment
    val action: Int

    init {
        this.fragment = fragment
        this.action = action
    }

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val resource = value as Resource<*>
                (fragment as PrankSoundListFragment).apply {
                    if (resource.isSuccess && resource.data != null) {
                        soundCategories.addAll((resource.data as SoundCategoryResponse).list)
                    }
                    // Sent on success and on failure alike, so the handler gets message 1 once per
                    // result.
                    handler.sendEmptyMessage(1)
                }
            }

            1 -> {
                val resource = value as Resource<*>
                (fragment as PrankSoundListFragment).apply {
                    if (resource.isSuccess && resource.data != null) {
                        // This response's own data is not added. The follow-up runs on the io
                        // scheduler, returns on the main thread, and code 3 then sends message 1.
                        sound2Service!!.getCategories()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Function1Consumer(FragmentResultHandler(this, 3), 0))
                    } else {
                        handler.sendEmptyMessage(1)
                    }
                }

            }
            2 -> {
                val resource = value as Resource<*>
                (fragment as PrankSoundListFragment).apply {
                    if (resource.isSuccess && resource.data != null) {
                        soundCategories.addAll((resource.data as SoundCategoryResponse2).list)
                    }
                    handler.sendEmptyMessage(1)
                }

            }
            // Same as code 2; it is the code used for the follow-up that code 1 starts.
            3 -> {
                val resource = value as Resource<*>
                (fragment as PrankSoundListFragment).apply {
                    if (resource.isSuccess && resource.data != null) {
                        soundCategories.addAll((resource.data as SoundCategoryResponse2).list)
                    }
                    handler.sendEmptyMessage(1)
                }

            }
            else -> {
                // States other than STREAMING and IDLE leave running unchanged.
                val state = value as PreviewView.StreamState
                (fragment as EyeFragment).apply {
                    if (state == PreviewView.StreamState.STREAMING) {
                        running = true
                    } else if (state == PreviewView.StreamState.IDLE) {
                        running = false
                    }
                }
            }
        }
    }
}
