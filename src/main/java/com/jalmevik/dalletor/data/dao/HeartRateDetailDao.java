/*
 * Room queries over per-device heart-rate samples: insert, count at one _time, list by sample or
 * update time, and delete.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jalmevik.dalletor.data.entity.HeartRateDetailEntity;

import java.util.List;

/**
 * 心率明细 (mtu_heart_rate_detail)
 */
@Dao
public interface HeartRateDetailDao {
    @Insert
    void add(HeartRateDetailEntity entity);

    /**
     * Keeps the given device's rows and deletes every other device's rows in the inclusive window;
     * a null deviceId deletes nothing, since != NULL never matches.
     */
    @Query("DELETE FROM mtu_heart_rate_detail WHERE _device_id != :deviceId AND _time BETWEEN :beginTime AND :endTime")
    void deleteByDeviceIdNotAndTimeBetween(String deviceId, long beginTime, long endTime);

    /**
     * Yields 0 when nothing matches.
     */
    @Query("SELECT COUNT(*) FROM mtu_heart_rate_detail WHERE _device_id = :deviceId AND _time = :time")
    int countByDeviceIdAndTime(String deviceId, long time);

    /**
     * Filters on _update_time but still orders by _time.
     */
    @Query("SELECT * FROM mtu_heart_rate_detail WHERE _device_id = :deviceId AND _update_time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<HeartRateDetailEntity> findByDeviceIdAndUpdateBetweenOrderByTime(String deviceId, long beginTime, long endTime);

    @Query("SELECT * FROM mtu_heart_rate_detail WHERE _device_id = :deviceId AND _time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<HeartRateDetailEntity> findByTimeBetweenOrderByTime(String deviceId, long beginTime, long endTime);

    @Query("DELETE FROM mtu_heart_rate_detail")
    void deleteAll();
}
