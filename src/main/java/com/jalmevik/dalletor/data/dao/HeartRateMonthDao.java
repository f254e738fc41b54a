/*
 * Declares the Room queries for monthly heart-rate rows in mtu_heart_rate_month, keyed either by
 * _id or by device, year and month. Room generates the implementation, so these SQL strings are
 * the whole contract.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.HeartRateMonthEntity;

import java.util.List;

/**
 * 心率月统计 (mtu_heart_rate_month); the methods HeartRateMonthDao_Impl implements
 */
@Dao
public interface HeartRateMonthDao {
    @Insert
    void add(HeartRateMonthEntity... entity);

    @Delete
    void delete(HeartRateMonthEntity... entity);

    @Update
    void update(HeartRateMonthEntity... entity);

    @Query("DELETE FROM mtu_heart_rate_month WHERE _id = :heartRateMonthId")
    void deleteById(int heartRateMonthId);

    @Query("DELETE FROM mtu_heart_rate_month")
    void deleteAll();

    @Query("SELECT * FROM mtu_heart_rate_month")
    List<HeartRateMonthEntity> getAll();

    @Query("SELECT * FROM mtu_heart_rate_month where _id=:heartRateMonthId")
    HeartRateMonthEntity getById(int heartRateMonthId);

    /**
     * Returns null when no row matches. If several rows share the same device, year and month,
     * only one of them comes back.
     */
    @Query("SELECT * FROM mtu_heart_rate_month where _device_id=:deviceId and _year=:year and _month=:month")
    HeartRateMonthEntity getOneByDeviceIdAndYearMonth(String deviceId, int year, int month);

    /**
     * The query has no ORDER BY, so the months are not guaranteed to come back in calendar order.
     */
    @Query("SELECT * FROM mtu_heart_rate_month where _device_id=:deviceId and _year=:year")
    List<HeartRateMonthEntity> findByDeviceIdAndYear(String deviceId, int year);
}
