/*
 * Builds SpinnerAdapter instances from several sources: a string-array resource, a plain string
 * array, fixed code lists, or an array or object inside the JSON configuration text held by
 * DataProvider. Each builder fills a fresh ArrayList of SpinnerData and passes it to the
 * SpinnerAdapter constructor, so separate calls share no list. The configuration builders parse
 * DataProvider.configurations again on every call. They return an empty adapter when that text is
 * null or the key is absent.
 */
package com.application.pmfby.adapter

import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.mitador.kotlin.utils.Logger
import org.json.JSONObject

object AdapterUtils {
    @JvmStatic
    fun getSpinnerAdapter(arrayId: Int): SpinnerAdapter {
        // getStringArray throws Resources.NotFoundException when arrayId does not name a
        // string-array resource.
        val statesArray: Array<String> =
            PmfbyApplication.context.resources.getStringArray(arrayId)
        val arrayList = ArrayList<SpinnerData>()
        // Positions here start at 0 and follow array order, so item k gets position k. The fixed
        // lists below number from 1 instead.
        var position = 0
        for (value in statesArray) {
            arrayList.add(SpinnerData(position, value, value, null, null))
            position++
        }
        return SpinnerAdapter(arrayList)
    }

    @JvmStatic
    fun getSpinnerAdapter(values: Array<String>): SpinnerAdapter {
        val arrayList = ArrayList<SpinnerData>()
        var position = 0
        for (value in values) {
            arrayList.add(SpinnerData(position, value, value, null, null))
            position++
        }
        return SpinnerAdapter(arrayList)
    }

    @JvmStatic
    fun getCasteTypeAdapter(): SpinnerAdapter {
        val dataList = ArrayList<SpinnerData>()
        // The first argument counts from 1, and the same code text fills both the second and third
        // slots.
        dataList.add(SpinnerData(1, "GEN", "GEN", null, null))
        dataList.add(SpinnerData(2, "OBC", "OBC", null, null))
        dataList.add(SpinnerData(3, "SC", "SC", null, null))
        dataList.add(SpinnerData(4, "ST", "ST", null, null))
        return SpinnerAdapter(dataList)
    }

    @JvmStatic
    fun getFarmerCategoryAdapter(): SpinnerAdapter {
        val dataList = ArrayList<SpinnerData>()
        dataList.add(SpinnerData(1, "Owner", "owner", null, null))
        dataList.add(SpinnerData(2, "Sharecropper", "sharecropper", null, null))
        dataList.add(SpinnerData(3, "Tenant", "tenant", null, null))
        return SpinnerAdapter(dataList)
    }

    @JvmStatic
    fun getFarmerTypeAdapter(): SpinnerAdapter {
        val dataList = ArrayList<SpinnerData>()
        dataList.add(SpinnerData(1, "Small", "small", null, null))
        dataList.add(SpinnerData(2, "Other", "other", null, null))
        dataList.add(SpinnerData(3, "Marginal", "marginal", null, null))
        return SpinnerAdapter(dataList)
    }

    @JvmStatic
    fun getGenderAdapter(): SpinnerAdapter {
        val dataList = ArrayList<SpinnerData>()
        // The second argument carries the full word and the third a one-letter code, M, F or O.
        dataList.add(SpinnerData(1, "Male", "M", null, null))
        dataList.add(SpinnerData(2, "Female", "F", null, null))
        dataList.add(SpinnerData(3, "Other", "O", null, null))
        return SpinnerAdapter(dataList)
    }

    @JvmStatic
    fun getRelationTypeAdapter(): SpinnerAdapter {
        val dataList = ArrayList<SpinnerData>()
        dataList.add(SpinnerData(1, "Son of", "son_of", null, null))
        dataList.add(SpinnerData(2, "Daughter of", "daughter_of", null, null))
        dataList.add(SpinnerData(3, "Care of", "care_of", null, null))
        dataList.add(SpinnerData(4, "Wife of", "wife_of", null, null))
        return SpinnerAdapter(dataList)
    }

    @JvmStatic
    fun getSpinnerAdapterFromArray(key: String): SpinnerAdapter {
        // JSONObject(it) throws JSONException if the configuration text is not valid JSON.
        // optJSONArray gives null when the key is missing or maps to a non-array, which leaves
        // dataList empty.
        val getConfig = DataProvider.configurations?.let { JSONObject(it).optJSONArray(key) }
        val dataList = ArrayList<SpinnerData>()
        getConfig?.let {
            // Each element becomes text through toString, so numbers show as their JSON text; e.g.
            // ["A",5] gives (0,"A","A") and (1,"5","5").
            for (index in 0 until getConfig.length()) {
                dataList.add(
                    SpinnerData(
                        index,
                        it.get(index).toString(),
                        it.get(index).toString(),
                        null,
                        null
                    )
                )
            }
        }
        // When the key is absent, getConfig is null and the logged text is "null".
        Logger.e(getConfig.toString())
        return SpinnerAdapter(dataList)
    }

    @JvmStatic
    fun getSpinnerAdapterFromObject(objectKey: String): SpinnerAdapter {
        val getObject =
            DataProvider.configurations?.let { JSONObject(it).optJSONObject(objectKey) }
        val dataList = ArrayList<SpinnerData>()
        var position = 0
        getObject?.let {
            val keys: Iterator<*> = getObject.keys()
            while (keys.hasNext()) {
                // Null or empty keys are skipped, and position advances only on add, so positions
                // stay contiguous; e.g. {"a":1,"":2,"b":"x"} gives (0,"a","1") and (1,"b","x").
                val key = keys.next() as String?
                if (!key.isNullOrEmpty()) {
                    dataList.add(
                        SpinnerData(
                            position++,
                            key,
                            getObject.opt(key).toString(),
                            null,
                            null
                        )
                    )
                }
            }
        }
        Logger.e(getObject.toString())
        return SpinnerAdapter(dataList)
    }
}
