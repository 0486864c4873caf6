/*
 * Runs a key-based query on the SQLiteConnection passed to invoke, using the SQL and key array
 * captured at construction. The query goes to either the lookup DAO or the survey lookup DAO.
 */
package com.application.pmfby.database.survey;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class LookUpKeysFunction implements Function1 {
    public final int type;
    public final String sql;
    public final String[] keys;

    public LookUpKeysFunction(String sql, String[] keys, int i) {
        this.type = i;
        this.sql = sql;
        this.keys = keys;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 queries through the lookup DAO; any other type queries the survey lookup DAO with
        // the same SQL and keys.
        switch (this.type) {
            case 0:
                return LookUpDao_Impl.queryByKeysOnConnection(this.sql, this.keys, (SQLiteConnection) obj);
            default:
                return SurveyLookUpDao_Impl.queryByKeysOnConnection(this.sql, this.keys, (SQLiteConnection) obj);
        }
    }
}
