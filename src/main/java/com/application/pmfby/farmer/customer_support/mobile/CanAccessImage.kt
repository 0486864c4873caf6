/*
 * Builds location and timestamp labels, compresses the image with them under the configured size
 * limit, and hands each resulting file to ActivityResultLaunchCollector.
 */
package com.application.pmfby.farmer.customer_support.mobile

import android.os.Bundle
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.formatToString
import kotlin.jvm.internal.Ref

suspend fun MobileClaimIntimationEventFragment.canAccessImage(
    fragment: MobileClaimIntimationEventFragment,
    image: String?,
    mime: Ref.ObjectRef<String?>
) {
    // With no attached activity there is no context for compression, so the function returns; a
    // null image likewise does nothing.
    val activity = fragment.activity ?: return

    if(image != null) {
        val bundle = Bundle()
        val texts = ArrayList<String>()
        // A null currentLocation passes null to each of the first three getString calls.
        texts.add(
            fragment.getString(
                R.string.latitude_s,
                fragment.currentLocation?.latitude?.toString()
            )
        )
        texts.add(
            fragment.getString(
                R.string.longitude_s,
                fragment.currentLocation?.longitude?.toString()
            )
        )
        texts.add(
            fragment.getString(
                R.string.gps_accuracy_m,
                fragment.currentLocation?.accuracy?.toString()
            )
        )
        texts.add(
            fragment.getString(
                R.string.date_s,
                DateTimeUtils.DATE_FORMAT_DD_MM_YYYY_HH_MM_A_Hyp.formatToString(CalendarManager.getCalendarInstance())
            )
        )
        // The four labels reach compressImage under the text_list key, in latitude, longitude,
        // accuracy, date order.
        bundle.putStringArrayList("text_list", texts)

        val file = FileUtils.compressImage(
            activity,
            image,
            DataProvider.maxImageAttachmentSize,
            bundle
        )


        // Collecting suspends until the flow completes, and each emitted file triggers the
        // collector's attachment update.
        file.collect(ActivityResultLaunchCollector(fragment, image, mime))
    }
}
