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
import com.jalmevik.dalletor.data.entity.WeightMonthEntity;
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
public final class WeightMonthDao_Impl implements WeightMonthDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeightMonthEntity> __insertionAdapterOfWeightMonthEntity;

  private final EntityDeletionOrUpdateAdapter<WeightMonthEntity> __updateAdapterOfWeightMonthEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByYearMonth;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WeightMonthDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightMonthEntity = new EntityInsertionAdapter<WeightMonthEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `mtu_weight_month` (`_id`,`_year`,`_month`,`_avg_weight`,`_bmi`,`_update_time`,`_create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final WeightMonthEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getYear());
        statement.bindLong(3, entity.getMonth());
        statement.bindDouble(4, entity.getAvgWeight());
        statement.bindDouble(5, entity.getBmi());
        statement.bindLong(6, entity.getUpdateTime());
        statement.bindLong(7, entity.getCreateTime());
      }
    };
    this.__updateAdapterOfWeightMonthEntity = new EntityDeletionOrUpdateAdapter<WeightMonthEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `mtu_weight_month` SET `_id` = ?,`_year` = ?,`_month` = ?,`_avg_weight` = ?,`_bmi` = ?,`_update_time` = ?,`_create_time` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final WeightMonthEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getYear());
        statement.bindLong(3, entity.getMonth());
        statement.bindDouble(4, entity.getAvgWeight());
        statement.bindDouble(5, entity.getBmi());
        statement.bindLong(6, entity.getUpdateTime());
        statement.bindLong(7, entity.getCreateTime());
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByYearMonth = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mtu_weight_month WHERE _year = ? AND _month = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mtu_weight_month";
        return _query;
      }
    };
  }

  @Override
  public void add(final WeightMonthEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeightMonthEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WeightMonthEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWeightMonthEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByYearMonth(final int year, final int month) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByYearMonth.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, year);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, month);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByYearMonth.release(_stmt);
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
  public WeightMonthEntity getOneByYearMonth(final int year, final int month) {
    final String _sql = "SELECT * FROM mtu_weight_month WHERE _year = ? AND _month = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_month");
      final int _cursorIndexOfAvgWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_weight");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "_bmi");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final WeightMonthEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new WeightMonthEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _result.setMonth(_tmpMonth);
        final float _tmpAvgWeight;
        _tmpAvgWeight = _cursor.getFloat(_cursorIndexOfAvgWeight);
        _result.setAvgWeight(_tmpAvgWeight);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        _result.setBmi(_tmpBmi);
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
  public List<WeightMonthEntity> findByYear(final int year) {
    final String _sql = "SELECT * FROM mtu_weight_month WHERE _year = ? ORDER BY _month";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_month");
      final int _cursorIndexOfAvgWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_weight");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "_bmi");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final List<WeightMonthEntity> _result = new ArrayList<WeightMonthEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeightMonthEntity _item;
        _item = new WeightMonthEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final float _tmpAvgWeight;
        _tmpAvgWeight = _cursor.getFloat(_cursorIndexOfAvgWeight);
        _item.setAvgWeight(_tmpAvgWeight);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        _item.setBmi(_tmpBmi);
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
