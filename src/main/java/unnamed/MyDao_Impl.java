/*
 * Keeps cached device records in the CachedRemoteDevice table, one uuid and one JSON text column
 * per row. The constructor builds an insertion adapter and two reusable delete statements, all
 * bound to the same RoomDatabase. Each write method runs its statement inside its own transaction.
 * The read method instead queries every row through a cursor and maps it to a CachedRemoteDevice.
 * Each of the four DAO methods calls assertNotSuspendingTransaction before it runs any SQL.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.solvaza.firestick.database.CachedRemoteDevice;
import co.solvaza.firestick.database.MyDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of MyDao, written in the form Room 2.3's compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDao_Impl implements MyDao {
  // The database that every statement compiles against and whose transactions wrap each write.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row that clashes on a unique or primary-key column replaces the old
  // row instead of failing the insert.
  private final EntityInsertionAdapter<CachedRemoteDevice> __insertionAdapterOfCachedRemoteDevice;

  // A SharedSQLiteStatement hands out one compiled statement for reuse, so every acquire must be
  // paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedRemoteDevice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCachedDevice;

  public MyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedRemoteDevice = new EntityInsertionAdapter<CachedRemoteDevice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CachedRemoteDevice` (`uuid`,`rokuDeviceJson`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedRemoteDevice value) {
        // Null fields are bound as SQL NULL through bindNull because bindString does not accept
        // null.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getRokuDeviceJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRokuDeviceJson());
        }
      }
    };
    this.__preparedStmtOfDeleteCachedRemoteDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CachedRemoteDevice where uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCachedDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CachedRemoteDevice";
        return _query;
      }
    };
  }

  @Override
  public void insertCachedRemoteDevice(final CachedRemoteDevice cachedRemoteDevice) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is never reached, so endTransaction in the
    // finally block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedRemoteDevice.insert(cachedRemoteDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCachedRemoteDevice(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The single argument index 1 matches the one ? in the query. The finally block releases the
    // statement so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachedRemoteDevice.acquire();
    int _argIndex = 1;
    // A null uuid binds NULL, and "uuid = NULL" is never true in SQL, so nothing is deleted.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCachedRemoteDevice.release(_stmt);
    }
  }

  @Override
  public void deleteAllCachedDevice() {
    __db.assertNotSuspendingTransaction();
    // The query has no WHERE clause and no arguments, so it empties the whole table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCachedDevice.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCachedDevice.release(_stmt);
    }
  }

  @Override
  public List<CachedRemoteDevice> getAllCachedRemoteDevice() {
    final String _sql = "select * from CachedRemoteDevice";
    // The query is acquired with 0 arguments because the SQL has no ? placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for no copy of the cursor, and the null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks the column,
      // instead of returning -1.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfRokuDeviceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "rokuDeviceJson");
      // The list is sized to the row count, so an empty table returns an empty list, never null.
      final List<CachedRemoteDevice> _result = new ArrayList<CachedRemoteDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CachedRemoteDevice _item;
        final String _tmpUuid;
        // The isNull check keeps NULL columns as null, because getString's behaviour on NULL
        // depends on the cursor.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpRokuDeviceJson;
        if (_cursor.isNull(_cursorIndexOfRokuDeviceJson)) {
          _tmpRokuDeviceJson = null;
        } else {
          _tmpRokuDeviceJson = _cursor.getString(_cursorIndexOfRokuDeviceJson);
        }
        _item = new CachedRemoteDevice(_tmpUuid,_tmpRokuDeviceJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The entity uses no type converters, so this returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
