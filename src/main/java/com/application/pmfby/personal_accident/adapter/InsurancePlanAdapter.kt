/*
 * Shows insurance products as cards with company name, cover duration, premium, sum insured and
 * logo, and lets the user buy a product or download its terms sheet. The inner ViewHolder binds
 * each card, passes buy taps to the OnItemClickListener, and handles terms-sheet taps itself by
 * deleting any earlier copy and calling downloadFile. The download reports its start and
 * percentage progress to the current BaseActivity through ActivityLifecycle. It hides that
 * progress on completion or error, and on completion starts the activity for the intent that
 * FileUtils.openFile builds.
 */
package com.application.pmfby.personal_accident.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.databinding.InsurancePlanItemBinding
import com.application.pmfby.personal_accident.api.InsuranceProduct
import com.bumptech.glide.Glide
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.downloader.Error
import com.mitador.kotlin.downloader.OnDownloadListener
import com.mitador.kotlin.downloader.PRDownloader
import com.mitador.kotlin.downloader.Progress
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.Logger
import java.io.File

class InsurancePlanAdapter(
    private val cropList: ArrayList<InsuranceProduct>?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<InsurancePlanAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate(
            inflater,
            R.layout.insurance_plan_item,
            parent,
            false
        ) as InsurancePlanItemBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is asserted non-null here; getItemCount returns 0 for a null list, so binding
        // only happens when the list exists.
        holder.bindItems(cropList!![position], itemClickListener)
    }

    /**
     * Saves into outputFile's parent directory under outputFile's name. Every callback casts the
     * activity that ActivityLifecycle currently holds to BaseActivity, so that activity must be a
     * BaseActivity while the download runs.
     */
    private fun downloadFile(url: String, outputFile: File) {
        PRDownloader.download(url, outputFile.parent, outputFile.name)
            .build()
            .setOnStartOrResumeListener { showDownloadStart() }
            .setOnProgressListener { updateDownloadProgress(it) }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    Logger.e("File Download complete")
                    (ActivityLifecycle.getInstance().activity as BaseActivity).hideProgress()
                    ActivityLifecycle.getInstance()
                        .activity?.startActivity(FileUtils.openFile(outputFile, "in.evrivia.farmerapp.central"))
                }

                override fun onError(error: Error?) {
                    (ActivityLifecycle.getInstance().activity as BaseActivity).hideProgress()
                }

            })
    }

    private fun showDownloadStart() {
        (ActivityLifecycle.getInstance()?.activity as BaseActivity).updateProgressMessage("Starting Download....")
    }

    private fun updateDownloadProgress(progress: Progress) {
        // Integer percentage from byte counts, truncated: for example, 2,500 of 10,000 bytes gives
        // 25, and 2,599 of 10,000 also gives 25.
        val currentValue = (progress.currentBytes * 100 / progress.totalBytes)
        (ActivityLifecycle.getInstance()?.activity as BaseActivity).updateProgressMessage("Downloading $currentValue %")
    }


    override fun getItemCount(): Int {
        return cropList?.size ?: 0
    }

    /**
     * Clears and refills the same list object the adapter was built with, so the caller's
     * reference sees the change. That list must be non-null, and a null dataList just leaves it
     * empty.
     */
    fun setNewList(
        dataList: ArrayList<InsuranceProduct>?
    ) {
        cropList!!.clear()
        if (dataList != null) {
            cropList?.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: InsurancePlanItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(
            companyInsuranceModel: InsuranceProduct,
            clickListener: OnItemClickListener
        ) {
            binding.tvBuy.setOnClickListener {
                clickListener.onBuyClick(companyInsuranceModel)
            }
            // The terms file goes into a TnC folder in the app directory, named after the last
            // part of the URL. An existing file of that name is deleted first, so every tap
            // downloads a fresh copy.
            binding.tvTermSheet.setOnClickListener{
                val url = companyInsuranceModel.terms_condition
                val outputFile = File(
                    FileUtils.getAppDir().absolutePath + "/TnC/" + FileUtils.getNameFromUrl(
                        url
                    )
                )
                if (outputFile.exists()) {
                    outputFile.delete()
                }
                downloadFile(url, outputFile)
            }
            binding.tvCompanyName.text = companyInsuranceModel.company_name
            binding.tvDurationValue.text = DateTimeUtils.getFormattedDays(companyInsuranceModel.cover_days)
            binding.tvTotalPremiumAmount.setAmount(companyInsuranceModel.premium)
            binding.tvInsuranceAmount.setAmount(companyInsuranceModel.sum_insured)
            // Glide shows ic_placeholder when the small logo URL is null.
            Glide.with(binding.ivIcon.context).load(companyInsuranceModel.company_logo_small).fallback(R.drawable.ic_placeholder).into(binding.ivIcon)
            binding.tvTotalPremiumAmount.setAmount(companyInsuranceModel.premium)
        }
    }

    /**
     * Callbacks supplied by the host; bindItems sends buy taps to onBuyClick with the tapped
     * product.
     */
    interface OnItemClickListener {
        fun onBuyClick(
            insuranceProduct: InsuranceProduct
        )

        fun onSeeDetailClick(
            insuranceProduct: InsuranceProduct
        )
    }
}
