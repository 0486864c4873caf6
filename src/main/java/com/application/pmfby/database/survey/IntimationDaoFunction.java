/*
 * Binds an intimation and its DAO implementation into a one-argument function that writes it over
 * the SQLiteConnection given to invoke. The entity is fixed at construction, so one instance
 * repeats the same operation on the same object each time it runs.
 */
package com.application.pmfby.database.survey;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class IntimationDaoFunction implements Function1 {
    public final int type;
    public final IntimationDao_Impl dao;
    public final Intimation intimation;

    public IntimationDaoFunction(IntimationDao_Impl intimationDao_Impl, Intimation intimation, int i) {
        this.type = i;
        this.dao = intimationDao_Impl;
        this.intimation = intimation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 inserts, 1 updates, and any other value, such as 2, deletes.
        switch (this.type) {
            case 0:
                return IntimationDao_Impl.insertOnConnection(this.dao, this.intimation, (SQLiteConnection) obj);
            case 1:
                return IntimationDao_Impl.updateOnConnection(this.dao, this.intimation, (SQLiteConnection) obj);
            default:
                return IntimationDao_Impl.deleteOnConnection(this.dao, this.intimation, (SQLiteConnection) obj);
        }
    }
}
