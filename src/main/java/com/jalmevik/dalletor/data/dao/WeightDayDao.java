/*
 * Room DAO for mtu_weight_day: rows are inserted or updated by entity, read by time order, exact
 * time or newest-first pages, and deleted by inclusive time range or all at once.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.WeightDayEntity;

import java.util.List;

/**
 * 体重天记录 (mtu_weight_day)
 */
@Dao
public interface WeightDayDao {
    /**
     * An id of 0 is bound as NULL, so SQLite assigns a new id.
     */
    @Insert
    void add(WeightDayEntity entity);

    /**
     * Matches the stored row by its id.
     */
    @Update
    void update(WeightDayEntity entity);

    @Query("SELECT * FROM mtu_weight_day ORDER BY _time")
    List<WeightDayEntity> getAll();

    @Query("SELECT * FROM mtu_weight_day WHERE _time = :time")
    WeightDayEntity findByTime(long time);

    @Query("SELECT * FROM mtu_weight_day WHERE _time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<WeightDayEntity> findTimeBetweenOrderByTime(long beginTime, long endTime);

    /**
     * Newest first; offset skips that many rows before the limit applies.
     */
    @Query("SELECT * FROM mtu_weight_day ORDER BY _time DESC LIMIT :limit OFFSET :offset")
    List<WeightDayEntity> findByLimit(int limit, int offset);

    @Query("SELECT COUNT(*) FROM mtu_weight_day")
    int findCount();

    @Query("DELETE FROM mtu_weight_day WHERE _time BETWEEN :beginTime AND :endTime")
    void deleteByTimeBetween(long beginTime, long endTime);

    @Query("DELETE FROM mtu_weight_day")
    void deleteAll();
}
