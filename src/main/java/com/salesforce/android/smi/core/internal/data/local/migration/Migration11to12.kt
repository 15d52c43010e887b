package com.salesforce.android.smi.core.internal.data.local.migration

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

/** Spec of the 11→12 auto-migration, which drops the client menu tables; nothing runs after it. */
@DeleteTable(tableName = "DatabaseClientMenu")
@DeleteTable(tableName = "DatabaseClientMenuOptionItemCrossRef")
internal class Migration11to12 : AutoMigrationSpec
