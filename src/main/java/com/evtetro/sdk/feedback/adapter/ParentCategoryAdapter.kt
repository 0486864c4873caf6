/*
 * Lists top-level categories with the same row layout and theming as the child list, and reports a
 * tap through the callback passed in. Rows are inflated once per view holder and refilled on every
 * bind: the name, a background and text colour taken from theme attributes or defaults, and a
 * Glide-loaded icon.
 */
package com.evtetro.sdk.feedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evtetro.sdk.feedback.R
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackCategoryLayoutBinding
import com.evtetro.sdk.feedback.model.FeedbackOptions
import com.evtetro.sdk.feedback.util.ThemeUtil
import com.evtetro.sdk.services.api.event.catmaster.model.ParentCategory

class ParentCategoryAdapter(
    private val parentCategoriesList: MutableList<ParentCategory>,
    private val options: FeedbackOptions,
    private val onSelectedCategory: (parentCategory: ParentCategory) -> Unit
) : RecyclerView.Adapter<ParentCategoryAdapter.ParentCategoryViewHolder>() {

    inner class ParentCategoryViewHolder(val mBinding: EvtetroFeedbackCategoryLayoutBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentCategoryViewHolder {
        val binding = DataBindingUtil.inflate<EvtetroFeedbackCategoryLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.evtetro_feedback_category_layout,
            parent,
            false
        )
        return ParentCategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The row count tracks the list size at call time; the adapter keeps the caller's list
        // reference, so outside changes need a notify call.
        return parentCategoriesList.size
    }

    override fun onBindViewHolder(holder: ParentCategoryViewHolder, position: Int) {
        // No bounds check here, because RecyclerView only asks for positions below getItemCount.
        val parentCategory = parentCategoriesList[position]
        holder.mBinding.evtetroFeedbackCategoryItemText.setText(parentCategory.getName())
        holder.mBinding.evtetroFeebackCategoryItemBg.setBackgroundResource(
            ThemeUtil.retrieveThemeResourceAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackCategoryItemBackground,
                R.drawable.evtetro_feedback_category_item_bg,
                holder.mBinding.root.context
            )
        )
        // The resource colour is resolved first and passed as the default for the theme lookup.
        holder.mBinding.evtetroFeedbackCategoryItemText.setTextColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackCategoryItemTextColor,
                ContextCompat.getColor(
                    holder.mBinding.root.context,
                    R.color.evtetro_feedback_category_item_text_color
                ), holder.mBinding.root.context
            )
        )
        Glide.with(holder.itemView.context)
            .load(parentCategory.getCategoryIcon("36px", options.iconTheme()))
            .into(holder.mBinding.evtetroFeedbackIconParent)
        // The lambda captures this row's category, so the callback receives the item most recently
        // bound to the view.
        holder.mBinding.root.setOnClickListener {
            onSelectedCategory.invoke(parentCategory)
        }
    }

}
