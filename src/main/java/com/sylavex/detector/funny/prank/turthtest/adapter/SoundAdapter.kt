/*
 * Shows a SoundAct's SoundBean list as rows, each with a background cycled through
 * SoundUtil.soundIconsThird, the item's name and an image loaded with Glide. Each holder reads
 * LieApp's userOtherApi once, when it is built. When that value is false, the image request
 * carries an Authorization header made from the token type and access token in AppPreferences;
 * when it is true, the plain URL is loaded. onCreateViewHolder attaches an ItemSoundBinding for
 * the normal view type, and every bound row gets a SoundClickListener holding this adapter, its
 * position and its item.
 */
package com.sylavex.detector.funny.prank.turthtest.adapter

import app.listeners.SoundClickListener
import com.sylavex.detector.funny.prank.turthtest.act.SoundActInitCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.act.SoundAct
import com.sylavex.detector.funny.prank.turthtest.bean.SoundBean
import com.sylavex.detector.funny.prank.turthtest.databinding.ItemPremiumSoundBinding
import com.sylavex.detector.funny.prank.turthtest.databinding.ItemSoundBinding
import com.sylavex.detector.funny.prank.turthtest.util.SoundUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences

class SoundAdapter(
    private val activity: SoundAct,
    private val items: ArrayList<SoundBean>,
    categoryName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_TYPE_NORMAL = 0
        private const val ITEM_TYPE_PREMIUM = 1
    }

    @JvmField
    var callback: SoundActInitCallback? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return ITEM_TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = (holder as VH)
        val item = items[position]
        vh.binding?.apply {
            // position % 6 keeps the index in 0..5, so position 7 uses entry 1 and the array must
            // hold at least six entries.
            row.setBackgroundResource(SoundUtil.soundIconsThird[position % 6])
            title.text = "" + item.name
        }
        // !! throws a NullPointerException for an item with no imageUrl, so that row never gets
        // its click listener.
        val soundImg = item.imageUrl!!
        if (vh.premium) {
            vh.binding?.apply {
                Glide.with(activity)
                    .load(soundImg).into(icon)
            }
        } else {
            vh.binding?.apply {
                // Both values are read on every bind, so a refreshed token applies to rows bound
                // after it changes; token type Bearer and token abc give the header "Bearer abc".
                val accessToken = AppPreferences.getAccessToken()
                val tokenType = AppPreferences.getTokenType()
                val glideUrl = GlideUrl(
                    soundImg, LazyHeaders.Builder()
                        .addHeader("Authorization", "$tokenType $accessToken")
                        .build()
                )

                Glide.with(activity)
                    .load(glideUrl)
                    .into(icon)
            }
        }

        // This reports the position captured at bind time.
        vh.binding?.root?.setOnClickListener(SoundClickListener(this, position, item))
    }

    /**
     * The premium branch builds a VH without a binding, so binding stays null and every
     * binding?.apply block in onBindViewHolder is skipped for that holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_PREMIUM) {
            return VH(
                ItemPremiumSoundBinding.inflate(LayoutInflater.from(activity), parent, false).root
            )
        } else {
            val binding = ItemSoundBinding.inflate(LayoutInflater.from(activity), parent, false)
            val vh = VH(binding.root)
            vh.binding = binding
            return vh
        }
    }

    class VH(layout: FrameLayout) : RecyclerView.ViewHolder(layout) {
        var binding: ItemSoundBinding? = null
        /**
         * Captured once per holder, so a recycled holder keeps the value it was created with, even
         * if userOtherApi changes later.
         */
        val premium = LieApp.getInstance().userOtherApi
    }

    interface OnItemClickListener {
        fun onClick(position: Int, item: SoundBean)
    }
}
