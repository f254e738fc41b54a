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
import com.jalmevik.dalletor.data.entity.SportEntity;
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
public final class SportDao_Impl implements SportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SportEntity> __insertionAdapterOfSportEntity;

  private final EntityDeletionOrUpdateAdapter<SportEntity> __updateAdapterOfSportEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportEntity = new EntityInsertionAdapter<SportEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `mtu_sport` (`_id`,`_type`,`_model`,`_device_id`,`_begin_time`,`_end_time`,`_distance`,`_calorie`,`_sport_time`,`_avg_pace`,`_fast_pace`,`_avg_stride`,`_avg_cadence`,`_fast_cadence`,`_steps`,`_uploaded`,`_status`,`_update_time`,`_create_time`,`_source_Type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SportEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getModel());
        if (entity.getDeviceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeviceId());
        }
        statement.bindLong(5, entity.getBeginTime());
        statement.bindLong(6, entity.getEndTime());
        statement.bindDouble(7, entity.getDistance());
        statement.bindDouble(8, entity.getCalorie());
        statement.bindLong(9, entity.getSportTime());
        statement.bindLong(10, entity.getAvgPace());
        statement.bindLong(11, entity.getFastPace());
        statement.bindLong(12, entity.getAvgStride());
        statement.bindLong(13, entity.getAvgCadence());
        statement.bindLong(14, entity.getFastCadence());
        statement.bindLong(15, entity.getSteps());
        statement.bindLong(16, entity.getUploaded());
        statement.bindLong(17, entity.getStatus());
        statement.bindLong(18, entity.getUpdateTime());
        statement.bindLong(19, entity.getCreateTime());
        statement.bindLong(20, entity.getSourceType());
      }
    };
    this.__updateAdapterOfSportEntity = new EntityDeletionOrUpdateAdapter<SportEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `mtu_sport` SET `_id` = ?,`_type` = ?,`_model` = ?,`_device_id` = ?,`_begin_time` = ?,`_end_time` = ?,`_distance` = ?,`_calorie` = ?,`_sport_time` = ?,`_avg_pace` = ?,`_fast_pace` = ?,`_avg_stride` = ?,`_avg_cadence` = ?,`_fast_cadence` = ?,`_steps` = ?,`_uploaded` = ?,`_status` = ?,`_update_time` = ?,`_create_time` = ?,`_source_Type` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SportEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getModel());
        if (entity.getDeviceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeviceId());
        }
        statement.bindLong(5, entity.getBeginTime());
        statement.bindLong(6, entity.getEndTime());
        statement.bindDouble(7, entity.getDistance());
        statement.bindDouble(8, entity.getCalorie());
        statement.bindLong(9, entity.getSportTime());
        statement.bindLong(10, entity.getAvgPace());
        statement.bindLong(11, entity.getFastPace());
        statement.bindLong(12, entity.getAvgStride());
        statement.bindLong(13, entity.getAvgCadence());
        statement.bindLong(14, entity.getFastCadence());
        statement.bindLong(15, entity.getSteps());
        statement.bindLong(16, entity.getUploaded());
        statement.bindLong(17, entity.getStatus());
        statement.bindLong(18, entity.getUpdateTime());
        statement.bindLong(19, entity.getCreateTime());
        statement.bindLong(20, entity.getSourceType());
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mtu_sport WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mtu_sport";
        return _query;
      }
    };
  }

  @Override
  public void add(final SportEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSportEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SportEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSportEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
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
  public List<SportEntity> getAll() {
    final String _sql = "SELECT * FROM mtu_sport ORDER BY _begin_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_begin_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_sport_time");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_pace");
      final int _cursorIndexOfFastPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_pace");
      final int _cursorIndexOfAvgStride = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_stride");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_cadence");
      final int _cursorIndexOfFastCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_source_Type");
      final List<SportEntity> _result = new ArrayList<SportEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportEntity _item;
        _item = new SportEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        _item.setModel(_tmpModel);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        _item.setBeginTime(_tmpBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpSportTime;
        _tmpSportTime = _cursor.getInt(_cursorIndexOfSportTime);
        _item.setSportTime(_tmpSportTime);
        final int _tmpAvgPace;
        _tmpAvgPace = _cursor.getInt(_cursorIndexOfAvgPace);
        _item.setAvgPace(_tmpAvgPace);
        final int _tmpFastPace;
        _tmpFastPace = _cursor.getInt(_cursorIndexOfFastPace);
        _item.setFastPace(_tmpFastPace);
        final int _tmpAvgStride;
        _tmpAvgStride = _cursor.getInt(_cursorIndexOfAvgStride);
        _item.setAvgStride(_tmpAvgStride);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        _item.setAvgCadence(_tmpAvgCadence);
        final int _tmpFastCadence;
        _tmpFastCadence = _cursor.getInt(_cursorIndexOfFastCadence);
        _item.setFastCadence(_tmpFastCadence);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _item.setSteps(_tmpSteps);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.setUploaded(_tmpUploaded);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpSourceType;
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SportEntity findById(final String id) {
    final String _sql = "SELECT * FROM mtu_sport WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_begin_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_sport_time");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_pace");
      final int _cursorIndexOfFastPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_pace");
      final int _cursorIndexOfAvgStride = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_stride");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_cadence");
      final int _cursorIndexOfFastCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_source_Type");
      final SportEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SportEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        _result.setModel(_tmpModel);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        _result.setBeginTime(_tmpBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _result.setCalorie(_tmpCalorie);
        final int _tmpSportTime;
        _tmpSportTime = _cursor.getInt(_cursorIndexOfSportTime);
        _result.setSportTime(_tmpSportTime);
        final int _tmpAvgPace;
        _tmpAvgPace = _cursor.getInt(_cursorIndexOfAvgPace);
        _result.setAvgPace(_tmpAvgPace);
        final int _tmpFastPace;
        _tmpFastPace = _cursor.getInt(_cursorIndexOfFastPace);
        _result.setFastPace(_tmpFastPace);
        final int _tmpAvgStride;
        _tmpAvgStride = _cursor.getInt(_cursorIndexOfAvgStride);
        _result.setAvgStride(_tmpAvgStride);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        _result.setAvgCadence(_tmpAvgCadence);
        final int _tmpFastCadence;
        _tmpFastCadence = _cursor.getInt(_cursorIndexOfFastCadence);
        _result.setFastCadence(_tmpFastCadence);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _result.setSteps(_tmpSteps);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _result.setUploaded(_tmpUploaded);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpSourceType;
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        _result.setSourceType(_tmpSourceType);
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
  public List<SportEntity> findByStatus(final int status) {
    final String _sql = "SELECT * FROM mtu_sport WHERE _status = ? ORDER BY _begin_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_begin_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_sport_time");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_pace");
      final int _cursorIndexOfFastPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_pace");
      final int _cursorIndexOfAvgStride = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_stride");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_cadence");
      final int _cursorIndexOfFastCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_source_Type");
      final List<SportEntity> _result = new ArrayList<SportEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportEntity _item;
        _item = new SportEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        _item.setModel(_tmpModel);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        _item.setBeginTime(_tmpBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpSportTime;
        _tmpSportTime = _cursor.getInt(_cursorIndexOfSportTime);
        _item.setSportTime(_tmpSportTime);
        final int _tmpAvgPace;
        _tmpAvgPace = _cursor.getInt(_cursorIndexOfAvgPace);
        _item.setAvgPace(_tmpAvgPace);
        final int _tmpFastPace;
        _tmpFastPace = _cursor.getInt(_cursorIndexOfFastPace);
        _item.setFastPace(_tmpFastPace);
        final int _tmpAvgStride;
        _tmpAvgStride = _cursor.getInt(_cursorIndexOfAvgStride);
        _item.setAvgStride(_tmpAvgStride);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        _item.setAvgCadence(_tmpAvgCadence);
        final int _tmpFastCadence;
        _tmpFastCadence = _cursor.getInt(_cursorIndexOfFastCadence);
        _item.setFastCadence(_tmpFastCadence);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _item.setSteps(_tmpSteps);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.setUploaded(_tmpUploaded);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpSourceType;
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SportEntity> findByStatusLimit(final int status, final int limit, final int offset) {
    final String _sql = "SELECT * FROM mtu_sport WHERE _status = ? ORDER BY _begin_time DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_begin_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_sport_time");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_pace");
      final int _cursorIndexOfFastPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_pace");
      final int _cursorIndexOfAvgStride = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_stride");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_cadence");
      final int _cursorIndexOfFastCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_source_Type");
      final List<SportEntity> _result = new ArrayList<SportEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportEntity _item;
        _item = new SportEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        _item.setModel(_tmpModel);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        _item.setBeginTime(_tmpBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpSportTime;
        _tmpSportTime = _cursor.getInt(_cursorIndexOfSportTime);
        _item.setSportTime(_tmpSportTime);
        final int _tmpAvgPace;
        _tmpAvgPace = _cursor.getInt(_cursorIndexOfAvgPace);
        _item.setAvgPace(_tmpAvgPace);
        final int _tmpFastPace;
        _tmpFastPace = _cursor.getInt(_cursorIndexOfFastPace);
        _item.setFastPace(_tmpFastPace);
        final int _tmpAvgStride;
        _tmpAvgStride = _cursor.getInt(_cursorIndexOfAvgStride);
        _item.setAvgStride(_tmpAvgStride);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        _item.setAvgCadence(_tmpAvgCadence);
        final int _tmpFastCadence;
        _tmpFastCadence = _cursor.getInt(_cursorIndexOfFastCadence);
        _item.setFastCadence(_tmpFastCadence);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _item.setSteps(_tmpSteps);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.setUploaded(_tmpUploaded);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpSourceType;
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SportEntity> findByStatusAndTypeLimit(final int status, final int limit,
      final int offset, final int type) {
    final String _sql = "SELECT * FROM mtu_sport WHERE _status = ? AND _model = ? ORDER BY _begin_time DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_begin_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_sport_time");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_pace");
      final int _cursorIndexOfFastPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_pace");
      final int _cursorIndexOfAvgStride = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_stride");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_cadence");
      final int _cursorIndexOfFastCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_source_Type");
      final List<SportEntity> _result = new ArrayList<SportEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportEntity _item;
        _item = new SportEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        _item.setModel(_tmpModel);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        _item.setBeginTime(_tmpBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpSportTime;
        _tmpSportTime = _cursor.getInt(_cursorIndexOfSportTime);
        _item.setSportTime(_tmpSportTime);
        final int _tmpAvgPace;
        _tmpAvgPace = _cursor.getInt(_cursorIndexOfAvgPace);
        _item.setAvgPace(_tmpAvgPace);
        final int _tmpFastPace;
        _tmpFastPace = _cursor.getInt(_cursorIndexOfFastPace);
        _item.setFastPace(_tmpFastPace);
        final int _tmpAvgStride;
        _tmpAvgStride = _cursor.getInt(_cursorIndexOfAvgStride);
        _item.setAvgStride(_tmpAvgStride);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        _item.setAvgCadence(_tmpAvgCadence);
        final int _tmpFastCadence;
        _tmpFastCadence = _cursor.getInt(_cursorIndexOfFastCadence);
        _item.setFastCadence(_tmpFastCadence);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _item.setSteps(_tmpSteps);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.setUploaded(_tmpUploaded);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpSourceType;
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SportEntity> findByStatusAndTimeBetweenLimit(final int status, final int limit,
      final int offset, final long beginTime, final long endTime) {
    final String _sql = "SELECT * FROM mtu_sport WHERE _status = ? AND _begin_time BETWEEN ? AND ? ORDER BY _begin_time DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, beginTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_begin_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_sport_time");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_pace");
      final int _cursorIndexOfFastPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_pace");
      final int _cursorIndexOfAvgStride = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_stride");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_cadence");
      final int _cursorIndexOfFastCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_source_Type");
      final List<SportEntity> _result = new ArrayList<SportEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportEntity _item;
        _item = new SportEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        _item.setModel(_tmpModel);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        _item.setBeginTime(_tmpBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpSportTime;
        _tmpSportTime = _cursor.getInt(_cursorIndexOfSportTime);
        _item.setSportTime(_tmpSportTime);
        final int _tmpAvgPace;
        _tmpAvgPace = _cursor.getInt(_cursorIndexOfAvgPace);
        _item.setAvgPace(_tmpAvgPace);
        final int _tmpFastPace;
        _tmpFastPace = _cursor.getInt(_cursorIndexOfFastPace);
        _item.setFastPace(_tmpFastPace);
        final int _tmpAvgStride;
        _tmpAvgStride = _cursor.getInt(_cursorIndexOfAvgStride);
        _item.setAvgStride(_tmpAvgStride);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        _item.setAvgCadence(_tmpAvgCadence);
        final int _tmpFastCadence;
        _tmpFastCadence = _cursor.getInt(_cursorIndexOfFastCadence);
        _item.setFastCadence(_tmpFastCadence);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _item.setSteps(_tmpSteps);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.setUploaded(_tmpUploaded);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpSourceType;
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SportEntity> findByStatusAndTypeAndTimeBetweenLimit(final int status, final int limit,
      final int offset, final int type, final long beginTime, final long endTime) {
    final String _sql = "SELECT * FROM mtu_sport WHERE _status = ? AND _model = ? AND _begin_time BETWEEN ? AND ? ORDER BY _begin_time DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    _statement.bindLong(_argIndex, beginTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_begin_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_sport_time");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_pace");
      final int _cursorIndexOfFastPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_pace");
      final int _cursorIndexOfAvgStride = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_stride");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_cadence");
      final int _cursorIndexOfFastCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_source_Type");
      final List<SportEntity> _result = new ArrayList<SportEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportEntity _item;
        _item = new SportEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        _item.setModel(_tmpModel);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        _item.setBeginTime(_tmpBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpSportTime;
        _tmpSportTime = _cursor.getInt(_cursorIndexOfSportTime);
        _item.setSportTime(_tmpSportTime);
        final int _tmpAvgPace;
        _tmpAvgPace = _cursor.getInt(_cursorIndexOfAvgPace);
        _item.setAvgPace(_tmpAvgPace);
        final int _tmpFastPace;
        _tmpFastPace = _cursor.getInt(_cursorIndexOfFastPace);
        _item.setFastPace(_tmpFastPace);
        final int _tmpAvgStride;
        _tmpAvgStride = _cursor.getInt(_cursorIndexOfAvgStride);
        _item.setAvgStride(_tmpAvgStride);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        _item.setAvgCadence(_tmpAvgCadence);
        final int _tmpFastCadence;
        _tmpFastCadence = _cursor.getInt(_cursorIndexOfFastCadence);
        _item.setFastCadence(_tmpFastCadence);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _item.setSteps(_tmpSteps);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.setUploaded(_tmpUploaded);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpSourceType;
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int findByStatusCount(final int status) {
    final String _sql = "SELECT COUNT(*) FROM mtu_sport WHERE _status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int findByStatusAndTypeCount(final int status, final int type) {
    final String _sql = "SELECT COUNT(*) FROM mtu_sport WHERE _status = ? AND _model = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int findByStatusAndTimeBetweenCount(final int status, final long beginTime,
      final long endTime) {
    final String _sql = "SELECT COUNT(*) FROM mtu_sport WHERE _status = ? AND _begin_time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, beginTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int findByStatusAndTypeAndTimeBetweenCount(final int status, final int type,
      final long beginTime, final long endTime) {
    final String _sql = "SELECT COUNT(*) FROM mtu_sport WHERE _status = ? AND _model = ? AND _begin_time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    _statement.bindLong(_argIndex, beginTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SportEntity findLastSportRecord(final int status) {
    final String _sql = "SELECT * FROM mtu_sport WHERE _status = ? ORDER BY _begin_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_begin_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_sport_time");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_pace");
      final int _cursorIndexOfFastPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_pace");
      final int _cursorIndexOfAvgStride = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_stride");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_cadence");
      final int _cursorIndexOfFastCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_source_Type");
      final SportEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SportEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        _result.setModel(_tmpModel);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        _result.setBeginTime(_tmpBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _result.setCalorie(_tmpCalorie);
        final int _tmpSportTime;
        _tmpSportTime = _cursor.getInt(_cursorIndexOfSportTime);
        _result.setSportTime(_tmpSportTime);
        final int _tmpAvgPace;
        _tmpAvgPace = _cursor.getInt(_cursorIndexOfAvgPace);
        _result.setAvgPace(_tmpAvgPace);
        final int _tmpFastPace;
        _tmpFastPace = _cursor.getInt(_cursorIndexOfFastPace);
        _result.setFastPace(_tmpFastPace);
        final int _tmpAvgStride;
        _tmpAvgStride = _cursor.getInt(_cursorIndexOfAvgStride);
        _result.setAvgStride(_tmpAvgStride);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        _result.setAvgCadence(_tmpAvgCadence);
        final int _tmpFastCadence;
        _tmpFastCadence = _cursor.getInt(_cursorIndexOfFastCadence);
        _result.setFastCadence(_tmpFastCadence);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _result.setSteps(_tmpSteps);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _result.setUploaded(_tmpUploaded);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpSourceType;
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        _result.setSourceType(_tmpSourceType);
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
  public SportEntity findByIdLastSportRecord(final int status, final int type) {
    final String _sql = "SELECT * FROM mtu_sport WHERE _status = ? AND _model = ? ORDER BY _begin_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "_device_id");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_begin_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "_calorie");
      final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_sport_time");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_pace");
      final int _cursorIndexOfFastPace = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_pace");
      final int _cursorIndexOfAvgStride = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_stride");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_avg_cadence");
      final int _cursorIndexOfFastCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "_fast_cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "_steps");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "_uploaded");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_create_time");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_source_Type");
      final SportEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SportEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        _result.setModel(_tmpModel);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        _result.setBeginTime(_tmpBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        _result.setCalorie(_tmpCalorie);
        final int _tmpSportTime;
        _tmpSportTime = _cursor.getInt(_cursorIndexOfSportTime);
        _result.setSportTime(_tmpSportTime);
        final int _tmpAvgPace;
        _tmpAvgPace = _cursor.getInt(_cursorIndexOfAvgPace);
        _result.setAvgPace(_tmpAvgPace);
        final int _tmpFastPace;
        _tmpFastPace = _cursor.getInt(_cursorIndexOfFastPace);
        _result.setFastPace(_tmpFastPace);
        final int _tmpAvgStride;
        _tmpAvgStride = _cursor.getInt(_cursorIndexOfAvgStride);
        _result.setAvgStride(_tmpAvgStride);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        _result.setAvgCadence(_tmpAvgCadence);
        final int _tmpFastCadence;
        _tmpFastCadence = _cursor.getInt(_cursorIndexOfFastCadence);
        _result.setFastCadence(_tmpFastCadence);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _result.setSteps(_tmpSteps);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _result.setUploaded(_tmpUploaded);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpSourceType;
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        _result.setSourceType(_tmpSourceType);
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
  public double getTotalDistance(final int model) {
    final String _sql = "SELECT IFNULL(SUM(_distance), 0) FROM mtu_sport WHERE _status = 1 AND _model = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, model);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getTotalCalorie(final int model) {
    final String _sql = "SELECT IFNULL(SUM(_calorie), 0) FROM mtu_sport WHERE _status = 1 AND _model = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, model);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM mtu_sport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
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
