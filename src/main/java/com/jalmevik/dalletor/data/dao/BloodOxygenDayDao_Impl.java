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
import com.jalmevik.dalletor.data.entity.BloodOxygenDayEntity;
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
public final class BloodOxygenDayDao_Impl implements BloodOxygenDayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodOxygenDayEntity> __insertionAdapterOfBloodOxygenDayEntity;

  private final EntityDeletionOrUpdateAdapter<BloodOxygenDayEntity> __updateAdapterOfBloodOxygenDayEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BloodOxygenDayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodOxygenDayEntity = new EntityInsertionAdapter<BloodOxygenDayEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `mtu_blood_oxygen_day` (`_id`,`_device_id`,`_time`,`_max_value`,`_min_value`,`_avg_value`,`_update_time`,`_create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final BloodOxygenDayEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceId());
        }
        statement.bindLong(3, entity.getTime());
        statement.bindLong(4, entity.getMaxValue());
        statement.bindLong(5, entity.getMinValue());
        statement.bindLong(6, entity.getAvgValue());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getCreateTime());
      }
    };
    this.__updateAdapterOfBloodOxygenDayEntity = new EntityDeletionOrUpdateAdapter<BloodOxygenDayEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `mtu_blood_oxygen_day` SET `_id` = ?,`_device_id` = ?,`_time` = ?,`_max_value` = ?,`_min_value` = ?,`_avg_value` = ?,`_update_time` = ?,`_create_time` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final BloodOxygenDayEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceId());
        }
        statement.bindLong(3, entity.getTime());
        statement.bindLong(4, entity.getMaxValue());
        statement.bindLong(5, entity.getMinValue());
        statement.bindLong(6, entity.getAvgValue());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getCreateTime());
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mtu_blood_oxygen_day";
        return _query;
      }
    };
  }

  @Override
  public void add(final BloodOxygenDayEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodOxygenDayEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BloodOxygenDayEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBloodOxygenDayEntity.handle(entity);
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
  public BloodOxygenDayEntity getOneByDeviceAndTime(final String deviceId, final long time) {
    final String _sql = "SELECT * FROM mtu_blood_oxygen_day WHERE _device_id = ? AND _time = ?";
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
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_value");
      final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_value");
      final int _cursorIndexOfAvgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_value");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final BloodOxygenDayEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new BloodOxygenDayEntity();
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
        final int _tmpMaxValue;
        _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        _result.setMaxValue(_tmpMaxValue);
        final int _tmpMinValue;
        _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
        _result.setMinValue(_tmpMinValue);
        final int _tmpAvgValue;
        _tmpAvgValue = _cursor.getInt(_cursorIndexOfAvgValue);
        _result.setAvgValue(_tmpAvgValue);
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
  public List<BloodOxygenDayEntity> findByDeviceIdAndTimeBetweenOrderByTime(final String deviceId,
      final long beginTime, final long endTime) {
    final String _sql = "SELECT * FROM mtu_blood_oxygen_day WHERE _device_id = ? AND _time BETWEEN ? AND ? ORDER BY _time";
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
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_value");
      final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_value");
      final int _cursorIndexOfAvgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_value");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final List<BloodOxygenDayEntity> _result = new ArrayList<BloodOxygenDayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodOxygenDayEntity _item;
        _item = new BloodOxygenDayEntity();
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
        final int _tmpMaxValue;
        _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        _item.setMaxValue(_tmpMaxValue);
        final int _tmpMinValue;
        _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
        _item.setMinValue(_tmpMinValue);
        final int _tmpAvgValue;
        _tmpAvgValue = _cursor.getInt(_cursorIndexOfAvgValue);
        _item.setAvgValue(_tmpAvgValue);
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
  public List<BloodOxygenDayEntity> findByOrderByTime(final String deviceId) {
    final String _sql = "SELECT * FROM mtu_blood_oxygen_day WHERE _device_id = ? ORDER BY _time";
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
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_value");
      final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_value");
      final int _cursorIndexOfAvgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_value");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final List<BloodOxygenDayEntity> _result = new ArrayList<BloodOxygenDayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodOxygenDayEntity _item;
        _item = new BloodOxygenDayEntity();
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
        final int _tmpMaxValue;
        _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        _item.setMaxValue(_tmpMaxValue);
        final int _tmpMinValue;
        _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
        _item.setMinValue(_tmpMinValue);
        final int _tmpAvgValue;
        _tmpAvgValue = _cursor.getInt(_cursorIndexOfAvgValue);
        _item.setAvgValue(_tmpAvgValue);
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
