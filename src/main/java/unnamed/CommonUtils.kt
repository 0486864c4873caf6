// The Compose canceller class is internal to its library; access it as the original calls did.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Bundle
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.math.sin
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the builder rather than a String, so callers can keep appending; each null argument is
 * written as the text "null".
 */
fun concatToBuilder(first: String, second: String?, third: String?, fourth: String?, fifth: String?) =
    StringBuilder(first)
        .append(second)
        .append(third)
        .append(fourth)
        .append(fifth)

/**
 * Wraps a MutablePropertyReference1Impl built from the owner, name, signature and flags and passes
 * it through Reflection.mutableProperty1, which hands it back typed as a KMutableProperty1.
 */
fun makeMutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
    Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))

/**
 * Adds two configs to the receiver in a fixed order, output first and image second, each built
 * from its own type and size.
 */
fun SurfaceCombination.addSurfaceConfigPair(
    outputType: SurfaceConfig.ConfigType, outputConfigSize: SurfaceConfig.ConfigSize,
    imageType: SurfaceConfig.ConfigType, imageConfigSize: SurfaceConfig.ConfigSize
) {
    addSurfaceConfig(SurfaceConfig.create(outputType, outputConfigSize))
    addSurfaceConfig(SurfaceConfig.create(imageType, imageConfigSize))
}

/**
 * Kotlin's nullable String plus writes a null on either side as "null", so null.concatWith("a")
 * gives "nulla".
 */
fun String?.concatWith(other: String?): String {
    return this + other
}

/**
 * Sine scaled and then shifted, with the angle in radians: angle PI/2, factor 2 and offset 1 give
 * 1*2+1 = 3.
 */
fun scaleOffset(angle: Double, factor: Double, offset: Double): Double {
    return sin(angle) * factor + offset
}

/**
 * Linear remap relative to start: value 5, start 3, factor 2 and offset 1 give (5-3)*2+1 = 5.
 */
fun scaleOffsetFloat(value: Float, start: Float, factor: Float, offset: Float): Float {
    return (value - start) * factor + offset
}

/**
 * The helpers that callers reach as CommonUtils members, from Kotlin and from Java.
 */
object CommonUtils {
    @JvmStatic
    fun createIntBundle(value: Int, key: String?): Bundle {
        return Bundle().apply {
            putInt(key, value)
        }
    }

    /**
     * Gives the same text as first + second, with a null second written as "null".
     */
    @JvmStatic
    fun concatStrings(first: String, second: String?): String {
        return StringBuilder(first).append(second).toString()
    }
}

/**
 * Closes one combination and starts the next. The config goes into the receiver, but the list
 * receives finished, which is the receiver only if the caller passes it. The returned combination
 * is new and empty, ready to collect further configs.
 */
fun SurfaceCombination.addAndSplit(
    type: SurfaceConfig.ConfigType, configSize: SurfaceConfig.ConfigSize,
    splitList: ArrayList<SurfaceCombination>, finished: SurfaceCombination
): SurfaceCombination {
    addSurfaceConfig(SurfaceConfig.create(type, configSize))
    splitList.add(finished)
    return SurfaceCombination()
}

/**
 * Appends the current combination and hands back a new empty one, so later additions made to the
 * result do not touch the appended object.
 */
fun ArrayList<SurfaceCombination>.addAndSplit(
    currentCombination: SurfaceCombination
): SurfaceCombination {
    add(currentCombination)
    return SurfaceCombination()
}

/**
 * Wraps the receiver scope in the Compose canceller, stores that wrapper as the composer's
 * remembered value for the current slot, and returns the same wrapper.
 */
internal fun CoroutineScope.rememberCoroutineScope(composer: Composer): CompositionScopedCoroutineScopeCanceller {
    return CompositionScopedCoroutineScopeCanceller(this).also {
        composer.updateRememberedValue(it)
    }
}

/**
 * Counts from the end: offset 1 is the last element and offset size is the first. An offset of 0
 * or one larger than size throws IndexOutOfBoundsException.
 */
