/*
 * Passes every call straight through to SurveyLookUpDao, so conflict replacement, blocking reads
 * and Flow updates behave exactly as the DAO defines them.
 */
package com.application.pmfby.database.survey

import kotlinx.coroutines.flow.Flow

class SurveyLookUpRepository( private val lookUpDao: SurveyLookUpDao) {
    suspend fun insertLookUpData(lookUpData: SurveyLookUpData):Long {
        return lookUpDao.insertLookUpData(lookUpData)
    }

    suspend fun insertAllLookUpData(designation: List<SurveyLookUpData>) {
        lookUpDao.insertAllLookUpData(designation)
    }
    suspend fun updateLookUpData(designation: SurveyLookUpData) {
        lookUpDao.updateLookUpData(designation)
    }
    suspend fun updateLookUpData(designation: List<SurveyLookUpData>) {
        lookUpDao.updateLookUpData(designation)
    }

    suspend fun deleteLookUpData(designation: SurveyLookUpData) {
        lookUpDao.deleteLookUpData(designation)
    }

    fun getAllLookUpData(): Flow<List<SurveyLookUpData>> {
       return lookUpDao.getAllLookUpData()
    }

    /**
     * The vararg goes to the DAO as its Array<out String>, so getLookUpDataByType("x", "y")
     * returns rows whose type is either value.
     */
    fun getLookUpDataByType(vararg type: String): List<SurveyLookUpData>{
        return lookUpDao.getLookUpDataByType(type)
    }
}
