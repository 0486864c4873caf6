/*
 * Wraps one timer DAO write as a function of a SQLite connection, so the record and the chosen
 * operation are fixed at construction and run later when invoke receives the connection.
 */
package com.application.pmfby.database.timer;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TimerDaoCallback implements Function1 {
    public final TimerData timerData;
    public final TimerDao_Impl dao;

    public TimerDaoCallback(TimerDao_Impl timerDao_Impl, TimerData itemId, int n) {
        this.kind = n;
        this.dao = timerDao_Impl;
        this.timerData = itemId;
    }

    // Runs the DAO operation selected by kind on the given connection.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: return TimerDao_Impl.insertTimer(dao, timerData, (SQLiteConnection) obj);
                case 1: return TimerDao_Impl.updateTimer(dao, timerData, (SQLiteConnection) obj);
                    default: return TimerDao_Impl.deleteTimer(dao, timerData, (SQLiteConnection) obj);
        }
    }

    /**
     * Set from the constructor's third argument: 0 selects insert, 1 selects update, and any other
     * value, such as 2 or -1, falls to delete.
     */
    public final int kind;
}
