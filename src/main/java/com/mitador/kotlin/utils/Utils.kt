/*
 * Stateless helpers for Android UI code. They launch share, dial, browser and store intents, check
 * strings against regular expressions for account, tax, identity, phone, email and land-record
 * formats, convert date text and Base64, attach TextWatchers that clear TextInputLayout errors,
 * and read display size. Many validators call isValidText first, so its trimming rule decides how
 * blank or "null" input is treated. Each call builds its own formatter, regex and intent, and no
 * method changes shared state, so the methods can be called in any order.
 */
package com.mitador.kotlin.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.mitador.kotlin.activity.WebViewActivity
import com.google.android.gms.common.util.Base64Utils
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.random.Random

object Utils {

    private val locale: Locale? = null
    private val TAG = "Utils"

    /**
     * Decodes the drawable into a Bitmap and saves it through FileUtils.addBitmapToGallery under a
     * name made from the current epoch milliseconds. The returned value goes into EXTRA_STREAM of
     * an ACTION_SEND chooser. Any exception thrown here, including the one from !! when the
     * resource cannot be decoded to a bitmap, ends the call without showing a chooser.
     */
    fun androidImageShare(context: Context, @DrawableRes image: Int) {
        val appPackageName = context.packageName // package name of the app
        try {
            val bitmap = BitmapFactory.decodeResource(context.resources, image)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileUtils.addBitmapToGallery(bitmap!!, System.currentTimeMillis().toString() + "", context))
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "link")
            shareIntent.type = "image/*"
            context.startActivity(Intent.createChooser(shareIntent, "Share with"))
        } catch (e: Exception) {
        }
    }

    /**
     * Converts the screen width from pixels to dp and divides it by the item width in dp. For
     * example, 1080 px at density 3.0 is 360 dp: a width of 180 gives 2 columns, and a width of
     * 100 gives 3.6, which rounds to 4.
     */
    fun calculateNoOfColumns(context: Context, width: Int): Int { // For example width=180
        val displayMetrics = context.resources.displayMetrics
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        return Math.round(screenWidthDp / width)
    }

    fun isValidAccountNumber(text: String): Boolean {
        // Uses the default length range of 6 to 18 characters.
        return isValidAccountNumber(text, 6, 18)
    }

    fun isValidAccountNumber(text: String, minLength: Int, maxLength: Int): Boolean {
        // Regex.matches must cover the whole text, so any 6–18 ASCII letters or digits pass:
        // "AB12345" passes, "AB-1234" fails on the dash, and "12345" is too short. If minLength is
        // greater than maxLength, the repetition range is illegal and the Regex constructor
        // throws.
        return (isValidText(text) && Regex("^([A-Za-z0-9]{$minLength,$maxLength})|([A-Za-z]{$minLength,$maxLength})|([0-9]{$minLength,$maxLength})$").matches(text))
    }

    fun calculateNoOfColumns(
        context: Context,
        parentWidth: Float,
        childWidth: Float
    ): Int { // For example childWidth=180
        // Treats parentWidth as pixels and childWidth as dp. For example, 1080 px / 180 / 3.0
        // gives 2.0, so 2 columns. Math.rint rounds half to even, so 2.5 gives 2 and 3.5 gives 4.
        val noOfColumns = parentWidth / childWidth / context.resources.displayMetrics.density
        return Math.rint(noOfColumns.toDouble()).toFloat().toInt()
    }

    /**
     * Same flow as the drawable variant, but the caller supplies the bitmap, so no decode step can
     * fail here.
     */
    fun androidImageShare(context: Context, bmp: Bitmap) {
        val appPackageName = context.packageName // package name of the app
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileUtils.addBitmapToGallery(bmp, System.currentTimeMillis().toString() + "", context)
            )
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "subject")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "link")
            shareIntent.type = "image/*"
            context.startActivity(Intent.createChooser(shareIntent, "Share with"))
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun getSubString(mainString: String, startString: String, lastString: String?): String {
        // If startString is not found, the method returns "". Otherwise the index moves past
        // startString, and the end marker is searched only after that point. For example, "a[b]c"
        // with "[" and "]" gives start 2, end 3, result "b". A null lastString throws at !!, and a
        // missing end marker gives -1, which makes substring throw.
        var startIdx: Int = mainString.indexOf(startString)
        if (startIdx == -1) return ""
        startIdx += startString.length
        val endIdx: Int = mainString.indexOf(lastString!!, startIdx)
        return mainString.substring(startIdx, endIdx)
    }

    @JvmStatic
    fun isAtLeastVersion(version: Int): Boolean {
        // Compares the API level of the running device, not the app's target level.
        return Build.VERSION.SDK_INT >= version
    }

    @JvmStatic
    fun isEmptyString(text: String?): Boolean {
        // True only for null or zero length. Unlike isValidText, a string of spaces counts as
        // non-empty.
        return TextUtils.isEmpty(text)
    }

    fun isPasswordValid(password: String, minLength: Int = 8, maxLength: Int = 15): Boolean {
        // Allows any non-whitespace characters, 8 to 15 by default. "Passw0rd" passes; "pass
        // word1" fails because of the space.
        val expression = "^(?!.*\\s)[\\S]{$minLength,$maxLength}$"
        val pattern = Regex(expression)
        return password.isNotEmpty() && pattern.matches(password)
    }
    @JvmStatic
    fun parseDateToyyyyMMdd(time: String?): String? {
        // Null or empty input returns "", while unparseable input returns null, so callers see two
        // different "no date" results. Day-month-year text becomes year-month-day.
        // SimpleDateFormat is lenient by default, so an out-of-range day rolls into the next month
        // instead of failing.
        if (!isEmptyString(time)) {
            val inputPattern = "dd-MM-yyyy"
            val outputPattern = "yyyy-MM-dd"
            val inputFormat: DateFormat = SimpleDateFormat(inputPattern)
            val outputFormat: DateFormat = SimpleDateFormat(outputPattern)
            var date: Date? = null
            var str: String? = null
            try {
                date = inputFormat.parse(time)
                str = outputFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return str
        }
        return ""
    }
    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        // Always shows the toast with the long duration.
        val duration = Toast.LENGTH_LONG
        val toast = Toast.makeText(context, message, duration)
        toast.show()
    }

    fun addZero(value: Int): String {
        // Pads single-digit values for date and time text: 5 gives "05", 12 gives "12".
        return if (value < 10) "0$value" else value.toString()
    }

    /**
     * Like the bitmap share, but without EXTRA_SUBJECT. The only text sent is "Share App".
     */
    fun androidImageAppShare(context: Context, bmp: Bitmap) {
        val appPackageName: String = context.getPackageName() // package name of the app
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileUtils.addBitmapToGallery(bmp, System.currentTimeMillis().toString() + "", context)
            )
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Share App")
            shareIntent.setType("image/*")
            context.startActivity(Intent.createChooser(shareIntent, "Share with"))
        } catch (e: Exception) {
        }
    }

    /**
     * Text-only share: no stream is attached, and the type is text/plain.
     */
    fun androidShare(context: Context) {
        val appPackageName: String = context.getPackageName() // package name of the app
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Share App")
            shareIntent.type = "text/plain"
            context.startActivity(Intent.createChooser(shareIntent, "Share with"))
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the link as plain text. Failures to start the chooser are caught and dropped.
     */
    fun androidShareVideo(context: Context, link: String) {
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, link)
            shareIntent.type = "text/plain"
            context.startActivity(Intent.createChooser(shareIntent, "Share with"))
        } catch (e: Exception) {
        }
    }



    /**
     * Clears the error on every change, even when the field becomes empty; clearError clears it
     * only when text is present. Each call adds another listener to the field.
     */
    fun attachWatcher(editText: EditText, textInputLayout: TextInputLayout) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textInputLayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call is placed. The
     * number is used as given after isValidText rejects blank or "null" input.
     */
    fun callAnyNumber(context: Context, number: String) {
        try {
            if (isValidText(number)) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$number")
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "Invalid Number", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requires 4 to 13 ASCII digits through isValidPhoneNumber, then prefixes +91. For example,
     * "12345" dials "tel:+9112345".
     */
    fun callNumber(context: Context, number: String) {
        try {
            if (isValidPhoneNumber(number)) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:+91$number")
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "Invalid Number", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after each edit and clears the error only when the field has text, so an error shown on
     * an empty field stays while it remains empty.
     */
    fun clearError(editText: EditText, textInputLayout: TextInputLayout) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (editText.text.toString().isNotEmpty()) {
                    textInputLayout.error = null
                }
            }
        })
    }

    fun convertBase64ToString(base64: String): String {
        // The decoded bytes become a String through the platform's default charset.
        return String(Base64Utils.decode(base64))
    }

    fun convertStringToDate(date: String?): String {
        var convertStringToDate = ""
        if (date != null) {
            // Keeps the text before the first "T". "yyyy-MM-ddTHH:mm:ss" text yields just the date
            // part, text without "T" is returned whole, and null gives "".
            val split: List<String> = date.split("T")
            convertStringToDate = split[0]
        }
        return convertStringToDate
    }

    /**
     * Parses and reformats with the same pattern. This zero-pads one-digit month and day fields
     * and rolls over out-of-range values. DateFormat.parse ignores text after a valid prefix, so a
     * trailing time part is dropped. Text that fails to parse is returned unchanged.
     */
    fun convertDateFormat(dateInString: String?): String {
        var dateInString = dateInString
        if (dateInString != null) {
            val formatter = SimpleDateFormat("yyyy-MM-dd") //this format changeable
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
            try {
                val date = formatter.parse(dateInString)
                dateInString = dateFormatter.format(date) //Returns the formatted date in string format.
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return dateInString!!
        }
        return ""
    }

    fun convertToCamelCase(sentence: String): String {
        // Splits on single spaces, lowercases each word, then title-cases its first character:
        // "hELLO wORLD" gives "Hello World". Repeated spaces create empty words, which survive the
        // join, so the spacing is kept.
        return sentence.split(" ").map { word ->
            word.lowercase(Locale.ROOT).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }
        }.joinToString(" ")
    }

    @Throws(ParseException::class)
    fun convertToCustomFormat(dateStr: String?): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZ", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm aa", Locale.ENGLISH)
        // The regex keeps only the first three fractional-second digits, so ".123456" becomes
        // ".123". The S field is milliseconds, and the full six digits would otherwise be read as
        // 123456 ms. The output uses English month abbreviations, for example "dd-MMM-yyyy HH:mm
        // aa". Unparseable text throws ParseException.
        return outputFormat.format(inputFormat.parse(dateStr?.replace(Regex("(\\.\\d{3})\\d+"), "$1")))
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // createTempFile appends generated characters after this prefix and before ".jpg", so
        // repeated calls within the same second still give distinct files. If getExternalFilesDir
        // returns null, the default temporary directory is used.
        val imageFileName: String = "IMG_" + timeStamp + "_"
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        )
    }

    fun datePicker(context: Context?, editText: EditText) {
        // Get Current Date
        val c = Calendar.getInstance()
        val mDay = c[Calendar.DAY_OF_MONTH]
        val mMonth = c[Calendar.MONTH]
        val mYear = c[Calendar.YEAR]
        // DatePicker months are zero-based, hence month + 1. The text has no zero padding: the
        // fifth day of month index 2 is written as "5-3-" followed by the year.
        val datePickerDialog = DatePickerDialog(context!!, { _, year, month, day ->
            editText.setText("$day-${month + 1}-$year")
        }, mYear, mMonth, mDay)
        datePickerDialog.show()
    }

    fun datePickerBefore7Days(context: Context?, editText: EditText) {
        // Get Current Date
        val c = Calendar.getInstance()
        val mDay = c[Calendar.DAY_OF_MONTH]
        val mMonth = c[Calendar.MONTH]
        val mYear = c[Calendar.YEAR]
        // Sets no minimum or maximum date, so this dialog behaves exactly like datePicker.
        val datePickerDialog = DatePickerDialog(context!!, { _, year, month, day ->
            editText.setText("$day-${month + 1}-$year")
        }, mYear, mMonth, mDay)
        datePickerDialog.show()
    }

    fun datePickerTillToday(context: Context?, editText: EditText) {
        // Get Current Date
        val c = Calendar.getInstance()
        val mDay = c[Calendar.DAY_OF_MONTH]
        val mMonth = c[Calendar.MONTH]
        val mYear = c[Calendar.YEAR]
        val datePickerDialog = DatePickerDialog(context!!, { _, year, month, day ->
            editText.setText("$day-${month + 1}-$year")
        }, mYear, mMonth, mDay)
        datePickerDialog.show()
        // Set after show(). Any date after now is blocked, while today stays selectable because
        // the limit is one second before the current time.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
    }

    fun emptyString(text: String?): String? {
        // Only null or empty text becomes "-". Whitespace-only text is returned as it is.
        return if (TextUtils.isEmpty(text)) "-" else text
    }

    fun getBase64ToByte(base64: String?): ByteArray? {
        // Uses Android's Base64 decoder. Malformed input makes decode throw
        // IllegalArgumentException, which is not caught here.
        return Base64.decode(base64, Base64.DEFAULT)
    }

    fun getBase64ToString(base64: String): String {
        // Text is decoded only when isBase64 accepts it. Any accepted text is decoded as UTF-8,
        // including ordinary words whose length is a multiple of four, such as "abcd".
        return if (isBase64(base64)) String(
                Base64.decode(base64, Base64.DEFAULT),
                StandardCharsets.UTF_8
        ) else base64
    }

    fun isBase64(text: String):Boolean{
        // Requires groups of four alphabet characters, with optional "=" or "==" padding at the
        // end. Java's $ also matches before one final line terminator, so "aGk=\n" from
        // getStringToBase64 passes. Longer DEFAULT output, which has line breaks every 76
        // characters, fails.
        val expression = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)\$"
        val pattern = Regex(expression)
        return isValidText(text) && pattern.containsMatchIn(text)
    }

    fun getDeviceHeight(activity: Activity): Int {
        val size = Point()
        try {
            // getRealSize includes system bar areas. On platforms without it, NoSuchMethodError
            // falls back to the display's height.
            activity.windowManager.defaultDisplay.getRealSize(size)
        } catch (e: NoSuchMethodError) {
            return activity.windowManager.defaultDisplay.height
        }
        return size.y
    }

    fun getDeviceWidth(activity: Activity): Int {
        val size = Point()
        try {
            // Same approach as getDeviceHeight, but returns the x size or the fallback width.
            activity.windowManager.defaultDisplay.getRealSize(size)
        } catch (e: NoSuchMethodError) {
            return activity.windowManager.defaultDisplay.width
        }
        return size.x
    }

    fun getInitials(str: String?): String? {
        // Takes the first character of each space-separated word and keeps its case: "ada love
        // lace" gives "all". Empty words from double spaces add nothing, and null input returns
        // null.
        return str?.split(" ")
            ?.map { word -> word.firstOrNull() ?: "" }
            ?.joinToString("")
    }

    fun getRealPathFromURI(contentURI: Uri, context: Context): String? {
        val result: String?
        val cursor: Cursor? = context.contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path
        } else {
            val idx = cursor.getColumnIndex("_data")
            result = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) else null
            cursor.close()
        }
        return result
    }

    fun getStringToBase64(text: String): String? {
        val sourceStringBytes: ByteArray = text.toByteArray(StandardCharsets.UTF_8)
        // DEFAULT adds line breaks, including a trailing one: "hi" encodes to "aGk=\n".
        return Base64.encodeToString(sourceStringBytes, Base64.DEFAULT)
    }

    fun isAgeValid(age: String): Boolean {
        // Accepts exactly two digits from 18 to 99. "17", "08" and "100" fail.
        val expression = "^(1[89]|[2-9]\\d)\$"
        val pattern = Regex(expression)
        return age.matches(pattern)
    }

    fun isAllStringEmpty(list_of_strings: Array<String>): Boolean {
        // An empty array returns true. isEmptyString is the test, so " " counts as non-empty and
        // makes the result false.
        var isAllStringEmpty = true
        for (strings in list_of_strings) {
            if (!isEmptyString(strings)) {
                isAllStringEmpty = false
            }
        }
        return isAllStringEmpty
    }

    fun isEmpty(s: String?): Boolean {
        // Gives the same result as isEmptyString without calling TextUtils.
        return s == null || s.length == 0
    }

    fun isNumber(s: String?): Boolean {
        if (s == null || s.length == 0) {
            return false
        }
        // Character.isDigit also accepts non-ASCII digits, such as Devanagari ones. Signs and
        // decimal points fail, so "-1" and "1.5" return false.
        for (a in 0 until s?.length!!) if (!Character.isDigit(s[a])) {
            return false
        }
        return true
    }

    fun isValidBase64(input: String): Boolean {
        // The result depends only on whether the Android decoder throws IllegalArgumentException.
        // No regex check is done, unlike isBase64.
        return try {
            Base64.decode(input, Base64.DEFAULT)
            true
        } catch (ex: java.lang.IllegalArgumentException) {
            false
        }
    }

    fun isValidAdhaarNumber(number: String): Boolean {
        val expression = "^[2-9]\\d{11}$"
        val pattern = Regex(expression)
        // && short-circuits, so DocValidator is reached only for 12-digit strings whose first
        // digit is 2–9.
        return number.matches(pattern) && DocValidator.isAadhaarNumberValid(number)
    }

    fun isValidEmail(email: String): Boolean {
        val expression = "^\\w+([\\.-]?\\w+)*@\\w+([\\.-]?\\w+)*(\\.[\\D]{2,63})+\$"
        val pattern = Regex(expression)
        return !isEmptyString(email) && pattern.containsMatchIn(email)
    }

    fun isValidGSTNumber(text: String): Boolean {
        // Exactly 15 characters: 2 digits, then the same 5-letter, 4-digit, 1-letter shape as
        // isValidPanNumber, then a digit, a Z or z, and one letter or digit.
        val expression = "^(([0-9]{2})([A-Za-z]{5})([0-9]{4})([A-Za-z]{1})([0-9]{1})([Zz]{1})([A-Za-z0-9]{1}))$"
        val pattern = Regex(expression)
        return isValidText(text) && text.matches(pattern)
    }

    fun isValidHexString(inputString: String): Boolean {
        // The optional prefix must be a lowercase "0x": "0x1F" and "0" pass, while "0X1F" and "0x"
        // fail.
        val regexPattern = "^(0x)?([a-fA-F0-9]+)$"
        val pattern = Regex(regexPattern)
        return pattern.containsMatchIn(inputString)
    }

    fun isValidIfscCode(text: String):Boolean {
        // Exactly 11 letters or digits. The lookaheads reject strings made only of digits or only
        // of letters, so "ABCD0123456" passes and "12345678901" fails.
        val expression = "(?!^[0-9]*$)(?!^[a-zA-Z]*$)^([a-zA-Z0-9]{11})\$"
        val pattern = Regex(expression)
        return isValidText(text) && pattern.matches(text)
    }

    fun isValidKhataNumber(khataNumber: String?): Boolean {
        if (!khataNumber.isNullOrEmpty()) {
            // Two runs of up to 25 characters, each from letters, digits, "/" and the written
            // Unicode range, joined by at most one "." over the whole string. "12/3.4" passes;
            // "1.2.3" fails.
            return Pattern.matches("^[a-zA-Z0-9\\/\\u0900-\\u097F]{0,25}[\\.]{0,1}[a-zA-Z0-9\\/\\u0900-\\u097F]{0,25}$", khataNumber)
        }
        return false
    }

    fun isValidPanNumber(text: String): Boolean {
        // Ten characters: 5 letters, 4 digits, 1 letter, in either case. "abcde1234f" passes.
        val expression = "^([A-Za-z]{5})([0-9]{4})([A-Za-z]{1})$"
        val pattern = Regex(expression)
        return isValidText(text) && text.matches(pattern)
    }

    fun isValidPersonName(number: String): Boolean {
        if (!isEmptyString(number)) {
            // Words are letters with combining marks, separated by spaces and optionally ending in
            // a period. "A. Lee" passes; "Bob2" fails on the digit.
            val expression = "^[\\p{L}\\p{M}]+\\s?[.]?(?:\\s[\\p{L}\\p{M}]+\\s?[.]?)*(?:\\s?[\\p{L}\\p{M}]+[.]?)?$"
            val pattern = Regex(expression)
            return pattern.containsMatchIn(number)
        }
        return false
    }

    fun isValidPhoneNumber(number: String):Boolean {
        // 4 to 13 ASCII digits with no "+" sign. callNumber depends on this before adding its own
        // country prefix.
        val expression = "^([0-9]{4,13})$"
        val pattern = Regex(expression)
        return isValidText(number) && number.matches(pattern)
    }

    /**
     * Exactly six digits are required.
     */
    fun isValidPinCode(number: String?): Boolean {
        // isNullOrEmpty smart-casts number to a non-null String for the length check below. The
        // "[0-9]+" class rejects non-ASCII digits, unlike isNumber.
        if (number.isNullOrEmpty() || isEmptyString(number)) return false
        val expression = "[0-9]+"
        val pattern = Regex(expression)
        return number.length == 6 && number.matches(pattern)
    }

    fun isValidSurveyNumber(surveyNumber: String?): Boolean {
        // The length check combined with {0,25} allows 1 to 25 characters from letters, digits,
        // "/", ".", "-", parentheses, whitespace and the two Unicode ranges written in the
        // pattern.
        return surveyNumber != null && surveyNumber.length > 0 && Pattern.matches("^[a-zA-Z0-9\\/\\u0900-\\u097F\\.\\-\\(\\)\\s\\u0b00-\\u0b77]{0,25}$", surveyNumber)
    }


    fun isValidTenDigitMobileNumber(number: String): Boolean {
        if (!isEmptyString(number)) {
            val expression = "[0-9]+"
            val pattern = Regex(expression)
            // Exactly 10 ASCII digits, so "+91" or leading-zero forms longer than 10 characters
            // fail.
            return number.length == 10 && number.matches(pattern)
        }
        return false
    }

    /**
     * Trims characters with code 32 or less from both ends by hand. "  ab " keeps indices 2 to 3,
     * giving "ab", and returns true. "\t\n" moves startIndex past endIndex, leaving empty text,
     * and returns false. The "null" comparison uses the untrimmed text, so only exactly "null" is
     * rejected.
     */
    fun isValidText(text: String?): Boolean {
        if (text != null) {
            var startIndex = 0
            var endIndex: Int = text.length - 1
            var startFound = false
            while (startIndex <= endIndex) {
                val index = if (!startFound) startIndex else endIndex
                val space = text[index].code <= 32
                if (!startFound) {
                    if (!space) {
                        startFound = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!space) break
                    endIndex--
                }
            }
            return !TextUtils.isEmpty(text.subSequence(startIndex, endIndex + 1).toString()) && text != "null"
        }
        return false
    }

    fun isValidVoterId(text: String): Boolean {
        // Three letters followed by seven digits, ten characters in all. The trailing "?" does not
        // change what matches.
        val expression = "^([a-zA-Z]){3}([0-9]){7}?\$"
        val pattern = Regex(expression)
        return isValidText(text) && text.matches(pattern)
    }

    fun mobileValidation(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Drops a leading zero from the number as it is typed
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.startsWith("0")) {
                    // setText fires this watcher again, so each leading zero is removed in turn:
                    // "007" becomes "07" and then "7".
                    editText.setText(s.substring(1))
                }
            }
        })
    }

    fun openInAppLink(context: Context, url: String?, title: String?) {
        // The receiving activity must read the "activityData" bundle and its "link" and "title"
        // keys, which must match these strings.
        val intent = Intent(context, WebViewActivity::class.java)
        val b = Bundle()
        b.putString("link", url)
        b.putString("title", title)
        intent.putExtra("activityData", b)
        context.startActivity(intent)
    }

    fun openLink(context: Context, url: String?): Boolean {
        // Returns true whenever startActivity returns. If no app can handle the URI,
        // ActivityNotFoundException reaches the caller.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        return true
    }

    fun randomString(length: Int): String {
        // A pool of 62 characters. A length of zero or less makes the range 1..length empty and
        // returns "".
        val charPool : List<Char> = (('A'..'Z') + ('a'..'z') + ('0'..'9')).toList()

        return (1..length)
                .map { Random.nextInt(0, charPool.size).let { charPool[it] } }
                .joinToString("")
    }

    fun rateApplication(context: Context) {
        val app_package_name = context.packageName //get your package name
        // Tries the market: scheme first. If no app handles it, the catch opens the https store
        // page instead, and a failure there is not caught.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$app_package_name")))
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$app_package_name")
                    )
            )
        }
    }

    fun replaceWithPattern(str: String, replace: String): String {
        // Each run of whitespace becomes one copy of replace: "a  b\tc" with "_" gives "a_b_c".
        // Matcher.replaceAll treats "$" and "\" in replace as special characters.
        return Pattern.compile("\\s+").matcher(str).replaceAll(replace)
    }

    fun setClipboard(activity: Context, text: String) {
        val clipboard = activity
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        // From API 33 the system shows its own copy confirmation, so the toast is shown only on
        // older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(activity, "Copied: $text", Toast.LENGTH_SHORT).show()
        }
        clipboard.setPrimaryClip(clip)
    }

    fun showEditTextError(textInputLayout: TextInputLayout, message: String?) {
        // A null message clears the error. Focus is then requested on the layout.
        textInputLayout.error = message
        textInputLayout.requestFocus()
    }

    /**
     * Declared inside Utils, so callers need Utils in scope. bundleOf throws
     * IllegalArgumentException for value types a Bundle cannot hold.
     */
    fun Map<String, Any?>.toBundle(): Bundle {
        return bundleOf(*this.toList().toTypedArray())
    }
}
