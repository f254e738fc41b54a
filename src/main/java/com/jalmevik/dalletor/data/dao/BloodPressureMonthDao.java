/*
 * Room access to per-device monthly blood pressure summaries in mtu_blood_pressure_month, keyed by
 * year and month.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.BloodPressureMonthEntity;

import java.util.List;

/**
 * 血压月统计 (mtu_blood_pressure_month)
 */
@Dao
public interface BloodPressureMonthDao {
    @Insert
    void add(BloodPressureMonthEntity entity);

    /**
     * Finds the row to overwrite by its _id, so the entity must carry the stored id.
     */
    @Update
    void update(BloodPressureMonthEntity entity);

    @Query("SELECT * FROM mtu_blood_pressure_month WHERE _device_id = :deviceId AND _year = :year AND _month = :month")
    BloodPressureMonthEntity getOneByDeviceIdAndYearMonth(String deviceId, int year, int month);

    /**
     * Returns an empty list, not null, when the year has no rows.
     */
    @Query("SELECT * FROM mtu_blood_pressure_month WHERE _device_id = :deviceId AND _year = :year ORDER BY _month")
    List<BloodPressureMonthEntity> findByYear(String deviceId, int year);

    @Query("DELETE FROM mtu_blood_pressure_month")
    void deleteAll();
}
