/*
 * Reads stored deployments, either one by developer name or all of them in alphabetical order;
 * upserts come from UpsertBaseDao.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment

@Dao
internal abstract class DeploymentDao : UpsertBaseDao<DatabaseDeployment>() {

    @Query("SELECT * FROM DatabaseDeployment WHERE developerName = :developerName")
    abstract suspend fun read(developerName: String): DatabaseDeployment

    @Query("SELECT * FROM DatabaseDeployment ORDER BY developerName ASC")
    abstract suspend fun readAll(): List<DatabaseDeployment>
}
