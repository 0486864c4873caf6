/*
 * Reads the link and title from the "activityData" bundle, shows the title and hands the link to a
 * ViewPager2 whose adapter loads each page's image with Glide into that page's own view. Both
 * close controls simply finish the activity. The pager gets a list of at most one link, so it
 * shows one page, or none when the bundle has no "link". Each page shows its own spinner while
 * Glide loads and hides it on success or failure.
 */
package com.mitador.kotlin.image.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mitador.kotlin.databinding.ActivityImageViewBinding
import com.mitador.kotlin.databinding.ImageViewerItemBinding

/**
 * Shows the image at "link" (a file path or a url) of the "activityData" extra, full screen and
 * zoomable.
 */
class ActivityImageView : AppCompatActivity() {

    private lateinit var binding: ActivityImageViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra falls back to an empty bundle, so the getString calls below return null
        // instead of failing.
        val activityData = intent.getBundleExtra("activityData") ?: Bundle()
        // listOfNotNull turns a missing link into an empty list, so getItemCount is 0 and the
        // pager stays blank.
        val links = listOfNotNull(activityData.getString("link"))
        binding.tvTitle.text = activityData.getString("title") ?: ""
        binding.ivClose.setOnClickListener { finish() }
        binding.ivNavigation.setOnClickListener { finish() }
        // Only the pages show progress, so the screen-level spinner is hidden from the start.
        binding.pbImageLoader.visibility = View.GONE
        binding.viewPager2.adapter = ImageAdapter(links)
    }

    private class ImageAdapter(private val links: List<String>) :
        RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

        class ViewHolder(val binding: ImageViewerItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ImageViewerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = links.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The spinner is shown on every bind, because a recycled holder may still have it
            // hidden from an earlier load.
            holder.binding.pbImageLoader.visibility = View.VISIBLE
            Glide.with(holder.binding.imageView).load(links[position])
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        holder.binding.pbImageLoader.visibility = View.GONE
                        // Returning false lets Glide go on handling the outcome on imageView
                        // itself; true would consume it.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        holder.binding.pbImageLoader.visibility = View.GONE
                        return false
                    }
                })
                .into(holder.binding.imageView)
        }
    }
}
