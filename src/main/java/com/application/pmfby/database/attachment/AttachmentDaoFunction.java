/*
 * Binds an attachment and its DAO implementation into a one-argument function that runs an insert,
 * update or delete once given an SQLiteConnection. This lets the write be handed to code that
 * supplies the connection later.
 */
package com.application.pmfby.database.attachment;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class AttachmentDaoFunction implements Function1 {
    public final int type;
    public final AttachmentDao_Impl dao;
    public final Attachment attachment;

    public AttachmentDaoFunction(AttachmentDao_Impl attachmentDao_Impl, Attachment attachment, int i) {
        this.type = i;
        this.dao = attachmentDao_Impl;
        this.attachment = attachment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 inserts, 1 updates, and any other value, such as 2 or -1, deletes. The return value is
        // whatever the chosen DAO method returns.
        switch (this.type) {
            case 0:
                return AttachmentDao_Impl.insertOnConnection(this.dao, this.attachment, (SQLiteConnection) obj);
            case 1:
                return AttachmentDao_Impl.updateOnConnection(this.dao, this.attachment, (SQLiteConnection) obj);
            default:
                return AttachmentDao_Impl.deleteOnConnection(this.dao, this.attachment, (SQLiteConnection) obj);
        }
    }
}
