/*
 * Room data access for the mtu_weight_month table of monthly average weight and BMI, looked up by
 * year and month; each write runs in its own transaction in the generated implementation.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.WeightMonthEntity;

import java.util.List;

/**
 * 体重月统计 (mtu_weight_month)
 */
@Dao
public interface WeightMonthDao {
    /**
     * An id of 0 is bound as NULL so SQLite assigns a new one; a clashing id aborts the insert.
     */
    @Insert
    void add(WeightMonthEntity entity);

    @Update
    void update(WeightMonthEntity entity);

    /**
     * Returns null when no row matches; if several match, only the first is returned.
     */
    @Query("SELECT * FROM mtu_weight_month WHERE _year = :year AND _month = :month")
    WeightMonthEntity getOneByYearMonth(int year, int month);

    @Query("SELECT * FROM mtu_weight_month WHERE _year = :year ORDER BY _month")
    List<WeightMonthEntity> findByYear(int year);

    @Query("DELETE FROM mtu_weight_month WHERE _year = :year AND _month = :month")
    void deleteByYearMonth(int year, int month);

    @Query("DELETE FROM mtu_weight_month")
    void deleteAll();
}
