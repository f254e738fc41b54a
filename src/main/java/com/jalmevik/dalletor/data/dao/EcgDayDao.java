/*
 * Reads and writes mtu_ecg_day rows through Room, each holding a device id, a date string and
 * timestamps.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.EcgDayEntity;

import java.util.List;

/**
 * 心电天记录 (mtu_ecg_day)
 */
@Dao
public interface EcgDayDao {
    /**
     * An id of 0 is inserted as null, so SQLite assigns a new one.
     */
    @Insert
    void add(EcgDayEntity entity);

    @Update
    void update(EcgDayEntity entity);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM mtu_ecg_day WHERE _device_id = :deviceId AND _date = :date")
    EcgDayEntity getDay(String deviceId, String date);

    @Query("SELECT * FROM mtu_ecg_day WHERE _device_id = :deviceId ORDER BY _date")
    List<EcgDayEntity> getAll(String deviceId);

    /**
     * Both bounds are inclusive.
     */
    @Query("DELETE FROM mtu_ecg_day WHERE _time BETWEEN :beginTime AND :endTime")
    void deleteByTimeBetween(long beginTime, long endTime);

    @Query("DELETE FROM mtu_ecg_day")
    void deleteAll();
}
