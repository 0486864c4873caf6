package com.application.pmfby.non_loanee_form

import androidx.lifecycle.whenStarted
import com.mitador.kotlin.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UploadDocumentsFragment.loadGalleryImage(path: String) {
    whenStarted {
        showProgress()
        withContext(Dispatchers.IO) {
            // requireActivity throws when the fragment is detached; no maximum size argument is
            // passed.
            FileUtils.compressImage(requireActivity(), path)
        }
        hideProgress()
    }
}
