/*
 * Binds a list and the intimation DAO into a one-argument function that inserts or deletes that
 * list on the SQLiteConnection given to invoke.
 */
package com.application.pmfby.database.survey;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IntimationDaoListFunction implements Function1 {
    public final int type;
    public final IntimationDao_Impl dao;
    public final List list;

    public IntimationDaoListFunction(IntimationDao_Impl intimationDao_Impl, List list, int i) {
        this.type = i;
        this.dao = intimationDao_Impl;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 inserts the list and every other type deletes it. The connection comes from the
        // caller at each invoke, so the same instance runs on whatever connection it is handed.
        switch (this.type) {
            case 0:
                return IntimationDao_Impl.insertAllOnConnection(this.dao, this.list, (SQLiteConnection) obj);
            default:
                return IntimationDao_Impl.deleteAllOnConnection(this.dao, this.list, (SQLiteConnection) obj);
        }
    }
}
