/*
 * Upgrades the schema from version 8 to 9 by adding a participant display name, two client-menu
 * tables and a view of active participants, each in one statement with no table rebuild.
 */
package com.salesforce.android.smi.core.internal.data.local;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;



final class CoreDatabase_AutoMigration_8_9_Impl extends Migration {

    public CoreDatabase_AutoMigration_8_9_Impl() {
        super(8, 9);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // A NOT NULL column added to existing rows needs a default, so every participant already
        // stored gets the display name 'User'.
        db.execSQL(
                "ALTER TABLE `DatabaseParticipant` ADD COLUMN `displayName` TEXT NOT NULL DEFAULT 'User'");
        // Each client menu belongs to one participant subject, and the cascade removes the menu
        // with the participant.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS `DatabaseClientMenu` (`subject` TEXT NOT NULL, PRIMARY KEY(`subject`), FOREIGN KEY(`subject`) REFERENCES `DatabaseParticipant`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS `DatabaseClientMenuOptionItemCrossRef` (`subject` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`subject`, `optionId`), FOREIGN KEY(`subject`) REFERENCES `DatabaseClientMenu`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_DatabaseClientMenuOptionItemCrossRef_optionId` ON `DatabaseClientMenuOptionItemCrossRef` (`optionId`)");
        // SQLite fills bare columns next to MAX() from the row that holds the maximum, so
        // operation is the subject's latest participant change. A subject added at timestamp 10
        // and removed at 20 yields the row at 20 and fails HAVING.
        db.execSQL(
                "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        ORDER BY transcriptedTimestamp ASC");
    }
}
