/*
 * Converts between acres and hectares and turns numbers into rounded, truncated or digit-grouped
 * text, or back into Double and Float values. The helpers whose output is parsed again fix
 * Locale.ENGLISH and turn grouping off, so the text has a '.' separator and no commas. The
 * getTwoDecimalPlaces and getCommaSeparated overloads all lead into getDecimalPlaces and
 * getCommaSeparated(String, Int), which truncate first and then group. Each call builds a fresh
 * formatter, and the object holds no mutable state.
 */
package com.mitador.kotlin.utils

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.Format
import java.text.NumberFormat
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

object NumberUtils {

    /**
     * Places used by the overloads that take no places argument.
     */
    const val UPTO_TWO = 2

    fun acreToHectare(acreArea: Double): Double {
        return acreArea * 0.404686
    }

    /**
     * Rounds toward negative infinity to at most two fraction digits, with the default locale's
     * separators: 1234.567 gives "1,234.56" in an English locale, and -1.235 gives "-1.24".
     */
    fun format(number: Number?): String {
        val formatter: NumberFormat = NumberFormat.getInstance()
        formatter.roundingMode = RoundingMode.FLOOR
        formatter.minimumFractionDigits = 0
        formatter.maximumFractionDigits = 2
        return formatter.format(number)
    }

    /**
     * Text that parses as Int comes back unchanged. Other text goes through BigDecimal and "0.00"
     * with DecimalFormat's default HALF_EVEN rounding, so "2.5" gives "2.50". Non-numeric text
     * throws NumberFormatException.
     */
    fun <T : Number> format(number: String): String {

        val formatter: Format = DecimalFormat("0.00")
        return if (number.toIntOrNull() != null) {
            number
        } else {
            formatter.format(BigDecimal(number))
        }
    }

    /**
     * Rounds up to a whole number, so 2.1 gives "3" and -2.9 gives "-2".
     */
    fun formatCeiling(number: Number?): String {
        val formatter = NumberFormat.getInstance()
        formatter.roundingMode = RoundingMode.CEILING
        formatter.minimumFractionDigits = 0
        formatter.maximumFractionDigits = 0
        return formatter.format(number)
    }

    /**
     * One fraction digit is forced, so 2.31 gives 2.4 and 5 gives 5.0.
     */
    fun ceilingDouble(number: Number?): Double {
        val formatter = NumberFormat.getInstance(Locale.ENGLISH)
        formatter.isGroupingUsed = false
        formatter.roundingMode = RoundingMode.CEILING
        formatter.minimumFractionDigits = 1
        formatter.maximumFractionDigits = 1
        return formatter.format(number).toDouble()
    }

    fun ceilingFloat(number: Number?): Float {
        val formatter = NumberFormat.getInstance(Locale.ENGLISH)
        formatter.isGroupingUsed = false
        formatter.roundingMode = RoundingMode.CEILING
        formatter.minimumFractionDigits = 1
        formatter.maximumFractionDigits = 1
        return formatter.format(number).toFloat()
    }

    /**
     * Ties go to the even digit: 0.25 gives 0.2 and 0.75 gives 0.8.
     */
    fun halfEvenDouble(number: Number?): Double {
        val formatter = NumberFormat.getInstance(Locale.ENGLISH)
        formatter.isGroupingUsed = false
        formatter.roundingMode = RoundingMode.HALF_EVEN
        formatter.minimumFractionDigits = 1
        formatter.maximumFractionDigits = 1
        return formatter.format(number).toDouble()
    }

    fun halfEvenFloat(number: Number?, places: Int): Float {
        val formatter = NumberFormat.getInstance(Locale.ENGLISH)
        formatter.isGroupingUsed = false
        formatter.roundingMode = RoundingMode.HALF_EVEN
        formatter.minimumFractionDigits = places
        formatter.maximumFractionDigits = places
        return formatter.format(number).toFloat()
    }

    /**
     * Going through toString gives BigDecimal the short decimal text, not the binary value. The
     * value is then cut toward zero: 2.789 with 2 places gives 2.78, and -2.789 gives -2.78.
     */
    fun trimDecimalDouble(number: Number?, places: Int): Double {
        return BigDecimal(number.toString()).setScale(places, RoundingMode.DOWN).toString().toDouble()
    }

    fun trimDecimalFloat(number: Number?, places: Int): Float {
        return BigDecimal(number.toString()).setScale(places, RoundingMode.DOWN).toString().toFloat()
    }

    fun hectareToAcre(acreHectare: Double): Double {
        return acreHectare * 2.47105
    }

