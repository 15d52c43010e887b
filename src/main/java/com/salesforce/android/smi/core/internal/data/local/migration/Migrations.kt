/*
 * Builds the hand-written Migration objects of the database's upgrade path. Each step is a version
 * pair plus its SQL statements, which are run one after another with execSQL when Room applies
 * that step. The steps are created once, when the instance is made, and read through
 * allMigrations.
 */
package com.salesforce.android.smi.core.internal.data.local.migration

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.salesforce.android.smi.common.internal.util.SingletonHolder

/**
 * The hand-written steps of [com.salesforce.android.smi.core.internal.data.local.CoreDatabase]'s
 * upgrade path: the versions that no auto-migration covers.
 */
internal class Migrations private constructor() {

    /**
     * Room picks a step by its from and to versions, so the order of this array does not matter.
     * The versions with no step here, such as 3 to 7, are the ones the auto-migrations cover.
     */
    val allMigrations: Array<Migration> = arrayOf(
        // The pre-chat fields table first appears at version 3; isHidden is added by 3→4.
        step(2, 3,
            "CREATE TABLE IF NOT EXISTS `DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))"
        ),
        step(7, 8,
            "ALTER TABLE `DatabaseConversation` ADD COLUMN `createdAt` INTEGER DEFAULT NULL",
            "ALTER TABLE `DatabaseConversation` ADD COLUMN `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0"
        ),
        // The item table comes with 11→12; its cross-reference to the parent entries follows here.
        step(12, 13,
            "CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (`itemId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `parentId`), FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)"
        ),
        step(13, 14,
            "ALTER TABLE `DatabaseConversation` ADD COLUMN `preChatSubmissionTimestamp` INTEGER DEFAULT NULL"
        ),
    )

    /**
     * Statements run in the order given. If one fails, the exception leaves migrate and the
     * following statements do not run.
     */
    private fun step(from: Int, to: Int, vararg statements: String) = object : Migration(from, to) {
        override fun migrate(db: SupportSQLiteDatabase) = statements.forEach { db.execSQL(it) }
    }

    /**
     * The Context passed in is not used to build the instance.
     */
    companion object Factory : SingletonHolder<Migrations, Context>({ Migrations() })
}
