/*
 * Copy callback that completes a file move: when FileUtils reports the copy finished, it deletes
 * the source file and posts the target's absolute path to the LiveData.
 */
package com.application.pmfby.farmer.claim_intimation

import androidx.lifecycle.MutableLiveData
import com.mitador.kotlin.utils.FileUtils
import java.io.File

class MoveFileCopyListener(
    private val sourceFile: File,
    private val result: MutableLiveData<String>,
    private val targetFile: File
) : FileUtils.FileOnCopyListener {

    override fun onCopyProgress(percent: Int) {

    }

    override fun isCancel(): Boolean = false

    override fun onCanceled() {

    }

    override fun onCopyFinish(message: String?) {
        FileUtils.deleteFile(sourceFile)
        result.value = targetFile.absolutePath
    }

    /**
     * On error the source is kept and result is never set.
     */
    override fun onError(message: String?) {
    }
}
