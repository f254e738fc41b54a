/*
 * Keeps monthly heart-rate summary rows in the SQLite table mtu_heart_rate_month, using the Room
 * database passed to the constructor. The constructor sets up reusable insert, delete-by-entity
 * and update adapters, plus two shared delete statements. Each write method runs one of these
 * inside a transaction that it begins and ends on that same database. Each read method binds its
 * arguments into a pooled query, walks the cursor, and copies all twelve columns into new
 * HeartRateMonthEntity objects; cursor and query are released in a finally block. Every method
 * first asserts it is not inside a suspending transaction, so calling one from coroutine-based
 * transaction code fails.
 */
package com.jalmevik.dalletor.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmevik.dalletor.data.entity.HeartRateMonthEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartRateMonthDao_Impl implements HeartRateMonthDao {
  // The database that every adapter and shared statement is built on; each write method begins and
  // ends its transaction here, and each read runs its query against it.
  private final RoomDatabase __db;

  // Holds the INSERT text and its binder so one compiled statement can be reused for every entity
  // passed to add.
  private final EntityInsertionAdapter<HeartRateMonthEntity> __insertionAdapterOfHeartRateMonthEntity;

  // Deletes by primary key only, so the entity needs just a correct id; its other fields play no
  // part in matching.
  private final EntityDeletionOrUpdateAdapter<HeartRateMonthEntity> __deletionAdapterOfHeartRateMonthEntity;

  // Rewrites every column of the row whose _id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<HeartRateMonthEntity> __updateAdapterOfHeartRateMonthEntity;

  // Shared statements are acquired and released around each use, so the compiled SQL is reused
  // between calls instead of rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only SQL text and binders are set up here; statements are compiled later, when the adapters
  // and shared statements are first used.
  public HeartRateMonthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRateMonthEntity = new EntityInsertionAdapter<HeartRateMonthEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never saved is not
        // written with key 0. OR ABORT makes a constraint violation throw, and because add wraps
        // the insert in a transaction, the whole batch is then rolled back.
        return "INSERT OR ABORT INTO `mtu_heart_rate_month` (`_id`,`_device_id`,`_year`,`_month`,`_max_hr`,`_avg_hr`,`_min_hr`,`_total_hr`,`_total_number`,`_uploaded`,`_update_time`,`_create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateMonthEntity value) {
        // Bind positions follow the column list in the INSERT text: 1 is _id and 12 is
        // _create_time. Reordering either side without the other would store values in the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        // The device id is the only object-typed field. A null is bound as SQL NULL instead of
        // being passed to bindString.
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        stmt.bindLong(3, value.getYear());
        stmt.bindLong(4, value.getMonth());
        stmt.bindLong(5, value.getMaxHr());
        stmt.bindLong(6, value.getAvgHr());
        stmt.bindLong(7, value.getMinHr());
        stmt.bindLong(8, value.getTotalHr());
        stmt.bindLong(9, value.getTotalNumber());
        stmt.bindLong(10, value.getUploaded());
        stmt.bindLong(11, value.getUpdateTime());
        stmt.bindLong(12, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfHeartRateMonthEntity = new EntityDeletionOrUpdateAdapter<HeartRateMonthEntity>(__db) {
      @Override
      public String createQuery() {
        // Any other field that differs from the stored row is ignored; only a matching _id decides
        // which row is deleted.
        return "DELETE FROM `mtu_heart_rate_month` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateMonthEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHeartRateMonthEntity = new EntityDeletionOrUpdateAdapter<HeartRateMonthEntity>(__db) {
      @Override
      public String createQuery() {
        // All twelve columns are written, including _id. The thirteenth placeholder is the WHERE
        // key, and OR ABORT throws on a constraint violation, which rolls back the batch in
        // update.
        return "UPDATE OR ABORT `mtu_heart_rate_month` SET `_id` = ?,`_device_id` = ?,`_year` = ?,`_month` = ?,`_max_hr` = ?,`_avg_hr` = ?,`_min_hr` = ?,`_total_hr` = ?,`_total_number` = ?,`_uploaded` = ?,`_update_time` = ?,`_create_time` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateMonthEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        stmt.bindLong(3, value.getYear());
        stmt.bindLong(4, value.getMonth());
        stmt.bindLong(5, value.getMaxHr());
        stmt.bindLong(6, value.getAvgHr());
        stmt.bindLong(7, value.getMinHr());
        stmt.bindLong(8, value.getTotalHr());
        stmt.bindLong(9, value.getTotalNumber());
        stmt.bindLong(10, value.getUploaded());
        stmt.bindLong(11, value.getUpdateTime());
        stmt.bindLong(12, value.getCreateTime());
        // Position 13 receives the same id as position 1, so an update can never move a row to a
        // different key.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes a raw id, so callers do not need an
        // entity to delete a row.
        final String _query = "DELETE FROM mtu_heart_rate_month WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so running it empties the whole table.
        final String _query = "DELETE FROM mtu_heart_rate_month";
        return _query;
      }
    };
  }

  // Inserts every given entity in one transaction: either all rows are stored, or, if one insert
  // aborts, none are. An empty array commits with nothing written.
  @Override
  public void add(final HeartRateMonthEntity... entity) {
    // Throws if called from within a suspending transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeartRateMonthEntity.insert(entity);
      // Reached only if every insert succeeded. endTransaction in the finally block then commits,
      // or rolls back when an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the keyed DELETE once per entity inside one transaction. Entities with no matching row
  // delete nothing and raise no error, and the affected-row count is discarded.
  @Override
  public void delete(final HeartRateMonthEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHeartRateMonthEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by id inside one transaction. An entity whose id has no row changes
  // nothing and is not inserted, so new rows must go through add.
  @Override
  public void update(final HeartRateMonthEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHeartRateMonthEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the given id, if any; an id with no row deletes zero rows without error.
  @Override
  public void deleteById(final int heartRateMonthId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free. The argument is bound
    // before the transaction opens, because binding needs no transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, heartRateMonthId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction and runs even when the delete throws, so the shared
      // statement is always handed back. Without it, later calls would keep compiling a fresh
      // statement.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Clears the table inside a transaction; on an already empty table it simply deletes nothing.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row with no ORDER BY, so list order is whatever SQLite returns. An empty table
  // yields an empty list, never null.
  @Override
  public List<HeartRateMonthEntity> getAll() {
    final String _sql = "SELECT * FROM mtu_heart_rate_month";
    // Takes a pooled query object sized for zero arguments; the release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, not copied into memory first, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the mapping does not rely
      // on the order SELECT * returns. A missing column throws here instead of reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_month");
      final int _cursorIndexOfMaxHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_hr");
      final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_hr");
      final int _cursorIndexOfMinHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_hr");
      final int _cursorIndexOfTotalHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_hr");
      final int _cursorIndexOfTotalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_number");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      // The list is sized to the row count up front, so it does not grow while rows are added.
      final List<HeartRateMonthEntity> _result = new ArrayList<HeartRateMonthEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeartRateMonthEntity _item;
        _item = new HeartRateMonthEntity();
        final int _tmpId;
        // _id and the heart-rate fields are read as int; only the two time columns below are read
        // as long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceId;
        // Checking for NULL first keeps a stored NULL device id as a Java null on the entity.
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpMax_hr;
        _tmpMax_hr = _cursor.getInt(_cursorIndexOfMaxHr);
        _item.setMaxHr(_tmpMax_hr);
        final int _tmpAvg_hr;
        _tmpAvg_hr = _cursor.getInt(_cursorIndexOfAvgHr);
        _item.setAvgHr(_tmpAvg_hr);
        final int _tmpMin_hr;
        _tmpMin_hr = _cursor.getInt(_cursorIndexOfMinHr);
        _item.setMinHr(_tmpMin_hr);
        final int _tmpTotal_hr;
        _tmpTotal_hr = _cursor.getInt(_cursorIndexOfTotalHr);
        _item.setTotalHr(_tmpTotal_hr);
        final int _tmpTotal_number;
        _tmpTotal_number = _cursor.getInt(_cursorIndexOfTotalNumber);
        _item.setTotalNumber(_tmpTotal_number);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.setUploaded(_tmpUploaded);
        // Read with getLong so the full 64-bit stored value reaches the entity.
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is returned to the pool; both run whether or not the
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the given id, or null when none exists; at most the first row is mapped.
  @Override
  public HeartRateMonthEntity getById(final int heartRateMonthId) {
    final String _sql = "SELECT * FROM mtu_heart_rate_month where _id=?";
    // One argument slot; the id is bound at index 1 because SQL parameters count from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, heartRateMonthId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_month");
      final int _cursorIndexOfMaxHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_hr");
      final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_hr");
      final int _cursorIndexOfMinHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_hr");
      final int _cursorIndexOfTotalHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_hr");
      final int _cursorIndexOfTotalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_number");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final HeartRateMonthEntity _result;
      // moveToFirst is false on an empty result, which sends control to the null branch instead of
      // reading a missing row.
      if(_cursor.moveToFirst()) {
        _result = new HeartRateMonthEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _result.setMonth(_tmpMonth);
        final int _tmpMax_hr;
        _tmpMax_hr = _cursor.getInt(_cursorIndexOfMaxHr);
        _result.setMaxHr(_tmpMax_hr);
        final int _tmpAvg_hr;
        _tmpAvg_hr = _cursor.getInt(_cursorIndexOfAvgHr);
        _result.setAvgHr(_tmpAvg_hr);
        final int _tmpMin_hr;
        _tmpMin_hr = _cursor.getInt(_cursorIndexOfMinHr);
        _result.setMinHr(_tmpMin_hr);
        final int _tmpTotal_hr;
        _tmpTotal_hr = _cursor.getInt(_cursorIndexOfTotalHr);
        _result.setTotalHr(_tmpTotal_hr);
        final int _tmpTotal_number;
        _tmpTotal_number = _cursor.getInt(_cursorIndexOfTotalNumber);
        _result.setTotalNumber(_tmpTotal_number);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _result.setUploaded(_tmpUploaded);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one summary row for a device, year and month. If several rows match, only the first
  // returned is mapped, and with no ORDER BY which one that is is not fixed. No match gives null.
  @Override
  public HeartRateMonthEntity getOneByDeviceIdAndYearMonth(final String deviceId, final int year,
      final int month) {
    final String _sql = "SELECT * FROM mtu_heart_rate_month where _device_id=? and _year=? and _month=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null device id is bound as SQL NULL. Since _device_id = NULL is never true in SQL, the
    // query then matches no rows and the method returns null, even if rows with a NULL device id
    // exist.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    // The index is set directly before each bind to line it up with the placeholder order: device
    // id, then year, then month.
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    _argIndex = 3;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_month");
      final int _cursorIndexOfMaxHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_hr");
      final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_hr");
      final int _cursorIndexOfMinHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_hr");
      final int _cursorIndexOfTotalHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_hr");
      final int _cursorIndexOfTotalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_number");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final HeartRateMonthEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new HeartRateMonthEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _result.setMonth(_tmpMonth);
        final int _tmpMax_hr;
        _tmpMax_hr = _cursor.getInt(_cursorIndexOfMaxHr);
        _result.setMaxHr(_tmpMax_hr);
        final int _tmpAvg_hr;
        _tmpAvg_hr = _cursor.getInt(_cursorIndexOfAvgHr);
        _result.setAvgHr(_tmpAvg_hr);
        final int _tmpMin_hr;
        _tmpMin_hr = _cursor.getInt(_cursorIndexOfMinHr);
        _result.setMinHr(_tmpMin_hr);
        final int _tmpTotal_hr;
        _tmpTotal_hr = _cursor.getInt(_cursorIndexOfTotalHr);
        _result.setTotalHr(_tmpTotal_hr);
        final int _tmpTotal_number;
        _tmpTotal_number = _cursor.getInt(_cursorIndexOfTotalNumber);
        _result.setTotalNumber(_tmpTotal_number);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _result.setUploaded(_tmpUploaded);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row for a device in the given year, one per stored month, in unspecified order.
  // No match yields an empty list; a null device id matches nothing, for the same SQL NULL reason
  // as the single-month lookup.
  @Override
  public List<HeartRateMonthEntity> findByDeviceIdAndYear(final String deviceId, final int year) {
    final String _sql = "SELECT * FROM mtu_heart_rate_month where _device_id=? and _year=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_month");
      final int _cursorIndexOfMaxHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_hr");
      final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_hr");
      final int _cursorIndexOfMinHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_hr");
      final int _cursorIndexOfTotalHr = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_hr");
      final int _cursorIndexOfTotalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_number");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      // Sized from the cursor's row count, so a year with twelve stored months allocates room for
      // exactly twelve entries.
      final List<HeartRateMonthEntity> _result = new ArrayList<HeartRateMonthEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeartRateMonthEntity _item;
        _item = new HeartRateMonthEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpMax_hr;
        _tmpMax_hr = _cursor.getInt(_cursorIndexOfMaxHr);
        _item.setMaxHr(_tmpMax_hr);
        final int _tmpAvg_hr;
        _tmpAvg_hr = _cursor.getInt(_cursorIndexOfAvgHr);
        _item.setAvgHr(_tmpAvg_hr);
        final int _tmpMin_hr;
        _tmpMin_hr = _cursor.getInt(_cursorIndexOfMinHr);
        _item.setMinHr(_tmpMin_hr);
        final int _tmpTotal_hr;
        _tmpTotal_hr = _cursor.getInt(_cursorIndexOfTotalHr);
        _item.setTotalHr(_tmpTotal_hr);
        final int _tmpTotal_number;
        _tmpTotal_number = _cursor.getInt(_cursorIndexOfTotalNumber);
        _item.setTotalNumber(_tmpTotal_number);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.setUploaded(_tmpUploaded);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a primitive or a String, so no type
  // converter is needed to read or write them.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
