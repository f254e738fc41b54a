/*
 * Room access to blood pressure readings in mtu_blood_pressure_detail, looked up by device id plus
 * reading time, or by a time range.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.BloodPressureDetailEntity;

import java.util.List;

/**
 * 血压明细 (mtu_blood_pressure_detail)
 */
@Dao
public interface BloodPressureDetailDao {
    /**
     * An id of 0 is stored as null so the database assigns one.
     */
    @Insert
    void add(BloodPressureDetailEntity entity);

    @Update
    void update(BloodPressureDetailEntity entity);

    /**
     * Returns null when no row matches; if several match, only the first is read.
     */
    @Query("SELECT * FROM mtu_blood_pressure_detail WHERE _device_id = :deviceId AND _time = :time")
    BloodPressureDetailEntity getOneByDeviceIdAndTime(String deviceId, long time);

    /**
     * Filters on _create_time, not _time, yet still sorts by _time; both bounds are inclusive.
     */
    @Query("SELECT * FROM mtu_blood_pressure_detail WHERE _device_id = :deviceId AND _create_time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<BloodPressureDetailEntity> findByDeviceIdAndCreteTimeBetweenOrderByTime(String deviceId, long beginTime, long endTime);

    @Query("SELECT * FROM mtu_blood_pressure_detail WHERE _device_id = :deviceId AND _time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<BloodPressureDetailEntity> findByTimeBetweenOrderByTime(String deviceId, long beginTime, long endTime);

    /**
     * Clears the rows of every device.
     */
    @Query("DELETE FROM mtu_blood_pressure_detail")
    void deleteAll();
}
