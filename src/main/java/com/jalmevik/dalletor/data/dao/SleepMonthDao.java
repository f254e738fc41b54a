/*
 * Room DAO over the monthly sleep rows in mtu_sleep_month. It offers whole-entity insert, update
 * and delete, deletes by row id or of every row, and lookups by row id, by device and month, or by
 * device and year.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.SleepMonthEntity;

import java.util.List;

/**
 * 睡眠月统计 (mtu_sleep_month); the methods SleepMonthDao_Impl implements
 */
@Dao
public interface SleepMonthDao {
    @Insert
    void add(SleepMonthEntity entity);

    @Delete
    void delete(SleepMonthEntity entity);

    @Update
    void update(SleepMonthEntity entity);

    @Query("DELETE FROM mtu_sleep_month WHERE _id = :id")
    void deleteById(int id);

    @Query("DELETE FROM mtu_sleep_month")
    void deleteAll();

    @Query("SELECT * FROM mtu_sleep_month")
    List<SleepMonthEntity> getAll();

    @Query("SELECT * FROM mtu_sleep_month where _id=:id")
    SleepMonthEntity getById(int id);

    /**
     * Room fills the result from the first matching row only, so a second row for the same device,
     * year and month is never seen here.
     */
    @Query("SELECT * FROM mtu_sleep_month where _device_id=:deviceId and _year=:year and _month=:month")
    SleepMonthEntity getOneByYearMonth(String deviceId, int year, int month);

    @Query("SELECT * FROM mtu_sleep_month where _device_id=:deviceId and _year=:year")
    List<SleepMonthEntity> findByYear(String deviceId, int year);
}
