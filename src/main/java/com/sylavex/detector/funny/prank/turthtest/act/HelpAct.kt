/*
 * Help screen that shows HTML-formatted text and returns to MainAct when closed. The text comes
 * from a string resource formatted with two colour arguments. Both close controls use
 * BackClickListener, each with a different state value. The screen logs its own name through
 * CustomLogManager after BaseAct's setup has run.
 */
package com.sylavex.detector.funny.prank.turthtest.act

import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.sylavex.detector.funny.prank.turthtest.R
import com.sylavex.detector.funny.prank.turthtest.databinding.ActHelpBinding
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager

/**
 * 帮助页面
 */
class HelpAct : BaseAct() {
    companion object{
        /**
         * State value passed for the close icon; the close button passes 1 instead.
         */
        const val DEFAULT_STATE = 0x00
    }

    lateinit var binding: ActHelpBinding

    /**
     * The system back action always opens MainAct and finishes this screen, whichever screen
     * opened it.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainAct::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.text.text = Html.fromHtml(getString(R.string.str_search_key, "#76FF11", "#FF1031"))

        binding.imageClose.setOnClickListener(BackClickListener(this, DEFAULT_STATE))
        binding.buttonClose.setOnClickListener(BackClickListener(this, 1))

        try {
            CustomLogManager.getInstance().logEvent("HelpAct")
        } catch (e: java.lang.Exception) {
        }
    }
}
