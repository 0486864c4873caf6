/*
 * Declares the Room queries on the attachment table. It covers inserts, updates and deletes by id,
 * server_url, row or all, plus reads by server_id, category or missing server_url. Suspend methods
 * need a coroutine, and the others block the calling thread.
 */
package com.application.pmfby.database.attachment

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface AttachmentDao {

    /**
     * REPLACE deletes any row that clashes on id or on the unique path/url pair, then inserts. The
     * returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertAttachment(attachment: Attachment): Long

    @Update
    suspend fun updateAttachment(attachment: Attachment)

    @Query("DELETE FROM attachment WHERE id = :id")
    fun deleteAttachment(id: Int)

    @Query("DELETE FROM attachment")
    fun deleteAllAttachments()

    /**
     * A null serverUrl deletes nothing, because SQL equality with NULL is never true.
     */
    @Query("DELETE FROM attachment WHERE server_url=:serverUrl")
    fun deleteAttachment(serverUrl: String?)

    @Delete
    suspend fun deleteAttachment(attachment: Attachment)

    @Transaction
    @Query("SELECT * FROM attachment")
    fun getAllAttachments(): List<Attachment>

    /**
     * Likewise, a null serverId matches no rows.
     */
    @Query("SELECT * FROM attachment WHERE server_id=:serverId")
    fun getAttachment(serverId: String?): List<Attachment>

    @Query("SELECT * FROM attachment WHERE server_id=:serverId AND category IN (:category)")
    fun getAttachmentByCategory(serverId: String?, category: IntArray): List<Attachment>

    /**
     * Unsynced here means the row has no server_url yet. The sync column plays no part.
     */
    @Transaction
    @Query("SELECT * FROM attachment WHERE server_url IS NULL")
    fun getAllUnSyncedData(): List<Attachment>

    @Query("SELECT * FROM attachment WHERE id=:id")
    fun getAttachment(id: Int): Attachment?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAttachment(attachment: List<Attachment>)

}
