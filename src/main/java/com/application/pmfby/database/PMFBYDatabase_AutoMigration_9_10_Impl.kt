/*
 * Moves the schema from version 9 to 10. It adds four columns to intimation and creates the
 * survey_look_up_data table with its unique index.
 */
package com.application.pmfby.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class PMFBYDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `intimation` ADD COLUMN `croppingPattern` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `intimation` ADD COLUMN `villagersRelation` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `intimation` ADD COLUMN `villagersIdentity` TEXT DEFAULT NULL")
        // NOT NULL needs a default here, so rows already in intimation get 0.
        connection.execSQL("ALTER TABLE `intimation` ADD COLUMN `noSurveyExtAllow` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `survey_look_up_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `availableForPmfbyIntegration` INTEGER NOT NULL, `displayAffectiveArea` INTEGER NOT NULL, `displayCropLoss` INTEGER NOT NULL, `masterConfigID` TEXT, `childDisplayID` TEXT, `displayID` TEXT, `displayName` TEXT, `type` TEXT)")
        // Two rows cannot share a (masterConfigID, type) pair. SQLite treats NULLs as distinct in
        // unique indexes, so rows with a null in either column never clash.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_survey_look_up_data_masterConfigID_type` ON `survey_look_up_data` (`masterConfigID`, `type`)")
    }
}
