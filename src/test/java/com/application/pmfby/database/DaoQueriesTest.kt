/*
 * Checks the queries of the PMFBYDatabase DAOs against an in-memory Room database running on
 * Robolectric's SQLite. Each test inserts rows, builds intimations from JSON with Gson the way the
 * server list is parsed, and then asserts the filters, orderings, counts, updates and deletes that
 * the DAOs give back. The expected lists are worked out from the field values in each inserted
 * row.
 */
package com.application.pmfby.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.application.pmfby.database.survey.Crop
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.database.survey.LookUpData
import com.application.pmfby.database.survey.SurveyLookUpData
import com.application.pmfby.database.timer.TimerData
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hand-written Room 2.7 DAOs against Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoQueriesTest {

    /**
     * Each test method gets a new instance of the class, so each test starts with empty tables;
     * allowMainThreadQueries lets the DAO calls run on the Robolectric main thread where the test
     * runs.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), PMFBYDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * Closing after each test releases the in-memory database and its rows.
     */
    @After
    fun close() = db.close()

    /** As the survey list arrives from the server: JSON parsed into the entity. */
    private fun intimation(json: String) = Gson().fromJson(json, Intimation::class.java)

    @Test
    fun intimationQueriesFilterByStatusDateSearchAndSync() = runBlocking {
        val dao = db.intimationDao()
        dao.insertAllIntimation(listOf(
            intimation("""{"clapSurveyID":"S1","applicationNo":"A1","status":1,"scheduleDateMills":100,"createdAt":"2024-01-01","updated":1,"sync":0,"affectedAreaPercentage":12.5}"""),
            intimation("""{"clapSurveyID":"S2","applicationNo":"A2","status":1,"scheduleDateMills":200,"createdAt":"2024-01-02","icSignedCopy":"ic.pdf"}"""),
            intimation("""{"clapSurveyID":"S3","applicationNo":"A3","status":2,"scheduleDateMills":100,"createdAt":"2024-01-03","updated":1,"sync":1}"""),
        ))
        fun ids(list: List<Intimation>) = list.map { it.clapSurveyID }

        // All three rows come back as S3, S2, S1, which reverses the insert order and also runs
        // down createdAt.
        assertEquals(listOf("S3", "S2", "S1"), ids(dao.getAllIntimations()))
        assertEquals(listOf("S2", "S1"), ids(dao.getAllIntimationsByStatus(intArrayOf(1))))
        // Status 1 covers S1 and S2, so the count is 2; adding status 2 brings in S3, so it
        // becomes 3.
        assertEquals(2, dao.getIntimationCountByStatus(intArrayOf(1)))
        assertEquals(3, dao.getIntimationCountByStatus(intArrayOf(1, 2)))
        // The single-row lookup gives S2, the first status-1 row in the same newest-first order.
        assertEquals("S2", dao.getIntimationsByStatus(1)?.clapSurveyID)
        // Both S1 and S3 are scheduled at 100, but only S1 has status 1.
        assertEquals(listOf("S1"), ids(dao.getAllIntimationsByDateStatus(1, 100)))
        // Missed means status 1 and scheduled before 200: S1 at 100 qualifies, and S2 at exactly
        // 200 does not.
        assertEquals(listOf("S1"), ids(dao.getAllMissedIntimations(1, 200)))
        // S1 and S3 have no icSignedCopy, so they are pending; S2 has one, so it counts as
        // completed below.
        assertEquals(listOf("S3", "S1"), ids(dao.getAllPendingSignedCopyIntimations(intArrayOf(1, 2))))
        assertEquals(listOf("S2"), ids(dao.getAllCompletedIntimations(intArrayOf(1))))
        assertEquals(listOf("S3"), ids(dao.getAllIntimationsBySearch("A3")))
        // Only S1 has updated 1 with sync 0. S3 is already synced, and S2 sets neither field.
        assertEquals(listOf("S1"), ids(dao.getAllUnSyncedData()))
        assertEquals(emptyList<String>(), ids(dao.getAllUnSyncedDataByStatus(intArrayOf(2))))

        val first = dao.getIntimation("S1")!!
        assertEquals(12.5f, first.affectedAreaPercentage)
        // Marking the row synced and updating it takes S1 off the unsynced list.
        first.sync = 1
        dao.updateIntimation(first)
        assertEquals(emptyList<String>(), ids(dao.getAllUnSyncedData()))
        // The same row is fetched again by its row id instead of by the survey ID string.
        assertEquals("S1", dao.getIntimation(first.id)?.clapSurveyID)

        dao.deleteIntimation("S2")
        // One delete is by survey ID and the other by row id, so both delete overloads are
        // covered.
        dao.deleteIntimation(first.id)
        assertEquals(listOf("S3"), ids(dao.getAllIntimations()))
        dao.deleteAllIntimations()
        assertNull(dao.getIntimation("S3"))
    }

    @Test
    fun timersLookUpsAndCrops() = runBlocking {
        val timers = db.timerDao()
        timers.insertTimer(TimerData(0, "T1", 50, 1))
        timers.insertTimer(TimerData(0, "T2", 500, 2))
        // a new timer for the same transaction replaces the old one
        timers.insertTimer(TimerData(0, "T2", 900, 3))
        // Only one T2 row remains, holding the later values.
        assertEquals(listOf("T2", "T1"), timers.getAllTimers().first().map { it.transactionID })
        assertEquals(900L, timers.getTimer("T2")?.time)
        // T1's time of 50 is below the cutoff of 100, so T1 is removed; T2's 900 stays.
        timers.deleteExpiredTimers(100)
        assertNull(timers.getTimer("T1"))
        timers.deleteTimer("T2")
        assertEquals(0, timers.getAllTimers().first().size)

        val lookUps = db.lookUpDao()
        lookUps.insertAllLookUpData(listOf(LookUpData(0, 1, null, "1", "Officer", "DESIGNATION"), LookUpData(0, 1, null, "2", "Son", "RELATION")))
        // The type filter keeps only the DESIGNATION row.
        assertEquals(listOf("Officer"), lookUps.getLookUpDataByType(arrayOf("DESIGNATION")).map { it.displayName })
        assertEquals(2, lookUps.getAllLookUpData().first().size)

        val survey = db.surveyLookUpDao()
        survey.insertLookUpData(SurveyLookUpData(0, 1, 1, 1, "M1", null, "9", "Flood", 1, "LOSS"))
        // Only the LOSS row exists, so the two-type filter gives exactly one row.
        assertEquals(1, survey.getLookUpDataByType(arrayOf("LOSS", "OTHER")).single().isOther)

        val crops = db.cropsDao()
        crops.insertAllCrops(listOf(Crop(0, "Wheat"), Crop(0, "Paddy"), Crop(0, "Pearl millet")))
        // The crops come back alphabetically, not in insert order.
        assertEquals(listOf("Paddy", "Pearl millet", "Wheat"), crops.getAllCrops().first().map { it.cropName })
        // "hea" is matched inside "Wheat", so the search finds substrings.
        assertEquals("Wheat", crops.searchCrop("hea").first()?.cropName)
        // The exact name finds the Paddy row, and that row is then deleted.
        crops.deleteCrop(crops.searchCrop("Paddy").first()!!)
        assertEquals(2, crops.getAllCrops().first().size)
    }
}
