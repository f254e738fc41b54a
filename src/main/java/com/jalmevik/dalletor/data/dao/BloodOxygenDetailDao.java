/*
 * Room DAO for single blood-oxygen readings, each holding a device id, a time and a value. Rows
 * are added, updated by _id, found by device and time, listed over a range, or deleted.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.BloodOxygenDetailEntity;

import java.util.List;

/**
 * 血氧明细 (mtu_blood_oxygen_detail)
 */
@Dao
public interface BloodOxygenDetailDao {
    @Insert
    void add(BloodOxygenDetailEntity entity);

    @Update
    void update(BloodOxygenDetailEntity entity);

    /**
     * Removes the readings of every other device within the range and keeps deviceId's own rows; a
     * null deviceId matches no row, since != NULL is never true in SQL.
     */
    @Query("DELETE FROM mtu_blood_oxygen_detail WHERE _device_id != :deviceId AND _time BETWEEN :beginTime AND :endTime")
    void deleteByDeviceIdNotAndTimeBetween(String deviceId, long beginTime, long endTime);

    /**
     * Returns null when no reading matches.
     */
    @Query("SELECT * FROM mtu_blood_oxygen_detail WHERE _device_id = :deviceId AND _time = :time")
    BloodOxygenDetailEntity getOneByDeviceIdAndTime(String deviceId, long time);

    /**
     * This query filters on _create_time rather than _time, but still sorts by _time.
     */
    @Query("SELECT * FROM mtu_blood_oxygen_detail WHERE _device_id = :deviceId AND _create_time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<BloodOxygenDetailEntity> findByDeviceIdAndCreteTimeBetweenOrderByTime(String deviceId, long beginTime, long endTime);

    @Query("SELECT * FROM mtu_blood_oxygen_detail WHERE _device_id = :deviceId AND _time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<BloodOxygenDetailEntity> findByDeviceIdAndTimeBetweenOrderByTime(String deviceId, long beginTime, long endTime);

    @Query("DELETE FROM mtu_blood_oxygen_detail")
    void deleteAll();
}
