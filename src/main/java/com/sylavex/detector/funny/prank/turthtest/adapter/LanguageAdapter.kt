/*
 * Shows LanguageBean entries as rows for LanguageAct, each with its title, its flag image and a
 * selected or unselected background chosen by its isCheck flag. onCreateViewHolder inflates an
 * ItemLanguageBinding and stores it on the VH, and onBindViewHolder reads it from there. A tap
 * first sets the activity's isLangChanged to true and then hands the holder and this adapter to a
 * RouteClickListener built with code 0.
 */
package com.sylavex.detector.funny.prank.turthtest.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.RouteClickListener
import com.sylavex.detector.funny.prank.turthtest.R
import com.sylavex.detector.funny.prank.turthtest.act.LanguageAct
import com.sylavex.detector.funny.prank.turthtest.act.LanguageActInitCallback
import com.sylavex.detector.funny.prank.turthtest.bean.LanguageBean
import com.sylavex.detector.funny.prank.turthtest.databinding.ItemLanguageBinding

class LanguageAdapter(
    private val activity: LanguageAct,
    val items: ArrayList<LanguageBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var callback: LanguageActInitCallback? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder here only ever returns a VH.
        val vh = (holder as VH)
        val it: LanguageBean = items[position]

        if (it.isCheck) {
            vh.binding.row.setBackgroundResource(R.drawable.bg_item_language_act)
        } else {
            vh.binding.row.setBackgroundResource(R.drawable.bg_item_language_unsel_act)
        }

        vh.binding.nameText.text = it.title + ""
        vh.binding.flagIcon.setImageResource(it.resId)

        vh.binding.root.setOnClickListener {
            // Set on every tap, including a tap on the row that is already selected.
            activity.isLangChanged = true
            RouteClickListener(0, vh, this).onClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLanguageBinding.inflate(
            LayoutInflater.from(activity), parent, false
        )
        val vh = VH(binding.root)
        vh.binding = binding
        return vh
    }

    interface Callback {
        fun onSelect(position: Int)
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * lateinit, so it must be assigned straight after the holder is built, as
         * onCreateViewHolder does, or the first bind throws UninitializedPropertyAccessException.
         */
        lateinit var binding: ItemLanguageBinding
    }
}
