/*
 * Binds a DAO and one CacheData row, then runs a statement on the SQLiteConnection passed to
 * invoke. caseIndex 0 updates the row, 1 inserts it, and any other value deletes it.
 */
package com.mitador.kotlin.network.database.api_cache;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs one of the DAO's statements on a connection, chosen by caseIndex.
public final class CacheDaoInvoker implements Function1 {
    /**
     * Only 0 and 1 are matched explicitly, so a negative or larger index silently selects delete.
     */
    public final int caseIndex;
    public final CacheDao_Impl cacheDao;
    public final CacheData cacheData;

    public CacheDaoInvoker(CacheDao_Impl cacheDao_Impl, CacheData cacheData, int index) {
        this.caseIndex = index;
        this.cacheDao = cacheDao_Impl;
        this.cacheData = cacheData;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0:
                CacheData cacheData = this.cacheData;
                // The argument must be a SQLiteConnection; any other type throws
                // ClassCastException before the DAO is reached.
                SQLiteConnection connection = (SQLiteConnection) argument;
                return CacheDao_Impl.updateCacheData(this.cacheDao, cacheData, connection);
            case 1:
                CacheData cacheData2 = this.cacheData;
                SQLiteConnection connection2 = (SQLiteConnection) argument;
                return CacheDao_Impl.insertCacheData(this.cacheDao, cacheData2, connection2);
            default:
                CacheData cacheData3 = this.cacheData;
                SQLiteConnection connection3 = (SQLiteConnection) argument;
                return CacheDao_Impl.deleteCacheData(this.cacheDao, cacheData3, connection3);
        }
    }
}
