/*
 * Compresses the picked image against DataProvider.maxImageAttachmentSize, returning early with no
 * work when the fragment is detached or the path is null.
 */
package com.application.pmfby.farmer.pmfby_application

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

internal suspend fun FragmentAddFarmerBankAccount.activityResultLauncherCompressImage(imagePath: String?) {
	val activity = this.activity ?: return
	imagePath ?: return
	FileUtils.compressImage(activity, imagePath, DataProvider.maxImageAttachmentSize)
}
