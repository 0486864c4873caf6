/*
 * Copy callback that completes a move: once the copy finishes, it deletes the source and publishes
 * the destination path.
 */
package com.application.pmfby.survey.surveyor

import androidx.lifecycle.MutableLiveData
import com.mitador.kotlin.utils.FileUtils
import java.io.File

open class MoveFileCopyListener(
    private val sourceFile: File,
    private val resultData: MutableLiveData<String?>,
    private val destinationFile: File
) : FileUtils.FileOnCopyListener {

    /**
     * Never asks to cancel, and ignores errors and cancellations, so resultData stays unset when a
     * copy fails.
     */
    override fun onCopyProgress(percent: Int) {}
    override fun onCanceled() {}
    override fun onError(message: String?) {}
    override fun isCancel(): Boolean = false
    override fun onCopyFinish(message: String?) {
        FileUtils.deleteFile(sourceFile)
        resultData.value = destinationFile.absolutePath
    }
}