fun ArrayList<*>.elementFromEnd(offset: Int): Any? {
    return this[this.size - offset]
}

/**
 * The prefix comes first despite the parameter order: (7, "n=") gives "n=7".
 */
fun concatIntString(value: Int, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

/**
 * (7, "n=", "kg") gives "n=7kg"; a null suffix adds "null".
 */
fun concatIntStrings(value: Int, prefix: String, suffix: String?): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

/**
 * Appends to the caller's builder, which stays changed, and returns its whole contents: a builder
 * holding "id=" with 7 and ";" yields "id=7;".
 */
fun joinStrings(
    value: Long,
    suffix: String?,
    builderInstance: StringBuilder
): String {
    builderInstance.append(value)
    builderInstance.append(suffix)
    return builderInstance.toString()
}


/**
 * These fixed-arity joins write any null after the first argument as "null".
 */
fun concatThree(first: String, second: String?, third: String?): String {
    return StringBuilder(first).append(second).append(third).toString()
}

fun concatFour(first: String, second: String?, third: String?, fourth: String?): String {
    return StringBuilder(first).append(second).append(third).append(fourth).toString()
}

fun concatFive(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String {
    return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
}

/**
 * Appends the list before value, the reverse of the parameter order: builder "x", list [1, 2] and
 * value "!" give "x[1, 2]!"; a null list adds "null".
 */
fun appendListAndGet(value: String?, list: List<*>?, sb: StringBuilder): String {
    sb.append(list)
    sb.append(value)
    return sb.toString()
}

/**
 * This and the StringBuilder extensions below mutate the receiver and return all of its text,
 * including what was there before the call: "a" with 3 and ';' gives "a3;".
 */
fun StringBuilder.appendChar(value: Int, char: Char): String {
    val sb = this
    sb.append(value)
    sb.append(char)
    return sb.toString()
}

fun StringBuilder.appendAny(value: Any?, suffix: String?): String {
    val sb = this
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

/**
 * The float goes in before suffix although suffix is the first parameter: 1.5f and "%" give
 * "1.5%".
 */
fun StringBuilder.appendFloatAndGet(
    suffix: String?,
    value: Float
): String {
    val sb = this
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

/**
 * Uses the same order as the float variant: value first, then suffix.
 */
fun StringBuilder.appendIntAndGet(suffix: String?, value: Int): String {
    val sb = this
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun StringBuilder.appendTwoAndGet(first: String?, second: String?): String {
    val sb = this
    sb.append(first)
    sb.append(second)
    return sb.toString()
}

fun StringBuilder.appendThreeAndGet(first: String?, second: String?, third: String?): String {
    val sb = this
    sb.append(first)
    sb.append(second)
    sb.append(third)
    return sb.toString()
}

fun StringBuilder.appendBooleanAndGet(status: Boolean, suffix: String?): String {
    val sb = this
    sb.append(status)
    sb.append(suffix)
    return sb.toString()
}

/**
 * Returns an unfinished builder in prefix, first, middle, second, suffix order:
 * builderOfTwoInts(1, 2, "(", ",", ")") gives "(1,2)".
 */
fun builderOfTwoInts(first: Int, second: Int, prefix: String, middle: String?, suffix: String?): StringBuilder {
    return StringBuilder(prefix)
        .append(first)
        .append(middle)
        .append(second)
        .append(suffix)
}

fun builderOfInt(value: Int, prefix: String, suffix: String?): StringBuilder {
    return StringBuilder(prefix)
        .append(value)
        .append(suffix)
}

/**
 * Starts from an empty builder, so two nulls give "nullnull".
 */
fun builderOfTwo(first: String?, second: String?): StringBuilder {
    return StringBuilder()
        .append(first)
        .append(second)
}

fun builderOfThree(first: String, second: String?, third: String?): StringBuilder {
    return StringBuilder(first)
        .append(second)
        .append(third)
}
