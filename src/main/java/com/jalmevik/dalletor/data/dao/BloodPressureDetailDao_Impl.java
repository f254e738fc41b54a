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
import com.jalmevik.dalletor.data.entity.BloodPressureDetailEntity;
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
public final class BloodPressureDetailDao_Impl implements BloodPressureDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodPressureDetailEntity> __insertionAdapterOfBloodPressureDetailEntity;

  private final EntityDeletionOrUpdateAdapter<BloodPressureDetailEntity> __updateAdapterOfBloodPressureDetailEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BloodPressureDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressureDetailEntity = new EntityInsertionAdapter<BloodPressureDetailEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `mtu_blood_pressure_detail` (`_id`,`_device_id`,`_time`,`_high_value`,`_low_value`,`_update_time`,`_create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final BloodPressureDetailEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceId());
        }
        statement.bindLong(3, entity.getTime());
        statement.bindLong(4, entity.getHighValue());
        statement.bindLong(5, entity.getLowValue());
        statement.bindLong(6, entity.getUpdateTime());
        statement.bindLong(7, entity.getCreateTime());
      }
    };
    this.__updateAdapterOfBloodPressureDetailEntity = new EntityDeletionOrUpdateAdapter<BloodPressureDetailEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `mtu_blood_pressure_detail` SET `_id` = ?,`_device_id` = ?,`_time` = ?,`_high_value` = ?,`_low_value` = ?,`_update_time` = ?,`_create_time` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final BloodPressureDetailEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceId());
        }
        statement.bindLong(3, entity.getTime());
        statement.bindLong(4, entity.getHighValue());
        statement.bindLong(5, entity.getLowValue());
        statement.bindLong(6, entity.getUpdateTime());
        statement.bindLong(7, entity.getCreateTime());
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mtu_blood_pressure_detail";
        return _query;
      }
    };
  }

  @Override
  public void add(final BloodPressureDetailEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodPressureDetailEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BloodPressureDetailEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBloodPressureDetailEntity.handle(entity);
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
  public BloodPressureDetailEntity getOneByDeviceIdAndTime(final String deviceId, final long time) {
    final String _sql = "SELECT * FROM mtu_blood_pressure_detail WHERE _device_id = ? AND _time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
      final int _cursorIndexOfHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_high_value");
      final int _cursorIndexOfLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_low_value");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final BloodPressureDetailEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new BloodPressureDetailEntity();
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
        final int _tmpHighValue;
        _tmpHighValue = _cursor.getInt(_cursorIndexOfHighValue);
        _result.setHighValue(_tmpHighValue);
        final int _tmpLowValue;
        _tmpLowValue = _cursor.getInt(_cursorIndexOfLowValue);
        _result.setLowValue(_tmpLowValue);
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
  public List<BloodPressureDetailEntity> findByDeviceIdAndCreteTimeBetweenOrderByTime(
      final String deviceId, final long beginTime, final long endTime) {
    final String _sql = "SELECT * FROM mtu_blood_pressure_detail WHERE _device_id = ? AND _create_time BETWEEN ? AND ? ORDER BY _time";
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
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
      final int _cursorIndexOfHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_high_value");
      final int _cursorIndexOfLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_low_value");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final List<BloodPressureDetailEntity> _result = new ArrayList<BloodPressureDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodPressureDetailEntity _item;
        _item = new BloodPressureDetailEntity();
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
        final int _tmpHighValue;
        _tmpHighValue = _cursor.getInt(_cursorIndexOfHighValue);
        _item.setHighValue(_tmpHighValue);
        final int _tmpLowValue;
        _tmpLowValue = _cursor.getInt(_cursorIndexOfLowValue);
        _item.setLowValue(_tmpLowValue);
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
  public List<BloodPressureDetailEntity> findByTimeBetweenOrderByTime(final String deviceId,
      final long beginTime, final long endTime) {
    final String _sql = "SELECT * FROM mtu_blood_pressure_detail WHERE _device_id = ? AND _time BETWEEN ? AND ? ORDER BY _time";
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
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
      final int _cursorIndexOfHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_high_value");
      final int _cursorIndexOfLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_low_value");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final List<BloodPressureDetailEntity> _result = new ArrayList<BloodPressureDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodPressureDetailEntity _item;
        _item = new BloodPressureDetailEntity();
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
        final int _tmpHighValue;
        _tmpHighValue = _cursor.getInt(_cursorIndexOfHighValue);
        _item.setHighValue(_tmpHighValue);
        final int _tmpLowValue;
        _tmpLowValue = _cursor.getInt(_cursorIndexOfLowValue);
        _item.setLowValue(_tmpLowValue);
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
