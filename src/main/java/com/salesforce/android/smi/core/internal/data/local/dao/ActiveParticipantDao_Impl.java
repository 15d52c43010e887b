/*
 * Reads every row of the DatabaseActiveParticipant view into a list of DatabaseActiveParticipant
 * objects. The conversationId column is read as a blob and turned into a UUID, and subject and
 * entryId are read as strings. The query runs blocking on the calling thread, and the class asks
 * Room for no type converters.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;



import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;


@SuppressWarnings({"unchecked", "deprecation"})
public final class ActiveParticipantDao_Impl extends ActiveParticipantDao {
  // Database that the single query runs against, supplied once by the constructor.
  private final RoomDatabase __db;

  public ActiveParticipantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<DatabaseActiveParticipant> read() {
    final String _sql = "SELECT `conversationId`, `subject`, `entryId` FROM (SELECT * FROM DatabaseActiveParticipant)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks here that this blocking query is not being run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Fixed indexes follow the column order of the SELECT list above, so reordering those
      // columns means changing these three values.
      final int _cursorIndexOfConversationId = 0;
      final int _cursorIndexOfSubject = 1;
      final int _cursorIndexOfEntryId = 2;
      // Sized to the row count; an empty view yields an empty list, never null.
      final List<DatabaseActiveParticipant> _result = new ArrayList<DatabaseActiveParticipant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseActiveParticipant _item;
        // The view stores conversationId as raw bytes, which UUIDUtil converts back into a UUID.
        final UUID _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpEntryId;
        _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        _item = new DatabaseActiveParticipant(_tmpConversationId,_tmpSubject,_tmpEntryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a row fails to map, so the cursor is closed and the pooled statement is
      // handed back.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
