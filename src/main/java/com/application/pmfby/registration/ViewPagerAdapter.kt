/*
 * Supplies the pages of an onboarding pager, each pairing a title with an image drawn from two
 * lists given at construction. The page count comes from the image list, and each position reads
 * both lists at the same index. So title must hold at least as many entries as image.
 */
package com.application.pmfby.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.views.TextViewPlus

class ViewPagerAdapter(private var title: ArrayList<String>, private var image: List<Int>) :
    RecyclerView.Adapter<ViewPagerAdapter.Pager2ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Pager2ViewHolder {
        return Pager2ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.onboarding_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Pager2ViewHolder, position: Int) {
        holder.tvTitle.text = title[position]
        holder.ivOnboarding.setImageResource(image[position])
        // In the farmer app the title gets the m32dp side margins, the m90dp top margin and no
        // bottom margin. The edited params are set back on the view so the new margins take
        // effect.
        if (DataProvider.isFarmerApp()) {
            val params = holder.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                ResourceUtils.getDimen(R.dimen.m32dp),
                ResourceUtils.getDimen(R.dimen.m90dp),
                ResourceUtils.getDimen(R.dimen.m32dp),
                0
            )
            holder.tvTitle.layoutParams = params
        }
    }

    override fun getItemCount(): Int {
        // Counts pages by image only. Extra titles beyond the image count are never shown.
        return image.size
    }

    inner class Pager2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextViewPlus = itemView.findViewById(R.id.tv_title)!!
        val ivOnboarding: AppCompatImageView = itemView.findViewById(R.id.iv_onboarding)!!

    }
}
