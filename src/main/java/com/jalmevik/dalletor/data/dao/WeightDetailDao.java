/*
 * Room DAO for mtu_weight_detail: single readings are inserted, deleted by id or exact time, and
 * queried by id, by inclusive time window, before a time, or as the latest row; one query averages
 * weight over a window.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.jalmevik.dalletor.data.entity.WeightDetailEntity;

import java.util.List;

/**
 * 体重明细 (mtu_weight_detail)
 */
@Dao
public interface WeightDetailDao {
    /**
     * An id of 0 is bound as NULL, so SQLite assigns a new id.
     */
    @Insert
    void add(WeightDetailEntity entity);

    /**
     * Deletes only by the entity's id; its other fields are ignored.
     */
    @Delete
    void delete(WeightDetailEntity entity);

    @Query("SELECT * FROM mtu_weight_detail WHERE _id = :id")
    WeightDetailEntity getById(long id);

    @Query("DELETE FROM mtu_weight_detail WHERE _time = :time")
    void deleteByTime(long time);

    @Query("SELECT * FROM mtu_weight_detail WHERE _time BETWEEN :beginTime AND :endTime ORDER BY _time DESC")
    List<WeightDetailEntity> findByTimeBetweenOrderByTimeDesc(long beginTime, long endTime);

    @Query("SELECT * FROM mtu_weight_detail WHERE _time BETWEEN :beginTime AND :endTime ORDER BY _time DESC LIMIT 1")
    WeightDetailEntity getOneByTimeBetweenOrderByTimeDesc(long beginTime, long endTime);

    /**
     * Strictly before time: a reading at exactly that time is excluded.
     */
    @Query("SELECT * FROM mtu_weight_detail WHERE _time < :time ORDER BY _time DESC LIMIT 1")
    WeightDetailEntity getOneByTimeLTOrderByTimeDesc(long time);

    @Query("SELECT AVG(_weight) FROM mtu_weight_detail WHERE _time BETWEEN :beginTime AND :endTime")
    float findByDayAvgWeight(long beginTime, long endTime);

    @Query("SELECT * FROM mtu_weight_detail ORDER BY _time DESC LIMIT 1")
    WeightDetailEntity getLastDayWeight();

    @Query("DELETE FROM mtu_weight_detail")
    void deleteAll();
}
