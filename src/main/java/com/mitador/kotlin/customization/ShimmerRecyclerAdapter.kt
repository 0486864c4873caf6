/*
 * Fills a RecyclerView with itemCount identical placeholder rows: onCreateViewHolder inflates one
 * of two shimmer shells, chosen by fixedWidth, and each ViewHolder inflates the given layout into
 * that shell's shimmer_container. Nothing is bound, so rows differ only by position.
 */
package com.mitador.kotlin.customization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.mitador.kotlin.R

/**
 * This is Shimmer adapter, This implementation used for loading recycler view
 */
class ShimmerRecyclerAdapter(@LayoutRes private val layout: Int, fixedWidth: Boolean, itemCount: Int) : RecyclerView.Adapter<ShimmerRecyclerAdapter.ViewHolder>() {
    private val fixedWidth: Boolean
    private val itemCount: Int

    init {
        this.fixedWidth = fixedWidth
        this.itemCount = itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        view = (if (fixedWidth) LayoutInflater.from(parent.context).inflate(R.layout.shimmer_layout_fixed, parent, false) else LayoutInflater.from(parent.context).inflate(R.layout.shimmer_layout, parent, false))

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    override fun getItemCount(): Int {
        return itemCount
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val inflater: LayoutInflater
        private val mView: View
        private val mParent: ViewGroup

        init {
            inflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent, so the layout's root layout params are dropped and the
            // container's defaults apply when it is added below.
            mView = inflater.inflate(layout, null)
            // Both shimmer shells must hold a ViewGroup with id shimmer_container, or this cast
            // throws.
            mParent = itemView.findViewById<View>(R.id.shimmer_container) as ViewGroup
            mParent.addView(mView)
        }
    }
}
