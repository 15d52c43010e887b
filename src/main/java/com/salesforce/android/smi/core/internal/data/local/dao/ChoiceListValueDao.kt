/*
 * Queries and removes choice-list values, each keyed by a choice list id plus a value id; inserts
 * and upserts come from UpsertBaseDao.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue

@Dao
internal abstract class ChoiceListValueDao : UpsertBaseDao<DatabaseChoiceListValue>() {

    /**
     * Returns every value of one list, or an empty list when it has none; the query sets no row
     * order.
     */
    @Query("SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = :choiceListId")
    abstract suspend fun read(choiceListId: String): List<DatabaseChoiceListValue>

    /**
     * A value is identified by both ids. The parameter choiceListValueId is matched against the
     * column choiceListValueId.
     */
    @Query(
        "SELECT * FROM DatabaseChoiceListValue WHERE " +
            "choiceListId = :choiceListId AND choiceListValueId = :choiceListValueId"
    )
    abstract suspend fun read(choiceListId: String, choiceListValueId: String): DatabaseChoiceListValue?

    @Query(
        "DELETE FROM DatabaseChoiceListValue WHERE " +
            "choiceListId = :choiceListId AND choiceListValueId = :choiceListValueId"
    )
    /**
     * Returns the number of rows removed, which is 0 when no value matches both ids.
     */
    abstract suspend fun delete(choiceListId: String, choiceListValueId: String): Int
}
