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
import com.jalmevik.dalletor.data.entity.BloodPressureMonthEntity;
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
public final class BloodPressureMonthDao_Impl implements BloodPressureMonthDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodPressureMonthEntity> __insertionAdapterOfBloodPressureMonthEntity;

  private final EntityDeletionOrUpdateAdapter<BloodPressureMonthEntity> __updateAdapterOfBloodPressureMonthEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BloodPressureMonthDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressureMonthEntity = new EntityInsertionAdapter<BloodPressureMonthEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `mtu_blood_pressure_month` (`_id`,`_device_id`,`_year`,`_month`,`_max_high_value`,`_min_high_value`,`_avg_high_value`,`_max_low_value`,`_min_low_value`,`_avg_low_value`,`_update_time`,`_create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final BloodPressureMonthEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceId());
        }
        statement.bindLong(3, entity.getYear());
        statement.bindLong(4, entity.getMonth());
        statement.bindLong(5, entity.getMaxHighValue());
        statement.bindLong(6, entity.getMinHighValue());
        statement.bindLong(7, entity.getAvgHighValue());
        statement.bindLong(8, entity.getMaxLowValue());
        statement.bindLong(9, entity.getMinLowValue());
        statement.bindLong(10, entity.getAvgLowValue());
        statement.bindLong(11, entity.getUpdateTime());
        statement.bindLong(12, entity.getCreateTime());
      }
    };
    this.__updateAdapterOfBloodPressureMonthEntity = new EntityDeletionOrUpdateAdapter<BloodPressureMonthEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `mtu_blood_pressure_month` SET `_id` = ?,`_device_id` = ?,`_year` = ?,`_month` = ?,`_max_high_value` = ?,`_min_high_value` = ?,`_avg_high_value` = ?,`_max_low_value` = ?,`_min_low_value` = ?,`_avg_low_value` = ?,`_update_time` = ?,`_create_time` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final BloodPressureMonthEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceId());
        }
        statement.bindLong(3, entity.getYear());
        statement.bindLong(4, entity.getMonth());
        statement.bindLong(5, entity.getMaxHighValue());
        statement.bindLong(6, entity.getMinHighValue());
        statement.bindLong(7, entity.getAvgHighValue());
        statement.bindLong(8, entity.getMaxLowValue());
        statement.bindLong(9, entity.getMinLowValue());
        statement.bindLong(10, entity.getAvgLowValue());
        statement.bindLong(11, entity.getUpdateTime());
        statement.bindLong(12, entity.getCreateTime());
        statement.bindLong(13, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mtu_blood_pressure_month";
        return _query;
      }
    };
  }

  @Override
  public void add(final BloodPressureMonthEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodPressureMonthEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BloodPressureMonthEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBloodPressureMonthEntity.handle(entity);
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
  public BloodPressureMonthEntity getOneByDeviceIdAndYearMonth(final String deviceId,
      final int year, final int month) {
    final String _sql = "SELECT * FROM mtu_blood_pressure_month WHERE _device_id = ? AND _year = ? AND _month = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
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
      final int _cursorIndexOfMaxHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_high_value");
      final int _cursorIndexOfMinHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_high_value");
      final int _cursorIndexOfAvgHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_high_value");
      final int _cursorIndexOfMaxLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_low_value");
      final int _cursorIndexOfMinLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_low_value");
      final int _cursorIndexOfAvgLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_low_value");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final BloodPressureMonthEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new BloodPressureMonthEntity();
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
  public List<BloodPressureMonthEntity> findByYear(final String deviceId, final int year) {
    final String _sql = "SELECT * FROM mtu_blood_pressure_month WHERE _device_id = ? AND _year = ? ORDER BY _month";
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
      final int _cursorIndexOfMaxHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_high_value");
      final int _cursorIndexOfMinHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_high_value");
      final int _cursorIndexOfAvgHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_high_value");
      final int _cursorIndexOfMaxLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_max_low_value");
      final int _cursorIndexOfMinLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_min_low_value");
      final int _cursorIndexOfAvgLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_low_value");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final List<BloodPressureMonthEntity> _result = new ArrayList<BloodPressureMonthEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodPressureMonthEntity _item;
        _item = new BloodPressureMonthEntity();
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
