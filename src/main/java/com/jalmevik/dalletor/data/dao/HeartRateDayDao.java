/*
 * Room queries over daily heart-rate rows, each filtered by device id and _time; writes run in
 * their own transaction, and lists come back sorted by ascending _time.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.HeartRateDayEntity;

import java.util.List;

/**
 * 心率天统计 (mtu_heart_rate_day)
 */
@Dao
public interface HeartRateDayDao {
    /**
     * An id of 0 is stored as NULL, so the database assigns one.
     */
    @Insert
    void add(HeartRateDayEntity entity);

    @Update
    void update(HeartRateDayEntity entity);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM mtu_heart_rate_day WHERE _device_id = :deviceId AND _time = :time")
    HeartRateDayEntity getOneByDeviceAndTime(String deviceId, long time);

    /**
     * Both bounds are inclusive.
     */
    @Query("SELECT * FROM mtu_heart_rate_day WHERE _device_id = :deviceId AND _time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<HeartRateDayEntity> findByTimeBetweenOrderByTime(String deviceId, long beginTime, long endTime);

    @Query("SELECT * FROM mtu_heart_rate_day WHERE _device_id = :deviceId ORDER BY _time")
    List<HeartRateDayEntity> findByOrderByTime(String deviceId);

    @Query("DELETE FROM mtu_heart_rate_day")
    void deleteAll();
}
