/*
 * Keeps monthly step, distance and calorie totals and averages in mtu_step_month, looked up by
 * year and month.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.StepMonthEntity;

import java.util.List;

/**
 * 步数月统计 (mtu_step_month)
 */
@Dao
public interface StepMonthDao {
    /**
     * An id of 0 is bound as NULL, so SQLite assigns a new id.
     */
    @Insert
    void add(StepMonthEntity entity);

    @Update
    void update(StepMonthEntity entity);

    /**
     * Matches on year and month only, not device. Gives null when absent.
     */
    @Query("SELECT * FROM mtu_step_month WHERE _year = :year AND _month = :month")
    StepMonthEntity getOneByYearMonth(int year, int month);

    /**
     * Months come back in ascending order.
     */
    @Query("SELECT * FROM mtu_step_month WHERE _year = :year ORDER BY _month")
    List<StepMonthEntity> findByYear(int year);

    @Query("DELETE FROM mtu_step_month")
    void deleteAll();
}
