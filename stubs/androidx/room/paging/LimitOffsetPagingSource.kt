// Stand-in for room-paging's LimitOffsetPagingSource (androidx.room:room-paging is not served at
// the Room version in use). Pages a Room query by LIMIT/OFFSET windows over its COUNT(*), and
// invalidates itself when one of the observed tables changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val registered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override val jumpingSupported: Boolean get() = true

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        if (registered.compareAndSet(false, true)) db.invalidationTracker.addObserver(observer)
        db.invalidationTracker.refreshVersionsSync()
        val key = params.key ?: 0
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) minOf(params.loadSize, key) else params.loadSize
        // This stub runs the count and the page query as two separate statements and recounts on
        // every load. Room's own LimitOffsetPagingSource counts inside a transaction with the
        // initial load and reuses that count for later loads.
        val count = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { if (it.moveToFirst()) it.getInt(0) else 0 }
        val data = query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", limit, offset) { convertRows(it) }
        if (invalid) return@withContext LoadResult.Invalid()
        LoadResult.Page(
            data = data,
            prevKey = if (offset > 0) offset else null,
            nextKey = if (offset + data.size < count) offset + data.size else null,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - offset - data.size),
        )
    }

    /** Runs [sql] with the source query's arguments, then [extra] bound after them. */
    private fun <R> query(sql: String, vararg extra: Int, read: (Cursor) -> R): R {
        val statement = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount + extra.size)
        statement.copyArgumentsFrom(sourceQuery)
        extra.forEachIndexed { i, value -> statement.bindLong(sourceQuery.argCount + i + 1, value.toLong()) }
        val cursor = db.query(statement)
        try {
            return read(cursor)
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
