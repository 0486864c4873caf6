/*
 * Binds a crop and its DAO implementation into a one-argument function that performs an insert,
 * update or delete when handed an SQLiteConnection.
 */
package com.application.pmfby.database.survey;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class CropDaoFunction implements Function1 {
    public final int type;
    public final CropsDao_Impl dao;
    public final Crop crop;

    public CropDaoFunction(CropsDao_Impl cropsDao_Impl, Crop crop, int i) {
        this.type = i;
        this.dao = cropsDao_Impl;
        this.crop = crop;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 inserts, 1 updates, and any other value deletes. An argument that is not an
        // SQLiteConnection fails the cast.
        switch (this.type) {
            case 0:
                return CropsDao_Impl.insertOnConnection(this.dao, this.crop, (SQLiteConnection) obj);
            case 1:
                return CropsDao_Impl.updateOnConnection(this.dao, this.crop, (SQLiteConnection) obj);
            default:
                return CropsDao_Impl.deleteOnConnection(this.dao, this.crop, (SQLiteConnection) obj);
        }
    }
}
