package com.mitador.kotlin.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.ElegantApplication

/**
 * Most lookups read resources through ActivityLifecycle.getInstance().mContext. getDimen and
 * getDrawableFromVector use ElegantApplication.getInstance() instead.
 */
object ResourceUtils {

    fun getResourceNameById(id: Int): String {
        return ActivityLifecycle.getInstance().mContext.resources.getResourceEntryName(id)
    }

    /**
     * Convert a pixel value to DP
     *
     * @param px
     * pixel value
     * @return DP value
     */
    fun pxToDp(px: Int): Int{
        // Uses the system display density and truncates. 3 px at density 2.0 gives 1 dp.
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Convert a DP value to Pixel(s)
     *
     * @param dp
     * DP value
     * @return Pixel(s) value
     */
    fun dpToPx(dp: Int): Int {
        // Truncates rather than rounds. 10 dp at density 2.75 gives 27 px.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Get specific Resource String value from Resource
     *
     * @param stringId
     * String resource id
     * @return String value
     */
    @JvmStatic
    fun getString(@StringRes stringId: Int): String {
        return ActivityLifecycle.getInstance().mContext.resources.getString(stringId)
    }

    @JvmStatic
    fun getFormattedString(stringId: Int, vararg args: Any): String {
        // args are spread into the format placeholders of the string resource.
        return ActivityLifecycle.getInstance().mContext.resources.getString(stringId, *args)
    }

    /**
     * Get specific Resource Color value from Resource
     *
     * @param colorId
     * Color resource id
     * @return Color value
     */
    fun getColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(ActivityLifecycle.getInstance().mContext, colorId)
    }

    /**
     * Get specific Resource Dimension value from Resource
     *
     * @param dimenId
     * Dimension resource id
     * @return Dimension value
     */
    fun getDimen(@DimenRes dimenId: Int): Int {
        // getDimension returns pixels as a float, and toInt truncates the fraction.
        return ElegantApplication.getInstance().resources.getDimension(dimenId).toInt()
    }

    /**
     * Get specific Resource Drawable value from Resource
     *
     * @param drawableId
     * Drawable resource id
     * @return Drawable value
     */
    fun getDrawable(@DrawableRes drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(ActivityLifecycle.getInstance().mContext, drawableId)
    }

    /**
     * Get specific Resource Drawable value from Resource
     *
     * @param id
     * Drawable resource id
     * @return Drawable value
     */
    @JvmStatic
    fun getDrawableFromVector(@DrawableRes id: Int): Drawable? {
        // A null theme means theme attributes referenced by the drawable are not resolved.
        return ElegantApplication.getInstance().resources.getDrawable(id, null)
    }

}
