package com.salesforce.android.smi.core.internal.data.local.migration

import androidx.room.RenameTable
import androidx.room.migration.AutoMigrationSpec

/** Spec of the 6→7 auto-migration, which renames and rebuilds tables; nothing runs after it. */
@RenameTable(fromTableName = "DatabaseDevice", toTableName = "DatabaseNotificationToken")
@RenameTable(fromTableName = "DatabaseEntriesCrossRef", toTableName = "DatabaseEntriesParticipantCrossRef")
@RenameTable(fromTableName = "DatabaseAuth", toTableName = "DatabaseAuthorizationToken")
internal class Migration6to7 : AutoMigrationSpec
