/*
 * Static helpers for storage work on Android. They cover app directories under the application's
 * data dir, recursive delete, stream and Uri copies with optional progress, and turning a Uri into
 * a file path through content providers. They also build camera, gallery and document-picker
 * intents and run several routines that shrink and recompress images. Most methods reach the
 * application context through ElegantApplication.getInstance(), so the application object must
 * exist before they run. The camera helpers share state through LibConstants.CAPTURED_IMAGE_PATH:
 * the temp-file creators write the file path there, since the camera intent itself carries only a
 * content Uri. Each compressImage and compressImageFlow variant replaces the image in place: it
 * writes to a sibling named by the current time in milliseconds, deletes the original and renames
 * the sibling to the original name.
 */
package com.mitador.kotlin.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope

import com.mitador.kotlin.R
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.core.ElegantApplication
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.utils.compressor.Compressor
import com.mitador.kotlin.utils.compressor.constraint.destination
import com.mitador.kotlin.utils.compressor.constraint.format
import com.mitador.kotlin.utils.compressor.constraint.quality
import com.mitador.kotlin.utils.compressor.constraint.resolution
import com.mitador.kotlin.utils.compressor.constraint.size

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

object FileUtils {
    /**
     * Tag used by the Log calls in createFile.
     */
    private const val LOG_TAG = "FileUtil"

    private fun FileUtil() {}

    /**
     * Returns the "FilesDir" folder under the app's data directory, creating it on first use;
     * getSubAppDir and both temp-image creators build on this folder.
     */
    fun getAppDir(): File {
        val instance = ElegantApplication.getInstance()
        return getStorageDir(instance, "FilesDir")
    }

    /**
     * dirName is resolved against applicationInfo.dataDir, not filesDir, so "FilesDir" gives
     * <dataDir>/FilesDir. The File is returned whether or not createDir managed to create it.
     */
    fun getStorageDir(context: Context, dirName: String): File {
        val applicationInfo = context.applicationInfo
        val file = File(applicationInfo.dataDir, dirName)
        createDir(file)
        return file
    }

    fun createDir(path: String): File? = createDir(File(path))

    /**
     * Returns the directory when it already exists or mkdirs creates it. Returns null for a null
     * argument, for a failed mkdirs and for an exception, which is logged. Only exists() is
     * checked, so a regular file already at that path also comes back non-null.
     */
    fun createDir(dir: File?): File? {
        if (dir != null) {
            if (!dir.exists()) {
                try {
                    if (!dir.mkdirs()) {
                        return null
                    }
                } catch (e: Exception) {
                    Logger.logError(e)
                    return null
                }
            }
            return dir
        } else {
            return null
        }
    }

    /**
     * Deletes only when Utils.isValidText accepts the path and something exists there; a missing
     * path returns false instead of throwing.
     */
    fun deleteFile(filePath: String?): Boolean {
        if (Utils.isValidText(filePath)) {
            val file = File(filePath!!)
            if (file.exists())
                return deleteFile(file)
        }

        return false
    }

    /**
     * Delegates to the recursive delete, so a directory is removed together with all of its
     * contents.
     */
    fun deleteFile(file: File): Boolean {
        if (deleteRecursivelyDirs(file)) {
            return true
        }
        return false
    }

    /**
     * Recursively delete files and directories.
     * @param file The item to delete.
     * @return `true` if successful, `false` otherwise.
     */
    private fun deleteRecursivelyDirs(file: File?): Boolean {

        // Children are deleted depth-first and res is ANDed with each result, so one child that
        // fails blocks deletion of its parent. A null or missing item returns true.
        var res = true
        if (file != null) {
            if (file.exists()) {
                if (file.isDirectory) {
                    val children = file.list()
                    for (i in children.indices) {
                        res = res and deleteRecursivelyDirs(File(file, children[i]))
                    }
                }
                if (res) {
                    file.delete()
                }
            }
        }
        return res
    }

    /**
     * Creates a fresh temp file under the app directory and wraps it as a content Uri through the
     * "com.mitador.kotlin.provider" FileProvider authority. FileProvider throws
     * IllegalArgumentException if that authority is not declared or its paths do not cover the
     * file. As a side effect, CAPTURED_IMAGE_PATH now points to the new file.
     */
    @Throws(IOException::class)
    fun getCaptureImageOutputUri(): Uri? {
        val outputFileUri: Uri?
        val instance = ElegantApplication.getInstance()
        val photoFile = createImageFile()

        outputFileUri = FileProvider.getUriForFile(
            instance,
            "com.mitador.kotlin.provider",
            photoFile
        )
        return outputFileUri
    }

