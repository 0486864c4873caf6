/*
 * Moves the schema from 10 to 11 by adding isOther to survey_look_up_data, with DEFAULT 0 giving
 * existing rows a value.
 */
package com.application.pmfby.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class PMFBYDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {
    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `survey_look_up_data` ADD COLUMN `isOther` INTEGER NOT NULL DEFAULT 0")
    }
}
