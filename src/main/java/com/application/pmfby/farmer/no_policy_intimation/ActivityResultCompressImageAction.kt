package com.application.pmfby.farmer.no_policy_intimation

import android.os.Bundle
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.formatToString
import kotlin.jvm.internal.Ref

/**
 * A class that compresses an image together with location and date texts and adds it as an attachment.
 *
 * @param fragment The [ClaimIntimationEventFragment] that will receive the compressed image.
 * @param path The path to the image that will be compressed.
 * @param mimeRef A reference to the MIME type of the image.
 */
internal class ActivityResultCompressImageAction(
    private val fragment: ClaimIntimationEventFragment,
    private val path: String?,
    private val mimeRef: Ref.ObjectRef<String?>
) {
    /**
     * Compresses the image and collects the result into the attachment list.
     */
    suspend operator fun invoke() {
        // A detached fragment has no activity; the action then ends without compressing or
        // attaching anything.
        val context = fragment.activity ?: return

        // A null path also ends the action with no attachment.
        val path = path ?: return
        val maxSize = DataProvider.maxImageAttachmentSize
        val extras = Bundle().apply {
            val textList = ArrayList<String>()

            // Without a current location, each of the three location lines gets a null argument
            // rather than being skipped.
            textList.add(
                fragment.getString(
                    R.string.latitude_s,
                    fragment.currentLocation?.latitude?.toString()
                )
            )
            textList.add(
                fragment.getString(
                    R.string.longitude_s,
                    fragment.currentLocation?.longitude?.toString()
                )
            )
            textList.add(
                fragment.getString(
                    R.string.gps_accuracy_m,
                    fragment.currentLocation?.accuracy?.toString()
                )
            )
            textList.add(
                fragment.getString(
                    R.string.date_s,
                    DateTimeUtils.DATE_FORMAT_DD_MM_YYYY_HH_MM_A_Hyp
                        .formatToString(CalendarManager.getCalendarInstance())
                )
            )
            // compressImage receives the location and date lines under the "text_list" key.
            putStringArrayList("text_list", textList)
        }
        // collect suspends until the flow completes; every emitted file adds an attachment.
        FileUtils.compressImage(context, path, maxSize, extras)
            .collect(ActivityResultAttachmentCollector(fragment, path, mimeRef))
    }
}
