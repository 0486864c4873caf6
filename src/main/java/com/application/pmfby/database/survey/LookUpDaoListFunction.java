/*
 * Binds a list and the lookup DAO into a one-argument function that inserts or deletes that list
 * on the SQLiteConnection supplied to invoke.
 */
package com.application.pmfby.database.survey;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LookUpDaoListFunction implements Function1 {
    public final int type;
    public final LookUpDao_Impl dao;
    public final List list;

    public LookUpDaoListFunction(LookUpDao_Impl lookUpDao_Impl, List list, int i) {
        this.type = i;
        this.dao = lookUpDao_Impl;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 inserts and any other type deletes, so a type outside 0 and 1 still removes the
        // list.
        switch (this.type) {
            case 0:
                return LookUpDao_Impl.insertAllOnConnection(this.dao, this.list, (SQLiteConnection) obj);
            default:
                return LookUpDao_Impl.deleteAllOnConnection(this.dao, this.list, (SQLiteConnection) obj);
        }
    }
}
