/*
 * Reads and writes mtu_ecg_detail rows, each with a device id, a date string, a time, a _hr number
 * and a _hr_detail string; lookups go by device with a date, a time or an update time, and lists
 * come back sorted by _time.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.EcgDetailEntity;

import java.util.List;

/**
 * 心电明细 (mtu_ecg_detail)
 */
@Dao
public interface EcgDetailDao {
    /**
     * An id of 0 is inserted as null, so SQLite assigns one.
     */
    @Insert
    void add(EcgDetailEntity entity);

    /**
     * Matches the row by its id.
     */
    @Update
    void update(EcgDetailEntity entity);

    /**
     * Removes other devices' rows for that date; a null deviceId matches no row.
     */
    @Query("DELETE FROM mtu_ecg_detail WHERE _device_id != :deviceId AND _date = :date")
    void deleteByDeviceIdNotAndDate(String deviceId, String date);

    @Query("SELECT * FROM mtu_ecg_detail WHERE _device_id = :deviceId AND _time = :time")
    EcgDetailEntity getOneByDeviceIdAndTime(String deviceId, long time);

    /**
     * Filters on _update_time, not _time, with both bounds inclusive.
     */
    @Query("SELECT * FROM mtu_ecg_detail WHERE _device_id = :deviceId AND _update_time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<EcgDetailEntity> findByUpdateBetweenOrderByTime(String deviceId, long beginTime, long endTime);

    @Query("SELECT * FROM mtu_ecg_detail WHERE _device_id = :deviceId AND _date = :date ORDER BY _time")
    List<EcgDetailEntity> findByDateBetweenOrderByTime(String deviceId, String date);

    @Query("SELECT * FROM mtu_ecg_detail WHERE _time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<EcgDetailEntity> findTimeBetweenOrderByTime(long beginTime, long endTime);

    @Query("SELECT * FROM mtu_ecg_detail WHERE _id = :id")
    EcgDetailEntity getById(int id);

    @Query("DELETE FROM mtu_ecg_detail WHERE _id = :id")
    void deleteById(int id);

    @Query("DELETE FROM mtu_ecg_detail")
    void deleteAll();
}
