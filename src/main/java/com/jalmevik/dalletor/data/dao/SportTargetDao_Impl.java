package com.jalmevik.dalletor.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalmevik.dalletor.data.entity.SportTargetEntity;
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
public final class SportTargetDao_Impl implements SportTargetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SportTargetEntity> __insertionAdapterOfSportTargetEntity;

  private final EntityDeletionOrUpdateAdapter<SportTargetEntity> __updateAdapterOfSportTargetEntity;

  public SportTargetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportTargetEntity = new EntityInsertionAdapter<SportTargetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `mtu_sport_target` (`_id`,`_type`,`_use_target_type`,`_steps_target`,`_calorie_target`,`_distance_target`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SportTargetEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getUseTargetType());
        statement.bindLong(4, entity.getStepsTarget());
        statement.bindLong(5, entity.getCalorieTarget());
        statement.bindLong(6, entity.getDistanceTarget());
      }
    };
    this.__updateAdapterOfSportTargetEntity = new EntityDeletionOrUpdateAdapter<SportTargetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `mtu_sport_target` SET `_id` = ?,`_type` = ?,`_use_target_type` = ?,`_steps_target` = ?,`_calorie_target` = ?,`_distance_target` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SportTargetEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getUseTargetType());
        statement.bindLong(4, entity.getStepsTarget());
        statement.bindLong(5, entity.getCalorieTarget());
        statement.bindLong(6, entity.getDistanceTarget());
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public void add(final SportTargetEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSportTargetEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SportTargetEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSportTargetEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SportTargetEntity getByType(final int type) {
    final String _sql = "SELECT * FROM mtu_sport_target WHERE _type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfUseTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "_use_target_type");
      final int _cursorIndexOfStepsTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps_target");
      final int _cursorIndexOfCalorieTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie_target");
      final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance_target");
      final SportTargetEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SportTargetEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpUseTargetType;
        _tmpUseTargetType = _cursor.getInt(_cursorIndexOfUseTargetType);
        _result.setUseTargetType(_tmpUseTargetType);
        final int _tmpStepsTarget;
        _tmpStepsTarget = _cursor.getInt(_cursorIndexOfStepsTarget);
        _result.setStepsTarget(_tmpStepsTarget);
        final int _tmpCalorieTarget;
        _tmpCalorieTarget = _cursor.getInt(_cursorIndexOfCalorieTarget);
        _result.setCalorieTarget(_tmpCalorieTarget);
        final int _tmpDistanceTarget;
        _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
        _result.setDistanceTarget(_tmpDistanceTarget);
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
  public List<SportTargetEntity> getList() {
    final String _sql = "SELECT * FROM mtu_sport_target ORDER BY _type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfUseTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "_use_target_type");
      final int _cursorIndexOfStepsTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps_target");
      final int _cursorIndexOfCalorieTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie_target");
      final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance_target");
      final List<SportTargetEntity> _result = new ArrayList<SportTargetEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportTargetEntity _item;
        _item = new SportTargetEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpUseTargetType;
        _tmpUseTargetType = _cursor.getInt(_cursorIndexOfUseTargetType);
        _item.setUseTargetType(_tmpUseTargetType);
        final int _tmpStepsTarget;
        _tmpStepsTarget = _cursor.getInt(_cursorIndexOfStepsTarget);
        _item.setStepsTarget(_tmpStepsTarget);
        final int _tmpCalorieTarget;
        _tmpCalorieTarget = _cursor.getInt(_cursorIndexOfCalorieTarget);
        _item.setCalorieTarget(_tmpCalorieTarget);
        final int _tmpDistanceTarget;
        _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
        _item.setDistanceTarget(_tmpDistanceTarget);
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
