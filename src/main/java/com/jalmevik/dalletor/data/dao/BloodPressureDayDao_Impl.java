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
import com.jalmevik.dalletor.data.entity.BloodPressureDayEntity;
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
public final class BloodPressureDayDao_Impl implements BloodPressureDayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodPressureDayEntity> __insertionAdapterOfBloodPressureDayEntity;

  private final EntityDeletionOrUpdateAdapter<BloodPressureDayEntity> __updateAdapterOfBloodPressureDayEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BloodPressureDayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressureDayEntity = new EntityInsertionAdapter<BloodPressureDayEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `mtu_blood_pressure_day` (`_id`,`_device_id`,`_time`,`_max_high_value`,`_min_high_value`,`_avg_high_value`,`_max_low_value`,`_min_low_value`,`_avg_low_value`,`_update_time`,`_create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final BloodPressureDayEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceId());
        }
        statement.bindLong(3, entity.getTime());
        statement.bindLong(4, entity.getMaxHighValue());
        statement.bindLong(5, entity.getMinHighValue());
        statement.bindLong(6, entity.getAvgHighValue());
        statement.bindLong(7, entity.getMaxLowValue());
        statement.bindLong(8, entity.getMinLowValue());
        statement.bindLong(9, entity.getAvgLowValue());
        statement.bindLong(10, entity.getUpdateTime());
        statement.bindLong(11, entity.getCreateTime());
      }
    };
    this.__updateAdapterOfBloodPressureDayEntity = new EntityDeletionOrUpdateAdapter<BloodPressureDayEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `mtu_blood_pressure_day` SET `_id` = ?,`_device_id` = ?,`_time` = ?,`_max_high_value` = ?,`_min_high_value` = ?,`_avg_high_value` = ?,`_max_low_value` = ?,`_min_low_value` = ?,`_avg_low_value` = ?,`_update_time` = ?,`_create_time` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final BloodPressureDayEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceId());
        }
        statement.bindLong(3, entity.getTime());
        statement.bindLong(4, entity.getMaxHighValue());
        statement.bindLong(5, entity.getMinHighValue());
        statement.bindLong(6, entity.getAvgHighValue());
        statement.bindLong(7, entity.getMaxLowValue());
        statement.bindLong(8, entity.getMinLowValue());
        statement.bindLong(9, entity.getAvgLowValue());
        statement.bindLong(10, entity.getUpdateTime());
        statement.bindLong(11, entity.getCreateTime());
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mtu_blood_pressure_day";
        return _query;
      }
    };
  }

  @Override
  public void add(final BloodPressureDayEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodPressureDayEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BloodPressureDayEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBloodPressureDayEntity.handle(entity);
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
  public BloodPressureDayEntity getOneByDeviceAndTime(final String deviceId, final long time) {
    final String _sql = "SELECT * FROM mtu_blood_pressure_day WHERE _device_id = ? AND _time = ?";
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
      final int _cursorIndexOfMaxHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_high_value");
      final int _cursorIndexOfMinHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_high_value");
      final int _cursorIndexOfAvgHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_high_value");
      final int _cursorIndexOfMaxLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_low_value");
      final int _cursorIndexOfMinLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_low_value");
      final int _cursorIndexOfAvgLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_low_value");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final BloodPressureDayEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new BloodPressureDayEntity();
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
        final int _tmpMaxHighValue;
        _tmpMaxHighValue = _cursor.getInt(_cursorIndexOfMaxHighValue);
        _result.setMaxHighValue(_tmpMaxHighValue);
        final int _tmpMinHighValue;
        _tmpMinHighValue = _cursor.getInt(_cursorIndexOfMinHighValue);
        _result.setMinHighValue(_tmpMinHighValue);
        final int _tmpAvgHighValue;
        _tmpAvgHighValue = _cursor.getInt(_cursorIndexOfAvgHighValue);
        _result.setAvgHighValue(_tmpAvgHighValue);
        final int _tmpMaxLowValue;
        _tmpMaxLowValue = _cursor.getInt(_cursorIndexOfMaxLowValue);
        _result.setMaxLowValue(_tmpMaxLowValue);
        final int _tmpMinLowValue;
        _tmpMinLowValue = _cursor.getInt(_cursorIndexOfMinLowValue);
        _result.setMinLowValue(_tmpMinLowValue);
        final int _tmpAvgLowValue;
        _tmpAvgLowValue = _cursor.getInt(_cursorIndexOfAvgLowValue);
        _result.setAvgLowValue(_tmpAvgLowValue);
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
  public List<BloodPressureDayEntity> findByTimeBetweenOrderByTime(final String deviceId,
      final long beginTime, final long endTime) {
    final String _sql = "SELECT * FROM mtu_blood_pressure_day WHERE _device_id = ? AND _time BETWEEN ? AND ? ORDER BY _time";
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
      final int _cursorIndexOfMaxHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_high_value");
      final int _cursorIndexOfMinHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_high_value");
      final int _cursorIndexOfAvgHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_high_value");
      final int _cursorIndexOfMaxLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_low_value");
      final int _cursorIndexOfMinLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_low_value");
      final int _cursorIndexOfAvgLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_low_value");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final List<BloodPressureDayEntity> _result = new ArrayList<BloodPressureDayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodPressureDayEntity _item;
        _item = new BloodPressureDayEntity();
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
        final int _tmpMaxHighValue;
        _tmpMaxHighValue = _cursor.getInt(_cursorIndexOfMaxHighValue);
        _item.setMaxHighValue(_tmpMaxHighValue);
        final int _tmpMinHighValue;
        _tmpMinHighValue = _cursor.getInt(_cursorIndexOfMinHighValue);
        _item.setMinHighValue(_tmpMinHighValue);
        final int _tmpAvgHighValue;
        _tmpAvgHighValue = _cursor.getInt(_cursorIndexOfAvgHighValue);
        _item.setAvgHighValue(_tmpAvgHighValue);
        final int _tmpMaxLowValue;
        _tmpMaxLowValue = _cursor.getInt(_cursorIndexOfMaxLowValue);
        _item.setMaxLowValue(_tmpMaxLowValue);
        final int _tmpMinLowValue;
        _tmpMinLowValue = _cursor.getInt(_cursorIndexOfMinLowValue);
        _item.setMinLowValue(_tmpMinLowValue);
        final int _tmpAvgLowValue;
        _tmpAvgLowValue = _cursor.getInt(_cursorIndexOfAvgLowValue);
        _item.setAvgLowValue(_tmpAvgLowValue);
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
  public List<BloodPressureDayEntity> findByOrderByTime(final String deviceId) {
    final String _sql = "SELECT * FROM mtu_blood_pressure_day WHERE _device_id = ? ORDER BY _time";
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
      final int _cursorIndexOfMaxHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_high_value");
      final int _cursorIndexOfMinHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_high_value");
      final int _cursorIndexOfAvgHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_high_value");
      final int _cursorIndexOfMaxLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_low_value");
      final int _cursorIndexOfMinLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_low_value");
      final int _cursorIndexOfAvgLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_low_value");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final List<BloodPressureDayEntity> _result = new ArrayList<BloodPressureDayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodPressureDayEntity _item;
        _item = new BloodPressureDayEntity();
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
        final int _tmpMaxHighValue;
        _tmpMaxHighValue = _cursor.getInt(_cursorIndexOfMaxHighValue);
        _item.setMaxHighValue(_tmpMaxHighValue);
        final int _tmpMinHighValue;
        _tmpMinHighValue = _cursor.getInt(_cursorIndexOfMinHighValue);
        _item.setMinHighValue(_tmpMinHighValue);
        final int _tmpAvgHighValue;
        _tmpAvgHighValue = _cursor.getInt(_cursorIndexOfAvgHighValue);
        _item.setAvgHighValue(_tmpAvgHighValue);
        final int _tmpMaxLowValue;
        _tmpMaxLowValue = _cursor.getInt(_cursorIndexOfMaxLowValue);
        _item.setMaxLowValue(_tmpMaxLowValue);
        final int _tmpMinLowValue;
        _tmpMinLowValue = _cursor.getInt(_cursorIndexOfMinLowValue);
        _item.setMinLowValue(_tmpMinLowValue);
        final int _tmpAvgLowValue;
        _tmpAvgLowValue = _cursor.getInt(_cursorIndexOfAvgLowValue);
        _item.setAvgLowValue(_tmpAvgLowValue);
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
