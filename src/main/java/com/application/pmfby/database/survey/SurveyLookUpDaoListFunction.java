/*
 * Binds a list and the survey lookup DAO into a one-argument function that inserts or deletes that
 * list on the SQLiteConnection given to invoke.
 */
package com.application.pmfby.database.survey;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SurveyLookUpDaoListFunction implements Function1 {
    public final int type;
    public final SurveyLookUpDao_Impl dao;
    public final List list;

    public SurveyLookUpDaoListFunction(SurveyLookUpDao_Impl surveyLookUpDao_Impl, List list, int i) {
        this.type = i;
        this.dao = surveyLookUpDao_Impl;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 inserts and every other type deletes. The DAO method's return value is passed
        // back as invoke's result.
        switch (this.type) {
            case 0:
                return SurveyLookUpDao_Impl.insertAllOnConnection(this.dao, this.list, (SQLiteConnection) obj);
            default:
                return SurveyLookUpDao_Impl.deleteAllOnConnection(this.dao, this.list, (SQLiteConnection) obj);
        }
    }
}
