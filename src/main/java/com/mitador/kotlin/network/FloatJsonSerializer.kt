package com.mitador.kotlin.network

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes whole floats without a fraction (2.0 as 2), others as they are.
 */
class FloatJsonSerializer : JsonSerializer<Float> {
    override fun serialize(src: Float, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        if (src == Math.rint(src.toDouble()).toFloat() && !src.isInfinite()) JsonPrimitive(src.toLong()) else JsonPrimitive(src)
}
