/*
 * Upgrades the core database from version 11 to 12: it drops the client-menu tables, adds an
 * optionValue column to option items, creates participant-menu and carousel tables, and recreates
 * the participant view beside a new view of choice responses. The fixed SQL runs first, and the
 * Migration11to12 spec's onPostMigrate then receives the same connection as the final step.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import com.salesforce.android.smi.core.internal.data.local.migration.Migration11to12;



final class CoreDatabase_AutoMigration_11_12_Impl extends Migration {
    /**
     * Spec built once in the constructor; its onPostMigrate runs after every statement in migrate.
     */
    private final AutoMigrationSpec callback;

    public CoreDatabase_AutoMigration_11_12_Impl() {
        super(11, 12);
        this.callback = new Migration11to12();
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The view is dropped before the tables change and recreated after them with the same
        // text.
        database.execSQL("DROP VIEW DatabaseActiveParticipant");
        // Both client-menu tables are dropped outright, so their rows are not carried into version
        // 12.
        database.execSQL("DROP TABLE `DatabaseClientMenu`");
        database.execSQL("DROP TABLE `DatabaseClientMenuOptionItemCrossRef`");
        database.execSQL("ALTER TABLE `DatabaseOptionItem` ADD COLUMN `optionValue` TEXT DEFAULT NULL");
        database.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // itemId is AUTOINCREMENT, so carousel items get rising ids; with foreign keys enforced,
        // deleting a carousel row removes its items.
        database.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)");
        database.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        ORDER BY transcriptedTimestamp ASC");
        // Lists each option choice whose entry is a message replying to another entry, matching
        // the message's inReplyToMessageId to that entry's identifier to give originalEntryId; the
        // inner joins drop choices that lack such a message or original entry.
        database.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier");
        // Runs last so the spec sees the schema exactly as the statements above left it.
        this.callback.onPostMigrate(database);
    }
}
