/*
 * Binds one survey lookup record and its DAO into a one-argument function that inserts, updates or
 * deletes it on the SQLiteConnection passed to invoke. This lets the write run once a connection
 * is available.
 */
package com.application.pmfby.database.survey;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class SurveyLookUpDataFunction implements Function1 {
    public final int type;
    public final SurveyLookUpDao_Impl dao;
    public final SurveyLookUpData data;

    public SurveyLookUpDataFunction(SurveyLookUpDao_Impl surveyLookUpDao_Impl, SurveyLookUpData surveyLookUpData, int i) {
        this.type = i;
        this.dao = surveyLookUpDao_Impl;
        this.data = surveyLookUpData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 inserts, 1 updates, and any other value, such as 2 or -1, deletes.
        switch (this.type) {
            case 0:
                return SurveyLookUpDao_Impl.insertOnConnection(this.dao, this.data, (SQLiteConnection) obj);
            case 1:
                return SurveyLookUpDao_Impl.updateOnConnection(this.dao, this.data, (SQLiteConnection) obj);
            default:
                return SurveyLookUpDao_Impl.deleteOnConnection(this.dao, this.data, (SQLiteConnection) obj);
        }
    }
}
