/*
 * Shows banner cards in a RecyclerView, loading each card's drawable with Glide and passing taps
 * to an OnItemClickListener. The adapter owns the cardList given to it: setNewList replaces its
 * contents and updateItemList appends to it, and both redraw the whole list.
 */
package com.application.pmfby.farmer.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.databinding.HomeBannerRecyclerItemBinding
import com.application.pmfby.farmer.home.model.HomeCard
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.utils.ResourceUtils

class HomeCardsAdapter(
    val cardList: ArrayList<HomeCard>, private val itemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each card is 90% of the parent's width and fills its height. For example, a 1080 px
        // parent gives 972 px cards.
        val params = ViewGroup.MarginLayoutParams(
            (parent.width * 0.9).toInt(),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.marginEnd = ResourceUtils.getDimen(R.dimen.m8dp)


        val itemBinding = HomeBannerRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Inflation uses attachToParent false, so these params replace the inflated ones before
        // RecyclerView attaches the view.
        itemBinding.root.layoutParams = params

        return ImageViewHolder(itemBinding)
    }

    /**
     * The cast holds because onCreateViewHolder only returns ImageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = cardList[position]
        (holder as ImageViewHolder).bindItems(image)
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    /**
     * Callers must pass a non-null list. The list is cleared, then refilled from dataList.
     */
    fun setNewList(dataList: ArrayList<HomeCard>?) {
        cardList.clear()
        cardList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    override fun onClick(v: View?) {

    }

    /**
     * Appends rather than replaces. A null list adds nothing but still triggers a full redraw.
     */
    fun updateItemList(list: ArrayList<HomeCard>?) {
        list?.let { cardList.addAll(it) }
        notifyDataSetChanged()
    }

    inner class ImageViewHolder(val binding: HomeBannerRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val requestOptions: RequestOptions = RequestOptions().placeholder(R.drawable.ic_banner_new)
            .error(R.drawable.ic_banner_new)

        fun bindItems(card: HomeCard) {
            binding.root.setOnClickListener{
                itemClickListener.onItemClicked(card)
            }

            // Loads card.resourceId, not imageUrl. The banner drawable shows while loading and on
            // failure.
            Glide.with(binding.ivCampaign).setDefaultRequestOptions(requestOptions).load(card.resourceId).into(binding.ivCampaign)

        }
    }

    interface OnItemClickListener {
        fun onItemClicked(cardData: HomeCard)
    }
}
