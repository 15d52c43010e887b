/*
 * Upgrades version 9 to 10 by adding three timestamp columns to DatabaseConversation, dropping the
 * active-participant view first and recreating it unchanged at the end.
 */
package com.salesforce.android.smi.core.internal.data.local;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;



final class CoreDatabase_AutoMigration_9_10_Impl extends Migration {

    public CoreDatabase_AutoMigration_9_10_Impl() {
        super(9, 10);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // The view must exist at this point, because DROP VIEW without IF EXISTS fails when the
        // view is missing.
        db.execSQL("DROP VIEW DatabaseActiveParticipant");
        db.execSQL(
                "ALTER TABLE `DatabaseConversation` ADD COLUMN `createdAt` INTEGER DEFAULT NULL");
        // Existing conversations get 0 here because the column is NOT NULL, while createdAt and
        // preChatSubmissionTimestamp stay NULL for old rows.
        db.execSQL(
                "ALTER TABLE `DatabaseConversation` ADD COLUMN `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0");
        db.execSQL(
                "ALTER TABLE `DatabaseConversation` ADD COLUMN `preChatSubmissionTimestamp` INTEGER DEFAULT NULL");
        // The definition matches the version 9 view word for word, so queries against it behave as
        // they did before.
        db.execSQL(
                "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        ORDER BY transcriptedTimestamp ASC");
    }
}
