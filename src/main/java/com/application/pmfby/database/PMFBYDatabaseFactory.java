/*
 * Supplies a DAO from the database implementation on demand as a no-argument Kotlin function. The
 * type fixed at construction chooses which one of six DAO creators to call.
 */
package com.application.pmfby.database;

import kotlin.jvm.functions.Function0;

public final class PMFBYDatabaseFactory implements Function0 {
    public final int type;
    public final PMFBYDatabase_Impl database;

    public PMFBYDatabaseFactory(PMFBYDatabase_Impl database, int i) {
        this.type = i;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 is attachment, 1 crops, 2 intimation, 3 lookup and 4 survey lookup. Any other value,
        // such as 5, yields the survey DAO.
        switch (this.type) {
            case 0:
                return PMFBYDatabase_Impl.createAttachmentDao(this.database);
            case 1:
                return PMFBYDatabase_Impl.createCropsDao(this.database);
            case 2:
                return PMFBYDatabase_Impl.createIntimationDao(this.database);
            case 3:
                return PMFBYDatabase_Impl.createLookUpDao(this.database);
            case 4:
                return PMFBYDatabase_Impl.createSurveyLookUpDao(this.database);
            default:
                return PMFBYDatabase_Impl.createSurveyDao(this.database);
        }
    }
}
