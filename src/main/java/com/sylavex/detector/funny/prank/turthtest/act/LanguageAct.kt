/*
 * Language picker that lists ten languages, marks the one that matches
 * LanguageUtil.localLanguage() and moves it to the top. The list is filled once in onCreate and
 * handed to LanguageAdapter. The adapter's callback, LanguageActInitCallback, receives this
 * activity and the adapter. Back navigation goes to MainAct or HelpAct, depending on the "from"
 * extra.
 */
package com.sylavex.detector.funny.prank.turthtest.act

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylavex.detector.funny.prank.turthtest.R
import com.sylavex.detector.funny.prank.turthtest.adapter.LanguageAdapter
import com.sylavex.detector.funny.prank.turthtest.bean.LanguageBean
import com.sylavex.detector.funny.prank.turthtest.databinding.ActLanguageBinding
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.util.LanguageUtil

/**
 * 语言页面
 */
class LanguageAct : BaseAct() {
    lateinit var binding: ActLanguageBinding
    val languages = ArrayList<LanguageBean>()
    /**
     * Holds the "from" intent extra and stays empty when the extra is absent, which sends back
     * navigation to HelpAct.
     */
    var fromScreen = ""

    /**
     * Set once a row is tapped.
     */
    var isLangChanged = false

    override fun onBackPressed() {
        // Only an exact match with MainAct's simple class name returns there; an empty string or
        // any other value falls through to HelpAct.
        if (MainAct::class.simpleName.equals(fromScreen)){
            startActivity(Intent(this, MainAct::class.java))
            finish()
        } else {
            startActivity(Intent(this, HelpAct::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("from")){
            // The template turns a null result, as when the extra is not a String, into the text
            // "null", which routes back to HelpAct.
            fromScreen = "${intent.getStringExtra("from")}"
        }
        binding.imageClose.setOnClickListener(ActionClickListener(this, 0))

        // A bean's isCheck is true only when its code equals this value, so at most one row starts
        // checked.
        val language = LanguageUtil.localLanguage()
        languages.addAll(arrayListOf(
            LanguageBean(getString(R.string.str_english), "en", R.mipmap.icon_language_en, "en" == language),
            LanguageBean(getString(R.string.str_spanish), "es", R.mipmap.icon_language_es, "es" == language),
            LanguageBean(getString(R.string.str_french), "fr", R.mipmap.icon_language_fr, "fr" == language),
            LanguageBean(getString(R.string.str_portuguese), "pt", R.mipmap.icon_language_pt, "pt" == language),
            LanguageBean(getString(R.string.str_german), "de", R.mipmap.icon_language_de, "de" == language),
            LanguageBean(getString(R.string.str_italy), "it", R.mipmap.icon_language_it, "it" == language),
            LanguageBean(getString(R.string.str_dutch), "nl", R.mipmap.icon_language_nl, "nl" == language),
            LanguageBean(getString(R.string.str_turkish), "tr", R.mipmap.icon_language_tr, "tr" == language),
            LanguageBean(getString(R.string.str_korean), "ko", R.mipmap.icon_language_ko, "ko" == language),
            LanguageBean(getString(R.string.str_japanese), "ja", R.mipmap.icon_language_ja, "ja" == language),
        ))
        // Moves the checked entry to the front: with "fr", the entry at index 2 is removed and
        // reinserted at 0, giving fr, en, es, pt and so on. When nothing matches, the index is -1
        // and the declared order stays.
        val selectIndex = languages.indexOfFirst { it.isCheck }
        if (selectIndex >= 0){
            val selectItem = languages.removeAt(selectIndex)
            languages.add(0, selectItem)
        }

        val adapter = LanguageAdapter(this, languages)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.callback = LanguageActInitCallback(this, adapter)
        // With no match, the first entry, English, is marked checked; this happens after the list
        // was handed to the adapter.
        if (languages.none { it.isCheck } && languages.isNotEmpty()){
            languages[0].isCheck = true
        }

        try {
            // This log is sent in addition to BaseAct's screen event, so the screen is reported
            // both ways.
            CustomLogManager.getInstance().logEvent("LanguageAct")
        } catch (e: java.lang.Exception) {
        }
    }
}
