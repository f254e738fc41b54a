/*
 * Keeps day-level step rows in mtu_step_day, found by row id or by an exact _time value. The list
 * reads sort ascending by _time, while getLast sorts descending and takes one row to get the
 * newest day.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.StepDayEntity;

import java.util.List;

/**
 * 步数天统计 (mtu_step_day); the methods StepDayDao_Impl implements
 */
@Dao
public interface StepDayDao {
    @Insert
    void add(StepDayEntity dayEntity);

    /**
     * The row is matched by its primary key, so the other fields play no part.
     */
    @Delete
    void delete(StepDayEntity dayEntity);

    @Update
    void update(StepDayEntity dayEntity);

    @Query("DELETE FROM mtu_step_day WHERE _id = :id")
    void deleteById(int id);

    @Query("DELETE FROM mtu_step_day")
    void deleteAll();

    @Query("SELECT * FROM mtu_step_day")
    List<StepDayEntity> getAll();

    @Query("SELECT * FROM mtu_step_day where _id=:id")
    StepDayEntity getById(int id);

    /**
     * Matches _time exactly, so a time inside a day but not equal to the stored value finds
     * nothing.
     */
    @Query("SELECT * FROM mtu_step_day where _time = :time")
    StepDayEntity getOneByTime(long time);

    @Query("SELECT * FROM mtu_step_day order by _time")
    List<StepDayEntity> findByOrderByTime();

    /**
     * BETWEEN includes both ends: with begin 100 and end 200, rows at 100 and at 200 are both
     * returned.
     */
    @Query("SELECT * FROM mtu_step_day where _time between :beginTime and :endTime order by _time")
    List<StepDayEntity> findByTimeBetweenOrderByTime(long beginTime, long endTime);

    /**
     * With an empty table there is no row to return.
     */
    @Query("SELECT * FROM mtu_step_day order by _time desc limit 1")
    StepDayEntity getLast();
}
