/*
 * Binds a list and the crops DAO into a one-argument function that inserts or deletes that list on
 * the SQLiteConnection passed to invoke.
 */
package com.application.pmfby.database.survey;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CropsDaoListFunction implements Function1 {
    public final int type;
    public final CropsDao_Impl dao;
    public final List list;

    public CropsDaoListFunction(CropsDao_Impl cropsDao_Impl, List list, int i) {
        this.type = i;
        this.dao = cropsDao_Impl;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            // Type 0 inserts the list and every other type deletes it, with the same list used
            // either way.
            case 0:
                return CropsDao_Impl.insertAllOnConnection(this.dao, this.list, (SQLiteConnection) obj);
            default:
                return CropsDao_Impl.deleteAllOnConnection(this.dao, this.list, (SQLiteConnection) obj);
        }
    }
}
