/*
 * Forwards each timer insert, update, delete and query to the TimerDao it is given and returns the
 * DAO's result unchanged. The suspend methods need a coroutine, while the other methods run on
 * whatever thread calls them.
 */
package com.application.pmfby.database.timer

import kotlinx.coroutines.flow.Flow

class TimerRepository(private val timerDao: TimerDao) {
    suspend fun insertTimer(timerData: TimerData): Long {
        return timerDao.insertTimer(timerData)
    }

    suspend fun updateTimer(timerData: TimerData) {
        return timerDao.updateTimer(timerData)
    }

    suspend fun deleteTimer(timerData: TimerData) {
        return timerDao.deleteTimer(timerData)
    }

    fun deleteTimer(id: Int){
        return timerDao.deleteTimer(id)
    }

    fun getTimer(id: Long): TimerData? {
        return timerDao.getTimer(id)
    }

    fun deleteAllTimers() {
        return timerDao.deleteAllTimers()
    }

    fun getAllTimers(): Flow<List<TimerData>> {
        return timerDao.getAllTimers()
    }


}
