/*
 * Forwards each insert, update, delete and read straight to lookUpDao, adding no caching, mapping
 * or threading of its own, so callers get the DAO's behaviour unchanged.
 */
package com.application.pmfby.database.survey

import kotlinx.coroutines.flow.Flow

class LookUpRepository( private val lookUpDao: LookUpDao) {

    suspend fun insertLookUpData(lookUpData: LookUpData):Long {
        return lookUpDao.insertLookUpData(lookUpData)
    }

    suspend fun insertAllLookUpData(designation: List<LookUpData>) {
        lookUpDao.insertAllLookUpData(designation)
    }
    suspend fun updateLookUpData(designation: LookUpData) {
        lookUpDao.updateLookUpData(designation)
    }
    suspend fun updateLookUpData(designation: List<LookUpData>) {
        lookUpDao.updateLookUpData(designation)
    }

    suspend fun deleteLookUpData(designation: LookUpData) {
        lookUpDao.deleteLookUpData(designation)
    }

    fun getAllLookUpData(): Flow<List<LookUpData>> {
       return lookUpDao.getAllLookUpData()
    }

    /**
     * The vararg arrives as an array and is passed on as is; this method is not suspend, so it
     * runs on the calling thread.
     */
    fun getLookUpDataByType(vararg type: String): List<LookUpData>{
        return lookUpDao.getLookUpDataByType(type)
    }
}
