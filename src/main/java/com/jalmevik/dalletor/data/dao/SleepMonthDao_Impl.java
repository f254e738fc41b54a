/*
 * Stores and reads monthly sleep summaries in the mtu_sleep_month table through Room, implementing
 * SleepMonthDao. The constructor builds five reusable statement holders over one RoomDatabase.
 * Each write wraps a single insert, update or delete in its own transaction that commits only if
 * the statement returns normally. Each read binds its arguments to a pooled query, walks the
 * cursor, copies every column into a new SleepMonthEntity through its setters, and closes the
 * cursor and releases the query in a finally block. Every public method first asserts it is not
 * running inside a suspending transaction, so callers must use blocking, non-coroutine transaction
 * contexts.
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

import com.jalmevik.dalletor.data.entity.SleepMonthEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no row data of its own; every method goes straight to the database, so two instances over
 * the same RoomDatabase behave identically.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepMonthDao_Impl implements SleepMonthDao {
  // Database that runs every statement and owns the transactions begun and ended by the write
  // methods.
  private final RoomDatabase __db;

  // Writes all thirteen columns of one entity with INSERT OR ABORT, so a constraint conflict
  // throws instead of replacing or skipping the row.
  private final EntityInsertionAdapter<SleepMonthEntity> __insertionAdapterOfSleepMonthEntity;

  // Deletes by primary key only; the other fields of the entity passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<SleepMonthEntity> __deletionAdapterOfSleepMonthEntity;

  // Rewrites every column of the row whose _id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<SleepMonthEntity> __updateAdapterOfSleepMonthEntity;

  // Reusable statement for deleteById, checked out and returned around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable statement for deleteAll, checked out and returned around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the adapters and statement holders; the SQL text comes from each createQuery.
  public SleepMonthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepMonthEntity = new EntityInsertionAdapter<SleepMonthEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted with a NULL
        // _id and the table's key rules decide the stored value, while any other id is inserted as
        // given. For example, id 0 inserts _id NULL and id 7 inserts _id 7.
        return "INSERT OR ABORT INTO `mtu_sleep_month` (`_id`,`_device_id`,`_year`,`_month`,`_avg_deep_sleep`,`_avg_light_sleep`,`_avg_wake_up_sleep`,`_total_deep_sleep`,`_total_light_sleep`,`_total_wake_up_sleep`,`_uploaded`,`_update_time`,`_create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepMonthEntity value) {
        // Bind positions follow the column list in the INSERT above; adding or reordering a column
        // means shifting every later index here.
        stmt.bindLong(1, value.getId());
        // deviceId is the only nullable field and is bound as SQL NULL when absent; every other
        // field is a primitive and always bound as a number.
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        stmt.bindLong(3, value.getYear());
        stmt.bindLong(4, value.getMonth());
        stmt.bindLong(5, value.getAvgDeepSleep());
        stmt.bindLong(6, value.getAvgLightSleep());
        stmt.bindLong(7, value.getAvgWakeUpSleep());
        stmt.bindLong(8, value.getTotalDeepSleep());
        stmt.bindLong(9, value.getTotalLightSleep());
        stmt.bindLong(10, value.getTotalWakeUpSleep());
        // The uploaded flag is stored as an integer, as it is read back with getInt.
        stmt.bindLong(11, value.getUploaded());
        stmt.bindLong(12, value.getUpdateTime());
        stmt.bindLong(13, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfSleepMonthEntity = new EntityDeletionOrUpdateAdapter<SleepMonthEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity with no matching _id deletes nothing and raises no error.
        return "DELETE FROM `mtu_sleep_month` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepMonthEntity value) {
        // Only the id is bound; the single placeholder is the WHERE _id.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSleepMonthEntity = new EntityDeletionOrUpdateAdapter<SleepMonthEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the INSERT column order and the fourteenth placeholder is the WHERE
        // key; a row whose _id does not exist is left untouched without error.
        return "UPDATE OR ABORT `mtu_sleep_month` SET `_id` = ?,`_device_id` = ?,`_year` = ?,`_month` = ?,`_avg_deep_sleep` = ?,`_avg_light_sleep` = ?,`_avg_wake_up_sleep` = ?,`_total_deep_sleep` = ?,`_total_light_sleep` = ?,`_total_wake_up_sleep` = ?,`_uploaded` = ?,`_update_time` = ?,`_create_time` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepMonthEntity value) {
        // Indices 1 to 13 mirror the insert binding, so both must change together when the column
        // set changes.
        stmt.bindLong(1, value.getId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        stmt.bindLong(3, value.getYear());
        stmt.bindLong(4, value.getMonth());
        stmt.bindLong(5, value.getAvgDeepSleep());
        stmt.bindLong(6, value.getAvgLightSleep());
        stmt.bindLong(7, value.getAvgWakeUpSleep());
        stmt.bindLong(8, value.getTotalDeepSleep());
        stmt.bindLong(9, value.getTotalLightSleep());
        stmt.bindLong(10, value.getTotalWakeUpSleep());
        stmt.bindLong(11, value.getUploaded());
        stmt.bindLong(12, value.getUpdateTime());
        stmt.bindLong(13, value.getCreateTime());
        // Binds the id a second time for the WHERE clause, so the row is found by the same id it
        // is given; because the two values are equal, the update never moves a row to a new key.
        stmt.bindLong(14, value.getId());
      }
    };
    // Same effect as the deletion adapter but keyed by a bare int id, so callers need no entity.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mtu_sleep_month WHERE _id = ?";
        return _query;
      }
    };
    // Has no WHERE clause and removes every row of the table, whatever the device, year or month.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mtu_sleep_month";
        return _query;
      }
    };
  }

  @Override
  public void add(final SleepMonthEntity entity) {
    // Throws if called from within a suspending transaction, before any database work is done.
    __db.assertNotSuspendingTransaction();
    // Starting a transaction means a failed insert, such as an ABORT conflict, leaves the table as
    // it was once endTransaction runs without success being set.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepMonthEntity.insert(entity);
      // Reached only if insert returned normally; an exception skips it and the finally block
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, committing when marked successful and rolling back otherwise, so the
      // transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SleepMonthEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so callers cannot tell whether a row was actually
      // removed.
      __deletionAdapterOfSleepMonthEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SleepMonthEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of updated rows is ignored; updating a missing id is silent.
      __updateAdapterOfSleepMonthEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, so the matching release in the finally block must
    // run even on failure or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction begins; binding changes only the statement, not
    // the database.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deletes at most one row when _id is unique; a missing id simply changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction so the statement is not returned while its
      // transaction is still open.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears the table in one statement inside a transaction, so either all rows go or, on
      // failure, none do.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SleepMonthEntity> getAll() {
    final String _sql = "SELECT * FROM mtu_sleep_month";
    // The second argument is the number of placeholders; zero here because the query takes no
    // arguments, and the pooled query must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT and returns a cursor that the finally block below always closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, by name; a missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_month");
      final int _cursorIndexOfAvgDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_deep_sleep");
      final int _cursorIndexOfAvgLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_light_sleep");
      final int _cursorIndexOfAvgWakeUpSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_wake_up_sleep");
      final int _cursorIndexOfTotalDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_deep_sleep");
      final int _cursorIndexOfTotalLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_light_sleep");
      final int _cursorIndexOfTotalWakeUpSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_wake_up_sleep");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      // Sized by the row count up front; an empty table yields an empty list, never null.
      final List<SleepMonthEntity> _result = new ArrayList<SleepMonthEntity>(_cursor.getCount());
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final SleepMonthEntity _item;
        _item = new SleepMonthEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceId;
        // A NULL device id stays null in the entity rather than becoming an empty string.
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
        final int _tmpAvg_deep_sleep;
        _tmpAvg_deep_sleep = _cursor.getInt(_cursorIndexOfAvgDeepSleep);
        _item.setAvgDeepSleep(_tmpAvg_deep_sleep);
        final int _tmpAvg_light_sleep;
        _tmpAvg_light_sleep = _cursor.getInt(_cursorIndexOfAvgLightSleep);
        _item.setAvgLightSleep(_tmpAvg_light_sleep);
        final int _tmpAvg_wake_up_sleep;
        _tmpAvg_wake_up_sleep = _cursor.getInt(_cursorIndexOfAvgWakeUpSleep);
        _item.setAvgWakeUpSleep(_tmpAvg_wake_up_sleep);
        final int _tmpTotal_deep_sleep;
        _tmpTotal_deep_sleep = _cursor.getInt(_cursorIndexOfTotalDeepSleep);
        _item.setTotalDeepSleep(_tmpTotal_deep_sleep);
        final int _tmpTotal_light_sleep;
        _tmpTotal_light_sleep = _cursor.getInt(_cursorIndexOfTotalLightSleep);
        _item.setTotalLightSleep(_tmpTotal_light_sleep);
        final int _tmpTotal_wake_up_sleep;
        _tmpTotal_wake_up_sleep = _cursor.getInt(_cursorIndexOfTotalWakeUpSleep);
        _item.setTotalWakeUpSleep(_tmpTotal_wake_up_sleep);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.setUploaded(_tmpUploaded);
        // The two time fields are read as long while every other number is read as int, matching
        // the entity's setter types.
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
      // Closing the cursor and releasing the query run even if mapping throws, so neither resource
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SleepMonthEntity getById(final int id) {
    final String _sql = "SELECT * FROM mtu_sleep_month where _id=?";
    // One placeholder, filled with the id on the next lines before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_month");
      final int _cursorIndexOfAvgDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_deep_sleep");
      final int _cursorIndexOfAvgLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_light_sleep");
      final int _cursorIndexOfAvgWakeUpSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_wake_up_sleep");
      final int _cursorIndexOfTotalDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_deep_sleep");
      final int _cursorIndexOfTotalLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_light_sleep");
      final int _cursorIndexOfTotalWakeUpSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_wake_up_sleep");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final SleepMonthEntity _result;
      // Only the first row is read; when no row has this id the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new SleepMonthEntity();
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
        final int _tmpAvg_deep_sleep;
        _tmpAvg_deep_sleep = _cursor.getInt(_cursorIndexOfAvgDeepSleep);
        _result.setAvgDeepSleep(_tmpAvg_deep_sleep);
        final int _tmpAvg_light_sleep;
        _tmpAvg_light_sleep = _cursor.getInt(_cursorIndexOfAvgLightSleep);
        _result.setAvgLightSleep(_tmpAvg_light_sleep);
        final int _tmpAvg_wake_up_sleep;
        _tmpAvg_wake_up_sleep = _cursor.getInt(_cursorIndexOfAvgWakeUpSleep);
        _result.setAvgWakeUpSleep(_tmpAvg_wake_up_sleep);
        final int _tmpTotal_deep_sleep;
        _tmpTotal_deep_sleep = _cursor.getInt(_cursorIndexOfTotalDeepSleep);
        _result.setTotalDeepSleep(_tmpTotal_deep_sleep);
        final int _tmpTotal_light_sleep;
        _tmpTotal_light_sleep = _cursor.getInt(_cursorIndexOfTotalLightSleep);
        _result.setTotalLightSleep(_tmpTotal_light_sleep);
        final int _tmpTotal_wake_up_sleep;
        _tmpTotal_wake_up_sleep = _cursor.getInt(_cursorIndexOfTotalWakeUpSleep);
        _result.setTotalWakeUpSleep(_tmpTotal_wake_up_sleep);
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

  @Override
  public SleepMonthEntity getOneByYearMonth(final String deviceId, final int year, final int month) {
    // Filters on device, year and month together; the query has no ORDER BY, so if several rows
    // match, which one is returned is not fixed.
    final String _sql = "SELECT * FROM mtu_sleep_month where _device_id=? and _year=? and _month=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null deviceId is bound as NULL, but the SQL comparison _device_id = NULL is never true, so
    // a null argument finds no row and the method returns null.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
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
      final int _cursorIndexOfAvgDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_deep_sleep");
      final int _cursorIndexOfAvgLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_light_sleep");
      final int _cursorIndexOfAvgWakeUpSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_wake_up_sleep");
      final int _cursorIndexOfTotalDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_deep_sleep");
      final int _cursorIndexOfTotalLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_light_sleep");
      final int _cursorIndexOfTotalWakeUpSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_wake_up_sleep");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final SleepMonthEntity _result;
      // Returns the first matching row or null; callers can use the null to decide whether to add
      // or update a month.
      if(_cursor.moveToFirst()) {
        _result = new SleepMonthEntity();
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
        final int _tmpAvg_deep_sleep;
        _tmpAvg_deep_sleep = _cursor.getInt(_cursorIndexOfAvgDeepSleep);
        _result.setAvgDeepSleep(_tmpAvg_deep_sleep);
        final int _tmpAvg_light_sleep;
        _tmpAvg_light_sleep = _cursor.getInt(_cursorIndexOfAvgLightSleep);
        _result.setAvgLightSleep(_tmpAvg_light_sleep);
        final int _tmpAvg_wake_up_sleep;
        _tmpAvg_wake_up_sleep = _cursor.getInt(_cursorIndexOfAvgWakeUpSleep);
        _result.setAvgWakeUpSleep(_tmpAvg_wake_up_sleep);
        final int _tmpTotal_deep_sleep;
        _tmpTotal_deep_sleep = _cursor.getInt(_cursorIndexOfTotalDeepSleep);
        _result.setTotalDeepSleep(_tmpTotal_deep_sleep);
        final int _tmpTotal_light_sleep;
        _tmpTotal_light_sleep = _cursor.getInt(_cursorIndexOfTotalLightSleep);
        _result.setTotalLightSleep(_tmpTotal_light_sleep);
        final int _tmpTotal_wake_up_sleep;
        _tmpTotal_wake_up_sleep = _cursor.getInt(_cursorIndexOfTotalWakeUpSleep);
        _result.setTotalWakeUpSleep(_tmpTotal_wake_up_sleep);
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

  @Override
  public List<SleepMonthEntity> findByYear(final String deviceId, final int year) {
    // Returns every month stored for one device in one year, in no guaranteed order; for example
    // device "a" and year 2020 returns only rows whose _device_id is "a" and _year is 2020.
    final String _sql = "SELECT * FROM mtu_sleep_month where _device_id=? and _year=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As with getOneByYearMonth, a null deviceId matches nothing, so the result is an empty list.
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
      final int _cursorIndexOfAvgDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_deep_sleep");
      final int _cursorIndexOfAvgLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_light_sleep");
      final int _cursorIndexOfAvgWakeUpSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_wake_up_sleep");
      final int _cursorIndexOfTotalDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_deep_sleep");
      final int _cursorIndexOfTotalLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_light_sleep");
      final int _cursorIndexOfTotalWakeUpSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_wake_up_sleep");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      // No matching rows gives an empty list rather than null.
      final List<SleepMonthEntity> _result = new ArrayList<SleepMonthEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepMonthEntity _item;
        _item = new SleepMonthEntity();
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
        final int _tmpAvg_deep_sleep;
        _tmpAvg_deep_sleep = _cursor.getInt(_cursorIndexOfAvgDeepSleep);
        _item.setAvgDeepSleep(_tmpAvg_deep_sleep);
        final int _tmpAvg_light_sleep;
        _tmpAvg_light_sleep = _cursor.getInt(_cursorIndexOfAvgLightSleep);
        _item.setAvgLightSleep(_tmpAvg_light_sleep);
        final int _tmpAvg_wake_up_sleep;
        _tmpAvg_wake_up_sleep = _cursor.getInt(_cursorIndexOfAvgWakeUpSleep);
        _item.setAvgWakeUpSleep(_tmpAvg_wake_up_sleep);
        final int _tmpTotal_deep_sleep;
        _tmpTotal_deep_sleep = _cursor.getInt(_cursorIndexOfTotalDeepSleep);
        _item.setTotalDeepSleep(_tmpTotal_deep_sleep);
        final int _tmpTotal_light_sleep;
        _tmpTotal_light_sleep = _cursor.getInt(_cursorIndexOfTotalLightSleep);
        _item.setTotalLightSleep(_tmpTotal_light_sleep);
        final int _tmpTotal_wake_up_sleep;
        _tmpTotal_wake_up_sleep = _cursor.getInt(_cursorIndexOfTotalWakeUpSleep);
        _item.setTotalWakeUpSleep(_tmpTotal_wake_up_sleep);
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

  // Returns an empty list because every mapped field is an int, long or String, so no type
  // converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
