/*
 * Room DAO for each device's daily blood-oxygen records. It inserts rows, updates them by _id,
 * looks up one day, lists a device's days in time order, and clears the table.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.BloodOxygenDayEntity;

import java.util.List;

/**
 * 血氧天统计 (mtu_blood_oxygen_day)
 */
@Dao
public interface BloodOxygenDayDao {
    @Insert
    void add(BloodOxygenDayEntity entity);

    @Update
    void update(BloodOxygenDayEntity entity);

    /**
     * Returns null when no row matches; if several rows match, the first row the query returns is
     * used.
     */
    @Query("SELECT * FROM mtu_blood_oxygen_day WHERE _device_id = :deviceId AND _time = :time")
    BloodOxygenDayEntity getOneByDeviceAndTime(String deviceId, long time);

    /**
     * BETWEEN includes both ends, so a row whose _time equals endTime is returned.
     */
    @Query("SELECT * FROM mtu_blood_oxygen_day WHERE _device_id = :deviceId AND _time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<BloodOxygenDayEntity> findByDeviceIdAndTimeBetweenOrderByTime(String deviceId, long beginTime, long endTime);

    @Query("SELECT * FROM mtu_blood_oxygen_day WHERE _device_id = :deviceId ORDER BY _time")
    List<BloodOxygenDayEntity> findByOrderByTime(String deviceId);

    /**
     * Clears the rows of every device, not just one.
     */
    @Query("DELETE FROM mtu_blood_oxygen_day")
    void deleteAll();
}
