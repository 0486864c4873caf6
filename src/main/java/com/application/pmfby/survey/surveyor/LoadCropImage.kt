/*
 * Loads a picked image for the crop-images screen. It compresses the image with a bundle of
 * location and time text lines and hands each result to CropImagesAttachmentCollector.
 */
package com.application.pmfby.survey.surveyor

import android.os.Bundle
import androidx.lifecycle.whenStarted
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.formatToString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Once the fragment is started, compresses the picked image on the IO dispatcher
 * and adds the result to the adapter selected by [FragmentCropImages.imageType].
 */
suspend fun loadCropImage(images: FragmentCropImages, actualFile: String?, destinationFile: Ref.ObjectRef<String>) {
        // whenStarted runs this block only while the fragment is at least started, and suspends it
        // otherwise.
        images.whenStarted {
            images.showProgress("Loading Image...")
            withContext(Dispatchers.IO) {
                // If the fragment has no activity or actualFile is null, nothing is compressed and
                // control falls straight through to hideProgress.
                images.activity?.let { activity ->
                    actualFile?.let { file ->
                        val maxSize = DataProvider.maxImageAttachmentSize
                        val bundle  = Bundle()
                        val messages = ArrayList<String>()
                        // A null surveyLocation still adds these three lines, with null format
                        // arguments, so text_list always holds four entries.
                        messages.add(images.getString(R.string.latitude_s, images.surveyLocation?.latitude?.toString()))
                        messages.add(images.getString(R.string.longitude_s, images.surveyLocation?.longitude?.toString()))
                        messages.add(images.getString(R.string.gps_accuracy_m, images.surveyLocation?.accuracy?.toString()))
                        messages.add(images.getString(R.string.date_s, DateTimeUtils.DATE_FORMAT_DD_MM_YYYY_HH_MM_A_Hyp.formatToString(CalendarManager.getCalendarInstance())))
                        bundle.putStringArrayList("text_list", messages)
                        FileUtils.compressImage(activity, file, maxSize, bundle)
                            .collect(CropImagesAttachmentCollector(images, file, destinationFile))
                    }
                }
            }
            // Runs on the caller's context after the IO block returns, that is, after the flow
            // finishes collecting. The collector may already have hidden the progress on each
            // emit.
            images.hideProgress()
        }
    }
