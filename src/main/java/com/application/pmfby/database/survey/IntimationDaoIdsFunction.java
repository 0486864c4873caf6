/*
 * Runs one of five id-array operations, selected by type, on the SQLiteConnection passed to
 * invoke. Each operation gets the same SQL string and id array captured at construction.
 */
package com.application.pmfby.database.survey;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class IntimationDaoIdsFunction implements Function1 {
    public final int type;
    public final String sql;
    public final int[] ids;

    public IntimationDaoIdsFunction(String sql, int[] ids, int i) {
        this.type = i;
        this.sql = sql;
        this.ids = ids;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 selects, 1 deletes, 2 updates and 3 counts; any other value runs the exists check. The
        // array is held by reference, so changes the caller makes to it before invoke reach the
        // call.
        switch (this.type) {
            case 0:
                return IntimationDao_Impl.selectByIdsOnConnection(this.sql, this.ids, (SQLiteConnection) obj);
            case 1:
                return IntimationDao_Impl.deleteByIdsOnConnection(this.sql, this.ids, (SQLiteConnection) obj);
            case 2:
                return IntimationDao_Impl.updateByIdsOnConnection(this.sql, this.ids, (SQLiteConnection) obj);
            case 3:
                return IntimationDao_Impl.countByIdsOnConnection(this.sql, this.ids, (SQLiteConnection) obj);
            default:
                return IntimationDao_Impl.existsByIdsOnConnection(this.sql, this.ids, (SQLiteConnection) obj);
        }
    }
}
