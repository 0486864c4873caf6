/*
 * Passes attachment reads and writes straight to AttachmentDao with no extra logic, so threading
 * and null handling follow the DAO's rules.
 */
package com.application.pmfby.database.attachment

class AttachmentRepository(private val attachmentDao: AttachmentDao) {

    suspend fun insertAttachment(attachment: Attachment) =
        attachmentDao.insertAttachment(attachment)

    suspend fun updateAttachment(attachment: Attachment) =
        attachmentDao.updateAttachment(attachment)

    suspend fun deleteAttachment(attachment: Attachment) =
        attachmentDao.deleteAttachment(attachment)

    fun deleteAttachment(id: Int) = attachmentDao.deleteAttachment(id)

    fun deleteAttachment(serverUrl: String?) = attachmentDao.deleteAttachment(serverUrl)

    fun deleteAllAttachments() = attachmentDao.deleteAllAttachments()

    fun getAllAttachments(): List<Attachment> = attachmentDao.getAllAttachments()

    fun getAttachment(serverId: String?): List<Attachment> = attachmentDao.getAttachment(serverId)
    /**
     * The vararg arrives as an IntArray and goes unchanged into the IN clause. For example,
     * getAttachmentByCategory(id, 1, 2) matches rows whose category is 1 or 2.
     */
    fun getAttachmentByCategory(serverId: String?, vararg category: Int): List<Attachment> =
        attachmentDao.getAttachmentByCategory(serverId, category)
}
