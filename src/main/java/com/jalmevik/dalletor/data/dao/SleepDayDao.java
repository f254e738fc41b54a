/*
 * Reads and writes per-device daily sleep summaries in mtu_sleep_day. Rows are inserted with add,
 * changed with update matched on _id, and read back either by date string or by a begin-time
 * window.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.SleepDayEntity;

import java.util.List;

/**
 * 睡眠天统计 (mtu_sleep_day); a day's time is the start of its first segment
 */
@Dao
public interface SleepDayDao {
    @Insert
    void add(SleepDayEntity entity);

    @Update
    void update(SleepDayEntity entity);

    @Query("SELECT * FROM mtu_sleep_day WHERE _device_id = :deviceId AND _date = :date")
    SleepDayEntity getOneByDate(String deviceId, String date);

    /**
     * BETWEEN includes both bounds. A null deviceId matches no rows, because _device_id = NULL is
     * never true in SQL.
     */
    @Query("SELECT * FROM mtu_sleep_day WHERE _device_id = :deviceId AND _begin_time BETWEEN :beginTime AND :endTime ORDER BY _begin_time")
    List<SleepDayEntity> findByTimeBetweenOrderByTime(String deviceId, long beginTime, long endTime);

    @Query("SELECT * FROM mtu_sleep_day WHERE _device_id = :deviceId ORDER BY _date")
    List<SleepDayEntity> getAll(String deviceId);

    @Query("DELETE FROM mtu_sleep_day")
    void deleteAll();
}
