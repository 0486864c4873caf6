/*
 * Runs an update or delete by id on the SQLiteConnection given to invoke, using an int value and a
 * long id captured at construction. No DAO instance is held, since the called methods are static.
 */
package com.application.pmfby.database.survey;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class IntimationDaoIdFunction implements Function1 {
    public final int type;
    public final long id;
    public final int value;

    /**
     * In the argument order, the first int is stored as value and the last as type. So (5, 9L, 0)
     * runs the update with value 5 and id 9.
     */
    public IntimationDaoIdFunction(int i, long id, int i2) {
        this.type = i2;
        this.value = i;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return IntimationDao_Impl.updateByIdOnConnection(this.value, this.id, (SQLiteConnection) obj);
            default:
                return IntimationDao_Impl.deleteByIdOnConnection(this.value, this.id, (SQLiteConnection) obj);
        }
    }
}
