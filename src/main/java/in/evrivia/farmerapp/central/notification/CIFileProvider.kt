/*
 * Opens a local file in another app through a content URI from this FileProvider. openFile builds
 * a VIEW intent whose type comes from the file's extension through MimeTypeMap and whose URI comes
 * from getUriForFile.
 */
package `in`.evrivia.farmerapp.central.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale

class CIFileProvider: FileProvider() {

    companion object {

        /**
         * Cuts off any query at '?', takes everything from the last dot, then trims at '%' or '/'
         * and lowercases. For example, "/files/Report.PDF?v=1" gives ".pdf", and a path with no
         * dot gives null.
         */
        private fun extractExtension(path: String): String? {
            var mutablePath = path
            var ext: String? = null
            if (mutablePath.contains("?")) {
                mutablePath = mutablePath.substring(0, mutablePath.indexOf("?"))
            }

            if (mutablePath.lastIndexOf(".") != -1) {
                ext = mutablePath.substring(mutablePath.lastIndexOf("."))
                if (ext.contains("%")) {
                    ext = ext.substring(0, ext.indexOf("%"))
                }
                if (ext.contains("/")) {
                    ext = ext.substring(0, ext.indexOf("/"))
                }
                ext = ext.lowercase(Locale.getDefault())
            }
            return ext

        }

        private fun createViewIntent(file: File, context: Context): Intent {
            val type = getMimeType(file)
            val uri = getFileUri(context, file)

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, type)
            // NEW_TASK lets a non-activity context start the viewer, and the read grant lets the
            // viewer open the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }

        private fun getMimeType(file: File): String {
            val mimeTypeMap = MimeTypeMap.getSingleton()
            val url = file.absolutePath
            val ext = extractExtension(url)
            var extension: String? = null
            if(ext != null) extension = ext.substring(1)

            val mimeType = mimeTypeMap.getMimeTypeFromExtension(extension)
            // An extension with no known type gives an empty string, not null.
            return mimeType ?: ""
        }

        private fun getFileUri(context: Context, file: File): Uri {
            // The authority must match the one this provider declares in the manifest.
            // getUriForFile throws IllegalArgumentException for a file outside the configured
            // paths.
            return getUriForFile(context, context.applicationContext.packageName + ".ci.provider", file)
        }

        fun openFile(file: File, context: Context) {
            // This throws ActivityNotFoundException when no installed app can view the type.
            context.startActivity(createViewIntent(file, context))
        }

    }

}
