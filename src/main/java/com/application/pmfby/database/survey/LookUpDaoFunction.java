/*
 * Binds one lookup record and the lookup DAO into a one-argument function that inserts, updates or
 * deletes it on the SQLiteConnection passed to invoke.
 */
package com.application.pmfby.database.survey;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class LookUpDaoFunction implements Function1 {
    public final int type;
    public final LookUpDao_Impl dao;
    public final LookUpData data;

    public LookUpDaoFunction(LookUpDao_Impl lookUpDao_Impl, LookUpData lookUpData, int i) {
        this.type = i;
        this.dao = lookUpDao_Impl;
        this.data = lookUpData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 inserts, 1 updates, and any other value, such as 2, deletes. The DAO method's result
        // is returned unchanged.
        switch (this.type) {
            case 0:
                return LookUpDao_Impl.insertOnConnection(this.dao, this.data, (SQLiteConnection) obj);
            case 1:
                return LookUpDao_Impl.updateOnConnection(this.dao, this.data, (SQLiteConnection) obj);
            default:
                return LookUpDao_Impl.deleteOnConnection(this.dao, this.data, (SQLiteConnection) obj);
        }
    }
}
