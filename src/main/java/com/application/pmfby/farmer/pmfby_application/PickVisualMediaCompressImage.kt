/*
 * Compresses picked visual media against DataProvider.maxImageAttachmentSize; unlike the gallery
 * path, a detached fragment returns silently instead of throwing.
 */
package com.application.pmfby.farmer.pmfby_application

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

internal suspend fun FragmentAddFarmerBankAccount.pickVisualMediaCompressImage(imagePath: String) {
	val activity = this.activity ?: return
	FileUtils.compressImage(activity, imagePath, DataProvider.maxImageAttachmentSize)
}
