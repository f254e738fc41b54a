/*
 * Stores and reads StepDayEntity rows in the `mtu_step_day` table through a RoomDatabase. The
 * constructor builds one adapter or shared statement per write operation, and every write method
 * runs its statement inside a transaction on that same database. A write calls
 * setTransactionSuccessful only after its statement returns, so any exception skips it and
 * endTransaction rolls the write back. Every read acquires a pooled RoomSQLiteQuery, binds its
 * arguments, maps each cursor row field by field into a new StepDayEntity, and closes the cursor
 * and releases the query in a finally block. List reads return an empty list when nothing matches,
 * and single-row reads return null.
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

import com.jalmevik.dalletor.data.entity.StepDayEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each write method has its own adapter or shared statement field, and all of them are bound to
 * the database given to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepDayDao_Impl implements StepDayDao {
  // This one database object is used by every adapter and statement below, by every transaction
  // and by every query.
  private final RoomDatabase __db;

  // Used only by add. The SQL it supplies always uses OR ABORT, so a constraint clash throws
  // rather than replacing the row.
  private final EntityInsertionAdapter<StepDayEntity> __insertionAdapterOfStepDayEntity;

  // Used only by delete. It matches on `_id` alone, so every other field of the passed entity is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<StepDayEntity> __deletionAdapterOfStepDayEntity;

  // Used only by update. It rewrites every column of the row whose `_id` equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<StepDayEntity> __updateAdapterOfStepDayEntity;

  // Used by deleteById, which takes a bare int id instead of an entity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Used by deleteAll. Its SQL has no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StepDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list and the bind indexes below must stay in step: placeholder n receives the
    // value bound at index n. Reordering one side without the other would store values in the
    // wrong columns.
    this.__insertionAdapterOfStepDayEntity = new EntityInsertionAdapter<StepDayEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, so an entity whose id is still 0 is
        // inserted without an explicit id. For example, id 0 is written as NULL and id 7 is
        // written as 7. With OR ABORT, a nonzero id that clashes with a constraint makes the
        // insert throw.
        return "INSERT OR ABORT INTO `mtu_step_day` (`_id`,`_device_id`,`_time`,`_steps`,`_distance`,`_calorie`,`_target_steps`,`_update_time`,`_create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepDayEntity value) {
        // The id is bound as is, and the nullif in the SQL is the only place that treats 0
        // specially.
        stmt.bindLong(1, value.getId());
        // A null device id is bound explicitly as SQL NULL. The other fields are primitives and
        // need no null check.
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getSteps());
        // Distance and calorie are bound as doubles. Steps, target steps and the three time values
        // are bound as longs.
        stmt.bindDouble(5, value.getDistance());
        stmt.bindDouble(6, value.getCalorie());
        stmt.bindLong(7, value.getTargetSteps());
        stmt.bindLong(8, value.getUpdateTime());
        stmt.bindLong(9, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfStepDayEntity = new EntityDeletionOrUpdateAdapter<StepDayEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion is keyed on `_id` only. If no row has that id, nothing is removed and no error
        // is raised.
        return "DELETE FROM `mtu_step_day` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepDayEntity value) {
        // The entity's id is the only value bound for the delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfStepDayEntity = new EntityDeletionOrUpdateAdapter<StepDayEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses a tenth placeholder in addition to the nine SET values. Because
        // both the SET id and the WHERE id come from the same entity, the row keeps its id.
        return "UPDATE OR ABORT `mtu_step_day` SET `_id` = ?,`_device_id` = ?,`_time` = ?,`_steps` = ?,`_distance` = ?,`_calorie` = ?,`_target_steps` = ?,`_update_time` = ?,`_create_time` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepDayEntity value) {
        // Bind indexes 1 to 9 follow the SET column order in the SQL above.
        stmt.bindLong(1, value.getId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getSteps());
        stmt.bindDouble(5, value.getDistance());
        stmt.bindDouble(6, value.getCalorie());
        stmt.bindLong(7, value.getTargetSteps());
        stmt.bindLong(8, value.getUpdateTime());
        stmt.bindLong(9, value.getCreateTime());
        // Index 10 fills the WHERE placeholder. It is the same id as index 1, so an update can
        // only change the non-key columns of an existing row.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has the same effect as the deletion adapter, but it takes a raw id, so callers need
        // no entity object.
        final String _query = "DELETE FROM mtu_step_day WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the table is removed.
        final String _query = "DELETE FROM mtu_step_day";
        return _query;
      }
    };
  }

  @Override
  public void add(final StepDayEntity dayEntity) {
    // This Room check runs before each blocking access in this class, ahead of any transaction or
    // query.
    __db.assertNotSuspendingTransaction();
    // The begin, setTransactionSuccessful, endTransaction order is what commits the write. Leaving
    // out setTransactionSuccessful would make endTransaction roll the insert back.
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an OR ABORT conflict, the success mark below is
      // skipped. The finally block then ends the transaction without committing.
      __insertionAdapterOfStepDayEntity.insert(dayEntity);
      __db.setTransactionSuccessful();
    } finally {
      // This runs on both the success and the failure path, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StepDayEntity dayEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of affected rows, and that count is discarded. A caller cannot
      // tell from this method whether a row was deleted.
      __deletionAdapterOfStepDayEntity.handle(dayEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StepDayEntity dayEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row updates nothing, and the method still returns normally.
      __updateAdapterOfStepDayEntity.handle(dayEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts. It must be released in the
    // finally block so that later calls can use it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int id is widened to a long for binding. For example, id 42 binds as 42L.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call and ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens after endTransaction and also on the exception path, so the acquired
      // statement is always handed back.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound, because the DELETE has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // This clears the whole table in one statement inside one transaction. If it fails, the
      // rollback leaves every row in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<StepDayEntity> getAll() {
    final String _sql = "SELECT * FROM mtu_step_day";
    // The pooled query is acquired with 0 arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly and not copied first. null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the row loop. If a named column is
      // missing from the `SELECT *` result, this throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_target_steps");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      // The list is presized to the cursor's row count. A table with no rows gives an empty list,
      // never null.
      final List<StepDayEntity> _result = new ArrayList<StepDayEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepDayEntity _item;
        _item = new StepDayEntity();
        final int _tmpId;
        // `_id` is read back as an int even though it is bound as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceId;
        // A NULL device id stays null on the entity. Only non-NULL values are read as strings.
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final long _tmpTime;
        // Time and both timestamp columns are read as longs, matching how they are bound on
        // insert.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _item.setSteps(_tmpSteps);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final double _tmpCalorie;
        // Calorie and distance are read as doubles, which mirrors bindDouble on the write path.
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _item.setTargetSteps(_tmpTargetSteps);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        // Each row yields a new entity, so entries in the result list share no state.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query is returned to the pool. This happens even if column
      // lookup or mapping throws.
      _statement.release();
    }
  }

  @Override
  public StepDayEntity getById(final int id) {
    final String _sql = "SELECT * FROM mtu_step_day where _id=?";
    // The query is acquired with 1 argument for the single `_id` placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_target_steps");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final StepDayEntity _result;
      // Only the first row is mapped. When no row has that id, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new StepDayEntity();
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
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _result.setSteps(_tmpSteps);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _result.setCalorie(_tmpCalorie);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _result.setTargetSteps(_tmpTargetSteps);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        _result = null;
      }
      // Callers must handle a null result, because a missing id gives null rather than an
      // exception.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StepDayEntity getOneByTime(final long time) {
    // This is an exact match on `_time`. With no ORDER BY, if several rows share the same time
    // value, SQL does not define which of them comes first and is returned.
    final String _sql = "SELECT * FROM mtu_step_day where _time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The time is bound as a long. A value off by even one unit matches nothing.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_target_steps");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final StepDayEntity _result;
      // If no row has exactly this time, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new StepDayEntity();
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
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _result.setSteps(_tmpSteps);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _result.setCalorie(_tmpCalorie);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _result.setTargetSteps(_tmpTargetSteps);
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
  public List<StepDayEntity> findByOrderByTime() {
    // Rows are sorted ascending by `_time`. Rows with equal times have no guaranteed relative
    // order.
    final String _sql = "SELECT * FROM mtu_step_day order by _time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_target_steps");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      // An empty table gives an empty list.
      final List<StepDayEntity> _result = new ArrayList<StepDayEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepDayEntity _item;
        _item = new StepDayEntity();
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
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _item.setSteps(_tmpSteps);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _item.setTargetSteps(_tmpTargetSteps);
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

  @Override
  public List<StepDayEntity> findByTimeBetweenOrderByTime(final long beginTime, final long endTime) {
    // BETWEEN includes both ends. With beginTime 100 and endTime 200, rows at 100 and at 200 are
    // both returned. If beginTime is greater than endTime, the result is an empty list.
    final String _sql = "SELECT * FROM mtu_step_day where _time between ? and ? order by _time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder takes the lower bound.
    _statement.bindLong(_argIndex, beginTime);
    // The second placeholder takes the upper bound. Swapping the two arguments would make the
    // range empty unless they are equal.
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_target_steps");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      // Results are ordered ascending by `_time`, and the list is empty when no row falls in the
      // range.
      final List<StepDayEntity> _result = new ArrayList<StepDayEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepDayEntity _item;
        _item = new StepDayEntity();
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
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _item.setSteps(_tmpSteps);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _item.setTargetSteps(_tmpTargetSteps);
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

  @Override
  public StepDayEntity getLast() {
    // Sorting by `_time` descending with limit 1 picks the row with the largest time. If several
    // rows share that time, SQL leaves the choice among them undefined.
    final String _sql = "SELECT * FROM mtu_step_day order by _time desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_target_steps");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final StepDayEntity _result;
      // An empty table gives null here.
      if(_cursor.moveToFirst()) {
        _result = new StepDayEntity();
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
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _result.setSteps(_tmpSteps);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _result.setCalorie(_tmpCalorie);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _result.setTargetSteps(_tmpTargetSteps);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        _result = null;
      }
      // The result is either a fully mapped entity or null. It is never partially filled, because
      // every setter runs before the return.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, meaning no type converters are declared for this DAO. Every mapped
  // field is a primitive or a String that the cursor and statement methods handle directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