    /**
     * The prefix is "JPEG_<yyyyMMdd_HHmmss>_", built with Locale.US so the digits stay ASCII.
     * createTempFile inserts a generated unique part between the prefix and ".png", so two calls
     * in the same second still get distinct files.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timestamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_" + timestamp + "_"
        val storageDir: File = getAppDir()
        return File.createTempFile(
            imageFileName, ".png",  /* suffix */
            storageDir /* directory */
        ).apply {
            // The absolute path is published through the shared LibConstants field so the image
            // can be found after the camera returns.
            LibConstants.CAPTURED_IMAGE_PATH = absolutePath
            Logger.e("Image Path " + absolutePath)
        }
    }

    fun browseDocuments(fragment: Activity) {

        val documents = arrayOf(
            "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain", "application/pdf"
        )

        val browse = Intent(Intent.ACTION_GET_CONTENT)
        // CATEGORY_OPENABLE limits results to items that ContentResolver can open as a stream.
        browse.addCategory(Intent.CATEGORY_OPENABLE)
        browse.type = "*/*"
        browse.putExtra(Intent.EXTRA_MIME_TYPES, documents)
        fragment.startActivityForResult(
            Intent.createChooser(browse, "ChooseFile"),
            101
        )
    }

    /**
     * @param mimeTypes String Array
     * @return Intent
     */
    fun getFile(activity: Activity, mimeTypes: Array<String>): Intent? {
        var intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "image/*"
        if (mimeTypes.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        // A second intent using the custom PICK_DATA action is prepared, carrying the same MIME
        // list under "CONTENT_TYPE"; it is used only if some installed activity resolves it.
        val vivoIntent = Intent("com.sec.android.app.myfiles.PICK_DATA")
        vivoIntent.type = "application/pdf|image/*"
        vivoIntent.putExtra("CONTENT_TYPE", mimeTypes)
        vivoIntent.addCategory(Intent.CATEGORY_DEFAULT)


        // When that action resolves, the chooser targets it and offers the standard
        // ACTION_OPEN_DOCUMENT intent through EXTRA_INITIAL_INTENTS; otherwise the chooser wraps
        // only the standard intent. The grant flags are added to the chooser that is returned.
        intent = if (activity.packageManager.resolveActivity(vivoIntent, 0) != null) {
            Intent.createChooser(vivoIntent, "Select file")
                .apply { putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent)) }
        } else {
            Intent.createChooser(intent, "Select file")
        }
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        return intent
    }

    /**
     * Divides by 1024 until the value drops below 1024 or the TB unit is reached, then formats two
     * decimals using the default locale's separator. Example: 1,572,864 bytes gives 1536.0, then
     * 1.5, shown as "1.50 MB". Values of 1024 TB and above stay in TB.
     */
    fun getFileSizeReadable(fileSizeBytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var sz = fileSizeBytes.toDouble()
        var i = 0
        while (sz >= 1024 && i < units.size - 1) {
            sz /= 1024.0
            i++
        }
        return "%.2f %s".format(sz, units[i])
    }

    fun getFileSizeInKB(size: Long): Float {
        // The integer division happens before the float conversion, so the result is whole
        // kilobytes: 1536 bytes gives 1.0 and 1023 gives 0.0.
        val fileSizeInKB = (size / 1024).toFloat()
        Logger.e("File Size in MB : $fileSizeInKB KB")
        return fileSizeInKB
    }

    fun getFileSizeInMB(size: Long): Float {
        // Likewise whole megabytes: 3,999,999 bytes gives 3.0, which matters for the "> 3f" test
        // in the suspend compressImage.
        val fileSizeInMB = (size / (1024 * 1024)).toFloat()
        Logger.e("File Size in MB : $fileSizeInMB MB")
        return fileSizeInMB
    }

    /**
     * Both files must already exist; otherwise onError(null) fires and false is returned with
     * neither file touched. FileOutputStream truncates newFile, and the listener-aware copyLarge
     * then fills it. A zero-byte source, or a cancel (for which copyLarge returns -1), ends in the
     * branch that closes the output and deletes newFile.
     */
    fun copyFile(fileToCopy: File, newFile: File, listener: FileOnCopyListener): Boolean {
        if (!fileToCopy.exists() || !newFile.exists()) {
            listener.onError(null)
            return false
        }

        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var ins: InputStream? = null
        var out: OutputStream? = null
        var ret = false
        try {
            ins = FileInputStream(fileToCopy)
            out = FileOutputStream(newFile)
            val size = copyLarge(ins, out, buffer, listener)
            if (size > 0) {
                ret = true
            } else {
                Logger.e("Nothing was copied!")
                // The stream is closed before the delete so the file is no longer held open; the
                // finally block closes it a second time, which FileOutputStream tolerates.
                out.close()
                deleteFile(newFile)
                ret = false
            }
        } catch (e: Exception) {
            listener.onError(null)
            ret = false
        } finally {
            // Each close has its own try, so a failure while closing the input still lets the
            // output be closed.
            try {
                ins?.close()
            } catch (e1: IOException) {
                Logger.logError(e1)
            }
            try {
                out?.close()
            } catch (e1: IOException) {
                Logger.logError(e1)
            }
        }

        return ret
    }

    /**
     * The default buffer size used for stream copies.
     */
    private const val DEFAULT_BUFFER_SIZE = 1024 * 4

    /**
     * Represents the end-of-file (or stream).
     */
    const val EOF = -1

    /**
     * Writes bytes from an `InputStream` to an `OutputStream` using an
     * internal buffer of the given buffer size.
     *
     *
     * This method buffers the input internally, so there is no need to use a
     * `BufferedInputStream`.
     *
     *
     *
     * @param input
     * the `InputStream` to read from
     * @param output
     * the `OutputStream` to write to
     * @return the number of bytes copied
     * @throws NullPointerException
     * if the input or output is null
     * @throws IOException
     * if an I/O error occurs
     */
    @Throws(IOException::class)
    fun copyLarge(input: InputStream, output: OutputStream): Long {
        // Allocates a new 4 KB buffer on every call and forwards to the buffer overload.
        return copyLarge(input, output, ByteArray(DEFAULT_BUFFER_SIZE))
    }

    /**
     * Reads until read() returns EOF and returns the total byte count, which is 0 for an empty
     * stream. A 0-byte read keeps the loop going without writing anything. Neither stream is
     * closed here; the caller owns both.
     */
    @Throws(IOException::class)
    fun copyLarge(input: InputStream, output: OutputStream, buffer: ByteArray): Long {
        var count: Long = 0
        var n = 0
        n = input.read(buffer)
        while (EOF != n) {
            output.write(buffer, 0, n)
            count += n.toLong()
            n = input.read(buffer)
        }
        return count
    }

    /**
     * Progress is measured against input.available(), taken once before reading; for a
     * FileInputStream this is the remaining file size. Any read or write IOException propagates to
     * the caller before either end callback fires.
     */
    @Throws(IOException::class)
    fun copyLarge(input: InputStream, output: OutputStream, buffer: ByteArray, listener: FileOnCopyListener?): Long {
        var count: Long = 0
        var n = 0
        val total = input.available().toLong()
        var lastPercent: Long = 0
        n = input.read(buffer)
        var cancel: Boolean = false
        while (EOF != n && !cancel) {
            output.write(buffer, 0, n)
            count += n.toLong()
            // Example with total = 10,000 and a 4 KB buffer: counts 4096, 8192 and 10,000 give 40,
            // 81 and 100. Each exceeds lastPercent + 1, so all three are reported, and the last
            // also matches count == total. Steps of a single point are skipped, so callbacks come
            // at most about every 2%.
            val percent = (100f * count / total).toInt()
            if (listener != null) {
                // isCancel is polled after each chunk has been written, so cancelling takes effect
                // between chunks and the current chunk is already in the output.
                cancel = listener.isCancel()
                if (percent > lastPercent + 1 || count == total) {
                    lastPercent = percent.toLong()
                    listener.onCopyProgress(percent)
                }
            }
            n = input.read(buffer)
        }
        // With no listener, the count is simply returned. With one, a cancel calls onCanceled and
        // returns -1, which copyFile treats as failure; otherwise onCopyFinish(null) fires and the
        // byte count is returned.
        if (listener != null) {
            if (cancel) {
                listener.onCanceled()
                return -1
            } else {
                listener.onCopyFinish(null)
            }
        }
        return count
    }

    /**
     * @param context Context
     * @return Intent
     */
    fun dispatchTakePictureIntent(context: Context): Intent {
        // Back-camera default for the overload below.
        return dispatchTakePictureIntent(context = context, front = false)
    }

    fun dispatchTakePictureIntent(context: Context, front: Boolean): Intent {

        // The "use_device_camera" preference (default false) chooses between the system camera
        // intent and the in-app CameraXActivity. For CameraXActivity, the "camera_id" extra is 1
        // for the front camera and 0 for the back; the system-camera branch ignores front.
        return if (SharedPreferencesPersistentUtil.getBoolean("use_device_camera", false)) {
            dispatchDeviceCameraIntent(context)
        } else {
            val intent = Intent(context, CameraXActivity::class.java)
            intent.putExtra("camera_id", if (front) 1 else 0)
            intent
        }
    }

    /**
     * @return Intent
     */
    fun dispatchDeviceCameraIntent(context: Context): Intent {
        // EXTRA_OUTPUT is added only when some activity handles ACTION_IMAGE_CAPTURE and the temp
        // file was created. Otherwise the bare intent is returned, and the camera then gives back
        // only a small bitmap in the "data" extra, which is what setupImage looks for first.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(ElegantApplication.getInstance().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFileNew()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Uses the "com.mitador.kotlin.cache" authority, not the
                // "com.mitador.kotlin.provider" one used by getCaptureImageOutputUri. Each
                // authority needs a provider whose paths cover the app directory, or getUriForFile
                // throws IllegalArgumentException.
                val mImageUri = FileProvider.getUriForFile(
                    context,
                    "com.mitador.kotlin.cache",
                    photoFile
                )
                LibConstants.CAPTURED_IMAGE_PATH = photoFile.absolutePath
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri)
            }
        }
        return takePictureIntent
    }

    /**
     * Create a temporary image file in the app directory.
     *
     * @return File
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun createImageFileNew(): File {
        // Create an image file name
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_" + timestamp + "_"
        val storageDir = getAppDir()
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".png",  /* suffix */
            storageDir /* directory */
        )

        // Same naming and shared-path rule as createImageFile; the path is stored before the
        // camera runs.
        LibConstants.CAPTURED_IMAGE_PATH = image.absolutePath
        return image
    }

    /**
     * Builds parent/newName.extension, so a newName that already ends in an extension gets a
     * second one. renameTo is tried up to three times and stops at the first success; a missing
     * source returns false. parentFile is null for a bare relative name, so file must have a
     * parent.
     */
    fun renameFile(file: File, newName: String, extension: String): Boolean {
        if (!file.exists()) {
            return false
        }
        Logger.e("old File: " + file.absolutePath)

        /* Rename file (or directory) */
        val newFile = File(file.parentFile.absolutePath + File.separator + newName + "." + extension)
        Logger.e("new File: " + newFile.absolutePath)
        var success = file.renameTo(newFile)
        if (!success) {
            // File was not successfully renamed
            success = file.renameTo(newFile)

            // File was not successfully renamed
            if (!success) {
                success = file.renameTo(newFile)
            }
        }
        return success
    }

    fun renameFile(file: File, renamed: File): Boolean {
        if (!file.exists()) {
            return false
        }
        Logger.e("old File: " + file.absolutePath)
        Logger.e("new File: " + renamed.absolutePath)
        // The same three attempts as the other overload, written with short-circuit ||, with the
        // destination passed in directly.
        return file.renameTo(renamed) || file.renameTo(renamed) || file.renameTo(renamed)
    }

    /**
     * Callback contract for the listener-aware copy. onCopyProgress receives a percentage, and
     * onError is called when the copy cannot start or throws. isCancel is polled once per chunk. A
     * loop that runs to its end calls exactly one of onCopyFinish or onCanceled.
     */
    interface FileOnCopyListener {
        fun onCopyProgress(percent: Int)
        fun onCopyFinish(message: String?)
        fun onError(message: String?)
        fun isCancel(): Boolean
        fun onCanceled()
    }

    /**
     * Get available internal memory size.
     *
     * @return Available internal memory size.
     */
    fun getAvailableInternalMemorySize(context: Context): Long {
        // Measures free space on the volume holding the app's internal files directory.
        // Returns 0 when that directory is unavailable.
        val path = context.filesDir
        if (path != null) {
            // StatFs reports the whole volume, so the result is availableBlocks × blockSize; for
            // example, 1,000,000 free blocks of 4096 bytes give 4,096,000,000 bytes.
            val stat = StatFs(path.absolutePath)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            return availableBlocks * blockSize
        } else {
            return 0
        }
    }

    /**
     * Get available external memory size.
     *
     * @return Available external memory size.
     */
    fun getAvailableExternalMemorySize(): Long {
        if (externalMemoryAvailable()) {
            // Measures free space on the external storage volume, but only when external storage
            // is mounted. Otherwise it returns 0.
            val path = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            // Same block arithmetic as for internal storage, applied to the external storage root.
            return availableBlocks * blockSize
        } else {
            return 0
        }
    }

    /**
     * Check if external storage is available for read and write
     *
     * @return Is it available.
     */
    fun externalMemoryAvailable(): Boolean {
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false, the same as
        // isExternalStorageWritable.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Get path file.
     *
     * @param uri Uri of file.
     * @return Path of file, null if path does not exist.
     */
    fun getPath(uri: Uri): String? {
        // Turns a Uri into a path string according to its provider. Returns null when no branch
        // matches or a provider query finds no row.
        var uri = uri
        val context = ElegantApplication.getInstance()
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // External-storage document ids look like "primary:DCIM/a.jpg". The part before
                // the colon names the volume, and only "primary" is mapped, giving <external
                // storage>/DCIM/a.jpg. Ids for other volumes fall through to null.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                // This is the provider's display name, not a path. When present, it is joined to a
                // Download folder under external storage.
                val displayName = getFilePath(context, uri)
                if (displayName != null) {
                    return Environment.getExternalStorageDirectory()
                        .toString() + "/Download/" + displayName
                }
                // Fallback when no display name was found: the document id is parsed as a long,
                // appended to the public downloads Uri, and that row's _data column is read. A
                // non-numeric id makes toLong throw NumberFormatException.
                val id = DocumentsContract.getDocumentId(uri)
                uri = Uri.parse("content://downloads/public_downloads")
                uri = ContentUris.withAppendedId(uri, id.toLong())
                return getDataColumn(context, uri, null, null)
            } else if (isMediaDocument(uri)) {
                // Media document ids look like "image:42". The prefix selects the images, video or
                // audio table, and the number becomes the argument of the "_id=?" selection.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                selection = "_id=?"
                selectionArgs = arrayOf(split[1])
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Return the remote address
            return if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(
                context,
                uri,
                null,
                null
            )
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // A file Uri already carries the path.
            return uri.path
        }
        return null
    }

    /**
     * Returns the DISPLAY_NAME column of the first row, or null when the query fails or returns no
     * rows. Exceptions are printed and swallowed, and the cursor is always closed.
     */
    fun getFilePath(context: Context, uri: Uri?): String? {
        var cursor: Cursor? = null
        val projection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME
        )
        try {
            cursor = context.contentResolver.query(uri!!, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                return cursor.getString(index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Get the value of the _data column for this Uri.
     *
     * @param context The context.
     * @param uri     The Uri to query.
     */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?,
                              selectionArgs: Array<String>?): String? {
        // Reads the "_data" column of the first matching row. There is no catch, so a
        // SecurityException or IllegalArgumentException from the provider reaches the caller; the
        // cursor is still closed in finally.
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )
        try {
            cursor = context.contentResolver!!.query(uri!!, projection, selection, selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * Checks if a volume containing external storage is available
     * for read and write
     */
    val isExternalStorageWritable: Boolean
        get() = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    /**
     * Checks if a volume containing external storage is available to at least read
     */
    val isExternalStorageReadable: Boolean
        get() {
            val state = Environment.getExternalStorageState()
            return Environment.MEDIA_MOUNTED == state ||
                    Environment.MEDIA_MOUNTED_READ_ONLY == state
        }

    fun getName(path: String?): String? {
        // A null path and a path that does not exist both give "", so this never actually returns
        // null.
        if (path == null) return ""
        val file = File(path)
        return if (file.exists()) file.name else ""
    }

    fun openFile(file: File, applicationId: String): Intent? {
        val fileName = file.name
        // The extension is everything after the last dot. A name with no dot yields the whole
        // name, so the MIME lookup returns null and the intent has no type. Example: "report.pdf"
        // gives "pdf", which maps to "application/pdf".
        val extension =
            fileName.substring(fileName.lastIndexOf(".") + 1)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        var newUri: Uri? = null
        // The authority is "<applicationId>.provider"; it must match a declared FileProvider, or
        // getUriForFile throws IllegalArgumentException.
        newUri = FileProvider.getUriForFile(
            ElegantApplication.getInstance(),
            "$applicationId.provider",
            file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK allows the intent to be started from a non-Activity context, and the read grant
        // lets the chosen viewer open the content Uri. The caller receives the chooser, not the
        // view intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, "Open With")
        intent.setDataAndType(newUri, mimeType)
        return chooser
    }

    /**
     * If WRITE_EXTERNAL_STORAGE is denied, it is requested with request code 5 and the method
     * returns; both rationale branches make the same request, so the export runs only on a later
     * call. Otherwise the app's database file is copied into a subfolder of the data directory.
     */
    fun exportDB(activity: Activity?) {
        activity!!
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    5
                )
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    5
                )
            }
            return
        }
        // The source is getDatabasePath for this name; the target is a file of the same name in a
        // fixed subfolder of applicationInfo.dataDir.
        val SAMPLE_DB_NAME = "star_agri.db"
        val sd = File(
            ElegantApplication.getInstance().applicationInfo.dataDir +
                    File.separator + "StarNova" + File.separator +
                    SAMPLE_DB_NAME
        )
        val data =
            File(ElegantApplication.getInstance().getDatabasePath(SAMPLE_DB_NAME).toString())
        // An existing target brings up a non-cancelable Yes/No dialog. Only Yes copies over it; No
        // just shows a toast.
        if (sd.exists()) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Alert")
                .setMessage("File already exists.Do you want to replace it")
                .setCancelable(false)
                .setPositiveButton(R.string.yes,
                    DialogInterface.OnClickListener { dialog, id ->
                        val file = File(
                            ElegantApplication.getInstance().applicationInfo.dataDir +
                                    File.separator + "StarNova"
                        )
                        if (file.canWrite()) {
                            if (data.exists()) {
                                try {
                                    // transferFrom copies src.size() bytes to position 0 of the
                                    // destination, and use closes both channels even when an
                                    // exception occurs. Any exception is shown as a toast instead
                                    // of being thrown, and after a successful copy the media
                                    // scanner is asked to index the target.
                                    FileInputStream(data).channel.use { src: FileChannel ->
                                        FileOutputStream(sd).channel.use { dst: FileChannel ->
                                            dst.transferFrom(src, 0, src.size())
                                        }
                                    }
                                    MediaScannerConnection.scanFile(
                                        ElegantApplication.getInstance(),
                                        arrayOf(sd.toString()), null, null
                                    )
                                    Toast.makeText(
                                        activity,
                                        "Database successfully copied to external storage",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } catch (e: Exception) {
                                    Toast.makeText(
                                        activity,
                                        "Got exception$e",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                Toast.makeText(
                                    activity,
                                    "Database doesn't exists",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                activity,
                                "Unable to write into external storage",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
                .setNegativeButton(R.string.no,
                    DialogInterface.OnClickListener { dialog, id ->
                        Toast.makeText(
                            activity,
                            "Please enter another name",
                            Toast.LENGTH_SHORT
                        ).show()
                    })
            val alert = builder.create()
            alert.show()
        } else {
            val dir =
                File(
                    ElegantApplication.getInstance().applicationInfo.dataDir +
                            File.separator + "StarNova"
                )
            // mkdir creates only the last level, since dataDir already exists. The later canWrite
            // check on that folder decides whether the copy runs.
            dir.mkdir()
            val file =
                File(
                    ElegantApplication.getInstance().applicationInfo.dataDir +
                            File.separator + "StarNova"
                )
            if (file.canWrite()) {
                if (data.exists()) {
                    try {
                        FileInputStream(data).channel.use { src: FileChannel ->
                            FileOutputStream(sd).channel.use { dst: FileChannel ->
                                dst.transferFrom(src, 0, src.size())
                            }
                        }
                        MediaScannerConnection.scanFile(
                            ElegantApplication.getInstance(),
                            arrayOf(sd.toString()), null, null
                        )
                        Toast.makeText(
                            activity,
                            "Database successfully copied to external storage",
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(activity, "Got exception$e", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        "Database doesn't exists",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    activity,
                    "Unable to write into external storage",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Opens the package installer on the APK through a FileProvider Uri under a fixed application
     * id's ".provider" authority. The read grant lets the installer open the Uri, and NEW_TASK
     * allows a non-Activity context.
     */
    fun installApp(context: Context, apkPath: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(apkPath)
        intent.setDataAndType(
            getFileUri("in.evrivia.farmerapp.central", file),
            "application/vnd.android.package-archive"
        )
        Logger.e("File Path " + file.absolutePath)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    fun getNameFromUrl(path: String?): String? {
        // Returns the last path segment without touching the filesystem, so unlike getName the
        // file need not exist; "/a/b/c.png" gives "c.png".
        return if (path == null) "" else File(path).name
    }

    fun getMimeType(uri: Uri): String? {

        // The ContentResolver is asked first and answers for content Uris. When it returns null,
        // as it does for file Uris, the type is guessed from the extension of the Uri string.
        val mimeType: String? = ElegantApplication.getInstance().contentResolver.getType(uri)
        if (mimeType == null) {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        }

        return mimeType
    }

    /**
     * getMimeType from URL
     */
    fun getMimeType(url: String): String? {

        // Takes the text after the last dot and asks MimeTypeMap. Returns null for text
        // Utils.isValidText rejects, for text with no dot and for an unknown extension. Query
        // strings are not stripped, so "a.jpg?x=1" looks up "jpg?x=1" and gets null.
        var mimeType: String? = null
        if (Utils.isValidText(url) && url.contains(".")) {
            try {
                val extension = url.substring(url.lastIndexOf(".") + 1)
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return mimeType
    }

    @Throws(IOException::class)
    fun openFrontCamera(): Intent {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The facing extras are not MediaStore constants, so a camera app may ignore them. The
        // output Uri comes from getCaptureImageOutputUri, which also updates CAPTURED_IMAGE_PATH.
        // No check is made that any activity resolves the intent.
        takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1) // 0-back, 1-front
        takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
        takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        takePictureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            getCaptureImageOutputUri()
        )
        return takePictureIntent
    }

    fun openGalleryIntent(): Intent {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        Intent.createChooser(intent, "Select Image")
        return intent
    }

    /**
     * The temp file and its Uri are created only after a camera activity is confirmed; otherwise a
     * "No Camera" toast is shown. The result arrives at the fragment's onActivityResult with
     * request code 103. Because EXTRA_OUTPUT is set, the result carries no image, and the file is
     * found through CAPTURED_IMAGE_PATH.
     */
    @Throws(IOException::class)
    fun captureImage(fragment: Fragment) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(ElegantApplication.getInstance().packageManager) != null) {
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                getCaptureImageOutputUri()
            )
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            fragment.startActivityForResult(takePictureIntent, 103)
        } else {
            Toast.makeText(ElegantApplication.getInstance(), "No Camera", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Activity variant: returns the intent for the caller to launch, or null when no camera
     * activity resolves it.
     */
    @Throws(IOException::class)
    fun captureImage(fragment: Activity): Intent? {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(ElegantApplication.getInstance().packageManager) != null) {
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                getCaptureImageOutputUri()
            )
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            return takePictureIntent
        }
        return null
    }

    fun getBitmapFromView(view: View): Bitmap? {
        // Renders the view at its current laid-out size; createBitmap throws
        // IllegalArgumentException when the width or height is 0, as before layout. Areas the view
        // does not paint stay transparent.
        val returnedBitmap = Bitmap.createBitmap(
            view.width, view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }

    fun getBitmapFromView(view: View, defaultColor: Int): Bitmap? {
        val returnedBitmap = Bitmap.createBitmap(
            view.width, view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)

        // Filling with defaultColor first puts that color behind any transparent parts of the
        // view.
        canvas.drawColor(defaultColor)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Decodes the whole file at full size, inserts a MediaStore row and streams a quality-100 JPEG
     * into it. DATE_TAKEN is set only on API 29 and above. If insert returns null, nothing is
     * written and null is returned.
     */
    @Throws(IOException::class)
    fun addImageToGallery(filePath: String, fileName: String, context: Context): Uri? {
        val bitmap = BitmapFactory.decodeFile(filePath)
        val values = ContentValues()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.TITLE, fileName)
        val url = context.contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (url != null) {
            val out: OutputStream? = context.contentResolver.openOutputStream(url)
            if (out != null) {
                val bos = BufferedOutputStream(out)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                bos.close()
            }
        }
        return url
    }

    /**
     * Same as addImageToGallery, but starts from an in-memory bitmap. A null insert result or a
     * null output stream writes nothing.
     */
    @Throws(IOException::class)
    fun addBitmapToGallery(bitmap: Bitmap, fileName: String, context: Context): Uri? {

        val values = ContentValues()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.TITLE, fileName)
        val url = context.contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (url != null) {
            val out: OutputStream? = context.contentResolver.openOutputStream(url)
            if (out != null) {
                val bos = BufferedOutputStream(out)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                bos.close()
            }
        }
        return url
    }

    /**
     * Handles a camera result in two ways. First it takes the small bitmap from the intent's
     * "data" extra, writes it as a quality-100 JPEG to outputFileUri and returns it. If the extras
     * or that bitmap are missing, the !! throws NullPointerException, and the inner catch decodes
     * the existing file at outputFileUri instead. Any other exception is logged, and whatever
     * bitmap was obtained so far is returned.
     */
    fun setupImage(outputFileUri: File, data: Intent): Bitmap? {

        val options = BitmapFactory.Options()
        // Sample size 2 is used only by the fallback decode and halves each dimension, so it holds
        // about a quarter of the pixels.
        options.inSampleSize = 2
        var thePic: Bitmap? = null
        try {

            try {
                thePic = data.extras!!["data"] as Bitmap?
                Logger.e("the data.getData seems to be valid")

                val fOut = FileOutputStream(
                    outputFileUri.path
                )
                // 100 means no compression, the lower you go, the stronger the compression
                thePic!!.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
                fOut.close()

                try {
                    val exif = ExifInterface(outputFileUri.path)
                    val orientation: Int = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )

                    val matrix = Matrix()
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90F)
                        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180F)
                        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270F)
                    }


                    Bitmap.createBitmap(
                        thePic,
                        0,
                        0,
                        thePic.width,
                        thePic.height,
                        matrix,
                        true
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } catch (e: NullPointerException) {
                Logger.e("another phone type")
                thePic = otherImageProcessing(outputFileUri, options)
            }
        } catch (e: Exception) {
            Logger.e("problem setting up the image" + e.message)
        }

        return thePic
    }

    /**
     * Decodes the file with the given options; a failure is logged and null is returned.
     */
    private fun otherImageProcessing(outputFileUri: File, options: BitmapFactory.Options): Bitmap? {
        var thePic: Bitmap? = null
        try {
            val inputStream: InputStream = FileInputStream(outputFileUri.path)
            val buf = BufferedInputStream(inputStream)
            thePic = BitmapFactory.decodeStream(buf, null, options)
            inputStream.close()
            buf.close()
        } catch (ex: Exception) {
            Logger.e("ManageImage-otherImageProcessing", "Cannot load image" + ex.message)
        }

        return thePic
    }

    /**
     * canWrite() is false for a path that does not exist, so the file must already be there.
     * Returns true only when compress succeeds; a null bitmap or an IO error gives false.
     */
    fun writeImage(file: File, bitmap: Bitmap?, quality: Int): Boolean {
        if (!file.canWrite()) {
            return false
        }
        if (bitmap == null) return false
        try {
            val out = FileOutputStream(file)
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                out.flush()
                out.close()
                return true
            }
            out.close()
        } catch (e: FileNotFoundException) {
            e.message
        } catch (e: IOException) {
            e.message
        }
        return false
    }

    fun compressImage(myImagePath: String): File? {
        val filePath = myImagePath.replace("file://", "")
        val options = BitmapFactory.Options()
        // Only read the image bounds first
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and bmp stays null.
        var bmp = BitmapFactory.decodeFile(filePath, options)
        var actualHeight = options.outHeight
        var actualWidth = options.outWidth
        Logger.i("actual heigh $actualHeight")
        Logger.i("actual width $actualWidth")
        val maxHeight = 1216.0f
        val maxWidth = 1012.0f
        var imgRatio = actualWidth.toFloat() / actualHeight
        val maxRatio = maxWidth / maxHeight
        // Scale down to fit into maxWidth x maxHeight while keeping the aspect ratio
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight
                actualWidth = (imgRatio * actualWidth).toInt()
                actualHeight = maxHeight.toInt()
            } else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / actualWidth
                actualHeight = (imgRatio * actualHeight).toInt()
                actualWidth = maxWidth.toInt()
            } else {
                actualHeight = maxHeight.toInt()
                actualWidth = maxWidth.toInt()
            }
        }
        // For the 4000×3000 example, calculateInSampleSize returns 4, so the second decode loads
        // about 1000×750 before drawing into the 1012×759 target.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight)
        options.inJustDecodeBounds = false
        options.inPurgeable = true
        options.inInputShareable = true
        options.inTempStorage = ByteArray(16 * 1024)
        try {
            bmp = BitmapFactory.decodeFile(filePath, options)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        var scaledBitmap: Bitmap? = null
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        // ratioX and ratioY use options.outWidth and outHeight as left by the last decode. The
        // bitmap is scaled about the centre of the target and drawn centred on that same point, so
        // it fills actualWidth×actualHeight. FILTER_BITMAP_FLAG smooths the resampling.
        val ratioX = actualWidth.toFloat() / options.outWidth
        val ratioY = actualHeight.toFloat() / options.outHeight
        val middleX = actualWidth / 2.0f
        val middleY = actualHeight / 2.0f
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        val canvas = Canvas(scaledBitmap!!)
        canvas.setMatrix(scaleMatrix)
        canvas.drawBitmap(
            bmp,
            middleX - bmp.width / 2,
            middleY - bmp.height / 2,
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        try {
            val exif = ExifInterface(filePath)
            // Orientation 0 (the default) and the normal value leave the matrix as identity. 90
            // and 270 also swap the output's width and height.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            val matrix = Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90F)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180F)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270F)
            }
            scaledBitmap = Bitmap.createBitmap(
                scaledBitmap,
                0,
                0,
                scaledBitmap.width,
                scaledBitmap.height,
                matrix,
                true
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Overwrites the source path, so the original full-size pixels are gone after this call.
        return convertBitmapToFile(scaledBitmap, filePath)
    }

    /**
     * Starts from the smaller of the rounded height and width ratios, then raises the factor one
     * step at a time until the decoded pixel count is at most twice the requested count. Example:
     * 4000×3000 into 1012×759 gives ratios 4 and 4, and 12,000,000 / 16 = 750,000 is under the cap
     * of 1,536,216, so 4 is kept.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val heightRatio = Math.round(height.toFloat() / reqHeight)
            val widthRatio = Math.round(width.toFloat() / reqWidth)
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        val totalPixels = (width * height).toFloat()
        val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }
        return inSampleSize
    }

    /**
     * Always writes a quality-90 JPEG, whatever the file name's extension. Errors are printed and
     * the File is returned either way.
     */
    private fun convertBitmapToFile(bitmap: Bitmap?, name: String): File {
        val file = File(name)
        try {
            val out = FileOutputStream(file)
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    fun compressImage(lifecycleScope: LifecycleCoroutineScope, context: Context, filePath: String) {
        // Runs the suspend version in the given lifecycle scope, so the work is cancelled with
        // that lifecycle and the caller gets no completion signal.
        lifecycleScope.launch {
            compressImage(context = context, filePath = filePath)
        }
    }

    suspend fun compressImage(context: Context, filePath: String) {
        val compressedImage = File(filePath)
        if (!compressedImage.exists()) {
            Logger.e("File doesn't exist")
            return
        }
        // Compression runs only when getFileSizeInMB is above 3. Since that value is whole
        // megabytes, files under 4,194,304 bytes are left alone. Compressor is asked for 1280×720
        // at quality 80, at most 2 MiB, in PNG.
        val fileSize: Float = getFileSizeInMB(compressedImage.length())
        if (fileSize > 3f) {
            // The output goes to a sibling named by the current time in milliseconds. After the
            // original is deleted, the sibling is renamed to the original name, so callers keep
            // using filePath.
            val newFile = File(compressedImage.parent + File.separator + System.currentTimeMillis())
            val fileName = compressedImage.name
            Logger.e("Actual " + getReadableFileSize(compressedImage.length()))
            val compressedImageFile = Compressor.compress(context, File(filePath)) {
                resolution(1280, 720)
                quality(80)
                size(2_097_152) // 2 MB
                format(Bitmap.CompressFormat.PNG)
                destination(newFile)
            }
            compressedImage.delete()
            newFile.renameTo(File(compressedImage.parent + File.separator + fileName))
            Logger.e("compressedImageFile " + getReadableFileSize(compressedImageFile.length()))
            Logger.e("Actual " + compressedImage.absolutePath + " Compressed " + compressedImageFile.absolutePath)
        }
        // After the swap, this measures the compressed data now stored at the original path.
        Logger.e("Actual after compression " + getReadableFileSize(File(filePath).length()))
    }

    fun compressImage(lifecycleScope: LifecycleCoroutineScope, context: Context, filePath: String, maxFileSize: Long) {
        // Lifecycle-scoped launcher for the byte-limit variant below, with the same cancellation
        // behavior as the one above.
        lifecycleScope.launch {
            compressImage(context, filePath, maxFileSize)
        }
    }

    /**
     * Same in-place swap as the other suspend variant, but the threshold is the exact byte count
     * maxFileSize. Compressor is asked for JPEG at quality 10 with maxFileSize as the size limit.
     */
    suspend fun compressImage(context: Context, filePath: String, maxFileSize: Long) {
        val compressedImage = File(filePath)
        if (!compressedImage.exists()) {
            Logger.e("File doesn't exist")
            return
        }
        if (compressedImage.length() > maxFileSize) {
            val newFile = File(compressedImage.parent + File.separator + System.currentTimeMillis())
            val fileName = compressedImage.name
            Logger.e("Actual " + getReadableFileSize(compressedImage.length()))
            val compressedImageFile = Compressor.compress(context, File(filePath)) {
                quality(10)
                size(maxFileSize)
                format(Bitmap.CompressFormat.JPEG)
                destination(newFile)
            }
            compressedImage.delete()
            newFile.renameTo(File(compressedImage.parent + File.separator + fileName))
            Logger.e("compressedImageFile " + getReadableFileSize(compressedImageFile.length()))
            Logger.e("Actual " + compressedImage.absolutePath + " Compressed " + compressedImageFile.absolutePath)
        }
        Logger.e("Actual after compression " + getReadableFileSize(File(filePath).length()))
    }

    /**
     * A cold flow: each collection runs the block once. A missing file reports FAILED through
     * data.sendToCallBack and completes empty. An oversized file is compressed with configureJpeg,
     * swapped in place, reported as SUCCESS and emitted once. A file within the limit is reported
     * as SUCCESS but not emitted, so collectors see an empty flow.
     */
    fun compressImage(context: Context, filePath: String, maxFileSize: Long, data: Bundle? = null): Flow<File> = callbackFlow {
        val compressedImage = File(filePath)
        if (!compressedImage.exists()) {
            Logger.e("File doesn't exist")
            data.sendToCallBack(State.FAILED, "File doesn't exist", filePath)
            // The channel must be closed before returning, because callbackFlow throws
            // IllegalStateException if its block ends with the channel still open and awaitClose
            // not called.
            channel.close()
            return@callbackFlow
        }
        if (compressedImage.length() > maxFileSize) {
            val newFile = File(compressedImage.parent + File.separator + System.currentTimeMillis())
            val fileName = compressedImage.name
            Logger.e("Actual " + getReadableFileSize(compressedImage.length()))
            val compressedImageFile =
                Compressor.compress(context, File(filePath)) { configureJpeg(newFile, maxFileSize) }
            compressedImage.delete()
            newFile.renameTo(File(compressedImage.parent + File.separator + fileName))
            Logger.e("compressedImageFile " + getReadableFileSize(compressedImageFile.length()))
            Logger.e("Actual " + compressedImage.absolutePath + " Compressed " + compressedImageFile.absolutePath)
            data.sendToCallBack(State.SUCCESS, "Success", compressedImage.absolutePath)
            // trySend does not suspend. The emitted File is the original path, which now holds the
            // compressed data after the rename.
            channel.trySend(compressedImage)
        } else {
            data.sendToCallBack(
                State.SUCCESS,
                "File Size Smaller than Maximum Size!",
                filePath = filePath
            )
        }
        Logger.e("Actual after compression " + getReadableFileSize(File(filePath).length()))
        channel.close()
    }

    /**
     * Unlike getFileSizeReadable, the remainder is dropped before dividing: 1536 bytes gives "1
     * KB", and 1,572,864 gives 1536 then "1.5 MB". Sizes of 1024 bytes or less leave the value at
     * 0 and print "0 KB". The "###.#" pattern keeps at most one decimal, using the default
     * locale's separator.
     */
    fun getReadableFileSize(size: Long): String {
        val dft =
            DecimalFormat("###.#") // here you can set precision
        val prefix: String
        var fileSizeInReadableFormat = 0f
        if (size > 1024) {
            fileSizeInReadableFormat = (size / 1024).toFloat()
            if (fileSizeInReadableFormat > 1024) {
                fileSizeInReadableFormat /= 1024.toFloat()
                if (fileSizeInReadableFormat > 1024) {
                    fileSizeInReadableFormat /= 1024.toFloat()
                    prefix = " GB"
                } else {
                    prefix = " MB"
                }
            } else {
                prefix = " KB"
            }
        } else {
            prefix = " KB"
        }
        return dft.format(fileSizeInReadableFormat) + prefix
    }

    /**
     * Sub directory is relative to internal storage.
     *
     * @param subDirName Name of the needed directory
     * @return Directory file.
     */
    fun getSubAppDir(subDirName: String): File? {
        // Creates <dataDir>/FilesDir/<subDirName> and returns null if mkdirs fails.
        return createDir(
            getStorageDir(
                ElegantApplication.getInstance(),
                "FilesDir"
            ).absolutePath + File.separator + subDirName
        )
    }

    /**
     * Public Music folder on shared storage. The result of mkdirs is not checked, and the File is
     * returned either way.
     */
    fun getPublicMusicStorageDir(albumName: String?): File? {
        // Get the directory for the user's public music directory.
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MUSIC
            ), albumName
        )
        file.mkdirs()
        return file
    }

    /**
     * App-specific external Music folder. Returns null when external files are unavailable or the
     * folder can be neither found nor created.
     */
    fun getPrivateMusicStorageDir(context: Context, albumName: String?): File? {
        // Get the directory for the app's private music directory.
        val externalFilesDir = context.getExternalFilesDir(
            Environment.DIRECTORY_MUSIC
        )
        if (externalFilesDir != null) {
            val file = File(externalFilesDir, albumName)
            if (file.exists() || file.mkdirs()) {
                return file
            }
        }
        return null
    }

    fun getFile(context: Context?, filePath: String?): File? {
        // Returns the File only when something exists at the path, otherwise null. A null filePath
        // makes the java.io.File constructor throw NullPointerException.
        val file = File(filePath)
        return if (file.exists()) file else null
    }

    /**
     * Copies a content Uri to destinationDir/destFileName. Virtual documents, which have no direct
     * byte stream, are opened as a converted stream filtered by name's MIME type; all others use
     * openInputStream. Returns false on any exception or when the directory cannot be prepared.
     */
    fun saveFile(
        context: Context,
        name: String,
        sourceuri: Uri,
        destinationDir: String,
        destFileName: String
    ): Boolean {

        var inputPFD: InputStream? = null
        var fileOutputStream: BufferedOutputStream? = null

        try {

            inputPFD = if (isVirtualFile(context, sourceuri)) {
                getInputStreamForVirtualFile(context, sourceuri, getMimeType(name))
            } else {
                context.contentResolver.openInputStream(sourceuri)
            }

            //Destination Path
            val destinationDirectory = File(destinationDir)

            //Check if directory exists
            val dirFailed = if (!destinationDirectory.exists()) {
                !destinationDirectory.mkdirs()
            } else if (!destinationDirectory.isDirectory) {
                !replaceFileWithDir(destinationDir)
            } else false

            // dirFailed covers three cases: a missing directory is created, a regular file at that
            // path is replaced by a directory, and an existing directory is used as it is.
            if (dirFailed)
                return false

            val filePath = destinationDir + File.separator + destFileName
            // available() sizes the buffer, with a 4 KB fallback when it reports 0. The loop still
            // reads to EOF, so a low estimate only means more iterations.
            val size = inputPFD!!.available()

            // init the cache buffer
            val data = ByteArray(if (size > 0) size else DEFAULT_BUFFER_SIZE)
            val buffin = BufferedInputStream(inputPFD)
            fileOutputStream = BufferedOutputStream(FileOutputStream(filePath))
            var k = buffin.read(data)
            while (k != EOF) {
                fileOutputStream.write(data, 0, k)
                k = buffin.read(data)
            }
            return true
        } catch (fnfe: Exception) {
            fnfe.printStackTrace()
            return false
        } finally {
            try {
                // The output is closed first so buffered bytes are flushed. Close errors are
                // ignored and do not change the return value.
                fileOutputStream?.close()
            } catch (ignore: Exception) {
            }
            try {
                inputPFD?.close()
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Deletes the file at the path and creates directories there. saveFile calls this only when
     * the path exists and is not a directory.
     */
    private fun replaceFileWithDir(destinationDir: String): Boolean {
        val existingFile = File(destinationDir)
        return if (!existingFile.exists()) {
            existingFile.mkdirs()
        } else {
            existingFile.delete() && File(destinationDir).mkdirs()
        }
    }

    /**
     * Only document Uris can be virtual; the FLAG_VIRTUAL_DOCUMENT bit in COLUMN_FLAGS marks them.
     * An empty cursor counts as not virtual.
     */
    private fun isVirtualFile(context: Context, uri: Uri): Boolean {
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            return false
        }

        val cursor = context.contentResolver.query(
            uri,
            arrayOf(DocumentsContract.Document.COLUMN_FLAGS),
            null,
            null,
            null
        )
        val flags = if (cursor!!.moveToFirst()) cursor.getInt(0) else 0

        cursor.close()

        return flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT != 0
    }

    @Throws(IOException::class)
    private fun getInputStreamForVirtualFile(
        context: Context,
        uri: Uri, mimeTypeFilter: String?
    ): InputStream? {
        val resolver = context.contentResolver

        // Asks the provider which stream types it can produce that match the filter, and opens the
        // first one. No match is reported as FileNotFoundException, which saveFile's catch turns
        // into false.
        val openableMimeTypes = resolver.getStreamTypes(uri, mimeTypeFilter!!) ?: throw FileNotFoundException()

        if (openableMimeTypes.isEmpty()) {
            throw FileNotFoundException()
        }

        return resolver
            .openTypedAssetFileDescriptor(uri, openableMimeTypes[0], null)
            ?.createInputStream()

    }

    /**
     * Wraps a file as a content Uri for "<applicationId>.provider". The file must lie under a path
     * that provider is configured to share, or an IllegalArgumentException is thrown.
     */
    fun getFileUri(applicationId: String, file: File): Uri? {
        val instance = ElegantApplication.getInstance()

        return FileProvider.getUriForFile(
            instance,
            "$applicationId.provider",
            file
        )
    }

    /**
     * Copies from an already open descriptor and returns true only if at least one byte was
     * copied. Exceptions during the copy give false, but an IOException from the closes in finally
     * propagates.
     */
    @Throws(IOException::class)
    fun copyFile(fileToCopy: FileDescriptor, newFile: File): Boolean {
        var src: FileInputStream? = null
        var dst: FileOutputStream? = null
        try {
            src = FileInputStream(fileToCopy)
            dst = FileOutputStream(newFile)
            val size = copyLarge(src, dst)
            if (size > 0) {
                return true
            } else {
                Logger.e("Nothing was copied!")
                return false
            }
        } catch (e: Exception) {
            return false
        } finally {
            src?.close()
            dst?.close()
        }
    }

    /**
     * Walks up from f to the first existing ancestor and reports the free bytes on that volume, so
     * a path not yet created still gets a figure. Example: a missing /sdcard/new/dir/file is
     * measured at /sdcard. Some ancestor must exist; if none does, the walk reaches a null parent.
     */
    fun getFree(f: File): Long {
        var file = f
        while (true) {
            if (file.exists()) {
                val stat = StatFs(file.path)
                val blockSize = stat.blockSizeLong
                val availableBlocks = stat.availableBlocksLong
                return availableBlocks * blockSize
            }
            file = file.parentFile
        }
    }

    /**
     * Create a new file in the given directory; if it already exists, "1" is prefixed to the name.
     *
     * @param path directory of the file
     * @param fileName file name
     * @return file
     */
    fun createFile(path: File, fileName: String): File {
        // Never overwrites: each clash prefixes another "1", so "a.txt" becomes "1a.txt", then
        // "11a.txt". The path directory is created first. If createNewFile throws, the exception
        // is swallowed and the File is returned anyway.
        var fileName = fileName
        createDir(path)
        val newFile = File(path, fileName)

        //If the file already exists rename it
        if (!newFile.exists()) {
            try {
                if (newFile.createNewFile()) Log.i(
                    LOG_TAG,
                    "The file was successfully created! - " + newFile.absolutePath
                ) else Log.i(LOG_TAG, "The file exist! - " + newFile.absolutePath)
            } catch (ignore: IOException) {
            }
            newFile.canWrite()
            return newFile
        } else {
            //If the file already exists then rename it
            Log.i(LOG_TAG, "Renaming file")
            fileName = "1$fileName"
            return createFile(path, fileName)
        }
    }

    /**
     * Copies the content into the app directory under the provider's display name and returns the
     * new absolute path. Returns null when there is no content resolver, the query gives no
     * cursor, the stream cannot be opened, or an IOException occurs. The cursor is expected to
     * hold at least one row.
     */
    fun createCopyFromUri(context: Context, uri: Uri): String? {
        val contentResolver = context.contentResolver ?: return null
        var path: String? = null
        val cursor = contentResolver.query(uri, null, null, null, null)
        if (cursor != null) {
            // "_display_name" and "_size" are the OpenableColumns names, which providers for
            // openable documents supply.
            val nameIndex = cursor.getColumnIndex("_display_name")
            val sizeIndex = cursor.getColumnIndex("_size")
            cursor.moveToFirst()
            val displayName = cursor.getString(nameIndex)
            Logger.e("Name $displayName")
            Logger.e("Size " + cursor.getLong(sizeIndex))
            cursor.close()
            // Only the last path segment of the provider's name is used
            val file = File(getAppDir().absolutePath + File.separator + displayName?.let { File(it).name })
            try {
                val inputStream = contentResolver.openInputStream(uri) ?: return null
                val outputStream: OutputStream = FileOutputStream(file)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    // Stops at EOF (-1), and also on a 0-byte read.
                    if (read <= 0) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                outputStream.close()
                inputStream.close()
            } catch (e: IOException) {
                return path
            }
            path = file.absolutePath
        }
        return path
    }

    /**
     * Like createCopyFromUri, but the target name is fileName plus the extension of the display
     * name; "scan" with "doc.final.pdf" gives "scan.pdf". Returns null on a missing resolver or
     * cursor, an unopenable stream or an IOException.
     */
    fun createCopyFromUriToDirectory(context: Context, uri: Uri, destinationDir: String, fileName: String): String? {
        val contentResolver = context.contentResolver
        if (contentResolver != null) {
            val cursor = contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                val nameIndex = cursor.getColumnIndex("_display_name")
                val sizeIndex = cursor.getColumnIndex("_size")
                cursor.moveToFirst()
                val displayName = cursor.getString(nameIndex)
                Logger.e("Name $displayName")
                Logger.e("Size " + cursor.getLong(sizeIndex))
                cursor.close()
                val extension = getFileExtension(displayName!!)
                // Only the last path segment of the provider's name is used
                val file = File(destinationDir + File.separator + fileName + getFileExtension(File(displayName).name))
                try {
                    val inputStream = contentResolver.openInputStream(uri) ?: return null
                    val outputStream: OutputStream = FileOutputStream(file)
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = inputStream.read(buffer)
                        if (read <= 0) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.close()
                    inputStream.close()
                } catch (e: IOException) {
                    return null
                }
                return file.absolutePath
            }
        }
        return null
    }

    fun saveBitmapToFile(file: File): File? {
        return try {
            Logger.e("Actual " + file.absolutePath + " Compressed " + file.absolutePath)
            // BitmapFactory options to downsize the image
            val o = BitmapFactory.Options()
            o.inJustDecodeBounds = true
            // Example: if the bounds pass gives 1200×800, scale doubles while both halves stay at
            // least 75. That gives 2, 4 and then 8, where the halves would be 75×50, so scale
            // stays 8 and the result is about 150×100. The file is then rewritten in place as WEBP
            // at quality 100, and any exception returns null.
            o.inSampleSize = 6
            var inputStream = FileInputStream(file)
            BitmapFactory.decodeStream(inputStream, null, o)
            inputStream.close()
            // Find the correct scale value. It should be the power of 2.
            var scale = 1
            while (o.outWidth / scale / 2 >= 75 &&
                o.outHeight / scale / 2 >= 75
            ) {
                scale *= 2
            }
            // Decode with inSampleSize
            val o2 = BitmapFactory.Options()
            o2.inSampleSize = scale
            inputStream = FileInputStream(file)
            val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)
            inputStream.close()
            // createNewFile does nothing when the file exists; the FileOutputStream then truncates
            // it before the compressed bytes are written.
            file.createNewFile()
            val outputStream =
                FileOutputStream(file)
            outputStream.use {
                selectedBitmap!!.compress(
                    Bitmap.CompressFormat.WEBP,
                    100, outputStream
                )
            }
            Logger.e("compressedImageFile " + getReadableFileSize(file.length()))
            file
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * Writes the bitmap as lossless PNG, where the quality argument is ignored, truncating any
     * existing file. Returns null on exception.
     */
    fun saveBitmapToFile(file: File, bitmap: Bitmap): File? {
        return try {
            file.createNewFile()
            val outputStream =
                FileOutputStream(file)
            outputStream.use {
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100, outputStream
                )
            }
            Logger.e("compressedImageFile " + getReadableFileSize(file.length()))
            file
        } catch (e: java.lang.Exception) {
            null
        }
    }

    fun saveBase64ToFile(streamData: String, filePath: String, replace: Boolean = false) {

        // Delegates with a File built from the path.
        saveBase64ToFile(streamData, File(filePath), replace)
    }

    fun saveBase64ToFile(streamData: String, file: File, replace: Boolean = false) {

        // Parent directories are created first. Both branches leave an existing file, and
        // FileOutputStream then truncates it, so replace = false still overwrites the contents.
        file.parentFile?.mkdirs()

        if (replace && file.exists()) {
            file.delete()
            file.createNewFile()
        } else {
            file.createNewFile()
        }
        // Malformed input throws IllegalArgumentException after the file was already created,
        // leaving it empty.
        val pdfAsBytes: ByteArray = Base64.decode(streamData, Base64.DEFAULT)
        val os = FileOutputStream(file)
        os.write(pdfAsBytes)
        os.close()
    }

    fun downloadFile(context: Context, url: String?) {
        // Queues a download through DownloadManager over Wi-Fi or mobile data, roaming allowed,
        // titled "Image". No destination is set, so DownloadManager uses its default location. A
        // Uri that Request rejects, such as a non-http(s) one, throws inside the try and is shown
        // as a toast.
        try {
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(true).setTitle("Image")
            downloadManager.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Error occurred while downloading", Toast.LENGTH_SHORT).show()
        }
    }

    fun getFileExtension(fileName: String): String {
        // Keeps the dot and uses the last one: "a.tar.gz" gives ".gz", and a name with no dot
        // gives "". A dot in a directory part also counts, so pass only a name.
        return if (fileName.lastIndexOf(".") >= 0) fileName.substring(fileName.lastIndexOf(".")) else ""
    }

    fun removeUnallowedSignsFromName(name: String): String? {
        // Replaces every colon with "_" and trims leading and trailing characters up to the space
        // character, so " a:b " becomes "a_b".
        return Regex("[:]").replace(name, "_").trim { it <= ' ' }
    }

    /**
     * Same flow as the Bundle-taking compressImage, except that the missing-file case reports
     * "Failed to Create file" and logs nothing.
     */
    fun compressImageFlow(context: Context, filePath: String, maxFileSize: Long, data: Bundle? = null): Flow<File> = callbackFlow {
        val compressedImage = File(filePath)

        if (!compressedImage.exists()) {

            data.sendToCallBack(State.FAILED, "Failed to Create file", filePath)

            channel.close()
            return@callbackFlow
        }
        if (compressedImage.length() > maxFileSize) {
            val newFile = File(compressedImage.parent + File.separator + System.currentTimeMillis())
            val fileName = compressedImage.name
            Logger.e("Actual " + getReadableFileSize(compressedImage.length()))
            val compressedImageFile =
                Compressor.compress(context, File(filePath)) { configureJpeg(newFile, maxFileSize) }
            compressedImage.delete()
            newFile.renameTo(File(compressedImage.parent + File.separator + fileName))
            Logger.e("compressedImageFile " + getReadableFileSize(compressedImageFile.length()))
            Logger.e("Actual " + compressedImage.absolutePath + " Compressed " + compressedImageFile.absolutePath)
            data.sendToCallBack(State.SUCCESS, "Success", compressedImage.absolutePath)
            channel.trySend(compressedImage)
        } else {
            data.sendToCallBack(State.SUCCESS, "File Size Smaller than Maximum Size!", filePath)

        }
        Logger.e("Actual after compression " + getReadableFileSize(File(filePath).length()))
        channel.close()
    }


}
