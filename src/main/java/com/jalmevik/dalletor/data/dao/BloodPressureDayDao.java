/*
 * Room DAO for per-device daily blood-pressure statistics, looked up by an exact day time or a
 * time range, with results sorted by time.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.BloodPressureDayEntity;

import java.util.List;

/**
 * 血压天统计 (mtu_blood_pressure_day)
 */
@Dao
public interface BloodPressureDayDao {
    /**
     * An id of 0 is bound as NULL, so SQLite assigns the key; a conflict aborts the insert.
     */
    @Insert
    void add(BloodPressureDayEntity entity);

    /**
     * Matches by id and rewrites every column.
     */
    @Update
    void update(BloodPressureDayEntity entity);

    /**
     * Needs an exact time match; returns null when none, the first row when several.
     */
    @Query("SELECT * FROM mtu_blood_pressure_day WHERE _device_id = :deviceId AND _time = :time")
    BloodPressureDayEntity getOneByDeviceAndTime(String deviceId, long time);

    /**
     * BETWEEN includes both ends, so rows at beginTime and endTime are returned.
     */
    @Query("SELECT * FROM mtu_blood_pressure_day WHERE _device_id = :deviceId AND _time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<BloodPressureDayEntity> findByTimeBetweenOrderByTime(String deviceId, long beginTime, long endTime);

    @Query("SELECT * FROM mtu_blood_pressure_day WHERE _device_id = :deviceId ORDER BY _time")
    List<BloodPressureDayEntity> findByOrderByTime(String deviceId);

    /**
     * Clears every device's rows.
     */
    @Query("DELETE FROM mtu_blood_pressure_day")
    void deleteAll();
}
