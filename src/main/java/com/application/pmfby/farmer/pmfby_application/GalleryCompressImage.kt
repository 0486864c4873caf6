/*
 * Compresses a gallery image with the FileUtils defaults; requireActivity throws if the fragment
 * is detached.
 */
package com.application.pmfby.farmer.pmfby_application

import com.mitador.kotlin.utils.FileUtils

internal suspend fun FragmentAddFarmerBankAccount.galleryCompressImage(imagePath: String) =
	FileUtils.compressImage(requireActivity(), imagePath)
