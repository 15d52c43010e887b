/*
 * Room queries for stored web-view rows, the whole table or one row by id; rows are saved through
 * the inherited insert-then-update save.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView

@Dao
internal abstract class WebViewDao : UpsertBaseDao<DatabaseWebView>() {

    /**
     * Unfiltered read of every web-view row; empty list when there are none.
     */
    @Query("SELECT * FROM DatabaseWebView")
    abstract suspend fun readAll(): List<DatabaseWebView>

    /**
     * Null when no DatabaseWebView row has this id.
     */
    @Query("SELECT * FROM DatabaseWebView WHERE id = :id")
    abstract suspend fun read(id: String): DatabaseWebView?
}
