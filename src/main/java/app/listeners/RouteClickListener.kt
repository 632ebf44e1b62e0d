/*
 * Handles row clicks for two lists: kind 0 moves the single checked mark in a language list, kind
 * 1 opens the sound screen for a tapped category. Data flows from the captured adapter to its
 * callback and then to the owning activity or fragment. The listener holds no state beyond the two
 * captured objects.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.sylavex.detector.funny.prank.turthtest.act.LanguageAct
import com.sylavex.detector.funny.prank.turthtest.act.LanguageActInitCallback
import com.sylavex.detector.funny.prank.turthtest.act.SoundAct
import com.sylavex.detector.funny.prank.turthtest.adapter.LanguageAdapter
import com.sylavex.detector.funny.prank.turthtest.adapter.SoundCategoryAdapter
import com.sylavex.detector.funny.prank.turthtest.bean.LanguageBean
import com.sylavex.detector.funny.prank.turthtest.bean.SoundCategory
import com.sylavex.detector.funny.prank.turthtest.fragment.PrankSoundListInitCallback

/**
 * Click handler whose action is chosen by kind. first and second are cast to the types that branch
 * needs.
 */
class RouteClickListener(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = this.first as LanguageAdapter.VH
                // adapterPosition is negative when the holder is not bound to a row, so such
                // clicks are ignored.
                val pos = holder.adapterPosition
                if (pos >= 0) {
                    val adapter = this.second as LanguageAdapter
                    // The position is checked against adapter.items here and against act.languages
                    // below because they are separate lists that could differ in size.
                    if (pos < adapter.items.size) {
                        val callback: LanguageActInitCallback? = adapter.callback
                        if (callback != null) {
                            if (pos >= 0) {
                                val act: LanguageAct = callback.activity
                                if (pos < act.languages.size) {
                                    val it: Iterator<*> = act.languages.iterator()
                                    // Clearing every flag before setting one keeps exactly one
                                    // language checked, e.g. [en✓, fr, de] clicked at 2 becomes
                                    // [en, fr, de✓].
                                    while (it.hasNext()) {
                                        (it.next() as LanguageBean).isCheck = false
                                    }
                                    act.languages.get(pos).isCheck = true
                                }
                            }
                            // A full refresh is used because two rows change; it runs even when
                            // the position is outside act.languages.
                            callback.adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            1 -> {
                val adapter = this.first as SoundCategoryAdapter
                val callback: PrankSoundListInitCallback? = adapter.callback
                // Without a callback the click does nothing.
                if (callback != null) {
                    val bean = this.second as SoundCategory
                    val fg: Fragment = callback.fragment
                    val intent: Intent =
                        Intent(fg.requireActivity(), SoundAct::class.java)
                    intent.putExtra("category_id", bean.categoryId)
                    intent.putExtra("category_name", bean.categoryName)
                    fg.startActivity(intent)
                }
            }
        }
    }
}