    /**
     * %f rounds half up, so 3.14159 with 2 places gives 3.14. If formatting or parsing throws, the
     * stack trace is printed and the input is returned.
     */
    fun formatDouble(number: Double, places: Int): Double {

        return try {
            val format = "%." + places + "f"
            String.format(Locale.ENGLISH, format, number).toDouble()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            number
        }
    }

    fun formatFloat(number: Float, places: Int): Float {

        return try {
            val format = "%." + places + "f"
            String.format(Locale.ENGLISH, format, number).toFloat()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            number
        }
    }

    /**
     * A string shorter than six characters throws StringIndexOutOfBoundsException.
     */
    fun getAccountPrefix(accountNumber: String): String {
        return accountNumber.substring(0, 6)
    }

    /**
     * Truncates toward zero, strips trailing zeros and prints without an exponent: "12.3456" with
     * 2 gives "12.34", "12.5000" gives "12.5", and "1200" stays "1200". Text that fails either
     * check, or that throws, is returned as given.
     */
    fun getDecimalPlaces(number: String, places: Int): String {
        try {

            return if (Utils.isValidText(number) && isNumericDecimal(number)) {
                val bigDecimal = BigDecimal(number).setScale(places, RoundingMode.DOWN)
                // A zero result, such as "-0.004" cut to -0.00, becomes a plain zero and prints
                // "0".
                val bigDecimalStripped =
                        if (bigDecimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else bigDecimal.stripTrailingZeros()
                bigDecimalStripped.toPlainString()
            } else number
        } catch (e: Exception) {
            e.printStackTrace()
            return number

        }
    }

    /**
     * Non-numeric text yields "-". This includes null, which prints as "null".
     */
    fun displayDecimal(number: Any?, places: Int): String {
        return if (isNumericDecimal(number.toString())) {
            val bigDecimal = BigDecimal(number.toString()).setScale(places, RoundingMode.DOWN)
            val bigDecimalStripped =
                    if (bigDecimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else bigDecimal.stripTrailingZeros()
            bigDecimalStripped.toPlainString()
        } else "-"
    }

    /**
     * Accepts ".5", "-3" and "1.0E10", but rejects "5.", "1,000", "NaN" and "Infinity", because a
     * digit must follow any '.'.
     */
    fun isNumericDecimal(str: String?): Boolean {
        return Pattern.compile("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?").matcher(str).matches()
    }

    fun getTwoDecimalPlaces(number: String): String {
        return getDecimalPlaces(number, UPTO_TWO)
    }

    fun getTwoDecimalPlaces(number: Double): String {
        return getTwoDecimalPlaces(number, UPTO_TWO)
    }

    /**
     * Both values are scaled by 1000 and truncated to Int before subtracting: 5.1234 minus 2.0005
     * is 5123 - 2000 = 3123, giving 3.123. Magnitudes past about 2147483.647 clamp at the Int
     * limits.
     */
    fun getDiff(num1: Double, num2: Double): Float {
        return (((num1 * 1000).toInt() - (num2 * 1000).toInt())).toFloat() / 1000
    }

    fun getDiff(num1: Float, num2: Float): Float {
        return (((num1 * 1000).toInt() - (num2 * 1000).toInt())) / 1000f
    }

    fun getSum(num1: Float, num2: Float): Float {
        return (((num1 * 1000).toInt() + (num2 * 1000).toInt())) / 1000f
    }

    /**
     * One of three gives "33.33". A zero total gives Infinity or NaN, whose text fails
     * isNumericDecimal and comes back unchanged.
     */
    fun getPercentage(value: Double, totalParticles: Int): String {
        return getCommaSeparated(((value * 100) / totalParticles), UPTO_TWO)
    }

    /**
     * 7.5 mod 2 is 7500 % 2000 = 1500, giving 1.5. A divisor below 0.001 truncates to 0 and throws
     * ArithmeticException.
     */
    fun getMod(num1: Float, num2: Float): Float {
        return (((num1 * 1000).toInt() % (num2 * 1000).toInt())) / 1000f
    }

    fun getTwoDecimalPlaces(number: Float, places: Int): String {
        return getDecimalPlaces(number.toString(), places)
    }

    fun getTwoDecimalPlaces(number: Double, places: Int): String {
        return getDecimalPlaces(number.toString(), places)
    }

    /**
     * DecimalFormat uses only the last grouping interval of a pattern, so 1234567 gives
     * "1,234,567".
     */
    fun getCommaSeparated(value: Int): String {
        return DecimalFormat("#,##,###").format(value)
    }

    fun getCommaSeparated(value: Float): String {
        return getCommaSeparated(value.toString(), UPTO_TWO)
    }

    fun getCommaSeparated(value: Float, places: Int): String {
        return getCommaSeparated(value.toString(), places)
    }

    fun getCommaSeparated(value: Double): String {
        return getCommaSeparated(value.toString(), UPTO_TWO)
    }

    fun getCommaSeparated(value: Double, places: Int): String {
        return getCommaSeparated(value.toString(), places)
    }

    fun getCommaSeparated(value: String): String {
        return getCommaSeparated(value, UPTO_TWO)
    }

    fun getCommaSeparated(value: String, places: Int): String {
        try {

            return if (Utils.isValidText(value) && isNumericDecimal(value)) {
                val formatter = DecimalFormat("#,##,###")
                // After truncation the text has no exponent and no trailing zeros, so splitting on
                // '.' gives an integer part and, at most, a fraction that is not all zeros.
                val decimalPlacesValue = getDecimalPlaces(value, places)

                var valueBeforeDecimal = decimalPlacesValue.split("\\.".toRegex()).toTypedArray()
                if (valueBeforeDecimal.size > 1) {

                    val valueWithCommas: String = formatter.format(valueBeforeDecimal[0].toDouble())
                    // The fraction is parsed as Int and padded back to its own length, so
                    // "1234.05" gives "1,234.05". A fraction too long for Int throws, and the
                    // catch returns the input.
                    val valueAfterDecimal: String = if (valueBeforeDecimal[1].toDouble() == 0.0) {
                        ""
                    } else {
                        ".${String.format("%0${valueBeforeDecimal[1].length}d", valueBeforeDecimal[1].toInt())}"
                    }
                    "$valueWithCommas$valueAfterDecimal"
                } else {
                    formatter.format(decimalPlacesValue.toDouble())
                }
            } else value

        } catch (e: Exception) {
            e.printStackTrace()
            return value

        }
    }

    /**
     * Keeps every fraction digit, with no truncation. The fraction goes through BigInteger, so its
     * length has no Int limit. Null gives "".
     */
    fun getCommaSeparatedNoDecimalLimit(value: Any?): String {
        return if (value != null) {
            try {

                if (Utils.isValidText(value.toString()) && isNumericDecimal(value.toString())) {
                    val formatter = DecimalFormat("#,##,###")

                    var valueBeforeDecimal = value.toString().split("\\.".toRegex()).toTypedArray()
                    if (valueBeforeDecimal.size > 1) {

                        val valueWithCommas: String = formatter.format(valueBeforeDecimal[0].toDouble())
                        val valueAfterDecimal: String = if (valueBeforeDecimal[1].toDouble() == 0.0) {
                            ""
                        } else {
                            ".${String.format("%0${valueBeforeDecimal[1].length}d", valueBeforeDecimal[1].toBigInteger())}"
                        }
                        "$valueWithCommas$valueAfterDecimal"
                    } else {
                        formatter.format(value.toString().toDouble())
                    }
                } else value.toString()

            } catch (e: Exception) {
                e.printStackTrace()
                value.toString()
            }
        } else
            ""
    }

    /**
     * Both bounds are inclusive: min 1 and max 6 give nextInt(6) + 1, a value in 1..6. A max below
     * min throws IllegalArgumentException.
     */
    fun getRandomInteger(min: Int, max: Int): Int {
        return Random().nextInt(max + 1 - min) + min
    }

    /**
     * 3 gives 1000, and zero or negative gives 1. The product is an Int, so values above 9
     * overflow.
     */
    fun getMultiplier(value: Int): Int {
        var multipler = 1
        if (value > 0) {
            for (i in 0 until value) {
                multipler *= 10
            }
        }
        return multipler
    }

    /**
     * Euclid's algorithm: (48, 18) goes to (18, 12), then (12, 6), then (6, 0), and returns 6.
     */
    fun gcd(m: Int, n: Int): Int {
        return if (n == 0) {
            m
        } else {
            val p = m % n
            gcd(n, p)
        }
    }

    /**
     * "abcdefg" with 3 gives "abc", "def" and "g", and an empty string gives an empty list.
     * partitionSize must be positive, or the loop never finishes.
     */
    fun getParts(string: String, partitionSize: Int): List<String> {
        val parts: MutableList<String> = java.util.ArrayList()
        val len = string.length
        var i = 0
        while (i < len) {
            parts.add(string.substring(i, Math.min(len, i + partitionSize)))
            i += partitionSize
        }
        for (part in parts) {
            Logger.e("part :: $part")
        }
        return parts
    }

}
