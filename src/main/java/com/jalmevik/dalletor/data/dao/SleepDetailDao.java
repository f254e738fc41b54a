/*
 * Stores per-device sleep segments in mtu_sleep_detail. A single segment is found by device and
 * _time, while the list reads return segments sorted by _time, either for one date or for an
 * update-time window.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.SleepDetailEntity;

import java.util.List;

/**
 * 睡眠明细 (mtu_sleep_detail); date is the sleep day a segment belongs to
 */
@Dao
public interface SleepDetailDao {
    @Insert
    void add(SleepDetailEntity entity);

    @Update
    void update(SleepDetailEntity entity);

    /**
     * Deletes the given date's segments for every other device and keeps those of deviceId. A null
     * deviceId deletes nothing, since != NULL is never true.
     */
    @Query("DELETE FROM mtu_sleep_detail WHERE _device_id != :deviceId AND _date = :date")
    void deleteByDeviceIdNotAndDate(String deviceId, String date);

    @Query("SELECT * FROM mtu_sleep_detail WHERE _device_id = :deviceId AND _time = :time")
    SleepDetailEntity getOneByDeviceIdAndTime(String deviceId, long time);

    /**
     * Filters on _update_time, the time each row was last written, rather than on _time, but still
     * sorts the results by _time.
     */
    @Query("SELECT * FROM mtu_sleep_detail WHERE _device_id = :deviceId AND _update_time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<SleepDetailEntity> findByUpdateBetweenOrderByTime(String deviceId, long beginTime, long endTime);

    @Query("SELECT * FROM mtu_sleep_detail WHERE _device_id = :deviceId AND _date = :date ORDER BY _time")
    List<SleepDetailEntity> findByDateBetweenOrderByTime(String deviceId, String date);

    @Query("DELETE FROM mtu_sleep_detail")
    void deleteAll();
}
