/*
 * Wraps IntimationDao and turns the status-array queries into vararg functions, so several
 * statuses can be passed as separate arguments. Only part of the DAO is exposed: search, the
 * unsynced query without status, bulk insert and update, and delete by clapSurveyID are not here.
 * The non-suspend calls run their query on whatever thread calls them.
 */
package com.application.pmfby.database.survey

/**
 * @Description: Intimation Database Repository
 */
class IntimationRepository(private val intimationDao: IntimationDao) {

    fun getAllIntimations() = intimationDao.getAllIntimations()

    /**
     * Example: getIntimationCountByStatus(1, 2) sends intArrayOf(1, 2) and counts the rows whose
     * status is 1 or 2.
     */
    fun getIntimationCountByStatus(vararg status: Int): Int = intimationDao.getIntimationCountByStatus(status)

    fun getAllIntimationsByStatus(vararg status: Int) = intimationDao.getAllIntimationsByStatus(status)

    fun getIntimationsByStatus(status: Int) = intimationDao.getIntimationsByStatus(status)

    fun getAllIntimationsByDateStatus(status: Int, dateMills: Long) = intimationDao.getAllIntimationsByDateStatus(status, dateMills)

    fun getAllPendingSignedCopyIntimations(vararg status: Int) = intimationDao.getAllPendingSignedCopyIntimations(status)

    fun getAllMissedIntimations(status: Int, dateMills: Long) = intimationDao.getAllMissedIntimations(status, dateMills)

    fun getAllCompletedIntimations(vararg status: Int) = intimationDao.getAllCompletedIntimations(status)

    fun getAllUnSyncedDataByStatus(vararg status: Int) = intimationDao.getAllUnSyncedDataByStatus(status)

    suspend fun insertIntimation(intimation: Intimation) = intimationDao.insertIntimation(intimation)

    suspend fun updateIntimation(intimation: Intimation) = intimationDao.updateIntimation(intimation)

    fun getIntimation(id: Int) = intimationDao.getIntimation(id)

    suspend fun deleteIntimation(intimation: Intimation) = intimationDao.deleteIntimation(intimation)

    fun deleteIntimation(id: Int) = intimationDao.deleteIntimation(id)

    fun deleteAllIntimations() = intimationDao.deleteAllIntimations()

}
