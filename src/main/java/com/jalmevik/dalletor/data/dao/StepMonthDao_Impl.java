package com.jalmevik.dalletor.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalmevik.dalletor.data.entity.StepMonthEntity;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepMonthDao_Impl implements StepMonthDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StepMonthEntity> __insertionAdapterOfStepMonthEntity;

  private final EntityDeletionOrUpdateAdapter<StepMonthEntity> __updateAdapterOfStepMonthEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StepMonthDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepMonthEntity = new EntityInsertionAdapter<StepMonthEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `mtu_step_month` (`_id`,`_device_id`,`_year`,`_month`,`_total_steps`,`_avg_steps`,`_total_distance`,`_avg_distance`,`_total_calorie`,`_avg_calorie`,`_update_time`,`_create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StepMonthEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceId());
        }
        statement.bindLong(3, entity.getYear());
        statement.bindLong(4, entity.getMonth());
        statement.bindLong(5, entity.getTotalSteps());
        statement.bindLong(6, entity.getAvgSteps());
        statement.bindDouble(7, entity.getTotalDistance());
        statement.bindDouble(8, entity.getAvgDistance());
        statement.bindDouble(9, entity.getTotalCalorie());
        statement.bindDouble(10, entity.getAvgCalorie());
        statement.bindLong(11, entity.getUpdateTime());
        statement.bindLong(12, entity.getCreateTime());
      }
    };
    this.__updateAdapterOfStepMonthEntity = new EntityDeletionOrUpdateAdapter<StepMonthEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `mtu_step_month` SET `_id` = ?,`_device_id` = ?,`_year` = ?,`_month` = ?,`_total_steps` = ?,`_avg_steps` = ?,`_total_distance` = ?,`_avg_distance` = ?,`_total_calorie` = ?,`_avg_calorie` = ?,`_update_time` = ?,`_create_time` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StepMonthEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceId());
        }
        statement.bindLong(3, entity.getYear());
        statement.bindLong(4, entity.getMonth());
        statement.bindLong(5, entity.getTotalSteps());
        statement.bindLong(6, entity.getAvgSteps());
        statement.bindDouble(7, entity.getTotalDistance());
        statement.bindDouble(8, entity.getAvgDistance());
        statement.bindDouble(9, entity.getTotalCalorie());
        statement.bindDouble(10, entity.getAvgCalorie());
        statement.bindLong(11, entity.getUpdateTime());
        statement.bindLong(12, entity.getCreateTime());
        statement.bindLong(13, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mtu_step_month";
        return _query;
      }
    };
  }

  @Override
  public void add(final StepMonthEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepMonthEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StepMonthEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStepMonthEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public StepMonthEntity getOneByYearMonth(final int year, final int month) {
    final String _sql = "SELECT * FROM mtu_step_month WHERE _year = ? AND _month = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_month");
      final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_steps");
      final int _cursorIndexOfAvgSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_steps");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_distance");
      final int _cursorIndexOfAvgDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_distance");
      final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_calorie");
      final int _cursorIndexOfAvgCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_calorie");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final StepMonthEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new StepMonthEntity();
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
        final int _tmpTotalSteps;
        _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
        _result.setTotalSteps(_tmpTotalSteps);
        final int _tmpAvgSteps;
        _tmpAvgSteps = _cursor.getInt(_cursorIndexOfAvgSteps);
        _result.setAvgSteps(_tmpAvgSteps);
        final double _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        _result.setTotalDistance(_tmpTotalDistance);
        final double _tmpAvgDistance;
        _tmpAvgDistance = _cursor.getDouble(_cursorIndexOfAvgDistance);
        _result.setAvgDistance(_tmpAvgDistance);
        final double _tmpTotalCalorie;
        _tmpTotalCalorie = _cursor.getDouble(_cursorIndexOfTotalCalorie);
        _result.setTotalCalorie(_tmpTotalCalorie);
        final double _tmpAvgCalorie;
        _tmpAvgCalorie = _cursor.getDouble(_cursorIndexOfAvgCalorie);
        _result.setAvgCalorie(_tmpAvgCalorie);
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
  public List<StepMonthEntity> findByYear(final int year) {
    final String _sql = "SELECT * FROM mtu_step_month WHERE _year = ? ORDER BY _month";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_month");
      final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_steps");
      final int _cursorIndexOfAvgSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_steps");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_distance");
      final int _cursorIndexOfAvgDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_distance");
      final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_calorie");
      final int _cursorIndexOfAvgCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_calorie");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final List<StepMonthEntity> _result = new ArrayList<StepMonthEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StepMonthEntity _item;
        _item = new StepMonthEntity();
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
        final int _tmpTotalSteps;
        _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
        _item.setTotalSteps(_tmpTotalSteps);
        final int _tmpAvgSteps;
        _tmpAvgSteps = _cursor.getInt(_cursorIndexOfAvgSteps);
        _item.setAvgSteps(_tmpAvgSteps);
        final double _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        _item.setTotalDistance(_tmpTotalDistance);
        final double _tmpAvgDistance;
        _tmpAvgDistance = _cursor.getDouble(_cursorIndexOfAvgDistance);
        _item.setAvgDistance(_tmpAvgDistance);
        final double _tmpTotalCalorie;
        _tmpTotalCalorie = _cursor.getDouble(_cursorIndexOfTotalCalorie);
        _item.setTotalCalorie(_tmpTotalCalorie);
        final double _tmpAvgCalorie;
        _tmpAvgCalorie = _cursor.getDouble(_cursorIndexOfAvgCalorie);
        _item.setAvgCalorie(_tmpAvgCalorie);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
