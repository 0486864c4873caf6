/*
 * Adds the number of fetched intimation rows to recordsCount, then fills in each row's creation
 * time in milliseconds and inserts the rows into the database.
 */
package com.application.pmfby.core

import com.application.pmfby.survey.model.IntimationListData
import com.mitador.kotlin.utils.DateTimeUtils

 internal suspend fun BaseFragment.saveInsuranceList(insurances: IntimationListData?) {
     // A null response or null list adds zero.
     recordsCount += (insurances?.listData?.size ?: 0)
     insurances?.listData?.forEach {
         // Rows without createdAt keep their createdAtMills as they are.
         it.createdAt?.let { createdAt ->
             it.createdAtMills = DateTimeUtils.parseDateMilliseconds(createdAt)
         }
     }
     insurances?.listData?.let { intimationDao.insertAllIntimation(it) }
}
