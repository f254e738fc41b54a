/*
 * Room DAO for per-device monthly blood-oxygen statistics, looked up by device, year and month;
 * Room generates the implementation.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.BloodOxygenMonthEntity;

import java.util.List;

/**
 * 血氧月统计 (mtu_blood_oxygen_month)
 */
@Dao
public interface BloodOxygenMonthDao {
    /**
     * An id of 0 is bound as NULL, so SQLite assigns the key; a constraint conflict aborts the
     * insert.
     */
    @Insert
    void add(BloodOxygenMonthEntity entity);

    /**
     * Matches the row by id and overwrites every column with the entity's values.
     */
    @Update
    void update(BloodOxygenMonthEntity entity);

    /**
     * Returns null when no row matches; if several match, only the first is returned.
     */
    @Query("SELECT * FROM mtu_blood_oxygen_month WHERE _device_id = :deviceId AND _year = :year AND _month = :month")
    BloodOxygenMonthEntity getOneByDeviceIdAndYearMonth(String deviceId, int year, int month);

    /**
     * Gives an empty list when nothing matches.
     */
    @Query("SELECT * FROM mtu_blood_oxygen_month WHERE _device_id = :deviceId AND _year = :year ORDER BY _month")
    List<BloodOxygenMonthEntity> findByDeviceIdAndYear(String deviceId, int year);

    /**
     * Removes the rows of every device, not just one.
     */
    @Query("DELETE FROM mtu_blood_oxygen_month")
    void deleteAll();
}
