/*
 * Extends BaseDialog's full-screen setup. Its onCreate only obtains a LayoutInflater from ctx and
 * sets no content, and Callback declares no members.
 */
package com.sylavex.detector.funny.prank.turthtest.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity

class SoundDownloadDialog protected constructor(activity: FragmentActivity) : BaseDialog(activity) {

    private lateinit var ctx: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutInflater.from(ctx)
    }
    interface Callback
}
