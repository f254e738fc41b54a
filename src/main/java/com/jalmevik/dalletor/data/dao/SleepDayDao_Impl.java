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
import com.jalmevik.dalletor.data.entity.SleepDayEntity;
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
public final class SleepDayDao_Impl implements SleepDayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SleepDayEntity> __insertionAdapterOfSleepDayEntity;

  private final EntityDeletionOrUpdateAdapter<SleepDayEntity> __updateAdapterOfSleepDayEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SleepDayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepDayEntity = new EntityInsertionAdapter<SleepDayEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `mtu_sleep_day` (`_id`,`_device_id`,`_date`,`_begin_time`,`_end_time`,`_deep_sleep`,`_light_sleep`,`_wake_up_sleep`,`_total_time`,`_update_time`,`_create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SleepDayEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceId());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        statement.bindLong(4, entity.getBeginTime());
        statement.bindLong(5, entity.getEndTime());
        statement.bindLong(6, entity.getDeepSleep());
        statement.bindLong(7, entity.getLightSleep());
        statement.bindLong(8, entity.getWakeUpSleep());
        statement.bindLong(9, entity.getTotalTime());
        statement.bindLong(10, entity.getUpdateTime());
        statement.bindLong(11, entity.getCreateTime());
      }
    };
    this.__updateAdapterOfSleepDayEntity = new EntityDeletionOrUpdateAdapter<SleepDayEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `mtu_sleep_day` SET `_id` = ?,`_device_id` = ?,`_date` = ?,`_begin_time` = ?,`_end_time` = ?,`_deep_sleep` = ?,`_light_sleep` = ?,`_wake_up_sleep` = ?,`_total_time` = ?,`_update_time` = ?,`_create_time` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SleepDayEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceId());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        statement.bindLong(4, entity.getBeginTime());
        statement.bindLong(5, entity.getEndTime());
        statement.bindLong(6, entity.getDeepSleep());
        statement.bindLong(7, entity.getLightSleep());
        statement.bindLong(8, entity.getWakeUpSleep());
        statement.bindLong(9, entity.getTotalTime());
        statement.bindLong(10, entity.getUpdateTime());
        statement.bindLong(11, entity.getCreateTime());
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mtu_sleep_day";
        return _query;
      }
    };
  }

  @Override
  public void add(final SleepDayEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepDayEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SleepDayEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSleepDayEntity.handle(entity);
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
  public SleepDayEntity getOneByDate(final String deviceId, final String date) {
    final String _sql = "SELECT * FROM mtu_sleep_day WHERE _device_id = ? AND _date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_date");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_begin_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_end_time");
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_deep_sleep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_light_sleep");
      final int _cursorIndexOfWakeUpSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_wake_up_sleep");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final SleepDayEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SleepDayEntity();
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
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        _result.setBeginTime(_tmpBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        _result.setDeepSleep(_tmpDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        _result.setLightSleep(_tmpLightSleep);
        final int _tmpWakeUpSleep;
        _tmpWakeUpSleep = _cursor.getInt(_cursorIndexOfWakeUpSleep);
        _result.setWakeUpSleep(_tmpWakeUpSleep);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        _result.setTotalTime(_tmpTotalTime);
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
  public List<SleepDayEntity> findByTimeBetweenOrderByTime(final String deviceId,
      final long beginTime, final long endTime) {
    final String _sql = "SELECT * FROM mtu_sleep_day WHERE _device_id = ? AND _begin_time BETWEEN ? AND ? ORDER BY _begin_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, beginTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_date");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_begin_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_end_time");
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_deep_sleep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_light_sleep");
      final int _cursorIndexOfWakeUpSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_wake_up_sleep");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final List<SleepDayEntity> _result = new ArrayList<SleepDayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleepDayEntity _item;
        _item = new SleepDayEntity();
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
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        _item.setBeginTime(_tmpBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        _item.setDeepSleep(_tmpDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        _item.setLightSleep(_tmpLightSleep);
        final int _tmpWakeUpSleep;
        _tmpWakeUpSleep = _cursor.getInt(_cursorIndexOfWakeUpSleep);
        _item.setWakeUpSleep(_tmpWakeUpSleep);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        _item.setTotalTime(_tmpTotalTime);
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
  public List<SleepDayEntity> getAll(final String deviceId) {
    final String _sql = "SELECT * FROM mtu_sleep_day WHERE _device_id = ? ORDER BY _date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_date");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_begin_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_end_time");
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_deep_sleep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_light_sleep");
      final int _cursorIndexOfWakeUpSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "_wake_up_sleep");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final List<SleepDayEntity> _result = new ArrayList<SleepDayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleepDayEntity _item;
        _item = new SleepDayEntity();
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
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        _item.setBeginTime(_tmpBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        _item.setDeepSleep(_tmpDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        _item.setLightSleep(_tmpLightSleep);
        final int _tmpWakeUpSleep;
        _tmpWakeUpSleep = _cursor.getInt(_cursorIndexOfWakeUpSleep);
        _item.setWakeUpSleep(_tmpWakeUpSleep);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        _item.setTotalTime(_tmpTotalTime);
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
