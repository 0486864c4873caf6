/*
 * Passes each call straight to the CropsDao it is given, with no caching, threading or checks, so
 * callers get the DAO's Flows and suspend behaviour unchanged.
 */
package com.application.pmfby.database.survey

/**
 * @Description: Localized Crop Database Repository
 */
class CropsRepository(private val cropsDoa: CropsDao) {

    fun getAllCrops() = cropsDoa.getAllCrops()

    fun searchCrop(text: String?) = cropsDoa.searchCrop(text)

    suspend fun insertCrop(crop: Crop) = cropsDoa.insertCrop(crop)

    suspend fun insertAllCrops(crops: List<Crop>) = cropsDoa.insertAllCrops(crops)

    suspend fun updateCrop(crop: Crop) = cropsDoa.updateCrop(crop)

    suspend fun updateCrops(crops: List<Crop>) = cropsDoa.updateCrops(crops)

    suspend fun deleteCrop(crop: Crop) = cropsDoa.deleteCrop(crop)

}
