/*
 * Lists SoundCategory entries for a FragmentActivity, giving each card a background and an overlay
 * taken by position from two six-entry cycles in SoundUtil, the category name as its label, and an
 * image loaded through Glide. Each holder samples LieApp's userOtherApi once, at creation. When it
 * is false, the image URL is wrapped in a GlideUrl with an Authorization header built from the
 * AppPreferences token type and access token; when it is true, the URL loads unwrapped. A click on
 * a card goes to a RouteClickListener built with code 1, this adapter and that category.
 */
package com.sylavex.detector.funny.prank.turthtest.adapter

import app.listeners.RouteClickListener
import com.sylavex.detector.funny.prank.turthtest.fragment.PrankSoundListInitCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.bean.SoundCategory
import com.sylavex.detector.funny.prank.turthtest.databinding.ItemPremiumSoundCategoryBinding
import com.sylavex.detector.funny.prank.turthtest.databinding.ItemSoundCategoryBinding
import com.sylavex.detector.funny.prank.turthtest.util.SoundUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences

class SoundCategoryAdapter(
    private val activity: FragmentActivity,
    private val categories: ArrayList<SoundCategory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_TYPE_NORMAL = 0
        private const val ITEM_TYPE_PREMIUM = 1
    }

    var callback: PrankSoundListInitCallback? = null

    override fun getItemCount(): Int = categories.size

    override fun getItemViewType(position: Int): Int {
        val item = categories[position]
        return ITEM_TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = (holder as VH)
        val item = categories[position]

        vh.binding?.apply {
            // The row and the overlay share the index position % 6, so position 8 pairs entry 2 of
            // both arrays and the pattern repeats every six cards.
            row.setBackgroundResource(SoundUtil.soundIconsFirst[position % 6])
            overlay.setBackgroundResource(SoundUtil.soundIconsSecond[position % 6])
            label.text = item.categoryName
        }
        if (vh.premium) {
            vh.binding?.apply {
                Glide.with(activity)
                    .load(item.imageUrl).into(icon)
            }
        } else {
            vh.binding?.apply {
                // The header value is the token type and access token joined by one space, read
                // fresh on every bind and sent with the image request through LazyHeaders.
                val accessToken = AppPreferences.getAccessToken()
                val tokenType = AppPreferences.getTokenType()
                val glideUrl = GlideUrl(
                    item.imageUrl, LazyHeaders.Builder()
                        .addHeader("Authorization", "$tokenType $accessToken")
                        .build()
                )

                Glide.with(activity)
                    .load(glideUrl)
                    .into(icon)
            }
        }

        // The listener gets the category object rather than its position, so it stays tied to this
        // category even if rows shift.
        vh.binding?.root?.setOnClickListener(RouteClickListener(1, this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_PREMIUM) {
            return VH(
                ItemPremiumSoundCategoryBinding.inflate(
                    LayoutInflater.from(activity),
                    parent,
                    false
                ).root
            )
        } else {
            // Only this branch stores a binding; the premium holder keeps binding null, so
            // onBindViewHolder changes nothing on it.
            val binding = ItemSoundCategoryBinding.inflate(LayoutInflater.from(activity), parent, false)
            val vh = VH(binding.root)
            vh.binding = binding
            return vh
        }
    }

    class VH(view: CardView) : RecyclerView.ViewHolder(view) {
        var binding: ItemSoundCategoryBinding? = null
        /**
         * Read once per holder, so recycled holders keep the value they started with.
         */
        val premium = LieApp.getInstance().userOtherApi
    }

    interface OnItemClickListener {
        fun onClick(item: SoundCategory)
    }
}
